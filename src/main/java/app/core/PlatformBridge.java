/*
 * Host-side calls for a game: synchronous actions that return a string, fire-and-forget actions,
 * event dispatch with a callback, an account helper and the region.
 */
package app.core;

import android.content.Context;

import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.JsCallback;

import org.json.JSONObject;

public interface PlatformBridge {
    String invokeSync(Context context, String action, String params, HostBridge.GameInfo gameInfo);

    ConnectManager getAccountHelper();

    void invokeAsync(Context context, String action, String params, HostBridge.GameInfo gameInfo);

    void dispatchEvent(Context context, JSONObject obj, String event, JsCallback callback, JSONObject extra);

    String getRegion();
}
