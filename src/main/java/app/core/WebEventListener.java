/*
 * Callback that receives a result as an integer code plus a JSON payload.
 */
package app.core;

import org.json.JSONObject;

public interface WebEventListener {
    void onResult(int code, JSONObject data);
}
