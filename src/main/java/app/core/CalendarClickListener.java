/*
 * Shows the home calendar dialog and wires its two buttons each time the calendar tile is tapped.
 * The close button hides the dialog and its dismiss overlay. The go button opens the calendar
 * screen when any of three permissions is granted, or else shows the permission dialog, and closes
 * the dialog in both cases. AdConfig.clickCount decides when a rewarded ad comes before the screen
 * opens.
 */
package app.core;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Likely_Activity_Calender_Open;

public class CalendarClickListener implements View.OnClickListener {
    public final Activity_Master_Main activity;

    public CalendarClickListener(Activity_Master_Main activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickAnimator animator1 = ClickAnimator.attach(activity.calendarCloseButton);
        animator1.setScale(1, 8.0F);
        animator1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.dialogDismissLayout.setVisibility(View.GONE);
                activity.calendarDialog.dismiss();
            }
        });

        ClickAnimator animator2 = ClickAnimator.attach(activity.goCalendarText);
        animator2.setScale(1, 8.0F);
        animator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checks are joined with ||, so any single granted permission of the three is
                // enough.
                if (DrawableLoader.checkSelfPermission(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)

                        == PackageManager.PERMISSION_GRANTED ||

                        DrawableLoader.checkSelfPermission(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)

                                == PackageManager.PERMISSION_GRANTED ||
                        DrawableLoader.checkSelfPermission(activity, Manifest.permission.CAMERA)

                                == PackageManager.PERMISSION_GRANTED
                ) {


                    // Count trace from 0: the first three opens raise it to 1, 2 and 3 with no ad;
                    // the fourth finds 3, takes the ad path and sets it back to 2, so every second
                    // open after that goes through the ad path.
                    if (AdConfig.clickCount == 3) {
                        AdConfig.clickCount = 2;
                        final AdManagerActivity adManager = AdManagerActivity.getInstance();

                        // Offline, the ad is skipped but the screen still opens, and the count has
                        // already been set back to 2.
                        boolean isNetworkAvailable = adManager.isNetworkAvailable(activity.getApplicationContext());
                        if (isNetworkAvailable) {

                            // showRewardedAd runs the callback after the ad closes, or at once
                            // when none is loaded, so the screen opens either way.
                            adManager.showRewardedAd(activity, new AdManagerActivity.AdCallback() {
                                @Override
                                public void onComplete() {
                                    Intent i = new Intent(activity, Likely_Activity_Calender_Open.class);
                                    activity.startActivity(i);
                                }
                            });
                        } else {
                            Intent i = new Intent(activity, Likely_Activity_Calender_Open.class);
                            activity.startActivity(i);
                        }

                    } else {
                        int count = AdConfig.clickCount + 1;
                        AdConfig.clickCount = count;
                        Intent i = new Intent(activity, Likely_Activity_Calender_Open.class);
                        activity.startActivity(i);
                    }


                } else {
                    Activity_Master_Main.showPermissionDialog(activity);
                }

                // Runs after either branch, so the dialog closes even when permission is refused
                // or an ad has just been asked to show.
                activity.calendarDialog.dismiss();
                activity.dialogDismissLayout.setVisibility(View.GONE);
            }


        });

        // The overlay is shown with the dialog; both button paths hide it again.
        activity.calendarDialog.show();
        activity.dialogDismissLayout.setVisibility(View.VISIBLE);


    }
}
