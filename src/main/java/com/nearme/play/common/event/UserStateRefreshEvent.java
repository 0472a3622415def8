package com.nearme.play.common.event;

/**
 * Posted when the user's login state has changed (a login or logout finished, or failed), so that
 * screens showing it refresh.
 */
public class UserStateRefreshEvent {
}
