/*
 * Builds game-list page URLs from HostProvider's host; the base path ends in a slash so the search
 * tab paths append to it directly.
 */
package app.core;

import com.nearme.play.app.BaseApp;

public class GameListUrls {
    public static String getGameListUrl() {
        return HostProvider.getHost() + "/gamelist/";
    }

    public static String getSearchUrl() {
        return getGameListUrl() + "tab/search";
    }

    public static String getSearchResultUrl() {
        return getGameListUrl() + "tab/search-result";
    }
}
