/*
 * Background transaction that obtains a splash-screen description from the network or from local
 * storage, checks it, and then loads its image or confirms that its video is cached. onTask drives
 * the flow: requestSplashFromNet or SplashStorage supplies the dto, SplashValidator judges it,
 * prepareSplash and loadSplashResource fetch the resource, and hasValidResult decides success.
 * Results travel through notifySuccess and notifyFailed with numeric codes, alongside
 * SplashTracker and StatAgent events, and onTask itself returns null. A transaction reaches the
 * resource step only if it is the one that switches the static running flag from false to true.
 */
package app.core;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.heytap.cdo.splash.domain.dto.SplashDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.imageloader.ImageLoader;
import com.nearme.imageloader.LoadImageOptions;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.transaction.BaseTransation;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashLoadTransaction extends BaseTransation<SplashInfo> {

    public final String tag = "splash";

    /**
     * Set by the last successful network fetch and shared by all instances.
     */
    public static String odsId;
    public static String entranceId;

    /**
     * Claimed with compareAndSet in onTask; this class does not set it back to false.
     */
    public static AtomicBoolean running = new AtomicBoolean(false);

    /**
     * When false, a network request is made only on Wi-Fi; the one-argument constructor sets it to
     * true.
     */
    boolean allowMobile;

    int source;

    private final SplashTracker splashStore;

    public SplashLoadTransaction(final int source) {
        this(source, true);
    }

    public SplashLoadTransaction(final int source, final boolean flag) {
        super(0, Priority.HIGH);
        this.source = source;
        allowMobile = flag;
        splashStore = new SplashTracker(source);
    }


    private SplashInfo loadSplashResource(final SplashDto dto, final boolean flag) {
        if (dto == null)
            return null;

        SplashInfo splashInfo = null;
        if (!dto.isMedia()) {
            final ImageLoader imageLoader = AppServices.getImageLoader();
            // Without an image loader, no load is attempted and nothing is reported, so the method
            // returns null.
            if (imageLoader != null) {
                final int width = DeviceUtil.getScreenWidth(AppContextHolder.getAppContext());
                final LoadImageOptions.LoadImageOptionsBuilder loadImageOptionsBuilder = new LoadImageOptions.LoadImageOptionsBuilder();
                loadImageOptionsBuilder.setUrlOriginal(true);
                loadImageOptionsBuilder.setOverrideWidth(width);
                final LoadImageOptions build = loadImageOptionsBuilder.build();
                Object o = null;
                // A .gif URL is requested as GifDrawable, anything else as Drawable.
                // Either result is cast to Drawable below.
                if (isGifUrl(dto.getShowUrl())) {
                    o = imageLoader.loadImageSync(dto.getShowUrl(), build, GifDrawable.class);
                } else {
                    o = imageLoader.loadImageSync(dto.getShowUrl(), build, Drawable.class);
                }

                if (o != null) {
                    StatAgent.reportStageResult(getContext(), true, null);
                    splashStore.onDownloadSuccess();
                    splashInfo = new SplashInfo();
                    splashInfo.setImage((Drawable) o);
                    splashInfo.setSplashDto(dto);
                    // ready is true only for network-fetched splashes, because onTask passes
                    // isRequestByNet through prepareSplash.
                    splashInfo.setReady(flag);
                    splashInfo.setDuration(1);
                } else {
                    StatAgent.reportStageResult(getContext(), false, "load img fail");
                    splashStore.onDownloadFail(dto.getShowUrl());
                }
            }
        } else if (isMediaCached(dto.getShowUrl())) {
            splashStore.onCacheVideoSuccess();
            splashInfo = new SplashInfo();
            splashInfo.setSplashDto(dto);
            splashInfo.setReady(flag);
            splashInfo.setDuration(1);
            splashInfo.setLoaded(true);
        } else {
            splashStore.onCacheVideoFail(dto.getShowUrl());
        }

        return splashInfo;
    }

    private boolean hasValidResult(SplashInfo info) {
        boolean valid = false;
        if (info != null) {
            // A media splash counts only if it is marked loaded, and an image splash only if a
            // drawable was set.
            if (info.getSplashDto().isMedia()) {
                valid = info.isLoaded();
            } else {
                valid = info.getImage() != null;
            }
        }
        return valid;
    }

    private boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.contains(".")) {
            return false;
        }
        String[] paths = url.split("\\.");

        if (paths.length > 1) {
            String type = paths[paths.length - 1].toLowerCase();
            return "gif".equals(type);
        }

        return false;
    }


    private SplashDto requestSplash(final SplashRequest splashRequest) throws BaseDALException {
        return this.fetchSplash(splashRequest);
    }

    private SplashDto fetchSplash(final BaseRequest request) {
        final SplashFetcher splashFetcher = new SplashFetcher();
        SplashDto splashDto = splashFetcher.fetch(request);
        // Called after every fetch, whether or not a dto came back, to pass the fetcher's stats on
        // with code 12.
        notifyFailed(12, splashFetcher.getStats());
        return splashDto;
    }

    protected boolean isMediaCached(final String s) {
        // The VideoCacheManager check comes first, and the SplashConfigUtil cache is consulted
        // only when it misses.
        if (SplashConfigUtil.isCachedIn(new VideoCacheManager(), s)) {
            return true;
        }
        return SplashConfigUtil.getInstance().isCached(s);
    }

    protected SplashInfo prepareSplash(final SplashDto splashDto, final boolean ready) {
        if (splashDto == null) {
            SplashLog.debug("splash", "load res fail，dto is null");
            return null;
        }
        StatAgent.reportStageStart(getContext());

        SplashInfo splash;
        // An id of 0 is treated as unusable and reported as a failed stage without loading
        // anything.
        if (0L != splashDto.getId()) {
            splash = loadSplashResource(splashDto, ready);
        } else {
            splash = null;
            StatAgent.reportStageResult(getContext(), false, "splashDto.getId == 0");
        }
        return splash;
    }


    @Override
    protected SplashInfo onTask() {
        final boolean isRequestByNet;
        // Source 2 reads the stored splash; every other source value requests a fresh one over the
        // network.
        if (2 != source) {
            isRequestByNet = true;
        } else {
            isRequestByNet = false;
        }

        splashStore.onGetSplash(source);
        NetworkUtil.NetworkState networkState = NetworkUtil.getNetworkState(AppContextHolder.getAppContext());
        // The Wi-Fi rule applies only to network requests, so a stored splash is used on any
        // connection. This early return also skips cleanExpiredFiles.
        if (isRequestByNet && !allowMobile && !networkState.getName().equals("wifi")) {
            splashStore.onLoadFail(15, "splash must request in wifi");
            notifyFailed(15, "splash must request in wifi");
            return null;
        }
        String message = "isRequestByNet:" + isRequestByNet;

        SplashDto dto = null;
        if (isRequestByNet) {
            dto = this.requestSplashFromNet(networkState.getName().toUpperCase());
        } else {
            dto = SplashStorage.getSplash();
        }

        if (dto != null) {
            splashStore.onRequestSuccess(dto);
            if (SplashValidator.isSplashValid(dto)) {
                splashStore.onDtoValid(dto);

                if (isRequestByNet) {
                    notifySuccess(null, 8);
                } else {
                    notifySuccess(null, 9);
                }

                // Only a transaction that switches running from false to true loads the resource;
                // the others stop after reporting the valid dto.
                if (running.compareAndSet(false, true)) {
                    splashStore.onStartLoadResource();
                    SplashInfo splash = this.prepareSplash(dto, isRequestByNet);
                    splashStore.reportImageLoad(splash);
                    if (hasValidResult(splash)) {
                        // The timestamp returned by the tracker is stored on the splash before the
                        // splash is delivered.
                        long timestamp = splashStore.onLoadResourceSuccess();
                        splash.setTimestamp(timestamp);
                        if (isRequestByNet) {
                            notifySuccess(splash, 3);
                        } else {
                            notifySuccess(splash, 6);
                        }
                    } else {
                        splashStore.onLoadResourceFail();
                        if (isRequestByNet) {
                            notifyFailed(2, null);
                        } else {
                            notifyFailed(5, null);
                        }

                    }
                }
            } else {
                splashStore.onDtoInvalid(dto);
                if (isRequestByNet) {
                    notifySuccess(null, 10);
                } else {
                    notifySuccess(null, 11);
                }
            }
        } else {
            splashStore.onRequestFail();
            if (isRequestByNet) {
                notifyFailed(4, null);
            } else {
                notifyFailed(7, null);
            }
        }
        // Runs on every path except the Wi-Fi rejection; the method always returns null, because
        // results go out through the notify calls.
        SplashStorage.cleanExpiredFiles();
        return null;
    }


    protected SplashDto requestSplashFromNet(final String networkModel) {
        final long currentTimeMillis = System.currentTimeMillis();
        SplashDto splashDto = null;
        try {
            StatAgent.reportStageOpen(getContext());
            // The uppercased network name, for example WIFI, is passed to the request URL builder.
            splashDto = requestSplash(new SplashRequest(SplashStorage.buildRequestUrl("/splash/actual", networkModel)));
            String message = "requestSplash splashDto:" + splashDto;
            if (splashDto != null) {
                // A received dto is saved through SplashStorage, and its ids are copied into the
                // static fields before the stage is reported as a success.
                SplashStorage.saveSplash(splashDto);
                SplashLoadTransaction.odsId = splashDto.getOdsId();
                SplashLoadTransaction.entranceId = splashDto.getEntraceId();
                StatAgent.reportStageOutcome(getContext(), true, null);
            } else {
                StatAgent.reportStageOutcome(getContext(), false, "splashDto == null");
            }
        } catch (Throwable t) {
            StatAgent.reportStageOutcome(getContext(), false, "request fail");
            t.printStackTrace();
            String message = "printStackTrace:" + t.getMessage();
        }
        // Logs the elapsed milliseconds after both success and failure.
        SplashLog.info(tag, "request finish#" + (System.currentTimeMillis() - currentTimeMillis));
        return splashDto;
    }


}
