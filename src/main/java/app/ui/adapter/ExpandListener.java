package app.ui.adapter;

import ru.embersoft.expandabletextview.ExpandableTextView;

/**
 * Holds the adapter and item position for one bound row.
 */
public class ExpandListener implements ExpandableTextView.d_2 {

    public final int position;
    public final ExpandableTextAdapter adapter;

    public ExpandListener(ExpandableTextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
