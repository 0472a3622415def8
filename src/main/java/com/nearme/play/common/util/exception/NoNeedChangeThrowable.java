package com.nearme.play.common.util.exception;

/**
 * Thrown by a response callback to stop handling a response that calls for no change; the
 * network layer catches it and goes on.
 */
public class NoNeedChangeThrowable extends Exception {

    public NoNeedChangeThrowable() {
        super();
    }
}
