package app.core;

import android.app.Activity;

import com.nearme.play.app.App;
import com.nearme.play.common.event.ForceOffLineEvent;
import com.nearme.play.feature.forceoffline.ForceOfflineDialog;

/**
 * Tells the user that the session was taken over elsewhere. The dialog is shown on the current
 * screen; while the app has no screen in front, the event waits for the next foreground. Quitting
 * closes the app's screens; retrying runs the start work again, which signs in again.
 */
public class ForceOfflineManager {
    private static ForceOffLineEvent pendingEvent;
    private static ForceOfflineDialog dialog;

    public static void handle(ForceOffLineEvent event) {
        Activity activity = ActivityStack.getCurrentActivity();
        if (activity == null || activity.isFinishing() || App.getApp().getAppDelegate().isBackground()) {
            pendingEvent = event;
            return;
        }
        pendingEvent = null;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new ForceOfflineDialog(activity, new ForceOfflineDialog.OfflineActionListener() {
            @Override
            public void quit() {
                for (Activity each : ActivityStack.getActivities()) {
                    each.finish();
                }
            }

            @Override
            public void onRetry() {
                App.getApp().refreshAppState(null);
            }
        });
        dialog.show();
    }

    /**
     * Shows an event that came while the app was in the background.
     */
    public static void onForeground() {
        ForceOffLineEvent event = pendingEvent;
        if (event != null) {
            handle(event);
        }
    }
}
