/*
 * An alert dialog that takes part in priority arbitration through a PriorityTask supplied by its
 * Builder. show asks the task first and displays only if the request is granted and the Context is
 * still alive; dismiss closes the window when the Context allows and always releases the slot.
 * When a higher-priority item replaces it, the dialog closes itself and forwards the event, as it
 * does onShow, to the task's delegate if one is set.
 */
package com.nearme.play.window;

import com.heytap.quickgame.common.util.ContextChecker;
import app.core.AbstractPrioritizedItem;
import app.core.PriorityTask;
import app.core.ShowableItem;

import android.content.Context;
import android.content.DialogInterface;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;

public class QgAlertDialog extends NearAlertDialog implements ShowableItem {

    /**
     * Set by Builder.create; dialogs made through the constructors directly need
     * setPriorityWindowHelper before show, dismiss or getPriority, which use it without a null
     * check.
     */
    protected PriorityTask priorityWindowHelper;

    protected QgAlertDialog(Context context) {
        super(context);
    }

    protected QgAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    protected QgAlertDialog(Context context, int theme, boolean createContextThemeWrapper, int deleteDialogOption) {
        super(context, theme, createContextThemeWrapper, deleteDialogOption);
    }

    protected QgAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        // requestShow is evaluated before the Context check, so the request reaches the task even
        // when the Context is no longer alive.
        if(priorityWindowHelper.requestShow(this) && ContextChecker.isAlive(getContext())) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if(ContextChecker.isAlive(getContext())) {
            super.dismiss();
        }
        priorityWindowHelper.remove(this);
    }

    public void setPriorityWindowHelper(PriorityTask priorityWindowHelper) {
        this.priorityWindowHelper = priorityWindowHelper;
    }

    @Override
    public int getPriority() {
        return priorityWindowHelper.getPriority();
    }

    @Override
    public void beReplaced() {
        if(ContextChecker.isAlive(getContext())) {
            // Calls the parent's dismiss directly so the override's remove is skipped during
            // replacement; the window closes before the delegate is told.
            super.dismiss();
        }
        if(priorityWindowHelper.getDelegate() != null) {
            priorityWindowHelper.getDelegate().beReplaced();
        }
    }

    @Override
    public int getHashCode() {
        return priorityWindowHelper.getHashCode();
    }

    @Override
    public void onShow() {
        if(priorityWindowHelper.getDelegate() != null) {
            priorityWindowHelper.getDelegate().onShow();
        }
    }

    public static class Builder extends NearAlertDialog.Builder {

        /**
         * One task per builder: every dialog it creates gets this same instance, so a priority or
         * delegate set after create still changes the created dialog.
         */
        protected PriorityTask defaultPriorityWindowHelper;

        public Builder(Context context) {
            super(context);
            defaultPriorityWindowHelper = new PriorityTask();
            // The Context's hash becomes the dialog's getHashCode value.
            defaultPriorityWindowHelper.setHashCode(context.hashCode());
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            defaultPriorityWindowHelper = new PriorityTask();
            defaultPriorityWindowHelper.setHashCode(context.hashCode());
        }

        @Override
        public AlertDialog create() {
            final QgAlertDialog dialog = new QgAlertDialog(P.mContext, mTheme, false, mDeleteDialogOption);
            P.apply(dialog.mAlert);
            dialog.setCancelable(P.mCancelable);
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            // A key listener is applied only when one was set on the builder.
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            dialog.setPriorityWindowHelper(defaultPriorityWindowHelper);
            return dialog;
        }

        public Builder setPriority(int priority) {
            defaultPriorityWindowHelper.setPriority(priority);
            return this;
        }

        public Builder setPriorityWindowDelegate(AbstractPrioritizedItem delegate) {
            defaultPriorityWindowHelper.setDelegate(delegate);
            return this;
        }
    }
}
