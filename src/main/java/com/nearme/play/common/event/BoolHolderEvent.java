/*
 * Holds one boolean, fixed at construction and read back through getFlag.
 */
package com.nearme.play.common.event;

public class BoolHolderEvent {
    private boolean flag;

    public BoolHolderEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
