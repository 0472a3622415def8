/*
 * Wraps a single repeated field, tag 1, that holds one UserInfoDtoP per returned profile. The
 * getter returns the stored list itself, and a reply with no profiles leaves it null rather than
 * empty.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.UserInfoDtoP;
import io.protostuff.Tag;
import java.util.List;

/**
 * Profiles of the asked users (code 11126).
 */
public class BatchUserInfoRsp {
    @Tag(1)
    private List<UserInfoDtoP> userInfos;

    public List<UserInfoDtoP> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfoDtoP> userInfos) {
        this.userInfos = userInfos;
    }

    @Override
    public String toString() {
        return "BatchUserInfoRsp{" +
                "userInfos=" + userInfos +
                '}';
    }
}
