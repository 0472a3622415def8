/*
 * Unlike the primitive flags elsewhere, ret is a boxed Boolean that is null when absent, so
 * callers must handle null before using it as a condition.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Whether the table was entered (code 12040).
 */
public class EnterTableRsp {
    @Tag(1)
    private Boolean ret;

    public Boolean getRet() {
        return ret;
    }

    public void setRet(Boolean ret) {
        this.ret = ret;
    }

    @Override
    public String toString() {
        return "EnterTableRsp{" +
                "ret=" + ret +
                '}';
    }
}
