/*
 * Two constants for local message commands: clearing messages and sending one.
 */
package com.nearme.play.module.im.message.local;

public enum MessageCmd {
    CMD_CLEAR_MESSAGE, CMD_SEND_MESSAGE
}
