/*
 * Drives the app's self-upgrade screens through the upgrade SDK: a manual update check, the
 * upgrade prompt, download progress and download or check failures, all as managed dialogs over
 * this activity. An int command extra, read in onCreate and again in onNewIntent, sends
 * handleCommand either to show the dialog named by a dialog-id extra (command 2) or to run a check
 * (command 1). Command 2 relies on the static upgradeInfo, which must be set through
 * setUpgradeInfo before launch. While alive, the activity is the dispatcher's download listener,
 * so progress, success and failure callbacks replace the progress dialog with the next step. When
 * upgradeFlag is 2 and the user backs out, shouldExitApp makes onDestroy end the process.
 */
package com.nearme.play.module.others.upgrade;

import app.core.DebugLog;
import app.core.DisplayUtils;
import app.core.UpgradeCheckCallback;
import app.core.UpgradeStatKeys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.heytap.nearx.uikit.widget.dialog.NearProgressSpinnerDialog;
import com.heytap.upgrade.CheckParam;
import com.heytap.upgrade.UpgradeDownloadListener;
import com.heytap.upgrade.UpgradeRequest;
import com.heytap.upgrade.UpgradeSDK;
import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.model.UpgradeInfo;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.BoolHolderEvent;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.BadgeUtil;
import com.nearme.play.common.util.DialogFactory;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.feature.selfupgrade.UpgradeServiceDispatcher;
import com.nearme.play.framework.parent.activity.QgActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;

import java.io.File;

public class UpgradeActivity extends QgActivity implements UpgradeDownloadListener {
    /**
     * Keys for the Activity managed-dialog API: showDialog builds a dialog through onCreateDialog
     * once per id and caches it until removeDialog, which is why steps remove a dialog before a
     * different one takes its place. The "extra.dialog.id" intent extra picks one of these.
     */
    private static final int DIALOG_CHECKING = 1005;
    private static final int DIALOG_CHECK_ERROR = 1006;
    private static final int DIALOG_DOWNLOAD = 1002;
    private static final int DIALOG_DOWNLOAD_ERROR = 1004;
    private static final int DIALOG_DOWNLOAD_FAIL = 1003;

    private static final int DIALOG_UPGRADE = 1001;
    /**
     * Bundle key that carries the message text through showDialog(id, args) into onCreateDialog
     * for the two error dialogs.
     */
    private static final String EXTRA_MSG = "extra.dialog.msg";
    /**
     * Intent extra holding a download failure code, read only when the dialog id is
     * DIALOG_DOWNLOAD_FAIL and passed on to onDownloadFail.
     */
    private static final String EXTRA_OTA_REASON = "extra.fail.reason";

    /**
     * Copied from the intent on each command 2; an intent without the extra gives -1, which
     * reaches the default branch of onCreateDialog and returns no dialog.
     */
    private int dialogId;
    /**
     * Built once on the first DIALOG_DOWNLOAD and reused afterwards, so onUpdateDownloadProgress
     * can move the bar; progress reports before that are dropped.
     */
    private NearProgressSpinnerDialog progressDialog = null;
    /**
     * Read only in onDestroy; set by the decline paths when upgradeFlag is 2, so leaving that kind
     * of upgrade ends the whole process.
     */
    private boolean shouldExitApp = false;
    /**
     * Static, so it is shared by every instance of this activity. It is set through setUpgradeInfo, and
     * handleCommand finishes at once when it is still null.
     */
    private static UpgradeInfo upgradeInfo;
    private final static String TAG = "UpgradeActivity";

    /**
     * Receives the results of startUpgradeCheck: the spinner is shown on start and removed when a
     * result or error arrives.
     */
    UpgradeCheckCallback upgradeCallback = new UpgradeCheckCallback() {

        @Override
        public void onCompleteCheck(UpgradeInfo info) {
            removeDialog(DIALOG_CHECKING);
            DebugLog.debugMsg("onCompleteCheck----------->");
            DebugLog.debugMsg("upgradeInfo:" + ( (info == null) ? "null" : info.toString()));
            // A non-null info means an upgrade is available: a true BoolHolderEvent is posted and
            // the dispatcher is handed this activity; null posts false, shows the already-updated
            // toast and closes the screen.
            if (info != null) {
                BoolHolderEvent event = new BoolHolderEvent(true);
                EventBusUtil.post(event);
                UpgradeServiceDispatcher.sendUpgradeCheck(UpgradeActivity.this);
            } else {
                BoolHolderEvent event = new BoolHolderEvent(false);
                EventBusUtil.post(event);
                Toast.makeText(UpgradeActivity.this.getApplicationContext(), R.string.upgrade_tips_update_already, Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public void onCheckError(UpgradeException exception) {
            DebugLog.debugMsg("onCheckError----------->" + exception.getErrorCode());
            // Only code 11 gets a retry dialog. Other error codes remove the spinner and finish.
            if (exception.getErrorCode() == 11) {
                // 网络异常
                if (!isFinishing()) {
                    // isDestroyed exists only from API 17, so older devices skip this check; on
                    // newer ones no dialog is shown once the activity is destroyed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                        return;
                    }
                    removeDialog(UpgradeActivity.DIALOG_CHECKING);
                    Bundle args = new Bundle();
                    args.putString(EXTRA_MSG, getString(R.string.upgrade_tips_network_error));
                    showDialog(UpgradeActivity.DIALOG_CHECK_ERROR, args);
                }
            } else {
                removeDialog(UpgradeActivity.DIALOG_CHECKING);
                finish();
            }
        }

        @Override
        public void onStartCheck() {
            DebugLog.debugMsg("onStartCheck----------->");
            showDialog(DIALOG_CHECKING);
        }
    };

    /**
     * Used by command 1 and by the retry button of the check-error dialog. The device id goes into
     * the request, and the result comes back on upgradeCallback.
     */
    private void startUpgradeCheck() {
        CheckParam.Extra checkParam = new CheckParam.Extra();
        checkParam.setDeviceId(BadgeUtil.getDeviceId(getApplicationContext()));
        UpgradeSDK.instance.checkUpgrade(CheckParam.create(getPackageName(), checkParam, upgradeCallback));
    }

    /**
     * Posting finish to a Handler with zero delay lets it run after the current click handler
     * returns. That is why the click handlers can set shouldExitApp after calling this and
     * onDestroy still sees the flag.
     */
    private void finishDeferred() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }
        }, 0);
    }

    private void handleCommand(int cmd) {
        if (cmd == 2) {
            QGLog.debug(TAG, "CMD_SHOW_DIALOG");
            // Without upgradeInfo there is nothing to show, so the upgrade service is started
            // through the dispatcher and the activity then closes.
            if (upgradeInfo == null) {
                Intent intent = new Intent(this.getApplicationContext(), UpgradeServiceDispatcher.class);
                UpgradeServiceDispatcher.startUpgradeService(this, intent);
            }
            if (upgradeInfo == null) {
                finish();
                return;
            }
            dialogId = getIntent().getIntExtra("extra.dialog.id", -1);
            // For the download dialog the download is started here, before showDialog builds the
            // progress dialog below.
            if (upgradeInfo != null && dialogId == DIALOG_DOWNLOAD) {
                UpgradeServiceDispatcher dispatcher = new UpgradeServiceDispatcher();
                UpgradeSDK.instance.startDownload(UpgradeRequest.create(getPackageName(), upgradeInfo, dispatcher.getDownloadListener()));
            }
            // DIALOG_DOWNLOAD_FAIL has no dialog of its own: the reason code is mapped by
            // onDownloadFail to an error message, e.g. reason 22 gives the MD5 message, and a
            // missing reason (-1) gives the generic download-fail text.
            switch (dialogId) {
                case DIALOG_DOWNLOAD_FAIL:
                    QGLog.debug(TAG,"DIALOG_DOWNLOAD_FAIL");
                    onDownloadFail(getIntent().getIntExtra(EXTRA_OTA_REASON, -1));
                    break;
                default:
                    QGLog.debug(TAG, "default");
                    showDialog(dialogId);
                    break;
            }
            getIntent().getBooleanExtra("extra.is.from.notify", false);
        } else if (cmd == 1) {
            QGLog.debug(TAG, "CMD_DO_MANUAL_CHECK");
            // A manual check goes ahead only when "extra.is.file" holds a non-empty string; the
            // path itself is not used further.
            String path = getIntent().getStringExtra("extra.is.file");
            if (TextUtils.isEmpty(path)) {
                DebugLog.debugMsg("project root dir file is null !!!");
                finish();
                return;
            }
            startUpgradeCheck();
        }
    }

    /**
     * Writes the static field shared by every instance; handleCommand, the download callbacks and
     * all upgrade dialogs read it.
     */
    public static void setUpgradeInfo(UpgradeInfo upInfo) {
        upgradeInfo = upInfo;
    }

    /**
     * The message reaches onCreateDialog through the args bundle, which DIALOG_DOWNLOAD_ERROR
     * reads without a null check, so this is the path that dialog expects.
     */
    void showDownloadFailDialog(String msg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MSG, msg);
        showDialog(DIALOG_DOWNLOAD_ERROR, args);
    }

    @Override
    public void onDownloadFail(int ErrorCode) {
        // Every branch first removes the progress dialog and then shows the error dialog. Codes 21
        // and 23 both show the no-space message, 22 the MD5 message, and all others the generic
        // download failure.
        switch (ErrorCode) {
            case 21:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadFailDialog(getString(R.string.upgrade_tips_no_enough_space));
                break;
            case 22:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadFailDialog(getString(R.string.upgrade_tips_error_md5));
                break;
            case 23:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadFailDialog(getString(R.string.upgrade_tips_no_enough_space));
                break;
            default:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadFailDialog(getString(R.string.upgrade_tips_download_fail));
                break;
        }
    }

    @Override
    public void onUpdateDownloadProgress(int progress, long totalSize) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    public void onDownloadSuccess(File file) {
        // After a successful download only upgradeFlag 2 brings the upgrade dialog back; any other
        // flag, or no upgradeInfo, closes the screen.
        removeDialog(DIALOG_DOWNLOAD);
        if (upgradeInfo != null) {
            if (upgradeInfo.upgradeFlag == 2) {
                showDialog(DIALOG_UPGRADE);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onUpgradeCancel(UpgradeInfo info) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QGLog.debug(TAG, "onCreate");
        DisplayUtils.applyWindowStyle(this, false);
        // Registration lasts until onDestroy clears it, so download callbacks reach only a live
        // activity.
        UpgradeServiceDispatcher.setUpgradeListener(this);
        int cmd = getIntent().getIntExtra("extra.is.cmd", -1);
        handleCommand(cmd);
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        QGLog.debug(TAG, "onCreateDialog " + id);
        switch (id) {
            case DIALOG_CHECKING:
                QGLog.debug(TAG, "DIALOG_CHECKING");
                return DialogFactory.createRotatingSpinnerDialog(this, getString(R.string.upgrade_dialog_title_update_checking), new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the check spinner cancels every SDK download, not just this
                        // package's.
                        UpgradeSDK.instance.cancelAllDownload();
                    }
                });
            case DIALOG_DOWNLOAD:
                QGLog.debug(TAG, "DIALOG_DOWNLOAD");
                // The existing progressDialog is returned as is; when upgradeInfo is null and none
                // exists yet, this returns null and no dialog appears.
                if (progressDialog == null && upgradeInfo != null) {
                    progressDialog = DialogFactory.createUpgradeProgressDialog(this, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishDeferred();
                            if (upgradeInfo.upgradeFlag == 2) {
                                shouldExitApp = true;
                            }
                            finishDeferred();
                        }
                    });
                }
                return progressDialog;
            case DIALOG_DOWNLOAD_ERROR:
                QGLog.debug(TAG, "DIALOG_DOWNLOAD_ERROR");
                // Because the dialog is cached, the message set at creation stays until
                // removeDialog; the retry button removes it so a later failure rebuilds it with
                // its new message.
                String msg = args.getString(EXTRA_MSG);
                // The DOWNLOAD_FAIL stat is reported when the dialog is built, once per creation
                // rather than once per display.
                App.getApp().getServiceRegistry().reportUpgradeStat(App.getApp().getPackageName(), upgradeInfo.versionName, AppConfigUtils.getVersionName(), UpgradeStatKeys.DOWNLOAD_FAIL);
                return DialogFactory.createConfirmAlertDialog(this, getString(R.string.upgrade_dialog_title_update_fail), msg,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry drops the error dialog, restarts the download with a new
                                // dispatcher listener and shows the progress dialog again.
                                removeDialog(DIALOG_DOWNLOAD_ERROR);
                                UpgradeServiceDispatcher dispatcher = new UpgradeServiceDispatcher();
                                UpgradeSDK.instance.startDownload(UpgradeRequest.create(getPackageName(), upgradeInfo, dispatcher.getDownloadListener()));
                                showDialog(DIALOG_DOWNLOAD);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishDeferred();
                                if (upgradeInfo.upgradeFlag == 2) {
                                    shouldExitApp = true;
                                }
                                // Leaving after a failed download asks the card preload manager to
                                // skip preloading.
                                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(true);
                                finishDeferred();
                            }
                        });
            case DIALOG_CHECK_ERROR:
                QGLog.debug(TAG, "DIALOG_CHECK_ERROR");
                String message = args.getString(EXTRA_MSG);
                return DialogFactory.createConfirmAlertDialog(this, getString(R.string.upgrade_dialog_title_check_fail), message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry runs the check again; the check-error dialog stays cached,
                                // so a second code-11 error shows the same dialog and message.
                                startUpgradeCheck();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishDeferred();
                            }
                        });
            case DIALOG_UPGRADE:
                QGLog.debug(TAG, "DIALOG_UPGRADE");
                // The confirm button records the offered version name, reports the confirm stat,
                // starts the download and swaps this dialog for progress. The cancel button and
                // back-cancel both cancel this package's download, skip preloading, and when
                // upgradeFlag is 2 also mark the app for exit.
                return DialogFactory.createUpgradeDialog(this, upgradeInfo,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PrefHelper.setAppVersionName(getApplicationContext(), upgradeInfo.versionName);
                                App.getApp().getServiceRegistry().reportUpgradeStat(App.getApp().getPackageName(), upgradeInfo.versionName, AppConfigUtils.getVersionName(), UpgradeStatKeys.UPGRADE_CONFIRM);
                                removeDialog(DIALOG_UPGRADE);
                                UpgradeServiceDispatcher dispatcher = new UpgradeServiceDispatcher();
                                UpgradeSDK.instance.startDownload(UpgradeRequest.create(getPackageName(), upgradeInfo, dispatcher.getDownloadListener()));
                                showDialog(DIALOG_DOWNLOAD);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                App.getApp().getServiceRegistry().reportUpgradeStat(App.getApp().getPackageName(), upgradeInfo.versionName, AppConfigUtils.getVersionName(), UpgradeStatKeys.UPGRADE_CANCEL);
                                UpgradeSDK.instance.cancelDownload(getPackageName());
                                if (upgradeInfo.upgradeFlag == 2) {
                                    shouldExitApp = true;
                                }
                                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(true);
                                finishDeferred();
                            }
                        },
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                UpgradeSDK.instance.cancelDownload(getPackageName());
                                if (upgradeInfo.upgradeFlag == 2) {
                                    shouldExitApp = true;
                                }
                                CardPreloadManager.getInstance(App.getApp()).setSkipPreload(true);
                                finishDeferred();
                            }
                        });
            default:
                QGLog.debug(TAG, "defaultDialog");
                break;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before teardown so the dispatcher stops calling into this
        // destroyed activity.
        UpgradeServiceDispatcher.setUpgradeListener(null);
        super.onDestroy();
        if (shouldExitApp) {
            // Ends the process after teardown; shouldExitApp is only set on the flag-2 decline
            // paths.
            System.exit(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QGLog.debug(TAG, "onNewIntent");
        // setIntent is needed because handleCommand reads its extras through getIntent, which
        // would otherwise still return the first intent.
        setIntent(intent);
        int cmd = getIntent().getIntExtra("extra.is.cmd", -1);
        handleCommand(cmd);
    }

    @Override
    protected void setDecorBg() {

    }

    @Override
    public void onPauseDownload() {

    }

    @Override
    public void onStartDownload() {

    }
}
