/*
 * Adapts a list of sticker categories to RecyclerView rows. Each row is inflated from the category
 * item layout and shows the category's name and its image, loaded through Glide. Taps are reported
 * to an optional callback. The list is read live, so whoever changes it must notify the adapter.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.PhotoEditorSticker;

import java.util.ArrayList;

/**
 * The photo editor's strip of sticker categories; a tap hands the category's position to the
 * callback.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<PhotoEditorSticker> items;
    /**
     * Optional and assigned after construction; while it is null, taps on rows do nothing.
     */
    public StickerCallback callback;

    public CategoryAdapter(Context context, ArrayList<PhotoEditorSticker> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PhotoEditorSticker category = items.get(position);
        holder.name.setText(category.getCategory());
        Glide.with(context).load(category.getImage()).into(holder.image);
        // A new listener is attached on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The holder's position is read when the tap happens, not when the row was
                    // bound, so it stays correct after rows move. It is -1 (NO_POSITION) while the
                    // row is being removed.
                    callback.onCategorySelected(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the image and name views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }
}
