/*
 * Serves two adapters: each constructor sets adapter plus exactly one of listAdapter or
 * galleryAdapter, and onClick uses that to pick the callback. Each tap appends the video to the
 * application's selectedVideos, so the same video can be added several times, and videoCount
 * counts the copies. The row is then redrawn, and the owning adapter's callback is told, if one is
 * set.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.model.VideoData;
import com.zendaren.master.mv.utils.MyApplication;

/**
 * A video of the pickers' grid tapped: it is added to the chosen videos and its count goes up.
 */
public class VideoSelectAction implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final VideoListFragment.FolderAdapter listAdapter;
    public final VideoGalleryFragment.VideoAdapter galleryAdapter;
    public final int position;
    public final VideoData video;

    public VideoSelectAction(VideoListFragment.FolderAdapter adapter, RecyclerView.ViewHolder holder, int position, VideoData video) {
        this.adapter = adapter;
        this.listAdapter = adapter;
        // A null here marks the folder-list case. onClick relies on exactly one of the two adapter
        // fields being null.
        this.galleryAdapter = null;
        this.position = position;
        this.video = video;
    }

    /**
     * color and holder are accepted but not stored.
     */
    public VideoSelectAction(VideoGalleryFragment.VideoAdapter adapter, int position, int color, RecyclerView.ViewHolder holder, VideoData video) {
        this.adapter = adapter;
        this.listAdapter = null;
        this.galleryAdapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        MyApplication.getInstance().selectedVideos.add(video);
        video.videoCount++;
        // Redraws only this row so its new count shows.
        adapter.notifyItemChanged(position);
        // When listAdapter is null, galleryAdapter is the one that was set, so its listener is
        // used.
        ViewClickCallback<Object> callback = listAdapter != null ? listAdapter.clickCallback : galleryAdapter.listener;
        if (callback != null) {
            callback.onItemClick(view, video);
        }
    }
}
