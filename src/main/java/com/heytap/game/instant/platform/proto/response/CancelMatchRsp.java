/*
 * The status is a String, so "10000" must be compared with equals, not ==; when the field is
 * absent, cancelStatus is null.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

/**
 * Answer to CancelMatchReq (code 11051); cancelStatus "10000" means cancelled.
 */
public class CancelMatchRsp {
    @Tag(1)
    private String cancelStatus;

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    @Override
    public String toString() {
        return "CancelMatchRsp{" +
                "cancelStatus=" + cancelStatus +
                '}';
    }
}
