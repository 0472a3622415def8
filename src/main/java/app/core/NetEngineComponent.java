package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.NetworkClient;
import com.nearme.network.RetryHandler;
import com.nearme.network.cache.Cache;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.Interceptor2;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.NetworkResult;
import com.nearme.network.internal.Request;
import com.nearme.network.internal.RequestParams;
import com.nearme.network.request.IRequest;
import com.nearme.play.sdk.network.extend.ExtendNetRequestEngine;
import com.nearme.transaction.BaseTransaction;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionListener;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

/**
 * The "netengine" component: the request engine over the network client that ComponentManager
 * builds, serving both engine interfaces that callers cast it to. Blocking calls run on the caller's thread; listener calls run as an IO transaction
 * under the request's tag and report to the listener.
 */
public class NetEngineComponent extends ExtendNetRequestEngine implements IComponent, INetRequestEngine {
    private final NetworkClient client;
    private String appId;
    private String appVersion;
    private String defaultMimeType;
    private boolean deserializeWithJson;
    private int serverEnvType;
    private boolean needPublicDns;
    private boolean needHttpDns;

    public NetEngineComponent(NetworkClient client) {
        super(client);
        this.client = client;
    }

    /** The caches of the cache component, as the network client asks for them. */
    public static Cache memoryCache(CacheComponent cacheComponent) {
        return cacheComponent == null ? null : cacheComponent.getMemoryCache();
    }

    public static Cache diskCache(CacheComponent cacheComponent) {
        return cacheComponent == null ? null : cacheComponent.getDiskCache();
    }

    public static Cache networkCache(CacheComponent cacheComponent) {
        return cacheComponent == null ? null : cacheComponent.getNetworkCache();
    }

    @Override
    public void destroy() {
        if (client != null) {
            client.exit();
        }
    }

    @Override
    public String getComponentName() {
        return "netengine";
    }

    @Override
    public void initial(Context context) {
    }

    @Override
    public boolean isInitialed() {
        return client != null;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void setAppVersion(String appVersionName) {
        this.appVersion = appVersionName;
    }

    @Override
    public NetworkResponse execute(Request request) throws BaseDALException {
        return client.execute(request);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        client.setHostnameVerifier(hostnameVerifier);
    }

    @Override
    public void setInterceptor(Interceptor2 interceptor) {
        client.setInterceptor(interceptor);
    }

    @Override
    public void setNeedPublicDns(boolean needPublicDns) {
        this.needPublicDns = needPublicDns;
    }

    @Override
    public void setNeedHttpDns(boolean needHttpDns) {
        this.needHttpDns = needHttpDns;
    }

    /** url may be a full address or a bare host name. */
    @Override
    public List<String> dnsLookup(String url) throws UnknownHostException {
        String host = Uri.parse(url).getHost();
        return client.lookupDns(TextUtils.isEmpty(host) ? url : host);
    }

    @Override
    public <T> T request(BaseRequest<T> request) throws BaseDALException {
        return client.request(request);
    }

    @Override
    public <T> T request(ITagable requestor, IRequest request, HashMap<String, String> headers) throws BaseDALException {
        return client.requestByTag(tagOf(requestor), request, headers);
    }

    @Override
    public <T> void request(ITagable requestor, IRequest request, RequestParams requestParams,
                            HashMap<String, String> headers, TransactionListener<T> listener) {
        BaseRequest<T> baseRequest = client.buildRequest(tagOf(requestor), request, headers);
        request(baseRequest, requestParams, listener);
    }

    @Override
    public <T> void request(ITagable requestor, IRequest request, HashMap<String, String> headers,
                            TransactionListener<T> listener) {
        request(requestor, request, null, headers, listener);
    }

    @Override
    public <T> void request(BaseRequest<T> request, TransactionListener<T> listener) {
        request(request, null, listener);
    }

    private <T> void request(BaseRequest<T> request, RequestParams requestParams, TransactionListener<T> listener) {
        prepare(request, requestParams);
        BaseTransaction<T> transaction = new NetworkTransaction<T>(request, client.getEngine(), client,
                BaseTransaction.Priority.HIGH);
        transaction.setListener(listener);
        transaction.setTag(request.getTag());
        transaction.executeAsIO();
    }

    @Override
    public <T> NetworkResult<T> compoundRequest(BaseRequest<T> request) throws BaseDALException {
        return client.compoundRequest(request);
    }

    @Override
    public <T> NetworkResult<T> compoundRequest(ITagable requestor, IRequest request, HashMap<String, String> headers)
            throws BaseDALException {
        return client.compoundRequestByTag(tagOf(requestor), request, headers);
    }

    @Override
    public <T> void compoundRequest(String tag, IRequest request, RequestParams requestParams,
                                    HashMap<String, String> headers, TransactionListener<NetworkResult<T>> listener) {
        BaseRequest<T> baseRequest = client.buildRequest(tag, request, headers);
        compoundRequest(baseRequest, requestParams, listener);
    }

    @Override
    public <T> void compoundRequest(IRequest request, TransactionListener<NetworkResult<T>> listener) {
        compoundRequest(null, request, null, null, listener);
    }

    @Override
    public <T> void compoundRequest(BaseRequest<T> request, TransactionListener<NetworkResult<T>> listener) {
        compoundRequest(request, null, listener);
    }

    private <T> void compoundRequest(final BaseRequest<T> request, RequestParams requestParams,
                                     TransactionListener<NetworkResult<T>> listener) {
        prepare(request, requestParams);
        BaseTransaction<NetworkResult<T>> transaction = new BaseTransaction<NetworkResult<T>>(0, BaseTransaction.Priority.HIGH) {
            @Override
            protected NetworkResult<T> onTask() {
                try {
                    NetworkResult<T> result = client.compoundRequest(request);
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
        Context context = client.getContext();
        request.setVersion(AppContextHolder.getVersionCode(context), AppContextHolder.getVersionName(context));
        request.setRetryHandler(requestParams != null ? requestParams : new RetryHandler());
        if (!TextUtils.isEmpty(defaultMimeType) && request.getRequestHeader() != null
                && !request.getRequestHeader().containsKey("Accept")) {
            request.addHeader("Accept", defaultMimeType);
        }
    }

    private static String tagOf(ITagable requestor) {
        return requestor == null ? null : requestor.getTag();
    }

    @Override
    public void setDefaultMimeType(String mimeType) {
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
