/*
 * Shows a bottom strip with a progress bar and a text line made of the loading string followed by
 * the percentage. setProgress bounds the value to 0..100 and updates both the bar and the text,
 * while the other setters change the bar's drawable and its visibility. Each public method first
 * checks that its view exists and otherwise skips that part.
 */
package com.nearme.play.commonui.component.loader.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nearme.play.battle.R;

public class SplashAdBottomView extends FrameLayout {

    private TextView progressInfoText;
    private ProgressBar progressBar;

    public SplashAdBottomView(Context context) {
        super(context);
        initViews();
    }

    public SplashAdBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SplashAdBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_splash_ad_float, this, false);
        progressBar = contentView.findViewById(R.id.bottom_progress);
        progressInfoText = contentView.findViewById(R.id.tvProgressInfo);
        addView(contentView);
    }

    public void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        // Math.max and then Math.min bound the value to 0..100, so 120 becomes 100 and -3 becomes
        // 0.
        progress = Math.max(0, progress);
        progress = Math.min(100, progress);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }

        if (progressInfoText != null) {
            String info = getResources().getString(R.string.engine_battle_text_game_loading);
            // Uses the bounded value, so progress 42 shows the loading string, a space, then
            // "42%".
            progressInfoText.setText(info + " " + progress + "%");
        }
    }

    public void setProgressBackgroundAndProcessDrawable(Drawable drawable) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(drawable);
        }
    }

    public void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            // GONE takes the bar out of the layout, unlike INVISIBLE.
            progressBar.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
