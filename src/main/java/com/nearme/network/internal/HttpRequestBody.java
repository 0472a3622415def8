package com.nearme.network.internal;

/**
 * The body of a POST or PUT request: its bytes and media type.
 */
public interface HttpRequestBody {

    /** The bytes to send; null when there is nothing to send. */
    byte[] getContent();

    /** The media type, e.g. "application/json; charset=UTF-8". */
    String getType();
}
