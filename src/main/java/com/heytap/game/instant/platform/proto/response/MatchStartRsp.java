package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Answer to MatchReq (code 11050): a MatchStartCodeEnum code and the id of the started match.
 */
public class MatchStartRsp {
    @Tag(1)
    private int code;

    @Tag(2)
    private String matchId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String toString() {
        return "MatchStartRsp{" +
                "code=" + code +
                ", matchId=" + matchId +
                '}';
    }
}
