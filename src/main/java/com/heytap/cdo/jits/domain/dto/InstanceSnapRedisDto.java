/*
 * Holds a snapshot URL with its md5 and header md5, plus a version id, package name and id, as a
 * protostuff-tagged bean with one getter and setter per field.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class InstanceSnapRedisDto {

    /**
     * Here tags 1 to 3 hold the snapshot fields. InstantStatusDto keeps its snapshot fields at
     * tags 19 to 21 and uses 1 to 3 for url, md5 and headerMd5, so the two classes do not line up
     * by tag.
     */
    @Tag(1)
    private String snapshotUrl;

    @Tag(2)
    private String snapshotMd5;

    @Tag(3)
    private String snapshotHeaderMd5;

    @Tag(4)
    private long vId;

    @Tag(5)
    private String pkgName;

    @Tag(6)
    private long id;

    public long getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSnapshotHeaderMd5() {
        return snapshotHeaderMd5;
    }

    public String getSnapshotMd5() {
        return snapshotMd5;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public long getvId() {
        return vId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSnapshotHeaderMd5(String snapshotHeaderMd5) {
        this.snapshotHeaderMd5 = snapshotHeaderMd5;
    }

    public void setSnapshotMd5(String snapshotMd5) {
        this.snapshotMd5 = snapshotMd5;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public void setvId(long vId) {
        this.vId = vId;
    }

    /**
     * Prints every field with strings quoted; a null string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "InstanceSnapRedisDto{" +
                "snapshotUrl='" + snapshotUrl + '\'' +
                ", snapshotMd5='" + snapshotMd5 + '\'' +
                ", snapshotHeaderMd5='" + snapshotHeaderMd5 + '\'' +
                ", vId=" + vId +
                ", pkgName='" + pkgName + '\'' +
                ", id=" + id +
                '}';
    }
}
