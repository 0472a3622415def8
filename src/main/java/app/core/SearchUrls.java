/*
 * Builds the search endpoint URLs from the host: the plain search URL is the base itself, and the
 * suggest URL appends "/suggest".
 */
package app.core;

import com.nearme.play.app.BaseApp;

public class SearchUrls {
    public static String getSearchBaseUrl() {
        return HostProvider.getHost() + "/search/game";
    }

    public static String getSearchUrl() {
        return getSearchBaseUrl();
    }

    public static String getSuggestUrl() {
        return getSearchBaseUrl() + "/suggest";
    }
}
