package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

/**
 * A fallback route handler that preloads (downloads and installs) the game of a supported link
 * instead of opening it. Preload timeouts run on the main thread as message 1000 whose object is
 * the TimeoutTask.
 */
public abstract class BasePreloadResponder implements RouteHandler {

    /** A timeout that knows the listener it has to detach. */
    public abstract static class TimeoutTask<T> implements Runnable {
        public T listener;
    }

    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000 && msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    };

    public abstract boolean isInstalled(String url);

    public abstract int preload(Context context, String url, Map<String, String> extras,
            Map<String, String> multiExtras, Map<String, String> trackingData, Map<String, String> advanceConfig,
            String source, long time, String extra, DeepLinkCallback callback);

    @Override
    public boolean handles(String path) {
        return DeepLinkBase.isValidUrl(path);
    }

    @Override
    public int handle(Context context, String path, Map<String, String> extras, Map<String, String> multiExtras,
            Map<String, String> trackingData, Map<String, String> advanceConfig, String parameter, long version,
            String transparent, DeepLinkCallback callback) {
        return preload(context, path, extras, multiExtras, trackingData, advanceConfig, parameter, version,
                transparent, callback);
    }
}
