package app.core;

/**
 * Result of a game-side request (shortcut install, jump to another game): code 0 is success, a
 * negative code comes with a message.
 */
public interface ShortcutCallback {
    void onResult(int code, String message);
}
