package com.nearme.play.common.event;

/**
 * Posted when the signed-in account has logged out, after the session state was cleared, so
 * screens and caches drop the user's data.
 */
public final class SystemAccountLogoutEvent {

    @Override
    public String toString() {
        return "SystemAccountLogoutEvent";
    }
}
