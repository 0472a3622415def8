// Stands in for the maker's tracking SDK event: a table (category) and key (event name) with
// named fields, committed to a TrackContext.
package com.heytap.nearx.track.event;

import com.heytap.nearx.track.TrackContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackEvent<T extends TrackEvent<T>> {

    private final String table;
    private final String key;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public TrackEvent(String table, String key) {
        this.table = table;
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T add(String name, Object value) {
        fields.put(name, value);
        return (T) this;
    }

    public String getTable() {
        return table;
    }

    public String getKey() {
        return key;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public void commit(TrackContext context) {
        context.commit(this);
    }
}
