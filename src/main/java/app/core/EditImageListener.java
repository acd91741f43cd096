/*
 * Handles the edit button of a photo row in the template screen's image strip. It climbs from the
 * tapped view to the strip's direct child, takes that child's adapter position, stores it on the
 * activity as currentImagePosition and opens Activity_CropImage with the photo's path, the
 * position and the replace flag.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.activity.Activity_CropImage;
import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

/**
 * The edit button of a photo in the template screen's strip: the photo opens in the crop screen
 * (request 100), whose result 1001 takes its place.
 */
public class EditImageListener implements View.OnClickListener {
    public final Activity_Video_Creating_Activity.ImageAdapter adapter;

    public EditImageListener(Activity_Video_Creating_Activity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Activity_Video_Creating_Activity activity = adapter.owner();
        View item = view;
        // The button may sit deep inside the row, so the loop stops at the view whose parent is
        // the RecyclerView itself.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        int position = ((RecyclerView) item.getParent()).getChildAdapterPosition(item);
        activity.currentImagePosition = position;
        Intent crop = new Intent(activity, Activity_CropImage.class);
        crop.putExtra("uri", activity.myApplication.selectedImages.get(position).getImagePath());
        crop.putExtra("position", position);
        crop.putExtra("replace", true);
        activity.startActivityForResult(crop, 100);
    }
}
