package app.core;

/**
 * Platform server addresses of the hub's own requests, built from ApiConfig2's base URL on every
 * call.
 */
public class UrlConfig {

    private UrlConfig() {
    }

    public static String getBaseHost() {
        return ApiConfig2.getBaseUrl();
    }

    /** The items of one module page (dynamic tab). */
    public static String getModuleItemUrl() {
        return ApiConfig2.getBaseUrl() + "/gamelist/module/item";
    }

    public static String getFavoriteCountUrl() {
        return FavoriteUrls.getFavoriteCountUrl();
    }

    /** The tags a user has given a friend in messages. */
    public static String getUrl() {
        return ApiConfig2.getBaseUrl() + "/im/apk/user/friendImTag";
    }
}
