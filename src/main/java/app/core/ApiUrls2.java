package app.core;

/**
 * Each URL is built from the base URL at call time, so a changed base applies at once.
 */
public class ApiUrls2 {

    public static String getFollowUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/follow";
    }

    public static String getInviteEntranceUrl() {
        return ApiConfig2.getBaseUrl() + "/activity/activity-invite/getInviteActivityEntrance";
    }

    public static String getUserInfoUrl() {
        return ApiConfig2.getBaseUrl() + "/user/getUserInfo";
    }

    public static String getOthersInfoUrl() {
        return ApiConfig2.getBaseUrl() + "/user/getOthersInfo";
    }

    public static String getUserBindInfoUrl() {
        return ApiConfig2.getBaseUrl() + "/user/v2/getUserBindInfo";
    }

    public static String getUpdateUserInfoUrl() {
        return ApiConfig2.getBaseUrl() + "/user/updateUserInfo";
    }


}
