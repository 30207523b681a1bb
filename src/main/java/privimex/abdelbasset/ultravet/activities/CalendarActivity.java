/*
 * Shows a month grid, a week grid, that week's hours and a list of one day's events. onCreate sets
 * static CalendarSettings flags, builds the 42 month cells and attaches the adapters. It also
 * subscribes to Events so that CalendarSettings.events is refilled on every change. A click
 * filters those events into dayEvents, a long click toggles the day in
 * CalendarSettings.markedDates, and a selection rebuilds the week cells and the 24 hour labels.
 * onDestroy removes the subscription.
 */
package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarDay;
import calendar.CalendarSettings;
import calendar.DayAdapter;
import calendar.Event;
import calendar.EventAdapter;
import calendar.HourAdapter;
import calendar.OnDayClickListener;
import calendar.OnDaySelectionListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import privimex.abdelbasset.ultravet.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The clinic's calendar: the month of CalendarSettings.calendar with the events read from Events,
 * the events of a clicked day, and the week of a selected day beside its hours. A long click
 * marks or unmarks a day.
 */
public class CalendarActivity extends AppCompatActivity implements OnDayClickListener, OnDaySelectionListener {
    /**
     * Cells for the month grid, filled once in onCreate.
     */
    public ArrayList<CalendarDay> monthDays = new ArrayList<>();
    /**
     * Cells for the selected day's week; empty until a day is selected.
     */
    public ArrayList<CalendarDay> weekDays = new ArrayList<>();
    /**
     * Hour labels for the selected day, also empty until a selection.
     */
    public ArrayList<String> hours = new ArrayList<>();
    /**
     * Events of the last clicked day, shown by eventAdapter.
     */
    public ArrayList<Event> dayEvents = new ArrayList<>();
    public DayAdapter monthAdapter, weekAdapter;
    public EventAdapter eventAdapter;
    public HourAdapter hourAdapter;
    /**
     * Kept so onDestroy can remove the same listener from Events.
     */
    public ValueEventListener eventsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);

        // These are static settings shared by every DayAdapter, so they are set before any adapter
        // is created.
        CalendarSettings.selectionEnabled = true;
        CalendarSettings.highlightSaturdays = true;
        CalendarSettings.highlightSundays = true;
        CalendarSettings.saturdayTextColorStr = "#E53935";
        CalendarSettings.sundayTextColorStr = "#E53935";
        CalendarSettings.markedClickable = true;
        CalendarSettings.markedBackgroundColorStr = "#FFF59D";

        ((TextView) findViewById(R.id.monthTitle)).setText(new SimpleDateFormat("MMMM yyyy").format(CalendarSettings.calendar.getTime()));
        // Six weeks from the start of the week that holds the 1st of the month.
        Calendar first = (Calendar) CalendarSettings.calendar.clone();
        // Moves the copy to the 1st; the clone keeps CalendarSettings.calendar itself unchanged.
        first.set(Calendar.DAY_OF_MONTH, 1);
        // 42 cells are six rows of seven, enough for any month once it is shifted back to the
        // start of its first week.
        monthDays.addAll(daysFromWeekStart("month", first, 42));
        monthAdapter = new DayAdapter(this, monthDays);
        weekAdapter = new DayAdapter(this, weekDays);
        // Both grids report clicks and selections to this activity.
        for (DayAdapter adapter : new DayAdapter[] {monthAdapter, weekAdapter}) {
            adapter.clickListener = this;
            adapter.selectionListener = this;
        }
        eventAdapter = new EventAdapter(this, dayEvents, "month");
        hourAdapter = new HourAdapter(this, hours);
        // Seven columns, so each row of cells is one week.
        show(R.id.monthDays, monthAdapter, new GridLayoutManager(this, 7));
        show(R.id.weekDays, weekAdapter, new GridLayoutManager(this, 7));
        show(R.id.dayEvents, eventAdapter, new LinearLayoutManager(this));
        show(R.id.weekHours, hourAdapter, new LinearLayoutManager(this));

        // addValueEventListener returns the listener it was given, which is stored for removal in
        // onDestroy.
        eventsListener = FirebaseDatabase.getInstance().getReference("Events").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Cleared first, so each snapshot replaces the whole list instead of adding to it.
                CalendarSettings.events.clear();
                for (DataSnapshot event : snapshot.getChildren()) {
                    // Each child's fields are cast to String; a missing child gives null for that
                    // field.
                    CalendarSettings.events.add(new Event((String) event.child("date").getValue(), (String) event.child("startTime").getValue(),
                            (String) event.child("endTime").getValue(), (String) event.child("title").getValue()));
                }
                // Both grids redraw so that their cells pick up the new event list.
                monthAdapter.notifyDataSetChanged();
                weekAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops updates once the screen is gone; without this the callback would keep touching
        // this activity's adapters.
        FirebaseDatabase.getInstance().getReference("Events").removeEventListener(eventsListener);
        super.onDestroy();
    }

    /** count days of viewType, from the start of the week that holds day (which moves on). */
    public static ArrayList<CalendarDay> daysFromWeekStart(String viewType, Calendar day, int count) {
        // Steps back to the first day of the week: with Sunday as week start (1) and a Wednesday
        // (4), (4-1+7)%7 = 3 days back; with Monday as start (2) and a Sunday (1), (1-2+7)%7 = 6.
        // The +7 keeps the result from going negative.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        ArrayList<CalendarDay> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.viewType = viewType;
            // getTime returns a new Date each call, so each cell keeps its own day while the
            // calendar moves on.
            calendarDay.date = day.getTime();
            days.add(calendarDay);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * Attaches a layout manager and an adapter to the RecyclerView with the given id.
     */
    public void show(int id, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    @Override
    public void onDayClick(Date date) {
        // Events are matched by their date string, so event.date must use the same pattern as
        // CalendarSettings.dateFormat.
        String picked = CalendarSettings.dateFormat.format(date);
        dayEvents.clear();
        for (Event event : CalendarSettings.events) {
            if (picked.equals(event.date)) {
                dayEvents.add(event);
            }
        }
        eventAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDayLongClick(Date date) {
        String picked = CalendarSettings.dateFormat.format(date);
        // remove returns true only if the date was marked, so a second long click unmarks the day.
        if (!CalendarSettings.markedDates.remove(picked)) {
            CalendarSettings.markedDates.add(picked);
        }
        monthAdapter.notifyDataSetChanged();
        weekAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDaySelected(Date date) {
        // A fresh Calendar, so the one-week walk below does not move any shared calendar.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        weekDays.clear();
        // daysFromWeekStart leaves day one week past the start of the week; only its time of day
        // is used after this.
        weekDays.addAll(daysFromWeekStart("week", day, 7));
        hours.clear();
        // Minutes are zeroed so that each label falls on the hour.
        day.set(Calendar.MINUTE, 0);
        // 24 labels, one for each hour from 0 to 23.
        for (int hour = 0; hour < 24; hour++) {
            day.set(Calendar.HOUR_OF_DAY, hour);
            hours.add(CalendarSettings.hourFormat.format(day.getTime()));
        }
        weekAdapter.notifyDataSetChanged();
        hourAdapter.notifyDataSetChanged();
    }
}
