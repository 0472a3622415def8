/*
 * Generic factory whose create method returns a T.
 */
package app.core;

public interface ObjectFactory<T> {
    T create();
}
