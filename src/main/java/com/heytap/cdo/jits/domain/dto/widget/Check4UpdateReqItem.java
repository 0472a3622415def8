/*
 * Carries one update-check request item, an id, a version code and a digest string, serialized by
 * protostuff under tags 21 to 23, with null as the value of any field never set.
 */
package com.heytap.cdo.jits.domain.dto.widget;

import io.protostuff.Tag;

public class Check4UpdateReqItem {
    /**
     * Protostuff matches these fields by tag number, not by name, so renumbering one breaks
     * compatibility with data written under the old number.
     */
    @Tag(21)
    private Long id;
    @Tag(22)
    private Integer versionCode;
    @Tag(23)
    private String digest;

    public String getDigest() {
        return digest;
    }

    public Long getId() {
        return id;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "Check4UpdateReqItem{" +
                "id=" + id +
                ", versionCode=" + versionCode +
                ", digest='" + digest + '\'' +
                '}';
    }
}
