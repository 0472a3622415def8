/*
 * Asks for one page of a user's vouchers using a token, an integer type and channel, and paging by
 * start and size. All of these are plain protostuff fields with getters and setters.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class QueryUserVoucherPageReq {
    @Tag(1)
    private String token;

    @Tag(2)
    private int type;

    /**
     * start and size are ints with no bounds check here, so 0, negative values or a huge size pass
     * through unchanged.
     */
    @Tag(3)
    private int start;

    @Tag(4)
    private int size;

    @Tag(5)
    private int channel;

    public int getChannel() {
        return channel;
    }

    public int getSize() {
        return size;
    }

    public int getStart() {
        return start;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "QueryUserVoucherReq{" +
                "token='" + token + '\'' +
                ", type=" + type +
                ", start=" + start +
                ", size=" + size +
                '}';
    }
}
