package app.reminder;

import android.content.Context;

/**
 * Holds the context that the update check reads the installed version from, and the callback
 * (the screen) that shows the update dialog.
 */
public class NotificationHost {

    /** Marks the screen that shows the update dialog. */
    public interface Callback {
    }

    public final Context context;
    public final Callback callback;

    public NotificationHost(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public Callback callback;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
