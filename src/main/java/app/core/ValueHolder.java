/*
 * Mutable holder for a single string, public for direct reads and writes.
 */
package app.core;

public class ValueHolder {
    public String value;
}
