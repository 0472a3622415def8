/*
 * A splash screen shown while a game loads, with the game's name, a logo fetched by Glide that
 * fades in, a Lottie loading animation and a text percentage. Nothing is built in the constructor.
 * setup inflates the content once, and most of the other methods do nothing until then because
 * they check for the views it creates. Progress is kept as an Integer tag on the text view so
 * getProgress can read back the last clamped value. updateGameNameOrIcon later fills in a name or
 * logo on the UI thread.
 */
package com.nearme.play.sdk.splash;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.R;

import java.io.File;

public class XGameSplashLoadingView extends FrameLayout {
    /**
     * Guards setup so the layout is inflated and added only once per view.
     */
    private boolean started = false;
    private TextView progressText;
    private LottieAnimationView lottieView;

    public XGameSplashLoadingView(Context context) {
        this(context, null);
    }

    public XGameSplashLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XGameSplashLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void fadeIn(final View view, final int duration, Animator.AnimatorListener listener) {
        // A null view or a negative duration skips the animation, and the listener is then never
        // called.
        if (view == null || duration < 0) {
            return;
        }
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "Alpha", 0.0f, 1.0f);
        alpha.setInterpolator(new LinearInterpolator());
        if (listener != null) {
            alpha.addListener(listener);
        }
        alpha.setDuration(duration);
        alpha.start();
    }

    public void pauseLottie() {
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    public void playLottie() {
        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.setRepeatCount(0);
            // Caching the composition lets later plays reuse the parsed animation; a repeat count
            // of Integer.MAX_VALUE makes the loop effectively endless.
            lottieView.setCacheComposition(true);
            lottieView.setRepeatCount(Integer.MAX_VALUE);
            lottieView.playAnimation();
        }
    }

    public void setup(final Activity activity, String gameName, String gameLogoUrl) {
        // A second call, even with a different name or logo, is ignored; later changes go through
        // updateGameNameOrIcon.
        if (started) {
            return;
        }
        started = true;
        View root = LayoutInflater.from(activity).inflate(R.layout.sdk_splash_single_game_loading2, this, false);
        TextView gameNameView = root.findViewById(R.id.tvSplashGameName);
        final ImageView gameLogoView = root.findViewById(R.id.ivSplashGameIcon);
        lottieView = root.findViewById(R.id.VSplashGameLoading);
        progressText = root.findViewById(R.id.tvSplashGameLoading);
        View back = root.findViewById(R.id.ivSplashBack);
        if (back != null) {
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        // The back button behaves like the system back key for the hosting
                        // activity.
                        activity.onBackPressed();
                    }
                }
            });
        }

        addView(root);
        // Shows the initial text, the loading string followed by " 0%", and sets the tag so
        // getProgress returns 0.
        setProgress(0);
        if (!TextUtils.isEmpty(gameName) && gameNameView != null) {
            gameNameView.setText(gameName);
        }

        if (!TextUtils.isEmpty(gameLogoUrl)) {
            try {
                // Loading through the application context ties the request to the app's lifetime
                // rather than this activity's.
                Glide.with(gameLogoView.getContext().getApplicationContext())
                        .load(Uri.parse(gameLogoUrl))
                        .into(new ImageViewTarget<Drawable>(gameLogoView) {
                            @Override
                            protected void setResource(Drawable resource) {
                                // With a null resource the logo is left as it is and the event is
                                // only logged.
                                if (gameLogoView == null || resource == null) {
                                    QGLog.debug("splash loading", "init icon error, drawable = null");
                                    return;
                                }
                                // The logo's alpha is faded from 0 to 1 over 180ms, and the
                                // drawable is set only when the fade ends.
                                fadeIn(gameLogoView, 180, new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        gameLogoView.setImageDrawable(resource);
                                        QGLog.debug("splash loading", "init icon success");
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        });
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from starting the load is logged, and setup still
                // completes without a logo.
                QGLog.error("splash loading", "activity destroy,so no glid result");
            }
        } else {
            QGLog.debug("splash loading", "init icon error, url = null");
        }

    }

    public void onShow() {

    }

    public void onHide() {

    }

    public int getProgress() {
        // The tag holds the last value given to setProgress; before setup, or if the tag is not an
        // Integer, this returns 0.
        if (progressText != null) {
            Object tag = progressText.getTag();
            if (tag instanceof Integer) {
                return (Integer) tag;
            }
        }
        return 0;
    }

    public void fadeOutView() {
        // Only fades alpha to 0 over 100ms; visibility and layout are unchanged, so the view still
        // takes up its space and receives touches.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "Alpha", 1f, 0f);
        animator.setDuration(100);
        animator.start();
    }

    public void updateGameNameOrIcon(final String gameName, final String gameLogoUrl) {
        // Returns early only when both values are empty; one non-empty value is enough to
        // continue.
        if (TextUtils.isEmpty(gameName) && TextUtils.isEmpty(gameLogoUrl)) {
            return;
        }
        //ui thread
        final View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        // Posting to the root view's queue runs the update on the UI thread, so this may be called
        // from a worker thread.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                //UI thread
                View content = findViewById(R.id.clSplashContainer);
                if (content != null) {
                    final TextView gameNameView = content.findViewById(R.id.tvSplashGameName);
                    final ImageView gameLogoView = findViewById(R.id.ivSplashGameIcon);
                    String localNameMaybe = gameNameView.getText().toString();
                    // The name is replaced only when it differs from the text already shown.
                    if (!TextUtils.isEmpty(gameName) && !gameName.equals(localNameMaybe) && gameNameView != null) {
                        gameNameView.setText(gameName);
                    }

                    // Local paths that begin with the file separator or "./" are skipped, e.g.
                    // "/data/logo.png" is ignored while an http URL proceeds.
                    if (!TextUtils.isEmpty(gameLogoUrl) && gameLogoView != null
                            && !gameLogoUrl.startsWith(File.separator) && !gameLogoUrl.startsWith("." + File.separator)) {
                        Drawable hasDrawble = gameLogoView.getDrawable();
                        // An existing logo, such as one loaded by setup, is never replaced.
                        if (hasDrawble != null) {
                            QGLog.debug("splash loading", "update icon error , has drawable");
                            return;
                        }
                        Uri uri = Uri.parse(gameLogoUrl);
                        // A URL without a scheme, e.g. "logo.png", is not loaded.
                        if (TextUtils.isEmpty(uri.getScheme())) {
                            return;
                        }
                        try {
                            Glide.with(gameLogoView.getContext().getApplicationContext())
                                    .load(uri)
                                    .into(new ImageViewTarget<Drawable>(gameLogoView) {
                                        @Override
                                        protected void setResource(Drawable resource) {
                                            if (gameLogoView == null || resource == null) {
                                                QGLog.debug("splash loading", "update icon error , drawable is null");
                                                return;
                                            }
                                            fadeIn(gameLogoView, 180, new Animator.AnimatorListener() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    gameLogoView.setImageDrawable(resource);
                                                    QGLog.debug("splash loading", "update icon success");
                                                }

                                                @Override
                                                public void onAnimationCancel(Animator animation) {

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animator animation) {

                                                }
                                            });
                                        }
                                    });
                        } catch (IllegalArgumentException e) {
                            QGLog.error("updateGameNameOrIcon", "activity destroy,so no glid result");
                        }
                    }
                }
            }
        });
    }


    public void setProgress(int progress) {
        progress = clampProgress(progress);
        if (progressText != null) {
            StringBuilder text = new StringBuilder();
            // The text is the localised loading string, a space, the clamped value and "%"; for 42
            // it ends in " 42%".
            String loaing = getResources().getString(R.string.engine_sdk_text_loading);
            text.append(loaing).append(" ").append(progress).append("%");
            progressText.setText(text.toString());
            progressText.setTag(progress);
        }

    }

    public void setProgressBarVisibility(boolean visible) {
        // Before setup there is no Lottie view, so the call is ignored.
        if (lottieView == null) {
            return;
        }
        if (visible) {
            lottieView.setVisibility(View.VISIBLE);
        } else {
            lottieView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        // The change is posted to the parent's queue and applied on its next run, so getVisibility
        // right after this call may still return the old value.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).post(new Runnable() {
                @Override
                public void run() {
                    XGameSplashLoadingView.super.setVisibility(visibility);
                }
            });
        }
    }

    private int clampProgress(int progress) {
        if (progress < 0) {
            // Clamps into 0..100, e.g. -3 becomes 0 and 250 becomes 100.
            progress = 0;
        }

        if (progress > 100) {
            progress = 100;
        }

        return progress;
    }

}
