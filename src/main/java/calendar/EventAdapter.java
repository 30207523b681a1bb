/*
 * Lists events in row_event rows with the title, the date, a "start to end" time line and a symbol
 * drawable, colored from CalendarSettings. Only the "month" view type fills a row; for any other
 * type, onBindViewHolder leaves the row as inflated or as last bound. The view type is fixed at
 * construction and read back through each holder's adapter reference.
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

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; it can differ from CalendarSettings.events, which only DayAdapter reads.
     */
    public ArrayList<Event> events;
    public Context context;
    /**
     * Compared only with "month"; any other value leaves rows unfilled.
     */
    public String viewType;

    public EventAdapter(Context context, ArrayList<Event> events, String viewType) {
        this.context = context;
        this.viewType = viewType;
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is RecyclerView's item type and shadows the field; every row uses
        // the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.row_event, parent, false);
        return new EventViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        Event event = events.get(position);
        EventViewHolder holder = (EventViewHolder) baseHolder;

        // holder.adapter is this adapter, so this reads the same viewType field.
        if (holder.adapter.viewType.equals("month")) {
            holder.eventsContainer.setVisibility(View.VISIBLE);
            // -1 means no custom drawable, so the default event_view drawable is used.
            if (event.backgroundResId != -1)
                holder.eventSymbolView.setBackgroundResource(event.backgroundResId);
            else
                holder.eventSymbolView.setBackgroundResource(R.drawable.event_view);

            holder.eventNameView.setText(event.title);
            holder.eventDateView.setText(event.date);
            // Example: startTime "09:00" and endTime "10:30" give "09:00 to 10:30"; a null time
            // prints as "null".
            holder.eventTimeView.setText(String.format("%s to %s", event.startTime, event.endTime));

            // One configured color covers the name, date and time text together.
            if (CalendarSettings.eventNameTextColorRes != -1) {
                holder.eventNameView.setTextColor(context.getResources().getColor(CalendarSettings.eventNameTextColorRes));
                holder.eventDateView.setTextColor(context.getResources().getColor(CalendarSettings.eventNameTextColorRes));
                holder.eventTimeView.setTextColor(context.getResources().getColor(CalendarSettings.eventNameTextColorRes));
            }
            if (!CalendarSettings.eventNameTextColorStr.equals("null")) {
                holder.eventNameView.setTextColor(Color.parseColor(CalendarSettings.eventNameTextColorStr));
                holder.eventDateView.setTextColor(Color.parseColor(CalendarSettings.eventNameTextColorStr));
                holder.eventTimeView.setTextColor(Color.parseColor(CalendarSettings.eventNameTextColorStr));
            }

            // The row background pair colors the divider view, not the row container.
            if (CalendarSettings.eventRowBackgroundColorRes != -1)
                holder.dividerView.setBackgroundColor(context.getResources().getColor(CalendarSettings.eventRowBackgroundColorRes));

            if (!CalendarSettings.eventRowBackgroundColorStr.equals("null"))
                holder.dividerView.setBackgroundColor(Color.parseColor(CalendarSettings.eventRowBackgroundColorStr));
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView eventNameView, eventTimeView, eventSymbolView, eventDateView;
        public View dividerView;
        public LinearLayout eventsContainer;
        // enclosing adapter that created this holder
        final EventAdapter adapter = EventAdapter.this;

        public EventViewHolder(View itemView) {
            super(itemView);
            eventsContainer = itemView.findViewById(R.id.ll_month_events);
            eventNameView = itemView.findViewById(R.id.tv_event_name);
            eventDateView = itemView.findViewById(R.id.tv_event_date);
            eventTimeView = itemView.findViewById(R.id.tv_event_time);
            eventSymbolView = itemView.findViewById(R.id.tv_event_simbol);
            dividerView = itemView.findViewById(R.id.v_divider);
        }
    }
}
