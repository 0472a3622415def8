/*
 * Manages a title bar overlay for a video player view. The bar is inflated once in the
 * constructor, added to the player's overlay frame by show and removed by hide. While the bar is
 * attached, a controller visibility listener shows or hides the overlay along with the playback
 * controls. The same listener switches the top activity's system UI between a stable fullscreen
 * layout and sticky immersive mode. Back button clicks are forwarded to the registered
 * BackClickListener.
 */
package com.nearme.player.ui.manager;

import app.core.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.module.ui.view.StatusBarCompat;
import com.nearme.player.ui.show.R;
import com.nearme.player.ui.view.AbsPlaybackControlView;
import com.nearme.player.ui.view.VideoPlayerView;

public class TitleBarController implements View.OnClickListener {

    private final TextView titleText;
    private final Context context;
    private final VideoPlayerView playerView;
    public final View titleView;
    public View backButton;
    public BackClickListener callback;

    /**
     * The bar is inflated without a parent, so it has no layout params until show adds it with its
     * own.
     */
    public TitleBarController(Context context, VideoPlayerView playerView) {
        this.context = context;
        this.playerView = playerView;
        titleView = LayoutInflater.from(context).inflate(R.layout.video_player_title_layout, null);
        titleText = titleView.findViewById(R.id.media_title);
        backButton = titleView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);


        ImageView back =titleView.findViewById(R.id.back);
        back.setImageResource(R.drawable.white_icon_back);

    }

    public void setTitle(String title) {
    }

    /**
     * Returns early when there is no top activity. The getParent check makes repeat calls do
     * nothing, so the bar and listener are attached only once until hide runs.
     */
    public void show() {
        Activity activity = AppUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        final FrameLayout curOverlayLayout = playerView.playerView.getOverlayFrameLayout();
        if (titleView.getParent() == null) {
            // Full width and 54 dp tall, converted to pixels for the activity's density.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 54.0F));
            curOverlayLayout.addView(titleView, flp);
            playerView.playerView.setControllerVisibilityListener(new AbsPlaybackControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                    // When the controls appear, the overlay is made visible and the layout flags
                    // let content extend under the system bars. Visibility and flags are written
                    // only when they differ from the current values.
                    if (visibility == View.VISIBLE) {
                        if (playerView.playerView.getOverlayFrameLayout().getVisibility() != View.VISIBLE) {
                            playerView.playerView.getOverlayFrameLayout().setVisibility(View.VISIBLE);
                        }
                        if (StatusBarCompat.isLightStatusBarSupported() && activity.getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    } else {
                        // When the controls are hidden, the overlay is set to gone and the system
                        // bars are hidden in sticky immersive mode.
                        if (View.GONE != playerView.playerView.getOverlayFrameLayout().getVisibility()) {
                            playerView.playerView.getOverlayFrameLayout().setVisibility(View.GONE);
                        }
                        if (StatusBarCompat.isLightStatusBarSupported() && activity.getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN)) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                }
            });
        }
    }

    /**
     * Clearing the visibility listener stops later controller changes from toggling the overlay or
     * the system UI.
     */
    public void hide() {

        final FrameLayout curOverlayLayout = playerView.playerView.getOverlayFrameLayout();
        if (curOverlayLayout != null && titleView != null) {
            curOverlayLayout.removeView(titleView);
            playerView.playerView.setControllerVisibilityListener(null);
        }
    }

    public void setBackClickListener(BackClickListener listener) {
        callback = listener;
    }

    /**
     * Always passes true, marking the back press as coming from the title bar.
     */
    @Override
    public void onClick(View v) {
        if (null != callback) {
            callback.onBackClick(true);
        }
    }

    public interface BackClickListener {
        void onBackClick(boolean isTitleViewback);
    }
}
