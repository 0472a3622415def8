/*
 * Generic no-argument producer of a T, defined by each implementation.
 */
package app.core;

public interface Factory<T> {
   T create();

}
