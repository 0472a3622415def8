package com.nearme.network.exception;

/**
 * The server chain was vouched for by a user-installed CA, as an intercepting proxy's would be.
 */
public class ProxyCertificateException extends BaseDALException {

    public ProxyCertificateException(String message) {
        super(message);
    }
}
