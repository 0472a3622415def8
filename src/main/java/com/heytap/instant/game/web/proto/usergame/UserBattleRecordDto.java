/*
 * Holds one player's battle summary together with profile fields and a followed flag, for
 * protostuff and Java serialization. The counts are nullable Integer wrappers, so a missing count
 * stays null rather than becoming 0. Nothing here checks that winCount, loseCount and drawCount
 * add up to playCount. The @Tag numbers 1 to 10 identify the fields on the wire and must stay
 * stable for stored or exchanged data to keep reading correctly.
 */
package com.heytap.instant.game.web.proto.usergame;

import io.protostuff.Tag;

import java.io.Serializable;

public class UserBattleRecordDto implements Serializable {

    @Tag(1)
    private String uid;
    @Tag(2)
    private String oid;
    @Tag(3)
    private String nickName;
    @Tag(4)
    private String sex;
    @Tag(5)
    private String avatar;
    @Tag(6)
    private Integer winCount;
    @Tag(7)
    private Integer loseCount;
    @Tag(8)
    private Integer drawCount;
    @Tag(9)
    private Integer playCount;
    /**
     * Primitive boolean, so it reads false when never set. Its accessors are isFollow() and
     * setFollow(), which gives the bean property name follow rather than isFollow.
     */
    @Tag(10)
    private boolean isFollow;

    public String getAvatar() {
        return avatar;
    }

    public Integer getDrawCount() {
        return drawCount;
    }

    public Integer getLoseCount() {
        return loseCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOid() {
        return oid;
    }

    public Integer getPlayCount() {
        return playCount;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public Integer getWinCount() {
        return winCount;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDrawCount(Integer drawCount) {
        this.drawCount = drawCount;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setLoseCount(Integer loseCount) {
        this.loseCount = loseCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWinCount(Integer winCount) {
        this.winCount = winCount;
    }

    @Override
    public String toString() {
        // Prints every field except oid.
        return "UserBattleRecordDto{" +
                "uid='" + uid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", winCount=" + winCount +
                ", loseCount=" + loseCount +
                ", drawCount=" + drawCount +
                ", playCount=" + playCount +
                ", isFollow=" + isFollow +
                '}';
    }
}
