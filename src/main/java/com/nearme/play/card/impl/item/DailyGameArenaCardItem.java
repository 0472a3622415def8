/*
 * Binds one daily game arena entry into a card showing the player's and a matched opponent's
 * avatars, sex icons and scores, plus the game icon, a taunt line and a countdown with a progress
 * bar. createView inflates the layout, caches the child views and adds an attach listener: on
 * attach it binds a countdown service and adds a scroll listener, and on detach it unbinds,
 * removes that listener and clears pending ticks. bindView fills the views from a
 * DailyGameArenaDto. Ticking starts through startTicking, from bindView or onServiceConnected, and
 * AutoRefreshHandler then redraws the time and progress once a second on the main looper. A scroll
 * listener plays an entry animation when most of the card is on screen.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.ResourceDto;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.core.ExposureCardBase;
import app.core.ExposureItem;
import app.core.ImageLoadingListener;
import app.core.ViewUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.DailyGameArenaDto;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgHorizontalProgressBar;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.platform.usercenter.tools.UserCenterDisplayUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * Each instance owns one inflated item view, so the view fields, the handler and the service
 * connection all belong to that single view. createView must run before bindView, because bindView
 * writes into the views and the context that createView caches.
 */
public class DailyGameArenaCardItem extends ExposureCardBase {

    private static final String TAG = "DailyGameArenaCardItem";
    QgTextView mAreaTaunt;
    Context mContext;
    QgImageView mArenaGameIcon;
    View mArenaMineIconBg;
    View mArenaFriendIconBg;
    QgTextView mArenaFriendGameTag;
    QgTextView mArenaWinGameTag;
    FrameLayout mMineIconFl;
    FrameLayout mFriendIconFl;
    QgHorizontalProgressBar mArenaGameProgress;
    QgTextView mArenaTitle;
    QgTextView mArenaRemainingTime;
    QgButton mArenaChallenge;
    QgImageView mArenaMineSexIcon;
    QgImageView mArenaFriendSexIcon;
    QgImageView mArenaFriendIcon;
    QgTextView mArenaFriendName;
    QgImageView mArenaMineIcon;
    QgTextView mArenaMineName;
    /**
     * Created once in createView. It removes itself after starting the entry animation, and
     * onViewAttachedToWindow adds it again, so the animation can play once more after each
     * reattach.
     */
    DailyGameArenaOnScrollChangeListener mDailyGameArenaOnScrollChangeListener;
    /**
     * The dto from the latest bindView call. startTicking hands it to the handler, which reads its
     * end time and challenge result.
     */
    private DailyGameArenaDto mDailyGameArenaDto;
    /**
     * Built in createView from a fixed action and package. bindService uses it; the package makes
     * the intent explicit, which Android requires for bindService.
     */
    private Intent mIntent;
    private ImageView img_bg;
    /**
     * Bound to the main looper, so every tick runs on the UI thread and may touch views directly.
     * Message what 0 is the only message used, and removeMessages(0) cancels the pending tick.
     */
    private AutoRefreshHandler mHandler = new AutoRefreshHandler(Looper.getMainLooper());
    /**
     * Weak references to the remaining-time text and the progress bar. They are created once in
     * createView and passed to the handler on each startTicking call.
     */
    private WeakReference<TextView> mRemainingTimeWry;
    private WeakReference<ProgressBar> mProgressWrf;

    QgTextView mArenaMineScore;
    QgTextView mArenaFriendScore;
    QgImageView mArenaBubble;

    Typeface mNormalTypeface;

    /**
     * Set in onServiceConnected and null until the first connection. onServiceDisconnected only
     * logs, so after a disconnect this field keeps the last stub.
     */
    private GlobalCountDownService2 iGlobalCountDownService;

    /**
     * Compared against getMatchSex and getMeSex in bindView. Any other non-null value matches
     * neither case, so the sex icon stays visible with whatever background it already had.
     */
    public static final String SEX_MALE = "M";
    public static final String SEX_FEMALE = "F";

    /**
     * Tick interval in milliseconds. It is also the amount the handler adds to its local current
     * time on each tick.
     */
    public static final int DELAY_ONE_SECOND = 1000;


    /**
     * Draws the drawable at its intrinsic size into a new bitmap: ARGB_8888 when it is not opaque,
     * so transparency is kept, and RGB_565 otherwise. The GIF game icon passes through here so its
     * current frame can go to Utils.generateShapeImage. The drawable needs a positive intrinsic
     * size, because createBitmap rejects zero or negative dimensions.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap
                .createBitmap(width, height,
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the whole entry animation and returns it unstarted. Each child view is set to alpha 0
     * as its animator is built, so the bubble, taunt and game icon stay hidden until the set runs.
     * The adapter from the caller goes only to the taunt set; the game icon animators get an
     * ArenaGameIconAnimatorListener.
     */
    private AnimatorSet getArenaBubbleAnimator(final AnimatorListenerAdapter adapter) {

        mArenaBubble.setAlpha(0);
        ObjectAnimator arenaBubbleAlphaAnim = ObjectAnimator.ofFloat(mArenaBubble, "alpha", 0.0f, 1.0f);
        ObjectAnimator arenaBubbleScaleXAnim = ObjectAnimator.ofFloat(mArenaBubble, "scaleX", 0.0f, 1.0f);
        ObjectAnimator arenaBubbleScaleYAnim = ObjectAnimator.ofFloat(mArenaBubble, "scaleY", 0.0f, 1.0f);

        // The bubble grows from scale 0 to 1 and fades in over 700 ms, with all three animators
        // running together.
        final AnimatorSet arenaBubbleScaleAnimSet = new AnimatorSet();
        arenaBubbleScaleAnimSet.setDuration(700);
        arenaBubbleScaleAnimSet.playTogether(arenaBubbleScaleXAnim, arenaBubbleScaleYAnim, arenaBubbleAlphaAnim);

        final AnimatorSet allAnimatorSet = new AnimatorSet();
        final AnimatorSet tauntIconAnimatorSet = new AnimatorSet();
        AnimatorSet arenaTauntAnimatorSet = getArenaTauntAnimator(adapter);
        AnimatorSet arenaGameIconAnimatorSet = getArenaGameIconAnimator(new ArenaGameIconAnimatorListener());
        tauntIconAnimatorSet.playTogether(arenaTauntAnimatorSet, arenaGameIconAnimatorSet);

        // Timeline from start: bubble 0 to 700 ms, taunt fade 350 to 1350 ms, game icon fade 1000
        // to 2000 ms and flip 1000 to 2200 ms, so the whole set ends at about 2200 ms.
        allAnimatorSet.play(arenaBubbleScaleAnimSet).with(tauntIconAnimatorSet);
        return allAnimatorSet;
    }

    class ArenaGameIconAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            super.onAnimationStart(animation, isReverse);

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

        }
    }

    /**
     * The game icon fades in over 1000 ms while turning from rotationY 180 to 0 over 1200 ms. The
     * second control point of 1.7 in the rotation curve overshoots past 0 degrees before settling,
     * which gives the flip a bounce.
     */
    private AnimatorSet getArenaGameIconAnimator(final AnimatorListenerAdapter adapter) {
        mArenaGameIcon.setAlpha(0);
        ObjectAnimator arenaGameIconAlphaAnim = ObjectAnimator.ofFloat(mArenaGameIcon, "alpha", 0f, 1f);
        arenaGameIconAlphaAnim.setDuration(1000);
        arenaGameIconAlphaAnim.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));
        arenaGameIconAlphaAnim.addListener(adapter);

        ObjectAnimator arenaGameIconRotationYAnim = ObjectAnimator.ofFloat(mArenaGameIcon, "rotationY", 180f, 0f);
        arenaGameIconRotationYAnim.setDuration(1200);
        arenaGameIconRotationYAnim.setInterpolator(new PathInterpolator(0.4f, 1.7f, 0.3f, 1.0f));
        arenaGameIconRotationYAnim.addListener(adapter);

        AnimatorSet arenaGameIconAnimatorSet = new AnimatorSet();
        // after(1000) here is a delay, so both icon animators start together one second after the
        // set starts.
        arenaGameIconAnimatorSet.play(arenaGameIconAlphaAnim).with(arenaGameIconRotationYAnim).after(1000);
        return arenaGameIconAnimatorSet;
    }

    /**
     * The taunt text fades from alpha 0 to 1 with an ease-out curve. The caller's adapter is on
     * this set, so its start and end logs follow the taunt, not the bubble.
     */
    private AnimatorSet getArenaTauntAnimator(final AnimatorListenerAdapter adapter) {
        mAreaTaunt.setAlpha(0f);
        final AnimatorSet arenaTauntAnimatorSet = new AnimatorSet();
        arenaTauntAnimatorSet.setDuration(1000);
        arenaTauntAnimatorSet.addListener(adapter);
        arenaTauntAnimatorSet.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));

        ObjectAnimator tauntAlphaAnim = ObjectAnimator.ofFloat(mAreaTaunt, "alpha", 0f, 1f);
        // The set's 1000 ms duration overrides the animator's own duration, and after(350) delays
        // it, so the fade runs from 350 to 1350 ms.
        arenaTauntAnimatorSet.play(tauntAlphaAnim).after(350);
        return arenaTauntAnimatorSet;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(final View view, int index, ResourceDto itemDto, final CardCallback callback) {
        // Items of any other type are ignored, so the views keep whatever an earlier bind put in
        // them.
        if (itemDto instanceof DailyGameArenaDto) {
            final DailyGameArenaDto dailyGameArenaDto = (DailyGameArenaDto) itemDto;
            // Stored before anything else so startTicking, whether called below or later from
            // onServiceConnected, reads this dto.
            mDailyGameArenaDto = dailyGameArenaDto;
            QGLog.debug(TAG, "dailyGameArenaDto = " + dailyGameArenaDto.toString());

            // Only logs the service's remaining time. Ticking is started further down.
            if(iGlobalCountDownService != null){
                try {
                    QGLog.debug(TAG, "iGlobalCountDownService currentTime = " + iGlobalCountDownService.getRemainingTime());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }else {
                QGLog.error(TAG, "iGlobalCountDownService is null. ");
            }

            // Rounded background: 16 dp radius, 8 dp corner size, a fully transparent stroke, the
            // arena fill colour and no offset.
            int bgCornerSize = UserCenterDisplayUtil.dpToPx(mContext, 8);
            int strokeColor = Color.parseColor("#00000000");
            int roundRadius = UserCenterDisplayUtil.dpToPx(mContext, 16);
            int fillColor = mContext.getResources().getColor(R.color.color_arena_card_bg);
            CardBackgroundStyle.Builder ss= new CardBackgroundStyle.Builder();
            ss.setRoundRadius(roundRadius);
            ss.setStrokeColor(strokeColor);
            ss.setFillColor(fillColor);
            ss.setCornerSize(bgCornerSize);
            ss.setOffsetX(0);
            ss.setOffsetY(0);
            CardBackgroundStyle sc=ss.build();
            img_bg.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
            ViewUtils.setBackground(img_bg, sc);

            // Tag types 2 and 3 both show the friend tag, and every other value hides it. The null
            // check is needed because switching on a null Integer throws a NullPointerException
            // when it is unboxed.
            if (dailyGameArenaDto.getFriendTagType() != null) {
                switch (dailyGameArenaDto.getFriendTagType()) {
                    case 2:
                        mArenaFriendGameTag.setVisibility(View.VISIBLE);
                        mArenaFriendGameTag.setText(R.string.daily_game_arena_tag_friend);
                        break;
                    case 3:
                        mArenaFriendGameTag.setVisibility(View.VISIBLE);
                        mArenaFriendGameTag.setText(R.string.daily_game_arena_tag_friend);
                        break;
                    default:
                        mArenaFriendGameTag.setVisibility(View.GONE);
                        break;
                }
            } else {
                mArenaFriendGameTag.setVisibility(View.GONE);
            }

            mArenaTitle.setText(dailyGameArenaDto.getActivityName());

            // progress counts the elapsed seconds of one day
            mArenaGameProgress.setMax(86400);
            int taunt = dailyGameArenaDto.getTauntCount();
            int pluralsResource = R.plurals.daily_game_arena_taunt;
            // The quantity passed here only picks the plural form: even counts use the 10086 form
            // and odd counts use the 1 form. The real count is passed as a format argument.
            // A missing game gives an empty name.
            String gameName = dailyGameArenaDto.getGame() == null ? "" : dailyGameArenaDto.getGame().getName();
            mAreaTaunt.setText(mContext.getResources()
                    .getQuantityString(pluralsResource, taunt % 2 == 0 ? 10086 : 1,
                            gameName, taunt));

            // When the challenge is won, the taunt text set above is replaced with the success
            // text, so this block must stay after it. Pending ticks are cleared in both branches.
            // In the other branch, ticking restarts here when the service is already connected
            // and the card is attached, or else from onServiceConnected.
            if (dailyGameArenaDto.getChallengeResult()) {
                mHandler.removeMessages(0);
                // Zero progress and the end text match what the handler shows when the countdown
                // runs out.
                mArenaGameProgress.setProgress(0);
                mArenaRemainingTime.setText(mContext.getString(R.string.daily_game_arena_remaing_end));
                // Disabled so the challenge button cannot be tapped once the challenge is won; the
                // else branch enables it again for reused views.
                mArenaChallenge.setEnabled(false);
                mArenaWinGameTag.setVisibility(View.VISIBLE);
                mAreaTaunt.setText(
                        mContext.getString(R.string.daily_game_arena_taunt_success,
                                gameName));
            } else {
                mArenaWinGameTag.setVisibility(View.GONE);
                mArenaChallenge.setEnabled(true);
                mHandler.removeMessages(0);
                // A non-null window token means the card is attached. If not, the attach callback
                // binds the service and onServiceConnected starts the ticks.
                if (iGlobalCountDownService != null && mItemRoot.getWindowToken() != null) {
                    startTicking();
                }
            }

            //friend infos
            if (dailyGameArenaDto.getMatchSex() == null) {
                // With no sex given, the icon is hidden and the female avatar background is used
                // as the default. The null check also guards the String switch, which would throw
                // on null.
                mArenaFriendSexIcon.setVisibility(View.GONE);
                mArenaFriendIconBg.setBackgroundResource(R.drawable.shape_daily_game_female_avatar_background);
            } else {
                mArenaFriendSexIcon.setVisibility(View.VISIBLE);
                switch (dailyGameArenaDto.getMatchSex()) {
                    case SEX_MALE:
                        mArenaFriendSexIcon.setBackgroundResource(R.drawable.arena_male_avator_default);
                        mArenaFriendIconBg.setBackgroundResource(R.drawable.shape_daily_game_male_avatar_background);
                        break;
                    case SEX_FEMALE:
                        mArenaFriendSexIcon.setBackgroundResource(R.drawable.arena_female_avaor_default);
                        mArenaFriendIconBg.setBackgroundResource(R.drawable.shape_daily_game_female_avatar_background);
                        break;
                }
            }

            // With no friend avatar, the friend default image is decoded and passed to
            // Utils.generateShapeImage with the mine default bitmap and a 59 dp size. The result
            // is set as the image only if decoding gave a bitmap.
            if (dailyGameArenaDto.getMatchAvatar() == null) {
                Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.arena_mine_avator_default);
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.arena_friend_avator_default);
                if (bitmap != null) {
                    bitmap = Utils.generateShapeImage(bitmap, defaultBitmap, Utils.dpToPx(mContext, 59f));
                    mArenaFriendIcon.setImageBitmap(bitmap);
                }
            } else {
                // Loaded asynchronously. On success the shaped bitmap becomes the image, and on
                // failure or a null bitmap the mine default becomes the background instead.
                ImageLoaderUtils
                        .loadImageWithCallback(mArenaFriendIcon, dailyGameArenaDto.getMatchAvatar(),
                                new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUrl) {

                                    }

                                    @Override
                                    public boolean onLoadingFailed(String imageUrl, Exception e) {
                                        QGLog.debug(TAG,
                                                "onLoadingFailed friend avatar loading failed.");
                                        mArenaFriendIcon.setBackgroundResource(R.drawable.arena_mine_avator_default);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadingComplete(String imageUrl, Bitmap bitmap) {
                                        Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                                                R.drawable.arena_mine_avator_default);
                                        if (bitmap != null) {
                                            bitmap = Utils.generateShapeImage(bitmap, defaultBitmap,
                                                    Utils.dpToPx(mContext, 59f));
                                            mArenaFriendIcon.setImageBitmap(bitmap);
                                        } else {
                                            mArenaFriendIcon
                                                    .setBackgroundResource(R.drawable.arena_mine_avator_default);
                                        }
                                        return true;
                                    }
                                });
            }
            // A missing nickname shows "Who?" and a missing score shows "?". A present score is
            // turned into text by string concatenation.
            mArenaFriendName.setText(dailyGameArenaDto.getMatchNickName() == null ? "Who?" : dailyGameArenaDto.getMatchNickName());

            mArenaFriendScore.setText(dailyGameArenaDto.getMatchScore() == null ? "?" : dailyGameArenaDto.getMatchScore() + "");

            // Same rules as for the friend: no sex hides the icon and uses the female background,
            // and unmatched values change nothing.
            if (dailyGameArenaDto.getMeSex() == null) {
                mArenaMineSexIcon.setVisibility(View.GONE);
                mArenaMineIconBg.setBackgroundResource(R.drawable.shape_daily_game_female_avatar_background);
            } else {
                mArenaMineSexIcon.setVisibility(View.VISIBLE);
                switch (dailyGameArenaDto.getMeSex()) {
                    case SEX_MALE:
                        mArenaMineSexIcon.setBackgroundResource(R.drawable.arena_male_avator_default);
                        mArenaMineIconBg.setBackgroundResource(R.drawable.shape_daily_game_male_avatar_background);
                        break;
                    case SEX_FEMALE:
                        mArenaMineSexIcon.setBackgroundResource(R.drawable.arena_female_avaor_default);
                        mArenaMineIconBg.setBackgroundResource(R.drawable.shape_daily_game_female_avatar_background);
                        break;
                }
            }
            // Unlike the friend avatar, the mine avatar and its fallback are both set as the
            // view's background, not its image.
            if (dailyGameArenaDto.getMeAvatar() == null) {
                mArenaMineIcon.setBackgroundResource(R.drawable.arena_mine_avator_default);
            } else {
                ImageLoaderUtils
                        .loadImageWithCallback(mArenaMineIcon, dailyGameArenaDto.getMeAvatar(),
                                new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUrl) {

                                    }

                                    @Override
                                    public boolean onLoadingFailed(String imageUrl, Exception e) {
                                        QGLog.error(TAG,
                                                "onLoadingFailed mine icon loading failed.");
                                        mArenaMineIcon.setBackgroundResource(R.drawable.arena_mine_avator_default);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadingComplete(String imageUrl, Bitmap bitmap) {

                                        Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                                                R.drawable.arena_mine_avator_default);
                                        if (bitmap != null) {
                                            bitmap = Utils.generateShapeImage(bitmap,
                                                    defaultBitmap, Utils.dpToPx(mContext, 59f));
                                            // The shaped bitmap is set as the background here,
                                            // matching the fallback above.
                                            mArenaMineIcon.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                        } else {
                                            mArenaMineIcon
                                                    .setBackgroundResource(R.drawable.arena_mine_avator_default);
                                        }
                                        return true;
                                    }
                                });
            }
            // A missing score shows "0" for the player, where the friend's shows "?".
            mArenaMineScore.setText(dailyGameArenaDto.getMeScore() == null ? "0" : dailyGameArenaDto.getMeScore() + "");

            /**
             * load game icon
             * support display gif.
             */
            if (dailyGameArenaDto.getGame() != null) {
                String gameIcon = dailyGameArenaDto.getGame().getIconUrl();
                // A URL counts as a GIF when it contains ".gif" anywhere, so ".gif" followed by a
                // query string still takes the GIF path.
                if (isGifUrl(gameIcon)) {
                    // The GIF is loaded through the context, not into the view. The drawable's
                    // current frame is turned into a bitmap, shaped with the icon mask at 30 dp
                    // and set as the background. A failed load leaves the icon as it was.
                    ImageLoaderUtils
                            .loadImageWithListener(mContext, gameIcon,
                                    new com.nearme.play.imageloader.ImageLoadingListener() {

                                        @Override
                                        public boolean onLoadingComplete(String imageUrl,
                                                GifDrawable bitmapDrawable) {
                                            Bitmap defaultBitmap = BitmapFactory
                                                    .decodeResource(mContext.getResources(),
                                                            R.drawable.daily_arena_game_icon_mask);
                                            if (bitmapDrawable != null) {
                                                Bitmap bitmap = Utils.generateShapeImage(
                                                        drawableToBitmap(bitmapDrawable),
                                                        defaultBitmap,
                                                        Utils.dpToPx(mContext, 30f)
                                                );
                                                mArenaGameIcon.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                            }
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadingFailed(String imageUrl, Exception e) {
                                            return false;
                                        }
                                    });
                } else {
                    // Non-GIF icons load into the view. A failure puts the mask drawable in as the
                    // background, and a success sets the bitmap, shaped with that mask at 30 dp,
                    // as the background.
                    ImageLoaderUtils
                            .loadImageWithCallback(mArenaGameIcon,
                                    gameIcon,
                                    new ImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(String imageUrl) {

                                        }

                                        @Override
                                        public boolean onLoadingFailed(String imageUrl, Exception e) {
                                            QGLog.error(TAG,
                                                    "onLoadingFailed game icon loading failed.");
                                            mArenaGameIcon.setBackgroundResource(R.drawable.daily_arena_game_icon_mask);
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadingComplete(String imageUrl, Bitmap bitmap) {
                                            QGLog.debug(TAG, "onLoadingComplete game icon loading finish. bitmap is null = " + (bitmap==null)+" s = "+imageUrl);
                                            Bitmap defaultBitmap = BitmapFactory.decodeResource(
                                                    mContext.getResources(), R.drawable.daily_arena_game_icon_mask);
                                            if (bitmap != null) {
                                                bitmap = Utils.generateShapeImage(bitmap, defaultBitmap,
                                                        Utils.dpToPx(mContext, 30f));
                                                mArenaGameIcon.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                            }
                                            return true;
                                        }
                                    });
                }
            }


            // The three listeners share the callback and dto and differ only in click type, so the
            // receiver can tell which part was tapped. They are rebuilt on each bind so they carry
            // the current dto.
            CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            gameClickExtra.setClickType("game_arena");
            mArenaChallenge.setOnClickListener(new DailyGameArenaOnClickListener(callback,
                    dailyGameArenaDto, gameClickExtra));

            CardCallback.ClickExtra mineIconClickExtra = new CardCallback.ClickExtra();
            mineIconClickExtra.setClickType("game_arena_mine_icon");
            mMineIconFl.setOnClickListener(new DailyGameArenaOnClickListener(callback, dailyGameArenaDto,
                    mineIconClickExtra));

            CardCallback.ClickExtra friendIconClickExtra = new CardCallback.ClickExtra();
            friendIconClickExtra.setClickType("game_arena_friend_icon");
            mFriendIconFl.setOnClickListener(new DailyGameArenaOnClickListener(callback, dailyGameArenaDto,
                    friendIconClickExtra));
            QGLog.debug(TAG, "bindView end");
        }
    }

    /**
     * Null or empty gives false. For example "x/a.gif?w=1" gives true and "x/a.png" gives false.
     */
    private static boolean isGifUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(".gif");
    }

    /**
     * Called on attach. BIND_AUTO_CREATE starts the service if needed, and the binder arrives
     * later in onServiceConnected. Uses mIntent, so createView must have run first.
     */
    public void bindService(Context context) {
        QGLog.debug(TAG, "bindService");
        context.bindService(mIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called on detach and paired with the bind from the attach callback, since unbinding a
     * connection that was never bound throws IllegalArgumentException.
     */
    public void unBindService(Context context) {
        QGLog.debug(TAG, "unBindService");
        context.unbindService(serviceConnection);
    }


    /**
     * update() reads getEndTime() from mDailyGameArenaDto, so bindView must have stored a dto
     * first. The tick loop starts here, called from onServiceConnected or from bindView when the
     * service is already connected.
     */
    private void startTicking() {
        // update asks the service for the current time. If that throws, the exception is only
        // printed, no message is sent and no ticking starts.
        try {
            mHandler.update(mContext, mRemainingTimeWry, mProgressWrf, mDailyGameArenaDto, iGlobalCountDownService);
            // If a tick is already queued, the first one handled removes the other with
            // removeMessages(0), so the loop never runs twice per second.
            mHandler.sendEmptyMessage(0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same instance must be passed to both bindService and unbindService, so it is kept in a
     * field.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            QGLog.debug(TAG, "onServiceConnected");
            // asInterface turns the raw binder into the service interface.
            iGlobalCountDownService = GlobalCountDownService2.GlobalCountDownServiceStub.asInterface(
                    service);
            if(iGlobalCountDownService != null){
                try {
                    QGLog.debug(TAG, "onServiceConnected currentTime = " + iGlobalCountDownService.getRemainingTime());
                    // Skipped when getRemainingTime above throws.
                    startTicking();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs. The handler keeps counting from its own local time, so the display keeps
            // moving after a disconnect.
            QGLog.debug(TAG, "onServiceDisconnected");
        }
    };

    /**
     * A handler to refresh remaining time.
     */
    private static class AutoRefreshHandler extends Handler {
        WeakReference<DailyGameArenaDto> sDailyGameArenaDtoRef;
        WeakReference<TextView> sRemainingTimeRef;
        WeakReference<ProgressBar> mProgressRef;
        /**
         * endTime comes from the dto and currentTime from the service. The arithmetic below treats
         * both as milliseconds.
         */
        long endTime = 0;
        long currentTime = 0;
        Context sContext;
        WeakReference<GlobalCountDownService2> mGlobalCountDownServiceRef;

        public AutoRefreshHandler(Looper looper) {
            super(looper);
        }

        /**
         * Turns remaining milliseconds into seconds elapsed in a 86400-second day, matching the
         * bar's max. Example: 3,600,000 ms remaining is 3600 s, giving 82800. More than a day left
         * gives a negative value, which ProgressBar clamps to 0.
         */
        public static Integer getRemainSecondsOfOneDay(long remainingTime) {
            return (86400 - (int) (remainingTime / 1000));
        }

        /**
         * Formats milliseconds as zero-padded hours, minutes and seconds. Example: 3,723,000 ms is
         * 3723 s, giving "01:02:03". Hours above 99 print with more digits, since "00" only sets
         * the minimum width.
         */
        public static String getRemainingTime(long duration) {
            int hour = (int) (duration / 1000) / 3600;
            int minute = (int) (duration / 1000) % 3600 / 60;
            int second = (int) (duration / 1000) % 60;
            DecimalFormat format = new DecimalFormat("00");
            return format.format(hour) + ":" + format.format(minute) + ":" + format.format(second);
        }

        /**
         * Must run before the first tick, because handleMessage dereferences the weak references
         * without checking them. The fields before the service call are assigned first, so if
         * getRemainingTime throws, currentTime keeps its previous value and the exception reaches
         * the caller.
         */
        private void update(Context context, WeakReference<TextView> RemainingTime, WeakReference<ProgressBar> progressBarWeakReference,
                            DailyGameArenaDto dailyGameArenaDto
                , GlobalCountDownService2 iGlobalCountDownService) throws RemoteException {
            this.sRemainingTimeRef = RemainingTime;
            this.mProgressRef = progressBarWeakReference;
            this.sDailyGameArenaDtoRef = new WeakReference<>(dailyGameArenaDto);
            this.sContext = context;
            endTime = dailyGameArenaDto.getEndTime();
            mGlobalCountDownServiceRef = new WeakReference<>(iGlobalCountDownService);
            currentTime = iGlobalCountDownService.getRemainingTime();
            QGLog.debug(TAG, "update currentTime = " + currentTime + " endTime = " + endTime);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any duplicate queued tick before this one is handled.
            removeMessages(0);
            // A collected dto or a won challenge ends the loop without scheduling another tick.
            if (sDailyGameArenaDtoRef.get() == null) {
                return;
            }
            if (sDailyGameArenaDtoRef.get().getChallengeResult()) {
                return;
            }

            // Example: endTime 10,000 and currentTime 7,000 show "00:00:03" and progress 86397,
            // then currentTime becomes 8,000 and the next tick is one second later. At 10,000 the
            // else branch runs and the loop stops.
            if (currentTime < endTime) {
                if ((mProgressRef.get() != null)) {
                    // Hidden views are skipped but the count still advances, so they are current
                    // when shown again.
                    if (mProgressRef.get().getVisibility() == View.VISIBLE) {
                        int progress = getRemainSecondsOfOneDay(endTime - currentTime);
                        mProgressRef.get().setProgress(progress);
                    }
                }
                if ((sRemainingTimeRef.get() != null)) {
                    if (sRemainingTimeRef.get().getVisibility() == View.VISIBLE) {
                        String remainingTime = getRemainingTime(endTime - currentTime);
                        sRemainingTimeRef.get().setText(remainingTime);
                    }
                }
                currentTime = currentTime + DELAY_ONE_SECOND;
                sendEmptyMessageDelayed(0, DELAY_ONE_SECOND);
            } else {
                // No message is scheduled here, so this is the last tick until startTicking runs
                // again.
                if ((mProgressRef.get() != null)) {
                    if (mProgressRef.get().getVisibility() == View.VISIBLE) {
                        mProgressRef.get().setProgress(0);
                    }
                }
                if ((sRemainingTimeRef.get() != null)) {
                    if (sRemainingTimeRef.get().getVisibility() == View.VISIBLE) {
                        sRemainingTimeRef.get().setText(sContext.getString(R.string.daily_game_arena_remaing_end));
                    }
                }
            }
        }
    }

    /**
     * Casts the item at index, so the card's items must be DailyGameArenaDto. The visibility flags
     * are written onto the dto so they travel with the ExposureItem. Null means neither the user
     * icon nor the challenge button is on screen, and the item is not reported.
     */
    public ExposureItem getExposureInfo(CardDto cardDto, int index) {
        DailyGameArenaDto dailyGameArenaDto = (DailyGameArenaDto) cardDto.getItems().get(index);
        boolean isUserIconVisible = isChildItemVisible(mArenaMineIcon);
        dailyGameArenaDto.setUserIconVisible(isUserIconVisible);
        boolean isChallengeButtonVisible = isChildItemVisible(mArenaChallenge);
        dailyGameArenaDto.setChallengeButtonVisible(isChallengeButtonVisible);
        QGLog.debug(TAG,
                "DailyGameArenaCardItem isUserIconVisible = " + isUserIconVisible + " isChallengeButtonVisible = "
                        + isChallengeButtonVisible);
        if (!isUserIconVisible && !isChallengeButtonVisible) {
            return null;
        }

        return new ExposureItem(0, dailyGameArenaDto);
    }

    public View getRootView() {
        return mItemRoot;
    }

    /**
     * getLocalVisibleRect returns false when no part of the view is visible; the rect's bottom is
     * logged as the visible height.
     */
    public boolean isChildItemVisible(View view) {
        Rect localVisibleRect = new Rect();
        boolean isUserIconVisible = view.getLocalVisibleRect(localVisibleRect);
        QGLog.debug(TAG,
                "isChildItemVisible visible = " + isUserIconVisible + " visibleHeight = " + localVisibleRect.bottom);
        return isUserIconVisible;
    }

    @Override
    public View createView(final Context context, int viewType) {
        // Inflating against a throwaway LinearLayout with attachToRoot false lets the layout's
        // parameters resolve without attaching the view anywhere.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.daily_game_arena_card_item, new LinearLayout(context),
                false);
        QGLog.debug(TAG, "DailyGameArenaCardItem createView");
        mDailyGameArenaOnScrollChangeListener = new DailyGameArenaOnScrollChangeListener(mItemRoot);
        mItemRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewDetachedFromWindow(View view) {
                QGLog.debug(TAG, "DailyGameArenaCardItem onViewDetachedFromWindow");
                // Unbinding, removing the scroll listener and clearing ticks together stop all
                // work while the card is off screen.
                unBindService(context);
                mItemRoot.getViewTreeObserver().removeOnScrollChangedListener(mDailyGameArenaOnScrollChangeListener);
                if(mHandler != null){
                    mHandler.removeMessages(0);
                }
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                QGLog.debug(TAG, "DailyGameArenaCardItem onViewAttachedToWindow");
                // Each attach binds again and adds the scroll listener, so the entry animation can
                // play again.
                bindService(context);
                mItemRoot.getViewTreeObserver().addOnScrollChangedListener(mDailyGameArenaOnScrollChangeListener);
            }
        });

        // Bold sans-serif, applied to both scores below.
        mNormalTypeface = Typeface.create("sans-serif", Typeface.BOLD);
        mArenaTitle = (QgTextView) mItemRoot.findViewById(R.id.arena_title);
        mArenaGameProgress = (QgHorizontalProgressBar) mItemRoot.findViewById(R.id.arena_game_progress);
        mArenaRemainingTime = (QgTextView) mItemRoot.findViewById(R.id.arena_remaining_time);

        mArenaGameIcon = (QgImageView) mItemRoot.findViewById(R.id.arena_game_icon);
        mAreaTaunt = (QgTextView) mItemRoot.findViewById(R.id.area_taunt);

        mArenaMineName = (QgTextView) mItemRoot.findViewById(R.id.arena_mine_name);
        mArenaMineSexIcon = (QgImageView) mItemRoot.findViewById(R.id.arena_mine_sex_icon);
        mArenaMineIcon = (QgImageView) mItemRoot.findViewById(R.id.arena_mine_icon);

        mArenaFriendGameTag = (QgTextView) mItemRoot.findViewById(R.id.arena_friend_game_tag);
        mArenaWinGameTag = (QgTextView) mItemRoot.findViewById(R.id.arena_win_game_tag);
        mArenaFriendName = (QgTextView) mItemRoot.findViewById(R.id.arena_friend_name);
        mArenaFriendSexIcon = (QgImageView) mItemRoot.findViewById(R.id.arena_friend_sex_icon);
        mArenaFriendIcon = (QgImageView) mItemRoot.findViewById(R.id.arena_friend_icon);

        mArenaMineScore = (QgTextView) mItemRoot.findViewById(R.id.area_mine_score);
        mArenaFriendScore = (QgTextView) mItemRoot.findViewById(R.id.area_friend_score);

        mArenaMineScore.setTypeface(mNormalTypeface);
        mArenaFriendScore.setTypeface(mNormalTypeface);

        mArenaChallenge = (QgButton) mItemRoot.findViewById(R.id.arena_challenge);
        mArenaChallenge.setText(context.getString(R.string.daily_game_arena_challenge,"TA"));

        mArenaMineIconBg = mItemRoot.findViewById(R.id.arena_mine_icon_bg);
        mArenaFriendIconBg = mItemRoot.findViewById(R.id.arena_friend_icon_bg);

        img_bg = (ImageView) mItemRoot.findViewById(R.id.img_bg);
        mArenaBubble = (QgImageView) mItemRoot.findViewById(R.id.arena_bubble);
        mMineIconFl = (FrameLayout) mItemRoot.findViewById(R.id.arena_mine);
        mFriendIconFl = (FrameLayout) mItemRoot.findViewById(R.id.arena_friend);

        // Stored for bindView and the handler. The attach listener uses the captured context
        // parameter, not this field.
        this.mContext = context;

        // Wrapped once here and reused by every startTicking call.
        mRemainingTimeWry = new WeakReference<TextView>(mArenaRemainingTime);
        mProgressWrf = new WeakReference<ProgressBar>(mArenaGameProgress);
        mIntent = new Intent();
        mIntent.setAction("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE");
        mIntent.setPackage("com.heytap.quickgame");
        return mItemRoot;
    }

    /**
     * Static click listener that carries the dto and click extra fixed at bind time. A null
     * callback makes the click do nothing, and null is always passed as the second argument to
     * onCardItemClick.
     */
    static class DailyGameArenaOnClickListener implements View.OnClickListener {

        /**
         * for callback
         */
        private final CardCallback cardItemClickCallback;

        private final DailyGameArenaDto dailyGameArenaDto;

        private final CardCallback.ClickExtra gameClickExtra;

        public DailyGameArenaOnClickListener(
                CardCallback cardItemClickCallback,
                DailyGameArenaDto dailyGameArenaDto,
                CardCallback.ClickExtra gameClickExtra) {
            this.dailyGameArenaDto = dailyGameArenaDto;
            this.cardItemClickCallback = cardItemClickCallback;
            this.gameClickExtra = gameClickExtra;
        }

        @Override
        public void onClick(View view) {
            if (cardItemClickCallback != null) {
                cardItemClickCallback.onCardItemClick(view, null, dailyGameArenaDto, gameClickExtra);
            }
        }
    }


    /**
     * Inner, not static, because it calls the card's getArenaBubbleAnimator.
     */
    class DailyGameArenaOnScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
        View rootView;

        public DailyGameArenaOnScrollChangeListener(View rootView) {
            this.rootView = rootView;
        }

        @Override
        public void onScrollChanged() {
            Rect localVisibleRect = new Rect();
            boolean visible = rootView.getLocalVisibleRect(localVisibleRect);
            // Visible share of the card's height, measured from its top. Example: height 400 and
            // visible bottom 300 give 0.75, so the animation plays.
            double ratio = localVisibleRect.bottom * 1.0 / rootView.getHeight();
            // play the entry animation once, when more than 60% of the card is visible
            if (visible && ratio > 0.6) {
                // Removed before starting so later scrolls do not restart the animation while the
                // card stays attached.
                rootView.getViewTreeObserver().removeOnScrollChangedListener(this);
                AnimatorSet arenaBubbleAnimatorSet = getArenaBubbleAnimator(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        QGLog.debug(TAG, "DailyGameArenaCardItem animation start");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        QGLog.debug(TAG, "DailyGameArenaCardItem animation end ");
                    }
                });
                // Started directly; every child view was set to alpha 0 while the set was built.
                arenaBubbleAnimatorSet.start();
            }
        }
    }
}
