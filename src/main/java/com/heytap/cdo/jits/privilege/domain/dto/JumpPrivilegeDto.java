/*
 * Pairs a Boolean privilege flag with a Long expiresIn value under protostuff tags 1 and 2; both
 * are wrapper types, so each is null until set.
 */
package com.heytap.cdo.jits.privilege.domain.dto;

import io.protostuff.Tag;

public class JumpPrivilegeDto {
    @Tag(1)
    private Boolean privilege;
    @Tag(2)
    private Long expiresIn;

    public Long getExpiresIn() {
        return expiresIn;
    }

    public Boolean getPrivilege() {
        return privilege;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setPrivilege(Boolean privilege) {
        this.privilege = privilege;
    }
}
