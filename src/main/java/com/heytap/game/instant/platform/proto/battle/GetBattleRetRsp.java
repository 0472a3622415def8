/*
 * Returns a battle result in two layers. The outer fields say whether it was found, its mode and
 * its battleId, and msgContent holds the inner notify as raw bytes. A reader picks the message
 * class from battleMode and then decodes msgContent with protostuff, so the two fields must stay
 * consistent.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.ByteString;
import io.protostuff.Tag;

/**
 * Result of a multi-player battle: msgContent holds the game-over notify of the battle mode, encoded with protostuff.
 */
public class GetBattleRetRsp {
    @Tag(1)
    private boolean ret;

    /**
     * battleMode is boxed and may be null, in which case there is no mode from which to choose how
     * to decode msgContent.
     */
    @Tag(2)
    private Integer battleMode;

    /**
     * msgContent is protostuff's immutable ByteString, and toString prints it through that type's
     * own toString, not as the decoded message.
     */
    @Tag(3)
    private ByteString msgContent;

    @Tag(4)
    private String battleId;

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public Integer getBattleMode() {
        return battleMode;
    }

    public void setBattleMode(Integer battleMode) {
        this.battleMode = battleMode;
    }

    public ByteString getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(ByteString msgContent) {
        this.msgContent = msgContent;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    @Override
    public String toString() {
        return "GetBattleRetRsp{" +
                "ret=" + ret +
                ", battleMode=" + battleMode +
                ", msgContent=" + msgContent +
                ", battleId=" + battleId +
                '}';
    }
}
