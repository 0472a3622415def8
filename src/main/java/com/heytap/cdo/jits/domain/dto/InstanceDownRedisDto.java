/*
 * Carries a download URL with its md5 and header md5, plus a version id, package name and id, as a
 * protostuff-tagged bean with plain accessors.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class InstanceDownRedisDto {

    /**
     * Tags 1 to 6 have the same names and types as tags 1 to 6 of InstantStatusDto, so the two
     * line up field for field in the serialized form.
     */
    @Tag(1)
    private String url;

    @Tag(2)
    private String md5;

    @Tag(3)
    private String headerMd5;

    @Tag(4)
    private long vId; // versionId

    @Tag(5)
    private String pkgName;

    /**
     * Primitive longs read 0 until set, so a 0 here cannot be told apart from a missing value.
     */
    @Tag(6)
    private long id;

    public String getHeaderMd5() {
        return headerMd5;
    }

    public long getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getUrl() {
        return url;
    }

    public long getvId() {
        return vId;
    }

    public void setHeaderMd5(String headerMd5) {
        this.headerMd5 = headerMd5;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setvId(long vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        return "InstanceDownRedisDto{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", headerMd5='" + headerMd5 + '\'' +
                ", vId=" + vId +
                ", pkgName='" + pkgName + '\'' +
                ", id=" + id +
                '}';
    }
}
