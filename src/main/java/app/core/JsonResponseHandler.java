package app.core;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the answer as a JSON object and hands it to onResult; a body that is not JSON goes to
 * onError.
 */
public abstract class JsonResponseHandler extends TypedProperty<JSONObject> {

    @Override
    public void onBytesReceived(byte[] bytes) {
        try {
            value = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (Exception e) {
            ResponseError error = new ResponseError();
            error.message = "JsonResponseHandler : " + e.getMessage();
            onError(error);
            return;
        }
        onResult(value);
    }

    @Override
    public String getLabel() {
        return "application/json; charset=UTF-8";
    }
}
