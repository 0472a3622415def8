// Stands in for the game platform dispatcher's exception: a launch request that may not be
// dispatched (the caller lacks permission).
package com.nearme.instant.dispatcher.exception;

public class DispatchException extends Exception {

    public DispatchException(String message) {
        super(message);
    }
}
