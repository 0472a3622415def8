/*
 * Shows a centered dialog with two buttons that passes the user's choice to an
 * OfflineActionListener. The left button dismisses the dialog and calls quit, and the right button
 * dismisses it and calls onRetry. The content view is built in onCreate, so the buttons exist only
 * once the dialog is first created.
 */
package com.nearme.play.feature.forceoffline;

import app.core.PriorityTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.nearme.play.app_common.R;
import com.nearme.play.window.QgAlertDialog;

public class ForceOfflineDialog extends QgAlertDialog {
    private Context mContext;
    private ForceOfflineDialog.OfflineActionListener mOnClick;

    public ForceOfflineDialog(Context context, ForceOfflineDialog.OfflineActionListener onClick) {
        super(context);
        this.mContext = context;
        this.mOnClick = onClick;
        this.setPriorityWindowHelper(new PriorityTask());
    }

    @SuppressLint("InflateParams")
    private void initView() {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_force_offline, null);
        this.setContentView(view);
        // Dialog.getWindow may return null, so the transparent background and the centering are
        // applied only when a window exists.
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.getWindow().setGravity(Gravity.CENTER);
        }

        view.findViewById(R.id.left_btn).setOnClickListener(view1 -> {
            // With a null listener a click does nothing, not even dismiss, and because the dialog
            // is not cancelable it then stays on screen.
            if (this.mOnClick != null) {
                // The dialog is dismissed before the callback runs, so a listener that opens
                // another window finds this one already closed.
                dismiss();
                this.mOnClick.quit();
            }
        });
        view.findViewById(R.id.right_btn).setOnClickListener(view12 -> {
            if (this.mOnClick != null) {
                dismiss();
                this.mOnClick.onRetry();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        // Back presses and outside touches no longer close the dialog, which leaves the two
        // buttons as the only way out.
        this.setCancelable(false);
    }

    public interface OfflineActionListener {
        void quit();

        void onRetry();
    }
}
