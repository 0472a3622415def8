/*
 * Sends HTTP requests described by a RequestSpec through a NetworkClient that the constructor
 * builds with a serializer delegating to one ProtostuffSerializer. doRequest turns the spec into a
 * ProtoRequest with buildRequest and adds a retry handler and any network config. It logs the
 * request when the network config is in debug mode, then hands it to executeRequest, which runs it
 * as a high-priority IO transaction. The outcome returns through a TransactionEndListener and is
 * routed to the caller's TypedProperty callback.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.network.NetworkClient;
import com.nearme.network.NetworkEnv;
import com.nearme.network.RetryHandler;
import com.nearme.network.SerializationProvider;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.request.GetRequest;
import com.nearme.network.request.IRequest;
import com.nearme.network.request.PostRequest;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.constant.NetProtocolType;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.transaction.BaseTransaction;
import com.nearme.transaction.TransactionEndListener;

import java.util.Iterator;
import java.util.Map;

public class HttpNetEngine extends BaseNetworkRequestor<RequestSpec> {
    private final NetworkClient networkClient;

    public HttpNetEngine(Context context) {
        super(NetProtocolType.Http);
        this.networkClient = buildNetworkClient(context).getNetworkClient();
    }

    private void logRequest(ProtoRequest<?> request, RequestSpec spec) {
        // Nothing is built or logged unless the network environment config reports debug.
        if (!NetworkEnv.getInstance().getConfig().isDebug()) {
            return;
        }
        StringBuilder log = new StringBuilder();
        String url = "request url : " + request.getUrl();
        log.append(url);

        // Headers appear one "key:value" per line. Form params follow as "key=value," pairs, and
        // the raw body is logged only when there are no params; for example, params {a=1} plus a
        // body log just "a=1,".
        Map<String, String> headers = request.getRequestHeader();
        if (headers != null) {
            log.append("\n headers: \n");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                log.append(entry.getKey()).append(":").append(entry.getValue()).append("\n");
            }
        }

        RequestParams body = spec.getParams();
        if (body != null) {
            Object rawBody = body.getBody();
            Map<String, String> param = body.getParams();
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    log.append(entry.getKey()).append("=").append(entry.getValue()).append(",");
                }
            } else if (rawBody != null) {
                log.append("body: ").append(rawBody.toString());
            }
        }

        QGLog.debug("QGNetworkClient", log.toString());
    }

    private SerializationProvider buildNetworkClient(Context context) {
        SerializationProvider internalNetworkClient = null;
        // Any exception while building is printed and swallowed, leaving null as the result.
        try {
            SerializationProvider.Builder builder = new SerializationProvider.Builder(context);
            builder.setEnabled(true);
            builder.setSerializer(wsHttpCallback);
            internalNetworkClient = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return internalNetworkClient;
    }

    /**
     * One serializer instance is shared by every serialize and deserialize call made through this
     * callback.
     */
    SerializationProvider.Serializer wsHttpCallback = new SerializationProvider.Serializer() {

        ProtostuffSerializer serializer = new ProtostuffSerializer();

        // The serializer fills the target passed in, and that same object is returned.
        @Override
        public <T> T deserialize(byte[] data, Class<T> type, T target) {
            serializer.deserialize(data, type, target);
            return target;
        }

        @Override
        public <T> byte[] serialize(T value) {
            return serializer.serialize(value);
        }
    };

    /**
     * Every request of the client passes through the interceptor. Does nothing when there is no
     * client.
     */
    public void setInterceptor(RequestInterceptor interceptor) {
        if (networkClient != null) {
            networkClient.setInterceptor(interceptor);
        }
    }

    /**
     * Does nothing when there is no client or the client has no engine.
     */
    public void cancelRequest(BaseRequest<?> request) {
        if (networkClient != null) {
            if (networkClient.getEngine() != null) {
                networkClient.getEngine().cancel(request);
            }
        }
    }

    /**
     * The transaction runs on the client's engine, so this needs a built client; the callback
     * receives the success or failure.
     */
    public <T> void executeRequest(BaseRequest<T> request, final TransactionEndListener<T> callback) {
        // A fresh RetryHandler is set on each call, replacing any handler the caller attached.
        RetryHandler handler = new RetryHandler();
        request.setRetryHandler(handler);
        BaseTransaction transaction = new NetworkTransaction<>(request, networkClient.getEngine(), networkClient, BaseTransaction.Priority.HIGH);
        transaction.setEndListener(callback);
        transaction.setTag(request.getTag());
        transaction.executeAsIO();
    }


    /**
     * A PostRequest becomes method 1 with gzip off and its body attached. Any other request
     * becomes method 0 and is cast to GetRequest, which throws ClassCastException if it is
     * not one.
     */
    public final <T> ProtoRequest<T> buildRequest(String flag, IRequest request, Map<String, String> headers, final TypedProperty<T> callback) {
        ProtoRequest<T> networkRequest;
        if (request instanceof PostRequest) {
            networkRequest = new ProtoRequest<T>(1, request.getUrl(), callback);
            networkRequest.setEnableGzip(false);
            PostRequest post = (PostRequest) request;
            HttpRequestBody body = post.getRequestBody();
            if (body != null) {
                networkRequest.setRequestBody(body);
            }
        } else {
            networkRequest = new ProtoRequest<T>(0, request.getUrl(), callback);
            GetRequest cacheable = (GetRequest) request;
            networkRequest.setCacheStragegy(cacheable.cacheStrategy());
        }
        // Headers with null or empty values are skipped. An exception on one entry is printed, and
        // the remaining entries are still added.
        if (headers != null) {
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                try {
                    Map.Entry<String, String> entry = iterator.next();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        networkRequest.addHeader(entry.getKey(), value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Accept comes from the callback label and Content-Type from the POST body type. Each is
        // added after the caller's headers, and only when non-empty.
        if (callback != null && !TextUtils.isEmpty(callback.getLabel())) {
            networkRequest.addHeader("Accept", callback.getLabel());
        }
        if (request != null && request instanceof PostRequest) {
            HttpRequestBody body = ((PostRequest) request).getRequestBody();
            if (body != null) {
                String type = ((PostRequest) request).getRequestBody().getType();
                if (!TextUtils.isEmpty(type)) {
                    networkRequest.addHeader("Content-Type", type);
                }
            }
        }
        // A null flag leaves the request untagged, and doRequest always passes null.
        if (flag != null) {
            networkRequest.setTag(flag);
        }
        return networkRequest;
    }


    @Override
    protected <T> void doRequest(RequestSpec spec, final TypedProperty<T> callback) {
        ProtoRequest<T> request = buildRequest(null, spec.createRequest(), spec.getHeaders(), callback);
        // This handler is replaced by the one executeRequest sets.
        RetryHandler handler = new RetryHandler();
        request.setRetryHandler(handler);

        RequestParams params = spec.getParams();

        // The network config is applied only when the params and their config both exist.
        if (params != null) {
            if (params.getNetworkConfig() != null) {
                request.setConfig(params.getNetworkConfig());
            }
        }

        logRequest(request, spec);

        executeRequest(request, new TransactionEndListener<T>() {
            @Override
            public void onTransactionSuccess(int fromCache, int tag, int totalTime, T response) {
                // A successful response reaches only callbacks that are ProtostuffResponseHandler;
                // any other callback gets nothing on success.
                if (callback != null && callback instanceof ProtostuffResponseHandler) {
                    ((ProtostuffResponseHandler) callback).onResult(response);
                }
            }

            @Override
            public void onTransactionFailed(int fromCache, int tag, int totalTime, Object o) {
                if (callback != null) {
                    ResponseError errorCode = new ResponseError();
                    // The message prefixes the failure object's string form; for example, a
                    // failure object printing as "timeout" gives "HttpNetEngine : timeout".
                    errorCode.message = "HttpNetEngine" + " : " + o;
                    callback.onError(errorCode);
                }
            }
        });
    }
}
