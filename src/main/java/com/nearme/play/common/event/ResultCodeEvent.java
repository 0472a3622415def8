/*
 * Carries an integer state fixed at construction.
 */
package com.nearme.play.common.event;

public class ResultCodeEvent {
    private int state;

    public ResultCodeEvent(int state) {
        this.state = state;
    }

    /**
     * Maps true to state 1 and false to state 2.
     */
    public ResultCodeEvent(boolean pop) {
        this(pop ? 1 : 2);
    }

    public int getState() {
        return state;
    }
}
