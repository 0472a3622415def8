/*
 * A QgAlertDialog variant whose Builder puts the dialog window at the bottom of the screen; show,
 * dismiss and replacement behave as in the parent class.
 */
package com.nearme.play.window;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

public class QgBottomAlertDialog extends QgAlertDialog {

    protected QgBottomAlertDialog(Context context) {
        super(context);
    }

    protected QgBottomAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    protected QgBottomAlertDialog(Context context, int theme, boolean createContextThemeWrapper, int deleteDialogOption) {
        super(context, theme, createContextThemeWrapper, deleteDialogOption);
    }

    protected QgBottomAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder extends QgAlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public AlertDialog create() {
            // Bottom gravity is set on every create call, before the dialog is built.
            setWindowGravity(Gravity.BOTTOM);
            // The parent's create steps are repeated here instead of calling super.create, so the
            // instance built is a QgBottomAlertDialog.
            final QgBottomAlertDialog dialog = new QgBottomAlertDialog(P.mContext, mTheme, false, mDeleteDialogOption);
            P.apply(dialog.mAlert);
            dialog.setCancelable(P.mCancelable);
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            // Receives the builder's own PriorityTask, the one that setPriority and
            // setPriorityWindowDelegate change.
            dialog.setPriorityWindowHelper(defaultPriorityWindowHelper);
            return dialog;
        }
    }
}
