package com.heytap.game.instant.platform.proto.response;

/**
 * Tells that matching failed (code 11060).
 */
public class MatchError {
    @Override
    public String toString() {
        return "MatchError{}";
    }
}
