package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.IMApplyInfo;

import java.util.List;

import io.protostuff.Tag;

/**
 * The friend applications of the signed-in user (message 11116), the whole list at once.
 */
public class IMApplyInfoListRsp {
    @Tag(1)
    private List<IMApplyInfo> applyInfos;

    public List<IMApplyInfo> getApplyInfos() {
        return applyInfos;
    }

    public void setApplyInfos(List<IMApplyInfo> applyInfos) {
        this.applyInfos = applyInfos;
    }

    @Override
    public String toString() {
        return "IMApplyInfoListRsp{applyInfos=" + applyInfos + '}';
    }
}
