// Stands in for the game engine's UI handler: message 1 shows a plain alert dialog.
package org.elrarix.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ElrarixHandler extends Handler {
    public static final int HANDLER_SHOW_DIALOG = 1;

    private final WeakReference<Activity> activityRef;

    public static class DialogMessage {
        public final String title;
        public final String message;

        public DialogMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    public ElrarixHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != HANDLER_SHOW_DIALOG || !(msg.obj instanceof DialogMessage)) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogMessage dialogMessage = (DialogMessage) msg.obj;
        new AlertDialog.Builder(activity)
                .setTitle(dialogMessage.title)
                .setMessage(dialogMessage.message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
