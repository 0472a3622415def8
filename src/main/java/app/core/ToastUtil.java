/*
 * Shows a toast on the UI thread. It uses the Activity's runOnUiThread when the context is an
 * Activity, otherwise ThreadUtils.runOnMainThread.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * toast展示
 */

public class ToastUtil {

    public static void showToast(final Context context, final String text) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Non-Activity contexts get a short toast, while Activity contexts get a long
                    // one.
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
