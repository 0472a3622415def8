/*
 * Bundles the download services (stores, connection factory, output opener, helper, record store,
 * file strategy) together with an optional monitor listener. with() lazily builds the process-wide
 * instance from OkDownloadProvider.context. It uses an OkHttp-based connection factory whose
 * interceptor adds generated headers to each outgoing request. Builder fills every service left
 * unset with a default. The constructor links the file strategy to a store derived from the
 * download store, and callers then read every service through plain accessors. Only the monitor
 * can change after construction.
 */
package com.liulishuo.okdownload;

import app.core.BreakpointStore;
import app.core.DefaultOutputHandle;
import app.core.DownloadDefaults;
import app.core.DownloadHelper;
import app.core.DownloadStore;
import app.core.DownloadStoreApi;
import app.core.FileStrategy;
import app.core.RequestHeaderBuilder;
import app.core.HttpConnection;
import app.core.OkHttpConnection;
import app.core.OutputHandle;
import app.core.RecordStore;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the shared download services. with() builds the one process-wide instance on first use.
 */
public class e {
    /**
     * The stored Context is always the application context (see Builder's constructor), so this static
     * reference does not pin an Activity.
     */
    @SuppressLint({"StaticFieldLeak"})
    static volatile e singleton;
    /**
     * Holds the very object passed in as downloadStoreApi, exposed through the DownloadStore type.
     */
    private final DownloadStore downloadStore;
    private final BreakpointStore breakpointStore;
    private final HttpConnection.ConnectionFactory connectionFactory;
    private final OutputHandle.Opener outputOpener;
    private final DownloadHelper downloadHelper;
    private final RecordStore recordStore;
    private final FileStrategy fileStrategy;
    private final Context context;
    /**
     * Package-private and changed only through setMonitor; it stays null until a listener is set.
     */
    com.liulishuo.okdownload.b monitor;

    e(Context context, FileStrategy fileStrategy, BreakpointStore breakpointStore, DownloadStoreApi downloadStoreApi, HttpConnection.ConnectionFactory connectionFactory, OutputHandle.Opener outputOpener, DownloadHelper downloadHelper, RecordStore recordStore) {
        this.context = context;
        this.fileStrategy = fileStrategy;
        this.breakpointStore = breakpointStore;
        this.downloadStore = downloadStoreApi;
        this.connectionFactory = connectionFactory;
        this.outputOpener = outputOpener;
        this.downloadHelper = downloadHelper;
        this.recordStore = recordStore;
        // Runs in the constructor, so each instance's file strategy is given the converted store
        // before the instance is returned.
        fileStrategy.setDownloadStore(DownloadDefaults.toDownloadStore(downloadStoreApi));
    }

    /**
     * Double-checked locking; singleton is volatile so other threads only see a fully built instance.
     * Throws until OkDownloadProvider.context is set.
     */
    public static e with() {
        if (singleton == null) {
            synchronized(e.class) {
                if (singleton == null) {
                    // The check sits inside the lock and before any assignment, so a failing call
                    // leaves singleton null and a later call, once the context is set, can still
                    // succeed.
                    if (OkDownloadProvider.context == null) {
                        throw new IllegalStateException("context == null");
                    }

                    final OkHttpConnection.OkHttpConnectionFactory connectionFactory = new OkHttpConnection.OkHttpConnectionFactory();
                    // The builder is taken out, given the interceptor, and handed back with
                    // setClientBuilder before the factory reaches Builder, so connections made
                    // through this factory see the interceptor.
                    OkHttpClient.Builder builder = connectionFactory.getClientBuilder();
                    // Every request is rebuilt with the same method and body plus the
                    // RequestHeaderBuilder headers. addHeader appends, so a name already present ends up
                    // with two values.
                    builder.addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // Headers are computed again for every request from its full URL
                            // string, with 0 and a fixed content-type string as the other
                            // arguments.
                            Map<String, String> headers = RequestHeaderBuilder.buildHeaders(0, request.url().toString(), "application/x-protostuff; charset=UTF-8");
                            // newBuilder starts from a copy of the original request's URL and
                            // headers; setting the same method and body keeps the payload
                            // unchanged.
                            Request.Builder requestBuilder = request.newBuilder().method(request.method(), request.body());
                            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                            }

                            // Only the request is altered; the response from the rest of the chain
                            // is returned as is.
                            return chain.proceed(requestBuilder.build());
                        }
                    });
                    connectionFactory.setClientBuilder(builder);
                    // Only the connection factory is supplied; every other service falls back to
                    // the default in Builder.build().
                    Builder builder1 = new Builder(OkDownloadProvider.context);
                    singleton = builder1.connectionFactory(connectionFactory).build();
                }
            }
        }

        return singleton;
    }

    /**
     * These accessors only return the instances fixed at construction and create nothing.
     */
    public DownloadStore downloadStore() {
        return this.downloadStore;
    }

    public BreakpointStore breakpointStore() {
        return this.breakpointStore;
    }

    public HttpConnection.ConnectionFactory connectionFactory() {
        return this.connectionFactory;
    }

    public Context context() {
        return this.context;
    }

    public FileStrategy fileStrategy() {
        return this.fileStrategy;
    }

    public RecordStore recordStore() {
        return this.recordStore;
    }

    public com.liulishuo.okdownload.b getMonitor() {
        return this.monitor;
    }

    public OutputHandle.Opener outputOpener() {
        return this.outputOpener;
    }

    public DownloadHelper downloadHelper() {
        return this.downloadHelper;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setMonitor(com.liulishuo.okdownload.b listener) {
        this.monitor = listener;
    }

    static {
        // Runs once when class e is initialised; the built d is not kept.
        new d.Builder().build();
    }

    public static class Builder {
        private BreakpointStore breakpointStore;
        private FileStrategy fileStrategy;
        private DownloadStoreApi downloadStoreApi;
        private HttpConnection.ConnectionFactory connectionFactory;
        private OutputHandle.Opener outputOpener;
        private com.liulishuo.okdownload.b monitor;
        private DownloadHelper downloadHelper;
        private final Context context;
        private RecordStore recordStore;

        public Builder(Context context) {
            // Calling getApplicationContext here means a null argument fails at once with a
            // NullPointerException, and only the application context is ever stored.
            this.context = context.getApplicationContext();
        }

        /**
         * Each unset service gets a default. monitor is never set by this builder, so the built instance
         * starts with no listener.
         */
        public e build() {
            if (this.fileStrategy == null) {
                this.fileStrategy = new FileStrategy();
            }

            if (this.breakpointStore == null) {
                this.breakpointStore = new BreakpointStore();
            }

            if (this.downloadStoreApi == null) {
                // The default store is created with the application context captured in the
                // constructor.
                this.downloadStoreApi = DownloadDefaults.createStore(this.context);
            }

            if (this.connectionFactory == null) {
                this.connectionFactory = DownloadDefaults.createConnectionFactory();
            }

            if (this.outputOpener == null) {
                this.outputOpener = new DefaultOutputHandle.Opener();
            }

            if (this.downloadHelper == null) {
                this.downloadHelper = new DownloadHelper();
            }

            if (this.recordStore == null) {
                this.recordStore = new RecordStore();
            }

            // The arguments are positional and must follow the constructor's order; swapping two
            // of the same type would compile without any error.
            e instance = new e(this.context, this.fileStrategy, this.breakpointStore, this.downloadStoreApi, this.connectionFactory, this.outputOpener, this.downloadHelper, this.recordStore);
            instance.setMonitor(this.monitor);
            return instance;
        }

        /**
         * Returns this for chaining; passing null simply leaves the default to build().
         */
        public Builder connectionFactory(HttpConnection.ConnectionFactory connectionFactory) {
            this.connectionFactory = connectionFactory;
            return this;
        }
    }
}
