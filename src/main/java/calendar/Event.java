/*
 * Calendar event shown on days whose dateFormat string equals date; backgroundResId -1 picks the
 * default event symbol drawable.
 */
package calendar;

public class Event {
    public int backgroundResId = -1;
    public String date;
    public String startTime;
    public String endTime;
    public String title;

    public Event(String date, String startTime, String endTime, String title) {
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
    }
}
