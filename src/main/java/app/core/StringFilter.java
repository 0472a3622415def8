/*
 * Decides whether a given string passes.
 */
package app.core;

public interface StringFilter {
    boolean accept(String value);
}
