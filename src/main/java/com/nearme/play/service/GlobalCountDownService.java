/*
 * A bound service that counts whole seconds since it was created and exposes a binder stub to
 * clients. A Handler re-posts message 1 every 1000 ms and adds one to elapsedSeconds each time.
 * The binder forwards callback registration, countdown start and stop, and event reports to the
 * app's message center, and posts arena refreshes onto the handler. getRemainingTime, setDuration
 * and queryTimeOffset share startTime and timeOffset with the tick counter.
 */
package com.nearme.play.service;

import app.core.DailyArenaHelper;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.nearme.play.app.App;
import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.lang.ref.WeakReference;

public class GlobalCountDownService extends Service {

    public static final String TAG = GlobalCountDownService.class.getSimpleName();
    /**
     * One binder instance is returned to every client that binds.
     */
    private final GlobalCountDownBinder binder = new GlobalCountDownBinder();
    /**
     * Only CountDownHandler increases it, by 1 per tick.
     */
    private long elapsedSeconds = 0; // 已过去的时间，单位为秒

    CountDownHandler countDownHandler;
    /**
     * Both start at wall-clock milliseconds; setDuration later replaces them with the counter
     * value and the given duration.
     */
    private long startTime = System.currentTimeMillis();
    private long timeOffset = System.currentTimeMillis();

    public long getElapsedSeconds() {
        return elapsedSeconds;
    }

    public void setElapsedSeconds(long elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtil.registerSafely(this);
        QGLog.debug(TAG, "onCreate");
        // The handler is built on the thread that runs onCreate. It holds the service weakly, so
        // pending tick messages do not keep a destroyed service alive.
        countDownHandler = new CountDownHandler(new WeakReference<>(this));
        countDownHandler.sendEmptyMessageDelayed(1, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        QGLog.debug(TAG, "onDestroy");
        // Removing message 1 stops the tick chain; nothing re-posts it after this.
        countDownHandler.removeMessages(1);
        EventBusUtil.unregister(this);
    }

    static class CountDownHandler extends Handler {
        private WeakReference<GlobalCountDownService> serviceRef;

        public CountDownHandler(WeakReference<GlobalCountDownService> globalCountDownServiceWeakReference) {
            serviceRef = globalCountDownServiceWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && serviceRef.get() != null) {
                long elapsedSeconds = serviceRef.get().getElapsedSeconds();
                serviceRef.get().setElapsedSeconds(elapsedSeconds + 1);
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    class GlobalCountDownBinder extends GlobalCountDownService2.GlobalCountDownServiceStub {

        @Override
        public boolean registerCallback(String eventId, GamePreloadCallBack callBack) throws RemoteException {
            return App.getApp().getMessageCenter().registerCallback(eventId, callBack);
        }

        @Override
        public int startCountDown(String eventId, String preloadScene, String launchUrl, boolean isCountDown, GamePreloadCallBack iGamePreloadCallback) throws RemoteException {
            QGLog.debug(TAG, "getGamePreloadStatus packageName = " + eventId + " isBegin = " + isCountDown
                    + " launchUrl = " + launchUrl);
            return App.getApp().getMessageCenter().startCountDown(eventId, preloadScene, launchUrl, isCountDown, iGamePreloadCallback);
        }

        @Override
        public void stopCountDown(String eventId) throws RemoteException {
            QGLog.debug(TAG, "firebaseLogEvent. event = " + eventId);
            App.getApp().getMessageCenter().stopCountDown(eventId);
        }

        @Override
        public void reportCountDown(String eventId, String type, long orderTimeMs) throws RemoteException {
            QGLog.debug(TAG, "firebaseLogEvent. event = " + eventId + " pkg = " + type
                    + " duration = " + orderTimeMs);
            App.getApp().getMessageCenter().reportEvent(eventId, type, orderTimeMs);
        }

        /**
         * After setDuration(d) at count s, this returns d plus 1000 ms for every tick since then.
         * For example, setDuration(5000) at count 10, read at count 13, gives (13 - 10) * 1000 +
         * 5000 = 8000. Until setDuration runs, startTime still holds wall-clock milliseconds,
         * which are far above the counter, so the current time is returned instead.
         */
        @Override
        public long getRemainingTime() {

            long r = (getElapsedSeconds() - startTime) * 1000 + timeOffset;
            if (startTime > getElapsedSeconds()) {
                return System.currentTimeMillis();
            }
            return r;
        }

        /**
         * Posting moves the arena-card refresh from the calling thread onto the handler's looper
         * thread.
         */
        @Override
        public void setCountDownMode(int score) {
            QGLog.debug(TAG, "refreshDailyGameArena score = " + score);
            countDownHandler.post(() -> DailyArenaHelper.refreshDailyArenaCard(App.getApp(), score));
        }

        /**
         * The argument is not used; the method returns the current startTime.
         */
        @Override
        public long queryTimeOffset(long duration) {
            return startTime;
        }

        /**
         * Stores the duration and marks the current tick count as the base that getRemainingTime
         * measures from.
         */
        @Override
        public void setDuration(long duration) {
            timeOffset = duration;
            startTime = getElapsedSeconds();
        }
    }
}
