/*
 * Shows a month calendar whose weeks start on Monday, with the shown month's events listed below
 * it. showMonth sets the month title, asks CalendarAdapter for that month's events and switches
 * the no-event view. It runs once at start, again on each month scroll, and again once getEvents
 * answers so the marked events appear in the list.
 */
package com.zendaren.master.mv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.CalenderEvent;
import com.zendaren.master.mv.model.LocalDataMonth;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.core.ApiCall;
import app.core.ApiClient;
import app.core.ApiResponse;
import app.core.BaseActivity;
import app.core.CalendarAdapter;
import app.core.NetworkEvent;
import app.core.RequestCallback;

/**
 * The events calendar on a whole screen: the events of getEvents marked on the calendar and the
 * shown month's events listed below it; a tap on one opens its templates.
 */
public class Likely_Activity_Calender_Open extends BaseActivity {
    public CompactCalendarView calendarView;
    public TextView monthNameText;
    public View noEventLayout, progress;
    /**
     * Holds the list below the calendar; showMonth reads adapter.items to decide the empty state.
     */
    public CalendarAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_open);
        calendarView = findViewById(R.id.compactcalendar_view);
        monthNameText = findViewById(R.id.monthName);
        noEventLayout = findViewById(R.id.noEvent);
        progress = findViewById(R.id.progree_bar);
        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        // Starts empty; adapter.showMonth fills it with the chosen month's events.
        adapter = new CalendarAdapter(this, new ArrayList<CalenderEvent>());
        RecyclerView list = findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        calendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            // Day taps do nothing; only a month change refreshes the list.
            @Override
            public void onDayClick(Date date) {
            }

            @Override
            public void onMonthScroll(Date month) {
                showMonth(month);
            }
        });
        // Runs before the request returns, so the title and empty state show at once.
        showMonth(new Date());
        ApiClient.getInstance().create(NetworkEvent.class).getEvents().enqueue(new RequestCallback<List<CalenderEvent>>() {
            @Override
            public void onResponse(ApiCall<List<CalenderEvent>> call, ApiResponse<List<CalenderEvent>> response) {
                progress.setVisibility(View.GONE);
                if (response.body != null) {
                    // Adds the served events to the calendar view, which is where
                    // adapter.showMonth looks them up.
                    CalendarAdapter.addEvents(calendarView, response.body);
                }
                // Redraws the month the calendar shows now, which differs from the starting month
                // if the user scrolled while loading.
                showMonth(calendarView.getFirstDayOfCurrentMonth());
            }

            @Override
            public void onFailure(ApiCall<List<CalenderEvent>> call, Throwable t) {
                // On failure only the progress bar is hidden, and the calendar keeps no events.
                progress.setVisibility(View.GONE);
            }
        });
    }

    public void showMonth(Date month) {
        Calendar c = Calendar.getInstance();
        c.setTime(month);
        // Calendar.MONTH counts from 0, so one is added: January, 0, is passed as 1. Two spaces
        // separate the month name from the year.
        monthNameText.setText(LocalDataMonth.getMonthName(c.get(Calendar.MONTH) + 1) + "  " + c.get(Calendar.YEAR));
        adapter.showMonth(calendarView, month);
        // Read after adapter.showMonth so it reflects the new month's items.
        noEventLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
