/*
 * Opens the video at a fixed position of the profile adapter's file array in Video_Playing,
 * passing its absolute path as saved_file_path.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.activity.LogoutActivity;
import com.zendaren.master.mv.activity.gallery.Video_Playing;

/** Profile grid: plays the tapped video of the user's folder. */
public class ItemClickListener2 implements View.OnClickListener {
    public final LogoutActivity.VideoAdapter adapter;
    public final int position;

    public ItemClickListener2(LogoutActivity.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Video_Playing.class);
        // The position was fixed when the listener was made, so the array must still hold that
        // index when the row is tapped.
        intent.putExtra("saved_file_path", adapter.files[position].getAbsolutePath());
        adapter.context.startActivity(intent);
    }
}
