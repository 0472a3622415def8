package com.nearme.network.internal;

import com.nearme.network.exception.BaseDALException;

/**
 * A request that got a response the caller cannot use: a status other than success, or a body
 * that failed to parse. Keeps the response.
 */
public class NetWorkError extends BaseDALException {

    private final NetworkResponse response;

    public NetWorkError(NetworkResponse response) {
        super("response code " + (response == null ? -1 : response.getCode()));
        this.response = response;
    }

    public NetWorkError(Throwable cause, NetworkResponse response) {
        super(cause);
        this.response = response;
    }

    public NetworkResponse getResponse() {
        return response;
    }

    /** The HTTP status of the response, or -1 without one. */
    public int getResponseCode() {
        return response == null ? -1 : response.getCode();
    }
}
