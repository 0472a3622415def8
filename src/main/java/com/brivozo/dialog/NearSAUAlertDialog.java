/*
 * Replaces the base dialog's inner mAlertDialog with a NearAlertDialog that shows the base layout
 * under the color_sau_dialog_new_version title.
 */
package com.brivozo.dialog;

import android.content.Context;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1SAUAlertDialog;
import com.brivozo.R;

public class NearSAUAlertDialog extends Theme1SAUAlertDialog {

    public NearSAUAlertDialog(Context context){
        super(context);
        mAlertDialog = new NearAlertDialog.Builder(context,
                R.style.Theme_ColorSupport_Dialog_Alert)
                .setTitle(R.string.color_sau_dialog_new_version)
                .setView(layout)
                .create();
    }

}
