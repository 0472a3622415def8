/*
 * Carries one boolean given to the constructor; with no setter, getFlag returns that value.
 */
package com.nearme.play.common.event;

public final class BooleanFlagEvent {
    private boolean flag;

    public BooleanFlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
