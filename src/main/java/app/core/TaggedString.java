/*
 * Immutable holder for one string value given at construction.
 */
package app.core;

public final class TaggedString {
    public final String value;

    public TaggedString(String value, int purpose) {
        this.value = value;
    }
}
