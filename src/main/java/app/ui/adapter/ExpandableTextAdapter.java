package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Option;
import privimex.abdelbasset.ultravet.R;

import java.util.ArrayList;

import ru.embersoft.expandabletextview.ExpandableTextView;

/**
 * Shows label/value rows. Each item's selected flag is the source of its expanded state, so the
 * state survives view reuse.
 */
public class ExpandableTextAdapter extends RecyclerView.Adapter<ExpandableTextAdapter.ExpandableViewHolder> {

    public ArrayList<Option> items;

    public ExpandableTextAdapter(ArrayList<Option> items, Context context) {
        this.items = items;
    }


    @Override
    public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpandableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itemexpandabletextview,parent,false));
    }

    @Override
    public void onBindViewHolder(final ExpandableViewHolder holder, final int position) {

        Option text = items.get(position);

        holder.titleView.setText(text.label);
        holder.descriptionView.setText(text.value);

        // A new listener is made on every bind so it carries this row's position, not the position
        // the recycled view showed before.
        holder.descriptionView.setOnStateChangeListener(new ExpandListener(this,position));

        holder.descriptionView.setText(text.value);

        // Restore the item's saved state on the view
        ExpandableTextView view = holder.descriptionView;
        // Copies the item's flag into the view before the branch below reads it, so a recycled
        // view does not keep another row's state.
        boolean collapsed = view.n = text.selected;
        // When r exceeds q, g stays visible and the view handles its own clicks. Otherwise g is
        // hidden and the click handler is removed.
        if (view.r > view.q) {
            if (collapsed) {
                view.g.setVisibility(View.VISIBLE);
                view.f.setBackground(view.i);
                view.d.setOnClickListener(view);
                view.d.setMaxLines(view.q);
                view.e.setText(view.k);
            } else {
                view.g.setVisibility(View.VISIBLE);
                view.f.setBackground(view.h);
                view.d.setOnClickListener(view);
                view.d.setMaxLines(view.r);
                view.e.setText(view.l);
            }
        } else {
            view.d.setMaxLines(view.q);
            view.g.setVisibility(View.GONE);
            view.d.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public ExpandableTextView descriptionView;
        public TextView titleView;

        public ExpandableViewHolder( View temp) {
            super(temp);
            descriptionView = temp.findViewById(R.id.descTextView);
            titleView = temp.findViewById(R.id.titleTextView);
        }
    }
}
