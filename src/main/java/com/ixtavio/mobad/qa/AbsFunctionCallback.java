/*
 * Base callback that delivers results as JSON objects. The convenience overloads wrap a plain
 * message as {"msg": msg} or send an empty object, then call the abstract forms.
 */
package com.ixtavio.mobad.qa;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsFunctionCallback {
    public static  final String DEFAULT_ERROR_MSG = "{\"msg\":\"\"}";

    public abstract void onSuccess(JSONObject data);

    public abstract void onFail(JSONObject error, int code);

    public void onFail(String msg, int code) {
        JSONObject error = new JSONObject();
        try {
            error.put("msg", msg);
        } catch (JSONException e) {
        }
        onFail(error, code);
    }

    public void onSuccess() {
        JSONObject data = new JSONObject();
        onSuccess(data);
    }
}
