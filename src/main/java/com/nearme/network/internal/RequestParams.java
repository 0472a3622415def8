package com.nearme.network.internal;

import com.nearme.network.exception.BaseDALException;

/**
 * Retry policy of a request. The engine calls retry after a failed attempt: returning normally
 * lets it try again (the policy may first change the request, e.g. pin it to an address),
 * throwing ends the request with that exception.
 */
public interface RequestParams {

    void retry(Request request, BaseDALException exception) throws BaseDALException;
}
