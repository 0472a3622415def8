// Stands in for the UI kit's alert dialog builder: the appcompat AlertDialog.Builder that can also
// place the dialog window (gravity) and give it window animations.
package com.heytap.nearx.uikit.widget.dialogview;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class NearAlertDialogBuilder extends AlertDialog.Builder {

    private int windowGravity;
    private int windowAnimStyle;

    public NearAlertDialogBuilder(Context context) {
        super(context);
    }

    public NearAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public NearAlertDialogBuilder setWindowGravity(int gravity) {
        windowGravity = gravity;
        return this;
    }

    public NearAlertDialogBuilder setWindowAnimStyle(int styleResId) {
        windowAnimStyle = styleResId;
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        if (window != null) {
            if (windowGravity != 0) {
                window.setGravity(windowGravity);
            }
            if (windowAnimStyle != 0) {
                window.setWindowAnimations(windowAnimStyle);
            }
        }
        return dialog;
    }
}
