/*
 * Builds the favorite-list endpoint URLs by appending fixed paths to the API base URL. The base is
 * looked up from ApiConfig on every call, and the paths have no leading slash, so any separator
 * comes from the base.
 */
package app.core;

public class FavoriteUrls {
    public static String getBaseUrl() {
        return ServiceLocator.get(ApiConfig.class).getApiBaseUrl();
    }

    public static String getFavoriteCountUrl() {
        return getBaseUrl() + "user/favorite/count";
    }

    public static String getFavoriteAllUrl() {
        return getBaseUrl() + "user/favorite/get/all";
    }

    public static String getFavoritePageUrl() {
        return getBaseUrl() + "user/favorite/get/page";
    }
}
