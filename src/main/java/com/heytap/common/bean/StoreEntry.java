/*
 * Holds the parts of one url, each set once in the constructor and then only read through getters.
 * Nothing here parses them or checks them against each other, so whoever builds an entry decides
 * that the parts agree with url.
 */
package com.heytap.common.bean;

import java.util.List;

/**
 * A url taken apart: scheme, user info, authority, host, port, path segments, query and fragment,
 * with the whole url.
 */
public class StoreEntry {

    private final String scheme;
    private final String userInfo;
    private final String authority;
    private final String host;
    private final int port;
    /**
     * Kept as the very list passed in, not a copy, so later changes the caller makes to that list
     * show through getPathSegments.
     */
    private final List<String> pathSegments;
    private final String query;
    private final String fragment;
    private final String url;

    /**
     * Stores each argument unchanged, nulls included, into the field of the same name.
     */
    public StoreEntry(String scheme, String userInfo, String authority, String host, int port,
                      List<String> pathSegments, String query, String fragment, String url) {
        this.scheme = scheme;
        this.userInfo = userInfo;
        this.authority = authority;
        this.host = host;
        this.port = port;
        this.pathSegments = pathSegments;
        this.query = query;
        this.fragment = fragment;
        this.url = url;
    }

    public String getScheme() {
        return scheme;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getAuthority() {
        return authority;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public List<String> getPathSegments() {
        return pathSegments;
    }

    public String getQuery() {
        return query;
    }

    public String getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }
}
