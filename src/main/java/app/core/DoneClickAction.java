package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;
import com.zendaren.master.mv.model.VideoData;
import com.zendaren.master.mv.utils.MyApplication;

/**
 * Done of the video pickers: with a video chosen, the main picker opens the template screen with its
 * path ("videoPath"); the collage's picker returns it to its caller (result 100, "uri_new").
 */
public class DoneClickAction implements View.OnClickListener {
    public final Fragment fragment;
    public final boolean returnToCaller;

    public DoneClickAction(VideoListFragment fragment) {
        this.fragment = fragment;
        this.returnToCaller = false;
    }

    public DoneClickAction(VideoGalleryFragment fragment) {
        this.fragment = fragment;
        this.returnToCaller = true;
    }

    @Override
    public void onClick(View view) {
        MyApplication app = MyApplication.getInstance();
        // With nothing chosen, a toast shows and the picker stays open.
        if (app.selectedVideos.isEmpty()) {
            Toast.makeText(fragment.getActivity(), "Please select a video", Toast.LENGTH_SHORT).show();
            return;
        }
        // The latest pick is handed on and the selection cleared, so the next opening starts empty.
        VideoData video = app.selectedVideos.get(app.selectedVideos.size() - 1);
        // Removal goes from the end so the indexes still to be removed stay valid.
        for (int i = app.selectedVideos.size() - 1; i >= 0; i--) {
            app.removeVideo(i);
        }
        if (returnToCaller) {
            Intent result = new Intent();
            result.putExtra("uri_new", video.videoPath);
            result.putExtra("position", 0);
            // Result code 100 and position 0 are fixed; the caller reads "uri_new" under that
            // code.
            fragment.getActivity().setResult(100, result);
        } else {
            Intent intent = new Intent(fragment.getActivity(), Likely_Video_Selected_Create_Video_Activity.class);
            intent.putExtra("videoPath", video.videoPath);
            fragment.startActivity(intent);
        }
        // Both paths close the picker; the result is set before finish, so the caller receives it.
        fragment.getActivity().finish();
    }
}
