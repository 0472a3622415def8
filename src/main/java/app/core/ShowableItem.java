/*
 * Contract for displayable items: a priority, a hash code, and callbacks for showing and for
 * replacement.
 */
package app.core;

public interface ShowableItem {
    void beReplaced();

    int getHashCode();

    int getPriority();

    void onShow();
}
