/*
 * Alert dialog that installs a NearAlertController, animates with ColorDialogAnimation and sits
 * full width at the bottom of the window. Its Builder creates this type and copies the collected
 * params onto the dialog's controller.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.view.Gravity;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.brivozo.R;

public class NearAlertDialog extends AlertDialog {

    protected NearAlertDialog(Context context) {
        this(context, 0);
    }

    protected NearAlertDialog(Context context, int themeResId) {
        this(context, themeResId, true, 0);
    }

    protected NearAlertDialog(Context context, int themeResId, boolean createThemeContextWrapper, int deleteDialogOption) {
        super(context, themeResId, createThemeContextWrapper,deleteDialogOption);

        // Runs after super, so the controller built here is the one the builder later applies its
        // params to.
        createDialog(deleteDialogOption);
    }

    /**
     * This path builds a plain controller without calling createDialog, so no animation, gravity
     * or outside-touch setting is applied.
     */
    protected NearAlertDialog(Context context, boolean cancelable,
                              OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mAlert = new NearAlertController(context, this, getWindow());
    }

    void createDialog(int deleteDialogOption){
        // A positive option builds a delete dialog that closes on an outside touch. Zero or a
        // negative value keeps a standard dialog that stays open.
        if (deleteDialogOption > 0) {
            //if use color delete dialog
            mAlert = new NearAlertController(getContext(), this, getWindow(), deleteDialogOption);
            setCanceledOnTouchOutside(true);
        } else {
            mAlert = new NearAlertController(getContext(), this, getWindow());
            setCanceledOnTouchOutside(false);
        }
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
        // BOTTOM combined with FILL_HORIZONTAL pins the window to the bottom and stretches it
        // across the width.
        getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL | Gravity.BOTTOM;
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public AlertDialog create() {
            // Passing false skips the theme context wrapper. P.apply must follow construction so
            // the params land on the controller that createDialog installed.
            final NearAlertDialog dialog = new NearAlertDialog(P.mContext, mTheme, false, mDeleteDialogOption);
            P.apply(dialog.mAlert);
            dialog.setCancelable(P.mCancelable);
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            return dialog;
        }
    }

}
