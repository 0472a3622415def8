package com.nearme.network.request;

/**
 * A request described by its url and the class its response decodes to; GetRequest and
 * PostRequest say how it is sent.
 */
public abstract class IRequest {

    public abstract String getUrl();

    /** The class the response body is decoded into. */
    @SuppressWarnings("rawtypes")
    public abstract Class getResultDtoClass();
}
