package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Likely_WhatsNewMoreActivity;

/** Home tile: opens the full what's new list. */
public class RecommendedClickListener extends ScreenOpenListener {
    public RecommendedClickListener(Activity_Master_Main activity) {
        // Opens the list with no extras; the new screen gets only its class.
        super(activity, Likely_WhatsNewMoreActivity.class);
    }
}
