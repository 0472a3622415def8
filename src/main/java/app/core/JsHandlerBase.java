package app.core;

import com.nearme.play.sdk.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared answers of the JS API handlers: an error is sent through onResult with its code and a
 * {"errCode","errMsg"} body, a success through onResult with code 0.
 */
public class JsHandlerBase {

    public static void callbackError(JsCallback callback, int code, String message) {
        if (callback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("errCode", String.valueOf(code));
            result.put("errMsg", message == null ? "" : message);
        } catch (JSONException ignored) {
        }
        callback.onResult(result.toString(), code);
    }

    protected static void reportError(JsCallback callback, int code, String message) {
        callbackError(callback, code, message);
    }

    protected static void reportSuccess(JsCallback callback, JSONObject data) {
        if (callback != null) {
            callback.onResult(data == null ? "{}" : data.toString(), 0);
        }
    }
}
