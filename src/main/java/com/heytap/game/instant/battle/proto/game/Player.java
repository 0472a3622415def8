package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

/**
 * Protostuff part of the team game results: one player of a camp.
 * Tag numbers are the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class Player {

    @Tag(value = 1)
    private String uid;

    @Tag(value = 2)
    private String playerId;

    @Tag(value = 3)
    private boolean robot;

    public String getUid() {
        return uid;
    }

    public String getPlayerId() {
        return playerId;
    }

    public boolean isRobot() {
        return robot;
    }

    @Override
    public String toString() {
        return "Player [uid=" + uid + ", playerId=" + playerId + ", robot=" + robot + "]";
    }
}
