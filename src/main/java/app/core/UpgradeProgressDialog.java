/*
 * Wraps a rotating-spinner dialog that is built in full in the constructor, titled with the
 * upgrade-running string resource and themed by ThemeUtils. show only displays it.
 */
package app.core;

import android.content.Context;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.oplus.sauaar.R;

public final class UpgradeProgressDialog {

    NearRotatingSpinnerDialog spinnerDialog;
    Context context;

    public UpgradeProgressDialog(Context context) {

        this.context = context;

        String msg = context.getResources().getString(R.string.sau_dialog_upgrade_running);

        int theme = ThemeUtils.getDialogTheme();

        spinnerDialog = new NearRotatingSpinnerDialog(context, theme);

        spinnerDialog.setIconAttribute(android.R.attr.alertDialogIcon);
        spinnerDialog.setTitle(msg);
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it.
        // Closing it is left to code that holds spinnerDialog.
        spinnerDialog.setCancelable(false);
    }

    public final void show() {

        if (spinnerDialog != null) {

            spinnerDialog.show();
        }
    }
}
