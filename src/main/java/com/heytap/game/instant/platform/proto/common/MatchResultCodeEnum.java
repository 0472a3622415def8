/*
 * Maps each match outcome to the integer carried in MatchResultDtoP.code; compare a received value
 * with getCode() rather than with the constant itself.
 */
package com.heytap.game.instant.platform.proto.common;

/**
 * Result codes of a match (MatchResultDtoP.code).
 */
public enum MatchResultCodeEnum {
    SUCCESS(0),
    GAME_NOT_EXSIT(1),
    TIMEOUT(2),
    ERROR(3);

    private final Integer code;

    MatchResultCodeEnum(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
