package app.ui.adapter;

import android.widget.TextView;

import ru.embersoft.expandabletextview.ExpandableTextView;

/**
 * Holds the adapter and item position for one bound row.
 */
public class ExpandListener implements ExpandableTextView.OnStateChangeListener {

    public final int position;
    public final ExpandableTextAdapter adapter;

    public ExpandListener(ExpandableTextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Stores the row's new state in its item, which the adapter copies back into the view on the
     * next bind. selected holds the view's collapsed flag, so it is the opposite of isExpanded.
     */
    @Override
    public void onStateChanged(TextView textView, boolean isExpanded) {
        adapter.items.get(position).selected = !isExpanded;
    }
}
