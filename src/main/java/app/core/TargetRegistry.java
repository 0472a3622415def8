package app.core;

/**
 * Registers and unregisters Lifecycle2 targets one at a time.
 */
public interface TargetRegistry {
    void addTarget(Lifecycle2 target);

    void removeTarget(Lifecycle2 target);
}
