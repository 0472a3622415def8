/*
 * Protostuff message that carries msgContent and a playerIdList, along with playerId and tblId,
 * under tags 1 to 4; changing a tag number breaks the decoding of data written before.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

import java.util.List;

public class SendMsg2Players {

    /**
     * playerIdList prints through List.toString, so ids a and b with content unset, playerId p1
     * and tblId t1 give SendMsg2Players [playerIdList=[a, b], playerId=p1, tblId=t1].
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("SendMsg2Players [");
        if (playerIdList != null) {
            sBuilder.append("playerIdList=");
            sBuilder.append(playerIdList);
            sBuilder.append(", ");
        }
        if (msgContent != null) {
            sBuilder.append("msgContent=");
            sBuilder.append(msgContent);
            sBuilder.append(", ");
        }
        if (playerId != null) {
            sBuilder.append("playerId=");
            sBuilder.append(playerId);
            sBuilder.append(", ");
        }
        if (tblId != null) {
            sBuilder.append("tblId=");
            sBuilder.append(tblId);
        }
        sBuilder.append("]");
        return sBuilder.toString();
    }

    @Tag(value = 1)
    private List<String> playerIdList;

    @Tag(value = 2)
    private ByteString msgContent;

    @Tag(value = 3)
    private String playerId;

    @Tag(value = 4)
    private String tblId;

    public ByteString getMsgContent() {
        return msgContent;
    }

    public String getPlayerId() {
        return playerId;
    }

    /**
     * Returns the stored list object itself, so changes made through it show in this message.
     */
    public List<String> getPlayerIdList() {
        return playerIdList;
    }

    public String getTblId() {
        return tblId;
    }

    public void setMsgContent(ByteString msgContent) {
        this.msgContent = msgContent;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list carry
     * through.
     */
    public void setPlayerIdList(List<String> playerIdList) {
        this.playerIdList = playerIdList;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

}
