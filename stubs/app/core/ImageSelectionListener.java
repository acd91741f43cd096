// Stand-in for the image picker library's selection listener (as ImageSelectionListener): the picker screen's answers.
package app.core;

import com.zendaren.master.mv.model.Image;

import java.util.List;

public interface ImageSelectionListener {
    /** Whether a photo may be selected (selected false) or deselected (selected true) now. */
    boolean allowToggle(boolean selected);

    void onSelectionUpdate(List<Image> selectedImages);
}
