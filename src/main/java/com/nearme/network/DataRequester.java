/*
 * Contract for running a request of type K: getData returns only the parsed result, while
 * getCompoundData wraps that result with the response in a NetworkResult.
 */
package com.nearme.network;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResult;

public  interface DataRequester<K, T> {
    
    public T getData(K request) throws BaseDALException;
    
    public NetworkResult<T> getCompoundData(K request) throws BaseDALException;

}
