package com.ixtavio.mobad.base;

import android.os.Handler;
import android.os.Looper;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;
import com.ixtavio.mobad.api.IAd;

import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Life of one ad: load (each with its own request id) through doLoad, then the notify calls of
 * the network's callbacks, which reach the listener until the ad is destroyed (state 5). The
 * listener gets the calls its type supports: interaction, close.
 */
public abstract class AbstractAd implements IAd {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_DESTROYED = 5;

    private final int price;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile AdListeners.BaseListener listener;
    private volatile int state = STATE_IDLE;

    public AbstractAd(AdListeners.BaseListener listener) {
        this(0, listener);
    }

    public AbstractAd(int price, AdListeners.BaseListener listener) {
        this.price = price;
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    @Override
    public void load() {
        if (state == STATE_DESTROYED) {
            return;
        }
        state = STATE_LOADING;
        if (!doLoad(UUID.randomUUID().toString())) {
            notifyError(-1, "load fail");
        }
    }

    /** Starts loading; false when the request could not be sent. */
    protected abstract boolean doLoad(String requestId);

    @Override
    public int getEcpm() {
        return price;
    }

    /** The SDK's own source; ads of other networks say theirs. */
    @Override
    public int getAdSource() {
        return 0;
    }

    @Override
    public void destroy() {
        state = STATE_DESTROYED;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    protected void notifyLoaded() {
        AdListeners.BaseListener currentListener = listener;
        if (state == STATE_DESTROYED || currentListener == null) {
            return;
        }
        state = STATE_LOADED;
        currentListener.onAdLoaded();
    }

    /** Runs bind (which keeps the loaded ad) and reports the load as done when it succeeds. */
    protected void notifyLoadSuccess(Callable<Boolean> bind) {
        try {
            if (Boolean.TRUE.equals(bind.call())) {
                notifyLoaded();
            } else {
                notifyLoadFail(-1, "load bind fail");
            }
        } catch (Exception e) {
            notifyLoadFail(-1, String.valueOf(e));
        }
    }

    protected void notifyLoadFail(int code, String msg) {
        notifyError(code, msg);
    }

    protected void notifyError(int code, String msg) {
        AdListeners.BaseListener currentListener = listener;
        if (state == STATE_DESTROYED || currentListener == null) {
            return;
        }
        currentListener.onAdFailed(code, msg);
    }

    protected void notifyShow() {
        AdListeners.BaseListener currentListener = listener;
        if (state == STATE_DESTROYED || currentListener == null) {
            return;
        }
        state = STATE_SHOWN;
        if (currentListener instanceof AdListeners.InteractionListener) {
            ((AdListeners.InteractionListener) currentListener).onAdShow(0);
        }
    }

    /** The ad was seen; extra carries what the network tells of the exposure. */
    protected void notifyExposure(Object extra) {
        notifyShow();
    }

    protected void notifyClick() {
        AdListeners.BaseListener currentListener = listener;
        if (state == STATE_DESTROYED || currentListener == null) {
            return;
        }
        if (currentListener instanceof AdListeners.InteractionListener) {
            ((AdListeners.InteractionListener) currentListener).onAdClick("");
        }
    }

    protected void notifyClose() {
        notifyClosed();
    }

    protected void notifyClosed() {
        AdListeners.BaseListener currentListener = listener;
        if (state == STATE_DESTROYED || currentListener == null) {
            return;
        }
        state = STATE_CLOSED;
        if (currentListener instanceof AdCloseCallback.Listener) {
            ((AdCloseCallback.Listener) currentListener).onAdClose();
        }
    }

    /** Runs show on the main thread; a show that returns false or throws is reported as an error. */
    protected void runShow(final Callable<Boolean> show) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (state == STATE_DESTROYED) {
                    return;
                }
                try {
                    if (!Boolean.TRUE.equals(show.call())) {
                        notifyError(-1, "show fail");
                    }
                } catch (Exception e) {
                    notifyError(-1, "show fail: " + e);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
