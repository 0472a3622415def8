/*
 * Protostuff answer to an UploadReq: a single primitive boolean, so a message without it reads as
 * false.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

/**
 * Whether the recent plays were stored.
 */
public class UploadRsp {
    @Tag(1)
    private boolean uploadResult;

    public boolean isUploadResult() {
        return uploadResult;
    }

    public void setUploadResult(boolean uploadResult) {
        this.uploadResult = uploadResult;
    }

    @Override
    public String toString() {
        return "UploadRsp{" +
                "uploadResult=" + uploadResult +
                '}';
    }
}
