/*
 * Collects key/value strings for an Instant.FromBuilder and serializes them as one flat JSON
 * object. setScene and setTraceId store under the short keys m and t, so a later set with the same
 * key replaces them.
 */
package app.core;

import com.nearme.play.log.Logger;

import com.oplus.instant.router.Instant;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FromBuilderImpl extends Instant.FromBuilder {

    private Map<String, String> values = new HashMap<>();

    @Override
    public String build() {
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : values.keySet()) {
                jsonObject.put(key, values.get(key));
            }
        } catch (JSONException e) {
            Logger.logError("FromBuilderImpl", e);
        }
        return jsonObject.toString();
    }

    @Override
    public Instant.FromBuilder set(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public Instant.FromBuilder setScene(String scene) {
        values.put("m", scene);
        return this;
    }

    @Override
    public Instant.FromBuilder setTraceId(String traceId) {
        values.put("t", traceId);
        return this;
    }

}
