/*
 * Builds endpoint URLs by appending fixed paths to the base URL, which is read again on each call,
 * so a changed base URL applies to later calls.
 */
package app.core;

public class UserInfoApiUrls {

    public static String getFollowUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/follow";
    }

    public static String getInviteEntranceUrl() {
        return PlatformServerConfig.getBaseUrl() + "/activity/activity-invite/getInviteActivityEntrance";
    }

    public static String getUserInfoUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/getUserInfo";
    }

    public static String getOthersInfoUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/getOthersInfo";
    }

    public static String getUserBindInfoUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/v2/getUserBindInfo";
    }

    public static String getUpdateUserInfoUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/updateUserInfo";
    }


}
