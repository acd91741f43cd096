/*
 * Shows the photos of one album at a time, picked from items by currentDirectoryIndex. Each cell
 * gets a badge with how many entries of the inherited selected list share its path. A tap does not
 * choose anything; it reports the position, the photo, its selection count and the total chosen to
 * onSelect.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.MultiSelectedPhoto;
import com.zendaren.master.mv.model.Photo;
import com.zendaren.master.mv.model.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of the picker: the photos of the current album, each with the number of times it
 * is chosen; a tap goes to onSelect.
 */
public class PhotoPickerAdapter extends PickerAdapterBase {
    public List<PhotoDirectory> items = new ArrayList<>();
    public int currentDirectoryIndex = 0;
    public StickerCallback onSelect;

    public List<Photo> currentPhotos() {
        // With no albums loaded this returns an empty list, so getItemCount is 0. When items is
        // not empty, currentDirectoryIndex must be in range.
        return items.isEmpty() ? new ArrayList<Photo>() : items.get(currentDirectoryIndex).getPhotos();
    }

    /** Adds the photo to the chosen ones. */
    public void addPhoto(Photo photo) {
        photo.add();
        // The same photo can be added more than once. Each call appends another entry, so a photo
        // chosen twice shows a badge of 2 after the grid is rebound.
        selected.add(new MultiSelectedPhoto(photo.getPath(), photo));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_photo, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Photo photo = currentPhotos().get(position);
        ImageView image = holder.itemView.findViewById(R.id.iv_photo);
        TextView count = holder.itemView.findViewById(R.id.tv_selected_count);
        Glide.with(image).load(photo.getPath()).into(image);
        // Counts by path: for example, two selected entries with this photo's path give a badge of
        // 2, and zero hides the badge.
        int times = 0;
        for (MultiSelectedPhoto chosen : selected) {
            if (photo.getPath().equals(chosen.getPath())) {
                times++;
            }
        }
        count.setVisibility(times > 0 ? View.VISIBLE : View.GONE);
        count.setText(String.valueOf(times));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelect != null) {
                    // The position is read at tap time, so it reflects moves since binding, while
                    // photo is the one captured at bind.
                    onSelect.onSelect(holder.getAdapterPosition(), photo, photo.getSelectedTimes(), selected.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return currentPhotos().size();
    }
}
