/*
 * Handles the upgrade dialog's action: -1 confirms and starts the upgrade flow, -2 cancels, and
 * any other value is ignored. It reads the UpdateManager's context, target package and background
 * mode to decide what to show and what to run.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

final class UpdateDialogCallback implements UpgradeDialog.ActionListener {
    final UpgradeDialog dialog;
    final UpdateDialogListener listener;
    final UpdateManager outer;

    UpdateDialogCallback(UpdateManager outerParam, UpdateDialogListener callbackParam, UpgradeDialog dialog) {
        this.outer = outerParam;
        this.listener = callbackParam;
        this.dialog = dialog;
    }

    @Override
    public void onAction(int i) {
        if (i != -2) {
            if (i == -1) {
                UpdateDialogListener callbackFunc = this.listener;
                if (callbackFunc != null) {
                    callbackFunc.onConfirm();
                }
                // Resets the stored last-popup value to 0 in the dialog record preferences before
                // the upgrade begins.
                SharedPreferences.Editor editor = this.outer.context.getSharedPreferences("sau_aar_update_dialog_record", Context.MODE_PRIVATE).edit();
                editor.putInt("sp_last_pop_update_dialog", 0).apply();
                UpdateManager.prepareUpgrade(this.outer);
                this.dialog.dismiss();
                UpgradeProgressDialog progressDialog = new UpgradeProgressDialog(this.outer.context);
                // The progress dialog is shown only over an Activity that is not finishing,
                // outside background mode, and when the target package is this app; otherwise it
                // is created but never shown.
                if ((this.outer.context instanceof Activity) && !((Activity) this.outer.context).isFinishing() && !this.outer.isBackgroundMode() && this.outer.targetPackage.equals(this.outer.context.getPackageName())) {
                    progressDialog.show();
                }
                // For another app's package, only prepareUpgrade runs here.
                if (this.outer.targetPackage.equals(this.outer.context.getPackageName())) {
                    UpdateManager.startUpgrade(this.outer);
                }
            }
        } else {
            // Cancelling clears the pending result and, outside background mode, kills the app's
            // own process after dismissing the dialog.
            this.outer.resultHolder.setResult(null);
            UpdateDialogListener callbackFunc2 = this.listener;
            if (callbackFunc2 != null) {
                callbackFunc2.onCancel();
            }
            this.dialog.dismiss();
            if (!this.outer.isBackgroundMode()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
