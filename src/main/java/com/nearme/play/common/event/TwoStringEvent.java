/*
 * Holds two strings set at construction; only the second can be read through a getter.
 */
package com.nearme.play.common.event;

public final class TwoStringEvent {
    private String first;
    private String second;

    public TwoStringEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }
}
