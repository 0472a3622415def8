/*
 * Protostuff message that carries a broadcast payload in msgContent, together with playerId, tblId
 * and the excepteSelf flag. The @Tag numbers fix each field's number in the encoded form, so
 * changing or reusing one breaks the decoding of data written with the old numbers.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.ByteString;
import io.protostuff.Tag;

public class BroadCast {

    /**
     * Null reference fields are left out, while excepteSelf is always printed; with every field
     * set the output reads BroadCast [msgContent=..., excepteSelf=true, playerId=p1, tblId=t1].
     */
    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("BroadCast [");
        if (msgContent != null) {
            sBuilder.append("msgContent=");
            sBuilder.append(msgContent);
            sBuilder.append(", ");
        }
        sBuilder.append("excepteSelf=");
        sBuilder.append(excepteSelf);
        sBuilder.append(", ");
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
    private ByteString msgContent;

    @Tag(value = 2)
    private boolean excepteSelf = true;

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

    public String getTblId() {
        return tblId;
    }

    public boolean isExcepteSelf() {
        return excepteSelf;
    }

    public void setExcepteSelf(boolean excepteSelf) {
        this.excepteSelf = excepteSelf;
    }

    public void setMsgContent(ByteString msgContent) {
        this.msgContent = msgContent;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }

}
