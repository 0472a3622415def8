/*
 * The favourite count as a protostuff message.
 */
package com.heytap.instant.game.web.proto.usergame.response;

import io.protostuff.Tag;

/**
 * How many games the user has marked as favourite.
 */
public class FavoriteCountRsp {
    /**
     * Boxed, so a reply that leaves out the count reads as null rather than 0.
     */
    @Tag(1)
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "FavoriteCountRsp{" +
                "count=" + count +
                '}';
    }
}
