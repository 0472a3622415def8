/*
 * Builds wallet and user-task endpoint URLs by adding relative paths to a base. The base is the
 * host plus a trailing slash, with all whitespace removed. The host is read again on every call,
 * so a changed host shows up in the next URL.
 */
package app.core;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class WalletApiUrls {
    public static String getBaseUrl() {
        // Example: host "a b" gives "ab/". The paths below start without a slash because the base
        // already ends with one.
        return stripWhitespace(HostProvider.getHost() + "/");
    }

    public static String getCommonQuestionUrl() {
        return getBaseUrl() + "user-task/config/virtual-point/operation/common-question";
    }

    public static String getInviteFriendUrl() {
        return getBaseUrl() + "user-task/config/virtual-point/operation/invite-friend";
    }

    public static String getMyGoldUrl() {
        return getBaseUrl() + "user-task/v1/gold/my";
    }

    /**
     * The operation config of the withdraw result page: the invite-friend banners.
     */
    public static String getOperationConfigUrl() {
        return getInviteFriendUrl();
    }

    public static String getPayWithdrawUrl() {
        return getBaseUrl() + "user-task/v1/pay/withdraw";
    }

    public static String getPaytmBindOtpUrl() {
        return getBaseUrl() + "user-task/v1/pay/paytm/account/bind/otp";
    }

    public static String getPaytmBindUrl() {
        return getBaseUrl() + "user-task/v1/pay/paytm/account/bind";
    }

    public static String getPointRecordUrl() {
        return getBaseUrl() + "user-task/point/record";
    }

    public static String getPointTotalUrl() {
        return getBaseUrl() + "user-task/point/total";
    }

    public static String getRiskAuthCaptchaUrl() {
        return getBaseUrl() + "user-task/risk-auth/captcha";
    }

    public static String getRiskAuthUrl() {
        return getBaseUrl() + "user-task/risk-auth";
    }

    public static String getWalletUrl() {
        return getBaseUrl() + "user-task/v1/pay/my/wallet";
    }

    public static String getWithdrawPageUrl() {
        return getBaseUrl() + "user-task/v1/pay/my/withdraw";
    }

    /**
     * Callers add "/" and the id of the withdraw record.
     */
    public static String getWithdrawDetailUrl() {
        return getWithdrawPageUrl();
    }

    public static String stripWhitespace(String url) {
        // Null or empty input comes back unchanged; otherwise every tab, carriage return, newline
        // and other whitespace character is removed.
        return !TextUtils.isEmpty(url) ? Pattern.compile("\t|\r|\n|\\s*").matcher(url).replaceAll("") : url;
    }
}
