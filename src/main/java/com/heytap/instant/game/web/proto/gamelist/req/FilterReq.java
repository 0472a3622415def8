/*
 * Protostuff message naming a platform, region, client version and a list of game packages to
 * check. The server answers with a FilterRsp that holds the packages still online. Fields travel
 * under their Tag numbers, the accessors store and return values as given, and toString prints
 * every field.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;
import java.util.List;

/**
 * Asks which of the given game packages are still online.
 */
public class FilterReq {
    /**
     * The getter returns this list object itself, so a caller that changes it changes the request
     * every later reader sees.
     */
    @Tag(1)
    private List<String> pkgNames;

    @Tag(2)
    private String platCode;

    @Tag(3)
    private String region;

    /**
     * Boxed, so it is null, not 0, when the client omits it.
     */
    @Tag(4)
    private Long clientVersionCode;

    public List<String> getPkgNames() {
        return pkgNames;
    }

    public void setPkgNames(List<String> pkgNames) {
        this.pkgNames = pkgNames;
    }

    public String getPlatCode() {
        return platCode;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Long getClientVersionCode() {
        return clientVersionCode;
    }

    public void setClientVersionCode(Long clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    @Override
    public String toString() {
        return "FilterReq{" +
                "pkgNames=" + pkgNames +
                ", platCode=" + platCode +
                ", region=" + region +
                ", clientVersionCode=" + clientVersionCode +
                '}';
    }
}
