/*
 * Drops the video at the row's position from the app-wide list in MyApplication, redraws the strip
 * and then tells the owning picker through its callback. Each of the two constructors sets exactly
 * one of listAdapter and galleryAdapter, and onClick reads the callback from whichever one is not
 * null.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.utils.MyApplication;

/**
 * Remove of a chosen video in the pickers' strip: it leaves the chosen videos.
 */
public class RemoveVideoAction implements View.OnClickListener {
    /**
     * Holds the same object as whichever typed adapter is set, kept as a plain Adapter so onClick
     * can notify it without knowing which picker made it.
     */
    public final RecyclerView.Adapter adapter;
    public final VideoListFragment.SelectedAdapter listAdapter;
    public final VideoGalleryFragment.SelectedAdapter galleryAdapter;
    public final int position;

    public RemoveVideoAction(VideoListFragment.SelectedAdapter adapter, int position) {
        this.adapter = adapter;
        this.listAdapter = adapter;
        this.galleryAdapter = null;
        this.position = position;
    }

    public RemoveVideoAction(VideoGalleryFragment.SelectedAdapter adapter, int position) {
        this.adapter = adapter;
        this.listAdapter = null;
        this.galleryAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyApplication.getInstance().removeVideo(position);
        // The whole strip redraws from the shortened list.
        adapter.notifyDataSetChanged();
        ViewClickCallback<Object> callback = listAdapter != null ? listAdapter.clickCallback : galleryAdapter.listener;
        if (callback != null) {
            // A null item tells the callback that the chosen set changed without naming a video.
            callback.onItemClick(view, null);
        }
    }
}
