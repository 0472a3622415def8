package com.heytap.game.instant.battle.proto.constant;

/**
 * A player's result of a battle. Sent as an enum field, so the peer must know the same constants.
 */
public enum BattleRetEnum {
    WIN,
    FAIL,
    Draw
}
