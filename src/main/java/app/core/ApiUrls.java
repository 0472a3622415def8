package app.core;

/**
 * Each URL is rebuilt on every call from PlatformServerConfig.getBaseUrl(), so a changed base URL applies
 * from the next call onward. Every path starts with a slash, so a base ending in one yields a
 * double slash.
 */
public class ApiUrls {
    public static String getConfirmRepeatedLoginUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/confirmRepeatedLogin";
    }

    public static String getRepeatedLoginUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/repeatedLogin";
    }

    public static String getFollowingUidUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/follow/followingUid";
    }

    public static String getFollowingUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/follow/following";
    }

    public static String getFollowerUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/follow/follower";
    }

    public static String getFollowEachOtherUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/follow/followEachOther";
    }

    public static String getCouponsUrl() {
        return PlatformServerConfig.getBaseUrl() + "/activity/coupons";
    }


    public static String getLoginUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/login";
    }

    public static String getClearTokenUrl() {
        return PlatformServerConfig.getBaseUrl() + "/user/clearToken";
    }

    //获取在线用户
    public static String getOnlineStatusUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/user/onlineStatus";
    }
}
