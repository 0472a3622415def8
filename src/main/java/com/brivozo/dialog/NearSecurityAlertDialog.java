/*
 * Builder whose create() keeps the base dialog but swaps its inner mAlertDialog for a
 * NearAlertDialog. That inner dialog holds the security layout, title, background color and allow
 * and reject buttons.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1SecurityAlertDialog;
import com.brivozo.R;

public class NearSecurityAlertDialog extends Theme1SecurityAlertDialog {

    public static class Builder extends Theme1SecurityAlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Theme1SecurityAlertDialog create() {
            // super.create() runs first and its return value is dropped. The method then returns
            // mSecurityAlertDialog carrying the replaced mAlertDialog.
            super.create();
            mSecurityAlertDialog.mAlertDialog = new NearAlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setView(mSecurityAlertDialog.mLayout)
                    .setCustomBackgroundColor(mBackgroundColor)
                    .setPositiveButton(mButtonPositiveString == null ? mContext
                            .getString(R.string.color_allow_text)
                            : mButtonPositiveString, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons report the button id and the current mIsChecked value.
                            // With no listener set, a press reports nothing.
                            if (mSecurityAlertDialog.mOnSelectedListener != null) {
                                mSecurityAlertDialog.mOnSelectedListener.onSelected(which, mIsChecked);
                            }
                        }
                    }).setNegativeButton(mButtonNegativeString == null ? mContext
                            .getString(R.string.color_reject_text)
                            : mButtonNegativeString, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mSecurityAlertDialog.mOnSelectedListener != null) {
                                mSecurityAlertDialog.mOnSelectedListener.onSelected(which, mIsChecked);
                            }
                        }
                    }).setCancelable(false)
                    .setOnKeyListener(mOnKeyListener).create();
            return mSecurityAlertDialog;
        }

    }

}
