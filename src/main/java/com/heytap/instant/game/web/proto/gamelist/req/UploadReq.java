/*
 * Protostuff message that uploads one user's recent plays as a uid plus a list of strings, each
 * string being a single entry.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;
import java.util.List;

/**
 * Uploads a user's recent plays, one "package:count:time" entry each.
 */
public class UploadReq {
    @Tag(1)
    private String uid;

    /**
     * The accessors keep this exact list object; the class itself does not parse or check its
     * entries.
     */
    @Tag(2)
    private List<String> uploadInfos;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getUploadInfos() {
        return uploadInfos;
    }

    public void setUploadInfos(List<String> uploadInfos) {
        this.uploadInfos = uploadInfos;
    }

    @Override
    public String toString() {
        return "UploadReq{" +
                "uid=" + uid +
                ", uploadInfos=" + uploadInfos +
                '}';
    }
}
