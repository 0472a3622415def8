package com.heytap.game.instant.battle.proto.constant;

/**
 * State of a battle table on the game server, with the name the server reports it by.
 */
public enum TableStatusEnum {
    NONE("NONE"),
    LOAD("LOAD"),
    GAMEREADY("READY"),
    GAMING("PLAYING");

    private final String status;

    TableStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
