/*
 * Builds the endpoint URL by appending a fixed path to the base URL.
 */
package app.core;

public class SearchUserUrls {
    public static String getSearchUserUrl() {
        return PlatformServerConfig.getBaseUrl() + "/search/user";
    }
}
