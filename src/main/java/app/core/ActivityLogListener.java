package app.core;

import android.app.Activity;

/**
 * Turns an activity lifecycle step into an "Activity_Info" event for the log.
 */
public final class ActivityLogListener {

    private final FrameListener sink;

    public ActivityLogListener(FrameListener sink) {
        this.sink = sink;
    }

    public void onActivityEvent(Activity activity, String step) {
        if (sink != null && activity != null) {
            sink.onAdded(new EventPayload("Activity_Info",
                    activity.getClass().getName() + " " + step, (byte) 4, null, null));
        }
    }
}
