/*
 * Runs self-upgrade work as a JobIntentService. Intents carry an "extra.cmd" code that
 * onHandleWork reads: 10 opens UpgradeActivity, 11 calls showUpdateNotification, and 12 and 13 go
 * through startUpgrade with a file path. onCreate sets up UpgradeSDK before any work runs, and
 * command 12 asks the SDK for an upgrade check whose result arrives in checkCallback. That
 * callback uses the upgrade flag and the per-version alert counters in UpgradePrefs to choose
 * between queueing the screen and queueing a notification back into this service, and it updates
 * the red point, card preloading and an event bus flag. downloadListener receives download events,
 * forwards each one to a static delegate, and installs the APK on success.
 */
package com.nearme.play.feature.selfupgrade;

import app.core.BuildFlavor;
import app.core.FileHelper;
import app.core.HostProvider;
import app.core.UpgradeCheckCallback;
import app.core.UpgradeStatKeys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.heytap.upgrade.CheckParam;
import com.heytap.upgrade.InitParam;
import com.heytap.upgrade.UpgradeDownloadListener;
import com.heytap.upgrade.UpgradeSDK;
import com.heytap.upgrade.enums.ServerType;
import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.model.UpgradeInfo;
import com.nearme.play.app.App;
import com.nearme.play.common.event.BoolHolderEvent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.BadgeUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.feature.redpoint.RedPointManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.module.others.upgrade.UpgradeActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UpgradeMonitorServiceNormal extends JobIntentService {
    private static final String TAG = UpgradeMonitorServiceNormal.class.getSimpleName();
    /**
     * Set by checkCallback when an upgrade is available. onDownloadSuccess reads it for the
     * reported version name, so it stays null if no check has completed on this instance.
     */
    private UpgradeInfo upgradeInfo;

    UpgradeCheckCallback checkCallback = new UpgradeCheckCallback() {
        @Override
        public void onCompleteCheck(UpgradeInfo info) {

            QGLog.debug(TAG, "onCompleteCheck@@@@@@----------->");
            String upGradeInfoInfo = info == null ? "null" : info.toString();
            // A null result counts as no upgrade, so every branch below can rely on info being
            // non-null whenever upgradeAvailable is true.
            boolean upgradeAvailable = info != null && info.isUpgradeAvailable();
            QGLog.debug(TAG, "upgradeInfo:" + upGradeInfoInfo);

            QGLog.debug(TAG, "onResult----------->");
            QGLog.debug(TAG, "upgradeAvailable:" + upgradeAvailable);
            QGLog.debug(TAG, "upgradeInfo:" + (info == null ? "null" : info.toString()));
            if (upgradeAvailable) {
                upgradeInfo = info;
                UpgradeActivity.setUpgradeInfo(info);
                switch (info.upgradeFlag) {
                    // Flag 0 limits the prompt to at most once per calendar day and at most three
                    // times per version; otherwise a notification is queued instead.
                    case 0:
                        // check version
                        if (UpgradePrefs.getSavedVersionCode(getApplicationContext()) != info.versionCode) {
                            UpgradePrefs.setSavedVersionCode(getApplicationContext(), info.versionCode);
                            UpgradePrefs.resetAlertState(getApplicationContext());
                        }
                        // check if show upgrade activity
                        int showTimesInSpCurrent = UpgradePrefs.getAlertCount(getApplicationContext());
                        // Get current time
                        String todayTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().getTime());
                        String oldDate = UpgradePrefs.getLastAlertDate(getApplicationContext());
                        // Example: with a count of 2 and a last date of yesterday, the screen is
                        // shown and count 3 is stored with today's date; the next day the count of
                        // 3 fails the test and a notification is queued. Dates are compared as
                        // yyyyMMdd strings, so a second check on the same day also ends in the
                        // notification.
                        if (showTimesInSpCurrent < 3 && !todayTime.equals(oldDate)) {
                            UpgradePrefs.setLastAlertDate(getApplicationContext(), todayTime);
                            UpgradePrefs.setAlertCount(getApplicationContext(), showTimesInSpCurrent + 1);
                            showUpgradeActivity(getApplicationContext());
                        } else {
                            showNotification(getApplicationContext());
                        }
                        break;
                    case 1:
                        break;
                    // Flag 2 opens the upgrade screen on every check, with no daily or per-version
                    // limit; flags 1, 3 and any other value show nothing.
                    case 2:
                        showUpgradeActivity(getApplicationContext());
                        break;
                    case 3:
                        QGLog.debug(TAG, "upgradeFlag----------->" + info.upgradeFlag);
                        break;
                    default:
                        break;
                }
            } else {
                // Clearing the saved version code means the next available upgrade resets the
                // alert counters again, unless its version code is 0.
                UpgradePrefs.setSavedVersionCode(getApplicationContext(), 0);
            }

            QGLog.debug("TAG", " Red point is show upgradeInfo : " + info);
            if (upgradeAvailable) {
                RedPointManager.getInstance().show("/mine/setting/about/app_verrsion");
                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(false);
            } else {
                RedPointManager.getInstance().hide("/mine/setting/about/app_verrsion");
                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(true);
            }
            // The posted flag is true only when a result exists and its upgrade flag is not 1; a
            // null result posts false.
            if (info != null) {
                EventBusUtil.post(new BoolHolderEvent(info.getUpgradeFlag() != 1));
            } else {
                EventBusUtil.post(new BoolHolderEvent(false));
            }
        }

        @Override
        public void onStartCheck() {
            QGLog.debug(TAG, "onStartCheck----------->");
        }

        @Override
        public void onCheckError(UpgradeException e) {
        }
    };

    /**
     * Each callback forwards to delegateListener when one is registered. The failure and success
     * callbacks also upload a statistics event whether or not a delegate is set.
     */
    UpgradeDownloadListener downloadListener = new UpgradeDownloadListener() {

        @Override
        public void onUpgradeCancel(UpgradeInfo upgradeInfo) {
            final String upGradeInfo = upgradeInfo == null ? "null" : upgradeInfo.toString();
            QGLog.debug(TAG, "onUpgradeCancel:" + upGradeInfo);
            if (delegateListener != null) {
                delegateListener.onUpgradeCancel(upgradeInfo);
            }
        }

        @Override
        public void onDownloadFail(int errorCode) {

            StatManager.getInstance().createEvent(StatConstant.StatEvent.CLIENT_UPDATE_FAILED, StatManager.getStatType(true)).upload();

            QGLog.debug(TAG, "onDownloadFail:" + errorCode);
            if (delegateListener != null) {
                delegateListener.onDownloadFail(errorCode);
            } else if (getBaseContext() != null) {
                Intent intent = new Intent(UpgradeMonitorServiceNormal.this, UpgradeActivity.class);
                intent.putExtra("extra.is.cmd", 2);
                intent.putExtra("extra.dialog.id", 1003);
                intent.putExtra("extra.fail.reason", errorCode);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onDownloadSuccess(File apkFile) {

            StatManager.getInstance().createEvent(StatConstant.StatEvent.CLIENT_UPDATE_SUCCESS, StatManager.getStatType(true)).upload();

            // Reports the offered version name against the running one; this is skipped when this
            // instance never stored a check result.
            if (upgradeInfo != null) {
                App.getApp().getServiceRegistry().reportUpgradeStat(App.getApp().getPackageName(), upgradeInfo.versionName, AppConfigUtils.getVersionName(), UpgradeStatKeys.SELF_UPGRADE);
            }

            QGLog.debug(TAG, "onDownloadSuccess:");
            if (delegateListener != null) {
                delegateListener.onDownloadSuccess(apkFile);
            }
            // The home screen is brought up before the install starts.
            UpgradeUtils.returnToHome(App.getApp());
            UpgradeUtils.installApk(App.getApp(), apkFile);

        }

        @Override
        public void onPauseDownload() {
            QGLog.debug(TAG, "onPauseDownload:");
            if (delegateListener != null) {
                delegateListener.onPauseDownload();
            }
        }

        @Override
        public void onUpdateDownloadProgress(int progress, long current) {

            if (delegateListener != null) {
                delegateListener.onUpdateDownloadProgress(progress, current);
            }

            QGLog.debug("APP_PLAY", "notification:下载进度： " + progress);
            QGLog.debug(TAG, "notification:下载进度 :" + progress);
            updateProgress(progress);
        }

        @Override
        public void onStartDownload() {
            QGLog.debug(TAG, "onStartDownload:");
            if (delegateListener != null) {
                delegateListener.onStartDownload();
            }
        }

    };

    /**
     * Does nothing for a null or empty path. Command 0 starts an SDK upgrade check for this
     * package with the device id, and the answer comes through checkCallback; command 1 opens
     * UpgradeActivity carrying the path.
     */
    private void startUpgrade(String file, int cmd) {
        if (TextUtils.isEmpty(file)) {
            QGLog.debug(TAG, "project root dir file is null !!!");
            return;
        }
        new File(file);

        if (cmd == 0) {

            CheckParam.Extra builder = new CheckParam.Extra();
            String deviceId = BadgeUtil.getDeviceId(getApplicationContext());
            builder.setDeviceId(deviceId);
            UpgradeSDK.instance.checkUpgrade(CheckParam.create(getPackageName(), builder, checkCallback));
            QGLog.debug(TAG, "checkUpgrade ======================== >  package name : " + getPackageName() + " upgradeId : " + builder);

        } else if (cmd == 1 && getBaseContext() != null) {
            Intent intent = new Intent(this, UpgradeActivity.class);
            intent.putExtra("extra.is.cmd", 1);
            intent.putExtra("extra.is.file", file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    void updateProgress(int progress) {
    }

    /**
     * Static, so it is shared by every instance and outlives each one; setUpgradeListener replaces
     * it, and null stops all forwarding.
     */
    static UpgradeDownloadListener delegateListener;

    public static void setUpgradeListener(UpgradeDownloadListener listener) {
        delegateListener = listener;
    }

    public static void enqueueUpgradeWork(Context context, Intent intent) {
        // JobIntentService needs the same job id for every enqueue to a given service class, so
        // all work for this class uses 1001.
        enqueueWork(context, UpgradeMonitorServiceNormal.class, 1001, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        QGLog.debug(TAG, "service create @@@@@@----------->");

        // The SDK is set up each time the service is created, and JobIntentService does that
        // before onHandleWork, so the SDK is ready when command 12 asks for a check. Test builds
        // turn on debug output and use the test server type.
        InitParam config = InitParam.create();
        config.setDebug(BuildFlavor.isTestServer());
        config.setServerType(BuildFlavor.isTestServer() ? ServerType.SERVER_TEST : ServerType.SERVER_NORMAL);
        config.setRootDir(FileHelper.getRootDir(App.getApp()));
        // the upgrade check is answered by the app's own server host
        config.setServerUrl(HostProvider.getHost());
        UpgradeSDK.instance.init(App.getApp(), config);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        QGLog.debug(TAG, "service handle work @@@@@@----------->");
        // A missing command extra reads as -1 and, like any unknown code, falls to default and
        // does nothing.
        if (intent == null) return;
        int cmd = intent.getIntExtra("extra.cmd", -1);
        switch (cmd) {
            // Opens UpgradeActivity with command 2 and dialog id 1001; skipped if the service has
            // no base context.
            case 10: {
                if (getBaseContext() != null) {
                    Intent intent1 = new Intent(this, UpgradeActivity.class);
                    intent1.putExtra("extra.is.cmd", 2);
                    intent1.putExtra("extra.dialog.id", 1001);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);

                }
            }
            break;
            case 11: {
                QGLog.debug("APP_PLAY", "notification:显示通知栏有更新 ");
                showUpdateNotification();
            }
            break;
            case 12: {
                String file = intent.getStringExtra("extra.file");
                startUpgrade(file, 0);
            }
            break;
            case 13: {
                String file = intent.getStringExtra("extra.file");
                startUpgrade(file, 1);
            }
            break;
            default:
                break;
        }
    }

    void showUpdateNotification() {

    }

    /**
     * Queues command 11 back into this same class rather than through UpgradeServiceDispatcher, so
     * this path does not depend on the API level.
     */
    public void showNotification(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorServiceNormal.class);
        intent.putExtra("extra.cmd", 11);
        enqueueUpgradeWork(context, intent);
    }

    public void showUpgradeActivity(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorServiceNormal.class);
        intent.putExtra("extra.cmd", 10);
        enqueueUpgradeWork(context, intent);
    }

    public UpgradeDownloadListener getDownloadListener() {
        return downloadListener;
    }
}
