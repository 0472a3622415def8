// Stands in for the maker's common-util ToastUtil: shows toasts on the main thread for a context.
package com.nearme.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    private ToastUtil(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static ToastUtil getInstance(Context context) {
        return new ToastUtil(context);
    }

    public static ToastUtil with(Context context) {
        return new ToastUtil(context);
    }

    public static ToastUtil getToast(Context context) {
        return new ToastUtil(context);
    }

    public void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public void show(final String text, final int duration) {
        if (context == null || text == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public void show(int resId) {
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }
}
