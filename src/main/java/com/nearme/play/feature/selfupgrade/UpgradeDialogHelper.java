/*
 * Entry points for the app's self-upgrade, and each one acts only on the release channel.
 * showUpgradePrompt chooses between two paths: it shows a themed system dialog when updates come
 * through SAU, and otherwise starts a local check that passes the app's root directory path to
 * UpgradeServiceDispatcher. launchUpgradeActivity sends the command that opens the upgrade screen.
 * Exceptions raised while dispatching are printed and swallowed, so callers never see them.
 */
package com.nearme.play.feature.selfupgrade;

import app.core.FileHelper;
import app.core.ThemeUtils;

import android.content.Context;

import com.nearme.play.app_common.R;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.CommonConfigUtil;

public class UpgradeDialogHelper {

    public static void showUpgradeDialog(Context context) {
        if (AppConfigUtils.isReleaseChannel()) {
            ThemeUtils.Builder builder = new ThemeUtils.Builder(context, R.style.NXTheme_ColorSupport_Dialog_Alert);
            builder.setThemeColor(context.getResources().getColor(R.color.nxColorGreenBlack));
            builder.setMode(1);
            builder.create().show();
        }

    }

    public static void showUpgradePrompt(Context context) {
        if (CommonConfigUtil.isUpdateFromSau()) {
            showUpgradeDialog(context);
        } else {
            // The root directory path becomes the file extra, which the upgrade service requires
            // to be non-empty before it starts a check.
            startLocalUpgrade(context, FileHelper.getRootDir(context).getAbsolutePath());
        }
    }

    public static void startLocalUpgrade(Context context, String projectPath) {
        try {
            //检查版本升级任务
            if (AppConfigUtils.isReleaseChannel()) {
                UpgradeServiceDispatcher.sendFileUpgradeCommand(context, projectPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchUpgradeActivity(Context context) {
        try {
            //检查版本升级任务
            if (AppConfigUtils.isReleaseChannel()) {
                UpgradeServiceDispatcher.sendUpgradeCheck(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
