package com.heytap.instant.game.web.proto.gamelist.enums;

/**
 * Result codes of a game-list page request (PageRsp.code): the page changed since the version the
 * client holds, or it did not.
 */
public enum PageRspCodeEnum {
    CHANGE(0),
    NO_CHANGE(1);

    private final int code;

    PageRspCodeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
