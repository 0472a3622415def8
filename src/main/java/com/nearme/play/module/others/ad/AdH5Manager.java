/*
 * Decides whether to launch AdH5Activity from ad settings cached in PrefHelper. scheduleCheck
 * posts tryShowAd to a main-looper handler after a delay. tryShowAd then passes through a chain of
 * gates: the service-registry flag, updatedFromServer, the build flavor, a stored retCode of
 * "2000", the start/end time window, not already shown today, and the ready and disabled flags.
 * Only then does it start the activity over the current top activity. enableAdH5 and
 * setUpdatedFromServer are static switches that must both be set before a check can succeed, and
 * getAdH5Url supplies the local HTML path that the activity loads in web mode.
 */
package com.nearme.play.module.others.ad;

import app.core.ActivityStack;
import app.core.BuildFlavor;
import app.core.FileHelper;
import app.core.GameDetailView;
import app.core.ServiceLocatorHolder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdH5Manager {
    private Context context;
    private Handler handler;
    private static AdH5Manager instance;
    /**
     * Evaluated once when the class loads, so it reflects FileHelper's root path at that moment.
     */
    public static final String cacheDir = FileHelper.getFilesRootPath() + "adH5";
    /**
     * A single Runnable reused for every scheduleCheck call, so every posted check runs the same
     * tryShowAd on this instance.
     */
    private Runnable checkTask =
            new Runnable() {
                @Override
                public void run() {
                    tryShowAd();
                }
            };

    /**
     * Stays false until enableAdH5 runs. tryShowAd refuses to show anything while it is false.
     */
    public static boolean ready = false;
    private String jumpUrl;
    private static boolean updatedFromServer = false;

    public static AdH5Manager getInstance() {
        if (instance == null) {
            synchronized (AdH5Manager.class) {
                if (instance == null) {
                    instance = new AdH5Manager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("JavascriptInterface")
    public AdH5Manager() {
        context = App.getApp();
        // Binding the handler to the main looper makes the delayed tryShowAd, and thus the
        // activity launch, run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static void enableAdH5() {
        // Setting the stored flag to 1 allows one type-2 show: tryShowAd resets it to 0 right
        // after launching a web-mode ad.
        ready = true;
        PrefHelper.setAdH5Flag(App.getApp(), 1);
    }

    public static void setUpdatedFromServer(boolean updatedFromServer) {
        AdH5Manager.updatedFromServer = updatedFromServer;
    }

    public String getAdH5Url() {
        return AdH5Manager.cacheDir + "/ad.html";
    }

    public void tryShowAd() {
        if (!App.getApp().getServiceRegistry().needShowAdH5()) {
            QGLog.debug("game_ad_h5", "needShowAdH5 false");
            return;
        }
        // Whatever activity is on top at check time becomes the launcher passed to
        // AdH5Activity.start.
        Activity activity = ActivityStack.getCurrentActivity();
        if (!updatedFromServer) {
            QGLog.debug("game_ad_h5", " not update from svr");
            return;
        }
        // cp包不展示广告
        if (BuildFlavor.isCpPackage()) {
            QGLog.debug("game_ad_h5", "cp package no need AD H5");
            return;
        }
        // 送审包也不展示
        if (BuildFlavor.isExaminePackage()) {
            QGLog.debug("game_ad_h5", "examine package no need AD H5");
            return;
        }

        GameDetailView gameDetailView = ServiceLocatorHolder.get(GameDetailView.class);
        QGLog.debug("game_ad_h5", "is Idle = " + gameDetailView.isFollowed());

        long currentTime = System.currentTimeMillis();
        String retCode = PrefHelper.getAdH5RetCode(context);
        // Nothing is shown until a server result code has been stored. Only "2000" passes the
        // later check.
        if (TextUtils.isEmpty(retCode)) return;
        long lastShowTime = PrefHelper.getAdH5LastShowTime(context);
        long startTime = PrefHelper.getAdH5StartTime(context);
        long endTime = PrefHelper.getAdEndTime(context);
        String showUrl = PrefHelper.getAdH5ShowUrl(context);
        jumpUrl = PrefHelper.getAdH5JumpUrl(context);
        PrefHelper.getAdH5JumpUrl(context);
        int showType = PrefHelper.getAdH5Type(context);
        String experimentId = PrefHelper.getAdH5ExperimentId(context);
        if (TextUtils.isEmpty(showUrl)) {
            QGLog.error("game_ad_h5", "handle Ad H5 showUrl null");
            return;
        }
        QGLog.debug("game_ad_h5", "showUrl = " + showUrl);
        Bundle bundle = new Bundle();
        bundle.putString("show_url", showUrl);
        bundle.putString("jump_url", jumpUrl);
        bundle.putInt("type", showType);
        bundle.putString("experiment_id", experimentId);
        //单位是毫秒
        long validTime = endTime - startTime;

        if (!"2000".equals(retCode)) {
            QGLog.error("game_ad_h5", "handle Ad H5 retCode erroe = " + retCode);
            return;
        }
        long time = currentTime - startTime;
        if (time < 0 || time > validTime) {
            QGLog.error("game_ad_h5", "AD H5 is out of time" +
                    " curTime =" + currentTime + " startTime = " + startTime
                    + " endTime =" + endTime + " validTime = " + validTime + " time = " + time);
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The last show time is formatted to a string and then parsed again inside isShownToday. A
        // stored value of 0 formats to the epoch date, which is never today, so a first show is
        // not blocked.
        String lastShowDateStr = sdf.format(new Date(lastShowTime));
        QGLog.error("game_ad_h5", "AD H5 is current time  = "
                + System.currentTimeMillis() + " last show time = " + lastShowDateStr);
        boolean shownToday = isShownToday(lastShowDateStr);
        if (shownToday) {
            QGLog.error("game_ad_h5", "AD H5 is already showed ,  lastShowDateStr = " + lastShowDateStr);
            return;
        }
        // Type 1 shows whenever every gate passes. Type 2 additionally needs the one-shot flag set
        // to 1 and the downloaded HTML to be present, and it clears the flag after launching. Any
        // other type launches nothing.
        if (ready && !PrefHelper.isAdH5Disabled(context)) {
            if (showType == 1) {
                AdH5Activity.start(activity, bundle);
            } else if (showType == 2 && PrefHelper.getAdH5Flag(context) == 1 && PrefHelper.isAdH5Download(context)) {
                AdH5Activity.start(activity, bundle);
                PrefHelper.setAdH5Flag(context, 0);
            }
        } else {
            QGLog.error("game_ad_h5", " is not ready  ");
        }
    }

    /**
     * 当天是否已经显示过该弹窗
     */
    public boolean isShownToday(String lastShowDateStr) {
        // Compares the calendar year and the day-of-year of now and the last show in the default
        // time zone. The same day-of-year in different years does not count as a match. If parsing
        // fails, the catch block makes the method return false, so the ad is treated as not yet
        // shown today.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 得到当前的时间
            Calendar calendarCurrentTime = Calendar.getInstance();
            calendarCurrentTime.setTime(new Date(System.currentTimeMillis()));
            Calendar calendarLastShowTime = Calendar.getInstance();
            // 得到保存的时间
            calendarLastShowTime.setTime(sdf.parse(lastShowDateStr));
            // 判断是否是同一天：年份相同且 dayOfYearTemp == 0 表示同一天，否则不是同一天。
            int dayOfYear = calendarCurrentTime.get(Calendar.YEAR);
            int dayCurrentOfYear = calendarCurrentTime.get(Calendar.DAY_OF_YEAR);
            int dayOfLastYear = calendarLastShowTime.get(Calendar.YEAR);
            int dayOfLastMonth = calendarLastShowTime.get(Calendar.DAY_OF_YEAR);

            int dayOfYearTemp = dayOfLastMonth - dayCurrentOfYear;
            return dayOfYear == dayOfLastYear && dayOfYearTemp == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void scheduleCheck(long delayMillis) {
        // Each call posts another run of checkTask without removing earlier ones, so several calls
        // lead to several independent checks. Each check evaluates all of the gates again.
        handler.postDelayed(checkTask, delayMillis);
    }

}
