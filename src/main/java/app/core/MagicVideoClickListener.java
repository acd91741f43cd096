package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.TiktokMain;

/** Home tile: opens the magic video feed with its category strip. */
public class MagicVideoClickListener extends ScreenOpenListener {
    public MagicVideoClickListener(Activity_Master_Main activity) {
        // activity is handed on as the screen that starts TiktokMain.
        super(activity, TiktokMain.class);
    }
}
