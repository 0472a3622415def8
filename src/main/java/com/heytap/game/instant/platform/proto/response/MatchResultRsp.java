/*
 * Bundles the match data with the game-server url and a primitive ssl flag. Because ssl is a
 * boolean, a reply that omits tag 3 decodes as false and cannot be told apart from an explicit
 * false. matchResult and url are null when absent.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.MatchResultDtoP;
import io.protostuff.Tag;

/**
 * Result of a match (code 11054): the match data, the game-server url and whether it uses SSL.
 */
public class MatchResultRsp {
    @Tag(1)
    private MatchResultDtoP matchResult;

    @Tag(2)
    private String url;

    @Tag(3)
    private boolean ssl;

    public MatchResultDtoP getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(MatchResultDtoP matchResult) {
        this.matchResult = matchResult;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This getter is named isSsl, not getSsl, following the bean convention for a primitive
     * boolean.
     */
    public boolean isSsl() {
        return ssl;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    @Override
    public String toString() {
        return "MatchResultRsp{" +
                "matchResult=" + matchResult +
                ", url=" + url +
                ", ssl=" + ssl +
                '}';
    }
}
