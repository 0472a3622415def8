/*
 * Start signal for a table: three id strings and the ready player's content under tags 1 to 4,
 * read and written by protostuff by tag number.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

/**
 * The game starts (20004), with the content the ready player sent.
 */
public class StartGameNotify {

    @Tag(value = 1)
    private String tableId;

    @Tag(value = 2)
    private String battleId;

    @Tag(value = 3)
    private String gameId;

    /**
     * Opaque bytes passed on unchanged. A message without content leaves this null, so readers
     * must check before calling toByteArray or similar.
     */
    @Tag(value = 4)
    private ByteString content;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public ByteString getContent() {
        return content;
    }

    public void setContent(ByteString content) {
        this.content = content;
    }

    /**
     * Content is printed by ByteString's toString, so a large payload makes a long log line.
     */
    @Override
    public String toString() {
        return "StartGameNotify [tableId=" + tableId + ", battleId=" + battleId + ", gameId=" + gameId + ", content=" + content + "]";
    }
}
