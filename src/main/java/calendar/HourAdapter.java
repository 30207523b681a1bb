/*
 * Shows a list of hour labels, one row_hour row each, putting each string into the row's text view
 * unchanged; any formatting is done by whoever builds the list.
 */
package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class HourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> hours;
    public Context context;

    public HourAdapter(Context context, ArrayList<String> hours) {
        this.context = context;
        // Kept by reference, so changes show only after the adapter is notified.
        this.hours = hours;
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_hour, parent, false);
        return new HourViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        HourViewHolder holder = (HourViewHolder) baseHolder;
        String hour = hours.get(position);
        holder.tvHour.setText(hour);
    }

    public class HourViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHour;

        public HourViewHolder(View itemView) {
            super(itemView);
            tvHour = itemView.findViewById(R.id.tv_hour);
        }
    }
}
