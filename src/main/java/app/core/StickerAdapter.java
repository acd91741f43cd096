/*
 * Shows a list of stickers as square image rows built in code. Their thumbnails are loaded by
 * Glide, tied to the activity. No click handling is set here.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendaren.master.mv.model.Sticker;

import java.util.ArrayList;

/** A row of face sticker pictures in the face-sticker camera; taps are read by RecyclerItemClickListener. */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Sticker> items;

    public StickerAdapter(Activity activity, ArrayList<Sticker> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView picture = new ImageView(parent.getContext());
        // Converts 64 dp to pixels: on a screen of density 3.0 this gives 64 * 3.0 = 192 px, cut
        // down to an int.
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        // Fixed width and height keep every row square, whatever the list's orientation.
        picture.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // The ImageView itself is the row, which is why onBindViewHolder casts itemView back to
        // ImageView.
        return new RecyclerView.ViewHolder(picture) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loads are tied to the activity's lifecycle rather than to each row's view.
        Glide.with(activity).load(items.get(position).getThumb()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return items == null ? 0 : items.size();
    }
}
