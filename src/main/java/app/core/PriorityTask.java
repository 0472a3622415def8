package app.core;

import com.nearme.play.window.PriorityWindowManager;

/**
 * The priority settings of one dialog, popup or view: its priority, the hash code of the screen it
 * belongs to, and an optional delegate told when it is shown or replaced. Showing goes through the
 * PriorityWindowManager of that screen, so a screen shows one such window at a time and a higher
 * priority replaces a lower one.
 */
public class PriorityTask {
    private int priority;
    private int hashCode;
    private AbstractPrioritizedItem delegate;

    public PriorityTask() {
    }

    public PriorityTask(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public AbstractPrioritizedItem getDelegate() {
        return delegate;
    }

    public void setDelegate(AbstractPrioritizedItem delegate) {
        this.delegate = delegate;
    }

    /** True when the item may show now; a lower item showing on the same screen is replaced. */
    public boolean requestShow(ShowableItem item) {
        return PriorityWindowManager.getInstance(hashCode).show(item);
    }

    public void remove(ShowableItem item) {
        PriorityWindowManager.getInstance(hashCode).remove(item);
    }
}
