package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

import java.util.List;

/**
 * Protostuff message 20027: the players who left the table.
 * Tag numbers are the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class GetWayNotify {

    @Tag(value = 1)
    private List<String> playerIdList;

    public List<String> getPlayerIdList() {
        return playerIdList;
    }

    @Override
    public String toString() {
        return "GetWayNotify [playerIdList=" + playerIdList + "]";
    }
}
