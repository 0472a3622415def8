/*
 * Lazily created singleton Selectable that reports selected only when it holds a delegate and that
 * delegate is itself selected.
 */
package app.core;

public class ChainedCondition implements Selectable {
    private Selectable delegate;

    private ChainedCondition() {
    }

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, and the JVM runs
     * that initialization once.
     */
    private static class InstanceHolder {
        private static ChainedCondition INSTANCE = new ChainedCondition();
    }

    public static ChainedCondition getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public boolean isSelected() {
        if (isDelegateNull()) {
            return false;
        }
        return this.delegate.isSelected();
    }

    public boolean isDelegateNull() {
        return this.delegate == null;
    }

}
