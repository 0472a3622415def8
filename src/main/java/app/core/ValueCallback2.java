/*
 * Single-method callback that receives one untyped event object.
 */
package app.core;

public interface ValueCallback2 {
    void accept(Object event);
}
