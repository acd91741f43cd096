package app.core;

import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;
import com.zendaren.master.mv.activity.Video_Image_Activity_Inside;

/**
 * The change button of a photo in the template screen's strip: the single-photo picker opens
 * (request 2) and its pick takes this photo's place.
 */
public class AddImageListener implements View.OnClickListener {
    public final Activity_Video_Creating_Activity.ImageAdapter adapter;
    public final int position;

    public AddImageListener(Activity_Video_Creating_Activity.ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity_Video_Creating_Activity activity = adapter.owner();
        // Set before the picker starts, so the result of request 2 knows which photo of the strip
        // to replace.
        activity.currentImagePosition = position;
        // The result handling must match request code 2.
        activity.startActivityForResult(new Intent(activity, Video_Image_Activity_Inside.class), 2);
    }
}
