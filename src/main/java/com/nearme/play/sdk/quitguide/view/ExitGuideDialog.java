/*
 * Shows a caller-supplied guide view in a dialog for leaving a game, lets the caller label and
 * wire its two buttons, and sends a statistics event each time it is shown. The constructor hosts
 * the view and sizes the window. The button setters look up their ids lazily inside that view.
 * show() then makes the window immersive, fixes its width at 328dp and reports the event.
 */
package com.nearme.play.sdk.quitguide.view;

import app.core.DensityUtil;
import app.core.StatBuilder;
import app.core.StatManager;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nearme.play.sdk.R;

public class ExitGuideDialog extends Dialog {
    private TextView positiveButton;
    private TextView negativeButton;
    private boolean buttonsBound;


    public ExitGuideDialog(Context context, View guildView) {
        super(context, 0);
        FrameLayout parent = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        parent.removeAllViews();
        ViewParent parentView = guildView.getParent();
        // A view can have only one parent, so a guide view still inside a FrameLayout is detached
        // first; removeAllViews also clears any other children of that old parent.
        if (parentView instanceof FrameLayout) ((FrameLayout) parentView).removeAllViews();
        parent.addView(guildView, params);
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        int orientation = parent.getResources().getConfiguration().orientation;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            windowLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // In landscape the window fills the screen with no decor padding; show() later replaces
        // the width with 328dp, so only the full height remains.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setContentView(parent);
        window.setAttributes(windowLayoutParams);
    }

    private void bindButtons() {
        if (!buttonsBound) {
            // The guide view's layout must contain both ids; otherwise the fields stay null and
            // the setters throw.
            positiveButton = findViewById(R.id.positive_btn);
            negativeButton = findViewById(R.id.negative_btn);
            buttonsBound = true;
        }
    }

    public void setNegativeButton(String text, View.OnClickListener onClickListener) {
        bindButtons();
        negativeButton.setText(text);
        // The listener replaces any earlier one; nothing here dismisses the dialog, so the
        // listener must do so if needed.
        negativeButton.setOnClickListener(onClickListener);
    }

    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        bindButtons();
        positiveButton.setText(text);
        positiveButton.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        try {
            super.show();
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Immersive sticky flags hide the status and navigation bars and hide them
                    // again after a swipe reveals them briefly.
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    // The width is 328dp converted to pixels for this screen, e.g. 984px at
                    // density 3.0.
                    layoutParams.width = DensityUtil.dpToPx(getContext(), 328);
                    window.setAttributes(layoutParams);
                }

                // A transparent background lets the guide view's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // An exit-popup exposure event is sent on every show, with fixed ids and an empty
            // algorithm id.
            StatManager sm = StatManager.getInstance();
            StatBuilder statBuilder = sm.newEvent(getContext(), "20_1001", "20_1001_001");
            statBuilder.addParam("mod_id", "30");
            statBuilder.addParam("page_id", "301");
            statBuilder.addParam("cont_type", "popup");
            statBuilder.addParam("cont_desc", "exit_game");
            statBuilder.addParam("alg_id", "");
            statBuilder.send();

        } catch (Exception e) {
            // Any exception from showing or reporting is printed and swallowed, so show() does not
            // throw it to callers.
            e.printStackTrace();
        }
    }
}
