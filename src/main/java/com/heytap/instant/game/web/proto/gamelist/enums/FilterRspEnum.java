package com.heytap.instant.game.web.proto.gamelist.enums;

/**
 * Result codes of an online-games filter request (FilterRsp.code).
 */
public enum FilterRspEnum {
    OK("2000"),
    ERROR("5000");

    private final String code;

    FilterRspEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
