/*
 * Protostuff request with one list of uids under tag 1; the list is held as given, so duplicate
 * uids are sent as they appear.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;
import java.util.List;

/**
 * Asks for the profiles of several users (code 10134).
 */
public class BatchUserInfoReq {
    @Tag(1)
    private List<String> uids;

    public List<String> getUids() {
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public String toString() {
        return "BatchUserInfoReq{" +
                "uids=" + uids +
                '}';
    }
}
