/*
 * Builds, shows and styles alert dialogs on the UI kit's builders, plus a spinner, an install
 * prompt for the instant platform and an SSL error prompt. createNearAlertDialog and
 * createQgAlertDialog show the dialog themselves through showDialogIfActive, which shows only on a
 * live Activity. They still return the dialog, so callers keep a handle even when nothing was
 * shown. Buttons travel as DialogButton pairs of label and listener, and a null DialogButton
 * leaves that slot empty. The two-button wrappers pass their buttons straight through, so the
 * first lands in the positive slot and the second in the negative slot.
 */
package com.nearme.play.common.util;

import app.core.AbstractPrioritizedItem;
import app.core.InstantPlatformHandler;
import app.core.InstantPlatformInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.heytap.nearx.uikit.widget.dialogview.NearAlertDialogBuilder;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.window.QgAlertDialog;

public class DialogUtil {

    /**
     * The spinner cannot be dismissed by back or an outside touch, so the caller must dismiss it
     * itself.
     */
    public static NearRotatingSpinnerDialog createSpinnerDialog(Context context, String title) {
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(context);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        return dialog;
    }

    /**
     * Shows the dialog only when the context is an Activity that is neither finishing nor
     * destroyed. Any other Context, such as the application context, or a null dialog, results in
     * nothing shown and no error.
     */
    public static void showDialogIfActive(Context context, Dialog dialog) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * getButton yields the button only after the dialog has been shown, so call this after show.
     */
    public static void tintNegativeButton(androidx.appcompat.app.AlertDialog dialog) {
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext();
        Button leftButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        leftButton.setTextColor(context.getResources().getColor(R.color.qg_dark_mode_black_to_white_85));
    }

    public static Dialog createNearAlertDialog(Context context, String title, String content, int priority,
                                                AbstractPrioritizedItem prioritizedRequest, DialogButton off_btn, DialogButton deviceOwner_off_btn, DialogButton pos_btn) {
        // A null context yields null rather than a dialog, so callers of this method and of its
        // wrappers must handle a null result.
        if (context == null) {
            return null;
        }
        NearAlertDialogBuilder builder = new NearAlertDialogBuilder(context);
        builder.setTitle(title);
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        // off_btn fills the positive slot, while deviceOwner_off_btn and pos_btn are both set on
        // the negative slot.
        if (off_btn != null) {
            builder.setPositiveButton(off_btn.label, off_btn.listener);
        }
        if (deviceOwner_off_btn != null) {
            builder.setNegativeButton(deviceOwner_off_btn.label, deviceOwner_off_btn.listener);
        }
        if (pos_btn != null) {
            builder.setNegativeButton(pos_btn.label, pos_btn.listener);
        }
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        showDialogIfActive(context, dialog);
        // 未显示的对话框还没有创建按钮
        Button leftButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // When the activity was not live, the dialog stays unshown, the button is null and the
        // default colour remains.
        if (leftButton != null) {
            leftButton.setTextColor(context.getResources().getColor(R.color.qg_dark_mode_black_to_white_85));
        }
        return dialog;
    }

    public static Dialog createTwoButtonDialog(Context context, String title, String msg, DialogButton pos, DialogButton neg) {
        // pos becomes the positive button and neg the negative one; priority 0 and no prioritized
        // request are passed.
        return createNearAlertDialog(context, title, msg, 0, null, pos, neg, null);
    }

    public static void showOneButtonDialog(Context context, String title, String msg, DialogButton pos) {
        // Shows a single positive-button dialog and discards the created dialog, so the caller
        // gets no handle to dismiss it.
        createTwoButtonDialog(context, title, msg, pos, null);
    }

    public static Dialog createQgAlertDialog(Context context, String title, String content, int priority,
                                              AbstractPrioritizedItem prioritizedRequest, DialogButton off_btn, DialogButton deviceOwner_off_btn, DialogButton pos_btn) {
        // This variant applies the priority and the priority delegate. It colours both buttons in
        // the builder rather than after showing. context must be non-null because it is read at
        // once for the colours.
        AlertDialog.Builder builder = new QgAlertDialog.Builder(context)
                .setPriority(priority)
                .setPriorityWindowDelegate(prioritizedRequest)
                .setTitle(title)
                .setNegativeTextColor(context.getResources().getColor(R.color.dark_black_to_white))
                .setPositiveTextColor(context.getResources().getColor(R.color.dark_black_to_white));
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        // Same slot mapping as createNearAlertDialog: off_btn is positive, and the other two are
        // negative.
        if (off_btn != null) {
            builder.setPositiveButton(off_btn.label, off_btn.listener);
        }
        if (deviceOwner_off_btn != null) {
            builder.setNegativeButton(deviceOwner_off_btn.label, deviceOwner_off_btn.listener);
        }
        if (pos_btn != null) {
            builder.setNegativeButton(pos_btn.label, pos_btn.listener);
        }
        AlertDialog dialog = builder.create();
        showDialogIfActive(context, dialog);
        return dialog;
    }

    public static Dialog createQgTwoButtonDialog(Context context, String title, String msg, DialogButton pos, DialogButton neg) {
        // Qg counterpart of createTwoButtonDialog, with priority 0 and no delegate.
        return createQgAlertDialog(context, title, msg, 0, null, pos, neg, null);
    }

    public static void showInstantPlatformInstallDialog(Context context) {
        // The required platform version fills the format placeholder in the content string.
        String  version = InstantPlatformInfo.getRequiredVersion();
        String content = String.format(App.getApp().getResources().getString(R.string.game_download_content_need_instan_platform_app), version);
        DialogUtil.createTwoButtonDialog(
                context,
                App.getApp().getResources().getString(R.string.game_download_title_need_instan_platform_app),
                content,
                new DialogButton("安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses first, then starts the platform download with the context
                        // given to the outer method.
                        dialog.dismiss();
                        InstantPlatformHandler instantPlatformHandler = new InstantPlatformHandler(context);
                        instantPlatformHandler.startDownload();
                    }}),
                new DialogButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                }})
        );
    }

    public static void showSslErrorDialog(Context context, SslErrorHolder errorHolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Each known primary error gets its own sentence and any other code gets the generic one.
        // The question is appended to whichever was chosen; for example, SSL_EXPIRED gives "The
        // certificate has expired. Do you want to continue anyway?".
        int primaryError = errorHolder.getPrimaryError();
        String message;
        switch (primaryError) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_DATE_INVALID:
                message = "The date of the certificate is invalid";
                break;
            default:
                message = "A generic error occurred";
                break;
        }
        message += " Do you want to continue anyway?";
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        // Touching outside cancels the dialog, and the pending request with it.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                errorHolder.cancel();
            }
        });
        // continue lets the request go on through proceed; the cancel button stops it through
        // cancel.
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                errorHolder.proceed();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                errorHolder.cancel();
            }
        });
        // Return "true" if the press was handled or "false" if not.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog,
                                 int keyCode,
                                 KeyEvent event) {
                // Only key-up events are handled, so the down event of the same press falls
                // through and a back press is acted on once.
                if (event.getAction() != KeyEvent.ACTION_UP)
                    return false;
                // Back cancels the request and dismisses directly. Returning true keeps the
                // dialog's own back handling from cancelling it as well, which would run the
                // cancel listener a second time.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    errorHolder.cancel();
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The dialog is built and shown at once with no activity-state check, so the context must
        // be able to host a dialog.
        builder.create().show();
    }


    /**
     * Plain holder of one button's label and click listener; the fields are public and mutable.
     */
    public static class DialogButton {
        public String label;
        public DialogInterface.OnClickListener listener;

        public DialogButton(String label, DialogInterface.OnClickListener listener) {
            this.label = label;
            this.listener = listener;
        }
    }
}
