package app.core;

/**
 * Counts the repeated match attempts of one matching screen ("match again"); match stats report
 * it as the repeat count. Ending the match (success or leaving the screen) starts the count anew.
 */
public class MatchManager {
    private static final MatchManager INSTANCE = new MatchManager();
    private int matchCount;

    public static MatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startMatch() {
        matchCount++;
    }

    public synchronized void endMatch() {
        matchCount = 0;
    }

    public synchronized int getMatchCount() {
        return matchCount;
    }
}
