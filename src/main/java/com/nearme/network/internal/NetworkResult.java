package com.nearme.network.internal;

/**
 * A parsed result together with the response it came from.
 */
public class NetworkResult<T> {

    private final NetworkResponse response;
    private final T result;

    public NetworkResult(NetworkResponse response, T result) {
        this.response = response;
        this.result = result;
    }

    /** The status code of the response, -1 without one. */
    public int getCode() {
        return response == null ? -1 : response.getCode();
    }

    /** The parsed result. */
    public T getData() {
        return result;
    }
}
