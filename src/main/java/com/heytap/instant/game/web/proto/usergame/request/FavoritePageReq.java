/*
 * Paging request for the favourites list, carrying a token plus pageNo and size as nullable
 * Integers under protostuff tags 1 to 3.
 */
package com.heytap.instant.game.web.proto.usergame.request;

import io.protostuff.Tag;

public class FavoritePageReq {
    @Tag(1)
    private String token;

    /**
     * 当前页
     */
    @Tag(2)
    private Integer pageNo;

    /**
     * 每页条数
     */
    @Tag(3)
    private Integer size;

    /**
     * Returns pageNo exactly as it was set, possibly null or zero; this class applies no default
     * and no lower bound to it or to size.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getSize() {
        return size;
    }

    public String getToken() {
        return token;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "FavoritePageReq{" +
                "token='" + token + '\'' +
                ", pageNo=" + pageNo +
                ", size=" + size +
                '}';
    }
}
