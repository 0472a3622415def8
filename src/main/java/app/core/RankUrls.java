/*
 * Builds the rank page URL from the platform base URL on every call.
 */
package app.core;

public class RankUrls {
    public static String rankUrl(){
        return PlatformServerConfig.getBaseUrl()+"/activity/activity-game/rank";
    }
}
