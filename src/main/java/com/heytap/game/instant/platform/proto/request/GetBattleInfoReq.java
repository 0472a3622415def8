package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

/**
 * Asks for the battle record of the current user against another user in one game (code 10142).
 */
public class GetBattleInfoReq {
    @Tag(1)
    private String pkgName;

    @Tag(2)
    private String pkUid;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkUid() {
        return pkUid;
    }

    public void setPkUid(String pkUid) {
        this.pkUid = pkUid;
    }

    @Override
    public String toString() {
        return "GetBattleInfoReq{" +
                "pkgName=" + pkgName +
                ", pkUid=" + pkUid +
                '}';
    }
}
