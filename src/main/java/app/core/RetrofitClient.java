/*
 * Builds and caches an OkHttp client and a Retrofit instance for one base URL, using settings
 * gathered by the nested ClientBuilder. getRetrofit obtains the client through getOkHttpClient.
 * That method applies timeouts and optional extension and custom TLS settings from a weakly held
 * NetworkConfig. It then inserts an auth and a security interceptor into the shared interceptor
 * list, adds the whole list, and finally the event listeners. Each object is built on first
 * request, and the same instance is returned afterward.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heytap.okhttp.extension.HeyCenterConfig;
import com.platform.usercenter.network.interceptor.AuthInterceptor;
import com.platform.usercenter.network.interceptor.UCSecurityRequestInterceptor;
import app.core.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitClient {
    private boolean sslEnabled;
    private ParamHolder securityProvider;
    EventListener eventListener;
    EventListener.Factory eventListenerFactory;
    /**
     * Insertion point for the default interceptors; when null, they go to the head of the list.
     */
    private AtomicInteger interceptorIndex;
    private HeyCenterConfig.Builder extensionConfig;
    /**
     * Copied from ClientBuilder.defaultConfigRef at construction. When the reference is null or
     * cleared, the converter, extension and TLS settings are all skipped.
     */
    private WeakReference<NetworkConfig> configRef;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String baseUrl;
    private LinkedList<Interceptor> interceptors;

    public RetrofitClient(ClientBuilder builder) {
        sslEnabled = builder.sslEnabled;
        baseUrl = builder.baseUrl;
        // This is the builder's own list object, so inserting the defaults later also changes the
        // builder's list.
        interceptors = builder.interceptors;
        configRef = ClientBuilder.defaultConfigRef;
        extensionConfig = builder.extensionConfig;
        securityProvider = builder.securityProvider;
        interceptorIndex = builder.indexCounter;
        eventListener = builder.eventListener;
        eventListenerFactory = builder.eventListenerFactory;
    }

    private static UCSecurityRequestInterceptor createSecurityInterceptor() {
        return new UCSecurityRequestInterceptor();
    }

    private void addInterceptors(OkHttpClient.Builder builder) {
        if (CollectionUtils.isNullOrEmpty(interceptors)) {
            return;
        }

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
    }

    private AuthInterceptor createAuthInterceptor() {
        // Falls back to a fresh AppInfoProvider when no provider was given.
        ParamHolder holder = securityProvider == null ? new AppInfoProvider() : securityProvider;
        return new AuthInterceptor(NetworkEnvironment.context, holder);
    }

    private void addDefaultInterceptors() {
        // Order matters here. With no index, two addFirst calls leave auth and then security at
        // the front, so [A, B] becomes [Auth, Security, A, B]. With index 1, auth goes to 1 and
        // the counter advances to 2 for security, giving [A, Auth, Security, B].
        if (interceptorIndex == null) {
            interceptors.addFirst(createSecurityInterceptor());
            interceptors.addFirst(createAuthInterceptor());
        } else {
            interceptors.add(interceptorIndex.get(), createAuthInterceptor());
            interceptors.add(interceptorIndex.incrementAndGet(), createSecurityInterceptor());
        }
    }

    private Gson createGson() {
        return new GsonBuilder().create();
    }

    private Retrofit.Builder createRetrofitBuilder(Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        if (configRef != null && configRef.get() != null) {
            NetworkConfig config = configRef.get();
            // A config converter is added before Gson, and Retrofit consults converter factories
            // in the order added, so it gets first choice.
            if (config.getConverterFactory() != null) {
                builder.addConverterFactory(config.getConverterFactory());
            }
        }
        return builder
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapters.create())
                .baseUrl(baseUrl);
    }

    private void applyEventListeners(OkHttpClient.Builder builder) {
        if (eventListener != null) {
            builder.eventListener(eventListener);
        }

        // OkHttp's eventListener only wraps the listener as a factory, so when both are set this
        // later factory replaces it.
        if (eventListenerFactory != null) {
            builder.eventListenerFactory(eventListenerFactory);
        }
    }

    private void applySslConfig(OkHttpClient.Builder builder) {
        if (configRef != null && configRef.get() != null) {
            NetworkConfig config = configRef.get();
            if (extensionConfig != null) {
                builder.config(extensionConfig.build(NetworkEnvironment.context));
            }

            // Custom TLS applies only if it is enabled, the config does not skip it, and factory,
            // trust manager and verifier all exist; otherwise OkHttp keeps its defaults.
            if (sslEnabled && !config.skipCustomSsl()) {
                SSLSocketFactory sslSocketFactory = config.getSslSocketFactory();
                X509TrustManager trustManager = config.getTrustManager();
                HostnameVerifier hostnameVerifier = config.getHostnameVerifier();
                if (sslSocketFactory != null && trustManager != null && hostnameVerifier != null) {
                    builder.sslSocketFactory(sslSocketFactory, trustManager);
                    builder.hostnameVerifier(hostnameVerifier).sslSocketFactory(sslSocketFactory, trustManager);
                }
            }

        }
    }

    public OkHttpClient getOkHttpClient() {
        if (this.okHttpClient == null) {
            OkHttpClient.Builder builder = createClientBuilder();
            applySslConfig(builder);
            // The defaults must be inserted before addInterceptors copies the list into the
            // builder, or the auth and security interceptors would be left out.
            addDefaultInterceptors();
            addInterceptors(builder);
            applyEventListeners(builder);
            this.okHttpClient = builder.build();
        }
        return this.okHttpClient;
    }

    public Retrofit getRetrofit() {
        if (this.retrofit == null) {
            Retrofit.Builder builder = createRetrofitBuilder(createGson());
            // Retrofit shares the cached OkHttp client, so both getters work through one
            // configured client.
            this.retrofit = builder.client(getOkHttpClient()).build();
        }
        return this.retrofit;
    }

    public OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting waits 5 seconds; reads and writes wait 30.
        builder.connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        return builder;
    }

    public static final class ClientBuilder {
        /**
         * Static and shared by every builder; each client captures whatever reference is current
         * when it is constructed.
         */
        public static WeakReference<NetworkConfig> defaultConfigRef;
        final String baseUrl;
        final LinkedList<Interceptor> interceptors;
        boolean sslEnabled;
        AtomicInteger indexCounter;
        ParamHolder securityProvider;
        HeyCenterConfig.Builder extensionConfig;
        EventListener eventListener;
        EventListener.Factory eventListenerFactory;
        public ClientBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
            this.interceptors = new LinkedList<>();
        }

        public ClientBuilder enableSsl(boolean enable) {
            this.sslEnabled = enable;
            return this;
        }


        /**
         * Each build makes a new client over the same interceptor list object.
         */
        public RetrofitClient build() {
            return new RetrofitClient(this);
        }
    }

}
