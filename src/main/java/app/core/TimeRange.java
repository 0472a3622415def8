/*
 * Holds a fixed, non-negative start and duration plus a thread-safe offset into the range. The
 * offset is moved by advance and cleared by reset. The absolute position is start plus the offset.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class TimeRange {

    private final long start;
    private final long duration;
    private final AtomicLong current;

    public TimeRange(long start, long duration) {
        this(start, duration, 0);
    }

    public TimeRange copy() {
        // The copy gets its own AtomicLong holding the current offset, so advancing one range does
        // not change the other.
        return new TimeRange(start, duration, current.get());
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrent() {
        return current.get();
    }

    public long getCurrentPosition() {
        return start + current.get();
    }

    public long getEnd() {
        // Inclusive last position. Start 10 with duration 5 gives 14. A zero duration gives start
        // minus one.
        return start + duration - 1;
    }

    public long getStart() {
        return start;
    }

    public void advance(long frame) {
        // Adds without any bound, so the offset can run past the duration, or go negative for a
        // negative frame.
        current.addAndGet(frame);
    }

    public void reset() {
        current.set(0);
    }

    @Override
    public String toString() {
        return "[" + start + ", " + getEnd() + ")-current:" + current;
    }


    public TimeRange(long start, long duration, long current) {
        // Only the constructor checks these values. Any negative argument throws.
        if(start < 0 || duration < 0 || current < 0){
            throw new IllegalArgumentException();
        }

        this.start = start;
        this.duration = duration;
        this.current = new AtomicLong(current);
    }

}
