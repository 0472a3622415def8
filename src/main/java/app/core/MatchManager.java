package app.core;

/**
 * Counts the matches started in this process; match stats report it as the repeat count.
 */
public class MatchManager {
    private static final MatchManager INSTANCE = new MatchManager();
    private int matchCount;

    public static MatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void countMatch() {
        matchCount++;
    }

    public synchronized int getMatchCount() {
        return matchCount;
    }
}
