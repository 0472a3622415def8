package com.heytap.game.instant.platform.proto.request;

/**
 * Asks again for the result of a pending match (code 10052, answered by MatchResultRsp 11054).
 */
public class MatchResultReq {
    @Override
    public String toString() {
        return "MatchResultReq{}";
    }
}
