/*
 * Predicate deciding whether the part of a text between start and end is accepted.
 */
package app.core;

public interface CharSequenceFilter {
    boolean accept(CharSequence text, int start, int end);
}
