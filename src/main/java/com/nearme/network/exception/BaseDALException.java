package com.nearme.network.exception;

/**
 * Any failure of a request in the network layer: the transport error, a redirect gone wrong or a
 * rejected response, carried as the cause.
 */
public class BaseDALException extends Exception {

    public BaseDALException(Throwable cause) {
        super(cause);
    }

    public BaseDALException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseDALException(String message) {
        super(message);
    }
}
