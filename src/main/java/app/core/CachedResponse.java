/*
 * Holds a response body with its headers, and derives the cache max age and content type from
 * those headers through UrlUtils each time they are replaced.
 */
package app.core;

import java.util.Map;
import java.util.TreeMap;

public class CachedResponse {
    private long cacheAge;
    private byte[] data;
    /**
     * Keys compare case-insensitively, so a lookup of "content-type" finds a "Content-Type"
     * header.
     */
    private Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private String type;

    public CachedResponse(byte[] data, Map<String, String> map) {
        this.data = data;
        updateHeaders(map);
    }

    public byte[] getData() {
        return this.data;
    }

    public long getCacheAge() {
        return this.cacheAge;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public String getType() {
        return this.type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void updateHeaders(Map<String, String> map) {
        // A null map leaves headers, age and type unchanged; from the constructor that means empty
        // headers, age 0 and a null type.
        if (map != null) {
            this.headers.clear();
            this.headers.putAll(map);
            this.cacheAge = UrlUtils.getMaxAge(map);
            this.type = UrlUtils.getContentType(map);
            WebLogUtil.debug("WebViewData", "handle response header, type:" + this.type + ", cache age:" + this.cacheAge);
        }
    }
}
