/*
 * Holds a request's query parameters, headers, body and NetworkConfig, assembled through Builder
 * and handed to a RequestParams by build. toUrl turns the parameters into a URL-encoded query
 * string appended to a base URL; headers and body are only carried for the caller to read.
 */
package com.nearme.play.net.core.params;

import com.nearme.network.internal.NetworkConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RequestParams {

    private HashMap<String, String> params;
    private Map<String, String> headers;

    private Object body;


    /**
     * Marks whether the next parameter gets ? or &; toUrl resets it on each call so repeated calls
     * give the same prefix.
     */
    private boolean first = true;


    private void appendParam(StringBuilder builder, String key, String val, boolean first) {
        if (first)
            builder.append("?");
        else
            builder.append("&");

        // String.valueOf turns a null value into the text null.
        String value = String.valueOf(val);
        try {
            // Values are UTF-8 URL-encoded, so a space becomes +; if encoding fails the raw value
            // is kept. Keys are appended unencoded.
            value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e){
        }

        builder.append(key).append("=").append(value);
    }

    public String toUrl(String url) {
        first = true;
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(url);

        Iterator iterator;
        if (params != null && !params.isEmpty()) {
            for (iterator = params.keySet().iterator(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                String value = params.get(key);
                if (first) {
                    appendParam(urlBuilder, key, value, first);
                    first = false;
                } else {
                    appendParam(urlBuilder, key, value, first);
                }
            }
        }
        return urlBuilder.toString();
    }

    private NetworkConfig networkConfig;

    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HashMap<String, String> getParams() {
        return params;
    }


    public Object getBody() {
        return body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Shares, not copies, the builder's maps, so adding to the builder after build also changes
     * this object's params.
     */
    private RequestParams(Builder builder) {
        this.params = builder.params;
        this.headers = builder.headers;
        this.body = builder.body;
        this.networkConfig = builder.networkConfig;
    }

    public final static class Builder {
        private HashMap<String, String> params;
        private Map<String, String> headers;
        private Object body;
        private NetworkConfig networkConfig;

        public Builder() {
            params = new HashMap<String, String>();
        }

        public Builder addInt(String key, int value) {
            // Each add call stores a string; a repeated key overwrites the earlier value.
            params.put(key, value + "");
            return this;
        }

        public Builder addString(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addBoolean(String key, boolean value) {
            params.put(key, "" + value);
            return this;
        }

        public RequestParams build() {
            return new RequestParams(this);
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setBody(Object body) {
            this.body = body;
            return this;
        }
    }
}
