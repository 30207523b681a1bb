/*
 * Forwards a tap on a day cell, with the date stored at bind time, to the adapter's clickListener,
 * then also to its selectionListener when either selection setting is on.
 */
package calendar;

import android.view.View;

public class DayClickListener implements View.OnClickListener {
    public final CalendarDay day;
    public final DayAdapter.DayViewHolder holder;

    public DayClickListener(DayAdapter.DayViewHolder holder, CalendarDay day) {
        this.holder = holder;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.clickListener.onDayClick(day.date);

        if (CalendarSettings.selectionEnabled || CalendarSettings.eventSelectionEnabled) {
            holder.adapter.selectionListener.onDaySelected(day.date);
        }
    }
}
