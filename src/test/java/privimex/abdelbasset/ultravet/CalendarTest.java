/*
 * Tests the calendar screen. Events written under the Events node show on the month grid, and
 * clicking a day lists its events and shows its week with 24 hour rows. Long clicks mark and
 * unmark days, and colour resources and weekend colouring style the cells. CalendarSettings
 * statics hold the displayed month, the date format, the loaded events and the marked dates, and
 * they outlive each activity, so tests restore the ones they change. The day, month and cell
 * helpers find a date's cell by formatting each grid date and matching the text.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarSettings;
import calendar.DayAdapter;
import calendar.EventAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import privimex.abdelbasset.ultravet.activities.CalendarActivity;

public class CalendarTest extends AppTest {

    static String day(int dayOfMonth) {
        // Clones the shared calendar so the displayed month isn't moved, then formats the day the
        // way grid dates are formatted.
        Calendar c = (Calendar) CalendarSettings.calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return CalendarSettings.dateFormat.format(c.getTime());
    }

    static void event(String key, String date, String title) {
        // Each field is a separate write under Events/key, and the activity's listener sees them
        // as they arrive.
        DatabaseReference e = FirebaseDatabase.getInstance().getReference("Events").child(key);
        e.child("date").setValue(date);
        e.child("startTime").setValue("09:00");
        e.child("endTime").setValue("10:30");
        e.child("title").setValue(title);
    }

    /** Runs the main thread past the next frame, which lays out and rebinds the lists. */
    static void frame() {
        // Plain idle runs only tasks that are already due; advancing the clock by 100 ms also runs
        // the frame work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int month(CalendarActivity a, String date) {
        for (int i = 0; i < a.monthDays.size(); i++) {
            if (CalendarSettings.dateFormat.format(a.monthDays.get(i).date).equals(date)) {
                return i;
            }
        }
        // -1 means the date is not among the grid's days.
        return -1;
    }

    static DayAdapter.DayViewHolder cell(CalendarActivity a, String date) {
        return (DayAdapter.DayViewHolder) ((RecyclerView) a.findViewById(R.id.monthDays)).findViewHolderForAdapterPosition(month(a, date));
    }

    @Test
    public void clickListsTheDaysEventsSelectionShowsItsWeekLongClickMarksIt() {
        event("a", day(10), "Vaccination");
        event("b", day(10), "Check-up");
        event("c", day(20), "Grooming");
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idle();
        // The grid holds 42 cells, six rows of seven days.
        assertEquals(42, a.monthDays.size());
        assertEquals(3, CalendarSettings.events.size());

        // Events are matched to a day by their date string, so clicking day 10 lists both events
        // written for it, Vaccination first.
        cell(a, day(10)).dayContainer.performClick();
        assertEquals(2, a.dayEvents.size());
        assertEquals("Vaccination", a.dayEvents.get(0).title);
        cell(a, day(20)).dayContainer.performClick();
        assertEquals(1, a.dayEvents.size());
        assertEquals("Grooming", a.dayEvents.get(0).title);

        // The selection shows day 20's week: seven dates in a row, day 20 among them, and 24 hours.
        assertEquals(7, a.weekDays.size());
        boolean found = false;
        for (int i = 0; i < 7; i++) {
            assertEquals("week", a.weekDays.get(i).viewType);
            found |= CalendarSettings.dateFormat.format(a.weekDays.get(i).date).equals(day(20));
            if (i > 0) {
                // Consecutive week dates are one day (86400000 ms) apart, within a tolerance of
                // one hour (3600000 ms) so a daylight saving change still passes.
                assertEquals(86400000L, a.weekDays.get(i).date.getTime() - a.weekDays.get(i - 1).date.getTime(), 3600000L);
            }
        }
        assertTrue(found);
        assertEquals(24, a.hours.size());
        assertEquals("00", a.hours.get(0));
        assertEquals("23", a.hours.get(23));
        // Only day 20 of its week shows the event symbol.
        frame();
        RecyclerView week = a.findViewById(R.id.weekDays);
        for (int i = 0; i < 7; i++) {
            DayAdapter.DayViewHolder cell = (DayAdapter.DayViewHolder) week.findViewHolderForAdapterPosition(i);
            boolean event = CalendarSettings.dateFormat.format(a.weekDays.get(i).date).equals(day(20));
            // Cells without an event hide the symbol with INVISIBLE, which keeps its space in the
            // layout.
            assertEquals(event ? View.VISIBLE : View.INVISIBLE, cell.eventSymbolView.getVisibility());
        }

        // A long click toggles the date in markedDates. The first adds day 15, and the second,
        // after a frame has rebound the cell, removes it.
        cell(a, day(15)).dayContainer.performLongClick();
        assertTrue(CalendarSettings.markedDates.contains(day(15)));
        frame(); // the next frame rebinds the cells
        cell(a, day(15)).dayContainer.performLongClick();
        assertFalse(CalendarSettings.markedDates.contains(day(15)));

        // A day marked while marked days can't be clicked is disabled; its view, reused for another day, is not.
        CalendarSettings.markedClickable = false;
        frame();
        cell(a, day(15)).dayContainer.performLongClick();
        frame();
        DayAdapter.DayViewHolder marked = cell(a, day(15));
        assertFalse(marked.dayContainer.isEnabled());
        // Rebinding the same holder for day 16 enables it again, so a recycled view carries no
        // disabled state to another day.
        a.monthAdapter.onBindViewHolder(marked, month(a, day(16)));
        assertTrue(marked.dayContainer.isEnabled());
        // Clears the shared marked set so other tests start without day 15 marked.
        CalendarSettings.markedDates.remove(day(15));
    }

    @Test
    public void colourResourcesStyleTheEventDaysAndRows() {
        event("a", day(10), "Vaccination");
        // The colour resources are statics read when cells bind, so they are set before the
        // activity is built and restored to -1 in finally.
        CalendarSettings.eventNameTextColorRes = R.color.colorAccent;
        CalendarSettings.eventRowBackgroundColorRes = R.color.colorPrimary;
        CalendarSettings.eventBackgroundColorRes = R.color.colorPrimaryDark;
        try {
            CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            idle();
            // An event day's container takes eventBackgroundColorRes, and the test expects
            // colorPrimaryDark to resolve to #004D40.
            assertEquals(Color.parseColor("#004D40"), ((ColorDrawable) cell(a, day(10)).dayContainer.getBackground()).getColor());
            cell(a, day(10)).dayContainer.performClick();
            frame();
            EventAdapter.EventViewHolder row = (EventAdapter.EventViewHolder) ((RecyclerView) a.findViewById(R.id.dayEvents)).findViewHolderForAdapterPosition(0);
            // In the event list, the name text uses eventNameTextColorRes and the divider uses
            // eventRowBackgroundColorRes.
            assertEquals(Color.parseColor("#FF5722"), row.eventNameView.getCurrentTextColor());
            assertEquals(Color.parseColor("#00796B"), ((ColorDrawable) row.dividerView.getBackground()).getColor());
        } finally {
            CalendarSettings.eventNameTextColorRes = -1;
            CalendarSettings.eventRowBackgroundColorRes = -1;
            CalendarSettings.eventBackgroundColorRes = -1;
        }
    }

    @Test
    public void newEventsAndWeekendsAreStyledOnTheMonth() {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idle();
        assertNull(cell(a, day(5)).eventSymbolView.getBackground());
        // Written after the activity is up, so its listener has to add the event and a frame has
        // to refresh the grid.
        event("d", day(5), "Dental");
        frame();
        assertEquals(1, CalendarSettings.events.size());
        assertNotNull(cell(a, day(5)).eventSymbolView.getBackground());
        assertEquals(View.VISIBLE, cell(a, day(5)).eventSymbolView.getVisibility());
        assertEquals(View.INVISIBLE, cell(a, day(6)).eventSymbolView.getVisibility());
        cell(a, day(5)).dayContainer.performClick();
        assertEquals("Dental", a.dayEvents.get(0).title);

        // A Saturday other than today (whose own colour wins) shows the weekend colour.
        Calendar saturday = (Calendar) CalendarSettings.calendar.clone();
        // Finds the month's first Saturday. If that is today's day of month it moves a week on,
        // because today's own colour would override the weekend colour.
        saturday.set(Calendar.DAY_OF_MONTH, 1);
        while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            saturday.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (saturday.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            saturday.add(Calendar.DAY_OF_MONTH, 7);
        }
        String date = CalendarSettings.dateFormat.format(saturday.getTime());
        assertEquals(Color.parseColor("#E53935"), cell(a, date).monthDateView.getCurrentTextColor());
    }
}
