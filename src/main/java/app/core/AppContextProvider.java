package app.core;

/**
 * Platform server addresses of the activity requests, built from PlatformServerConfig's base URL on every
 * call.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    /** Reports which red packet activities a game event counts for. */
    public static String getContext() {
        return PlatformServerConfig.getBaseUrl() + "/activity/red-packet/upload";
    }

    public static String getApplyChallengeUrl() {
        return ChallengeUrls.getApplyChallengeUrl();
    }
}
