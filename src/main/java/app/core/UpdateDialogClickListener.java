/*
 * Handles a button press on the upgrade dialog, where -1 confirms and -2 cancels, following the
 * DialogInterface button constants; any other value is ignored. Both paths clear the owner's
 * dialog holder, notify the optional callback and dismiss the dialog. Confirming also resets the
 * stored pop-up counter, notifies the owner and, when the target package is this app, starts a
 * self-upgrade. Cancelling kills the current process unless the owner allows the update to be
 * skipped.
 */
package app.core;

import android.content.SharedPreferences;

final class UpdateDialogClickListener implements UpgradeDialog.ActionListener {
    final UpgradeDialog dialog;
    final UpdateDialogCallback callback;
    final ThemeUtils owner;

    UpdateDialogClickListener(ThemeUtils owner, UpdateDialogCallback callback_, UpgradeDialog dialog_) {
        this.owner = owner;
        this.callback = callback_;
        this.dialog = dialog_;
    }

    @Override
    public final void onAction(int n) {
        if (n != -2) {
            if (n != -1) return;
            this.owner.dialogHolder.set(null);
            if (this.callback != null) {
                this.callback.onConfirm();
            }
            SharedPreferences preferences = this.owner.context
                    .getSharedPreferences(
                            "sau_aar_update_dialog_record",
                            0);
            SharedPreferences.Editor editor = preferences.edit();
            // apply writes asynchronously, so the counter reset does not block the click handler.
            editor.putInt("sp_last_pop_update_dialog", 0).apply();
            ThemeUtils.onUpgradeAccepted(this.owner);
            this.dialog.dismiss();
            if (!this.owner.targetPackage.equals(this.owner.context.getPackageName())) return;
            ThemeUtils.onSelfUpgrade((ThemeUtils) this.owner);
            return;
        }
        this.owner.dialogHolder.set(null);
        if (this.callback != null) {
            this.callback.onCancel();
        }
        this.dialog.dismiss();
        boolean bl = this.owner.canSkipUpdate();
        if (bl) return;
        // Reached only when canSkipUpdate is false, which makes declining a required update end
        // the app.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
