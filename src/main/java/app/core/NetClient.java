package app.core;

import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.constant.NetProtocolType;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;

import java.util.HashMap;

/**
 * Routes requests to the engine registered for each protocol type, with one engine per type.
 */
public class NetClient {

    private volatile static NetClient instance;

    private HashMap<NetProtocolType, BaseNetworkRequestor> engines = new HashMap<>();

    private NetClient() {

    }

    /**
     * Synchronized lazy creation, so only the first caller builds the single instance.
     */
    public static synchronized NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    private BaseNetworkRequestor getEngine(NetProtocolType protocolType) {
        return engines.get(protocolType);
    }

    private <T> void dispatch(final BaseNetworkRequestor engine, final ProtocolHolder protocolHolder, final TypedProperty<T> responseInnerCall) {
        // With no engine registered, the request is only logged and the callback never fires.
        if (engine != null) {
            // Requests run off the calling thread. CallbackWrapper delivers results on the main
            // thread.
            ThreadUtils2.runInBackground(new Runnable() {

                @Override
                public void run() {
                    engine.request(protocolHolder, responseInnerCall);
                }
            });
        } else {
            QGLog.debug("QGNetworkClient", "QGNetworkClient request fail ,net engine is null ,net protocol type is " + protocolHolder.getProtocolType().toString());
        }
    }

    /**
     * The DTO type is set on the caller's callback before wrapping. A null callback still gets a
     * wrapper.
     */
    private <T> TypedProperty<T> wrapCallback(Class dtoType, TypedProperty<T> responseCall) {
        if (responseCall != null) {
            responseCall.setType(dtoType);
        }
        return new CallbackWrapper(this, responseCall);
    }

    public void registerEngine(BaseNetworkRequestor engine) {
        // Registering a second engine for the same protocol replaces the first.
        engines.put(engine.getProtocolType(), engine);
    }

    public <T> void get(String url, RequestParams params, Class dtoType, TypedProperty<T> callback, HttpRequestConfig config) {
        // get passes 0 and post passes 1 as the second argument, and the rest is identical. params
        // must not be null.
        HttpProtocolHolder request = new HttpProtocolHolder(url, 0, params, dtoType, config);
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Http);
        request.setHeaders(params.getHeaders());
        dispatch(engine, request, wrapCallback(dtoType, callback));
    }

    public <T> void post(String url, RequestParams params, Class dtoType, TypedProperty<T> callback, HttpRequestConfig config) {
        HttpProtocolHolder request = new HttpProtocolHolder(url, 1, params, dtoType, config);
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Http);
        request.setHeaders(params.getHeaders());
        dispatch(engine, request, wrapCallback(dtoType, callback));
    }

    public <T> void sendWebsocket(int requestCode, Object message) {
        // Fire and forget: response code -1, with no type and no callback.
        sendWebsocket(requestCode, message, -1, null, null);
    }

    public <T> void sendWebsocket(int requestCode, Object message, int responseCode, Class dtoType, TypedProperty<T> callback) {
        WebsocketRequest request = new WebsocketRequest(requestCode, message, responseCode, dtoType);
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Websocket);
        dispatch(engine, request, wrapCallback(dtoType, callback));
    }

    public <T> void registerWebsocketCallback(int responseCode, Class dtoType, TypedProperty<T> responseCallback) {
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Websocket);
        // Callback registration and cancel act only on a WebsocketEngine. Any other engine is
        // ignored.
        if (engine != null && engine instanceof WebsocketEngine) {
            ((WebsocketEngine) engine).registerCallback(responseCode, dtoType, wrapCallback(dtoType, responseCallback));
        }
    }

    public void cancelWebsocket(int requestCode) {
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Websocket);
        if (engine != null && engine instanceof WebsocketEngine) {
            ((WebsocketEngine) engine).cancel(requestCode);
        }
    }
}
