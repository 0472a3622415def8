package com.heytap.game.instant.platform.proto.common;

/**
 * Result codes of a game invite (InviteMatchRspDtoP.code).
 */
public enum InviteMatchRspCodeEnum {
    OK(0),
    GAME_NOT_EXSIT(1),
    ERROR(2);

    private final Integer code;

    InviteMatchRspCodeEnum(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
