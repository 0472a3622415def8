/*
 * Protostuff response with one boolean. A missing tag 1 decodes as false, so an absent result
 * reads the same as a failed update.
 */
package com.heytap.game.instant.platform.proto.rank;

import io.protostuff.Tag;

/**
 * Whether a rank upload was stored (code 11202).
 */
public class UpdRankRsp {
    @Tag(1)
    private boolean updResult;

    public boolean isUpdResult() {
        return updResult;
    }

    public void setUpdResult(boolean updResult) {
        this.updResult = updResult;
    }

    @Override
    public String toString() {
        return "UpdRankRsp{" +
                "updResult=" + updResult +
                '}';
    }
}
