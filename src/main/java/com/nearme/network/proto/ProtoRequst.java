package com.nearme.network.proto;

/**
 * Request whose response is read with the protostuff serializer.
 */
public class ProtoRequst<T> extends ProtoBaseRequest<T> {

    /**
     * @param url    URL to fetch the data at
     */
    public ProtoRequst(String url) {
        // Adds the protostuff Accept header through the base constructor; setClazz or setResult
        // must still be called before parsing.
        super(url);
    }

    /**
     * @param method the request method to use
     * @param url    URL to fetch the data at
     */
    public ProtoRequst(int method, String url) {
        super(method, url);
    }



}
