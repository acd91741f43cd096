package app.core;

import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;

/** "Add music" of the collage's track sheet: picks an audio file (request 12) instead of a clip's own sound. */
public class AddMusicClickListener implements View.OnClickListener {
    public final CollageMakerActivity activity;

    public AddMusicClickListener(CollageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The track sheet closes first. The picked file comes back as request 12 to
        // CollageMakerActivity.
        activity.audioTrackDialog.dismiss();
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), 12);
    }
}
