package com.nearme.play.common.event;

/**
 * Posted when the platform login state has changed: after a login attempt (whatever its outcome)
 * and after a logout.
 */
public final class LoginStateChangedEvent {
}
