/*
 * Parses a JSON message into a method name and an optional args object.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class MethodCall {

    private String methodName;
    private JSONObject args;

    public MethodCall(String message) {
        // Malformed JSON, a missing method or a non-object args is printed and swallowed; any
        // field not yet assigned stays null.
        try {
            JSONObject jsonObject = new JSONObject(message);
            this.methodName = jsonObject.get("method").toString();
            if (jsonObject.has("args")) {
                this.args = jsonObject.getJSONObject("args");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getArgs() {
        return this.args;
    }

    public String getMethodName() {
        return this.methodName;
    }
}
