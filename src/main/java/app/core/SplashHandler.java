/*
 * Drives one splash screen on the main thread: api data and cached data race, the first to arrive
 * is shown in a lazily built plugin view, and the splash is ended through the callback's onError
 * at most once. Transaction results arrive through onTransactionSucess and onTransactionFailed,
 * which pick an outcome and post Handler messages. handleMessage then shows the data, reads the
 * cache, ticks the skip countdown or exits. Each new exit schedule replaces the pending one, and
 * exitDone ignores every exit after the first. The shared startTime feeds the minimum display
 * delay, the resource wait and the elapsed-time statistics.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.cdo.splash.domain.dto.AdInfoDto;
import com.heytap.cdo.splash.domain.dto.SplashDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.splash.SplashCallback;
import com.nearme.splash.loader.plugin.widget.SplashPluginView;
import com.nearme.transaction.TransactionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashHandler extends Handler implements TransactionListener<SplashInfo> {

    /**
     * Static, so they hold the ids of the splash most recently shown by any handler; showSplash
     * sets them.
     */
    public static String currentOdsId = null;
    public static String currentEntranceId = null;
    /**
     * Delay before the first cache read; the read happens only if no api result has cancelled
     * message 4 by then.
     */
    private static long readCacheDelay = 1000;
    /**
     * Time budget, measured from startTime, for waiting on resources or a failed cache before
     * exiting; with 2000 and 600 ms elapsed, the wait is 1400 ms.
     */
    public static final long proofTime = AppContextHolder.isLowEndDevice() ? 3000 : 2000;
    /**
     * Static and shared by all instances: each constructor overwrites it, and the exit handler
     * resets it to 0.
     */
    private static long startTime = 0L;

    private Context context;
    private SplashCallback splashCallback;
    private SplashPluginView pluginView;
    private long splashId = 0;
    private int showState = 0;  // 0:初始状态 1:已显示api数据  2:已显示缓存数据
    private String odsId, entranceId;
    /**
     * Lets only the first of the resource events 8 and 9 start a wait.
     */
    private AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Set when message 4 is first handled, so the cache is read at most once.
     */
    private boolean cacheReadStarted = false;
    /**
     * Set by the first exit message handled; later exit messages only clear the splash-showing
     * flag.
     */
    private boolean exitDone = false;
    /**
     * Guards showState so api data and cache data cannot both claim the first display.
     */
    private final Object lock = new Object();

    /**
     * Ad tracking URLs captured in showSplash; they stay null without ad info, and the report
     * methods skip null or empty lists.
     */
    private List<String> exposeBeginUrls = null;
    private List<String> exposeEndUrls = null;
    private List<String> clickUrls = null;
    private SplashStatListener statListener = new SplashStatListener();
    /**
     * Server-supplied stat entries from the shown splash, merged into the display stats and the
     * second exit event.
     */
    private Map<String, String> extraStats = new HashMap<>();
    /**
     * Counts the two sources that can still fail, the api request and the cache load; the failure
     * that brings it to 0 exits without waiting.
     */
    private AtomicInteger pendingCount = new AtomicInteger(2);
    /**
     * Makes startCacheTimeout schedule message 4 at most once; the constructor's call claims it.
     */
    private AtomicBoolean cacheRequested = new AtomicBoolean(false);

    public SplashHandler(Context context, SplashCallback callback) {
        // Bound to the main looper, so every message, and with it every view change and exit, runs
        // on the main thread.
        super(Looper.getMainLooper());
        this.context = context;
        this.splashCallback = callback;
        startTime = System.currentTimeMillis();
        SplashLog.warn("splash_tech", "really splash biz start time  =  "+startTime);
        startCacheTimeout(readCacheDelay);
        SplashConfigUtil.getInstance().setSplashShowing(true);
    }

    /**
     * Returns url unchanged when there is no ad info or all three ad fields are empty; otherwise
     * it adds adid, adpos and adcontent. appendQueryParams drops only empty values, so adId 0 with
     * adPos "p1" still appends adid=0 and adpos=p1, while an empty transparent is left out.
     */
    private String appendAdParams(SplashDto dto, String url) {
        AdInfoDto adInfoDto = dto.getAdInfo();
        long adId = adInfoDto == null ? 0 : adInfoDto.getAdId();
        String adPos = adInfoDto == null ? "" : adInfoDto.getAdPos();
        String transparent = adInfoDto == null ? "" : adInfoDto.getTransparent();
        if (adInfoDto == null || (adId <= 0 && TextUtils.isEmpty(adPos)
                && TextUtils.isEmpty(transparent))) {
            return url;
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("adid", String.valueOf(adId));
        extra.put("adpos", adPos);
        extra.put("adcontent", transparent);
        return appendQueryParams(url, extra);
    }

    /**
     * 构造通用统计参数
     */
    private Map<String, String> buildStatParams(SplashInfo splashInfo) {
        // reqType is 1 for a ready SplashInfo and 2 otherwise; ep_t is the milliseconds since
        // startTime.
        Map<String, String> map = new HashMap<>();
        map.put("opt_obj", String.valueOf(splashId));
        map.put("splash_id", String.valueOf(splashId));
        map.put("reqType", splashInfo.isReady() ? "1" : "2");
        map.put("img", String.valueOf(splashInfo.getDuration()));
        map.put("sp", "6");
        map.put("opPath", StatAgent.dumpStats());
        map.put("ep_t", String.valueOf(System.currentTimeMillis() - startTime));
        map.put("img_t", String.valueOf(splashInfo.getTimestamp()));
        map.put("net_type", NetworkUtil.getNetworkState(AppContextHolder.getAppContext()).getName());

        // The dto's stat map becomes extraStats, replaced by an empty map when it has more than 50
        // entries, and it is merged last, so a server key such as sp overrides the value set
        // above.
        if (null != splashInfo.getSplashDto() && null != splashInfo.getSplashDto().getStat()) {
            extraStats = splashInfo.getSplashDto().getStat();
            if (null == extraStats || extraStats.size() > 50) {
                extraStats = new HashMap<>();
            }
            map.putAll(extraStats);
        }
        return map;
    }

    private void showSplash(final SplashInfo splashInfo) {
        SplashDto data = splashInfo.getSplashDto();
        // With no dto nothing can be shown, so the splash exits with remark 12, still subject to
        // scheduleExit's 700 ms minimum.
        if (data == null) {
            scheduleExit(12);
            return;
        }
        SplashLog.info("splash", "doShowSplash show splash data = " + splashInfo.getSplashDto());
        this.splashId = data.getId();
        this.odsId = data.getOdsId();
        this.entranceId = data.getEntraceId();

        // Published in static fields so other code can read the ids of the current splash.
        currentOdsId = data.getOdsId();
        currentEntranceId = data.getEntraceId();

        final String jumpUrl = data.getJumpUrl();
        boolean skipAble = data.isSkip();
        long showTime = data.getShowTime();
        boolean isMedia = data.isMedia();

        // Tracking URLs are taken only when ad info exists; otherwise the lists keep their earlier
        // values.
        if (data.getAdInfo() != null) {
            AdInfoDto adInfoDto = splashInfo.getSplashDto().getAdInfo();
            exposeBeginUrls = adInfoDto.getExposeBeginUrls();
            exposeEndUrls = adInfoDto.getExposeEndUrls();
            clickUrls = adInfoDto.getClickUrls();
        }

        SplashPluginView splashView = getPluginView();
        // A click target exists only with a jump URL: the ad-augmented URL is written back to the
        // dto, and a click reports the click URLs and then exits at once with remark 3, passing
        // the URL to onError.
        if (!TextUtils.isEmpty(jumpUrl)) {
            String legalJumpUrl = appendAdParams(data, jumpUrl);
            data.setJumpUrl(legalJumpUrl);
            splashView.setOnSplashClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportClickUrls();
                    sendExitMessage(3, legalJumpUrl, 0);
                }
            });
        }
        splashView.setIsSkip(skipAble);
        // Non-media splashes show the decoded image; media splashes play the show URL as video.
        if (!isMedia) {
            splashView.setDrawable(splashInfo.getImage());
        } else {
            splashView.showVideo(data.getShowUrl());
        }

        // Begin-exposure URLs are requested before the callback decides to display, so they go out
        // even if onViewEvent returns false.
        reportExposeBegin();

        Map<String, String> metadata = buildStatParams(splashInfo);

        // The callback gets a copy, so its changes do not reach the metadata reused for the stats
        // below.
        boolean isSuccess = splashCallback.onViewEvent(splashView, new HashMap<String, String>(metadata));
        if (isSuccess) {
            Map<String, String> param = new HashMap<>(metadata);
            SplashStatReporter.reportEvent10007("777", param);

            // The second event and the ad info tracking are skipped when the network is
            // unavailable.
            if (NetworkUtil.getNetworkState(context) != NetworkUtil.NetworkState.UNAVAILABLE) {
                param.put("page_id", String.valueOf(5004));
                SplashStatReporter.reportEvent5005("934", param);
                SplashStatReporter.trackAdInfo(data.getAdInfo());
            }
            StatAgent.recordStat("sh_" + (splashInfo.isReady() ? 1 : 0), true);
            // Only images get a countdown and a timed exit. A showTime of 0 or less becomes 3000
            // ms, and the remark-5 exit replaces the 3000 ms fallback queued by postSplashData;
            // media splashes rely on whatever exit is already pending.
            if (!isMedia) {
                showTime = (showTime <= 0) ? 3000 : showTime;
                startSkipCountdown(showTime);
                scheduleExitAt(5, showTime);
            }
        } else {
            // A refused display records the failure with type 2, remark 16 and fresh timings but
            // schedules no exit itself; the exit already pending still applies.
            StatAgent.recordStat("sh_" + (splashInfo.isReady() ? 1 : 0), false);
            metadata.put("type", "2");
            metadata.put("remark", String.valueOf(16));
            metadata.put("img_t", String.valueOf(splashInfo.getTimestamp()));
            metadata.put("ep_t", String.valueOf(System.currentTimeMillis() - startTime));
            SplashStatReporter.reportEvent10007("710", metadata);
        }
    }

    /**
     * Report splash exit status
     *
     * @param exitRemark exit status code
     */
    private void reportExit(int exitRemark) {
        if (splashCallback != null) {
            long splashId = getSplashId();
            // Per-remark events are sent only after a splash has been shown, that is, with an id
            // above 0. Remarks 3, 4 and 5 choose the event ids; any other remark clears the first
            // event type, so this block sends nothing.
            if (splashId > 0) {
                Map<String, String> param1 = new HashMap<>();
                String exitSecondEventId = "933";
                String exitFirstEventType = "10005";
                String exitFirstEventId = null;
                String exitSecondEventType;
                String type;
                switch (exitRemark) {
                    case 3:
                        exitFirstEventId = "5003";
                        type = "1";
                        exitSecondEventType = "5005";
                        break;
                    case 4:
                        exitFirstEventId = "5081";
                        type = "2";
                        exitSecondEventType = "5005";
                        break;
                    case 5:
                        param1.put("remark", String.valueOf(1));
                        exitSecondEventType = "5005";
                        exitFirstEventId = "5082";
                        exitSecondEventId = "943";
                        type = null;
                        break;
                    default:
                        exitSecondEventId = null;
                        exitSecondEventType = null;
                        exitFirstEventType = null;
                        type = null;
                        break;
                }

                param1.put("opt_obj", String.valueOf(splashId));
                param1.put("splash_id", String.valueOf(splashId));
                param1.put("sp", "6");

                // The second event reuses param1, so it carries the first event's keys plus type,
                // page_id and the server stats; it is sent only when the network is available.
                if (!TextUtils.isEmpty(exitFirstEventType) && !TextUtils.isEmpty(exitFirstEventId)) {
                    SplashStatReporter.reportEvent(exitFirstEventType, exitFirstEventId,
                            param1);

                    if (NetworkUtil.getNetworkState(context) != NetworkUtil.NetworkState.UNAVAILABLE) {
                        if (!TextUtils.isEmpty(type)) {
                            param1.put("type", type);
                        }
                        param1.put("page_id", String.valueOf(5004));
                        param1.putAll(extraStats);
                        SplashStatReporter.reportEvent(exitSecondEventType, exitSecondEventId, param1);
                    }
                }
            }

            // Every remark other than 3, 4 and 5 also sends a 710 event carrying the remark, even
            // when no splash was shown and the id is 0.
            if (5 != exitRemark
                    && 3 != exitRemark
                    && 4 != exitRemark) {
                Map<String, String> param2 = new HashMap<>();
                param2.put("opt_obj", String.valueOf(splashId));
                param2.put("splash_id", String.valueOf(splashId));
                param2.put("remark", String.valueOf(exitRemark));
                param2.put("type", "1");
                param2.put("sp", "6");
                param2.put("opPath", StatAgent.dumpStats());
                param2.put("ep_t", String.valueOf(System.currentTimeMillis() - startTime));
                SplashStatReporter.reportEvent10007("710", param2);
            }
        }
    }

    /**
     * Rebuilds url with each non-empty key and value appended as a query parameter, in HashMap
     * order. An empty url or any exception returns the input unchanged, because resultUrl is
     * replaced only after the builder succeeds.
     */
    private String appendQueryParams(String url, Map<String, String> extra) {
        String resultUrl = url;
        try {
            if (TextUtils.isEmpty(resultUrl)) {
                return url;
            }

            Uri built = Uri.parse(resultUrl);
            Uri.Builder builder = built.buildUpon();
            if (extra != null) {
                Set<String> keys = extra.keySet();
                for (String key : keys) {
                    String value = extra.get(key);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        builder.appendQueryParameter(key, value);
                    }
                }
                resultUrl = builder.toString();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return resultUrl;
    }

    protected void cancelCacheTimeout() {
        // Removes only a queued cache-read message; a read already started goes on.
        removeMessages(4);
    }

    /**
     * Remarks 3, 4 and 10 exit without delay; the others wait until 700 ms have passed since
     * startTime. A remark 8 arriving 250 ms after start exits 450 ms later, and one arriving after
     * 900 ms exits at once.
     */
    public void scheduleExit(int exitRemark) {
        long delayTime = 0;
        if (exitRemark != 4
                && exitRemark != 3
                && exitRemark != 10) {
            delayTime = 700 - (System.currentTimeMillis() - startTime);
        }
        delayTime = delayTime > 0 ? delayTime : 0;

        scheduleExitAt(exitRemark, delayTime);
    }

    public void scheduleExitAt(int exitRemark, long delayTime) {
        sendExitMessage(exitRemark, null, delayTime);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Countdown tick: msg.obj holds the time shown a second ago, so one second is
            // subtracted before showing it again.
            case 3: {
                if (msg.obj instanceof Long) {
                    startSkipCountdown((Long) msg.obj - 1000);
                }
                break;
            }
            // Cache-read timeout: starts the cache read once, and SplashCache reports back through
            // this listener.
            case 4: {
                if (!cacheReadStarted) {
                    cacheReadStarted = true;
                    SplashLog.info("splash_tech", "start read cache");
                    SplashCache.readCache(context, this);
                }
                break;
            }
            case 2: {
                if (context != null && msg.obj instanceof SplashInfo) {
                    showSplash((SplashInfo) msg.obj);
                }
                break;
            }
            // Exit: reporting and the callback run only the first time; msg.obj carries a URL only
            // for click exits.
            case 1: {
                SplashLog.info("splash", "handle exit msg ： " + msg.arg1 + " | " + exitDone);
                if (!exitDone) {
                    exitDone = true;
                    if (splashCallback != null) {
                        int exitRemark = msg.arg1;
                        String jumpUrl = null;
                        if (msg.obj instanceof String) {
                            jumpUrl = (String) msg.obj;
                        }
                        // 没有拿到数据的时候exit无曝光
                        if (getSplashId() > 0) {
                            reportExposeEnd();
                        }
                        reportExit(exitRemark);
                        SplashLog.warn("splash", "invoke splash exit ： " + exitRemark);
                        startTime = 0L;
                        splashCallback.onError(exitRemark, jumpUrl);
                    }
                    // The player is released even when there is no callback.
                    getPluginView().releasePlayer();
                }

                // Cleared on every exit message, including those ignored by exitDone.
                SplashConfigUtil.getInstance().setSplashShowing(false);
            }
            default:
                break;
        }
    }

    /**
     * Keeps a single pending exit: removeMessages(1) drops the earlier one, so the latest schedule
     * wins. A delay of 0 or less posts at the front of the queue, so the exit runs before show or
     * countdown messages already queued.
     */
    protected void sendExitMessage(int exitRemark, String jumpUrl, long delayTime) {
        SplashLog.info("HXLVI", "exitSplash type: " + exitRemark + " delay: " + delayTime + " time: " + System.currentTimeMillis());

        removeMessages(1);
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = exitRemark;
        msg.obj = jumpUrl;
        if (delayTime > 0) {
            sendMessageDelayed(msg, delayTime);
        } else {
            sendMessageAtFrontOfQueue(msg);
        }
    }

    protected long getSplashId() {
        return splashId;
    }

    /**
     * Created on first use, so showSplash, the countdown and the exit all work on the same view.
     */
    protected SplashPluginView getPluginView() {
        if (pluginView == null) {
            createPluginView();
        }
        return pluginView;
    }

    protected void createPluginView() {
        pluginView = new SplashPluginView(context, this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pluginView.setLayoutParams(lp);

        // Skip exits at once with remark 4, which scheduleExit exempts from the 700 ms minimum.
        pluginView.setOnSkipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleExit(4);
            }
        });

        // One-shot: the listener removes itself on the first draw, so onFinish is called once.
        pluginView.setOnDrawListener(new SplashPluginView.OnDrawListener() {
            @Override
            public void onDraw() {
                if (pluginView != null) {
                    pluginView.setOnDrawListener(null);
                }
                if (splashCallback != null) {
                    splashCallback.onFinish();
                }
            }
        });
    }

    @Override
    public void onTransactionSucess(final int requestId, final int event, final int whatId,
            final SplashInfo data) {
        // Api data (3) and cache data (6) race under lock: the first sets showState and is posted,
        // and the later one is logged and dropped. Api data also cancels the pending cache read.
        switch (whatId) {
            case 3:
                cancelCacheTimeout();
                SplashLog.info("splash", "show splash from api data");
                synchronized (lock) {
                    if (showState <= 0) {
                        showState = 1;
                        postSplashData(data);
                        SplashLog.info("splash", "onTransactionSucess show splash data = " + data.getSplashDto());
                    } else {
                        SplashLog.info("splash", "show splash from api data fail,maybe showed by cache data");
                    }
                }
                break;
            case 6:
                SplashLog.info("splash", "show splash from cache data");
                synchronized (lock) {
                    if (showState <= 0) {
                        showState = 2;
                        postSplashData(data);
                    } else {
                        SplashLog.info("splash", "show splash from cache data fail,maybe showed by api data");
                    }
                }
                break;
            // Resource events 8 and 9: the first cancels the cache read and waits out the rest of
            // proofTime before exiting; loadingFlag makes later ones do nothing.
            case 8:
            case 9:
                if (loadingFlag.compareAndSet(false, true)) {
                    SplashLog.info("splash", "waiting for loading splash resource");
                    cancelCacheTimeout();
                    waitForResource(whatId, proofTime - (System.currentTimeMillis() - startTime));
                }
                break;
            // Remark 10 exits immediately; remark 11 waits for the 700 ms minimum.
            case 10:
                cancelCacheTimeout();
                scheduleExit(10);
                break;
            case 11:
                scheduleExit(11);
                break;
        }
    }

    protected void startCacheTimeout(long delayTime) {
        // Runs only on the first call per handler, because cacheRequested is never reset; later
        // calls do nothing, whatever their delay.
        if (cacheRequested.compareAndSet(false, true)) {
            removeMessages(4);
            sendEmptyMessageDelayed(4, delayTime);
            SplashLog.info("splash", "read cache waiting: " + delayTime);
        }
    }

    /**
     * Shows the whole seconds left, by integer division, so 2500 shows 2. While more than one
     * second remains, it posts message 3 again a second later: for 3000 the text goes 3, 2, 1 and
     * stops.
     */
    public void startSkipCountdown(long time) {
        getPluginView().setSkipTextDelay(String.valueOf(time / 1000));
        if (time > 1000) {
            removeMessages(3);
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = time;
            sendMessageDelayed(msg, 1000);
        }
    }

    @Override
    public void onTransactionFailed(int requestId, int event, int whatId, Object data) {
        switch (whatId) {
            case 2: {
                scheduleExit(8);
                break;
            }
            // Cache load failed: if the api request is still pending, the remark-13 exit waits out
            // the rest of proofTime, which may already be spent; if this is the second failure, it
            // exits at once.
            case 7: {
                long cacheTime = proofTime - (System.currentTimeMillis() - startTime);
                cacheTime = pendingCount.decrementAndGet() > 0 ? cacheTime : 0L;
                SplashLog.info("splash", "load cache failed, time exit delay = " + cacheTime);
                scheduleExitAt(13, cacheTime);
                break;
            }
            // Api request failed: it exits with remark 13 only when the cache has also failed;
            // otherwise the cache result is awaited.
            case 4: {
                SplashLog.info("splash", "request splash api failed");
                startCacheTimeout(0);
                if (pendingCount.decrementAndGet() <= 0) {
                    scheduleExit(13);
                }
                break;
            }
            case 5: {
                scheduleExit(9);
                break;
            }
            // The statistics cases only report and never change the exit; 13 reports even without
            // params, using an empty map, while 12 reports only when params are given.
            case 13: {
                Map<String, String> params = (Map<String, String>) data;
                if (params == null) {
                    params = new HashMap<>();
                }
                params.put("sp", "6");
                SplashStatReporter.reportEvent10007("706", params);
                break;
            }
            case 12: {
                Map<String, String> params = (Map<String, String>) data;
                if (params != null) {
                    params.put("sp", "6");
                    SplashStatReporter.reportEvent("100111", "1007", params);
                }
                break;
            }
        }
    }

    /**
     * Drops any display message still queued, posts the new data for showSplash and queues a
     * fallback exit with remark 15 after 3000 ms, replacing any pending exit.
     */
    protected void postSplashData(SplashInfo data) {
        removeMessages(2);
        removeMessages(6);
        removeMessages(7);
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = data;
        this.sendMessage(msg);

        scheduleExitAt(15, 3000);
    }

    /**
     * Each tracking URL is requested through SplashCache with statListener, which reports the
     * outcome of each URL.
     */
    protected void reportExposeEnd() {
        if (exposeEndUrls != null && exposeEndUrls.size() > 0) {
            for (String url : exposeEndUrls) {
                SplashCache.requestUrl(url, statListener);
            }
        }
    }

    protected void reportExposeBegin() {
        if (exposeBeginUrls != null && exposeBeginUrls.size() > 0) {
            for (String url : exposeBeginUrls) {
                SplashCache.requestUrl(url, statListener);
            }
        }
    }

    protected void reportClickUrls() {
        if (clickUrls != null && clickUrls.size() > 0) {
            for (String url : clickUrls) {
                SplashCache.requestUrl(url, statListener);
            }
        }
    }

    /**
     * A delay of 0 or less, once proofTime is spent, makes the exit immediate; event 8 maps to
     * remark 6 and any other to remark 7.
     */
    protected void waitForResource(int type, long delayTime) {
        SplashLog.info("splash", "wait for load resource, time delay = " + delayTime + "ms, time proof = " + proofTime + "ms");
        if (8 == type) {
            scheduleExitAt(6, delayTime);
        } else {
            scheduleExitAt(7, delayTime);
        }
    }

    /**
     * Reports each tracking request: on success, the URL and returned code with remark 1; on
     * failure, only when data is present, its string as the URL with remark 2.
     */
    class SplashStatListener implements TransactionListener<NamedCount> {
        @Override
        public void onTransactionSucess(int requestId, int event, int whatId, NamedCount data) {
            String url = data.getName();
            int code = data.getCount();
            Map<String, String> params = new HashMap<>();
            params.put("mor", url);
            params.put("code", String.valueOf(code));
            params.put("opt_obj", String.valueOf(getSplashId()));
            params.put("splash_id", String.valueOf(getSplashId()));
            params.put("remark", "1");
            params.put("sp", "6");
            SplashStatReporter.reportEvent10005("5101", params);
        }

        @Override
        public void onTransactionFailed(int requestId, int event, int whatId, Object data) {
            String url = null;
            if (data != null) {
                url = data.toString();
                Map<String, String> params = new HashMap<>();
                params.put("mor", url);
                params.put("opt_obj", String.valueOf(getSplashId()));
                params.put("splash_id", String.valueOf(getSplashId()));
                params.put("remark", "2");
                params.put("sp", "6");
                SplashStatReporter.reportEvent10005("5101", params);
            }
        }
    }
}
