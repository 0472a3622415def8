/*
 * Background service that checks for an app upgrade, prompts the user and relays download
 * progress, while keeping itself in the foreground as Android O and later require. Callers use
 * startServiceCompat with an int "extra.cmd", and onHandleIntent picks the branch on its worker
 * thread. An automatic check goes through the upgrade SDK into checkCallback, which decides
 * between opening UpgradeActivity (a new cmd 10 start) and posting a notification (a new cmd 11
 * start). The static upgradeInfo and externalListener carry state between these separate service
 * starts. Each start also schedules a stopSelf for its own startId after five seconds.
 */
package com.nearme.play.feature.selfupgrade;

import app.core.HostProvider;
import app.core.UpgradeCheckCallback;
import app.core.UpgradeStatKeys;
import app.core.BuildFlavor;
import app.core.FileHelper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.heytap.upgrade.CheckParam;
import com.heytap.upgrade.InitParam;
import com.heytap.upgrade.UpgradeDownloadListener;
import com.heytap.upgrade.UpgradeSDK;
import com.heytap.upgrade.enums.ServerType;
import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.model.UpgradeInfo;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.BoolHolderEvent;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.BadgeUtil;
import com.nearme.play.feature.redpoint.RedPointManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.module.others.upgrade.UpgradeActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UpgradeMonitorServiceForO extends IntentService {
    private static final String TAG = UpgradeMonitorServiceForO.class.getSimpleName();

    private NotificationChannel notificationChannel;
    /**
     * Static so that the info stored by checkCallback is still there when a later service start
     * handles cmd 11 and builds the notification.
     */
    private static UpgradeInfo upgradeInfo;

    /**
     * Receives every download event that downloadCallback gets, before this service's own
     * handling; when it is set, download failures skip the fallback failure dialog.
     */
    static UpgradeDownloadListener externalListener;

    /**
     * Created in onCreate, so it posts to the thread that ran onCreate rather than to the
     * IntentService worker thread.
     */
    private UpgradeHandler handler;

    public UpgradeMonitorServiceForO() {
        super("UpgradeMonitor");
    }

    public static void setExternalListener(UpgradeDownloadListener cbk) {
        externalListener = cbk;
    }

    /**
     * Creates the channel once per service instance and caches it in the field; if the
     * NotificationManager is null, nothing is cached and the next call tries again. Below API O
     * the method does nothing.
     */
    private void ensureNotificationChannel() {
        if (notificationChannel != null) {
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = App.getApp().getPackageName();
            CharSequence channel_name = App.getApp().getText(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationManager mNotificationManager = (NotificationManager) App.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager == null) {
                return;
            }
            // The channel id is the package name, the same id that both notification builders
            // below pass.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channel_name,
                    importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel
                    .setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(notificationChannel);

            this.notificationChannel = notificationChannel;
        }
    }

    /**
     * Result handler for the automatic check started by handleUpgradeCommand with upType 0.
     */
    UpgradeCheckCallback checkCallback = new UpgradeCheckCallback() {

        @Override
        public void onStartCheck() {
            QGLog.debug(TAG, "onStartCheck----------->");
        }

        @Override
        public void onCompleteCheck(UpgradeInfo info) {
            QGLog.debug(TAG, "onCompleteCheck@@@@@@----------->");
            String upgradeInfoStr = "null";
            if (info != null) {
                upgradeInfoStr = info.toString();
            }

            // A null info and an info without an available upgrade are handled the same way,
            // except for the event posted at the end.
            boolean isNeedUpgrade = info != null && info.isUpgradeAvailable(); //new version available

            QGLog.debug(TAG, "upgradeInfo:" + upgradeInfoStr);
            QGLog.debug(TAG, "onResult----------->");
            QGLog.debug(TAG, "upgradeAvailable:" + isNeedUpgrade);
            QGLog.debug(TAG, "upgradeInfo:" + (info != null ? info.toString() : "null"));

            if (isNeedUpgrade) {
                upgradeInfo = info;
                UpgradeActivity.setUpgradeInfo(info);
                // Only flags 2 and 0 lead to a prompt. Flag 3 is only logged, and any other flag
                // stores the info without prompting.
                switch (info.upgradeFlag) {
                case 3:
                    QGLog.debug(TAG,
                            "upgradeFlag----------->" + info.upgradeFlag);
                    break;

                case 2:
                    requestStartUi(getApplicationContext());
                    break;

                case 0:
                    // Alert count and date are tracked per versionCode, so a newer version gets a
                    // fresh set of prompts.
                    if (UpgradePrefs.getSavedVersionCode(getApplicationContext()) != info.versionCode) {
                        // a new version resets the stored alert state
                        UpgradePrefs.setSavedVersionCode(getApplicationContext(), info.versionCode);
                        UpgradePrefs.resetAlertState(getApplicationContext());
                    }

                    int upgradeDayCount = UpgradePrefs.getAlertCount(getApplicationContext());
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                    String todayDate = format.format(Calendar.getInstance().getTime());
                    String preDate = UpgradePrefs.getLastAlertDate(getApplicationContext());


                    // At most three dialog prompts per version, and at most one per calendar day;
                    // all other runs fall back to the notification. Example: count 2 and last date
                    // yesterday gives a dialog and a count of 3; the next day the count is 3, so
                    // only the notification is shown.
                    if (upgradeDayCount < 3 && !todayDate.equals(preDate)) {
                        UpgradePrefs.setLastAlertDate(getApplicationContext(), todayDate);
                        UpgradePrefs.setAlertCount(getApplicationContext(), upgradeDayCount + 1);
                        requestStartUi(getApplicationContext());
                    } else {
                        requestShowNotification(getApplicationContext());
                    }
                    break;
                }
            } else {
                // Clearing the saved version means the next upgrade found resets the alert state,
                // unless its versionCode is 0.
                UpgradePrefs.setSavedVersionCode(getApplicationContext(), 0);
            }

            QGLog.debug("TAG", " Red point is show upgradeInfo : " + info);
            // The settings red point and card preloading follow the same flag: preloading is
            // skipped only when there is no upgrade.
            if (isNeedUpgrade) {
                RedPointManager.getInstance().show("/mine/setting/about/app_verrsion");
                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(false);
            } else {
                RedPointManager.getInstance().hide("/mine/setting/about/app_verrsion");
                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(true);
            }
            // The event carries true for any non-null info whose flag is not 1, even when no
            // upgrade is available.
            if (info != null) {
                EventBusUtil
                        .post(new BoolHolderEvent(info.getUpgradeFlag() != 1));
            } else {
                EventBusUtil.post(new BoolHolderEvent(false));
            }

        }

        @Override
        public void onCheckError(UpgradeException e) {
            QGLog.debug(TAG, "onCheckError@@@@@@----------->"
                    + e.getErrorCode() + "--" + e.getMessage());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        QGLog.debug(TAG, "service create @@@@@@----------->");
        // The SDK is configured again on each service creation: test builds use the test server
        // type with debug on, and the root dir and host come from app helpers.
        InitParam config = InitParam.create();
        config.setDebug(BuildFlavor.isTestEnv());
        config.setServerType(BuildFlavor.isTestEnv() ?
                ServerType.SERVER_TEST : ServerType.SERVER_NORMAL);
        config.setRootDir(FileHelper.getProjectRootDir(App.getApp()));
        // the upgrade check is answered by the app's own server host
        config.setServerUrl(HostProvider.getHost());
        UpgradeSDK.instance.init(App.getApp(), config);
        handler = new UpgradeHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the foreground notification started in onStartCommand when the service ends.
        stopForeground(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        QGLog.debug(TAG, "service handle work @@@@@@----------->");

        if (intent == null) {
            QGLog.debug(TAG, "intent null @@@@@@----------->");
            return;
        }

        // A missing or unknown command reads as -1 and falls through the switch with no effect.
        int cmd = intent.getIntExtra("extra.cmd", -1);
        switch (cmd) {
        case 12:
            QGLog.debug(TAG, "CMD_AUTO_CHECK @@@@@@----------->");
            String prjDir2 = intent.getStringExtra("extra.file");
            // Command 12 runs the automatic SDK check, while command 13 only opens UpgradeActivity
            // with the directory; both need a non-empty "extra.file".
            handleUpgradeCommand(prjDir2, 0);
            break;

        case 13:
            QGLog.debug(TAG, "CMD_MANUAL_CHECK @@@@@@----------->");
            String prjDir3 = intent.getStringExtra("extra.file");
            handleUpgradeCommand(prjDir3, 1);
            break;

        case 10:
            QGLog.debug(TAG, "CMD_START_UI @@@@@@----------->");
            // Command 10 opens the upgrade dialog 1001 in UpgradeActivity; NEW_TASK is needed
            // because a service has no activity task to start into.
            if (getBaseContext() != null) {
                Intent intentAnswer = new Intent(App.getApp(), UpgradeActivity.class);
                intentAnswer.putExtra("extra.is.cmd", 2);
                intentAnswer.putExtra("extra.dialog.id", 1001);
                intentAnswer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentAnswer);
            }
            break;

        case 11:
            QGLog.debug(TAG, "CMD_SHOW_NOTI @@@@@@----------->");
            QGLog.debug("APP_PLAY", "notification:显示通知栏有更新 ");
            showUpgradeNotification();
            break;
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        QGLog.debug(TAG, "service onStartCommand @@@@@@----------->");

        // startServiceCompat uses startForegroundService on O+, so every start must promote the
        // service with startForeground soon after.
        startForegroundNotification();

        // The delayed stop runs on a separate thread so the main thread is not blocked. After five
        // seconds it hands the startId to the handler, and stopSelf(startId) ends the service only
        // if no newer start has arrived by then.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(startId);
            }
        }.start();

        // The superclass queues the intent for onHandleIntent on the worker thread, after the
        // foreground call above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Instead of opening the UI directly from the check callback, the service starts itself again
     * with cmd 10.
     */
    public void requestStartUi(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorServiceForO.class);
        intent.putExtra("extra.cmd", 10);
        startServiceCompat(context, intent);
    }

    public void requestShowNotification(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorServiceForO.class);
        intent.putExtra("extra.cmd", 11);
        startServiceCompat(context, intent);
    }

    /**
     * The directory is only checked for emptiness and passed on. The File built from it is not
     * used further in this method.
     */
    private void handleUpgradeCommand(String projectRootDir, int upType) {
        // 若路径为空则不进行升级
        if (TextUtils.isEmpty(projectRootDir)) {
            QGLog.debug(TAG, "project root dir file is null !!!");
            return;
        }

        final File prjRootDir = new File(projectRootDir);

        // upType 0 comes from cmd 12 and sends the device id to the SDK; upType 1 comes from cmd
        // 13 and hands the directory to UpgradeActivity.
        if (upType == 0) {
            CheckParam.Extra request = new CheckParam.Extra();
            request.setDeviceId(BadgeUtil.getDeviceId(getApplicationContext()));
            UpgradeSDK.instance.checkUpgrade(
                    CheckParam
                            .create(App.getApp().getPackageName(), request, checkCallback));

            QGLog.debug(TAG, "checkUpgrade ======================== >  package name : " + getPackageName() + " upgradeId : " + request);
        } else if (upType == 1) {
            if (getBaseContext() != null) {
                QGLog.debug(TAG, "to UpgradeActivityNew !!!");
                Intent intentAnswer = new Intent(App.getApp(), UpgradeActivity.class);
                intentAnswer.putExtra("extra.is.cmd", 1);
                intentAnswer.putExtra("extra.is.file", projectRootDir);
                intentAnswer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentAnswer);
            }
        }
    }

    /**
     * Runs on every start; recreating a channel with an existing id keeps that channel. The
     * notification built here is empty and only serves to satisfy startForeground.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) App.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(App.getApp().getPackageName(),
                App.getApp().getText(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);

        Notification notification = new Notification.Builder(getApplicationContext(), App.getApp().getPackageName()).build();
        // The id 10101 is shared with the upgrade and progress notifications, so those replace
        // this one in the shade.
        startForeground(10101, notification);
    }

    /**
     * Shows nothing unless a check in this process has stored upgradeInfo. Tapping the
     * notification opens dialog 1001, marked as coming from the notification.
     */
    void showUpgradeNotification() {
        Intent activateIntent = new Intent(App.getApp(), UpgradeActivity.class);
        activateIntent.putExtra("extra.is.cmd", 2);
        activateIntent.putExtra("extra.dialog.id", 1001);
        activateIntent.putExtra("extra.is.from.notify", true);

        // FLAG_ONE_SHOT lets the tap intent fire only once.
        PendingIntent activateDeepLink = PendingIntent
                .getActivity(UpgradeMonitorServiceForO.this, 0, activateIntent,
                        BadgeUtil.getPendingIntentFlags(PendingIntent.FLAG_ONE_SHOT, false));

        if (upgradeInfo != null) {
            String title = UpgradeUtils.getAppName(App.getApp()) + getString(R.string.upgrade_notification_content_title);
            ensureNotificationChannel();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getApp(), App.getApp().getPackageName())
                    .setContentTitle(title).setContentText(
                            getString(R.string.upgrade_notification_content_text).replace("%d", upgradeInfo.versionName == null ? " " : upgradeInfo.versionName))
                    .setContentIntent(activateDeepLink)
                    .setTicker(title).setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher);
            NotificationManager mNotificationManager = (NotificationManager) App.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the foreground placeholder with the same id before posting the upgrade
            // notice under it.
            mNotificationManager.cancel(10101);
            mNotificationManager.notify(10101, builder.build());
        }
    }

    /**
     * Posts an ongoing, non-dismissable notification with a determinate 0–100 bar. Each call
     * replaces the previous one because it reuses id 10101.
     */
    void showDownloadProgress(int progress) {
        Intent activateIntent = new Intent(App.getApp(), UpgradeActivity.class);
        activateIntent.putExtra("extra.is.cmd", 2);
        activateIntent.putExtra("extra.dialog.id", 1002);

        // FLAG_UPDATE_CURRENT lets each progress update refresh the existing intent extras instead
        // of creating a new one.
        PendingIntent activateDeepLink = PendingIntent
                .getActivity(App.getApp(), 0, activateIntent,
                        BadgeUtil.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, false));

        String title = UpgradeUtils.getAppName(App.getApp());
        ensureNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getApp(), App.getApp().getPackageName())
                .setContentTitle(title).setContentText(progress + "%")
                .setContentIntent(activateDeepLink)
                .setTicker(title).setOngoing(true).setProgress(100, progress, false)
                .setSmallIcon(R.mipmap.ic_launcher);
        NotificationManager mNotificationManager = (NotificationManager) App.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(10101, builder.build());

    }

    /**
     * Uses the application context so the start does not hold on to a caller's activity.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getApplicationContext().startForegroundService(intent);
        } else {
            context.getApplicationContext().startService(intent);
        }
    }


    private class UpgradeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the startId sent by the delay thread in onStartCommand.
            super.handleMessage(msg);
            // 停止服务
            stopSelf(msg.what);
        }
    }

    /**
     * Gives callers the listener to pass to the SDK download, so its events reach this service.
     */
    public UpgradeDownloadListener getDownloadCallback() {
        return downloadCallback;
    }

    /**
     * Each event is first forwarded to externalListener when one is set. Progress and success are
     * also handled here, and failure only when no external listener exists.
     */
    UpgradeDownloadListener downloadCallback = new UpgradeDownloadListener() {

        @Override
        public void onStartDownload() {
            QGLog.debug(TAG, "onStartDownload:");
            if (externalListener != null) {
                externalListener.onStartDownload();
            }


        }

        @Override
        public void onUpdateDownloadProgress(int percent, long bytesWritten) {
            if (externalListener != null) {
                externalListener.onUpdateDownloadProgress(percent, bytesWritten);
            }
            QGLog.debug("APP_PLAY", "notification:下载进度： " + percent);
            QGLog.debug(TAG, "notification:下载进度 :" + percent);
            // Progress updates reach the notification whether or not an external listener is set.
            showDownloadProgress(percent);

        }

        @Override
        public void onDownloadSuccess(File file) {

            // The success statistic is always uploaded, but the upgrade report is sent only when
            // this process stored upgradeInfo from a check.
            StatManager.getInstance().createEvent(StatEvent.CLIENT_UPDATE_SUCCESS,
                    StatManager.getStatType(true)).upload();
            if (upgradeInfo != null) {
                App.getApp().getServiceRegistry()
                        .reportUpgradeStat(App.getApp().getPackageName(),
                                upgradeInfo.versionName,
                                AppConfigUtils.getVersionName(),
                                UpgradeStatKeys.SELF_UPGRADE);
            }

            QGLog.debug(TAG, "onDownloadSuccess:");
            if (externalListener != null) {
                externalListener.onDownloadSuccess(file);
            }
            // The app returns to the home screen before the downloaded file is handed to the
            // installer.
            UpgradeUtils.returnToHome(App.getApp());
            UpgradeUtils.installApk(App.getApp(), file);
        }

        @Override
        public void onUpgradeCancel(UpgradeInfo upgradeInfo) {

            String upgradeInfoStr = upgradeInfo == null ? "null" : upgradeInfo.toString();
            QGLog.debug(TAG, "onUpgradeCancel:" + upgradeInfoStr);

            if (externalListener != null) {
                externalListener.onUpgradeCancel(upgradeInfo);
            }


        }

        @Override
        public void onDownloadFail(int failReason) {

            StatManager.getInstance().createEvent(StatEvent.CLIENT_UPDATE_FAILED,
                    StatManager.getStatType(true)).upload();
            QGLog.debug(TAG, "onDownloadFail:" + failReason);

            // Without an external listener, the failure is shown as dialog 1003 in
            // UpgradeActivity, with the SDK's reason code passed through as an extra.
            if (externalListener != null) {
                externalListener.onDownloadFail(failReason);
            } else {
                if (getBaseContext() != null) {
                    Intent intentAnswer = new Intent(App.getApp(), UpgradeActivity.class);
                    intentAnswer.putExtra("extra.is.cmd", 2);
                    intentAnswer.putExtra("extra.dialog.id", 1003);
                    intentAnswer.putExtra("extra.fail.reason", failReason);
                    intentAnswer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentAnswer);
                }
            }
        }

        /**
         * 暂停下载
         */
        @Override
        public void onPauseDownload() {
            // Pause and cancel events are only logged and forwarded; this service changes no
            // notification or state for them.
            QGLog.debug(TAG, "onPauseDownload:");

            if (externalListener != null) {
                externalListener.onPauseDownload();
            }


        }
    };
}
