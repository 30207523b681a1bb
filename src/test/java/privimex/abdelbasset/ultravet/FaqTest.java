/*
 * Checks the FAQ screen's list of expandable answers: after a fixed 480 by 2000 pixel layout, each
 * row's ExpandableTextView is read through its view holder. A short answer must hide its toggle
 * and a long one must start at collapsedLines. Toggling the long one switches maxLines to
 * lineCount and clears the option's selected flag. A row view rebound to the expanded answer must
 * show it expanded.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import app.ui.adapter.ExpandableTextAdapter;
import privimex.abdelbasset.ultravet.activities.FAQActivity;
import ru.embersoft.expandabletextview.ExpandableTextView;

@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so long answers take several lines
public class FaqTest extends AppTest {

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out row, so this
     * works only after the list has been measured and laid out; the cast assumes the adapter's
     * holders are ExpandableViewHolder.
     */
    static ExpandableTextView answer(RecyclerView list, int position) {
        return ((ExpandableTextAdapter.ExpandableViewHolder) list.findViewHolderForAdapterPosition(position)).descriptionView;
    }

    @Test
    public void longAnswersCollapseAndToggleShortOnesShowWhole() {
        FAQActivity a = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.faqList);
        // An exact 480-pixel width fixes where the text wraps, and the tall height lets the rows
        // at positions 0 and 2 be laid out, so they have holders to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(3, list.getAdapter().getItemCount());

        ExpandableTextView shortAnswer = answer(list, 0);
        ExpandableTextView longAnswer = answer(list, 2);
        assertEquals(View.GONE, shortAnswer.toggleLayout.getVisibility());
        assertEquals(View.VISIBLE, longAnswer.toggleLayout.getVisibility());
        assertEquals(longAnswer.collapsedLines, longAnswer.textView.getMaxLines());
        assertTrue(a.options.get(2).selected);

        longAnswer.toggleLayout.performClick();
        assertEquals(longAnswer.lineCount, longAnswer.textView.getMaxLines());
        assertFalse(a.options.get(2).selected);

        // The short row's view, reused for the expanded answer, shows it expanded.
        ExpandableTextAdapter.ExpandableViewHolder reused = (ExpandableTextAdapter.ExpandableViewHolder) list.findViewHolderForAdapterPosition(0);
        ((ExpandableTextAdapter) list.getAdapter()).onBindViewHolder(reused, 2);
        reused.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // This holder last showed the short answer, so the expanded state seen here must come from
        // the item at position 2 rather than from the view.
        assertFalse(reused.descriptionView.isCollapsed);
        assertTrue(reused.descriptionView.textView.getMaxLines() > reused.descriptionView.collapsedLines);
        assertEquals(View.VISIBLE, reused.descriptionView.toggleLayout.getVisibility());

        // Clicking the text itself, not just the toggle, collapses the answer and sets the item's
        // selected flag again.
        reused.descriptionView.textView.performClick();
        assertEquals(reused.descriptionView.collapsedLines, reused.descriptionView.textView.getMaxLines());
        assertTrue(a.options.get(2).selected);
    }
}
