package app.core;

import android.app.Activity;

/**
 * Hands a result to a ShortcutCallback on the activity's main thread. A null callback drops the
 * result.
 */
public class ShortcutResultHandler {

    private final Activity activity;
    private final ShortcutCallback callback;

    private ShortcutResultHandler(Activity activity, ShortcutCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static ShortcutResultHandler create(Activity activity, ShortcutCallback callback) {
        return new ShortcutResultHandler(activity, callback);
    }

    public void report(final int code, final String message) {
        if (callback == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, message);
            }
        });
    }
}
