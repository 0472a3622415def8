/*
 * Base for ShowableItem types: replacement does nothing, and priority and hash code are both zero.
 */
package app.core;

public abstract class AbstractPrioritizedItem implements ShowableItem {
    @Override
    public void beReplaced() {

    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getHashCode() {
        return 0;
    }
}
