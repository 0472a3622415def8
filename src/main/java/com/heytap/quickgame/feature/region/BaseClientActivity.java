/*
 * Tracks one "current" managed dialog id per activity on top of the platform's id-based dialog
 * API, so that dialog can be dropped on finish and shown again on resume. showMyDialog and
 * onCreateDialog both go through setCurrentDialog, which removes whatever id was current before
 * recording the new one. removeMyDialog resets the id to 0, meaning none. The button and view
 * callbacks all end in removeMyDialog with the id they receive, while dialogCancelListener does
 * nothing here.
 */
package com.heytap.quickgame.feature.region;

import app.core.DiagnosticLog;
import com.nearme.module.ui.activity.BaseActivity;
import com.platform.usercenter.tools.ui.HomeKeyDispacherHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class BaseClientActivity extends BaseActivity implements HomeKeyDispacherHelper.HomeKeyListener {
    public static final String INTENT_ACTIVITY_RECEIVE_SMS = "android.provider.Telephony.SMS_RECEIVED";
    public static final int DIALOG_WAIT = 1;
    /**
     * Id of the dialog treated as current; 0 means none, and showCurrentDialog only shows ids
     * above 0.
     */
    protected int currentDialog = 0;
    public Context mContext;
    private HomeKeyDispacherHelper mHomeKeyDispacherHelper;
    /**
     * Dismissed in onPause if it is showing, and set to null in onDestroy before the current
     * dialog id is removed.
     */
    protected Dialog mCurDialog;

    private void removeCurDialog() {
        if (mCurDialog != null && mCurDialog.isShowing()) {
            try {
                // Exceptions from dismiss are swallowed so onPause still reaches super.onPause.
                mCurDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public void dialogNegativeButtonListener(int button, int which,
                                             int id, boolean obtainMethod) {
        removeMyDialog(id);
    }

    public void dialogNegativeButtonListener(int id, View v) {
        removeMyDialog(id);
    }

    public void dialogNegativeButtonListener(int id) {
        removeMyDialog(id);
    }

    public void dialogNeutralButtonListener(int id, View v) {
        removeMyDialog(id);
    }

    public void dialogNeutralButtonListener(int id) {
        removeMyDialog(id);
    }

    public void dialogPositiveButtonListener(int button, int which, int id, boolean obtainMethod) {
        removeMyDialog(id);
    }

    /**
     * Empty here; BaseCommonActivity overrides it to react to cancelling the wait dialog.
     */
    public void dialogCancelListener(int id) {
    }

    public void dialogPositiveButtonListener(int id) {
        removeMyDialog(id);
    }

    public void dialogViewListener(View view, int id) {
        removeMyDialog(id);

    }


    @Override
    public void finish() {
        // Removing the tracked dialog first leaves currentDialog at 0, so nothing is queued for
        // reshowing when the activity goes away.
        removeMyCurrentdialog();
        super.finish();
    }

    public int getCurrentDialog() {
        return currentDialog;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is its own context; onCreateDialog passes mContext to the spinner dialog
        // factory.
        mContext = this;
        currentDialog = 0;
    }


    /**
     * 创建对话框
     */
    @Override
    public Dialog onCreateDialog(int id) {
        // Recording the id first also removes whichever dialog id was current before.
        setCurrentDialog(id);
        Dialog dialog = null;
        switch (id) {
            case DIALOG_WAIT:
                // DIALOG_WAIT gets a spinner dialog wired to report cancels for id 1; any other id
                // falls back to the platform default, which may be null.
                dialog = RotatingSpinnerDialogs.createWithCancelCallback(mContext, DIALOG_WAIT);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;

        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        mCurDialog = null;
        removeMyDialog(currentDialog);
        currentDialog = 0;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only mCurDialog is dismissed; currentDialog keeps its value, so showCurrentDialog in
        // onResume can show that id again.
        removeCurDialog();
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A failing reshow is swallowed so onResume still completes.
            showCurrentDialog();
        } catch (final Exception e) {
        }
    }

    /**
     * Pair with unRegisterHomeKeyPress; presses reach onHomeKeyPress, which is empty here.
     */
    protected void registerHomeKeyPress() {
        mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(this);
        mHomeKeyDispacherHelper.register(this);
    }

    public void removeMyCurrentdialog() {
        removeMyDialog(currentDialog);
    }

    public void removeMyDialog(int id) {
        try {
            // The id is cleared before removeDialog, so it is reset even if removeDialog throws;
            // that exception is only logged.
            currentDialog = 0;
            this.removeDialog(id);
        } catch (Exception e) {
            DiagnosticLog.logError(e);
        }
    }

    @Override
    public void onHomeKeyPress() {
    }

    public void setCurrentDialog(int dialogId) {
        removeMyCurrentdialog();
        currentDialog = dialogId;
    }

    protected void showCurrentDialog() {
        // Nothing is shown when no dialog is tracked or the activity is finishing.
        if (currentDialog > 0) {
            if (!isFinishing()) {
                showDialog(currentDialog);
            }
        }
    }

    public void showMyDialog(int dialogId) {
        if (!isFinishing()) {
            // Example: showMyDialog(DIALOG_WAIT) removes the previous current dialog, records 1,
            // then showDialog builds the spinner through onCreateDialog.
            setCurrentDialog(dialogId);
            showDialog(dialogId);
        }
    }

    protected void unRegisterHomeKeyPress() {
        if (mHomeKeyDispacherHelper != null) {
            mHomeKeyDispacherHelper.unregister(this);
        }
    }

    protected int getSmsCodeLenght() {
        // Fixed at 4 in this class.
        return 4;
    }
}
