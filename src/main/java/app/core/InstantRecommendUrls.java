/*
 * Builds the user-recommendation list URL from PlatformServerConfig's base URL, which is read
 * again on every call.
 */
package app.core;

public class InstantRecommendUrls {
    public static String getUserRecommendUrl() {
        return PlatformServerConfig.getBaseUrl() + "/instant-recommend/user-recommend/query/list";

    }
}
