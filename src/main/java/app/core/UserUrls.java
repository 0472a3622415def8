/*
 * Builds user account endpoint URLs by appending paths to a user API base, which is derived from
 * the server host on each call.
 */
package app.core;

public class UserUrls {

    public static String getUserBaseUrl() {
        // Every other method here builds on this base, so changing the version segment moves all
        // of them. The host must not end with a slash, or each URL gets a double slash.
        return String.format("%s/user/v2", PlatformServerConfig.getServerHost());
    }

    public static String getAccountInfoUrl() {
        return String.format("%s/getAccountInfo", getUserBaseUrl());
    }

    public static String getBindAndLoginUrl() {
        return String.format("%s/bindAndLogin", getUserBaseUrl());
    }

    public static String getBindOtherAccountUrl() {
        return String.format("%s/bindOtherAccount", getUserBaseUrl());
    }

    public static String getCheckCodeUrl() {
        return String.format("%s/checkCode", getUserBaseUrl());
    }

    public static String getCheckPictureUrl() {
        return String.format("%s/checkPicture", getUserBaseUrl());
    }

    public static String getCheckTextUrl() {
        return String.format("%s/checkText", getUserBaseUrl());
    }

    public static String getMobileLoginUrl() {
        return String.format("%s/mobileLogin", getUserBaseUrl());
    }

    public static String getSendCodeUrl() {
        return String.format("%s/sendCode", getUserBaseUrl());
    }
}
