package app.core;

/**
 * Platform server addresses of the hub's own requests, built from PlatformServerConfig's base URL on every
 * call.
 */
public class UrlConfig {

    private UrlConfig() {
    }

    public static String getBaseHost() {
        return PlatformServerConfig.getBaseUrl();
    }

    /** The items of one module page (dynamic tab). */
    public static String getModuleItemUrl() {
        return PlatformServerConfig.getBaseUrl() + "/gamelist/module/item";
    }

    public static String getFavoriteCountUrl() {
        return FavoriteUrls.getFavoriteCountUrl();
    }

    /** The tags a user has given a friend in messages. */
    public static String getUrl() {
        return PlatformServerConfig.getBaseUrl() + "/im/apk/user/friendImTag";
    }
}
