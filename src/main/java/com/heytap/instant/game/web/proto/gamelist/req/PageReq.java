/*
 * Protostuff message for one page of a page location, sent with platform, region, paging values, a
 * check flag, the client's version code and the page version the client holds. Every field is
 * boxed or a String, so any value the client omits stays null, and code reading it must test for
 * null before unboxing. The matching answer is a PageRsp, whose code is read with PageRspCodeEnum.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;

/**
 * Asks for one game-list page of a page location; version is the version the client holds, so an unchanged page need not be sent again.
 */
public class PageReq {
    @Tag(1)
    private String platCode;

    /**
     * An Integer, not an enum, so any number can arrive here.
     */
    @Tag(2)
    private Integer location;

    @Tag(3)
    private String region;

    /**
     * index and size are both optional Integers; nothing in this class limits their range or ties
     * one to the other.
     */
    @Tag(4)
    private Integer index;

    @Tag(5)
    private Integer size;

    @Tag(6)
    private Boolean check;

    @Tag(7)
    private Long clientVersionCode;

    /**
     * When the page is unchanged, PageRsp.code is PageRspCodeEnum's 1 (NO_CHANGE); otherwise it is
     * 0 (CHANGE).
     */
    @Tag(8)
    private String version;

    public String getPlatCode() {
        return platCode;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public Integer getLocation() {
        return location;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public Long getClientVersionCode() {
        return clientVersionCode;
    }

    public void setClientVersionCode(Long clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a missing value shows as the text null.
        return "PageReq{" +
                "platCode=" + platCode +
                ", location=" + location +
                ", region=" + region +
                ", index=" + index +
                ", size=" + size +
                ", check=" + check +
                ", clientVersionCode=" + clientVersionCode +
                ", version=" + version +
                '}';
    }
}
