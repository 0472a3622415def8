package com.heytap.game.instant.platform.proto.common;

/**
 * Whether a user's online state is shown to others (LoginPlatReq.cfg).
 */
public enum StatusCfgEnum {
    STATUS_VISIBLE("1"),
    STATUS_INVISIBLE("0");

    private final String code;

    StatusCfgEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
