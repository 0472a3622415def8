/*
 * Declares start, an update-needed test, message display and string permission checks.
 */
package app.core;

public interface UpgradeChecker {
    void start();

    boolean needsUpdate(com.heytap.upgrade.b info);

    void showMessage(String message);

    boolean isAllowed(String value);
}
