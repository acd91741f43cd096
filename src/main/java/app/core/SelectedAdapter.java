/*
 * Binds a list of chosen photos to rows, each showing a Glide-loaded thumbnail and a remove
 * button. The adapter never changes the list itself. A tap on remove only reports the row's
 * current position and its photo to removeListener, which has to edit items and notify the
 * adapter.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.MultiSelectedPhoto;

import java.util.List;

/**
 * The strip of chosen photos under the picker grid; each has a remove button.
 */
public class SelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed in is kept as it is, not copied, so changes the caller makes show up after a
     * notify.
     */
    public List<MultiSelectedPhoto> items;
    public ItemRemoveListener removeListener;
    public SelectionChangeListener selectListener;
    public ItemLongClickListener longClickListener;
    public final LayoutInflater inflater;

    public SelectedAdapter(BaseFragment fragment, Activity activity, List<MultiSelectedPhoto> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is there because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.grid_selected_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MultiSelectedPhoto photo = items.get(position);
        ImageView thumb = holder.itemView.findViewById(R.id.ivThumb);
        // Glide.with(thumb) ties the request to this view, so rebinding a reused row replaces the
        // earlier load.
        Glide.with(thumb).load(photo.getPath()).into(thumb);
        // A fresh click listener is set on each bind, replacing the one left from the row's
        // previous item.
        holder.itemView.findViewById(R.id.ivRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeListener != null) {
                    // The position is read at click time, so it stays right after rows above were
                    // removed, though it can be NO_POSITION (-1) while the row itself is being
                    // removed. photo is the item captured when the row was bound.
                    removeListener.onItemRemove(holder.getAdapterPosition(), photo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null here, since size() is called on it directly.
        return items.size();
    }
}
