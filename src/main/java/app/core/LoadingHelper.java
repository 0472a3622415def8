package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.LoadingActivity;

/**
 * Holds a single pending callback for the loading screen.
 */
public final class LoadingHelper {

    // 当前等待的回调
    private static FutureCallback<Boolean> sPendingCallback;

    // 回调结果
    public static void deliverResult(Boolean result) {
        FutureCallback<Boolean> callback = sPendingCallback;
        // The callback is not cleared here, so later deliveries reach it again until clearCallback
        // runs.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // 打开 LoadingActivity
    public static void openLoading(Context context, FutureCallback<Boolean> callback) {
        // Replaces any earlier callback. It is set before starting the activity; if the start
        // fails, it is cleared and told of the failure.
        sPendingCallback = callback;

        try {
            Intent thisIntent = new Intent(context, LoadingActivity.class);
            context.startActivity(thisIntent);
        } catch (Exception e) {
            QGLog.error("LoadingHelper", "openLoadingActivity error=" + e.getMessage());
            e.printStackTrace();
            sPendingCallback = null;
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    // 清除回调
    public static void clearCallback() {
        sPendingCallback = null;
    }
}
