package com.nearme.play.common.event;

/**
 * Posted when a login attempt has ended, whatever its outcome, so screens waiting on it stop
 * waiting.
 */
public final class LoginProcessEndEvent {
}
