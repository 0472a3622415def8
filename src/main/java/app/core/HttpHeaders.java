/*
 * Keeps headers in a TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so a later put under a
 * different letter case replaces the earlier value.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/**
 * 请求头名称不区分大小写
 */
public class HttpHeaders implements HttpHeaderReader {

    private TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private byte[] body;

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public void putHeader(String key, String value) {
        this.headers.put(key, value);
    }

    @Override
    public boolean containsHeader(String key) {
        return headers.containsKey(key);
    }

    @Override
    public Iterator<String> headerNames() {
        // Names come back in case-insensitive sorted order through a read-only view.
        Set<String> keys = Collections.unmodifiableSet(headers.keySet());
        return keys.iterator();
    }

    @Override
    public String getHeader(String key) {
        String s = headers.get(key);

        // An absent header reads as "", the same as a header stored with an empty value.
        return s == null ? "" : s;
    }
}
