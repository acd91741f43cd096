package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Activity_Save_List_View;

/** Home tile: opens the user's saved work. */
public class MyWorkClickListener extends ScreenOpenListener {
    public MyWorkClickListener(Activity_Master_Main activity) {
        // activity is handed on as the screen that starts Activity_Save_List_View.
        super(activity, Activity_Save_List_View.class);
    }
}
