/*
 * Interface for a network engine. It has setters for app identity, DNS, host name checks, the
 * interceptor, MIME type, JSON deserialization and server environment, plus blocking and
 * listener-based request calls. The blocking request methods return the parsed result and the
 * blocking compoundRequest methods return a NetworkResult; both fail with BaseDALException. The
 * void overloads take a TransactionListener instead.
 */
package com.nearme.network;

import app.core.KeepAnnotation;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.NetworkResult;
import com.nearme.network.internal.Request;
import com.nearme.network.internal.RequestParams;
import com.nearme.network.request.IRequest;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionListener;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

/**
 * The entry point of the net request engine
 *
 */
@KeepAnnotation
public  interface INetRequestEngine{
   
    public boolean isInitialed() ;
    
    public void setAppId(String appId);
    
    public void setAppVersion(String appVersionName);
    
    /**
     * Sends a raw Request and returns the NetworkResponse as is, without parsing it into a result
     * type.
     */
    public  NetworkResponse  execute(Request request) throws BaseDALException ;
    
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier);
    
    public void setInterceptor(RequestInterceptor intercptor) ;
    
    public void setNeedPublicDns(boolean needPublicDns);
    
    public void setNeedHttpDns(boolean needHttpDns);
    
    /**
     * Returns the looked-up addresses as strings, or throws UnknownHostException.
     */
    public List<String> dnsLookup(String url) throws UnknownHostException ;
    
    /**
     * The blocking forms take either a ready BaseRequest, or an IRequest together with an ITagable
     * owner and a header map.
     */
    public <T extends Object>  T request(BaseRequest<T> request) throws BaseDALException;
    
    public <T extends Object>  T request(ITagable requestor, IRequest request
            , HashMap<String, String> headers) throws BaseDALException;
  
    /**
     * The void overloads declare no checked exception, so failures and results can reach the
     * caller only through the listener.
     */
    public <T extends Object>   void  request(ITagable requestor, IRequest request, RequestParams requestParams, HashMap<String, String> headers, TransactionListener<T> listener );
     
    public <T extends Object>  void  request(ITagable requestor, IRequest request, HashMap<String, String> headers,TransactionListener<T> listener);
    
    public <T extends Object>   void  request(BaseRequest<T> request, TransactionListener<T> listener);
    
    public <T extends Object>  NetworkResult<T> compoundRequest(BaseRequest<T> request) throws BaseDALException;
    
    public <T extends Object>  NetworkResult<T> compoundRequest(ITagable requestor, IRequest request
            , HashMap<String, String> headers) throws BaseDALException;
  
    /**
     * This listener form identifies the caller by a String tag rather than an ITagable, unlike the
     * matching request overload.
     */
    public <T extends Object>   void  compoundRequest(String tag, IRequest request, RequestParams requestParams, HashMap<String, String> headers, TransactionListener<NetworkResult<T>> listener );
     
    public <T extends Object>  void  compoundRequest(IRequest request, TransactionListener<NetworkResult<T>> listener);
    
    public <T extends Object>   void  compoundRequest(BaseRequest<T> request, TransactionListener<NetworkResult<T>> listener);

    void setDefaultMimeType(String mimeType);

    void setDeserializeWithJson(boolean isDeserializeWithJson);

    void setServerEnvType(int type);

}
