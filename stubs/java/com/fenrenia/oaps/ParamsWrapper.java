// Stands in for the OAPS SDK's parameter wrapper: a typed view over the map of an OAPS call's
// parameters. Readers throw ParamException when a key is absent or its value has another type.
package com.fenrenia.oaps;

import java.util.Map;

public class ParamsWrapper {
    private final Map<String, Object> params;

    public ParamsWrapper(Map<String, Object> params) {
        this.params = params;
    }

    public void set(String key, Object value) {
        params.put(key, value);
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public void setValue(String key, Object value) {
        params.put(key, value);
    }

    public Object get(String key) throws ParamException {
        if (params == null || !params.containsKey(key)) {
            throw new ParamException("no value for key: " + key);
        }
        return params.get(key);
    }

    public Object getValue(String key) throws ParamException {
        return get(key);
    }

    public boolean getBoolean(String key) throws ParamException {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        throw new ParamException("not a boolean: " + key);
    }

    @Override
    public String toString() {
        return String.valueOf(params);
    }
}
