package com.nearme.network.exception;

/**
 * The root of the server chain is not among the system's CA certificates.
 */
public class RootCertificateNotExistException extends BaseDALException {

    public RootCertificateNotExistException(String message) {
        super(message);
    }
}
