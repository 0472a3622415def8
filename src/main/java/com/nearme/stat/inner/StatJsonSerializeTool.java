/*
 * Encodes an AppEventDto as JSON bytes in the platform default charset. The output has event,
 * timestamp and value fields and, when tags are present, a nested object of string pairs.
 */
package com.nearme.stat.inner;

import app.core.Serializer;

import com.heytap.platform.sopor.transfer.domain.dto.AppEventDto;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatJsonSerializeTool implements Serializer {

    private static final String EVENT = "event";

    private static final String TIMESTAMP = "timestamp";

    private static final String VALUE = "value";

    private static final String TAGS = "tags";

    @Override
    public <T> byte[] serialize(T t) {
        // Any input other than a non-null AppEventDto returns null instead of throwing.
        if (t == null || !(t instanceof AppEventDto)) {
            return null;
        }
        JSONObject jb = new JSONObject();
        AppEventDto source = (AppEventDto) t;
        try {
            jb.put(EVENT, source.getEvent());
            jb.put(TIMESTAMP, source.getTimestamp());
            jb.put(VALUE, source.getValue());
            // Null tags end encoding early, so the output has no tags key. Empty tags still
            // produce an empty tags object.
            if (source.getTags() == null) {
                return jb.toString().getBytes();
            }
            JSONObject tagsObj = new JSONObject();
            for (Map.Entry<String, String> entry : source.getTags().entrySet()) {
                tagsObj.put(entry.getKey(), entry.getValue());
            }
            jb.put(TAGS, tagsObj);
        } catch (JSONException je) {
            return null;
        }
        return jb.toString().getBytes();
    }

    @Override
    public <T> T deserialize(byte[] bytes, Class<T> aClass, T t) {
        return null;
    }
}
