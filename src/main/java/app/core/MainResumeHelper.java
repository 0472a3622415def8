package app.core;

import android.app.Activity;

/**
 * Work done each time the main screen comes back to the front: its red points are brought up to
 * date.
 */
public class MainResumeHelper {
    public static void handleResume(Activity activity) {
        RedPointRefresher.refresh(activity.getApplicationContext(), null);
    }
}
