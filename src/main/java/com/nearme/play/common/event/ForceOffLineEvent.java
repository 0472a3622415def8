/*
 * Wraps a forced-offline response and tests its error code against the values 1 and 2. Both checks
 * return false when the response is null, and both also return false for any other code.
 */
package com.nearme.play.common.event;

import com.heytap.game.instant.platform.proto.response.ForceOfflineRsp;

public final class ForceOffLineEvent {
    ForceOfflineRsp resp;

    public ForceOffLineEvent(ForceOfflineRsp resp) {
        this.resp = resp;
    }

    public boolean isErrCodeTwo() {
        return resp != null && resp.getErrCode() == 2;
    }

    public boolean isErrCodeOne() {
        return resp != null && resp.getErrCode() == 1;
    }

    @Override
    public String toString() {
        return "ForceOffLineEvent{"
                + "resp=" + resp
                + '}';
    }
}
