/*
 * Pairs an id with a sumMd5 string as a two-field protostuff bean. The id is a primitive long, so
 * it reads 0 until set.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class InstantDetectReqDto {
    @Tag(1)
    private long id;

    /**
     * Can hold null; nothing here checks it.
     */
    @Tag(2)
    private String sumMd5;

    public long getId() {
        return id;
    }

    public String getSumMd5() {
        return sumMd5;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSumMd5(String sumMd5) {
        this.sumMd5 = sumMd5;
    }

    @Override
    public String toString() {
        return "InstantUpdDto{" +
                "id=" + id +
                ", sumMd5='" + sumMd5 + '\'' +
                '}';
    }
}
