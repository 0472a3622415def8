package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nearme.play.sdk.JsCallback;

import org.json.JSONObject;

/**
 * Base of the battle manager: the toast API that games call and the config hook the host hands
 * to the SDK.
 */
public class BaseBattleManager extends JsHandlerBase {

    private static ConfigHook configHook;

    public static ConfigHook getConfigHook() {
        return configHook;
    }

    public static void setConfigHook(ConfigHook hook) {
        configHook = hook;
    }

    /** Shows a short toast on the main thread. */
    public static void showToast(final Context context, final String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * base.toast: {"title": text, "duration": ms}. A long toast is used from 3500 ms on. An empty
     * title fails with -1.
     */
    public static void handleToast(final Context context, JSONObject args, String argsJson, final JsCallback callback) {
        final String title = args == null ? "" : args.optString("title", args.optString("content", ""));
        if (TextUtils.isEmpty(title)) {
            callbackError(callback, -1, "toast title is empty");
            return;
        }
        final int duration = args.optInt("duration", 2000) >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), title, duration).show();
                reportSuccess(callback, null);
            }
        });
    }
}
