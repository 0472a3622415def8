/*
 * Rewrites http image URLs so the image server returns a resized or quality-reduced copy, with the
 * quality picked from the current network type. netStatus is shared static state: it starts at 0,
 * is filled lazily from ImageNetworkTypeUtil, and after init() a network listener keeps it
 * current. Quality tables can be replaced at runtime from config strings, and URLs that are not
 * rewritten are returned unchanged.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.common.util.NetworkUtil;
import com.nearme.imageloader.ImageUrlHelper;

import java.util.Locale;

public class ImageUrlUtil {
    private static QualityConfig gifQuality;
    private static volatile boolean initialized;
    private static final NetworkUtil.NetworkStateListener netStateListener;
    private static volatile int netStatus;
    private static QualityConfig staticQuality;

    static {
        staticQuality = new QualityConfig(35, 50, 90, 90);
        gifQuality = new QualityConfig(40, 40, 40, 40);
        netStatus = 0;
        netStateListener = new NetworkUtil.NetworkStateListener() {
            @Override
            public void onNetworkStateChanged(NetworkUtil.NetworkState networkState) {
                int prvNetworkType = ImageUrlUtil.netStatus;
                ImageUrlUtil.netStatus = ImageNetworkTypeUtil.mapNetworkType(networkState);
                ImageLoaderLog.debug("ImageUrlUtil", "onNetWorkStateChanged, current netStatus == " + ImageUrlUtil.netStatus + ", previous netStatus == " + prvNetworkType);
            }
        };
    }

    public static String buildUrl(Context context, String srcUrl, int viewWidth, int viewHeight) {
        return buildUrlWithOptions(context, srcUrl, viewWidth, viewHeight, false, false);
    }

    public static String buildUrlWithOptions(Context context, String srcUrl, int viewWidth, int viewHeight, boolean bad, boolean gif) {
        String url = null;
        // Empty, .webp and non-http URLs are returned as given; https passes the prefix test.
        if (!TextUtils.isEmpty(srcUrl) && !srcUrl.endsWith(".webp") && srcUrl.toLowerCase(Locale.US).startsWith("http")) {
            // 0 counts as not yet known, so the type is queried again. If the query also yields 0,
            // it is retried on the next call.
            if (netStatus == 0) {
                netStatus = ImageNetworkTypeUtil.getNetworkType(context);
            }
            // With bad set, rewriting happens only when the network type is neither 0 nor 1. For
            // example, bad with netStatus 1 returns srcUrl untouched.
            if (!bad || (netStatus != 1 && netStatus != 0)) {
                if (gif) {
                    url = ImageUrlHelper.appendQuality(srcUrl, getQuality(context, gifQuality));
                } else {
                    int resHeight = context.getResources().getDisplayMetrics().heightPixels;
                    int resWidth = context.getResources().getDisplayMetrics().widthPixels;
                    // The requested size is clamped to the screen, so a 2000 px wide view on a
                    // 1080 px screen asks for 1080. A negative size fails the range check below
                    // and keeps the original URL.
                    int reqWidth = viewWidth > resWidth ? resWidth : viewWidth;
                    int reqHeight = viewHeight > resHeight ? resHeight : viewHeight;
                    if (reqWidth >= 0 && reqWidth <= resWidth && reqHeight >= 0 && reqHeight <= resHeight) {
                        url = ImageUrlHelper.buildSizedUrl(srcUrl, reqWidth, reqHeight, getQuality(context, staticQuality), true);
                    } else {
                        return srcUrl;
                    }
                }
                return url;
            }
            return srcUrl;
        }
        return srcUrl;
    }

    /**
     * A null config gives 80. Otherwise types 3, 4 and 13 pick the slow, slowest and fast values,
     * and 1 or any other type picks the default.
     */
    private static int getQuality(Context context, QualityConfig qualityConf) {
        if (qualityConf == null) {
            return 80;
        }
        if (netStatus == 0) {
            netStatus = ImageNetworkTypeUtil.getNetworkType(context);
        }
        switch (netStatus) {
            case 1:
                return qualityConf.defaultQuality;
            case 3:
                return qualityConf.slowQuality;
            case 4:
                return qualityConf.slowestQuality;
            case 13:
                return qualityConf.fastQuality;
            default:
                return qualityConf.defaultQuality;
        }
    }

    /**
     * Registers the listener once; later calls return early once initialized is set.
     */
    public static void init() {
        if (initialized) {
            return;
        }
        NetworkUtil.addNetworkStateListener(netStateListener);
        initialized = true;
    }

    public static void setGifQuality(String confStr) {
        ImageLoaderLog.info("ImageUrlUtil", "gif_image_quality:" + confStr);
        // An unparsable string yields null, and the current gif config stays in effect.
        QualityConfig conf = QualityConfig.parse(confStr);
        if (conf != null) {
            gifQuality = conf;
        }
    }

    public static void setStaticQuality(String confStr) {
        ImageLoaderLog.info("ImageUrlUtil", "static_image_quality:" + confStr);
        QualityConfig conf = QualityConfig.parse(confStr);
        if (conf != null) {
            staticQuality = conf;
        }
    }
}
