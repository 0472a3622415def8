/*
 * Holds a URL, its md5 and its header md5 as a protostuff bean with plain accessors and a toString
 * that lists all three.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class InstantDownInfo {

    /**
     * Tags begin at 6 here, while InstanceDownRedisDto puts the same three fields under tags 1 to
     * 3, so the two serialized forms are not interchangeable.
     */
    @Tag(6)
    private String url;

    @Tag(7)
    private String md5;

    @Tag(8)
    private String headerMd5;

    public String getHeaderMd5() {
        return headerMd5;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public void setHeaderMd5(String headerMd5) {
        this.headerMd5 = headerMd5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "InstantDownInfo{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", headerMd5='" + headerMd5 + '\'' +
                '}';
    }

}
