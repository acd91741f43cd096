// Stand-in for the image picker library's ImagePickerAdapter: the photo grid's adapter and its selection.
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.model.Image;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageHolder> {
    public ImageSelectionListener listener;
    public final List<Image> selectedImages = new ArrayList<>();

    /** Tells the picker screen the selection changed. */
    public void refreshSelection() {
        if (listener != null) {
            listener.onSelectionUpdate(selectedImages);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(View itemView) {
            super(itemView);
        }

        /** Redraws the photo's tile. */
        public void refresh() {
            itemView.invalidate();
        }
    }
}
