// Stand-in for the ExpandableTextView library (not served here): a text collapsed to q lines with a "Show more/less" toggle row.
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

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /** State-change listener: isExpanded is true once the full text is shown. */
    public interface d_2 {
        void a(TextView textView, boolean isExpanded);
    }

    public TextView d;      // the text
    public TextView e;      // toggle label
    public View f;          // toggle icon (background = arrow drawable)
    public LinearLayout g;  // toggle row below d
    public Drawable h;      // icon while expanded ("collapse" arrow)
    public Drawable i;      // icon while collapsed ("expand" arrow)
    public String k = "Show more"; // label while collapsed
    public String l = "Show less"; // label while expanded
    public boolean n = true;       // true = collapsed
    public int q = 3;              // max lines when collapsed
    public int r;                  // full line count, measured

    private d_2 listener;
    private boolean changed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float dp = context.getResources().getDisplayMetrics().density;
        h = arrow(0xFF757575, dp);
        i = arrow(0xFF1E88E5, dp);

        d = new TextView(context);
        d.setEllipsize(TextUtils.TruncateAt.END);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        g = new LinearLayout(context);
        g.setOrientation(HORIZONTAL);
        g.setGravity(Gravity.CENTER_VERTICAL);
        g.setClickable(true);
        g.setOnClickListener(this);
        g.setVisibility(GONE);
        f = new View(context);
        f.setBackground(i);
        int size = (int) (16 * dp);
        g.addView(f, new LayoutParams(size, size));
        e = new TextView(context);
        e.setText(k);
        e.setPadding((int) (4 * dp), 0, 0, 0);
        g.addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static Drawable arrow(int color, float dp) {
        GradientDrawable dr = new GradientDrawable();
        dr.setColor(color);
        dr.setSize((int) (16 * dp), (int) (16 * dp));
        return dr;
    }

    public void setOnStateChangeListener(d_2 listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        changed = true;
        d.setText(text);
        requestLayout();
    }

    private void applyState() {
        if (r > q) {
            g.setVisibility(VISIBLE);
            d.setOnClickListener(this);
            if (n) {
                f.setBackground(i);
                d.setMaxLines(q);
                e.setText(k);
            } else {
                f.setBackground(h);
                d.setMaxLines(r);
                e.setText(l);
            }
        } else {
            d.setMaxLines(q);
            g.setVisibility(GONE);
            d.setOnClickListener(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!changed || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        changed = false;
        g.setVisibility(GONE);
        d.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        r = d.getLineCount();
        applyState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (r <= q) {
            return;
        }
        n = !n;
        applyState();
        if (listener != null) {
            listener.a(d, !n);
        }
    }
}
