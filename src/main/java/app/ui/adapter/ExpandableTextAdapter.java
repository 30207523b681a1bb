/*
 * Shows Option entries as a title plus an ExpandableTextView whose collapsed or expanded state
 * survives row recycling. Each bind registers an ExpandListener that writes state changes into
 * option.selected. It then copies option.selected back onto the view, setting the toggle icon,
 * toggle text, line limit and click handler directly. selected therefore means collapsed, and a
 * new Option starts in whatever state its selected field holds.
 */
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

        Option option = items.get(position);

        holder.titleView.setText(option.label);
        holder.descriptionView.setText(option.value);

        // The listener keeps this bind's position and indexes items with it, so it updates
        // whichever item sat at that position when the row was bound.
        holder.descriptionView.setOnStateChangeListener(new ExpandListener(this,position));

        holder.descriptionView.setText(option.value);

        // Restore the item's saved state on the view
        ExpandableTextView view = holder.descriptionView;
        // The saved state is written into the view's own flag first, so the view's click handling
        // toggles from the state restored here.
        boolean collapsed = view.isCollapsed = option.selected;
        // When lineCount exceeds collapsedLines, toggleLayout stays visible and the view handles its
        // own clicks. Otherwise toggleLayout is hidden and the click handler is removed.
        if (view.lineCount > view.collapsedLines) {
            // Example: with collapsedLines 3 and lineCount 5, a collapsed row shows 3 lines with
            // the expand drawable and text, and an expanded row shows all 5 lines with the
            // collapse ones. At a lineCount of 3 or less, the toggle is hidden and the text is
            // capped at collapsedLines.
            if (collapsed) {
                view.toggleLayout.setVisibility(View.VISIBLE);
                view.toggleIcon.setBackground(view.expandDrawable);
                view.textView.setOnClickListener(view);
                view.textView.setMaxLines(view.collapsedLines);
                view.toggleText.setText(view.expandText);
            } else {
                view.toggleLayout.setVisibility(View.VISIBLE);
                view.toggleIcon.setBackground(view.collapseDrawable);
                view.textView.setOnClickListener(view);
                view.textView.setMaxLines(view.lineCount);
                view.toggleText.setText(view.collapseText);
            }
        } else {
            view.textView.setMaxLines(view.collapsedLines);
            view.toggleLayout.setVisibility(View.GONE);
            view.textView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ExpandableViewHolder extends RecyclerView.ViewHolder {
        public ExpandableTextView descriptionView;
        public TextView titleView;

        public ExpandableViewHolder( View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.descTextView);
            titleView = itemView.findViewById(R.id.titleTextView);
        }
    }
}
