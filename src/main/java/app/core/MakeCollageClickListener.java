/*
 * A home tile listener whose only difference from its siblings is the screen class it hands
 * ScreenOpenListener.
 */
package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.MoreCollageActivity;

/** Home tile: opens the collage layouts. */
public class MakeCollageClickListener extends ScreenOpenListener {
    public MakeCollageClickListener(Activity_Master_Main activity) {
        // MoreCollageActivity is the class handed up as the screen for this tile.
        super(activity, MoreCollageActivity.class);
    }
}
