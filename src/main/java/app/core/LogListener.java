/*
 * Abstract base whose subclasses supply a name and an integer type.
 */
package app.core;

public abstract class LogListener {
    public abstract String getName();

    public abstract int getType();
}
