/*
 * Starts the collage editor for the tapped tile. The position extra is the tile's zero-based grid
 * index plus one, so the first tile sends 1. The activity is launched from the adapter's context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.activity.MoreCollageActivity;
import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;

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
        context.startActivity(new Intent(context, CollageMakerActivity.class).putExtra("position", position + 1));
    }
}
