/*
 * A final event class constructed from an integer id and a name string.
 */
package com.nearme.play.common.event;

public final class NamedEvent {
    private String name;

    public NamedEvent(int id, String name) {
        this.name = name;
    }
}
