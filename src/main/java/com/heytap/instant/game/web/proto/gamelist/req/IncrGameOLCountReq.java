/*
 * Protostuff message that reports to the server how many more users play one game, with the play
 * type and the user's uid. Every field is a boxed type or String, so any field the sender leaves
 * out reads null.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;

/**
 * Adds to the count of users playing a game.
 */
public class IncrGameOLCountReq {
    @Tag(1)
    private String pkgName;

    /**
     * A Long, so code that adds it to a counter must handle null before unboxing.
     */
    @Tag(2)
    private Long count;

    /**
     * Meant to hold a GamePlayTypeEnum number: 1 for single player, 2 for battle.
     */
    @Tag(3)
    private Integer playType;

    @Tag(4)
    private String uid;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Integer getPlayType() {
        return playType;
    }

    public void setPlayType(Integer playType) {
        this.playType = playType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "IncrGameOLCountReq{" +
                "pkgName=" + pkgName +
                ", count=" + count +
                ", playType=" + playType +
                ", uid=" + uid +
                '}';
    }
}
