/*
 * Static helpers that build ExoPlayer media sources and VideoConfig objects, convert dp to pixels,
 * detect the navigation bar, and resolve a URL's redirect target in the background. Services come
 * from the application context cast to ServiceProvider, which supplies the transaction manager,
 * scheduler and network engine. A redirect lookup runs as a RedirectUrlTransaction on the io
 * scheduler, preferring a VideoCacheManager override and otherwise issuing a NoRedirectRequest to
 * read the Location header. Results reach the caller's listener as a one-entry map.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ServiceProvider;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.player.ui.manager.VideoConfig;
import com.nearme.transaction.BaseTransation;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionUIListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AppUtils {
    /**
     * Holds whatever setTopActivity last stored; null until it is first called.
     */
    static Activity topActivity;

    /**
     * The media type is inferred from the last path segment's extension: "index.m3u8" gives
     * TYPE_HLS and an HLS source, "clip.mp4" gives TYPE_OTHER and a progressive source, while DASH
     * or SmoothStreaming names such as "a.mpd" throw IllegalStateException. With looping set, the
     * source is wrapped so playback repeats.
     */
    public static com.google.android.exoplayer2.source.MediaSource createMediaSource(Context context, Uri uri, boolean looping) {
        com.google.android.exoplayer2.source.BaseMediaSource mediaSource;
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, "EasyVideoPlayer");
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        int contentType = com.google.android.exoplayer2.util.Util.inferContentType(uri.getLastPathSegment());
        if (contentType == com.google.android.exoplayer2.C.TYPE_HLS) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        } else if (contentType == com.google.android.exoplayer2.C.TYPE_OTHER) {
            mediaSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
        } else {
            throw new IllegalStateException("Unsupported type: " + contentType);
        }
        return looping ? new com.google.android.exoplayer2.source.LoopingMediaSource(mediaSource) : mediaSource;
    }

    public static void cancelTransaction(ITagable iTagable) {
        ((ServiceProvider) AppContextHolder.getContext()).getTransactionManager().cancel(iTagable);
    }

    /**
     * Delegates with no alternate URL; the chain of overloads ends in MID quality and no looping.
     */
    public static VideoConfig buildVideoConfig(String url, long position) {
        return buildVideoConfig(url, null, position);
    }

    public static VideoConfig buildVideoConfigWithQuality(String url, String alternateUrl, long position, VideoConfig.Quality quality) {
        return buildVideoConfigFull(url, alternateUrl, position, quality, false);
    }

    public static VideoConfig buildVideoConfigFull(String url, String alternateUrl, long position, VideoConfig.Quality quality, boolean loop) {
        VideoConfig.Builder builder = new VideoConfig.Builder();
        builder.setUrl(url);
        builder.setPosition(position);
        builder.setAlternateUrl(alternateUrl);
        builder.setQuality(quality);
        builder.setLoop(loop);
        return builder.build();
    }

    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Reads the hidden android.os.SystemProperties.get by reflection; returns null below KitKat or
     * if any step throws.
     */
    private static String getQemuMainKeys() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Method declaredMethod = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
                declaredMethod.setAccessible(true);
                return (String) declaredMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns 0 both when no navigation bar is detected and when the platform dimen resource is
     * missing.
     */
    public static int getNavigationBarHeight(Context context) {
        if (hasNavigationBar(context)) {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier);
            }
            return 0;
        }
        return 0;
    }

    public static INetRequestEngine getNetRequestEngine() {
        return ((ServiceProvider) AppContextHolder.getContext()).getNetRequestEngine();
    }

    /**
     * When the framework's config_showNavigationBar resource exists, the emulator property
     * qemu.hw.mainkeys overrides it only if it is "1" or "0"; any other value, including null,
     * leaves the resource value. Without that resource, a bar is assumed unless the device has a
     * permanent menu key.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier != 0) {
            boolean showNavigationBar = resources.getBoolean(identifier);
            String qemuMainKeys = getQemuMainKeys();
            // "1" means hardware keys, so no navigation bar
            if ("1".equals(qemuMainKeys)) {
                return false;
            }
            if ("0".equals(qemuMainKeys)) {
                return true;
            }
            return showNavigationBar;
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public static void setTopActivity(Activity activity) {
        topActivity = activity;
    }

    /**
     * The caller's tag, when a caller is given, is copied onto the transaction so both carry the
     * same tag; the listener receives either the original-to-redirect map or a failure carrying
     * errorMessage.
     */
    public static void startRedirectTransaction(ITagable iTagable, String url, String errorMessage, TransactionUIListener<Map<String, String>> transactionUIListener) {
        RedirectUrlTransaction redirectUrlTransaction = new RedirectUrlTransaction(url, errorMessage);
        if (iTagable != null) {
            redirectUrlTransaction.setTag(iTagable.getTag());
        }
        redirectUrlTransaction.setListener(transactionUIListener);
        ((ServiceProvider) AppContextHolder.getContext()).getTransactionManager().startTransaction(redirectUrlTransaction, ((ServiceProvider) AppContextHolder.getContext()).getScheduler().io());
    }

    /**
     * Resolves one URL to its redirect target on a background thread; the result map has a single
     * key, the original url.
     */
    static class RedirectUrlTransaction extends BaseTransation<Map<String, String>> {
        final String errorMessage;
        final String url;

        public RedirectUrlTransaction(String url, String errorMessage) {
            this.url = url;
            this.errorMessage = errorMessage;
        }

        @Override
        protected Map<String, String> onTask() {
            try {
                // A non-empty override from VideoCacheManager wins and no network request is made;
                // otherwise the target is taken from the location header of the unfollowed
                // response.
                String redirectUrl = !TextUtils.isEmpty(VideoCacheManager.getOverrideUrl(this.url)) ? VideoCacheManager.getOverrideUrl(this.url) : AppUtils.getNetRequestEngine().request(new NoRedirectRequest(this.url)).headers.get("location");
                if (!TextUtils.isEmpty(redirectUrl)) {
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put(this.url, redirectUrl);
                    // Success is reported with code 1 before returning; an empty target or any
                    // exception falls through to the failure report with code 0.
                    notifySuccess(hashMap, 1);
                    return hashMap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyFailed(0, this.errorMessage);
            return null;
        }
    }

    public static VideoConfig buildVideoConfig(String url, String alternateUrl, long position) {
        return buildVideoConfigWithQuality(url, alternateUrl, position, VideoConfig.Quality.MID);
    }

    /**
     * Turns off redirect following so the 3xx response itself, with its Location header, comes
     * back instead of the target page.
     */
    static class NoRedirectRequest extends BaseRequest<NetworkResponse> {
        public NoRedirectRequest(String url) {
            super(url);
            setFollowRedirects(false);
        }

        @Override
        public NetworkResponse parseNetworkResponse(NetworkResponse networkResponse) {
            parseResponse(networkResponse);
            return networkResponse;
        }

        public NetworkResponse parseResponse(NetworkResponse networkResponse) {
            return networkResponse;
        }
    }
}
