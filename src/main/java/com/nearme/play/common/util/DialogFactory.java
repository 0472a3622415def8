/*
 * Builds the app's dialogs and one transient popup: an upgrade download progress box, a rotating
 * spinner, a retry confirmation, the upgrade offer and a permission hint near the bottom of an
 * activity. The dialog factories configure their dialog and return it unshown, so the caller
 * decides when to show it. showPermissionToast is the exception: it shows its popup at once and
 * dismisses it itself. createUpgradeDialog also reports an exposure statistic each time it is
 * called, whether or not the dialog is later shown.
 */
package com.nearme.play.common.util;

import com.nearme.common.util.AppUtil;
import app.core.AbstractPrioritizedItem;
import app.core.ActivityStack;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.dialog.NearProgressSpinnerDialog;
import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.heytap.upgrade.model.UpgradeInfo;
import com.nearme.play.app_common.R;
import com.nearme.play.feature.selfupgrade.UpgradeUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.module.main.BaseMainActivity;
import com.nearme.play.window.PriorityPopupWindow;
import com.nearme.play.window.QgAlertDialog;

/**
 * Stateless holder of static factory methods; callers own the returned dialogs and their
 * lifecycle.
 */
public class DialogFactory {
    /**
     * 创建升级进度框
     */
    public static NearProgressSpinnerDialog createUpgradeProgressDialog(Context context, Integer progress, DialogInterface.OnClickListener cancel) {
        // Progress is out of 100, so callers pass a percentage, and a null progress leaves the
        // dialog's initial value untouched. The only button sits in the positive slot but is
        // labelled cancel and runs the given listener. Back and outside touches do not dismiss the
        // dialog, so that button is the way out.
        NearProgressSpinnerDialog dialog = new NearProgressSpinnerDialog(context);
        dialog.setMax(100);
        if (progress != null) dialog.setProgress(progress);

        dialog.setTitle(R.string.upgrade_dialog_title_downloading);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.upgrade_btn_cancel), cancel);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 创建旋转圆圈进度框
     */
    public static NearRotatingSpinnerDialog createRotatingSpinnerDialog(Context context, String title,
                                                                        DialogInterface.OnCancelListener cancel) {
        // The spinner starts at 0 of 100 and stays cancelable, so back or an outside touch fires
        // the given cancel listener.
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(context);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setOnCancelListener(cancel);
        return dialog;

    }

    /**
     * 确认提示框
     */
    public static QgAlertDialog createConfirmAlertDialog(Context context, String title, String msg, DialogInterface.OnClickListener ok,
                                                         DialogInterface.OnClickListener cancel) {
        // The negative button, labelled cancel, runs the cancel listener, and the positive button,
        // labelled try again, runs ok.
        return (QgAlertDialog) new QgAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(R.string.upgrade_btn_cancel, cancel)
                .setPositiveButton(R.string.upgrade_btn_try_again, ok)
                .create();
    }

    /**
     * 检更新，创建升级提示框
     */
    public static QgAlertDialog createUpgradeDialog(Context context, UpgradeInfo info, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative, DialogInterface.OnCancelListener cancel) {
        // The upgrade popup is counted as a popup exposure, with the offered and the installed
        // version.
        StatAgent upgradeAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        upgradeAgent.putValue("cont_type", "popup");
        upgradeAgent.putValue("cont_desc", "upgrade");
        upgradeAgent.putValue("pkg_name", "com.nearme.play");
        upgradeAgent.putValue("app_version_id", info.versionName);
        upgradeAgent.putValue("app_version", AppUtil.getVersionName());
        // The event is sent as soon as the dialog is built, before the caller shows it, so
        // building it twice reports two exposures.
        upgradeAgent.send();
        String viewMsg;
        String negativeBtnName;
        // Both layouts are inflated without a parent and passed to the builder below as the custom
        // title and the body.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_layout,null);
        View titleView = LayoutInflater.from(context).inflate(R.layout.updata_title_layout,null);
        TextView tvVersion = contentView.findViewById(R.id.color_sau_dialog_vername);
        TextView tvSize = contentView.findViewById(R.id.color_sau_dialog_size);
        TextView tvTips = contentView.findViewById(R.id.color_sau_dialog_network_prompt);
        TextView tvDesc = contentView.findViewById(R.id.color_sau_dialog_descrpition);

        // 2 表示强制升级
        if (info.upgradeFlag == 2) {
            // Flag 2 names the negative button exit and, further down, also turns off cancelling.
            // Any other flag gets the advisory text and a cancel button.
            viewMsg = context.getString(R.string.upgrade_tips_force_upgrade);
            negativeBtnName = context.getString(R.string.upgrade_btn_exit);
        } else {
            viewMsg = context.getString(R.string.upgrade_tips_advice_upgrade);
            negativeBtnName = context.getString(R.string.upgrade_btn_cancel);
        }
        tvTips.setText(viewMsg);
        String version = context.getString(R.string.upgrade_tips_app_version, info.versionName);
        // The size line shows the download size as formatted by UpgradeUtils.formatFileSize.
        String upgradeSize = context.getString(R.string.upgrade_tips_upgrade_size, UpgradeUtils.formatFileSize(info.getDownloadFileSize()));
        tvVersion.setText(version);
        tvSize.setText(upgradeSize);
        tvDesc.setText(info.upgradeComment);
        // Priority 10 and the delegate go to the priority window handling. The delegate reports
        // the main activity's hash code when one is on the stack, and otherwise the default from
        // AbstractPrioritizedItem.
        return (QgAlertDialog) new QgAlertDialog.Builder(context)
                .setPriority(10)
                .setPriorityWindowDelegate(new AbstractPrioritizedItem() {
                    @Override
                    public int getHashCode() {
                        BaseMainActivity baseMainActivity = ActivityStack.getMainActivity();
                        if (baseMainActivity != null){
                            return baseMainActivity.hashCode();
                        }
                        return super.getHashCode();
                    }

                    @Override
                    public void onShow() {

                    }
                })
                .setCustomTitle(titleView)
                .setView(contentView)
                .setPositiveButton(R.string.upgrade_btn_update, positive)
                .setNegativeButton(negativeBtnName, negative)
                .setNegativeTextColor(context.getResources().getColor(R.color.qg_dark_mode_black_to_white_85))
                .setPositiveTextColor(ButtonColorHelper.getButtonColor(context,false))
                .setCancelable(info.upgradeFlag != 2)
                .setOnCancelListener(cancel)
                .create();
    }

    public static void showPermissionToast(Activity activity, String permission) {
        // The popup is shown immediately over the activity's decor view, centred at the bottom and
        // lifted 150 dp.
        PriorityPopupWindow popupWindow = new PriorityPopupWindow(activity, 8);
        View contentView = View.inflate(activity, R.layout.toast_permission, null);
        TextView toastContent = contentView.findViewById(R.id.toast_content);
        toastContent.setText("开启\"" + permission + "\"权限以正常使用小游戏的完整功能。");
        // The settings button opens this app's settings page and closes the popup at once instead
        // of waiting for the timer.
        contentView.findViewById(R.id.btn_jump_settings).setOnClickListener(v -> {
            TransferUtil.openAppSettings(activity);
            popupWindow.dismiss();
        });
        popupWindow.setContentView(contentView);
        // A transparent background lets the inflated layout draw its own shape.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dpToPx(activity.getResources(), 150.0F));
        // The popup closes itself 2000 ms after being shown; the delay runs on the content view's
        // handler.
        contentView.postDelayed(popupWindow::dismiss, 2000L);
    }
}
