package com.heytap.instant.game.web.proto.login;

import io.protostuff.Tag;

/**
 * One proxy node offered at login: its address, its rank (lower is preferred) and whether it
 * speaks TLS.
 */
public class NodeInfoP {
    @Tag(1)
    private String url;
    @Tag(2)
    private int rank;
    @Tag(3)
    private boolean ssl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isSsl() {
        return ssl;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    @Override
    public String toString() {
        return "NodeInfoP{url='" + url + "', rank=" + rank + ", ssl=" + ssl + "}";
    }
}
