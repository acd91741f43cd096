/*
 * Builds a video picker screen from three lists that read shared state in the application object.
 * A horizontal strip lists the video folders, a three-column grid shows the videos of the folder
 * named by app.bucketId, and a second strip shows app.selectedVideos. The folder strip's adapter
 * picks the first folder by name in its constructor, so it must be built before the grid is used.
 * Each adapter gets a callback that redraws other lists and the count, onResume redraws after a
 * pause, onActivityResult adds returned videos or replaces images, and the clear button empties
 * the selection.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.VideoData;
import com.zendaren.master.mv.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class VideoListFragment extends BaseFragment {
    public View rootView;
    public RecyclerView videoAlbumList;
    public RecyclerView albumList;
    public RecyclerView selectedList;
    public TextView videoCountText;
    public Button clearButton;
    public MyApplication app;
    /**
     * Read once per view creation from the activity intent. Together with a small selection it
     * hides the remove buttons in the selected strip.
     */
    public boolean fromPreview = false;

    public AlbumAdapter albumAdapter;
    public FolderAdapter folderAdapter;
    public SelectedAdapter selectedAdapter;
    /**
     * Written by SelectedAdapter on each bind with the video being drawn, so it holds whichever
     * row was bound last.
     */
    public VideoData currentVideo;
    public String currentPath;
    /**
     * Set in onPause and consumed in onResume, so the lists are redrawn only after the fragment
     * was actually paused, for example while another screen changed the shared selection.
     */
    public boolean pendingRefresh = false;
    public LinearLayout backButtonLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_gallery_video, container, false);

        this.app = MyApplication.getInstance();
        // Only the presence of the extra matters, not its value.
        this.fromPreview = getActivity().getIntent().hasExtra("extra_from_preview");

        videoCountText = (TextView) rootView.findViewById(R.id.tvVideoCount);
        albumList = (RecyclerView) rootView.findViewById(R.id.rvAlbum);
        videoAlbumList = (RecyclerView) rootView.findViewById(R.id.rvVideoAlbum);
        selectedList = (RecyclerView) rootView.findViewById(R.id.rvSelectedVideoList);
        clearButton = (Button) rootView.findViewById(R.id.btnClear);
        TextView titleText = (TextView) rootView.findViewById(R.id.toolbar_title);
        TextView doneText = (TextView) rootView.findViewById(R.id.done);
        TextView clearText = (TextView) rootView.findViewById(R.id.clear);

        this.backButtonLayout = (LinearLayout) rootView.findViewById(R.id.llback);

        ClickAnimator.attach(doneText).setOnClickListener(new DoneClickAction(this));
        ClickAnimator.attach(clearText).setOnClickListener(new ClearTextAction(this));

        this.backButtonLayout.setOnClickListener(new BackClickListener(this));

        // AlbumAdapter must be built first: its constructor sets app.bucketId, which FolderAdapter
        // reads in getItemCount and onBindViewHolder.
        this.albumAdapter = new AlbumAdapter(this.getActivity());
        this.folderAdapter = new FolderAdapter(this, this.getActivity());
        this.selectedAdapter = new SelectedAdapter(this, this.getActivity());

        this.getActivity();
        this.albumList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        this.albumList.setItemAnimator(new DefaultItemAnimator());
        this.albumList.setAdapter(this.albumAdapter);

        // Three columns in vertical orientation (1). Gap strategy 2 lets the grid move items
        // between spans to close gaps.
        StaggeredGridLayoutManager gridManager = new StaggeredGridLayoutManager(3, 1);
        gridManager.setGapStrategy(2);
        this.videoAlbumList.setLayoutManager(gridManager);
        this.videoAlbumList.setItemAnimator(new DefaultItemAnimator());
        this.videoAlbumList.setAdapter(this.folderAdapter);

        this.getContext();
        this.selectedList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        this.selectedList.setItemAnimator(new DefaultItemAnimator());
        this.selectedList.setAdapter(this.selectedAdapter);

        // The badge counts the shared selection, not the items in any one list.
        this.videoCountText.setText(String.valueOf(this.app.selectedVideos.size()));

        this.clearButton.setOnClickListener(new ClearClickListener());
        // Each adapter gets a callback that refreshes the others: the folder strip's redraws the
        // grid, the grid's redraws the count and the selected strip, and the selected strip's
        // redraws the count and the grid.
        this.albumAdapter.clickCallback = new FolderRefreshListener();
        this.folderAdapter.clickCallback = new SelectedRefreshListener();
        this.selectedAdapter.clickCallback = new AlbumRefreshListener();

        Datum datum = BaseActivity2.selectedDatum;
        ImageView blurImage = (ImageView) rootView.findViewById(R.id.imag1);
        RelativeLayout blurLayout = (RelativeLayout) rootView.findViewById(R.id.blureimag);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        pendingRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;

            // Reads the shared lists again, so changes made while paused show up. Only the count,
            // the grid and the selected strip are redrawn.
            this.videoCountText.setText(String.valueOf(this.app.selectedVideos.size()));
            this.folderAdapter.notifyDataSetChanged();
            this.selectedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        // Any exception, for example null data or a missing uri_new extra that fails on toString,
        // is caught and ignored.
        try {
            // Request 100 with result 1002 appends a video built from the returned uri to the
            // shared selection and redraws the selected strip at the returned position.
            if (reqCode == 100 && resCode == 1002) {
                String videoUri = data.getExtras().get("uri_new").toString();
                VideoData video = new VideoData();
                video.setVideoPath(videoUri);
                this.app.selectedVideos.add(video);
                video.videoCount++;
                if (this.selectedAdapter != null) {
                    this.selectedAdapter.notifyItemChanged(data.getExtras().getInt("position"));
                }
            } else if (reqCode == 100 && resCode == 1001) {
                String imageUri = data.getExtras().get("uri_new").toString();
                ImageData image = new ImageData();
                image.setImagePath(imageUri);
                this.app.selectedImages.set(data.getExtras().getInt("position"), image);
                if (this.selectedAdapter != null) {
                    this.selectedAdapter.notifyItemChanged(data.getExtras().getInt("position"));
                }
            } else if (reqCode == 200) {
                String videoUri = data.getExtras().get("uri_new").toString();
                VideoData video = new VideoData();
                video.setVideoPath(videoUri);
                this.app.selectedVideos.add(video);
                video.videoCount++;
                this.folderAdapter.notifyItemChanged(data.getExtras().getInt("position"));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * One row per key of app.videoFolders, sorted by name ignoring case. Each row is shown using
     * the first video in that folder.
     */
    public class AlbumAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public ViewClickCallback<Object> clickCallback;
        public ImageLoader2 imageLoader;
        public ArrayList<String> albumNames;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AlbumViewHolder(this.inflater.inflate(R.layout.items, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            String albumName = this.albumNames.get(position);
            ArrayList<VideoData> videoList = VideoListFragment.this.app.getVideosInFolder(albumName);
            // Uses the folder's first video for its label and thumbnail, so every listed folder
            // must hold at least one video or get(0) throws.
            VideoData video = videoList.get(0);

            albumViewHolder.nameText.setSelected(true);
            albumViewHolder.nameText.setText(video.folderName);

            this.imageLoader.load(video.videoPath).into(albumViewHolder.thumb);

            // The tick marks the folder the grid currently shows.
            albumViewHolder.checkBox.setChecked(albumName.equals(VideoListFragment.this.app.bucketId));

            // AlbumSelectAction receives the folder key and its first video. ClickAnimator wraps
            // the view before the listener is set.
            ClickAnimator.attach(albumViewHolder.clickableView)
                    .setOnClickListener(new AlbumSelectAction(this, albumName, video));
        }

        @Override
        public int getItemCount() {
            return this.albumNames.size();
        }

        /**
         * Case-insensitive order: "b", "A", "c" sorts to "A", "b", "c".
         */
        public class NameComparator implements Comparator {
            @Override
            public int compare(Object first, Object second) {
                return ((String) first).compareToIgnoreCase((String) second);
            }
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public CheckBox checkBox;
            public ImageView thumb;
            public TextView nameText;
            public View clickableView;

            public AlbumViewHolder(View itemView) {
                super(itemView);
                this.root = itemView;
                this.checkBox = (CheckBox) itemView.findViewById(R.id.cbSelect);
                this.thumb = (ImageView) itemView.findViewById(R.id.imageView1);
                this.nameText = (TextView) itemView.findViewById(R.id.textView1);
                this.clickableView = itemView.findViewById(R.id.clickableView);
            }
        }

        public AlbumAdapter(Context context) {
            this.imageLoader = ImageLoader.with(context);

            try {
                // If the folder map is null this throws, and albumNames stays null.
                this.albumNames = new ArrayList(VideoListFragment.this.app.videoFolders.keySet());
                Collections.sort(this.albumNames, new NameComparator());
            } catch (Exception ignored) {
            }

            try {
                // Shows the first sorted folder in the grid at start. With no folders, or a null
                // list, this throws and the no-image dialog is shown instead.
                VideoListFragment.this.app.bucketId = this.albumNames.get(0);
            } catch (Exception e) {
                // No album to show: a full-screen dialog whose back button closes the screen
                final Dialog noImageDialog = new Dialog(VideoListFragment.this.getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                noImageDialog.setContentView(R.layout.no_image);
                noImageDialog.setCanceledOnTouchOutside(false);
                noImageDialog.setCancelable(false);
                ((ImageView) noImageDialog.findViewById(R.id.ib_icon_back))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Finishes the host activity, then dismisses the dialog that was
                                // shown over it.
                                VideoListFragment.this.getActivity().finish();
                                noImageDialog.dismiss();
                            }
                        });
                noImageDialog.show();
            }

            this.inflater = LayoutInflater.from(context);
        }
    }

    /**
     * Grid of the videos in the folder named by app.bucketId. Rows and count are looked up again
     * on every call, so changing bucketId and calling notifyDataSetChanged switches the grid to
     * another folder.
     */
    public class FolderAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public ImageLoader2 imageLoader;
        public ViewClickCallback<Object> clickCallback;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FolderViewHolder(this.inflater.inflate(R.layout.items_by_folder_video, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            ArrayList<VideoData> videoList = VideoListFragment.this.app.getVideosInFolder(VideoListFragment.this.app.bucketId);
            VideoData video = videoList.get(position);

            folderHolder.nameText.setSelected(true);
            // A non-zero count shows as two digits, so 3 becomes "03". Zero shows an empty label.
            String countText = "";
            if (video.videoCount != 0) {
                countText = String.format("%02d", video.videoCount);
            }
            folderHolder.nameText.setText(countText);

            this.imageLoader.load(video.videoPath).into(folderHolder.thumb);

            try {
                // Opens a player on each bind only to read the length, then releases it.
                // MediaPlayer.create returns null when it cannot open the file, and the exception
                // that follows is caught, so the duration text is not set for that bind.
                MediaPlayer durationPlayer = MediaPlayer.create(VideoListFragment.this.getContext(),
                        Uri.fromFile(new File(video.videoPath)));
                int duration = durationPlayer.getDuration();
                durationPlayer.release();
                // Converts milliseconds to mm:ss: 125000 ms is 125 s, which is 2 minutes and 5
                // seconds, shown as "02:05". Minutes are taken modulo 60.
                long totalSeconds = duration / 1000;
                long seconds = totalSeconds % 60L;
                long minutes = totalSeconds / 60L % 60L;
                long hours = totalSeconds / 3600L % 24L;
                String timeStr = String.format("%02d:%02d", minutes, seconds);
                folderHolder.durationText.setText(timeStr);
            } catch (Exception ignored) {
            }

            // Only videos with a non-zero count get a tinted label background. A color of 0 leaves
            // the label transparent.
            int color = 0;
            if (video.videoCount != 0) {
                color = 1342177280;
            }
            folderHolder.nameText.setBackgroundColor(color);

            // VideoSelectAction receives the holder, the position and the video, so a click can
            // act on this cell.
            ClickAnimator.attach(folderHolder.clickableView)
                    .setOnClickListener(new VideoSelectAction(this, folderHolder, position, video));
        }

        @Override
        public int getItemCount() {
            // The count comes from the same getVideosInFolder(bucketId) lookup as
            // onBindViewHolder, which keeps positions in step.
            ArrayList<VideoData> videoList = VideoListFragment.this.app
                    .getVideosInFolder(VideoListFragment.this.app.bucketId);
            return videoList.size();
        }

        public class FolderViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public ImageView thumb;
            public TextView nameText;
            public View clickableView;
            public TextView durationText;

            public FolderViewHolder(View itemView) {
                super(itemView);
                this.root = itemView;
                this.thumb = (ImageView) itemView.findViewById(R.id.imageView1);
                this.nameText = (TextView) itemView.findViewById(R.id.textView1);
                this.clickableView = itemView.findViewById(R.id.clickableView);
                this.durationText = (TextView) itemView.findViewById(R.id.videoTime);
            }
        }

        public FolderAdapter(BaseFragment fragment, Context context) {
            this.inflater = LayoutInflater.from(context);
            this.imageLoader = ImageLoader.with(context);
        }
    }

    /**
     * Horizontal strip of app.selectedVideos, in list order.
     */
    public class SelectedAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public ViewClickCallback<Object> clickCallback;
        public ImageLoader2 imageLoader;

        @Override
        public int getItemViewType(int position) {
            super.getItemViewType(position);
            // Type 1 marks positions past the end of the selection. Because getItemCount equals
            // the selection size, bound positions get type 0.
            return position >= VideoListFragment.this.app.selectedVideos.size() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = this.inflater.inflate(R.layout.grid_selected_video_item, parent, false);
            SelectedViewHolder selectedHolder = new SelectedViewHolder(itemView);

            if (getItemViewType(viewType) == 1) {
                itemView.setVisibility(View.INVISIBLE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
            return selectedHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SelectedViewHolder selectedHolder = (SelectedViewHolder) holder;

            // Type 1 rows keep their place in the layout but are made invisible.
            if (getItemViewType(position) == 1) {
                selectedHolder.root.setVisibility(View.INVISIBLE);
            } else {
                selectedHolder.root.setVisibility(View.VISIBLE);

                // Falls back to an empty VideoData when the position is past the selection, so the
                // load below still has an object.
                if (VideoListFragment.this.app.selectedVideos.size() <= position) {
                    VideoListFragment.this.currentVideo = new VideoData();
                } else {
                    VideoListFragment.this.currentVideo = VideoListFragment.this.app.selectedVideos.get(position);
                }

                // Thumbnails are decoded at 250 by 250 pixels.
                this.imageLoader.load(VideoListFragment.this.currentVideo.getVideoPath())
                        .apply(new ImageOptions().override(250, 250))
                        .into(selectedHolder.thumb);

                if (isCompactMode()) {
                    selectedHolder.removeButton.setVisibility(View.GONE);
                } else {
                    selectedHolder.removeButton.setVisibility(View.VISIBLE);
                }

                // The action keeps the position captured at bind time. Any change to the selection
                // needs a rebind so the stored positions match the list again.
                ClickAnimator.attach(selectedHolder.removeButton)
                        .setOnClickListener(new RemoveVideoAction(this, position));
            }
        }

        @Override
        public int getItemCount() {
            return VideoListFragment.this.app.selectedVideos.size();
        }

        /**
         * Compact means the screen was opened from preview and three or fewer videos are selected.
         * With 3 selected from preview the remove buttons are hidden; with 4 they show.
         */
        public final boolean isCompactMode() {
            return VideoListFragment.this.app.selectedVideos.size() <= 3 && VideoListFragment.this.fromPreview;
        }

        public class SelectedViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public ImageView thumb;
            public ImageView removeButton;
            public View clickableView;

            public SelectedViewHolder(View itemView) {
                super(itemView);
                this.root = itemView;
                ImageView cropView = (ImageView) itemView.findViewById(R.id.ivCrop);
                this.thumb = (ImageView) itemView.findViewById(R.id.ivThumb);
                this.removeButton = (ImageView) itemView.findViewById(R.id.ivRemove);
                ImageView editView = (ImageView) itemView.findViewById(R.id.ivEdit);
                this.clickableView = itemView.findViewById(R.id.clickableView);
            }
        }

        public SelectedAdapter(BaseFragment fragment, Activity activity) {
            this.inflater = LayoutInflater.from(activity);
            this.imageLoader = ImageLoader.with(activity);
        }
    }

    /**
     * Set as the folder strip's callback. It redraws the grid so the grid shows the folder now in
     * bucketId.
     */
    public class FolderRefreshListener implements ViewClickCallback<Object> {
        @Override
        public void onItemClick(View view, Object obj) {
            VideoListFragment.this.folderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set as the grid's callback. After a pick it refreshes the count badge and the selected
     * strip.
     */
    public class SelectedRefreshListener implements ViewClickCallback<Object> {
        @Override
        public void onItemClick(View view, Object obj) {
            VideoListFragment.this.videoCountText.setText(String.valueOf(VideoListFragment.this.app.selectedVideos.size()));
            VideoListFragment.this.selectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set as the selected strip's callback. It refreshes the count badge and the grid, whose
     * per-video counts and tints depend on the selection.
     */
    public class AlbumRefreshListener implements ViewClickCallback<Object> {
        @Override
        public void onItemClick(View view, Object obj) {
            VideoListFragment.this.videoCountText.setText(String.valueOf(VideoListFragment.this.app.selectedVideos.size()));
            VideoListFragment.this.folderAdapter.notifyDataSetChanged();
        }
    }

    public class ClearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            clearSelection(VideoListFragment.this);
        }
    }

    /**
     * Removes from the last index down, so a size of 3 removes 2, then 1, then 0, and each index
     * is still valid when removeVideo runs. Afterwards the badge is set to 0 and both lists are
     * redrawn.
     */
    public static void clearSelection(VideoListFragment fragment) {
        for (int i = fragment.app.selectedVideos.size() - 1; i >= 0; i--) {
            fragment.app.removeVideo(i);
        }
        fragment.videoCountText.setText("0");
        fragment.selectedAdapter.notifyDataSetChanged();
        fragment.folderAdapter.notifyDataSetChanged();
    }
}
