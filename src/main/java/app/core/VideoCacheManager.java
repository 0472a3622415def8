/*
 * Streams and pre-caches videos through one process-wide HttpProxyCacheServer, created on first
 * use with the application context. Callers either rewrite a URL to its proxy form or submit
 * pre-cache tasks. Each task reads a video through the proxy on a three-thread pool, so its bytes
 * land in the cache directory. A static concurrent map also stores per-URL override strings.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.util.Util;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.util.LogHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheManager {

    private ExecutorService executor;

    private static HttpProxyCacheServer proxyCache;

    private WeakHashMap<String, Runnable> pendingTasks = new WeakHashMap<>();

    private static ConcurrentHashMap<String, String> urlOverrides = new ConcurrentHashMap();

    /**
     * The library infers the type from the last path segment; type 2 and file URLs come back
     * unchanged, only type 3 is routed through the proxy, and any other type is also unchanged.
     */
    public static String proxyIfNeeded(String url) {
        Uri mediaUri = Uri.parse(url);
        if (2 == Util.inferContentType(mediaUri.getLastPathSegment())
                || (mediaUri.getScheme() != null && mediaUri.getScheme().equals("file"))) {
            return url;
        }

        if (3 == Util.inferContentType(mediaUri.getLastPathSegment())) {
            return getProxy().getProxyUrl(url);
        }
        return url;
    }

    /**
     * Synchronized so concurrent first calls create only one server.
     */
    private static synchronized HttpProxyCacheServer getProxy() {
        return proxyCache != null ? proxyCache : (VideoCacheManager.proxyCache = createProxy(
                AppContextHolder.getAppContext()));
    }

    private static HttpProxyCacheServer createProxy(Context context) {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        // The cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes.
        builder.maxCacheSize(100 * 1024 * 1024);
        builder.fileNameGenerator(new CacheKeyFactory());
        builder.cacheDirectory(VideoCacheDirs.getVideoCacheDir(context));
        return builder.build();
    }

    /**
     * Looks for the finished file named by CacheKeyFactory, then for its partial ".download" file,
     * and returns null when neither exists, so getCachedLength counts partial downloads too.
     */
    private static File getCacheFile(String url) {
        String key = new CacheKeyFactory().generate(url);
        File cacheFile = new File(VideoCacheDirs.getVideoCacheDir(AppContextHolder.getAppContext()), key);
        if (cacheFile.exists()) {
            return cacheFile;
        }

        File tempFile = new File(VideoCacheDirs.getVideoCacheDir(AppContextHolder.getAppContext()), key + ".download");
        if (tempFile.exists()) {
            return tempFile;
        }
        return null;
    }

    public void preCache(String url, PreCacheListener listener) {
        preCache(url, 100 * 1024 * 1024, listener);
    }

    /**
     * The pool is created lazily, and again after stopPreCache. A task already pending for the URL
     * is reused with the new listener but keeps its original length. Submitting runs the task
     * again on the pool.
     */
    public void preCache(String url, long length, PreCacheListener listener) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3);
        }

        PreCacheTask task = (PreCacheTask) pendingTasks.get(url);
        if (task == null) {
            task = new PreCacheTask(url, length);
        }
        task.setListener(listener);
        task.cancel();
        LogHelper.logDebug("video_cache", "submit preCache task : " + url);
        executor.execute(task);
        pendingTasks.put(url, task);
    }

    public String proxyUrl(String url) {
        return getProxy().getProxyUrl(url);
    }

    public boolean isCached(String url) {
        return getProxy().isCached(url);
    }

    private static long getCachedLength(String url) {
        File file = getCacheFile(url);
        if (file != null && file.exists()) {
            return file.length();
        }
        return 0;
    }

    /**
     * Overrides live in a static concurrent map shared across threads and instances.
     */
    public static void putOverride(String url, String overrideUrl) {
        urlOverrides.put(url, overrideUrl);
    }

    public static String getOverrideUrl(String url) {
        return urlOverrides.get(url);
    }

    public static void removeOverride(String url) {
        urlOverrides.remove(url);
    }

    private static class PreCacheTask implements Runnable {

        private boolean cancelled;
        private PreCacheListener listener;
        private String url;
        private long length;

        PreCacheTask(String url, long length) {
            this.url = url;
            this.length = length;
            this.cancelled = false;
        }

        public void cancel() {
            this.cancelled = false;
        }

        public void setListener(PreCacheListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            InputStream in = null;
            try {
                in = new URL(getProxy().getProxyUrl(this.url)).openStream();
                byte[] buf = new byte[8192];
                int readTotal = 0;
                int n;
                // Only the missing part is read: wanting 1,000,000 bytes with 400,000 cached gives
                // 600,000, about 74 reads of 8192 bytes; if the cache already holds the length,
                // nothing is read.
                long totalLength = this.length - getCachedLength(this.url);
                // Read through the proxy until the missing part of the wanted length is cached
                while (totalLength > 0 && !this.cancelled && (n = in.read(buf)) != -1) {
                    readTotal += n;
                    if (readTotal >= totalLength) {
                        break;
                    }
                }
            } catch (Exception e) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Failed while reading bytes from : ");
                stringBuilder.append(this.url);
                stringBuilder.append(" | ");
                stringBuilder.append(e.getMessage());
                LogHelper.logDebug("video_cache", stringBuilder.toString());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                    }
                }
                if (this.listener != null) {
                    this.listener.onComplete();
                }
            }
        }
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones; clearing the field lets the next
     * preCache start a new pool.
     */
    public void stopPreCache() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public interface PreCacheListener {
        void onComplete();
    }
}
