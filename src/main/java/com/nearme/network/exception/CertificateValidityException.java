package com.nearme.network.exception;

/**
 * A server certificate in the chain has expired or is not yet valid.
 */
public class CertificateValidityException extends BaseDALException {

    public CertificateValidityException(String message) {
        super(message);
    }
}
