package app.core;

import android.view.View;

/**
 * An album name of the photo picker tapped: the grid shows that album (the view's tag is its index).
 */
public class DirectoryClickListener implements View.OnClickListener {
    public final ImageGalleryFragment fragment;

    public DirectoryClickListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer index set on the album row. Another type throws
        // ClassCastException, and null throws on unboxing.
        fragment.pickerAdapter.currentDirectoryIndex = (Integer) view.getTag();
        // A full refresh, since the whole grid changes to the other album.
        fragment.pickerAdapter.notifyDataSetChanged();
    }
}
