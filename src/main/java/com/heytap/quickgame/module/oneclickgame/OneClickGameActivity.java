/*
 * Shows one game as a card over a dimmed mask, fetched over HTTP from OneKeyUrls.getOneKeyUrl(),
 * and lets the user play it, swap it for another or close the page. onSafeCreate builds the views
 * and starts the fetch, onResume runs the timed entrance animation once, and the fetch callbacks
 * either fill the card or show the error view. Boolean flags shared across the listeners
 * (animationFinished, changing, dataLoaded) and the nullable gameDto decide which taps are
 * honored. Every finish() in this class goes through fadeOutAndFinish.
 */
package com.heytap.quickgame.module.oneclickgame;

import app.core.DisplayUtils;
import app.core.GameStarter;
import app.core.LogParams;
import app.core.NetClient;
import app.core.NetworkUtil2;
import app.core.OneKeyUrls;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.app.App;
import com.nearme.play.app.TraceIds;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.module.base.activity.BaseAppCompatActivity;
import com.ixtavio.mobad.qa.R;

/**
 * 一键游戏页面
 */

public class OneClickGameActivity extends BaseAppCompatActivity {

    private LottieAnimationView lottieView;

    /**
     * Card holding the icon, name and player count. Tapping it plays the loaded game, and on API
     * 21 and up it is clipped to rounded corners.
     */
    private View container;

    private ImageView gameIcon;

    private TextView gameName;

    private TextView playerCount;

    private TextView changeButton;

    private TextView titleText;

    /**
     * Dimmed backdrop. Tapping it asks for an unforced close, which fadeOutAndFinish ignores until
     * dataLoaded is true.
     */
    private View maskView;

    private View closeButton;

    private View errorView;

    /**
     * Its alpha is faded to 0 just before the activity finishes.
     */
    private View fadeView;

    /**
     * Set to true by the failure callback of loadGameData; it gates unforced closes.
     */
    private boolean dataLoaded = false;

    /**
     * Follows the Lottie animation: false from its start, true at its end. Play and close taps are
     * ignored while it is false.
     */
    private boolean animationFinished = false;

    /**
     * Makes onResume start the entrance animation only once per activity instance, not on every
     * return to the foreground.
     */
    private boolean animationStarted = false;

    /**
     * Lets the mask fade-in run only on the first startEntranceAnimation call.
     */
    private boolean firstRun = true;

    /**
     * True from a change tap until the entrance AnimatorSet ends or is cancelled; it blocks
     * overlapping change taps.
     */
    private boolean changing = false;

    /**
     * Game shown on the card. It is null while a load is in flight or after a load returned no
     * data, which disables the play tap.
     */
    private GameDto gameDto;

    @Override
    protected void onResume() {
        super.onResume();
        if (!animationStarted) {
            animationStarted = true;
            startEntranceAnimation();
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView( R.layout.activity_one_click_game);
        // Zero animation ids disable the window transition, so only this activity's own animations
        // are seen.
        overridePendingTransition(0, 0);
        initView();
        // If the device is offline at start, checkNetwork shows the error view and a toast, and no
        // request is sent.
        if (checkNetwork(false)) {
            loadGameData();
        }
    }

    private void initView() {
        lottieView = findViewById(R.id.lottie_view);
        fadeView = findViewById(R.id.fade_view);
        container = findViewById(R.id.container);
        errorView = findViewById(R.id.error_view);
        // Outline clipping needs API 21; older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The corner radius is 18 dp converted to pixels, and the rectangle is rebuilt
                    // from the view's current size each time the outline is queried.
                    outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()),
                            DisplayUtils.dpToPx(App.getInstance().getResources(), 18f));
                }
            });
            container.setClipToOutline(true);
        }
        gameIcon = findViewById(R.id.game_icon);
        gameName = findViewById(R.id.game_name);
        playerCount = findViewById(R.id.player_count);
        changeButton = findViewById(R.id.change_button);
        titleText = findViewById(R.id.text_tips);

        maskView = findViewById(R.id.mask_view);
        closeButton = findViewById(R.id.close_button);

        // Loaded from the app assets; the listener below keeps animationFinished in step with
        // playback.
        lottieView.setAnimation("one_click_game.json");
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationFinished = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationFinished = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        maskView.setOnClickListener(v -> fadeOutAndFinish(false));

        changeButton.setOnClickListener(v -> {
            // Ignores repeated taps during a change and taps while offline. An offline tap also
            // switches the card to the error view.
            if (changing || checkNetwork(false) == false) {
                return;
            }
            changing = true;
            StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getCommonParams(true))
                    .put("page_id", "202701")
                    .put("mod_id", "2027")
                    .put("cont_type", "widget")
                    .put("cont_desc", "one_play_game")
                    .put("rela_cont_id", gameDto != null ? gameDto.getvId() + "" : "")
                    .put("rela_cont_type", "app")
                    .put("button_content", "change")
                    .upload();

            // The request starts before the fade, so it overlaps the 100 ms fade-out, and
            // loadGameData blanks the old card at once.
            loadGameData();

            // Fades the card and the close button from 1 to 0 over 100 ms, then hands over to
            // ChangeGameAnimatorListener.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(100);
            valueAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                container.setAlpha(value);
                closeButton.setAlpha(value);

            });
            valueAnimator.addListener(new ChangeGameAnimatorListener(this));
            valueAnimator.start();
        });

        container.setOnClickListener(v -> {
            // Play needs the Lottie intro to have ended and a game to be loaded. With
            // showErrorToast true, an offline tap only shows a toast and leaves the card as it is.
            if (!animationFinished || gameDto == null) {
                return;
            }
            if (checkNetwork(true) == false) {
                return;
            }

            StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getCommonParams(true))
                    .put("page_id", "202701")
                    .put("mod_id", "2027")
                    .put("cont_type", "widget")
                    .put("cont_desc", "one_play_game")
                    .put("rela_cont_id", gameDto.getvId() + "")
                    .put("rela_cont_type", "app")
                    .put("button_content", "play")
                    .put("click_id", TraceIds.getTraceId()).upload();

            // The shared provider info is updated with this page's ids and the trace id from the
            // last successful load before the game starts.
            LogParams logParams = App.getInstance().getStatManager().getProviderInfo();
            logParams.setModId("2027");
            logParams.setPageId("202701");
            logParams.setEnterMod("apk_hall");
            logParams.setClickId(TraceIds.getTraceId());

            GameStarter.startGame(this, GameDataConverter.toGameInfoFromDto(gameDto));
            // Forced, so the activity closes whether or not dataLoaded is set.
            fadeOutAndFinish(true);
        });

        // Larger camera distances flatten the perspective of rotations around the Y axis, so the
        // Lottie turn shows less distortion.
        container.setCameraDistance(container.getCameraDistance() * 2);
        lottieView.setCameraDistance(lottieView.getCameraDistance() * 3);
    }

    /**
     * Returns whether a network is available. When offline it always shows a toast, and it also
     * swaps the card for the error view unless showErrorToast is true. When online it restores the
     * three card views and makes the error view invisible, which keeps its layout space.
     */
    private boolean checkNetwork(boolean showErrorToast) {
        boolean isOk = NetworkUtil2.isNetworkAvailable(this);
        if (!isOk) {
            if (errorView != null && !showErrorToast) {
                gameIcon.setVisibility(View.GONE);
                gameName.setVisibility(View.GONE);
                playerCount.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
            Toast.makeText(this, getResources().getString(R.string.common_internet_offline), Toast.LENGTH_SHORT).show();
        } else {
            gameIcon.setVisibility(View.VISIBLE);
            gameName.setVisibility(View.VISIBLE);
            playerCount.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.INVISIBLE);
        }
        return isOk;
    }

    private void loadGameData() {
        // Placeholder shown while the icon loads and if loading fails: a darker solid color in
        // night mode and a light one otherwise.
        int bgColor = DisplayUtils.isNightMode(OneClickGameActivity.this) ? 0xFF404040 : 0xFFEDEFF7;
        ColorDrawable errorDrawable = new ColorDrawable(bgColor);
        // Cleared first, so the play tap is ignored until this request succeeds.
        gameDto = null;
        gameIcon.setImageDrawable(errorDrawable);
        gameName.setText("");
        playerCount.setText("");
        NetClient.httpGet(OneKeyUrls.getOneKeyUrl(), null, Response.class, new ResponseCallback<Response<GameDto>>() {

            @Override
            public void onFailure(ResponseError responseError) {
                // Failure sets dataLoaded, after which a mask tap can close the page, and then
                // shows the error view.
                dataLoaded = true;
                if (errorView != null) {
                    gameIcon.setVisibility(View.GONE);
                    gameName.setVisibility(View.GONE);
                    playerCount.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<GameDto> response) throws NoNeedChangeThrowable {
                // This local variable shadows the field. The field is assigned below only once the
                // data is known to be non-null.
                GameDto gameDto = response.getData();

                if (gameDto != null) {
                    // The request's trace text becomes the id that is later sent as click_id when
                    // the user plays.
                    TraceIds.setTraceId(getRequestInfo().getText());
                    ImageLoaderUtils.loadImage(gameIcon, gameDto.getIconUrl(), errorDrawable);
                    gameName.setText(gameDto.getName());
                    playerCount.setText(Utils.getOverseaPlayerCount(gameDto.getOnlineCount(), getContext()));
                    OneClickGameActivity.this.gameDto = gameDto;

                    //曝光埋点
                    StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getCommonParams(true))
                            .put("page_id", "202701")
                            .put("mod_id", "2027")
                            .put("cont_type", "widget")
                            .put("cont_desc", "one_play_game")
                            .put("rela_cont_id", gameDto.getvId() + "")
                            .put("rela_cont_type", "app").upload();
                } else {
                    // A response with no data shows the same error view as a failed request.
                    if (errorView != null) {
                        gameIcon.setVisibility(View.GONE);
                        gameName.setVisibility(View.GONE);
                        playerCount.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back always closes the page, because the forced call skips the dataLoaded check.
        fadeOutAndFinish(true);
    }

    /**
     * Fades fadeView out over 100 ms and calls finish in onAnimationEnd. Unless force is true, it
     * does nothing until dataLoaded is set. A cancelled fade still ends the activity, because
     * Android calls onAnimationEnd after onAnimationCancel.
     */
    private void fadeOutAndFinish(boolean force) {
        if (!force && !dataLoaded) {
            return;
        }
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadeView, "alpha", 1.0f, 0.0f);
        fadeAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeAnimator.setDuration(100);
        fadeAnimator.start();
    }

    /**
     * Timeline from the call: Lottie plays from 0 ms. On the first call only, the mask fades in
     * over 0–250 ms. Lottie turns from 0 to 132 degrees about Y over 1233–1716 ms. The card grows
     * and fades in while Lottie fades out over 1550–1800 ms. The close button fades in over
     * 1800–2000 ms and only then gets its click listener.
     */
    final void startEntranceAnimation() {
        if (lottieView != null) {
            // Resets the rotation and alpha left by a previous run, so a repeat call starts from
            // the front face, fully visible.
            lottieView.setRotationY(0);
            lottieView.setAlpha(1.0f);
            lottieView.playAnimation();
        }

        if (firstRun) {
            ValueAnimator maskAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(250);
            maskAnimator.addUpdateListener(animation -> {
                float value = animation.getAnimatedFraction();
                maskView.setAlpha(value);
            });
            maskAnimator.start();
            firstRun = false;
        }

        // Both values follow the set's interpolator. At an interpolated fraction of 0.5, the card
        // is scaled to 0.9 and half opaque, and Lottie is half transparent.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float pr = animation.getAnimatedFraction();
            container.setScaleY(value);
            container.setScaleX(value);
            container.setAlpha(pr);
            lottieView.setAlpha(1.0f - pr);
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(lottieView, "rotationY", 0f, 132f);
        objectAnimator.setStartDelay(1233);
        objectAnimator.setDuration(483);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            objectAnimator.setInterpolator(new PathInterpolator(0.3f, 0, 0.83f, 1));
        }
        objectAnimator.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(1550);
        animatorSet.setDuration(250);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animatorSet.setInterpolator(new PathInterpolator(0.3f, 0, 0.2f, 1));
        }
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing changing here re-enables the change button once the card is fully
                // shown.
                changing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                changing = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(valueAnimator);
        animatorSet.start();

        ObjectAnimator closeButtonAnimator = ObjectAnimator.ofFloat(closeButton, "alpha", 0.0f, 1.0f);
        closeButtonAnimator.setStartDelay(1800);
        closeButtonAnimator.setDuration(200);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            closeButtonAnimator.setInterpolator(new PathInterpolator(0.33f, 0.00f, 0.67f, 1.00f));
        }
        closeButtonAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Attached only after the fade-in, so the close button cannot be used while it is
                // invisible; taps still wait for animationFinished.
                closeButton.setOnClickListener(v -> {
                    if (animationFinished) {
                        fadeOutAndFinish(true);
                        //关闭按钮点击事件
                        StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getCommonParams(true))
                                .put("page_id", "202701")
                                .put("mod_id", "2027")
                                .put("cont_type", "widget")
                                .put("cont_desc", "one_play_game")
                                .put("rela_cont_id", gameDto != null ? (gameDto.getvId() + "") : "")
                                .put("rela_cont_type", "app")
                                .put("button_content", "close")
                                .upload();
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        closeButtonAnimator.start();
    }
}
