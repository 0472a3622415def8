/*
 * Carries an integer code and a message string, both fixed at construction.
 */
package com.nearme.play.common.event;

public final class CodeMessageEvent {
    private String message;
    private int code;

    /**
     * Delegates with an empty message, so getMessage returns "" rather than null when no message
     * was given.
     */
    public CodeMessageEvent(int code) {
        this(code, "");
    }

    public CodeMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
