// Stand-in for the ExpandableTextView library (not served here): a text collapsed to collapsedLines lines with a "Show more/less" toggle row.
package ru.embersoft.expandabletextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Measures the text once with no line limit after each setText, stores that count in lineCount,
 * then clamps to collapsedLines and shows the toggle row only when the text is longer; clicks on
 * the text or the toggle row flip isCollapsed and notify the listener. The constructor reads no
 * XML attributes of its own, and both icons are solid squares of a single color.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /** State-change listener: isExpanded is true once the full text is shown. */
    public interface OnStateChangeListener {
        void onStateChanged(TextView textView, boolean isExpanded);
    }

    public TextView textView;
    public TextView toggleText;
    public View toggleIcon;            // background = arrow drawable
    public LinearLayout toggleLayout;  // toggle row below textView
    public Drawable collapseDrawable;  // icon while expanded
    public Drawable expandDrawable;    // icon while collapsed
    public String expandText = "Show more";
    public String collapseText = "Show less";
    public boolean isCollapsed = true;
    public int collapsedLines = 3;     // max lines when collapsed
    public int lineCount;              // full line count, measured

    private OnStateChangeListener listener;
    private boolean changed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float dp = context.getResources().getDisplayMetrics().density;
        collapseDrawable = arrow(0xFF757575, dp);
        expandDrawable = arrow(0xFF1E88E5, dp);

        textView = new TextView(context);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        toggleLayout = new LinearLayout(context);
        toggleLayout.setOrientation(HORIZONTAL);
        toggleLayout.setGravity(Gravity.CENTER_VERTICAL);
        toggleLayout.setClickable(true);
        toggleLayout.setOnClickListener(this);
        toggleLayout.setVisibility(GONE);
        toggleIcon = new View(context);
        toggleIcon.setBackground(expandDrawable);
        int size = (int) (16 * dp);
        toggleLayout.addView(toggleIcon, new LayoutParams(size, size));
        toggleText = new TextView(context);
        toggleText.setText(expandText);
        toggleText.setPadding((int) (4 * dp), 0, 0, 0);
        toggleLayout.addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(toggleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static Drawable arrow(int color, float dp) {
        GradientDrawable dr = new GradientDrawable();
        dr.setColor(color);
        dr.setSize((int) (16 * dp), (int) (16 * dp));
        return dr;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        changed = true;
        textView.setText(text);
        requestLayout();
    }

    private void applyState() {
        if (lineCount > collapsedLines) {
            toggleLayout.setVisibility(VISIBLE);
            textView.setOnClickListener(this);
            if (isCollapsed) {
                toggleIcon.setBackground(expandDrawable);
                textView.setMaxLines(collapsedLines);
                toggleText.setText(expandText);
            } else {
                toggleIcon.setBackground(collapseDrawable);
                textView.setMaxLines(lineCount);
                toggleText.setText(collapseText);
            }
        } else {
            textView.setMaxLines(collapsedLines);
            toggleLayout.setVisibility(GONE);
            textView.setOnClickListener(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!changed || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        changed = false;
        toggleLayout.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lineCount = textView.getLineCount();
        applyState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (lineCount <= collapsedLines) {
            return;
        }
        isCollapsed = !isCollapsed;
        applyState();
        if (listener != null) {
            listener.onStateChanged(textView, !isCollapsed);
        }
    }
}
