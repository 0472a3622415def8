/*
 * Reporting backend contract: it exposes session and user ids, error, game-event and warning
 * reporting, an enabled check, and release.
 */
package app.core;

public interface ReportSink {
    String getSessionId();
    String getUserId();
    void reportError(String code, int key);
    void reportGameEvent(String gameId, String category, int type, int code, String message, long subId, String extra);
    void reportWarning(String gameId, String category, String action, String detail, long subId, String extra);
    boolean isEnabled();
    void release();
}
