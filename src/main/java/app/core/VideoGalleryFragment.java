/*
 * Fragment for picking videos grouped by folder. Three lists share application-wide state. A
 * horizontal album strip lists folder keys and sets app.bucketId. A three-column grid shows that
 * bucket's videos, and a horizontal strip shows app.selectedVideos. Listeners installed in
 * onCreateView let each list refresh the others and the count label after a change. Results from
 * other screens add to or replace entries in the shared lists, and a pause marks the views stale
 * so onResume redraws them.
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

public class VideoGalleryFragment extends BaseFragment {
    public MyApplication app;
    /**
     * Set by the selected-strip adapter to the entry it bound most recently.
     */
    public VideoData currentVideo;


    public RecyclerView albumList, videoAlbumList, selectedList;
    public SelectedAdapter selectedAdapter;
    public AlbumAdapter albumAdapter;
    public VideoAdapter videoAdapter;
    public TextView countText;

    public Button clearButton;
    public String currentPath;
    public LinearLayout backLayout;
    public View rootView;


    /**
     * True when the hosting intent carries "extra_from_preview"; together with three or fewer
     * selections it hides the remove icons.
     */
    public boolean fromPreview = false;

    /**
     * Set in onPause so that onResume redraws the count and both grids once.
     */
    public boolean pendingRefresh = false;


    /**
     * Walks from the last index down to 0, so with 3 selected it calls removeVideo(2), then 1,
     * then 0.
     */
    public static void clearAll(VideoGalleryFragment fragment) {
        for (int i = fragment.app.selectedVideos.size() - 1; i >= 0; i--) {
            fragment.app.removeVideo(i);
        }


        // The count shows 0, and both lists redraw so selection numbers and thumbnails disappear.
        fragment.countText.setText( 0 + "");
        fragment.selectedAdapter.notifyDataSetChanged();
        fragment.videoAdapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {

        rootView = inflater.inflate(R.layout.frg_gallery_video_inside,parent,false);

        app = MyApplication.getInstance();
        // Read from the hosting activity's intent; only the presence of the extra matters, not its
        // value.
        fromPreview = getActivity().getIntent().hasExtra("extra_from_preview");


        countText = (TextView) rootView.findViewById(R.id.tvVideoCount);

        albumList = (RecyclerView) rootView.findViewById(R.id.rvAlbum);
        videoAlbumList = (RecyclerView) rootView.findViewById(R.id.rvVideoAlbum);
        selectedList = (RecyclerView) rootView.findViewById(R.id.rvSelectedVideoList);

        clearButton = (Button) rootView.findViewById(R.id.btnClear);



        TextView titleText = (TextView) rootView.findViewById(R.id.toolbar_title);

        TextView doneText = (TextView) rootView.findViewById(R.id.done);


        TextView clearText = (TextView) rootView.findViewById(R.id.clear);


            backLayout = (LinearLayout) rootView.findViewById(R.id.llback);


        ClickAnimator.attach(doneText).setOnClickListener(new DoneClickAction(this));

        ClickAnimator.attach(clearText).setOnClickListener(new ClearTextAction(this));

        // Set the listener for the back button


        backLayout.setOnClickListener(new BackClickListener(this));


    // Created first because its constructor sets app.bucketId, which the video grid reads for its
    // item count and items.
    albumAdapter = new AlbumAdapter(getActivity());
    videoAdapter = new VideoAdapter(this, getActivity());
    selectedAdapter = new SelectedAdapter(this, getActivity());


    albumList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        albumList.setItemAnimator(new DefaultItemAnimator());
        albumList.setAdapter(albumAdapter);

        // Three vertical columns; this gap strategy lets items move between columns to close gaps.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        videoAlbumList.setLayoutManager(mLayoutManager);


        videoAlbumList.setItemAnimator(new DefaultItemAnimator());
        videoAlbumList.setAdapter(videoAdapter);



        selectedList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectedList.setItemAnimator(new DefaultItemAnimator());
        selectedList.setAdapter(selectedAdapter);


        // Initial count of selected videos; later changes update it through the listeners below.
        countText.setText(app.selectedVideos.size() + "");



        clearButton.setOnClickListener(new ClearClickListener());
        // An album pick redraws the video grid. A grid change updates the count and selected
        // strip, and a selected-strip change updates the count and the grid.
        albumAdapter.listener = new VideoRefresher();
        videoAdapter.listener = new CountAndSelectedRefresher();
        selectedAdapter.listener = new CountAndVideoRefresher();

        Datum selectedDatum = BaseActivity2.selectedDatum;

        ImageView imageView = (ImageView)rootView.findViewById(R.id.imag1);
        RelativeLayout blur = (RelativeLayout) rootView.findViewById(R.id.blureimag);


        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // For request 100, result 1002 appends a video built from the "uri_new" extra and 1001
            // replaces the selected image at "position". Request 200 appends a video and redraws
            // that grid item. Any exception here, such as a missing extra, is caught and ignored.
            if (requestCode == 100 && resultCode == 1002) {
                String stringExtra = data.getExtras().get("uri_new").toString();
                VideoData videoData = new VideoData();
                videoData.setVideoPath(stringExtra);
                app.selectedVideos.add(videoData);
                final VideoData videoData2 = videoData;
                // The new entry's videoCount is incremented, which drives the number shown on grid
                // items.
                videoData2.videoCount++;
                if (selectedAdapter == null) {
                    return;
                }
                selectedAdapter.notifyItemChanged(data.getExtras().getInt("position"));
            } else if (requestCode == 100 && resultCode == 1001) {
                String stringExtra2 = data.getExtras().get("uri_new").toString();
                ImageData imageData = new ImageData();
                imageData.setImagePath(stringExtra2);
                app.selectedImages.set(data.getExtras().getInt("position"), imageData);
                if (selectedAdapter == null) {
                    return;
                }
                selectedAdapter.notifyItemChanged(data.getExtras().getInt("position"));
            } else if (requestCode == 200) {
                String stringExtra3 = data.getExtras().get("uri_new").toString();
                VideoData videoData3 = new VideoData();
                videoData3.setVideoPath(stringExtra3);
                videoAdapter.app.selectedVideos.add(videoData3);
                final VideoData videoData4 = videoData3;
                videoData4.videoCount++;
                videoAdapter.notifyItemChanged(data.getExtras().getInt("position"));
            }
        } catch (Exception ignored) {
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // Marks the views stale, since another screen may change the shared selections while this
        // one is paused.
        pendingRefresh = true;
    }

    @Override
    public void onDestroyView() {
    super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only once per pause and clears the flag first.
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            this.countText.setText(String.valueOf(this.app.selectedVideos.size()));
            this.videoAdapter.notifyDataSetChanged();
            this.selectedAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Lists the keys of app.videoFolders sorted case-insensitively; tapping one makes it the
     * current bucket.
     */
    public class AlbumAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public MyApplication app = MyApplication.getInstance();
        public ImageLoader2 imageLoader;
        public ArrayList<String> folderNames;
        public ViewClickCallback<Object> listener;

        public AlbumAdapter(Context context) {
            this.imageLoader = ImageLoader.with(context);
            this.folderNames = new ArrayList<>(app.videoFolders.keySet());
            Collections.sort(folderNames, new AlbumNameComparator());
            try {
                // The first sorted key becomes the current bucket. With no folders, get(0) throws
                // and a fullscreen dialog is shown instead. The dialog cannot be cancelled, and
                // its back icon finishes the activity.
                app.bucketId = this.folderNames.get(0);
            } catch (Exception unused) {
                final Dialog dialog = new Dialog(VideoGalleryFragment.this.getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.no_image);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                ((ImageView) dialog.findViewById(R.id.ib_icon_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoGalleryFragment.this.getActivity().finish();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
            this.inflater = LayoutInflater.from(context);
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            public View clickableView;
            public CheckBox checkBox;
            public View rootView;
            public ImageView thumbView;
            public TextView titleText;

            public AlbumViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                checkBox = (CheckBox) itemView.findViewById(R.id.cbSelect);
                thumbView = (ImageView) itemView.findViewById(R.id.imageView1);
                titleText = (TextView) itemView.findViewById(R.id.textView1);
                clickableView = itemView.findViewById(R.id.clickableView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
            final String key = folderNames.get(position);
            // The title and thumbnail come from the folder's first video.
            final VideoData firstVideo = (VideoData) app.getVideosInFolder(key).get(0);
            albumViewHolder.titleText.setSelected(true);
            albumViewHolder.titleText.setText(firstVideo.folderName);
            this.imageLoader.load(firstVideo.videoPath).into(albumViewHolder.thumbView);
            // Only the album matching the current bucket shows as checked.
            albumViewHolder.checkBox.setChecked(key.equals(app.bucketId));
            ClickAnimator.attach(albumViewHolder.clickableView).setOnClickListener(new AlbumSelectAction(this, key, firstVideo));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AlbumViewHolder(this.inflater.inflate(R.layout.items, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return folderNames.size();
        }

        public class AlbumNameComparator implements Comparator {
            @Override
            public int compare(Object obj, Object obj2) {
                // Ignoring case puts "camera" before "Downloads" rather than after it.
                return ((String) obj).compareToIgnoreCase((String) obj2);
            }
        }
    }

    /**
     * Grid of videos in the current bucket. The count and items are read from
     * app.getVideosInFolder(app.bucketId) on every call, so changing bucketId and notifying
     * switches folders.
     */
    public class VideoAdapter extends RecyclerView.Adapter {
        public MyApplication app = MyApplication.getInstance();
        public ViewClickCallback<Object> listener;
        public LayoutInflater inflater;
        public ImageLoader2 imageLoader;

        public VideoAdapter(BaseFragment videoGalleryFragment, Context context) {
            this.inflater = LayoutInflater.from(context);
            this.imageLoader = ImageLoader.with(context);
        }



            public class VideoViewHolder extends RecyclerView.ViewHolder {
                public View clickableView;
                public View rootView;
                public TextView countText;
                public ImageView thumbView;
                public TextView durationText;

                public VideoViewHolder(View itemView) {
                    super(itemView);
                    this.rootView = itemView;
                    this.thumbView = (ImageView) itemView.findViewById(R.id.imageView1);
                    this.countText = (TextView) itemView.findViewById(R.id.textView1);
                    this.clickableView = itemView.findViewById(R.id.clickableView);
                    this.durationText = (TextView) itemView.findViewById(R.id.videoTime);
                }
            }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new VideoViewHolder(this.inflater.inflate(R.layout.items_by_folder_video, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            final VideoData video = getVideo(position);
            videoViewHolder.countText.setSelected(true);
            // A count of 3 shows "03", and 0 shows nothing.
            videoViewHolder.countText.setText(video.videoCount == 0 ? "" : String.format("%02d", new Object[]{Integer.valueOf(video.videoCount)}));
            this.imageLoader.load(video.videoPath).into(videoViewHolder.thumbView);
            try {
                // Creating a player reads the duration, and finally releases it even if
                // getDuration throws. Any failure leaves durationText unchanged.
                MediaPlayer durationPlayer = MediaPlayer.create(VideoGalleryFragment.this.getContext(), Uri.fromFile(new File(video.videoPath)));
                int millis;
                try {
                    millis = durationPlayer.getDuration();
                } finally {
                    durationPlayer.release();
                }
                // For 125000 ms: 125 s gives mins 2 and secs 5, shown as "02:05". Minutes wrap at
                // 60, so 3725 s also shows "02:05".
                long totalSecs = millis / 1000;
                long secs = totalSecs % 60L;
                long mins = totalSecs / 60L % 60L;
                long hours = totalSecs / 3600L % 24L;
                videoViewHolder.durationText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(mins), Long.valueOf(secs)}));
            }catch (Exception ignored){}
            TextView textView = videoViewHolder.countText;
            int overlayColor = 0;
            // A non-zero count gets this background color behind the number; otherwise 0 makes it
            // fully transparent. The chosen color is also passed on to the click action.
            if (video.videoCount != 0) {
                overlayColor = 1342177280;
            }
            textView.setBackgroundColor(overlayColor);
            ClickAnimator.attach(videoViewHolder.clickableView).setOnClickListener(new VideoSelectAction(this, position, overlayColor, videoViewHolder, video));
        }



        @Override
        public int getItemCount() {
            // The count follows the current bucket, so it changes whenever app.bucketId does.
            return this.app.getVideosInFolder(this.app.bucketId).size();
        }

        public VideoData getVideo(int position) {
            return (VideoData) this.app.getVideosInFolder(this.app.bucketId).get(position);
        }
    }

 /**
  * Strip showing app.selectedVideos, with a remove icon on each entry.
  */
 public class SelectedAdapter extends RecyclerView.Adapter {
     public MyApplication app = MyApplication.getInstance();
     public ViewClickCallback<Object> listener;
     public LayoutInflater inflater;
     public ImageLoader2 imageLoader;

     public SelectedAdapter(BaseFragment videoGalleryFragment, Activity activity) {
         this.inflater = LayoutInflater.from(activity);
         this.imageLoader = ImageLoader.with(activity);
     }

     /**
      * True only when opened from preview with at most three selections; for example, 2 selected
      * from preview hides the remove icons.
      */
     public final boolean shouldHideAdd() {
         return this.app.selectedVideos.size() <= 3 && VideoGalleryFragment.this.fromPreview;
     }

     @Override
     public int getItemCount() {
         return this.app.selectedVideos.size();
     }

     @Override
     public int getItemViewType(int i) {
         // Returns 1 for positions at or past the list size and 0 otherwise; since getItemCount
         // equals that size, every bound position gets 0.
         super.getItemViewType(i);
         if (i >= this.app.selectedVideos.size()) {
             return 1;
         }
         return 0;
     }




     public class SelectedViewHolder extends RecyclerView.ViewHolder {
         public View clickableView;
        public View rootView;
        public ImageView thumbView, removeView;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ImageView ivCrop = (ImageView) itemView.findViewById(R.id.ivCrop);
            thumbView = (ImageView) itemView.findViewById(R.id.ivThumb);
            removeView = (ImageView) itemView.findViewById(R.id.ivRemove);
            ImageView ivEdit = (ImageView) itemView.findViewById(R.id.ivEdit);
            clickableView = itemView.findViewById(R.id.clickableView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedViewHolder theViewHolder = (SelectedViewHolder) viewHolder;
        if (getItemViewType(position) == 1) {
            theViewHolder.rootView.setVisibility(View.INVISIBLE);
        } else {
            theViewHolder.rootView.setVisibility(View.VISIBLE);
            // Updates the fragment's currentVideo with the bound entry, or an empty VideoData past
            // the end of the list.
            currentVideo = this.app.selectedVideos.size() <= position ? new VideoData(): this.app.selectedVideos.get(position);
            // Thumbnails are loaded at 300 by 300 pixels.
            this.imageLoader.load(currentVideo.getVideoPath()).apply(new ImageOptions().override(300, 300)).into(theViewHolder.thumbView);
            // 8 is View.GONE and 0 is View.VISIBLE, so hidden icons take no space.
            theViewHolder.removeView.setVisibility(shouldHideAdd() ? 8 : 0);
            // The remove action gets the position as it was when this item was bound.
            ClickAnimator.attach(theViewHolder.removeView).setOnClickListener(new RemoveVideoAction(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectedViewHolder selectedViewHolder = new SelectedViewHolder(this.inflater.inflate(R.layout.grid_selected_item, viewGroup, false));
        View view = selectedViewHolder.rootView;
        if (getItemViewType(i) == 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return selectedViewHolder;
    }
}

/**
 * Clears every selection through clearAll.
 */
public class ClearClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        VideoGalleryFragment.this.clearAll(VideoGalleryFragment.this);
    }
}

public class VideoRefresher implements ViewClickCallback<Object> {
    @Override
    public void onItemClick(View view, Object obj) {
        VideoGalleryFragment.this.videoAdapter.notifyDataSetChanged();
    }
}

/**
 * Runs after a selected-strip change: refreshes the count and redraws the grid so its numbers
 * match.
 */
public class CountAndVideoRefresher implements ViewClickCallback<Object> {
    @Override
    public void onItemClick(View view, Object obj) {
        VideoGalleryFragment.this.countText.setText(VideoGalleryFragment.this.app.selectedVideos.size() + "");
        VideoGalleryFragment.this.videoAdapter.notifyDataSetChanged();
    }
}

/**
 * Runs after a grid change: refreshes the count and redraws the selected strip.
 */
public class CountAndSelectedRefresher implements ViewClickCallback<Object> {
    @Override
    public void onItemClick(View view, Object obj) {
        VideoGalleryFragment.this.countText.setText(VideoGalleryFragment.this.app.selectedVideos.size() + "");
        VideoGalleryFragment.this.selectedAdapter.notifyDataSetChanged();
    }
}
}
