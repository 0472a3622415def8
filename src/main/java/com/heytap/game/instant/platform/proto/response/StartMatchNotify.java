/*
 * Holds only the match id under tag 1; a notify that lacks it decodes with matchId null, which
 * toString prints as matchId=null.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Tells a user that a match started (code 11059).
 */
public class StartMatchNotify {
    @Tag(1)
    private String matchId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String toString() {
        return "StartMatchNotify{" +
                "matchId=" + matchId +
                '}';
    }
}
