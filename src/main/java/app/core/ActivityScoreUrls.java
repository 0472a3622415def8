/*
 * Builds the activity-score endpoint URLs from UrlConfig's host, which is read again on every
 * call.
 */
package app.core;

public class ActivityScoreUrls {
    public static String getBaseUrl() {
        return UrlConfig.getBaseHost() + "/activity/activity-score";
    }

    public static String getUserApplyUrl() {
        return getBaseUrl() + "/userApply";
    }
}
