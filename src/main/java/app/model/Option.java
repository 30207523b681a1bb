package app.model;

/**
 * One FAQ row: label is the question, value the answer. selected is the answer view's collapsed
 * state (ExpandableTextView.isCollapsed), so a new row starts collapsed.
 */
public class Option {
    public String label;
    public String value;
    public boolean selected = true;

    public Option(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
