package app.core;

/**
 * URLs of the share activity on the platform server, built from the base URL on every call.
 */
public class AppEnvironment {
    /** The user's invitation share info: link, background image and text. */
    public static String getShareInfoUrl() {
        return PlatformServerConfig.getBaseUrl() + "/activity/share/info";
    }

    /** Reports a share of an activity, which scores it. */
    public static String getShareScoreUrl() {
        return PlatformServerConfig.getBaseUrl() + "/activity/share/score";
    }
}
