/*
 * Carries a single integer count fixed in the constructor.
 */
package com.nearme.play.common.event;

public final class CountEvent {

    private int count;

    public CountEvent(int count) {

        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
