/*
 * Builds three kinds of preconfigured dialogs and applies the same window tweak to each before
 * returning it. The alert and gift-code dialogs both go through AdapterAlertDialogBuilder with
 * IGNORE_ID, so they share its density handling. The appointment dialog instead uses
 * ColorSystemUpdateDialog.Builder with a list of items. Every factory only sets the title,
 * message, view, items or buttons that are non-null, then creates the dialog and passes it to
 * setStatusBarAndHomeDisable. The caller is left to show the returned dialog.
 */
package com.nearme.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import color.support.ColorSystemUpdateDialog;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

public class DialogBuilder {

    public static Dialog createAlertDialog(Context context, String title, String message,
                                           String btn1, String btn2, String btn3,
                                           DialogInterface.OnClickListener btn1Listener,
                                           DialogInterface.OnClickListener btn2Listener,
                                           DialogInterface.OnClickListener btn3Listener) {

        AlertDialog dialog;
        // With IGNORE_ID, create() always resets the context to the default density before
        // building the dialog. It re-applies the custom density afterwards only when
        // ScreenAdapterUtil.isNeedAdapt is true.
        AdapterAlertDialogBuilder builder = new AdapterAlertDialogBuilder(context, AdapterAlertDialogBuilder.IGNORE_ID);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (btn1 != null) {
            // btn1 becomes the negative button, btn2 the neutral one and btn3 the positive one. A
            // null label skips that button, and its listener is then never attached.
            builder.setNegativeButton(btn1, btn1Listener);
        }
        if (btn2 != null) {
            builder.setNeutralButton(btn2, btn2Listener);
        }
        if (btn3 != null) {
            builder.setPositiveButton(btn3, btn3Listener);
        }
        dialog = builder.create();
        // This runs on the created dialog, so the window flag is already in place when the caller
        // shows it.
        setStatusBarAndHomeDisable(dialog);
        return dialog;
    }

    public static Dialog createAppointmentDownloadDialog(Context context, String title, String message,
                                                         String[] items, DialogInterface.OnClickListener remindMeClickListener) {
        Dialog dialog;
        ColorSystemUpdateDialog.Builder par = new ColorSystemUpdateDialog.Builder(context);
        if (title != null) {
            par.setTitle(title);
        }
        if (message != null) {
            par.setMessage(message);
        }
        if (items != null && items.length > 0) {
            // A single listener receives the clicks for every item in the list.
            par.setItems(items, remindMeClickListener);
            // only the first item gets an attribute
            ColorSystemUpdateDialog.ListItemAttr[] itemAttrs = new ColorSystemUpdateDialog.ListItemAttr[items.length];
            // All other slots stay null; for example, three items give {attr, null, null}.
            itemAttrs[0] = new ColorSystemUpdateDialog.ListItemAttr(null, Boolean.TRUE);
            par.setItemsAttr(itemAttrs);
        }
        dialog = par.create();
        setStatusBarAndHomeDisable(dialog);
        return dialog;
    }

    public static Dialog createGiftCodeDialog(Context context, String title,
                                              String message, View view,
                                              String btn1, String btn3,
                                              DialogInterface.OnClickListener btnListener1,
                                              DialogInterface.OnClickListener btnListener3) {

        AlertDialog dialog;
        AdapterAlertDialogBuilder builder = new AdapterAlertDialogBuilder(context, AdapterAlertDialogBuilder.IGNORE_ID);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // The custom view is optional, and this dialog offers no neutral button.
        if (view != null) {
            builder.setView(view);
        }
        if (btn1 != null) {
            builder.setNegativeButton(btn1, btnListener1);
        }
        if (btn3 != null) {
            builder.setPositiveButton(btn3, btnListener3);
        }
        dialog = builder.create();
        setStatusBarAndHomeDisable(dialog);
        return dialog;
    }

    /**
     * Runs only on API 21 and above, and changes only the memoryType field of the dialog window's
     * attributes.
     */
    private static void setStatusBarAndHomeDisable(Dialog dialog) {
        //status bar and home/recent can not click
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Any exception while setting the attributes is printed rather than rethrown, so the
            // dialog is still returned.
            try {
                lp.memoryType = 0x00100000;
                dialogWindow.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
