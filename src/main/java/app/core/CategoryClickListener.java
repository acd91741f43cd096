/*
 * Opens the video category screen for the tapped row: on click it copies that row's JSON URL and
 * event name into static fields on Base, then starts Activity_Magic_Video_Category from the
 * adapter's context.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_Magic_Video_Category;
import com.zendaren.master.mv.model.Base;

public class CategoryClickListener implements View.OnClickListener {
    public final CalendarAdapter owner;
    public final int position;

    public CategoryClickListener(CalendarAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The static fields are set before startActivity, so they already hold this row's values
        // when the new screen starts.
        Base.cat_Jsonurl = owner.items.get(position).getJsonurl();
        Base.c_name = owner.items.get(position).getEventname();
        Intent openMainActivity = new Intent(owner.context, Activity_Magic_Video_Category.class);
        // NEW_TASK allows starting the screen from a context that need not be an Activity.
        openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(openMainActivity);
    }
}
