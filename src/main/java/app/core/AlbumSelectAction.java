/*
 * Handles a tap on an album row in either of the two album adapters. Each constructor fills
 * adapter and exactly one of listAdapter or galleryAdapter, leaving the other null. onClick stores
 * the album in the application's shared bucketId, refreshes the tapped adapter, then passes the
 * row's video to that adapter's callback.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.model.VideoData;
import com.zendaren.master.mv.utils.MyApplication;

/**
 * An album of the video pickers tapped: it becomes the current album and the grid shows its videos.
 */
public class AlbumSelectAction implements View.OnClickListener {
    /**
     * Held under the common type so onClick can refresh either adapter without checking which
     * constructor ran.
     */
    public final RecyclerView.Adapter adapter;
    public final VideoListFragment.AlbumAdapter listAdapter;
    public final VideoGalleryFragment.AlbumAdapter galleryAdapter;
    public final String albumName;
    public final VideoData video;

    public AlbumSelectAction(VideoListFragment.AlbumAdapter adapter, String albumName, VideoData video) {
        this.adapter = adapter;
        this.listAdapter = adapter;
        this.galleryAdapter = null;
        this.albumName = albumName;
        this.video = video;
    }

    public AlbumSelectAction(VideoGalleryFragment.AlbumAdapter adapter, String albumName, VideoData video) {
        this.adapter = adapter;
        this.listAdapter = null;
        this.galleryAdapter = adapter;
        this.albumName = albumName;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        MyApplication.getInstance().bucketId = albumName;
        adapter.notifyDataSetChanged();
        // The non-null field shows which constructor ran; with no callback set, the tap only
        // changes the current album.
        ViewClickCallback<Object> callback = listAdapter != null ? listAdapter.clickCallback : galleryAdapter.listener;
        if (callback != null) {
            callback.onItemClick(view, video);
        }
    }
}
