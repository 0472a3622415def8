/*
 * Single-method contract returning a CardListListener task.
 */
package app.core;

public interface TaskSupplier {
    CardListListener getTask();
}
