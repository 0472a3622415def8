/*
 * Drives the launcher's start-up gate: onCreate shows the protocol statement dialog until the user
 * agrees, and agreement, whether given now or earlier, starts the phone-permission check. The
 * check's callback reports launch statistics, marks permissions as checked and finally calls
 * LaunchCallback.onLaunchReady. Before notifying, it makes sure the app is flagged foreground,
 * refreshing app state first when it wasn't. The agreement is kept in default preferences, so
 * later launches go straight to the permission check.
 */
package com.nearme.play.view.helper;

import app.core.ActivityStyler;
import kotlin.jvm.functions.Function0;
import app.core.OapmConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.play.app.App;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.OnlineTimeStat;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.authority.NetworkPermissionHelper;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;

import kotlin.Unit;

public class LauncherPermissionHelper {

    private Activity activity;
    private LaunchCallback callback;
    private NetworkPermissionHelper permissionChecker;
    private Dialog protocolDialog;
    /**
     * True when the activity is being recreated from saved state; only then is the permission
     * checker enabled in onCreate.
     */
    private boolean hasShownDialog;

    public interface LaunchCallback {
        void onLaunchReady();
    }

    public LauncherPermissionHelper(AppCompatActivity activity, LaunchCallback callback){
        this.activity = activity;
        this.callback = callback;
        permissionChecker = new NetworkPermissionHelper(activity);
    }

    /**
     * Marks the check as done app-wide before starting, replacing the false that onCreate sets.
     */
    private void onPermissionsGranted() {
        QGLog.debug("app_permission", "LauncherActivity 权限检查流程结束，开始启动应用");
        App.getApp().setPermissionChecked(true);
        checkAgreementAndStart();
    }

    private void onPermissionPassed() {
        // Launch statistics are sent with the given label before the app-state work begins.
        reportLaunch("permission_pass_justnow");
        onPermissionsGranted();
    }

    private void checkAgreementAndStart() {
        if (BaseApp.isAppForeground()) {
            notifyCallback();
        } else {
            BaseApp.setAppForeground(true);
            // Both outcomes of the refresh notify the callback, so launch goes ahead even when the
            // refresh fails.
            App.getApp().refreshAppState(new com.google.common.util.concurrent.FutureCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    notifyCallback();
                }

                @Override
                public void onFailure(Throwable t) {
                    notifyCallback();
                }
            });
        }
    }

    private void notifyCallback() {
        // Reads the field into a local once; a null callback is simply ignored.
        LaunchCallback cb = callback;
        if(cb != null){
            cb.onLaunchReady();

        }
    }

    /**
     * The flag goes straight to the checker; both the dialog-agreement path and the already-agreed
     * path call this with true.
     */
    public void checkPermissions(boolean passed) {
        QGLog.debug("app_permission", "LauncherActivity 开始检查权限");
        permissionChecker.checkPhonePermission(result -> {
            QGLog.debug("app_permission", "LauncherActivity 没有获取到必须的权限");
            onPermissionPassed();
        }, passed);
    }

    public void reportLaunch(String app_permission1) {
        StatManager.getInstance().startSession();
        // The refer id is stored on the service registry before the launch events are sent.
        String referId = ActivityStyler.getReferId(this.activity);
        App.getApp().getServiceRegistry().setReferId(referId);

        Activity activity = this.activity;
        Intent intent;
        // With no activity, both reports below receive a null intent.
        if (activity != null) {
            intent = activity.getIntent();
        } else {
            intent = null;
        }
        StatLaunchReporter.reportAppLaunch(intent, app_permission1);
        if (this.activity != null) {
            intent = this.activity.getIntent();
        } else {
            intent = null;
        }
        StatLaunchReporter.reportFirstLaunch(intent, app_permission1);
        OnlineTimeStat.onAppInit();
    }

    public void onCreate(Bundle savedInstanceState) {
        hasShownDialog = savedInstanceState != null;
        permissionChecker.setEnabled(hasShownDialog);
        App.getApp().setPermissionChecked(false);
        showProtocolDialog();
    }

    public void showProtocolDialog() {
        // Defaults to false, so a first launch always shows the dialog.
        if (!PreferenceHelper.getDefault(this.activity).getBoolean("agree_protocol", false)) {
            // The dialog is built once per helper; later calls only show it again if it isn't
            // currently showing.
            if (protocolDialog == null) {
                protocolDialog =
                        StatementDialogHelper.Companion.showStatementDialog(activity, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Runs when the user agrees: disables the checker, records
                                // agreement in preferences and in the config, then starts the
                                // check. Returning null satisfies the Kotlin Unit-returning
                                // function type.
                                permissionChecker.setEnabled(false);
                                PreferenceHelper.getDefault(activity).put("agree_protocol", true);
                                OapmConfig.getInstance().setProtocolAgreed(true);
                                if ((activity instanceof AppCompatActivity)) {
                                    checkPermissions(true);
                                }
                                return null;
                            }
                        });
            } else if (!protocolDialog.isShowing()) {
                protocolDialog.show();
            }
        } else{
            checkPermissions(true);
        }
    }

    public void onWindowChanged(int hasFocus) {

    }

}
