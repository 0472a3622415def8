/*
 * Abstract base with four public long timing fields and no behavior.
 */
package app.core;

public abstract class TimingRecord {
    public long startMillis;
    public long endMillis;
    public long ttlMillis;
    public long durationMillis;
}
