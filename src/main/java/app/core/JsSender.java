package app.core;

/**
 * Hands a "javascript:" call to the game page; BattleJsBridge sends its messages through it.
 */
public interface JsSender {
    void send(String js);
}
