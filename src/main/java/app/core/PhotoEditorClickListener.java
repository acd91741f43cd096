/*
 * A home tile listener whose only difference from its siblings is the screen class it hands
 * ScreenOpenListener.
 */
package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Activity_PhotoEditor;

/** Home tile: opens the photo editor. */
public class PhotoEditorClickListener extends ScreenOpenListener {
    public PhotoEditorClickListener(Activity_Master_Main activity) {
        // Activity_PhotoEditor is the class handed up as the screen for this tile.
        super(activity, Activity_PhotoEditor.class);
    }
}
