/*
 * Forwards a long press on a day cell to the adapter's clickListener and returns true, so the
 * press counts as consumed.
 */
package calendar;

import android.view.View;

public class DayLongClickListener implements View.OnLongClickListener {
    public final CalendarDay day;
    public final DayAdapter.DayViewHolder holder;

    public DayLongClickListener(DayAdapter.DayViewHolder holder, CalendarDay day) {
        this.holder = holder;
        this.day = day;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.adapter.clickListener.onDayLongClick(day.date);
        return true;
    }
}
