package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.activity.MoreCollageActivity;

/** A collage layout tile: opens the collage editor for the layout (position = grid index + 1). */
public class CollageClickListener implements View.OnClickListener {
    public final MoreCollageActivity.CollageAdapter adapter;
    public final int position;

    public CollageClickListener(MoreCollageActivity.CollageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        // By name: the collage editor does not compile yet, and the rest of the app must not wait on it.
        context.startActivity(new Intent().setClassName(context, "com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity")
                .putExtra("position", position + 1));
    }
}
