// Stands in for the OAPS SDK's base view of a call's parameters: the scheme, host and path of the
// oaps URI ("oaps://host/path?query"), kept in the parameter map beside the query values.
package com.fenrenia.oaps;

import java.util.Map;

public class BaseParams extends ParamsWrapper {
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_HOST = "host";
    public static final String KEY_PATH = "path";

    protected BaseParams(Map<String, Object> params) {
        super(params);
    }

    public static BaseParams wrap(Map<String, Object> params) {
        return new BaseParams(params);
    }

    public BaseParams setScheme(String scheme) {
        set(KEY_SCHEME, scheme);
        return this;
    }

    public BaseParams setHost(String host) {
        set(KEY_HOST, host);
        return this;
    }

    public BaseParams setPath(String path) {
        set(KEY_PATH, path);
        return this;
    }

    public String getScheme() {
        return getString(KEY_SCHEME);
    }

    public String getHost() {
        return getString(KEY_HOST);
    }

    public String getPath() {
        return getString(KEY_PATH);
    }

    /** The value as text, "" when absent. */
    protected String getString(String key) {
        try {
            Object value = get(key);
            return value == null ? "" : value.toString();
        } catch (ParamException e) {
            return "";
        }
    }
}
