package app.core;

/**
 * The main process side of ReportSink: game processes read the login state here and have their
 * rank requests made by the rank business (SearchApi) of the main process.
 */
public class ReportSinkImpl implements ReportSink {
    /** The platform token. */
    @Override
    public String getSessionId() {
        return UserAccountManager.getPlatformTokenOrEmpty();
    }

    /** The device id. */
    @Override
    public String getUserId() {
        return UserAccountManager.getDeviceId();
    }

    /** Uploads a game score: (game package, score). */
    @Override
    public void reportError(String gameId, int score) {
        ServiceLocatorHolder.get(SearchApi.class).uploadRankInfo(gameId, score);
    }

    /** Queries a rank page: (game, rank id, start index, count, region, timestamp, callback id). */
    @Override
    public void reportGameEvent(String gameId, String rankId, int startIndex, int maxNum, String region,
                                long timestamp, String callback) {
        ServiceLocatorHolder.get(SearchApi.class).queryRankInfo(gameId, rankId, startIndex, maxNum, region, timestamp,
                callback);
    }

    /** Queries a user's place in a rank: (game, rank id, uid, region, timestamp, callback id). */
    @Override
    public void reportWarning(String gameId, String rankId, String uid, String region, long timestamp,
                              String callback) {
        ServiceLocatorHolder.get(SearchApi.class).queryUserRankInfo(gameId, rankId, uid, region, timestamp, callback);
    }

    /** Whether a platform user is logged in. */
    @Override
    public boolean isEnabled() {
        return UserAccountManager.isPlatformLoggedIn();
    }

    /** Asks for the ranks again. */
    @Override
    public void release() {
        ServiceLocatorHolder.get(SearchApi.class).requestRank();
    }
}
