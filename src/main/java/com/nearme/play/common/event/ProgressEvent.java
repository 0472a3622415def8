/*
 * Mutable holder for current, total and progress values, each with its own setter. Progress is
 * stored as set and is not computed from current and total, so callers must keep the three values
 * consistent.
 */
package com.nearme.play.common.event;

public final class ProgressEvent {
    private int current;
    private int total;
    private float progress;

    public float getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
