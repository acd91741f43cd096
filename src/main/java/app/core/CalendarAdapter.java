/*
 * Keeps a CompactCalendarView and a list of events in step. addEvents puts each CalenderEvent on
 * the calendar as an Event carrying the event itself as its data; showMonth reads one month's
 * events back from the calendar and replaces the items with them. addEvents must therefore run
 * before showMonth can list anything. Each row shows the event's name and date, and a tap hands
 * its position to CategoryClickListener.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.CalenderEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The list of calendar events beside a CompactCalendarView; a tap opens the event's templates
 * (CategoryClickListener). The calendar's dots carry the events themselves.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.Holder> {
    /**
     * Alpha byte FF makes the dot fully opaque; every event gets this one colour.
     */
    public static final int EVENT_COLOR = 0xFFE91E63;
    public final Context context;
    public final List<CalenderEvent> items;

    public CalendarAdapter(Context context, List<CalenderEvent> items) {
        this.context = context;
        this.items = items;
    }

    /** Marks each event (day, month 1..12, year) on the calendar. */
    public static void addEvents(CompactCalendarView calendarView, List<CalenderEvent> events) {
        List<Event> marks = new ArrayList<>();
        for (CalenderEvent e : events) {
            Calendar day = Calendar.getInstance();
            // clear() drops the current time of day, so each mark falls at midnight of its date
            // and events on one day share a timestamp.
            day.clear();
            // Calendar months are 0-based, so an event in month 3 is set with 3 - 1 = 2.
            day.set(e.getYear(), e.getMonth() - 1, e.getDay());
            marks.add(new Event(EVENT_COLOR, day.getTimeInMillis(), e));
        }
        calendarView.addEvents(marks);
    }

    /** Lists the events the calendar holds for the month of the given date. */
    public void showMonth(CompactCalendarView calendarView, Date month) {
        // The list is emptied first so events from the previously shown month do not remain.
        items.clear();
        for (Event e : calendarView.getEventsForMonth(month)) {
            // The cast holds for events marked by addEvents, which stored each CalenderEvent as
            // the Event's data.
            items.add((CalenderEvent) e.getData());
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(parent, R.layout.calendar_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CalenderEvent event = items.get(position);
        holder.name.setText(event.getEventname());
        holder.date.setText(event.getLocalDate());
        // A new listener is made on each bind so it carries this row's current position.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView date;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.event_name);
            date = itemView.findViewById(R.id.event_date);
        }
    }
}
