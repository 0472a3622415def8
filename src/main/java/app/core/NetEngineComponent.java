/*
 * Requests take one of two paths: the blocking compoundRequest overloads hand the request straight
 * to the inherited engine and return its NetworkResult, while the listener overloads build a
 * BaseRequest from the requestor's tag, run prepare on it and start a high-priority transaction on
 * the IO pool. Plain request transactions go through NetworkTransaction and deliver the parsed
 * data; compound ones deliver the whole NetworkResult. The default MIME type set here feeds
 * prepare, so it reaches every listener-based request sent after it is set.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.NetworkClient;
import com.nearme.network.RetryHandler;
import com.nearme.network.cache.Cache;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResult;
import com.nearme.network.internal.RequestParams;
import com.nearme.network.request.IRequest;
import com.nearme.play.sdk.network.extend.ExtendNetRequestEngine;
import com.nearme.transaction.BaseTransaction;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionListener;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

/**
 * The "netengine" component: the request engine over the network client that ComponentManager
 * builds, serving both engine interfaces that callers cast it to. Blocking calls run on the caller's thread; listener calls run as an IO transaction
 * under the request's tag and report to the listener.
 */
public class NetEngineComponent extends ExtendNetRequestEngine implements INetRequestEngine {
    /**
     * Sent as the Accept header on requests whose header map lacks one; null or empty adds
     * nothing.
     */
    private String defaultMimeType;
    private boolean deserializeWithJson;
    private int serverEnvType;
    private boolean needPublicDns;

    /**
     * The request methods below reach the network through the inherited engine field, which
     * NetworkTransaction also takes as its NetworkClient.
     */
    public NetEngineComponent(NetworkClient client) {
        super(client);
    }

    /** The caches of the cache component, as the network client asks for them. */
    public static Cache memoryCache(CacheComponent cacheComponent) {
        // A null cache component yields null for each of the three caches instead of throwing.
        return cacheComponent == null ? null : cacheComponent.getMemoryCache();
    }

    public static Cache diskCache(CacheComponent cacheComponent) {
        return cacheComponent == null ? null : cacheComponent.getDiskCache();
    }

    public static Cache networkCache(CacheComponent cacheComponent) {
        return cacheComponent == null ? null : cacheComponent.getNetworkCache();
    }

    @Override
    public void setNeedPublicDns(boolean needPublicDns) {
        this.needPublicDns = needPublicDns;
    }

    /** url may be a full address or a bare host name. */
    @Override
    public List<String> dnsLookup(String url) throws UnknownHostException {
        String host = Uri.parse(url).getHost();
        return engine.lookupDns(TextUtils.isEmpty(host) ? url : host);
    }

    @Override
    public <T> void request(ITagable requestor, IRequest request, RequestParams requestParams,
                            HashMap<String, String> headers, TransactionListener<T> listener) {
        // A null requestor passes a null tag to buildRequest.
        BaseRequest<T> baseRequest = engine.buildRequest(tagOf(requestor), request, headers);
        request(baseRequest, requestParams, listener);
    }

    @Override
    public <T> void request(ITagable requestor, IRequest request, HashMap<String, String> headers,
                            TransactionListener<T> listener) {
        // With no request params, prepare gives the request a default RetryHandler.
        request(requestor, request, null, headers, listener);
    }

    @Override
    public <T> void request(BaseRequest<T> request, TransactionListener<T> listener) {
        request(request, null, listener);
    }

    private <T> void request(BaseRequest<T> request, RequestParams requestParams, TransactionListener<T> listener) {
        // prepare must run before the transaction starts so the version, retry handler and Accept
        // header are on the request when it is sent.
        prepare(request, requestParams);
        // NetworkTransaction reports the parsed data, not the NetworkResult wrapper, to the
        // listener.
        BaseTransaction<T> transaction = new NetworkTransaction<T>(request, engine.getEngine(), engine,
                BaseTransaction.Priority.HIGH);
        transaction.setListener(listener);
        transaction.setTag(request.getTag());
        // executeAsIO returns at once; the listener is called from the transaction, not on the
        // caller's stack.
        transaction.executeAsIO();
    }

    @Override
    public <T> NetworkResult<T> compoundRequest(BaseRequest<T> request) throws BaseDALException {
        // Blocks the calling thread until the engine returns a result or throws.
        return engine.compoundRequest(request);
    }

    @Override
    public <T> NetworkResult<T> compoundRequest(ITagable requestor, IRequest request, HashMap<String, String> headers)
            throws BaseDALException {
        // Builds and sends in one engine call keyed by the requestor's tag, blocking like the
        // overload above.
        return engine.compoundRequestByTag(tagOf(requestor), request, headers);
    }

    @Override
    public <T> void compoundRequest(String tag, IRequest request, RequestParams requestParams,
                                    HashMap<String, String> headers, TransactionListener<NetworkResult<T>> listener) {
        BaseRequest<T> baseRequest = engine.buildRequest(tag, request, headers);
        compoundRequest(baseRequest, requestParams, listener);
    }

    @Override
    public <T> void compoundRequest(IRequest request, TransactionListener<NetworkResult<T>> listener) {
        // No tag, params or headers: the request is built with a null tag and gets the default
        // retry handler.
        compoundRequest(null, request, null, null, listener);
    }

    @Override
    public <T> void compoundRequest(BaseRequest<T> request, TransactionListener<NetworkResult<T>> listener) {
        compoundRequest(request, null, listener);
    }

    private <T> void compoundRequest(final BaseRequest<T> request, RequestParams requestParams,
                                     TransactionListener<NetworkResult<T>> listener) {
        prepare(request, requestParams);
        // An inline transaction is used here because the listener's type wants the whole
        // NetworkResult, which NetworkTransaction does not deliver.
        BaseTransaction<NetworkResult<T>> transaction = new BaseTransaction<NetworkResult<T>>(0, BaseTransaction.Priority.HIGH) {
            @Override
            protected NetworkResult<T> onTask() {
                // Both failure paths notify the listener and make onTask return null; runtime
                // errors are wrapped so the listener's failure always carries a BaseDALException.
                try {
                    NetworkResult<T> result = engine.compoundRequest(request);
                    notifySuccess(result, SUCCESS_CODE);
                    return result;
                } catch (BaseDALException e) {
                    notifyFailed(FAILED_CODE, e);
                } catch (RuntimeException e) {
                    notifyFailed(FAILED_CODE, new BaseDALException(e));
                }
                return null;
            }
        };
        transaction.setListener(listener);
        transaction.setTag(request.getTag());
        transaction.executeAsIO();
    }

    /** The app version, the caller's retry settings (a new RetryHandler by default), the default content type. */
    private void prepare(BaseRequest<?> request, RequestParams requestParams) {
        // Each request carries the version code and name that AppContextHolder reports for the
        // engine's context.
        Context context = engine.getContext();
        request.setVersion(AppContextHolder.getVersionCode(context), AppContextHolder.getVersionName(context));
        // When no params are given, a fresh RetryHandler is created, so no two such requests share
        // one.
        request.setRetryHandler(requestParams != null ? requestParams : new RetryHandler());
        // A caller's own Accept header wins, and a request with a null header map gets none; e.g.
        // with "application/json" set and an empty header map, the request gets Accept:
        // application/json.
        if (!TextUtils.isEmpty(defaultMimeType) && request.getRequestHeader() != null
                && !request.getRequestHeader().containsKey("Accept")) {
            request.addHeader("Accept", defaultMimeType);
        }
    }

    private static String tagOf(ITagable requestor) {
        // Lets every tag-taking overload accept a null requestor.
        return requestor == null ? null : requestor.getTag();
    }

    @Override
    public void setDefaultMimeType(String mimeType) {
        // Read by prepare on each later request; requests already prepared keep what they had.
        this.defaultMimeType = mimeType;
    }

    @Override
    public void setDeserializeWithJson(boolean isDeserializeWithJson) {
        this.deserializeWithJson = isDeserializeWithJson;
    }

    @Override
    public void setServerEnvType(int type) {
        this.serverEnvType = type;
    }
}
