/*
 * Holds a package name, a secret string and a privileges string under protostuff tags 1 to 3,
 * built either empty and filled by setters or in one step through the three-argument constructor.
 */
package com.heytap.cdo.jits.privilege.domain.dto;

import io.protostuff.Tag;

public class JPrivilegeDto {
    @Tag(1)
    private String pkgName;
    @Tag(2)
    private String secret;
    @Tag(3)
    private String privileges;

    public JPrivilegeDto() {
    }

    /**
     * Arguments are taken in tag order: pkgName, secret, privileges.
     */
    public JPrivilegeDto(String pkgName, String secret, String privileges) {
        this.pkgName = pkgName;
        this.secret = secret;
        this.privileges = privileges;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPrivileges() {
        return privileges;
    }

    public String getSecret() {
        return secret;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPrivileges(String privileges) {
        this.privileges = privileges;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * The output includes the secret value along with the other two fields.
     */
    @Override
    public String toString() {
        return "JPrivilegeDto{" +
                "pkgName='" + pkgName + '\'' +
                ", secret='" + secret + '\'' +
                ", privileges='" + privileges + '\'' +
                '}';
    }
}
