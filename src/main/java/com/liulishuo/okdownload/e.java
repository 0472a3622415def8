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
 * Holds the shared download services. k() builds the one process-wide instance on first use.
 */
public class e {
    /**
     * The stored Context is always the application context (see b's constructor), so this static
     * reference does not pin an Activity.
     */
    @SuppressLint({"StaticFieldLeak"})
    static volatile e j;
    private final DownloadStore c;
    private final BreakpointStore b;
    private final HttpConnection.ConnectionFactory d;
    private final OutputHandle.Opener e;
    private final DownloadHelper f;
    private final RecordStore g;
    private final FileStrategy a_5;
    private final Context h;
    com.liulishuo.okdownload.b i;

    /**
     * Parameter names do not match their types; go by the types: connectionFactory is the
     * DownloadStoreApi, dispatcherBuilder the connection factory.
     */
    e(Context context, FileStrategy fileStrategy, BreakpointStore breakpointStore, DownloadStoreApi connectionFactory, HttpConnection.ConnectionFactory dispatcherBuilder, OutputHandle.Opener responseFactory, DownloadHelper processor, RecordStore recordStore) {
        this.h = context;
        this.a_5 = fileStrategy;
        this.b = breakpointStore;
        this.c = connectionFactory;
        this.d = dispatcherBuilder;
        this.e = responseFactory;
        this.f = processor;
        this.g = recordStore;
        // The file strategy gets a store derived from the DownloadStoreApi argument, not from the
        // connection factory.
        fileStrategy.setDownloadStore(DownloadDefaults.toDownloadStore(connectionFactory));
    }

    /**
     * Double-checked locking; j is volatile so other threads only see a fully built instance.
     * Throws until OkDownloadProvider.a is set.
     */
    public static e k() {
        if (j == null) {
            synchronized(e.class) {
                if (j == null) {
                    if (OkDownloadProvider.context == null) {
                        throw new IllegalStateException("context == null");
                    }

                    final OkHttpConnection.OkHttpConnectionFactory downloadStore = new OkHttpConnection.OkHttpConnectionFactory();
                    OkHttpClient.Builder builder = downloadStore.getClientBuilder();
                    // Every request is rebuilt with the same method and body plus the
                    // RequestHeaderBuilder headers. addHeader appends, so a name already present ends up
                    // with two values.
                    builder.addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Map<String, String> headers = RequestHeaderBuilder.buildHeaders(0, request.url().toString(), "application/x-protostuff; charset=UTF-8");
                            Request.Builder requestBuilder = request.newBuilder().method(request.method(), request.body());
                            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                            }

                            return chain.proceed(requestBuilder.build());
                        }
                    });
                    downloadStore.setClientBuilder(builder);
                    // Only the connection factory is supplied; every other service falls back to
                    // the default in b.a().
                    b builder1 = new b(OkDownloadProvider.context);
                    j = builder1.b(downloadStore).a();
                }
            }
        }

        return j;
    }

    public DownloadStore a() {
        return this.c;
    }

    public BreakpointStore b() {
        return this.b;
    }

    public HttpConnection.ConnectionFactory c() {
        return this.d;
    }

    public Context d() {
        return this.h;
    }

    public FileStrategy e() {
        return this.a_5;
    }

    public RecordStore f() {
        return this.g;
    }

    public com.liulishuo.okdownload.b g() {
        return this.i;
    }

    public OutputHandle.Opener h() {
        return this.e;
    }

    public DownloadHelper i() {
        return this.f;
    }

    /**
     * Replaces any earlier listener; null is stored as is.
     */
    public void j(com.liulishuo.okdownload.b listener) {
        this.i = listener;
    }

    static {
        new d.Builder().build();
    }

    public static class b {
        private BreakpointStore b;
        private FileStrategy a_5;
        private DownloadStoreApi c;
        private HttpConnection.ConnectionFactory d;
        private OutputHandle.Opener g;
        private com.liulishuo.okdownload.b h;
        private DownloadHelper e;
        private final Context i;
        private RecordStore f;

        /**
         * Only the application context is kept, whatever Context is passed.
         */
        public b(Context context) {
            this.i = context.getApplicationContext();
        }

        /**
         * Each unset service gets a default. h is never set by this builder, so the built instance
         * starts with no listener.
         */
        public e a() {
            if (this.a_5 == null) {
                this.a_5 = new FileStrategy();
            }

            if (this.b == null) {
                this.b = new BreakpointStore();
            }

            if (this.c == null) {
                this.c = DownloadDefaults.createStore(this.i);
            }

            if (this.d == null) {
                this.d = DownloadDefaults.createConnectionFactory();
            }

            if (this.g == null) {
                this.g = new DefaultOutputHandle.Opener();
            }

            if (this.e == null) {
                this.e = new DownloadHelper();
            }

            if (this.f == null) {
                this.f = new RecordStore();
            }

            e instance = new e(this.i, this.a_5, this.b, this.c, this.d, this.g, this.e, this.f);
            instance.j(this.h);
            return instance;
        }

        /**
         * Returns this for chaining.
         */
        public b b(HttpConnection.ConnectionFactory connectionFactory) {
            this.d = connectionFactory;
            return this;
        }
    }
}
