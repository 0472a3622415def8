/*
 * Listener told that an update happened, with no arguments.
 */
package app.core;

public interface UpdateListener {
    void onUpdate();
}
