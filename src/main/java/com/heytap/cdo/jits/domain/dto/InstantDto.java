package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

/**
 * The platform's record of an instant game package, looked up by package name: its app id, 0 or
 * below when the platform does not know the package.
 */
public class InstantDto {

    @Tag(1)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "InstantDto{id=" + id + "}";
    }
}
