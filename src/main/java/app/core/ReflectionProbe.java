/*
 * Reading ready initializes the interface, which constructs an InterfaceLoader for it once.
 */
package app.core;

public interface ReflectionProbe {
    static boolean initReady() {
        new InterfaceLoader<>(ReflectionProbe.class);
        return true;
    }

    static final boolean ready = initReady();
}
