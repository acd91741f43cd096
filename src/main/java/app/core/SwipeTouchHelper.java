package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.utils.MyApplication;

import java.util.Collections;

/**
 * Lets the user drag a chosen photo of the template screen's strip to another place; the order of
 * the application's selected images follows.
 */
public class SwipeTouchHelper extends ItemTouchHelper {

    public SwipeTouchHelper(Callback callback) {
        super(callback);
    }

    public static class Callback extends ItemTouchHelper.SimpleCallback {
        public Callback() {
            // Drags sideways only, with no swipe directions, so onSwiped never runs.
            super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            int a = from.getAdapterPosition();
            int b = to.getAdapterPosition();
            // Moves happen one neighbour at a time; selectedImages and the adapter must share
            // indices.
            Collections.swap(MyApplication.getInstance().selectedImages, a, b);
            recyclerView.getAdapter().notifyItemMoved(a, b);
            // Returning true accepts the move, so the drag continues.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
