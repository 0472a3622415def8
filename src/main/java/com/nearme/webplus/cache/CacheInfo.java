/*
 * Serializable holder for one cached web resource: its body bytes, MIME type and response headers.
 * The setters fill it after a download, and the getters supply the parts of a WebResourceResponse.
 */
package com.nearme.webplus.cache;

import java.io.Serializable;
import java.util.Map;

public class CacheInfo implements Serializable {
    private byte[] data;
    private String mimeType;
    private Map<String, String> responseHeader;

    public byte[] getData() {
        return data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Map<String, String> getResponseHeader() {
        return responseHeader;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setResponseHeader(Map<String, String> responseHeader) {
        this.responseHeader = responseHeader;
    }
}
