/*
 * The static helpers are the entry points: the HTTP ones check network permission, then on
 * StatTaskExecutor build the common headers and traceId and pick a response handler from the
 * HttpRequestConfig, while the websocket ones hand a message and a decoding callback straight
 * over. Both paths end in the singleton's get, post or sendWebsocket, which wrap the callback in a
 * CallbackWrapper so results are posted to the main thread, and run the engine's request on a
 * background thread. Engines must be registered through submitRequest or init first; a request
 * whose engine is missing is only logged and its callback is never invoked.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.net.processor.InterceptProcessor;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.common.util.PackageUtil;
import com.nearme.play.common.util.ParamsProvider;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.constant.NetProtocolType;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;

import io.protostuff.runtime.RuntimeEnv;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Routes requests to the engine registered for each protocol type, with one engine per type. The
 * static methods are the app's entry to it: HTTP GET/POST with the common headers and a
 * RequestCallback, and websocket send, request and subscribe.
 */
public class NetClient {

    /**
     * Created lazily by getInstance; that method is synchronized, so racing first calls still
     * build a single instance.
     */
    private volatile static NetClient instance;

    /**
     * One engine per NetProtocolType: registering another engine for the same type replaces the
     * first, since put overwrites the key.
     */
    private HashMap<NetProtocolType, BaseNetworkRequestor> engines = new HashMap<>();

    NetClient() {

    }

    public static synchronized NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    private BaseNetworkRequestor getEngine(NetProtocolType protocolType) {
        return engines.get(protocolType);
    }

    /**
     * The engine's request runs on a background thread through AsyncThreadUtils; with no engine
     * the request is dropped after a debug log and the callback never hears back.
     */
    private <T> void dispatch(final BaseNetworkRequestor engine, final ProtocolHolder protocolHolder, final TypedProperty<T> responseInnerCall) {
        if (engine != null) {
            AsyncThreadUtils.runInBackground(new Runnable() {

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
     * Stamps the expected DTO class on the caller's callback, skipping a null one, and always
     * returns a new CallbackWrapper whose onSuccess and onError post delivery to the main thread;
     * a wrapper around null drops whatever it is given.
     */
    private <T> TypedProperty<T> wrapCallback(Class dtoType, TypedProperty<T> responseCall) {
        if (responseCall != null) {
            responseCall.setType(dtoType);
        }
        return new CallbackWrapper(this, responseCall);
    }

    public void registerEngine(BaseNetworkRequestor engine) {
        engines.put(engine.getProtocolType(), engine);
    }

    /**
     * The int given to RequestSpec is 0 here and 1 in post, the same codes the static helpers pass
     * to getRequestHeaders for GET and POST.
     */
    public <T> void get(String url, RequestParams params, Class dtoType, TypedProperty<T> callback, HttpRequestConfig config) {
        RequestSpec request = new RequestSpec(url, 0, params, dtoType, config);
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Http);
        // params must be non-null here, since its headers are copied onto the request before
        // dispatch.
        request.setHeaders(params.getHeaders());
        dispatch(engine, request, wrapCallback(dtoType, callback));
    }

    public <T> void post(String url, RequestParams params, Class dtoType, TypedProperty<T> callback, HttpRequestConfig config) {
        RequestSpec request = new RequestSpec(url, 1, params, dtoType, config);
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Http);
        request.setHeaders(params.getHeaders());
        dispatch(engine, request, wrapCallback(dtoType, callback));
    }

    /**
     * Fire-and-forget form: response code -1, no DTO type and no callback, so anything delivered
     * for it reaches a null-delegate wrapper and is dropped.
     */
    public <T> void sendWebsocket(int requestCode, Object message) {
        sendWebsocket(requestCode, message, -1, null, null);
    }

    /**
     * responseCode and dtoType travel inside the WebsocketRequest, and wrapCallback also stamps
     * the same dtoType on the callback.
     */
    public <T> void sendWebsocket(int requestCode, Object message, int responseCode, Class dtoType, TypedProperty<T> callback) {
        WebsocketRequest request = new WebsocketRequest(requestCode, message, responseCode, dtoType);
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Websocket);
        dispatch(engine, request, wrapCallback(dtoType, callback));
    }

    /**
     * Only a WebsocketEngine accepts response subscriptions; if the websocket slot is empty or
     * holds another engine type, the registration is silently ignored.
     */
    public <T> void registerWebsocketCallback(int responseCode, Class dtoType, TypedProperty<T> responseCallback) {
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Websocket);
        if (engine != null && engine instanceof WebsocketEngine) {
            ((WebsocketEngine) engine).registerCallback(responseCode, dtoType, wrapCallback(dtoType, responseCallback));
        }
    }

    /**
     * Same guard as registerWebsocketCallback: a cancel reaches only a registered WebsocketEngine.
     */
    public void cancelWebsocket(int requestCode) {
        BaseNetworkRequestor engine = getEngine(NetProtocolType.Websocket);
        if (engine != null && engine instanceof WebsocketEngine) {
            ((WebsocketEngine) engine).cancel(requestCode);
        }
    }

    private static String logTag = "QGNetworkClientUtil";

    /**
     * 提交请求
     */
    public static void submitRequest(BaseNetworkRequestor requestor) {
        // Registers the engine under its own protocol type, replacing any earlier engine for that
        // type.
        getInstance().registerEngine(requestor);
    }


    /**
     * Sets up the websocket side: messages are sent and subscribed through the config's client.
     */
    public static void init(WebSocketConfig config) {
        getInstance().registerEngine(new WebsocketEngine(config));
    }

    /**
     * 获取常用的Request请求参数
     */
    public static Map<String, String> getCommonParams(int type, String url, String param) {
        // Built by ParamsProvider; getRequestHeaders adds entries to the returned map, so that map
        // must be mutable.
        return ParamsProvider.getInstance().buildParams(type, url, param);
    }

    /**
     * 获得通用的请求头部参数
     */
    public static Map<String, String> getRequestHeaders(int type, String url, String param) {
        // type and url are only passed on to getCommonParams; the entries added below overwrite
        // any common parameter that has the same key.
        Map<String, String> headers = getCommonParams(type, url, param);

        headers.put("instPlatCode", BaseApp.getBaseApp().getChannelName());
        headers.put("traceId", ChannelUtils.generateTraceId());
        // Stored as the string "true" or "false", made by concatenating the boolean with an empty
        // string.
        headers.put("isGCInstalled", PackageUtil.isPackageInstalled(BaseApp.getBaseApp(), "com.nearme.gamecenter") + "");
        // Always "1" or "0", taken from getNetworkFlag.
        headers.put("extraParameters", getNetworkFlag() + "");
        headers.put("locale", LoginRequestHelper.getLocale());
        headers.put("Connection", "close");
        String token = BaseApp.getBaseApp().getPlatformToken();
        // The token header is added only when the platform token is non-empty; a null or empty
        // token leaves it out.
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    /**
     * 网络开关值：个人信息收集开关打开时为1，否则为0。
     */
    private static int getNetworkFlag() {
        int bits = 0;
        String bitsStr;

        if (PrefHelper.isPersonalSwitch(BaseApp.getBaseApp())) {
            bitsStr = "1";
        } else {
            bitsStr = "0";
        }
        // The chosen digit string is parsed in base 2, so "1" gives 1 and "0" gives 0; no other
        // value can come out.
        BigInteger octal256 = new BigInteger(bitsStr, 2);
        bits = octal256.intValue();
        return bits;
    }

    /**
     * Offers the response to each registered InterceptProcessor in list order; the first whose
     * onResponseData returns true ends the loop and makes this return true. A null or empty list
     * never intercepts, and null entries are skipped.
     */
    private static boolean isIntercepted(String url, Object data) {
        List<InterceptProcessor> processors = BaseApp.getBaseApp().getNetProcessors();
        boolean processed = false;
        if (processors != null && processors.size() > 0) {
            for (InterceptProcessor processor : processors
            ) {
                if (processor != null && processor.onResponseData(url, data)) {
                    //某个处理器要求不继续处理
                    processed = true;
                    break;
                }
            }
        }
        return processed;
    }

    /**
     * Lets paged requests share one traceId. With pageNo "0" the incoming traceId is put into
     * StringStore under the url; with any other page the value StringStore returns for that url
     * replaces it. The page number is then appended and written into the headers, e.g. "abc" on
     * page 0 becomes "abc0", and page 2 for the same url becomes "abc2" while StringStore still
     * holds "abc". Without a pageNo parameter the traceId comes back unchanged.
     */
    private static String updateTraceId(RequestParams params, String traceId, String url) {
        String page = params.getParams().get("pageNo");

        if (!TextUtils.isEmpty(page)) {
            if (page.equals("0")) {
                StringStore.getInstance().put(url, traceId);
            } else {
                traceId = StringStore.getInstance().get(url);
            }
            traceId = traceId + page;
            params.getHeaders().put("traceId", traceId);
            QGLog.debug("page_traceId", traceId);
        }

        return traceId;
    }


    /*for socket*/
    public static <T> void subscribe(int id, Class<T> pojoClazz, SuccessCallback<T> callback) {
        // Handles websocket messages with this response id using a plain
        // ProtostuffResponseHandler; subscribeProtostuff differs only in using PojoConfigCallback.
        getInstance().registerWebsocketCallback(id, pojoClazz, new ProtostuffResponseHandler<T>() {

            @Override
            public void onResult(T rsp) {
                // An exception thrown by the caller's callback is printed and swallowed, so it
                // does not escape into the delivery code.
                try {
                    if (callback != null) {
                        callback.onSuccess(rsp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors for this subscription are not forwarded; the SuccessCallback only ever sees
            // decoded results.
            @Override
            public void onError(ResponseError error) {

            }

        });

    }

    /*for socket*/
    public static <T> void subscribeProtostuff(int id, Class<T> pojoClazz, SuccessCallback<T> callback) {
        getInstance().registerWebsocketCallback(id, pojoClazz, new PojoConfigCallback<T>() {

            @Override
            public void onResult(T rsp) {
                try {
                    if (callback != null) {
                        callback.onSuccess(rsp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseError error) {

            }

        });

    }

    /**
     * A null config selects the default ObjectCallback handler in httpGetWithConfig.
     */
    public static <T> void httpGet(final String url, RequestParams params, final Class<?> rspClass, final RequestCallback<T> callback) {
        httpGetWithConfig(url, params, rspClass, callback, null);
    }

    public static <T> void httpGetWithConfig(final String url, RequestParams params, final Class<?> rspClass, final RequestCallback<T> callback, HttpRequestConfig config) {
        // The permission check runs on the caller's thread; without permission the method returns
        // and the callback is never invoked.
        if (!NetworkChecker.hasNetworkPermission()) {
            QGLog.debug("app_permission", "sendHttpGetRequest fail has not NetworkPermission ");
            return;
        }
        // Everything below, header building included, runs on StatTaskExecutor instead of the
        // caller's thread.
        StatTaskExecutor.execute(() -> {
            // A null params is replaced by an empty one so the rest of the task can dereference
            // it.
            RequestParams reqParams = (params == null) ? new RequestParams.Builder().build() : params;
            String perfectUrl = reqParams.toUrl(url);
            Map<String, String> oldHeaders = null;
            if (reqParams.getHeaders() != null) {
                oldHeaders = reqParams.getHeaders();
            }
            // A caller-supplied traceId is remembered because the next step replaces the whole
            // header map with fresh common headers carrying a newly generated traceId; a non-empty
            // old value is then put back.
            String oldTraceId = null;
            if (null != oldHeaders) {
                oldTraceId = oldHeaders.get("traceId");
            }
            reqParams.setHeaders(getRequestHeaders(0, perfectUrl, ""));
            if (!TextUtils.isEmpty(oldTraceId)) {
                reqParams.getHeaders().put("traceId", oldTraceId);
            }
            String traceId = reqParams.getHeaders().get("traceId");
            // Paging rewrites the traceId and its header here, keyed by the url as passed in
            // rather than perfectUrl.
            traceId = updateTraceId(reqParams, traceId, url);
            QGLog.debug("traceId", traceId);
            QGLog.debug(logTag, "Request url---------------------->" + perfectUrl);
            // Lets the caller see the final headers, traceId included, before the request is
            // dispatched.
            if (callback != null) {
                callback.onRequestHeaders(reqParams.getHeaders());
            }
            // The config picks how the response is decoded: JSON object, old protostuff, string or
            // raw bytes; null or any other config falls back to ObjectCallback. The JSON,
            // protostuff and object handlers get the url as passed in as their interceptor tag.
            if (null != config && config == HttpRequestConfig.ContentTypeJSON) {
                getInstance().get(perfectUrl, reqParams, rspClass, new JsonCallback(callback, url, traceId), config);
            } else if (null != config && config == HttpRequestConfig.ContentTypePRPTOSTUFFOLD) {
                getInstance().get(perfectUrl, reqParams, rspClass, new ProtostuffCallback<>(callback, url, traceId), config);
            } else if (null != config && config == HttpRequestConfig.ContentType_BYTESTREAM_RSP_STRING) {
                getInstance().get(perfectUrl, reqParams, rspClass, new StringCallback(callback, traceId), config);
            } else if (null != config && config == HttpRequestConfig.ContentType_BYTESTREAM_RSP_BYTESTREAM) {
                getInstance().get(perfectUrl, reqParams, rspClass, new ByteArrayCallback(callback, traceId), config);
            } else {
                getInstance().get(perfectUrl, reqParams, rspClass, new ObjectCallback<>(callback, url, traceId), config);
            }
        });

    }

    public static <T> void httpGetSimple(final String url, final Class<?> rspClass, final RequestCallback<T> callback) {
        httpGet(url, null, rspClass, callback);
    }

    /**
     * A null config selects the default ObjectCallback handler in httpPostWithConfig.
     */
    public static <T> void httpPost(final String url, RequestParams params, final Class<?> rspClass, final RequestCallback<T> callback) {
        httpPostWithConfig(url, params, rspClass, callback, null);
    }

    public static <T> void httpPostWithConfig(final String url, RequestParams params, final Class<?> rspClass, final RequestCallback<T> callback, HttpRequestConfig config) {
        if (!NetworkChecker.hasNetworkPermission()) {
            QGLog.debug("app_permission", "sendHttpPostRequest fail has not NetworkPermission ");
            return;
        }
        StatTaskExecutor.execute(() -> {
            RequestParams reqParams = (params == null) ? new RequestParams.Builder().build() : params;
            // Unlike the GET path, any caller-supplied headers and traceId are replaced here by
            // freshly built ones, and no paging traceId is applied.
            reqParams.setHeaders(getRequestHeaders(1, url, ""));
            String traceId = reqParams.getHeaders().get("traceId");
            // perfectUrl is only logged except for the byte-stream config, which posts to it; the
            // other configs post to the url as passed in, with the parameters carried in
            // reqParams.
            String perfectUrl = reqParams.toUrl(url);
            QGLog.debug(logTag, "Request url---------------------->" + perfectUrl);
            if (null != config && config == HttpRequestConfig.ContentTypeJSON) {
                getInstance().post(url, reqParams, rspClass, new JsonCallback(callback, url, traceId), config);
            } else if (null != config && config == HttpRequestConfig.ContentTypePRPTOSTUFFOLD) {
                getInstance().post(url, reqParams, rspClass, new ProtostuffCallback<>(callback, url, traceId), config);
            } else if (null != config && config == HttpRequestConfig.ContentType_BYTESTREAM_RSP_STRING) {
                getInstance().post(url, reqParams, rspClass, new StringCallback(callback, traceId), config);
            } else if (null != config && config == HttpRequestConfig.ContentType_BYTESTREAM_RSP_BYTESTREAM) {
                getInstance().post(perfectUrl, reqParams, rspClass, new ByteArrayCallback(callback, traceId), config);
            } else {
                getInstance().post(url, reqParams, rspClass, new ObjectCallback<>(callback, url, traceId), config);
            }
        });
    }

    /**
     * Unlike httpGetWithConfig, params is used as given: it must be non-null with a non-null
     * header map, and those headers are not rebuilt, so the caller supplies every header including
     * traceId.
     */
    public static <T> void httpGetAsync(final String url, final RequestParams params, final Class<?> rspClass, final RequestCallback<T> callback, final HttpRequestConfig config) {
        if (!NetworkChecker.hasNetworkPermission()) {
            QGLog.debug("app_permission", "sendHttpGetRequest fail has not NetworkPermission ");
            return;
        }
        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String perfectUrl = params.toUrl(url);
                String traceId = params.getHeaders().get("traceId");
                traceId = updateTraceId(params, traceId, url);
                QGLog.debug("traceId", traceId);
                QGLog.debug(logTag, "Request url---------------------->" + perfectUrl);
                if (null != config && config == HttpRequestConfig.ContentTypeJSON) {
                    getInstance().get(perfectUrl, params, rspClass, new JsonCallback(callback, url, traceId), config);
                } else if (null != config && config == HttpRequestConfig.ContentTypePRPTOSTUFFOLD) {
                    getInstance().get(perfectUrl, params, rspClass, new ProtostuffCallback<>(callback, url, traceId), config);
                } else if (null != config && config == HttpRequestConfig.ContentType_BYTESTREAM_RSP_STRING) {
                    getInstance().get(perfectUrl, params, rspClass, new StringCallback(callback, traceId), config);
                } else if (null != config && config == HttpRequestConfig.ContentType_BYTESTREAM_RSP_BYTESTREAM) {
                    getInstance().get(perfectUrl, params, rspClass, new ByteArrayCallback(callback, traceId), config);
                } else {
                    getInstance().get(perfectUrl, params, rspClass, new ObjectCallback<>(callback, url, traceId), config);
                }
            }
        });
    }

    /**
     * Sends a websocket request and decodes the reply with PojoConfigCallback;
     * websocketRequestSimple does the same with a plain ProtostuffResponseHandler.
     */
    public static <T> void websocketRequest(int reqId, Object reqObj, int rspId, Class<T> pojoClazz, final SuccessCallback<T> callback) {
        if (!NetworkChecker.hasNetworkPermission()) {
            QGLog.debug("app_permission", "sendWebsocketRequest fail has not NetworkPermission ");
            return;
        }
        getInstance().sendWebsocket(reqId, reqObj, rspId, pojoClazz, new PojoConfigCallback<T>() {

            @Override
            public void onResult(T rsp) {
                try {
                    if (callback != null) {
                        QGLog.debug(logTag, " sen WebSocket success rsp :  " + rsp);
                        callback.onSuccess(rsp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are dropped, so on failure the SuccessCallback is just never called.
            @Override
            public void onError(ResponseError error) {

            }

        });
    }

    /**
     * Permission-gated send with no response code, type or callback, so nothing is delivered back.
     */
    public static void websocketSend(int reqId, Object reqObj) {
        if (!NetworkChecker.hasNetworkPermission()) {
            QGLog.debug("app_permission", "sendWebsocketRequest fail has not NetworkPermission ");
            return;
        }
        getInstance().sendWebsocket(reqId, reqObj);
    }

    public static <T> void websocketRequestSimple(int reqId, Object reqObj, int rspId, Class<T> pojoClazz, final SuccessCallback<T> callback) {
        if (!NetworkChecker.hasNetworkPermission()) {
            QGLog.debug("app_permission", "sendWebsocketRequest fail has not NetworkPermission ");
            return;
        }
        getInstance().sendWebsocket(reqId, reqObj, rspId, pojoClazz, new ProtostuffResponseHandler<T>() {

            @Override
            public void onResult(T rsp) {
                try {
                    if (callback != null) {
                        QGLog.debug(logTag, " sen WebSocket success rsp :  " + rsp);
                        callback.onSuccess(rsp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseError error) {

            }

        });
    }

    /**
     * Cancelling is not permission-gated; it reaches only a registered WebsocketEngine.
     */
    public static void websocketCancel(int id) {
        getInstance().cancelWebsocket(id);
    }

    /**
     * Before each decode, tries to set protostuff's static RuntimeEnv.MORPH_NON_FINAL_POJOS to
     * false through reflection and then decodes as the parent does; a reflection failure is
     * printed and decoding still goes ahead.
     */
    static abstract class PojoConfigCallback<T> extends ProtostuffResponseHandler<T> {

        @Override
        public void onBytesReceived(byte[] bytes) {
            try {
                Field field = RuntimeEnv.class.getField("MORPH_NON_FINAL_POJOS");
                field.setAccessible(true);
                field.set(null, false);

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            QGLog.debug(logTag, RuntimeEnv.MORPH_NON_FINAL_POJOS + "::MORPH_NON_FINAL_POJOS");
            super.onBytesReceived(bytes);
        }
    }

    /**
     * Adapts a decoded JSON response to the caller's RequestCallback. The constructor hands the
     * caller a TextHolder holding the traceId, so it is set before the request is even dispatched.
     */
    static class JsonCallback extends JsonResponseHandler {
        RequestCallback callback;
        String traceId;
        TextHolder requestLog;
        String tag;

        public JsonCallback(final RequestCallback callback, String tag, String traceId) {
            this.callback = callback;
            this.traceId = traceId;
            requestLog = new TextHolder();
            requestLog.setText(traceId);
            if (this.callback != null) {
                this.callback.setRequestLog(requestLog);
            }

            this.tag = tag;
        }

        @Override
        public void onError(ResponseError error) {
            if (callback != null) {
                callback.onFailure(error);
            }
        }

        @Override
        public void onResult(JSONObject data) {
            // Interceptors get the first look; if one consumes the response, the caller's callback
            // is not invoked at all.
            if (NetClient.isIntercepted(tag, data)) {
                return;
            }
            // While AppConfigUtils reports debug enabled only NoNeedChangeThrowable is caught, so
            // other unchecked exceptions from the caller's onResponse propagate; otherwise any
            // Exception is printed and reported back through onFailure with its message.
            if (AppConfigUtils.isDebugEnabled()) {
                if (callback != null) {
                    try {
                        callback.onResponse(data);
                    } catch (NoNeedChangeThrowable noNeedChangeThrowable) {
                        noNeedChangeThrowable.printStackTrace();
                    }
                }
            } else {
                try {
                    if (callback != null) {
                        callback.onResponse(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        ResponseError error = new ResponseError();
                        error.message = e.getMessage();
                        callback.onFailure(error);
                    }
                }
            }
        }
    }

    /**
     * Same delivery rules as JsonCallback, for responses decoded by ProtostuffResponseHandler into
     * the requested type.
     */
    static class ProtostuffCallback<T> extends ProtostuffResponseHandler<T> {
        RequestCallback<T> callback;
        String traceId;
        TextHolder requestLog;
        String tag;

        public ProtostuffCallback(final RequestCallback<T> callback, String tag, String traceId) {
            this.callback = callback;
            this.traceId = traceId;
            requestLog = new TextHolder();
            requestLog.setText(traceId);
            if (this.callback != null) {
                this.callback.setRequestLog(requestLog);
            }
            this.tag = tag;
        }

        @Override
        public void onError(ResponseError error) {
            if (callback != null) {
                callback.onFailure(error);
            }
        }

        @Override
        public void onResult(T data) {
            if (NetClient.isIntercepted(tag, data)) {
                return;
            }
            if (AppConfigUtils.isDebugEnabled()) {
                if (callback != null) {
                    try {
                        callback.onResponse(data);
                    } catch (NoNeedChangeThrowable noNeedChangeThrowable) {
                        noNeedChangeThrowable.printStackTrace();
                    }
                }
            } else {
                try {
                    if (callback != null) {
                        callback.onResponse(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        ResponseError error = new ResponseError();
                        error.message = e.getMessage();
                        callback.onFailure(error);
                    }
                }
            }
        }

    }

    /**
     * Default handler when no config matches: it gets the decoded entity through onEntity and
     * failures through onFailure, then applies the same interceptor and debug rules as
     * JsonCallback.
     */
    static class ObjectCallback<T> extends ProtostuffResponse<T> {
        RequestCallback<T> callback;
        String traceId;
        TextHolder requestLog;
        String tag;

        public ObjectCallback(final RequestCallback<T> callback, String tag, String traceId) {
            this.callback = callback;
            this.traceId = traceId;
            requestLog = new TextHolder();
            requestLog.setText(traceId);
            if (this.callback != null) {
                this.callback.setRequestLog(requestLog);
            }
            this.tag = tag;
        }

        @Override
        public void onFailure(ResponseError error) {
            if (callback != null) {
                callback.onFailure(error);
            }
        }

        @Override
        public void onEntity(T data) {
            if (NetClient.isIntercepted(tag, data)) {
                return;
            }
            if (AppConfigUtils.isDebugEnabled()) {
                if (callback != null) {
                    try {
                        callback.onResponse(data);
                    } catch (NoNeedChangeThrowable noNeedChangeThrowable) {
                        noNeedChangeThrowable.printStackTrace();
                    }
                }
            } else {
                try {
                    if (callback != null) {
                        callback.onResponse(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        ResponseError error = new ResponseError();
                        error.message = e.getMessage();
                        callback.onFailure(error);
                    }
                }
            }
        }

    }

    /**
     * String responses skip the interceptors, and any exception from onResponse becomes an
     * onFailure call whatever the debug setting.
     */
    static class StringCallback extends StringResponseHandler {
        RequestCallback callback;
        String traceId;
        TextHolder requestLog;

        public StringCallback(final RequestCallback callback, String traceId) {
            this.callback = callback;
            this.traceId = traceId;
            requestLog = new TextHolder();
            requestLog.setText(traceId);
            if (this.callback != null) {
                this.callback.setRequestLog(requestLog);
            }
        }

        @Override
        public void onError(ResponseError error) {
            if (callback != null) {
                callback.onFailure(error);
            }
        }

        @Override
        public void onResult(String data) {
            try {
                if (callback != null) {
                    callback.onResponse(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    ResponseError error = new ResponseError();
                    error.message = e.getMessage();
                    callback.onFailure(error);
                }
            }
        }
    }

    /**
     * Same rules as StringCallback, applied to the raw response bytes.
     */
    static class ByteArrayCallback extends ByteArrayResponseHandler {
        RequestCallback callback;
        String traceId;
        TextHolder requestLog;

        public ByteArrayCallback(final RequestCallback callback, String traceId) {
            this.callback = callback;
            this.traceId = traceId;
            requestLog = new TextHolder();
            requestLog.setText(traceId);
            if (this.callback != null) {
                this.callback.setRequestLog(requestLog);
            }
        }

        @Override
        public void onError(ResponseError error) {
            if (callback != null) {
                callback.onFailure(error);
            }
        }

        @Override
        public void onResult(byte[] data) {
            try {
                if (callback != null) {
                    callback.onResponse(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    ResponseError error = new ResponseError();
                    error.message = e.getMessage();
                    callback.onFailure(error);
                }
            }
        }

    }
}
