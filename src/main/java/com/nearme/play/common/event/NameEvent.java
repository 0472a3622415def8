/*
 * Carries one name string set at construction and returned by getName.
 */
package com.nearme.play.common.event;

public final class NameEvent {
    private String name;

    public NameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
