/*
 * Handles the getEvents answer. The events are stored in the activity's eventBuffer and marked on
 * the shared calendar; then a month-scroll listener is installed that retitles and refills the
 * list for each month shown, and the current month is listed at once. A failure only hides the
 * progress view and shows the no-event view.
 */
package app.core;

import android.view.View;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.model.CalenderEvent;
import com.zendaren.master.mv.model.LocalDataMonth;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fills the home calendar dialog from getEvents: dots on the calendar, the month's events in the
 * list (or the "no event" view), and the next event's name on the calendar tile.
 */
public class CalendarEventListener implements RequestCallback<List<CalenderEvent>> {
    public final Activity_Master_Main activity;

    public CalendarEventListener(Activity_Master_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<List<CalenderEvent>> call, ApiResponse<List<CalenderEvent>> response) {
        activity.calendarProgress.setVisibility(View.GONE);
        // An error status gives a null body; the scroll listener and current month are still set
        // up, with nothing marked.
        if (response.body != null) {
            activity.eventBuffer.addAll(response.body);
            CalendarAdapter.addEvents(Activity_Master_Main.compactCalendar, response.body);
        }
        Activity_Master_Main.compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date date) {
            }

            @Override
            public void onMonthScroll(Date month) {
                showMonth(month);
            }
        });
        showMonth(new Date());
        Calendar today = Calendar.getInstance();
        // Only the day of month is compared: on the 10th, the first event in eventList whose day
        // is 10 or more is named, whatever its month; with no match the tile keeps its text.
        for (CalenderEvent e : activity.eventList) {
            if (e.getDay() >= today.get(Calendar.DAY_OF_MONTH)) {
                activity.nameEventText.setText(e.getEventname());
                break;
            }
        }
    }

    public void showMonth(Date month) {
        Calendar c = Calendar.getInstance();
        c.setTime(month);
        // Calendar.MONTH is 0-based and getMonthName takes 1 to 12, so a March date gives 2 + 1 =
        // 3.
        activity.monthNameText.setText(LocalDataMonth.getMonthName(c.get(Calendar.MONTH) + 1) + "  " + c.get(Calendar.YEAR));
        activity.calendarAdapter.showMonth(Activity_Master_Main.compactCalendar, month);
        // Checked after the adapter has been refilled for this month.
        activity.noEventLayout.setVisibility(activity.eventList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(ApiCall<List<CalenderEvent>> call, Throwable t) {
        activity.calendarProgress.setVisibility(View.GONE);
        activity.noEventLayout.setVisibility(View.VISIBLE);
    }
}
