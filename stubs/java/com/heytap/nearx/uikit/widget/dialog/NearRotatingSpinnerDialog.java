// Stands in for the UI kit's loading dialog: an alert dialog with a title, an optional icon and a
// spinning circle. Max and progress are kept on the spinner but the circle keeps turning.
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

public class NearRotatingSpinnerDialog extends AlertDialog {

    private final ProgressBar spinner;

    public NearRotatingSpinnerDialog(Context context) {
        this(context, 0);
    }

    public NearRotatingSpinnerDialog(Context context, int themeResId) {
        super(context, themeResId);
        spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        FrameLayout frame = new FrameLayout(getContext());
        int pad = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad, pad, pad);
        frame.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mAlert.setView(frame);
    }

    public NearRotatingSpinnerDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        this(context, 0);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    public void setMax(int max) {
        spinner.setMax(max);
    }

    public void setProgress(int progress) {
        spinner.setProgress(progress);
    }

    /** Icon from a theme attribute, e.g. android.R.attr.alertDialogIcon. */
    public void setIconAttribute(int attrId) {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(attrId, value, true) && value.resourceId != 0) {
            mAlert.setIcon(ContextCompat.getDrawable(getContext(), value.resourceId));
        }
    }
}
