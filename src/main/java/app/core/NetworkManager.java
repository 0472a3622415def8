/*
 * Process-wide network entry point. getInstance lazily creates one NetworkManager. init builds a
 * SerializationProvider with this object as serializer and wraps its client in an
 * ExtendNetRequestEngine with a header interceptor. Both request methods merge common parameters
 * with the caller's and pass them to that engine, and ProtoUtil converts payloads. init must run
 * first: until it succeeds, requests are dropped without calling the callback.
 */
package app.core;

import android.content.Context;

import com.nearme.network.NetworkClient;
import com.nearme.network.SerializationProvider;
import com.nearme.network.request.IRequest;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.network.extend.ExtendNetRequestEngine;
import com.nearme.stat.network.HeaderInitInterceptor;
import com.nearme.transaction.TransactionEndListener;
import com.nearme.transaction.TransactionEndUIListener;

import java.util.HashMap;

public class NetworkManager implements SerializationProvider.Serializer {
    private static NetworkManager instance;
    private ExtendNetRequestEngine client;
    private HostBridge sdk;

    /**
     * Holds instPlatCode from the host session when a HostBridge was given; otherwise the map is
     * empty.
     */
    private HashMap<String, String> buildCommonParams() {
        HashMap<String, String> map = new HashMap<>();
        HostBridge hostSDK = this.sdk;
        if (hostSDK != null) {
            map.put("instPlatCode", hostSDK.getSessionId());
        }
        return map;
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * Any exception while building is printed and null is returned, which leaves client unset.
     */
    private SerializationProvider buildNetwork(Context context) {
        SerializationProvider build = null;
        try {
            SerializationProvider.Builder builder = new SerializationProvider.Builder(context);
            builder.setEnabled(true);
            builder.setSerializer(this);
            build = builder.build();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return build;
    }

    public void init(Context context, HostBridge sdk) {
        this.sdk = sdk;
        SerializationProvider provider = buildNetwork(context);
        if (provider == null) {
            return;
        }
        NetworkClient networkClient = provider.getNetworkClient();
        this.client = new ExtendNetRequestEngine(networkClient);
        this.client.setInterceptor(new HeaderInitInterceptor());
    }

    @Override
    public <T> T deserialize(byte[] bytes, Class<T> clazz, T fallback) {
        QGLog.debug("chw", "deserialize");
        return ProtoUtil.deserialize(bytes, clazz);
    }

    public <T> void request(IRequest request, HashMap<String, String> params, TransactionEndListener<T> callback) {
        if (this.client != null) {
            HashMap<String, String> map = buildCommonParams();
            if (params != null) {
                // Caller params are added after the common ones, so a caller value for
                // instPlatCode replaces the session id.
                map.putAll(params);
            }
            this.client.request(null, request, map, callback);
        }
    }

    /**
     * Same as request but takes a TransactionEndUIListener; the engine receives the same merged
     * map.
     */
    public <T> void requestWithUi(IRequest request, HashMap<String, String> params, TransactionEndUIListener<T> callback) {
        if (this.client != null) {
            HashMap<String, String> map = buildCommonParams();
            if (params != null) {
                map.putAll(params);
            }
            this.client.request(null, request, map, callback);
        }
    }

    @Override
    public <T> byte[] serialize(T object) {
        QGLog.debug("chw", "serialize");
        return ProtoUtil.serialize(object);
    }
}
