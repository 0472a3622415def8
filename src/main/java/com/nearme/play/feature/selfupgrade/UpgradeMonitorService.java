/*
 * Runs self-upgrade work queued as intents whose integer extra.cmd selects the action: 10 opens
 * the upgrade dialog activity, 11 the update notification, 12 an upgrade check against a file, and
 * 13 an activity that receives the file path. onCreate registers downloadListener on the shared
 * UpgradeManager, so download callbacks reach this service. Each callback is forwarded to a static
 * external listener when one is set, drives a progress notification, and on success starts
 * installation. checkListener, attached just before a check, uses saved prefs to choose between a
 * dialog and a notification, then posts an event with the outcome.
 */
package com.nearme.play.feature.selfupgrade;

import app.core.CheckUpgradeListener;
import app.core.ReportConstants;
import app.core.UpgradeDownloadListener;
import app.core.UpgradeManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.heytap.upgrade.model.UpgradeInfo;
import com.heytap.upgrade.util.UpgradeLog;
import com.heytap.upgrade.util.UpgradeUtil;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.UpgradeCheckEvent;
import com.nearme.play.common.stat.StatConstant;
import app.core.StatReporter;
import com.nearme.common.util.DeviceUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.upgrade.UpgradeActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UpgradeMonitorService extends JobIntentService {
    /**
     * Filled when a download succeeds, from the manager or, failing that, from the copy
     * UpgradeUtil reads back.
     */
    private UpgradeInfo upgradeInfo;

    /**
     * Attached to the manager only in openUpgradeFile with reason 0, right before checkUpgrade.
     */
    CheckUpgradeListener checkListener = new CheckUpgradeListener() {
        @Override
        public void onCompleteCheck(int upgradeType, boolean upgrade, UpgradeInfo upgradeInfo) {
            UpgradeLog.log("onCompleteCheck@@@@@@----------->");
            UpgradeLog.log("upgradeType:" + upgradeType);
            UpgradeLog.log("hasUpgrade:" + upgrade);
            UpgradeLog.log("upgradeInfo:" + (null == upgradeInfo ? "null" : upgradeInfo.toString()));

            if (null != upgradeInfo) {
                // Flag 0 prompts under a limit, 2 always requests the dialog, 1 does nothing and 3
                // only logs; any other value skips the switch.
                switch (upgradeInfo.upgradeFlag) {
                    case 0:
                        // A version code unlike the stored one is saved, and UpgradePrefs.reset
                        // runs before the count and date are read below.
                        if (UpgradePrefs.getVersionCode(getApplicationContext()) != upgradeInfo.versionCode) {
                            UpgradePrefs.setVersionCode(getApplicationContext(), upgradeInfo.versionCode);
                            UpgradePrefs.reset(getApplicationContext());
                        }
                        // With count 2 and a last date other than today, the dialog is requested
                        // and count becomes 3; once count reaches 3, later checks take the
                        // notification branch unless the version code changes.
                        int count = UpgradePrefs.getShowCount(getApplicationContext());
                        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().getTime());
                        String lastDate = UpgradePrefs.getLastShowDate(getApplicationContext());

                        // The dialog is shown at most three times, once per day; otherwise a notification is used
                        if (count < 3 && !today.equals(lastDate)) {
                            // Date and count are saved before the dialog is queued, so a repeat
                            // check on the same day goes to the notification branch.
                            UpgradePrefs.setLastShowDate(getApplicationContext(), today);
                            UpgradePrefs.setShowCount(getApplicationContext(), count + 1);
                            UpgradeMonitorService.requestShowDialog(getApplicationContext());
                        } else {
                            UpgradeMonitorService.requestShowNotification(getApplicationContext());
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        UpgradeMonitorService.requestShowDialog(getApplicationContext());
                        break;
                    case 3:
                        UpgradeLog.log("upgradeFlag----------->" + upgradeInfo.upgradeFlag);
                        break;
                }
            } else {
                // Storing 0 means the next non-null result with a nonzero code counts as a new
                // version and triggers the reset above.
                UpgradePrefs.setVersionCode(getApplicationContext(), 0);
            }
            // Posted after every completed check; the flag says whether upgrade info arrived, not
            // whether the switch prompted.
            EventBusUtil.post(new UpgradeCheckEvent(upgradeInfo != null));
        }

        @Override
        public void onStartCheck(int upgradeType) {
            UpgradeLog.log("onStartCheck----------->");
        }

        @Override
        public void onCheckError(int upgradeType, int errorCode) {
            UpgradeLog.log("onCheckError----------->" + errorCode);
        }
    };

    /**
     * Static, so one listener serves every instance of the service; passing null makes
     * onDownloadFail open the failure dialog itself.
     */
    public static void setExternalListener(UpgradeDownloadListener listener) {
        externalListener = listener;
    }

    public static void requestShowNotification(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        intent.putExtra("extra.cmd", 11);
        enqueueWork(context, intent);
    }

    public static void requestInstall(Context context, String filePath) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        // Command 12 makes onHandleWork run openUpgradeFile with reason 0, that is, an upgrade
        // check on this file.
        intent.putExtra("extra.cmd", 12);
        intent.putExtra("extra.file", filePath);
        enqueueWork(context, intent);
    }

    public static void enqueueWork(Context context, Intent intent) {
        // All work for this service is queued under the fixed job id 1001, as JobIntentService
        // expects one id per service class.
        enqueueWork(context, UpgradeMonitorService.class, 1001, intent);
    }

    public static void requestShowDialog(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorService.class);
        intent.putExtra("extra.cmd", 10);
        enqueueWork(context, intent);
    }

    /**
     * Registered in onCreate; each callback first forwards to externalListener when it is set, and
     * the end states pause, cancel, fail and success remove notification 10101.
     */
    UpgradeDownloadListener downloadListener = new UpgradeDownloadListener() {
        @Override
        public void onStartDownload() {
            UpgradeLog.log("onStartDownload:");
            if (externalListener != null) {
                externalListener.onStartDownload();
            }
        }

        @Override
        public void onUpdateDownloadProgress(int percent, long bytesWrite) {
            if (externalListener != null) {
                externalListener.onUpdateDownloadProgress(percent, bytesWrite);
            }
            QGLog.log("APP_PLAY", "notification:下载进度： " + percent);
            // Posted on every progress tick whether or not an external listener exists, replacing
            // the previous one under the same id.
            showProgressNotification(percent);
        }

        @Override
        public void onPauseDownload() {
            UpgradeLog.log("onPauseDownload:");
            if (externalListener != null) {
                externalListener.onPauseDownload();
            }
            notificationManager.cancel(10101);
        }

        @Override
        public void onDownloadSuccess(File file) {
            StatReporter.getInstance().createEvent(StatConstant.StatEvent.CLIENT_UPDATE_SUCCESS, StatReporter.buildParams(App.getApp().getStatManager().getSource())).report();
            // Prefers the manager's current info and falls back to the persisted copy; its
            // versionName goes into the download report.
            upgradeInfo = upgradeManager.getUpgradeInfo();
            if (upgradeInfo == null) {
                upgradeInfo = UpgradeUtil.readUpgradeInfo(getApplicationContext());
            }

            App.getApp().getReportManager().reportDownload("com.nearme.play", upgradeInfo.versionName, DeviceUtil.getUid(), ReportConstants.UPGRADE_SOURCE);

            UpgradeLog.log("onDownloadSuccess:");
            if (externalListener != null) {
                externalListener.onDownloadSuccess(file);
            }
            // The progress notification is removed before installing, and prepare is called with
            // the same context immediately before install.
            notificationManager.cancel(10101);
            UpgradeInstaller.prepare(getApplicationContext());
            UpgradeInstaller.install(getApplicationContext(), file);
        }

        @Override
        public void onUpgradeCancel(UpgradeInfo upgradeInfo) {
            UpgradeLog.log("onUpgradeCancel:" + (null == upgradeInfo ? "null" : upgradeInfo.toString()));
            if (externalListener != null) {
                externalListener.onUpgradeCancel(upgradeInfo);
            }
            notificationManager.cancel(10101);
        }

        @Override
        public void onDownloadFail(int errorCode) {
            StatReporter.getInstance().createEvent(StatConstant.StatEvent.CLIENT_UPDATE_FAILED, StatReporter.buildParams(App.getApp().getStatManager().getSource())).report();
            UpgradeLog.log("onDownloadFail:" + errorCode);
            if (externalListener != null) {
                // An external listener takes over failure handling; the service's own dialog
                // appears only when none is set.
                externalListener.onDownloadFail(errorCode);
            } else {
                // Intent.FLAG_ACTIVITY_NEW_TASK is needed to start an activity
                // from a service context. Dialog 1003 receives the error code as the failure
                // reason.
                Intent intent = new Intent(UpgradeMonitorService.this, UpgradeActivity.class);
                intent.putExtra("extra.is.cmd", 2);
                intent.putExtra("extra.dialog.id", 1003);
                intent.putExtra("extra.fail.reason", errorCode);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            notificationManager.cancel(10101);
        }
    };

    /**
     * Both managers are set in onCreate, which the callbacks and onHandleWork rely on.
     */
    UpgradeManager upgradeManager;

    NotificationManager notificationManager;
    /**
     * Cached once the channel exists, so createNotificationChannel registers it at most once per
     * instance; it stays null below API 26.
     */
    private NotificationChannel notificationChannel;
    static UpgradeDownloadListener externalListener;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        upgradeManager = UpgradeManager.getInstance(getApplicationContext());
        // From here on, the singleton manager delivers download events to this instance's
        // listener.
        upgradeManager.setDownloadListener(downloadListener);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (null == intent) {
            return;
        }
        // A missing extra yields -1 and, like any unlisted value, does nothing.
        int cmd = intent.getIntExtra("extra.cmd", -1);
        switch (cmd) {
            case -1:
                break;
            case 10:
                // Dialog id 1001 with extra.is.cmd 2, the same mode the failure path uses with
                // dialog 1003.
                Intent upgradeIntent = new Intent(UpgradeMonitorService.this, UpgradeActivity.class);
                upgradeIntent.putExtra("extra.is.cmd", 2);
                upgradeIntent.putExtra("extra.dialog.id", 1001);
                upgradeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(upgradeIntent);
                break;
            case 11:
                QGLog.log("APP_PLAY", "notification:显示通知栏有更新 ");
                showUpdateNotification();
                break;
            case 12:
                openUpgradeFile(intent.getStringExtra("extra.file"), 0);
                break;
            case 13:
                openUpgradeFile(intent.getStringExtra("extra.file"), 1);
                break;
        }
    }

    private void createNotificationChannel() {
        if (notificationChannel != null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This local manager shadows the field; if it is null, notificationChannel stays unset
            // so the next call tries again.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (null == notificationManager) {
                return;
            }
            // The package name is the channel id, matching setChannelId in
            // showProgressNotification, and the channel uses low importance.
            NotificationChannel channel = new NotificationChannel(getPackageName(),
                    getText(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notificationChannel = channel;
        }
    }

    void showProgressNotification(int percent) {
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(getString(R.string.upgrade_notification_content_title));
        // The resource's literal %d is replaced with plain text, so percent 42 reads as 42 in its
        // place.
        builder.setContentText(getString(R.string.upgrade_notification_content_text).replace("%d", "" + percent));
        builder.setChannelId(getPackageName());
        int max = 100;
        int progress = percent;
        boolean indeterminate = false;
        // Determinate bar on a 0 to 100 scale, with percent used directly as progress.
        builder.setProgress(max, progress, indeterminate);
        Notification notification = builder.build();
        notification.icon = R.mipmap.ic_launcher;
        // Fixed id 10101, so each update replaces the last notification and the cancel calls in
        // downloadListener remove it.
        notificationManager.notify(10101, notification);
    }

    void showUpdateNotification() {
        // Intentionally does nothing
    }

    private void openUpgradeFile(String filePath, int reason) {
        // Null or empty paths are logged and ignored.
        if (TextUtils.isEmpty(filePath)) {
            UpgradeLog.log("project root dir file is null !!!");
            return;
        }

        File file = new File(filePath);
        // Reason 0 (command 12) checks the file through the manager; reason 1 (command 13) hands
        // the path to UpgradeActivity with extra.is.cmd 1; other reasons do nothing.
        if (reason == 0) {
            upgradeManager.setCheckListener(checkListener);
            upgradeManager.checkUpgrade(0, file);
        } else if (reason == 1) {
            Intent intent = new Intent(this, UpgradeActivity.class);
            intent.putExtra("extra.is.cmd", 1);
            intent.putExtra("extra.file", filePath);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
