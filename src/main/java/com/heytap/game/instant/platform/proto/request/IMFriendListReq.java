/*
 * Protostuff request for one page of friends, with role, pageNo and size as primitive ints under
 * tags 1 to 3.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for one page of the friend list (code 10122, answered by IMFriendListRsp on 11117).
 */
public class IMFriendListReq {
    @Tag(1)
    private int role;
    /**
     * Page number and page size both default to 0 when unset; this class does not fix whether
     * pages count from 0 or 1.
     */
    @Tag(2)
    private int pageNo;
    @Tag(3)
    private int size;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "IMFriendListReq{role=" + role + ", pageNo=" + pageNo + ", size=" + size + '}';
    }
}
