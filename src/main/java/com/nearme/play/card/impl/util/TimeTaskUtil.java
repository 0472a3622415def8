/*
 * Keeps a process-wide list of objects and, while running, advances each GameDownloadInfo's start
 * time by 1000 ms once per second on a java.util.Timer thread. Callers register objects with
 * addObj and call startTimer. The timer stops itself and clears the list when the list is found
 * empty, or when the last object is removed. All list access and timer state changes synchronize
 * on the single instance, including the timer task.
 */
package com.nearme.play.card.impl.util;

import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameDownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TimeTaskUtil {

    private static final String TAG = "TimeTaskUtil";
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isRunning;
    private List<Object> mObjectList = new ArrayList<>();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile TimeTaskUtil sTimeTaskUtil;

    private TimeTaskUtil() {
    }

    public static TimeTaskUtil getInstance() {

        if (sTimeTaskUtil == null) {
            synchronized (TimeTaskUtil.class) {
                if (sTimeTaskUtil == null) {
                    sTimeTaskUtil = new TimeTaskUtil();
                }
            }
        }

        return sTimeTaskUtil;
    }

    private void initTask() {

        mTimerTask = new TimerTask() {
            @Override
            public void run() {

                // Locks on the same monitor as addObj, removeObj, startTimer and stopTimer, so the
                // list cannot change mid-iteration.
                synchronized (TimeTaskUtil.this) {
                    if (mObjectList == null || mObjectList.size() == 0) {

                        // A timer whose list has gone empty shuts itself down; stopTimer can be
                        // called from the timer thread because the lock is reentrant.
                        stopTimer();
                    } else {

                        for (int i = 0; i < mObjectList.size(); i ++) {

                            update(mObjectList.get(i));
                        }
                    }
                }
            }
        };
    }

    private void update(Object object) {

        if (object instanceof GameDownloadInfo) {

            GameDownloadInfo downloadInfo = (GameDownloadInfo) object;
            // Adding 1000 ms per tick moves the start time forward in step with the one-second
            // schedule.
            downloadInfo.setStartTime(downloadInfo.getStartTime() + 1 * 1000L);
            QGLog.debug(TAG, "update time " + downloadInfo.getStartTime());
        }
    }

    /**
     * 添加检索的对象
     */
    public synchronized void addObj(Object object) {

        if (object != null) {

            mObjectList.add(object);
            QGLog.debug(TAG, "addObj remain " + mObjectList.size());
        }
    }

    /**
     * 定时任务是否支持传递过来的对象
     */
    public boolean isSupport(Object object) {

        boolean support;
        if (object instanceof GameDownloadInfo) {

            support = true;
            QGLog.debug(TAG, "obj support " + object);
        } else {

            support = false;
        }

        return support;
    }

    /**
     * 移除检索对象,外部可能无法通知移除，因此当没对象需要检索时，自动停止；
     */
    public synchronized void removeObj(Object object) {

        if (object != null && mObjectList != null) {

            mObjectList.remove(object);

            if (mObjectList.size() == 0) {

                stopTimer();
            }
            QGLog.debug(TAG, "removeObj remain " + mObjectList.size());
        }
    }

    public synchronized void startTimer() {
        QGLog.debug(TAG, "startTimer isRunning = " + isRunning + ", mTimer = "
            + mTimer + ", mTimerTask = " + mTimerTask);
        // Repeated calls while running are ignored, so the task is never scheduled twice.
        if (isRunning) {

            return;
        }
        isRunning = true;
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {

            initTask();
        }

        // The first run happens immediately, then every 1000 ms with catch-up after delays.
        mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    public synchronized void stopTimer() {

        QGLog.debug(TAG, "stopTimer isRunning = " + isRunning + ", mTimer = " + mTimer + ", mTimerTask = " + mTimerTask);

        // A cancelled Timer cannot be rescheduled, so both the timer and the task are nulled and
        // startTimer builds new ones. The list is cleared, so objects must be re-added after a
        // restart.
        if (mTimer != null && isRunning) {
            mTimer.cancel();
            mTimer = null;

            mTimerTask.cancel();
            mTimerTask = null;
            mObjectList.clear();
            isRunning = false;
        }
    }
}
