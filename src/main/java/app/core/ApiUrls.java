package app.core;

/**
 * Each URL is rebuilt on every call from ApiConfig2.getBaseUrl(), so a changed base URL applies
 * from the next call onward. Every path starts with a slash, so a base ending in one yields a
 * double slash.
 */
public class ApiUrls {
    public static String getConfirmRepeatedLoginUrl() {
        return ApiConfig2.getBaseUrl() + "/user/confirmRepeatedLogin";
    }

    public static String getRepeatedLoginUrl() {
        return ApiConfig2.getBaseUrl() + "/user/repeatedLogin";
    }

    public static String getFollowingUidUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/follow/followingUid";
    }

    public static String getFollowingUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/follow/following";
    }

    public static String getFollowerUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/follow/follower";
    }

    public static String getFollowEachOtherUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/follow/followEachOther";
    }

    public static String getCouponsUrl() {
        return ApiConfig2.getBaseUrl() + "/activity/coupons";
    }


    public static String getLoginUrl() {
        return ApiConfig2.getBaseUrl() + "/user/login";
    }

    public static String getClearTokenUrl() {
        return ApiConfig2.getBaseUrl() + "/user/clearToken";
    }

    //获取在线用户
    public static String getOnlineStatusUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/user/onlineStatus";
    }
}
