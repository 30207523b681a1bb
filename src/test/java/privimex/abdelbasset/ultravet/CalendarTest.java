package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarSettings;
import calendar.DayAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import privimex.abdelbasset.ultravet.activities.CalendarActivity;

public class CalendarTest extends AppTest {

    static String day(int dayOfMonth) {
        Calendar c = (Calendar) CalendarSettings.calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return CalendarSettings.dateFormat.format(c.getTime());
    }

    static void event(String key, String date, String title) {
        DatabaseReference e = FirebaseDatabase.getInstance().getReference("Events").child(key);
        e.child("date").setValue(date);
        e.child("startTime").setValue("09:00");
        e.child("endTime").setValue("10:30");
        e.child("title").setValue(title);
    }

    static DayAdapter.DayViewHolder cell(CalendarActivity a, String date) {
        RecyclerView month = a.findViewById(R.id.monthDays);
        for (int i = 0; i < a.monthDays.size(); i++) {
            if (CalendarSettings.dateFormat.format(a.monthDays.get(i).date).equals(date)) {
                return (DayAdapter.DayViewHolder) month.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    @Test
    public void clickListsTheDaysEventsSelectionShowsItsWeekLongClickMarksIt() {
        event("a", day(10), "Vaccination");
        event("b", day(10), "Check-up");
        event("c", day(20), "Grooming");
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idle();
        assertEquals(42, a.monthDays.size());
        assertEquals(3, CalendarSettings.events.size());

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
                assertEquals(86400000L, a.weekDays.get(i).date.getTime() - a.weekDays.get(i - 1).date.getTime(), 3600000L);
            }
        }
        assertTrue(found);
        assertEquals(24, a.hours.size());
        assertEquals("00", a.hours.get(0));
        assertEquals("23", a.hours.get(23));

        cell(a, day(15)).dayContainer.performLongClick();
        assertTrue(CalendarSettings.markedDates.contains(day(15)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame rebinds the cells
        cell(a, day(15)).dayContainer.performLongClick();
        assertFalse(CalendarSettings.markedDates.contains(day(15)));
    }

    @Test
    public void newEventsAndWeekendsAreStyledOnTheMonth() {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idle();
        assertNull(cell(a, day(5)).eventSymbolView.getBackground());
        event("d", day(5), "Dental");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, CalendarSettings.events.size());
        assertNotNull(cell(a, day(5)).eventSymbolView.getBackground());
        cell(a, day(5)).dayContainer.performClick();
        assertEquals("Dental", a.dayEvents.get(0).title);

        // A Saturday other than today (whose own colour wins) shows the weekend colour.
        Calendar saturday = (Calendar) CalendarSettings.calendar.clone();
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
