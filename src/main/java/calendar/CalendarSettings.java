/*
 * Static settings shared by every calendar adapter: the event and marked-date lists, the reference
 * calendar, date formats, feature switches and color pairs. Being static, one change reaches all
 * adapters, but only rows bound after it show it. Event dates and marked dates are matched as
 * strings against dateFormat output, so they must be written in exactly that zero-padded pattern.
 */
package calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CalendarSettings {
    /**
     * Scanned in full for every day bound; an event shows on a day when its date string equals
     * that day formatted with dateFormat.
     */
    public static ArrayList<Event> events = new ArrayList<>();
    /**
     * Entries in dateFormat's "dd-MM-yyyy" form; an entry without zero padding, such as a
     * single-digit day, never matches.
     */
    public static ArrayList<String> markedDates = new ArrayList<>();
    /**
     * Its month and year decide which cells count as the current month in DayAdapter.bind; the day
     * and the time of day are not used there.
     */
    public static Calendar calendar = Calendar.getInstance();
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static boolean monthViewEnabled = false;
    /**
     * Either this or eventSelectionEnabled makes a day tap also reach the adapter's
     * selectionListener.
     */
    public static boolean selectionEnabled = false;
    public static boolean weekViewEnabled = false;
    public static boolean hourViewEnabled = false;
    public static boolean eventSelectionEnabled = false;
    /**
     * Weekend colors are applied after the month base colors, so they replace only the parts a
     * weekend pair configures.
     */
    public static boolean highlightSaturdays = false;
    public static boolean highlightSundays = false;
    /**
     * Only applies to days found in markedDates: true leaves them clickable and enabled, false
     * makes them unclickable and disabled.
     */
    public static boolean markedClickable = false;
    /**
     * Colors come in pairs. The Str value goes to Color.parseColor, with the literal "null"
     * meaning unset. The Res value is a color resource id, resolved through the adapter's context,
     * with -1 meaning unset. Str wins when both are set.
     */
    public static String saturdayBackgroundColorStr = "null";
    public static int saturdayBackgroundColorRes = -1;
    public static String saturdayTextColorStr = "null";
    public static int saturdayTextColorRes = -1;
    public static String sundayBackgroundColorStr = "null";
    public static int sundayBackgroundColorRes = -1;
    public static String sundayTextColorStr = "null";
    public static int sundayTextColorRes = -1;
    public static String defaultBackgroundColorStr = "null";
    public static int defaultBackgroundColorRes = -1;
    public static String defaultTextColorStr = "null";
    public static int defaultTextColorRes = -1;
    public static String currentMonthBackgroundColorStr = "null";
    public static int currentMonthBackgroundColorRes = -1;
    public static String currentMonthTextColorStr = "null";
    public static int currentMonthTextColorRes = -1;
    /**
     * Today's colors are applied last in bind, so on the current day they replace every other
     * layer.
     */
    public static String todayBackgroundColorStr = "null";
    public static int todayBackgroundColorRes = -1;
    public static String todayTextColorStr = "null";
    public static int todayTextColorRes = -1;
    /**
     * Applied to a day that has at least one event, after the marked colors.
     */
    public static String eventBackgroundColorStr = "null";
    public static int eventBackgroundColorRes = -1;
    public static String eventTextColorStr = "null";
    public static int eventTextColorRes = -1;
    /**
     * Used by EventAdapter for the name, date and time text of every month-style row.
     */
    public static String eventNameTextColorStr = "null";
    public static int eventNameTextColorRes = -1;
    /**
     * Paints EventAdapter's divider view rather than the whole row.
     */
    public static String eventRowBackgroundColorStr = "null";
    public static int eventRowBackgroundColorRes = -1;
    public static String markedBackgroundColorStr = "null";
    public static int markedBackgroundColorRes = -1;
    public static String markedTextColorStr = "null";
    public static int markedTextColorRes = -1;
}
