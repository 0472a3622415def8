/*
 * Immutable pair of two strings, exposed as public final fields.
 */
package app.core;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
