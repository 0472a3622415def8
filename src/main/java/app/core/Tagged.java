/*
 * Declares a single method that returns a tag string.
 */
package app.core;

public interface Tagged {

    String getTag();
}
