/*
 * Exposes a boolean that nothing in the class assigns, so getFlag returns the default false.
 */
package com.nearme.play.common.event;

public final class FlagHolderEvent {
    private boolean flag;

    public boolean getFlag() {
        return flag;
    }
}
