package app.core;

/**
 * Registers and unregisters ImageLifecycleListener targets one at a time.
 */
public interface TargetRegistry {
    void addTarget(ImageLifecycleListener target);

    void removeTarget(ImageLifecycleListener target);
}
