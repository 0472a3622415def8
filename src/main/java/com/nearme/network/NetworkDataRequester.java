/*
 * Runs a BaseRequest on an HttpEngine and turns the response into the request's result type. Both
 * methods execute the request and accept status 200 or 204, and also 301 or 302 when the request
 * does not follow redirects. They then let the request parse the response and log timings.
 * getCompoundData returns the response with the result and getData only the result. Any other
 * status, or any Throwable during parsing, becomes a NetWorkError that carries the response.
 */
package com.nearme.network;

import app.core.HttpEngine;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetWorkError;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.NetworkResult;
import com.nearme.network.util.LogUtility;

public class NetworkDataRequester<T> implements DataRequester<BaseRequest<T>, T>{
	
	
	private HttpEngine engine;
	
	
	/**
	 * Fails at construction on a null engine, so execute never has to check it.
	 */
	public NetworkDataRequester(HttpEngine engine) {
		this.engine = engine;
		if(this.engine == null)
			throw new IllegalArgumentException("Http Engine can not be initial with null!");
	}
	
	/**
	 * Every request in both methods passes through here, so a subclass can override this one
	 * method to change how requests are sent.
	 */
	protected NetworkResponse execute(BaseRequest request) throws BaseDALException {
		return engine.execute(request);
	}
	
	
	@Override
	public NetworkResult<T> getCompoundData(BaseRequest<T> request) throws BaseDALException {
		LogUtility.logDebug("network", "getCompundData for " + request.getOriginUrl() + " started !!"); 
		long begin = System.currentTimeMillis() ;
		
		NetworkResponse response = execute(request);
		// For example, 404 always throws; 302 is parsed when followRedirects() is false and throws
		// when it is true.
		if(response.getCode() != 200 && response.getCode() != 204) {
	        // Redirect OK.
			if (!request.followRedirects() && (response.getCode() == 301 || response.getCode() == 302) ) {
			    
			} else {
	            String string = null ;
	            try{
	                string = new String(response.getData(), "UTF-8") ;
	            } catch(Exception ex) {
	                LogUtility.logError("network", "getCompundData error : " + ex.toString()) ;
	            }
			    
			    // Thrown outside the parsing try, so this error reaches the caller as is and is
			    // not wrapped a second time.
			    throw new NetWorkError(response);
			}
		}
		
        try {
            long netReturnBegin = System.currentTimeMillis() ;
            LogUtility.logDebug("network", "return  NetworkResponse for " + request.getOriginUrl() + " took " + (netReturnBegin - begin));
            // Parsing is left to the request. Catching Throwable turns errors as well as
            // exceptions into a NetWorkError that still holds the response.
            T returnObject = request.parseNetworkResponse(response);
            LogUtility.logDebug("network", "desiriaize for " + request.getOriginUrl() + " return  NetworkResponse took " 
                    + (System.currentTimeMillis() - netReturnBegin));
            LogUtility.logDebug("network", "getCompundData for " + request.getOriginUrl() + " took : " + (System.currentTimeMillis() - begin));
            
            // The response is kept alongside the parsed object so the caller receives both.
            return new NetworkResult<T>(response, returnObject);
        } catch (Throwable e) {
            throw new NetWorkError(e, response);
        }
	}
	
    @Override
    public T getData(BaseRequest<T> request) throws BaseDALException {
        LogUtility.logDebug("network", "getData for " + request.getOriginUrl() + " started !!"); 
        long begin = System.currentTimeMillis() ;
        NetworkResponse response = execute(request);
        
        // Same status rules as getCompoundData, including the 301/302 case.
        if(response.getCode() != 200 && response.getCode() != 204) {
            // Redirect OK.
            if (!request.followRedirects() && (response.getCode() == 301 || response.getCode() == 302) ) {
               
            } else {
                String string = null ;
                try{
                    string = new String(response.getData(), "UTF-8") ;
                } catch(Exception ex) {
                    LogUtility.logError("network", "getData error : " + ex.toString()) ;
                }
                

              
                throw new NetWorkError(response);
            }
        }
        try {
            long netReturnBegin = System.currentTimeMillis() ;
            LogUtility.logDebug("network", "return  NetworkResponse for " + request.getOriginUrl() + " took " + (netReturnBegin - begin));
            T returnObject = request.parseNetworkResponse(response);
            LogUtility.logDebug("network", "desiriaize for " + request.getOriginUrl() + " return  NetworkResponse took " 
                    + (System.currentTimeMillis() - netReturnBegin));
            LogUtility.logDebug("network", "getData for " + request.getOriginUrl() + " took : " + (System.currentTimeMillis() - begin));
            
            return returnObject;
        } catch (Throwable e) {
            throw new NetWorkError(e, response);
        }
    }

}
