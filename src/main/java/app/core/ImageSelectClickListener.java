/*
 * Click handler for one image cell in a picker. It toggles the image in the adapter's shared
 * selectedImages list, then refreshes that cell and the selection display. The selected flag is
 * fixed when the listener is built, so a click acts on the state at bind time. Removal always
 * happens, while adding happens only when the adapter's listener allows the toggle.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.model.Image;

import java.util.Iterator;

public class ImageSelectClickListener implements View.OnClickListener {
    public final ImagePickerAdapter adapter;
    public final ImagePickerAdapter.ImageHolder holder;
    public final Image image;
    public final int position;
    public final boolean selected;

    public ImageSelectClickListener(ImagePickerAdapter adapter, ImagePickerAdapter.ImageHolder holder,
                                    boolean selected, Image image, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.selected = selected;
        this.image = image;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ImageSelectionListener listener = this.adapter.listener;
        // The holder is refreshed and the listener is asked before the list changes, so both see
        // the old selection.
        this.holder.refresh();
        // allowToggle is called even when deselecting, but its answer is used only when adding.
        boolean allowed = listener.allowToggle(this.selected);
        if (this.selected) {
            ImagePickerAdapter pickerAdapter = this.adapter;
            Image image = this.image;
            int index = this.position;
            // Matches by id, not by reference, and removes only the first match. If no id matches,
            // the list is left unchanged.
            Iterator<Image> it = pickerAdapter.selectedImages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().id == image.id) {
                    it.remove();
                    break;
                }
            }
            // Both branches notify the cell at the bound position and then call refreshSelection.
            pickerAdapter.notifyItemChanged(index);
            pickerAdapter.refreshSelection();
        } else if (allowed) {
            ImagePickerAdapter pickerAdapter = this.adapter;
            Image addedImage = this.image;
            int index = this.position;
            // The image is appended without checking whether its id is already in the list.
            pickerAdapter.selectedImages.add(addedImage);
            pickerAdapter.notifyItemChanged(index);
            pickerAdapter.refreshSelection();
        }
    }
}
