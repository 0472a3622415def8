/*
 * Forwards a button click on an UpgradeDialog to the dialog's listener, passing on only the
 * clicked button code.
 */
package app.core;

import android.content.DialogInterface;

final class AlertClickListener implements
        DialogInterface.OnClickListener {

    final UpgradeDialog dialog;

    AlertClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.listener.onAction(which);
    }
}
