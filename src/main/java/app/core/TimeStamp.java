/*
 * Abstract base that gives each subclass a public, mutable long timestamp field.
 */
package app.core;

public abstract class TimeStamp {

    public long timestamp;

}
