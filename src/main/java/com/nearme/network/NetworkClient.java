/*
 * Wraps an HttpEngine built by HttpEngineFactory and acts as its CacheHost, handing out memory,
 * disk and network cache stores. The stores are either passed in or created on first use by a
 * CacheFactory. Requests arrive as a BaseRequest, or as an IRequest that buildRequest turns into a
 * ProtoBaseRequest. Each call stamps the app version, attaches a new RetryHandler and runs through
 * a new RequestDispatcher over the shared engine.
 */
package com.nearme.network;

import app.core.HttpEngine;
import app.core.HttpEngineFactory;
import app.core.NetStatusManager;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.nearme.network.cache.CacheHost;
import com.nearme.network.cache.CacheStore;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.NetworkResult;
import com.nearme.network.internal.Request;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.ipcache.IpCacheHandler;
import com.nearme.network.ipcache.IpInterceptorAdapter;
import com.nearme.network.proto.ProtoBaseRequest;
import com.nearme.network.request.GetRequest;
import com.nearme.network.request.IRequest;
import com.nearme.network.request.PostRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;

public class NetworkClient implements CacheHost {
	
	
	/**
	 * A non-null store from a getter is kept, and a getter is called again only while it has
	 * returned null.
	 */
	public interface CacheFactory {
		public CacheStore getMemoryCache();
		
		public CacheStore getDiskCache();
		
		public CacheStore getNetworkCache();
	}
	
	/**
	 * Volatile so the double-checked reads in the lazy getters see a store that another thread has
	 * fully set.
	 */
	private volatile com.nearme.network.cache.CacheStore memoryCache;
	
	private volatile com.nearme.network.cache.CacheStore diskCache;
	
	private volatile com.nearme.network.cache.CacheStore networkCache;
	
	private CacheFactory cacheFactory;


	private final Context context;
	
	private final HttpEngine engine; 
	
	public NetworkClient(Context context, CacheFactory cacheFactory) throws Exception {
	    this(context, cacheFactory, null, null, null) ;
	}
	
    /**
     * Double-checked locking on this. The unlocked check skips the lock once a store exists, and
     * the second check under the lock stops two threads from both asking the factory. With no
     * factory, as with the explicit-store constructor, a null store stays null.
     */
    private CacheStore lazyNetworkCache() {
        if(networkCache == null) {
            synchronized(this) {
                if(networkCache == null && cacheFactory != null) {
                    networkCache = cacheFactory.getNetworkCache();
                }
            }
        }
        return networkCache;
    }
    
    private CacheStore lazyMemoryCache() {
        if(memoryCache == null) {
            synchronized(this) {
                if(memoryCache == null && cacheFactory != null) {
                    memoryCache = cacheFactory.getMemoryCache();
                }
            }
        }
        return memoryCache;
    }
    
    private CacheStore lazyDiskCache() {
        if(diskCache == null) {
            synchronized(this) {
                if(diskCache == null && cacheFactory != null) {
                    diskCache = cacheFactory.getDiskCache();
                }
            }
        }
        return diskCache;
    }
	
    
    // type: 0 memory, 1 disk, 2 network
    @Override
    public com.nearme.network.cache.CacheStore getCache(int type) {
        // Any type other than 0, 1 or 2 falls through the switch and returns null.
        com.nearme.network.cache.CacheStore cache = null;
        switch(type) {
            case 0:
                cache = lazyMemoryCache() ;
            break ;
            
            case 1:
                cache = lazyDiskCache() ;
            break ;
            
            case 2:
                cache = lazyNetworkCache() ;
                break ;
        }
        return cache ;
    }
	 

	/**
	 * Uses the given stores and no factory, so a store passed as null is never created later.
	 */
	public NetworkClient(Context context, CacheStore memoryCache, CacheStore diskCache, CacheStore networkCache) throws Exception  {
	    this(context, null, memoryCache, diskCache, networkCache) ;
	}
	
	
	/**
	 * Rejects a null context with a plain Exception and starts an asynchronous SSID fetch. It then
	 * creates the engine with this client as its cache host and adds the IpCacheHandler
	 * interceptor.
	 */
	private NetworkClient(Context context, CacheFactory cacheFactory, CacheStore memoryCache, CacheStore diskCache, CacheStore networkCache) throws Exception {
		if(context == null) {
			throw new Exception("context cannot be null");
		}
		
		this.context = context;
		NetStatusManager.getInstance(context).fetchSsidAsync();
		engine = HttpEngineFactory.getInstance().createCache(this);
		engine.addInterceptor(new IpCacheHandler());
		
		this.memoryCache = memoryCache;
		this.diskCache = diskCache;
		this.networkCache = networkCache;
		this.cacheFactory = cacheFactory;
		
	}
	
	public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
	    engine.setHostnameVerifier(hostnameVerifier);
	}
    
    public void setInterceptor(RequestInterceptor intercptor) {
        engine.setListener(new IpInterceptorAdapter(intercptor));
    }
	
	/**
	 * Sets the app version code and name and a new RetryHandler on the request before dispatching,
	 * so each call gets its own handler and dispatcher.
	 */
	public <T extends Object> NetworkResult<T> compoundRequest(BaseRequest<T> request) throws BaseDALException {
	    request.setVersion(AppContextHolder.getAppVersionCode(context), AppContextHolder.getAppVersionName(context));
	    
	    DataRequester<BaseRequest<T>, T> reqestExecutor = new RequestDispatcher<T>(engine, this);
	    request.setRetryHandler(new RetryHandler());
	    return reqestExecutor.getCompoundData(request);
	}
	
	public <T extends Object>  NetworkResult<T> compoundRequestByTag(String tag, IRequest request, HashMap<String,String> headers) 
            throws BaseDALException {
	    ProtoBaseRequest<T> pbRequest = buildRequest(tag, request, headers);
        return compoundRequest(pbRequest);
    }
	
	public void exit() {
	    engine.exit();
	}
	
	public List<String> lookupDns(String host) throws UnknownHostException {
	    return engine.dnsLookup(host);
	}
	
	public NetworkResponse execute(Request request) throws BaseDALException {
	    return engine.execute(request);
	}
	
    /**
     * A PostRequest is built with 1 and its URL, its gzip setting and its body if there is one.
     * Any other IRequest is cast to GetRequest and built with 0, its generated request body and
     * its cache strategy; a request that is neither throws ClassCastException. The result class is
     * set in both cases.
     */
    public final <T extends Object> ProtoBaseRequest<T> buildRequest(String tag, IRequest request, HashMap<String, String> headers) {
        ProtoBaseRequest<T> pbRequest = null;
        if (request instanceof PostRequest) {
            pbRequest = new ProtoBaseRequest<T>(1, request.getUrl());
            PostRequest postRequest = (PostRequest) request;
            pbRequest.setEnableGzip(postRequest.gzip());
            HttpRequestBody body = postRequest.getRequestBody() ;
            if(body != null) {
                pbRequest.setRequestBody(body);
            }
        } else {
            GetRequest getRequest = (GetRequest) request;
            pbRequest = new ProtoBaseRequest<T>(0, getRequest.generateRequestBody());
            pbRequest.setCacheStragegy(getRequest.cacheStrategy());
        }
        pbRequest.setClazz(request.getResultDtoClass());        
        // Each header value is URL-encoded as UTF-8, so "a b&c" is sent as "a+b%26c". If the
        // encoding is unavailable, the raw value is kept.
        if (headers != null) {
            Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                try {
                    value = URLEncoder.encode(entry.getValue(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                pbRequest.addHeader(entry.getKey(), value);
            }
        }
        // A null tag leaves the request's own tag untouched.
        if (tag != null) {
            pbRequest.setTag(tag);
        }
        return pbRequest;
    }

	
	
	public final Context getContext() {
        return context;
    }

    public final HttpEngine getEngine() {
        return engine;
    }
	
    public <T extends Object>  T request(BaseRequest<T> request) throws BaseDALException {
        request.setVersion(AppContextHolder.getAppVersionCode(context), AppContextHolder.getAppVersionName(context));
        
        DataRequester<BaseRequest<T>, T> reqestExecutor = new RequestDispatcher<T>(engine, this);
        request.setRetryHandler(new RetryHandler());
        return reqestExecutor.getData(request);
    }
    
    /**
     * Builds the request like compoundRequestByTag but returns only the parsed result.
     */
    public <T extends Object>  T requestByTag(String tag, IRequest request, HashMap<String,String> headers) 
            throws BaseDALException {
        ProtoBaseRequest<T> pbRequest = buildRequest(tag, request, headers);
        return request(pbRequest);
    }
    
}
