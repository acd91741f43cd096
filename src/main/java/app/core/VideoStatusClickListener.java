/*
 * Makes a home-screen tile open the status video category list, by passing the home activity and
 * that screen's class to ScreenOpenListener.
 */
package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;

/** Home tile: opens the status video feed. */
public class VideoStatusClickListener extends ScreenOpenListener {
    public VideoStatusClickListener(Activity_Master_Main activity) {
        super(activity, Activity_Video_Status_Main_Catrgory_List.class);
    }
}
