/*
 * Measures foreground time and reports it in whole seconds as the service registry's launch-time
 * event. Elapsed milliseconds since startTime go to one preference key, written every 3 s by an
 * RxJava timer and by onAppStop; reportOnlineTime sends what is stored and moves startTime to now,
 * and callers then clear the preferences. The expected order is onAppInit once, then
 * onAppStart/onAppStop pairs, then onAppDestroy; onAppInit first sends and clears any value
 * already stored. Timer ticks and onAppStop lock on the class, so a tick can't fall between stop's
 * save, report and clear.
 */
package com.nearme.play.common.stat;

import app.core.RxSchedulers;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class OnlineTimeStat {
    /**
     * Stays 0 until onAppInit or onAppStart sets it; each report moves it to now.
     */
    private static long startTime;
    private static IPreference prefs = PreferenceHelper.getNamed(BaseApp.getInstance(), "sp_stat_online_v2");
    /**
     * onAppStop disposes it but keeps the reference, so non-null means onAppInit has run and
     * onAppDestroy hasn't.
     */
    private static Disposable timerDisposable;
    private static boolean isForeground = true;

    private static void clearPrefs() {
        QGLog.debug("stat_online_time", "清除保存时长");
        prefs.clearAll();
    }

    public static void onAppDestroy() {
        QGLog.debug("stat_online_time", "app销毁");
        OnlineTimeStat.reportOnlineTime();
        OnlineTimeStat.clearPrefs();
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public static void onAppInit() {
        QGLog.debug("stat_online_time", "app初始化");
        startTime = System.currentTimeMillis();
        QGLog.debug("stat_online_time", "app init, 记录时间：" + startTime);
        OnlineTimeStat.reportOnlineTime();
        OnlineTimeStat.clearPrefs();
        OnlineTimeStat.startTimer();
    }

    public static void onAppStart() {
        startTime = System.currentTimeMillis();
        QGLog.debug("stat_online_time", "app Start, 记录时间：" + startTime);
        resumeTiming();
        // Only once onAppInit has started the timer: a first tick before it would overwrite the
        // time left over from an earlier run before onAppInit reports it.
        if (timerDisposable != null) {
            OnlineTimeStat.startTimer();
        }
    }

    public static synchronized void onAppStop() {
        QGLog.debug("stat_online_time", "app stop");
        // Save comes first because reportOnlineTime reads only the stored value, not startTime.
        OnlineTimeStat.saveOnlineTime();
        OnlineTimeStat.pauseTiming();
        OnlineTimeStat.reportOnlineTime();
        OnlineTimeStat.clearPrefs();
        // Disposed but kept, so onAppStart knows to start it again.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private static void pauseTiming() {
        isForeground = false;
    }


    private static void resumeTiming() {
        isForeground = true;
    }

    // save the online time elapsed since startTime to sp
    private static void saveOnlineTime() {
        // Overwrites and never adds; moving startTime on each report is what keeps a span from
        // being counted twice.
        long interval = System.currentTimeMillis() - startTime;
        QGLog.debug("stat_online_time", "保存累计时长：" + interval);
        prefs.save("key_sp_online_time_v2", interval);
    }

    // report online time and reset startTime
    private static void reportOnlineTime() {
        try {

            // Truncates to seconds: 29999 ms sends 29, and anything under 1000 ms gives 0 and
            // sends nothing; startTime is reset either way.
            long spOnlineTime = OnlineTimeStat.prefs.getLong("key_sp_online_time_v2", 0L);
            long useTime = spOnlineTime / 1000;

            if (useTime > 0) {
                QGLog.debug("stat_online_time", "发送统计时长：" + useTime + "s");
                // Both branches send the same fields and differ only in the flag given to
                // getStatType.
                if (StatConstant.StatEvent.OVERSEA_LAUNCH_TIME == BaseApp.getInstance().getServiceRegistry().getLaunchTimeEvent()) {
                    StatAgent event = StatManager.getInstance().createEvent(BaseApp.getInstance().getServiceRegistry().getLaunchTimeEvent(), StatManager.getStatType(true));
                    event.putValue("use_time", String.valueOf(useTime));
                    event.remove("enter_id");
                    event.remove("enter_mod");
                    event.send();
                } else {
                    StatAgent event = StatManager.getInstance().createEvent(BaseApp.getInstance().getServiceRegistry().getLaunchTimeEvent(), StatManager.getStatType(false));
                    event.putValue("use_time", String.valueOf(useTime));
                    event.remove("enter_id");
                    event.remove("enter_mod");
                    event.send();
                }
            } else {
                QGLog.debug("stat_online_time", "本地没有时长记录，不需要统计");
            }
            OnlineTimeStat.startTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // start a timer and check time interval
    private static void startTimer() {
        // A live subscription is kept, so repeated onAppStart calls don't stack timers.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }

        timerDisposable = Observable.interval(0L, 3L, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.io())
                .subscribe(aLong -> {
                    synchronized (OnlineTimeStat.class) {
                    if (isForeground) {

                        // Without this guard a tick would store the whole epoch time as elapsed.
                        if (startTime == 0L) {
                            return;
                        }
                        OnlineTimeStat.saveOnlineTime();
                        // Reports in chunks: the first tick at or past 30000 ms sends about 30 s
                        // and restarts the span, so 45 s in the foreground sends 30 s from a tick
                        // and 15 s from onAppStop.
                        if (OnlineTimeStat.prefs.getLong("key_sp_online_time_v2", 0L) >= 1000 * 30) {
                            OnlineTimeStat.reportOnlineTime();
                            OnlineTimeStat.clearPrefs();
                        }
                    }
                    }
                });
    }
}
