package com.nearme.network.request;

import com.nearme.network.internal.BaseRequest;

/**
 * 泛型请求
 *
 * @param <T> Network result type.
 */
public abstract class GenericRequest<T> extends BaseRequest<T> {

    /**
     * @param url    URL to fetch the data at
     */
    public GenericRequest(String url) {
        // Only forwards to BaseRequest. Unlike ProtoBaseRequest, it adds no Accept header.
        super(url);
    }

    /**
     * @param method the request method to use
     * @param url    URL to fetch the data at
     */
    public GenericRequest(int method, String url) {
        super(method, url);
    }
}
