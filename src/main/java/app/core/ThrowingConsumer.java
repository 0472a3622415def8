/*
 * A Consumer-like callback whose accept may throw any checked exception.
 */
package app.core;

public interface ThrowingConsumer<T> {
    void accept(T value) throws Exception;
}
