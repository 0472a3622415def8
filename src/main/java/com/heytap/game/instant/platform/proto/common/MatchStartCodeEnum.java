/*
 * Maps each match-start outcome to the integer that identifies it; getCode() returns that number
 * boxed as an Integer.
 */
package com.heytap.game.instant.platform.proto.common;

/**
 * Result codes of a match start (MatchStartRsp.code).
 */
public enum MatchStartCodeEnum {
    SUCCESS(0),
    GAME_NOT_EXSIT(1),
    USER_STATUS_ERROR(2),
    ERROR(3);

    private final Integer code;

    MatchStartCodeEnum(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
