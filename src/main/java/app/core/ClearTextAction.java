/*
 * One click handler serves both video pickers. The constructor sets exactly one of the two
 * fragment fields, and the click clears the selection through that fragment's static helper.
 */
package app.core;

import android.view.View;

/**
 * Clear of the video pickers: lets go of every chosen video.
 */
public class ClearTextAction implements View.OnClickListener {
    public final VideoListFragment listFragment;
    public final VideoGalleryFragment galleryFragment;

    public ClearTextAction(VideoListFragment fragment) {
        this.listFragment = fragment;
        this.galleryFragment = null;
    }

    public ClearTextAction(VideoGalleryFragment fragment) {
        this.listFragment = null;
        this.galleryFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (listFragment != null) {
            VideoListFragment.clearSelection(listFragment);
        } else {
            VideoGalleryFragment.clearAll(galleryFragment);
        }
    }
}
