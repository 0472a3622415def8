package com.heytap.game.instant.battle.proto.constant;

/**
 * Result of a table login on the game server.
 */
public enum LoginRetCodeEnum {
    SUCCESS,
    FAIL
}
