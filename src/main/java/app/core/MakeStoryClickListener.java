/*
 * A home tile listener whose only difference from its siblings is the screen class it hands
 * ScreenOpenListener.
 */
package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.MoreStoryActivity;

/** Home tile: opens the story templates. */
public class MakeStoryClickListener extends ScreenOpenListener {
    public MakeStoryClickListener(Activity_Master_Main activity) {
        // MoreStoryActivity is the class handed up as the screen for this tile.
        super(activity, MoreStoryActivity.class);
    }
}
