/*
 * Carries a one-to-one voice token request for a battle between two users in one mini game,
 * identified by package, both user ids and the battle id. It is a plain mutable holder whose
 * fields protostuff encodes under their @Tag numbers. Unlike the multi-user request, it has no
 * signature, nonce or timestamp.
 */
package com.heytap.intl.instant.game.proto.cptoken;

import io.protostuff.Tag;

public class AgoraOneTokenReq {
    /**
     * 小游戏包名
     */
    @Tag(1)
    private String pkg;
    /**
     * 我的uid
     */
    @Tag(2)
    private String myUid;
    /**
     * 对面uid
     */
    @Tag(3)
    private String otherUid;
    /**
     * 对战id
     */
    @Tag(4)
    private String battleId;

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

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

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    @Override
    public String toString() {
        // Prints every field, showing null for any that were never set.
        return "AgoraOneTokenReq{" +
                "pkg='" + pkg + '\'' +
                ", myUid='" + myUid + '\'' +
                ", otherUid='" + otherUid + '\'' +
                ", battleId='" + battleId + '\'' +
                '}';
    }
}
