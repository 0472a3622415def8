/*
 * Builds rotating-spinner dialogs. createDialog is the single construction path,
 * createUntitledDialog passes a zero title to it, and createWithCancelCallback adds a cancel
 * listener that passes its int back to the hosting BaseClientActivity through notifyDialogCancel.
 */
package com.heytap.quickgame.feature.region;

import android.content.Context;
import android.content.DialogInterface;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

public class RotatingSpinnerDialogs {

    /**
     * The listener is never null, so this dialog is always cancelable. When the context is not a
     * BaseClientActivity, a cancel notifies nobody.
     */
    public static NearRotatingSpinnerDialog createWithCancelCallback(Context context, final int i) {
        return createUntitledDialog(context, dialogInterface -> {
            if (context instanceof BaseClientActivity) {
                notifyDialogCancel((BaseClientActivity) context, i);
            }
        });
    }

    public static NearRotatingSpinnerDialog createDialog(Context context, int i, DialogInterface.OnCancelListener onCancelListener) {
        NearRotatingSpinnerDialog nearRotatingSpinnerDialog;
        // A listener makes the dialog cancelable. Without one it is built non-cancelable with no
        // listener.
        if (onCancelListener != null) {
            nearRotatingSpinnerDialog = new NearRotatingSpinnerDialog(context, true, onCancelListener);
        } else {
            nearRotatingSpinnerDialog = new NearRotatingSpinnerDialog(context, false, null);
        }
        // A zero or negative i leaves the dialog untitled, which createUntitledDialog relies on by
        // passing 0.
        if (i > 0) {
            nearRotatingSpinnerDialog.setTitle(i);
        }
        return nearRotatingSpinnerDialog;
    }

    public static NearRotatingSpinnerDialog createUntitledDialog(Context context, DialogInterface.OnCancelListener onCancelListener) {
        return createDialog(context, 0, onCancelListener);
    }

    public static void notifyDialogCancel(BaseClientActivity baseClientActivity, int i) {
        if (baseClientActivity != null) {
            baseClientActivity.dialogCancelListener(i);
        }
    }

}
