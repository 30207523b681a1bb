/*
 * One calendar cell: the date shown and the view type string ("month" or "week") that
 * DayAdapter.bind branches on.
 */
package calendar;

import java.util.Date;

public class CalendarDay {
    public String viewType;
    public Date date;
}
