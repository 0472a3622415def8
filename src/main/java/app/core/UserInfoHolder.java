/*
 * Holds the last UserInfoRsp set, in a static field reached through the single INSTANCE; it is
 * null until setUserInfo runs.
 */
package app.core;

import com.heytap.intl.instant.game.proto.login.UserInfoRsp;

public final class UserInfoHolder {
    public static final UserInfoHolder INSTANCE = new UserInfoHolder();
    private static UserInfoRsp userInfo;

    private UserInfoHolder() {
    }

    public final UserInfoRsp getUserInfo() {
        return userInfo;
    }

    public final void setUserInfo(UserInfoRsp userInfoRsp) {
        userInfo = userInfoRsp;
    }
}
