/*
 * Single-method contract that reports through isReady whether an implementer is ready.
 */
package app.core;

public interface ReadyCheck {

    boolean isReady();
}
