/*
 * Enumeration of six states for an update to a user field.
 */
package com.nearme.play.common.model.data.enumerate;

public enum UpdateUserFieldState {
    NONE, UPDATING, TIMEOUT, SUCCESS, NOT_PASS, ERROR
}
