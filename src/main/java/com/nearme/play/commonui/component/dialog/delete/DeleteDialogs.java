/*
 * Builds an alert dialog with a coloured title and two coloured button labels, and routes each
 * button press to a DeleteDialogCallback after dismissing the dialog. The positive button reports
 * onCancel and the negative button onConfirm. show wraps createDialog and only displays the result
 * while an owning activity can still show windows.
 */
package com.nearme.play.commonui.component.dialog.delete;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.heytap.nearx.uikit.widget.dialogview.NearAlertDialogBuilder;
import com.nearme.play.battle.R;

public final class DeleteDialogs {

    public static Dialog  createDialog(Context context,String title,String negtive,String positive,DeleteDialogCallback callback){
        SpannableString titleText = new SpannableString(title);
        // Each of the three labels is coloured over its whole length from a colour resource.
        titleText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.battle_quit_dialog_title)), 0, titleText.length(), 0);
        SpannableString positiveText = new SpannableString(positive);
        positiveText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.eg_sdk_os13_text_float_orange)), 0, positiveText.length(), 0);
        SpannableString negativeText = new SpannableString(negtive);
        negativeText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.battle_quit_dialog_sure)), 0, negativeText.length(), 0);

        Dialog dialog = new NearAlertDialogBuilder(context)
                .setTitle(titleText)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Without a callback the button only dismisses the dialog.
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .create();

        // Only an Activity context becomes the owner activity; other contexts leave it unset.
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }

     return dialog;
    }

    /**
     * Arguments go straight to createDialog; nothing is returned, so callers cannot reach the
     * dialog afterwards.
     */
    public static void show(Context context, String title, String negtive, String positive, DeleteDialogCallback callback){
        Dialog  dialog =createDialog(context, title, negtive, positive, callback);

        if ( context instanceof Activity ){
            Activity activity = (Activity) context;
            // Showing a dialog on a finishing or destroyed activity fails with a window error, so
            // the dialog, already built, is dropped unshown; non-activity contexts skip this
            // check.
            if( activity.isFinishing() || activity.isDestroyed() || !activity.getWindow().isActive() ){
                return;
            }
        }
        dialog.show();
    }
}
