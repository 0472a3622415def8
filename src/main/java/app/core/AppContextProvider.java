package app.core;

/**
 * Platform server addresses of the activity requests, built from ApiConfig2's base URL on every
 * call.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    /** Reports which red packet activities a game event counts for. */
    public static String getContext() {
        return ApiConfig2.getBaseUrl() + "/activity/red-packet/upload";
    }

    public static String getApplyChallengeUrl() {
        return ChallengeUrls.getApplyChallengeUrl();
    }
}
