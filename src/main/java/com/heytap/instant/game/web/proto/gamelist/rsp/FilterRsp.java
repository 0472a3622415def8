/*
 * Protostuff answer to a FilterReq: a result code, a message and the package names that are still
 * online.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * The asked game packages that are still online.
 */
public class FilterRsp {
    /**
     * A String, so compare it with FilterRspEnum codes using equals: "2000" means OK, "5000"
     * ERROR.
     */
    @Tag(1)
    private String code;

    @Tag(2)
    private String msg;

    /**
     * Stored and returned as the same list object.
     */
    @Tag(3)
    private List<String> pkgNames;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getPkgNames() {
        return pkgNames;
    }

    public void setPkgNames(List<String> pkgNames) {
        this.pkgNames = pkgNames;
    }

    @Override
    public String toString() {
        return "FilterRsp{" +
                "code=" + code +
                ", msg=" + msg +
                ", pkgNames=" + pkgNames +
                '}';
    }
}
