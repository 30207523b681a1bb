package calendar;

import java.util.Date;

/**
 * Receives the day cells' clicks and long clicks from DayAdapter.
 */
public interface OnDayClickListener {
    void onDayClick(Date date);

    void onDayLongClick(Date date);
}
