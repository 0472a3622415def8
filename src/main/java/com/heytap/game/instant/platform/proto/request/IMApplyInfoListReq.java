package com.heytap.game.instant.platform.proto.request;

/**
 * Asks for the friend applications of the signed-in user (code 10121, answered by
 * IMApplyInfoListRsp on 11116). It carries no fields.
 */
public class IMApplyInfoListReq {

    @Override
    public String toString() {
        return "IMApplyInfoListReq{}";
    }
}
