/*
 * Binds a list of CalendarDay cells into row_date rows, painting each day's background and number
 * color from CalendarSettings. bind branches on the day's view type ("month" uses the month number
 * view, "week" the week number view). Each branch applies layers in a fixed order: current-month
 * or other-month base, Saturday, Sunday, marked date, events, then today. A later layer replaces
 * any color an earlier one set. Taps and long presses go through DayClickListener and
 * DayLongClickListener to this adapter's clickListener and selectionListener.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows and to turn color resource ids into color ints.
     */
    public Context context;
    /**
     * Kept by reference, so changes to the list only show after the adapter is notified.
     */
    public ArrayList<CalendarDay> days;
    /**
     * Called on every tap and long press without a null check, so it has to be assigned before the
     * user interacts with a day.
     */
    public OnDayClickListener clickListener;
    /**
     * Called only when CalendarSettings.selectionEnabled or eventSelectionEnabled is true.
     */
    public OnDaySelectionListener selectionListener;
    /**
     * Both fields are fixed when the adapter is created; bind compares each cell with this
     * snapshot, not with the current time.
     */
    public Calendar todayCalendar = Calendar.getInstance();
    public Date today = todayCalendar.getTime();

    public DayAdapter(Context context, ArrayList<CalendarDay> days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.row_date, parent, false);
        return new DayViewHolder(view);
    }

    @Override public void onBindViewHolder
            (RecyclerView.ViewHolder baseHolder, int position) {
        CalendarDay day = days.get(position);
        // The cast holds because onCreateViewHolder builds only DayViewHolder instances.
        DayViewHolder holder = (DayViewHolder) baseHolder;
        holder.bind(day);
    }
    /**
     * Holds the views of one row_date cell; bind repaints them each time RecyclerView reuses the
     * holder for a day.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView weekDateView;
        public TextView monthDateView;
        public TextView eventSymbolView;
        public LinearLayout dayContainer;
        // enclosing adapter, reached by the day click listeners
        final DayAdapter adapter = DayAdapter.this;

        /**
         * Both number views are looked up; bind shows the one matching the day's view type and
         * hides the other.
         */
        public DayViewHolder(View itemView) {
            super(itemView);
            monthDateView = itemView.findViewById(R.id.tv_month_date);
            weekDateView = itemView.findViewById(R.id.tv_week_date);
            dayContainer = itemView.findViewById(R.id.ll_sub_parrent);
            eventSymbolView = itemView.findViewById(R.id.tv_event_simbol);
        }

        void bind(CalendarDay day) {
            // The reference month comes from CalendarSettings.calendar, not from today, so moving
            // that calendar changes which cells get current-month colors. getMonth and getYear are
            // compared pairwise on both dates, so their zero-based month and offset year cancel
            // out.
            Date currentDate = CalendarSettings.calendar.getTime();
            // A recycled holder may come disabled from a marked day; only a marked day disables it.
            dayContainer.setEnabled(true);

            // A viewType other than "month" or "week" skips all painting; only the click listeners
            // at the end are set.
            if (day.viewType.equals("month")) {
                weekDateView.setVisibility(View.GONE);
                monthDateView.setVisibility(View.VISIBLE);
                // getDate is the day of the month, shown without padding, e.g. 7 as "7".
                monthDateView.setText(String.valueOf(day.date.getDate()));

                // Example: with the calendar on month 3, a leading cell from month 2 of the same
                // year fails this test and takes the default colors below.
                if (day.date.getMonth() == currentDate.getMonth() && day.date.getYear() == currentDate.getYear()) {

                    // Each color is set only when configured, Res first and then Str; with
                    // neither, the container keeps whatever background it already has.
                    if (CalendarSettings.currentMonthBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.currentMonthBackgroundColorRes));

                    if (!CalendarSettings.currentMonthBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.currentMonthBackgroundColorStr));

                    if (CalendarSettings.currentMonthTextColorRes != -1)
                        monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.currentMonthTextColorRes));

                    // With no Str value, the number falls back to the black color resource.
                    if (CalendarSettings.currentMonthTextColorStr.equals("null"))
                        monthDateView.setTextColor(adapter.context.getResources().getColor(R.color.black));
                    else
                        monthDateView.setTextColor(Color.parseColor(CalendarSettings.currentMonthTextColorStr));
                } else {

                    // Days outside the reference month or year use the default pair.
                    if (CalendarSettings.defaultBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.defaultBackgroundColorRes));

                    if (!CalendarSettings.defaultBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.defaultBackgroundColorStr));

                    if (CalendarSettings.defaultTextColorRes != -1)
                        monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.defaultTextColorRes));

                    // With no Str value, the number falls back to the whiteDark8 color resource.
                    if (CalendarSettings.defaultTextColorStr.equals("null"))
                        monthDateView.setTextColor(adapter.context.getResources().getColor(R.color.whiteDark8));
                    else
                        monthDateView.setTextColor(Color.parseColor(CalendarSettings.defaultTextColorStr));
                }

                // The day name is formatted in English, so it matches "Saturday" whatever the
                // device's locale. The same applies to Sunday below.
                if (CalendarSettings.highlightSaturdays && new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.date).equals("Saturday")) {

                    // These replace only the configured parts of the base colors; e.g. with only
                    // saturdayTextColorStr set, a current-month Saturday keeps its current-month
                    // background but gets the new text color.
                    if (CalendarSettings.saturdayBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.saturdayBackgroundColorRes));

                    if (!CalendarSettings.saturdayBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.saturdayBackgroundColorStr));

                    if (CalendarSettings.saturdayTextColorRes != -1)
                        monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.saturdayTextColorRes));

                    if (!CalendarSettings.saturdayTextColorStr.equals("null"))
                        monthDateView.setTextColor(Color.parseColor(CalendarSettings.saturdayTextColorStr));
                }

                // Same layering for Sundays; the two weekend tests run independently, and one date
                // cannot match both.
                if (CalendarSettings.highlightSundays && new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.date).equals("Sunday")) {

                    if (CalendarSettings.sundayBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.sundayBackgroundColorRes));

                    if (!CalendarSettings.sundayBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.sundayBackgroundColorStr));

                    if (CalendarSettings.sundayTextColorRes != -1)
                        monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.sundayTextColorRes));

                    if (!CalendarSettings.sundayTextColorStr.equals("null"))
                        monthDateView.setTextColor(Color.parseColor(CalendarSettings.sundayTextColorStr));
                }

                // Every entry is compared with the cell's date formatted by dateFormat; a
                // duplicate entry just applies the same colors again.
                for (int i = 0; i < CalendarSettings.markedDates.size(); i++) {
                    if (CalendarSettings.markedDates.get(i).equals(CalendarSettings.dateFormat.format(day.date))) {

                        if (CalendarSettings.markedBackgroundColorRes != -1)
                            dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.markedBackgroundColorRes));

                        if (!CalendarSettings.markedBackgroundColorStr.equals("null"))
                            dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.markedBackgroundColorStr));

                        if (CalendarSettings.markedTextColorRes != -1)
                            monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.markedTextColorRes));

                        if (!CalendarSettings.markedTextColorStr.equals("null"))
                            monthDateView.setTextColor(Color.parseColor(CalendarSettings.markedTextColorStr));

                        // Only a marked day has its clickability set here; with markedClickable
                        // off, the container is both unclickable and disabled, so taps on it are
                        // ignored.
                        if (CalendarSettings.markedClickable) {
                            dayContainer.setClickable(true);
                            dayContainer.setEnabled(true);
                        } else {
                            dayContainer.setClickable(false);
                            dayContainer.setEnabled(false);
                        }
                    }
                }

                // When several events share a date, the last matching one in the list decides the
                // symbol drawable.
                // Hidden unless one of the events falls on this day.
                eventSymbolView.setVisibility(View.INVISIBLE);
                // Event colors come after marked colors, so a marked day with an event shows the
                // event colors wherever both are configured.
                for (int i = 0; i < CalendarSettings.events.size(); i++) {
                    if (CalendarSettings.events.get(i).date.equals(CalendarSettings.dateFormat.format(day.date))) {
                        eventSymbolView.setVisibility(View.VISIBLE);

                        // -1 means no custom drawable, and the default event_view drawable is
                        // used.
                        if (CalendarSettings.events.get(i).backgroundResId != -1)
                            eventSymbolView.setBackgroundResource(CalendarSettings.events.get(i).backgroundResId);
                        else
                            eventSymbolView.setBackgroundResource(R.drawable.event_view);

                        if (CalendarSettings.eventBackgroundColorRes != -1)
                            dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.eventBackgroundColorRes));

                        if (!CalendarSettings.eventBackgroundColorStr.equals("null"))
                            dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.eventBackgroundColorStr));

                        if (CalendarSettings.eventTextColorRes != -1)
                            monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.eventTextColorRes));

                        if (!CalendarSettings.eventTextColorStr.equals("null"))
                            monthDateView.setTextColor(Color.parseColor(CalendarSettings.eventTextColorStr));
                    }
                }

                // Day, month and year are compared separately, so the time of day on either Date
                // does not matter. This layer runs last: a day that is today, a marked Saturday
                // and has an event ends with today's configured colors.
                if (day.date.getDate() == adapter.today.getDate() && day.date.getMonth() == adapter.today.getMonth() && day.date.getYear() == adapter.today.getYear()) {

                    if (CalendarSettings.todayBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.todayBackgroundColorRes));

                    if (!CalendarSettings.todayBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.todayBackgroundColorStr));

                    if (CalendarSettings.todayTextColorRes != -1)
                        monthDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.todayTextColorRes));

                    // With no Str value, today's number is drawn in Color.BLUE.
                    if (CalendarSettings.todayTextColorStr.equals("null"))
                        monthDateView.setTextColor(Color.BLUE);
                    else
                        monthDateView.setTextColor(Color.parseColor(CalendarSettings.todayTextColorStr));
                }
            } else if (day.viewType.equals("week")) {
                // The week branch repeats the month layers in the same order, using weekDateView
                // for the number.
                monthDateView.setVisibility(View.GONE);
                weekDateView.setVisibility(View.VISIBLE);
                weekDateView.setText(String.valueOf(day.date.getDate()));

                // Same reference-month test as the month branch, so week cells from a neighbouring
                // month take the default colors.
                if (day.date.getMonth() == currentDate.getMonth() && day.date.getYear() == currentDate.getYear()) {

                    if (CalendarSettings.currentMonthBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.currentMonthBackgroundColorRes));

                    if (!CalendarSettings.currentMonthBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.currentMonthBackgroundColorStr));

                    if (CalendarSettings.currentMonthTextColorRes != -1)
                        weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.currentMonthTextColorRes));

                    if (CalendarSettings.currentMonthTextColorStr.equals("null"))
                        weekDateView.setTextColor(adapter.context.getResources().getColor(R.color.black));
                    else
                        weekDateView.setTextColor(Color.parseColor(CalendarSettings.currentMonthTextColorStr));
                } else {

                    if (CalendarSettings.defaultBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.defaultBackgroundColorRes));

                    if (!CalendarSettings.defaultBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.defaultBackgroundColorStr));

                    if (CalendarSettings.defaultTextColorRes != -1)
                        weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.defaultTextColorRes));

                    // Same fallbacks as the month branch: whiteDark8 here, black for the current
                    // month and Color.BLUE for today.
                    if (CalendarSettings.defaultTextColorStr.equals("null"))
                        weekDateView.setTextColor(adapter.context.getResources().getColor(R.color.whiteDark8));
                    else
                        weekDateView.setTextColor(Color.parseColor(CalendarSettings.defaultTextColorStr));
                }

                if (CalendarSettings.highlightSaturdays && new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.date).equals("Saturday")) {

                    if (CalendarSettings.saturdayBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.saturdayBackgroundColorRes));

                    if (!CalendarSettings.saturdayBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.saturdayBackgroundColorStr));

                    if (CalendarSettings.saturdayTextColorRes != -1)
                        weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.saturdayTextColorRes));

                    if (!CalendarSettings.saturdayTextColorStr.equals("null"))
                        weekDateView.setTextColor(Color.parseColor(CalendarSettings.saturdayTextColorStr));
                }

                if (CalendarSettings.highlightSundays && new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.date).equals("Sunday")) {

                    if (CalendarSettings.sundayBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.sundayBackgroundColorRes));

                    if (!CalendarSettings.sundayBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.sundayBackgroundColorStr));

                    if (CalendarSettings.sundayTextColorRes != -1)
                        weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.sundayTextColorRes));

                    if (!CalendarSettings.sundayTextColorStr.equals("null"))
                        weekDateView.setTextColor(Color.parseColor(CalendarSettings.sundayTextColorStr));
                }

                // Marked days follow the same color and clickability rules as in the month branch.
                for (int i = 0; i < CalendarSettings.markedDates.size(); i++) {
                    if (CalendarSettings.markedDates.get(i).equals(CalendarSettings.dateFormat.format(day.date))) {

                        if (CalendarSettings.markedBackgroundColorRes != -1)
                            dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.markedBackgroundColorRes));

                        if (!CalendarSettings.markedBackgroundColorStr.equals("null"))
                            dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.markedBackgroundColorStr));

                        if (CalendarSettings.markedTextColorRes != -1)
                            weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.markedTextColorRes));

                        if (!CalendarSettings.markedTextColorStr.equals("null"))
                            weekDateView.setTextColor(Color.parseColor(CalendarSettings.markedTextColorStr));

                        if (CalendarSettings.markedClickable) {
                            dayContainer.setClickable(true);
                            dayContainer.setEnabled(true);
                        } else {
                            dayContainer.setClickable(false);
                            dayContainer.setEnabled(false);
                        }
                    }
                }

                // Hidden unless one of the events falls on this day.
                eventSymbolView.setVisibility(View.INVISIBLE);
                // As in the month branch, each matching event repaints the symbol and the event
                // colors.
                for (int i = 0; i < CalendarSettings.events.size(); i++) {
                    if (CalendarSettings.events.get(i).date.equals(CalendarSettings.dateFormat.format(day.date))) {
                        eventSymbolView.setVisibility(View.VISIBLE);

                        if (CalendarSettings.events.get(i).backgroundResId != -1)
                            eventSymbolView.setBackgroundResource(CalendarSettings.events.get(i).backgroundResId);
                        else
                            eventSymbolView.setBackgroundResource(R.drawable.event_view);

                        if (CalendarSettings.eventBackgroundColorRes != -1)
                            dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.eventBackgroundColorRes));

                        if (!CalendarSettings.eventBackgroundColorStr.equals("null"))
                            dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.eventBackgroundColorStr));

                        if (CalendarSettings.eventTextColorRes != -1)
                            weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.eventTextColorRes));

                        if (!CalendarSettings.eventTextColorStr.equals("null"))
                            weekDateView.setTextColor(Color.parseColor(CalendarSettings.eventTextColorStr));
                    }
                }

                // The today layer again runs last and overrides the earlier ones.
                if (day.date.getDate() == adapter.today.getDate() && day.date.getMonth() == adapter.today.getMonth() && day.date.getYear() == adapter.today.getYear()) {

                    if (CalendarSettings.todayBackgroundColorRes != -1)
                        dayContainer.setBackgroundColor(adapter.context.getResources().getColor(CalendarSettings.todayBackgroundColorRes));

                    if (!CalendarSettings.todayBackgroundColorStr.equals("null"))
                        dayContainer.setBackgroundColor(Color.parseColor(CalendarSettings.todayBackgroundColorStr));

                    if (CalendarSettings.todayTextColorRes != -1)
                        weekDateView.setTextColor(adapter.context.getResources().getColor(CalendarSettings.todayTextColorRes));

                    if (CalendarSettings.todayTextColorStr.equals("null"))
                        weekDateView.setTextColor(Color.BLUE);
                    else
                        weekDateView.setTextColor(Color.parseColor(CalendarSettings.todayTextColorStr));
                }
            }

            // New listeners are made on every bind, carrying this day, so a recycled holder
            // reports the day it now shows and not an earlier one.
            dayContainer.setOnClickListener(new DayClickListener(this, day));
            dayContainer.setOnLongClickListener(new DayLongClickListener(this, day));
        }
    }
}
