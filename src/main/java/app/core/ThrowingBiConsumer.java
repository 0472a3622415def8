/*
 * Two-argument callback whose accept may throw any checked Exception.
 */
package app.core;

public interface ThrowingBiConsumer<T1, T2> {
    public void accept(T1 arg1, T2 arg2) throws Exception;
}
