package com.heytap.game.instant.platform.proto.common;

/**
 * Status codes the platform server sends as strings: a user's online state and a player's state in
 * the lobby. Match on getCode().
 */
public enum CommonCode {

    /** The user is offline. */
    STATUS_OFF_LINE("0"),

    /** The user is online. */
    STATUS_ON_LINE("1"),

    /** The player is matching. */
    PLAYER_STATUS_MATCHING("2"),

    /** The player is preparing a matched game. */
    PLAYER_STATUS_PREPAREING("3");

    private final String code;

    CommonCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
