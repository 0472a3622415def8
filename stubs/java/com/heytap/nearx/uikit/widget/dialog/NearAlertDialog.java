// Stands in for the UI kit's themed alert dialog: the AlertDialog of this package, with the same
// constructors, and a Builder whose create() makes a NearAlertDialog.
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;

public class NearAlertDialog extends AlertDialog {

    protected NearAlertDialog(Context context) {
        super(context);
    }

    protected NearAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NearAlertDialog(Context context, int themeResId, boolean createThemeContextWrapper, int deleteDialogOption) {
        super(context, themeResId, createThemeContextWrapper, deleteDialogOption);
    }

    protected NearAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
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
