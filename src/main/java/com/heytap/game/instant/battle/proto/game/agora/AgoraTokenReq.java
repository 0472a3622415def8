/*
 * Request naming both players by uid, the game package and the battle, under tags 1 to 4, so one
 * request covers exactly one pair of players.
 */
package com.heytap.game.instant.battle.proto.game.agora;

import io.protostuff.Tag;

/**
 * Asks for the voice room of a one-to-one battle (20028).
 */
public class AgoraTokenReq {

    @Tag(value = 1)
    private String myUid;

    /**
     * uid of the other player of the pair; together with myUid it names the two sides of the
     * one-to-one room.
     */
    @Tag(value = 2)
    private String otherUid;

    @Tag(value = 3)
    private String pkg;

    @Tag(value = 4)
    private String battleId;

    public String getMyUid() {
        return myUid;
    }

    public void setMyUid(String myUid) {
        this.myUid = myUid;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    @Override
    public String toString() {
        return "AgoraTokenReq [myUid=" + myUid + ", otherUid=" + otherUid + ", pkg=" + pkg + ", battleId=" + battleId + "]";
    }
}
