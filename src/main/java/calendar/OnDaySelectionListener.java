package calendar;

import java.util.Date;

/**
 * Told of a day selected in DayAdapter when CalendarSettings.selectionEnabled or
 * eventSelectionEnabled is on.
 */
public interface OnDaySelectionListener {
    void onDaySelected(Date date);
}
