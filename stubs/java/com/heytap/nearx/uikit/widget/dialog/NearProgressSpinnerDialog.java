// Stands in for the UI kit's progress dialog: an alert dialog with a title, a progress bar filled
// to progress/max and the percentage under it.
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class NearProgressSpinnerDialog extends AlertDialog {

    private final ProgressBar progressBar;
    private final TextView percentView;

    public NearProgressSpinnerDialog(Context context) {
        super(context);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentView = new TextView(getContext());
        percentView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(24 * getContext().getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad / 2, pad, pad / 2);
        box.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(percentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mAlert.setView(box);
        showPercent();
    }

    public NearProgressSpinnerDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        this(context);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    public void setMax(int max) {
        progressBar.setMax(max);
        showPercent();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        showPercent();
    }

    private void showPercent() {
        int max = progressBar.getMax();
        int percent = max > 0 ? Math.round(100f * progressBar.getProgress() / max) : 0;
        percentView.setText(percent + "%");
    }
}
