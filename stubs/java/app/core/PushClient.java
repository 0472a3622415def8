/*
 * Stands in for the push service SDK's client. No push service is reachable here, so the device
 * counts as not supporting push: registering reports an error through the callback and no
 * register id is ever issued. Push event reports have no service to go to and are dropped.
 */
package app.core;

import android.content.Context;

import com.heytap.nearx.cloudconfig.api.AreaCode;

public final class PushClient {

    /**
     * Error code passed to PushCallback.onError when registering.
     */
    public static final int ERROR_NOT_SUPPORTED = -1;

    private static volatile boolean testEnv;
    private static volatile AreaCode areaCode;

    private PushClient() {
    }

    public static void setTestEnv(Context context, boolean isTestEnv) {
        testEnv = isTestEnv;
    }

    public static void setAreaCode(Context context, AreaCode code) {
        areaCode = code;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, PushCallback callback) {
        if (callback != null) {
            callback.onError(ERROR_NOT_SUPPORTED, "push service not supported");
        }
    }

    /**
     * "" as nothing is registered.
     */
    public static String getRegisterId() {
        return "";
    }

    public static void requestRegisterId() {
    }

    /**
     * Reports a push event (shown, clicked, deleted) of a message to the push service.
     */
    public static void report(Context context, String event, PushMessage message) {
    }
}
