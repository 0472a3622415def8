/*
 * Shows one tournament card with a live countdown, a banner image, a title, a play or join button,
 * and a three-row rank ticker that rolls upward. createView inflates the layout and caches its
 * views, and bindView then fills them from a GameDetailInfo. bindView also posts two
 * self-rescheduling tasks on the shared Handler: one refreshes the countdown every second through
 * displayTime, and one rolls the rank rows every two seconds through startAnim. The tasks keep
 * reposting themselves, so they stop only when a later bindView replaces them or when the cleanup
 * runnable that the constructor adds to the caller's task list runs. createView must run before
 * bindView, because bindView and both tasks use the cached views.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.GameInfo;
import app.core.ImageLoadingListener;
import app.core.ResourceDto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameDetailInfo;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.platform.usercenter.tools.UserCenterDisplayUtil;

import java.util.List;

/**
 * Extends ExposureCardBase, whose mItemRoot field holds the view that createView inflates.
 */
public class TournamentGameCardItem extends ExposureCardBase {
    private static final String TAG = "TournamentGameCardItem";

    private Context mCtx;

    private QgRoundedImageView ivGamePc;
    private QgRoundedImageView timeContainerBgLong;
    private QgRoundedImageView timeContainerBgShort;
    private QgRoundedImageView ivGameAvator;
    private QgTextView tvGameTitle;
    private QgTextView tvGameTime;
    private QgTextView btnGameState;
    private QgButton btnPlay;
    private QgTextView rankInfo1;
    private QgTextView rankInfo2;
    private QgTextView rankInfo3;
    private QgTextView dayUnit;
    private QgTextView day1;
    private QgTextView day2;
    private QgTextView hour1;
    private QgTextView hour2;
    private QgTextView minute1;
    private QgTextView minute2;
    private QgTextView second1;
    private QgTextView second2;

    /**
     * Index of the tag shown in the top rank row. It wraps modulo the tag count and is not reset
     * between binds, so a rebound card resumes the rotation where it left off.
     */
    private int currentIndex = 0;
    /**
     * Handler supplied by the caller. Both tasks are posted on it, and the constructor's cleanup
     * runnable cancels them through it.
     */
    private Handler handler;
    private Runnable displayTimeTask;
    private Runnable displayRankListTask;
    /**
     * Source of the remaining time used by the countdown. When it is null, the countdown task
     * still reschedules itself but never updates the digits.
     */
    private GlobalCountDownService2 iGlobalCountDownService;

    public TournamentGameCardItem(GlobalCountDownService2 iGlobalCountDownService, List<Runnable> taskList, Handler handler) {
        this.handler = handler;
        setiGlobalCountDownService(iGlobalCountDownService);
        // Registers a cleanup runnable in the caller's list, so whoever runs that list cancels
        // this card's pending countdown and ticker tasks on the shared handler.
        taskList.add(

                new Runnable() {
                    @Override
                    public void run() {
                        // Each task is removed only if it exists. Before the first bindView they
                        // are null, so the cleanup does nothing.
                        if (handler != null) {
                            QGLog.debug("TOURNAMENT_GAME_CARD", "removeCallbacks");
                            if (displayTimeTask != null) {
                                handler.removeCallbacks(displayTimeTask);
                            }
                            if (displayRankListTask != null) {
                                handler.removeCallbacks(displayRankListTask);
                            }
                        }
                    }
                }
        );
    }


    // Splits the remaining milliseconds into two-digit day, hour, minute and second fields.
    private void displayTime(long countDown) {
        // Negative values clamp to zero, so an expired countdown shows 00:00:00 with the day
        // fields hidden.
        if (countDown <= 0) {
            countDown = 0;
        }
        // decimal holds whole hours. For example, 90,061,000 ms is 25 hours, which gives day 1
        // (digits 0 and 1), hour 25 % 24 = 1, minute 1501 % 60 = 1 and second 90061 % 60 = 1,
        // shown as 01 Day 01:01:01.
        long decimal = countDown / 60 / 60 / 1000;
        int day = (int) (decimal / 24);
        // day1 takes everything above the last digit, so 123 days shows 12 and 3.
        int day1Value = day / 10;
        int day2Value = day - day1Value * 10;
        // Zero days switches to the short background and hides the day digits and unit. Otherwise
        // the long background shows them, with the plural unit from two days upward.
        if (day == 0) {
            timeContainerBgShort.setVisibility(View.VISIBLE);
            timeContainerBgLong.setVisibility(View.GONE);
            day1.setVisibility(View.GONE);
            day2.setVisibility(View.GONE);
            dayUnit.setVisibility(View.GONE);
        } else {
            timeContainerBgShort.setVisibility(View.GONE);
            timeContainerBgLong.setVisibility(View.VISIBLE);
            day1.setVisibility(View.VISIBLE);
            day2.setVisibility(View.VISIBLE);
            dayUnit.setVisibility(View.VISIBLE);
            dayUnit.setText(day > 1 ? "Days" : "Day");
            day1.setText(day1Value + "");
            day2.setText(day2Value + "");
        }
        // Hours, minutes and seconds are each taken modulo their unit and split into tens and ones
        // digits, the same way as the days.
        int hour = (int) (decimal % 24);
        int hour1Value = hour / 10;
        int hour2Value = hour - hour1Value * 10;
        hour1.setText(hour1Value + "");
        hour2.setText(hour2Value + "");
        decimal = countDown / 60 / 1000;
        int minute = (int) (decimal % 60);
        int minute1Value = minute / 10;
        int minute2Value = minute - minute1Value * 10;
        minute1.setText(minute1Value + "");
        minute2.setText(minute2Value + "");
        decimal = countDown / 1000;
        int second = (int) (decimal % 60);
        int second1Value = second / 10;
        int second2Value = second - second1Value * 10;
        second1.setText(second1Value + "");
        second2.setText(second2Value + "");
    }

    /**
     * Turns one tag into a localized line: the text before the last ';' and the integer after it
     * fill the challenge_barrage format, so "name;3" passes "name" and 3. An entry with no ';' or
     * a non-integer suffix throws, and getRootView must already return the inflated view.
     */
    private String handleRankPopupString(String entry) {
        int i = entry.lastIndexOf(";");
        return getRootView().getContext().getString(R.string.challenge_barrage, entry.substring(0, i), Integer.valueOf(entry.substring(i + 1)));
    }

    /**
     * Runs one 350 ms roll of the ticker: all three rows rise by 27 dp while the top row fades out
     * and shrinks to 85% and the bottom row fades in and grows from 85% to full size. The caller's
     * listener rotates the texts and resets the rows when the animation ends.
     */
    private void startAnim(AnimatorListenerAdapter animatorListener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(350);
        // PathInterpolator exists only from Lollipop on, so older devices use the animator's
        // default interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator.setInterpolator(new PathInterpolator(0.2f, 0.6f, 0.6f, 1f));
        }
        // The distance is negative, so the rows move upward as the fraction goes from 0 to 1.
        int distance = -UserCenterDisplayUtil.dpToPx(rankInfo1.getContext(), 27);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float fraction = animator.getAnimatedFraction();
                rankInfo1.setTranslationY(distance * fraction);
                rankInfo2.setTranslationY(distance * fraction);
                rankInfo3.setTranslationY(distance * fraction);
                rankInfo1.setAlpha(1 - fraction);
                rankInfo3.setAlpha(fraction);

                rankInfo1.setScaleX(1 - fraction * 0.15f);
                rankInfo1.setScaleY(1 - fraction * 0.15f);

                rankInfo3.setScaleX(.85f + fraction * 0.15f);
                rankInfo3.setScaleY(.85f + fraction * 0.15f);
            }
        });
        animator.addListener(animatorListener);
        animator.start();
    }


    @Override
    public View createView(Context mCtx, int row) {
        // With a null parent the attach flag has no effect, so the layout params of the XML root
        // are not applied here.
        mItemRoot = LayoutInflater.from(mCtx).inflate(R.layout.tournament_game_card_item, null, true);
        ivGamePc = (QgRoundedImageView) mItemRoot.findViewById(R.id.iv_game_pc);
        timeContainerBgLong = (QgRoundedImageView) mItemRoot.findViewById(R.id.time_container_bg_long);
        timeContainerBgShort = (QgRoundedImageView) mItemRoot.findViewById(R.id.time_container_bg_short);
        ivGameAvator = (QgRoundedImageView) mItemRoot.findViewById(R.id.iv_game_avator);
        tvGameTitle = (QgTextView) mItemRoot.findViewById(R.id.tv_game_name);
        tvGameTime = (QgTextView) mItemRoot.findViewById(R.id.tv_game_time);
        btnGameState = (QgTextView) mItemRoot.findViewById(R.id.btn_game_state);
        btnPlay = (QgButton) mItemRoot.findViewById(R.id.btn_play);
        rankInfo1 = (QgTextView) mItemRoot.findViewById(R.id.rank_info1);
        rankInfo2 = (QgTextView) mItemRoot.findViewById(R.id.rank_info2);
        rankInfo3 = (QgTextView) mItemRoot.findViewById(R.id.rank_info3);

        day1 = (QgTextView) mItemRoot.findViewById(R.id.day1);
        day2 = (QgTextView) mItemRoot.findViewById(R.id.day2);
        dayUnit = (QgTextView) mItemRoot.findViewById(R.id.dayUnit);
        hour1 = (QgTextView) mItemRoot.findViewById(R.id.hour1);
        hour2 = (QgTextView) mItemRoot.findViewById(R.id.hour2);
        minute1 = (QgTextView) mItemRoot.findViewById(R.id.minute1);
        minute2 = (QgTextView) mItemRoot.findViewById(R.id.minute2);
        second1 = (QgTextView) mItemRoot.findViewById(R.id.second1);
        second2 = (QgTextView) mItemRoot.findViewById(R.id.second2);
        return mItemRoot;
    }

    /**
     * Returns the view built by createView, or null before it runs. handleRankPopupString reads
     * its context from this view.
     */
    public View getRootView() {
        return mItemRoot;
    }

    public void setContext(Context mCtx) {
        this.mCtx = mCtx;
    }

    /**
     * Forwards a tap to the card callback with the stored detail and extra. A null callback makes
     * the tap do nothing.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private GameDetailInfo bannerDto;
        private CardCallback.ClickExtra gameClickExtra;

        private GameDetailInfo CardItemClickCallback;
        private CardCallback cardItemClickCallback;

        public MyOnClickListener(CardCallback cardItemClickCallback, GameDetailInfo bannerDto, CardCallback.ClickExtra gameClickExtra) {
            this.cardItemClickCallback = cardItemClickCallback;
            this.bannerDto = bannerDto;
            this.gameClickExtra = gameClickExtra;
        }


        @Override
        public void onClick(View v) {
            if (cardItemClickCallback != null) {
                cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
            }
        }
    }

    /**
     * Forwards a long press to the card callback with the stored banner. Returning false leaves
     * the event unconsumed.
     */
    private class MyOnLongListener implements View.OnLongClickListener {
        private BannerDto bannerDto;
        private CardCallback.ClickExtra gameClickExtra;

        private BannerDto CardItemClickCallback;
        private CardCallback cardItemClickCallback;

        public MyOnLongListener(CardCallback cardItemClickCallback, BannerDto bannerDto, CardCallback.ClickExtra gameClickExtra) {
            this.cardItemClickCallback = cardItemClickCallback;
            this.bannerDto = bannerDto;
            this.gameClickExtra = gameClickExtra;
        }


        @Override
        public boolean onLongClick(View v) {
            if (cardItemClickCallback != null) {
                cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
            }
            return false;
        }
    }

    public void setiGlobalCountDownService(GlobalCountDownService2 iGlobalCountDownService) {
        this.iGlobalCountDownService = iGlobalCountDownService;
    }

    @Override
    public void bindView(View root, int row, ResourceDto cardItem, CardCallback cardItemClickCallback) {
        QGLog.debug(TAG, "bindView");
        if (cardItem instanceof GameDetailInfo) {
            Context context = tvGameTitle.getContext();
            GameDetailInfo tournamentDto = ((GameDetailInfo) cardItem);
            // Cancels the tasks from any earlier bind before creating new ones. Otherwise a
            // rebound card would run several countdowns and tickers at once, all writing to the
            // same views.
            if (displayTimeTask != null) {
                QGLog.debug("TOURNAMENT_GAME_CARD", "removeCallbacks(displayTimeTask)");
                handler.removeCallbacks(displayTimeTask);
            }
            if (displayRankListTask != null) {
                QGLog.debug("TOURNAMENT_GAME_CARD", "removeCallbacks(displayRankListTask)");
                handler.removeCallbacks(displayRankListTask);
            }

            displayTimeTask = new Runnable() {
                @Override
                public void run() {
                    // Digits update only while the card is attached. While it is detached, the
                    // task still reposts itself every second until it is cancelled.
                    if (day1 != null && day1.isAttachedToWindow()) {
                        if (iGlobalCountDownService != null) {
                            try {
                                long countDown = iGlobalCountDownService.getRemainingTime();
                                // The shown value is getSize() minus the service's remaining time,
                                // taken as milliseconds by displayTime.
                                countDown = tournamentDto.getSize() - countDown;
                                displayTime(countDown);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        handler.postDelayed(this, 1000);
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                }
            };
            // Posting at once shows the first value without waiting a second.
            handler.post(displayTimeTask);
            GameInfo gameInfo = tournamentDto.getGameInfo();
            if (tournamentDto != null) {
                ImageLoaderUtils.loadImageToContext(context, tournamentDto.getDeveloper(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri) {

                    }

                    @Override
                    public boolean onLoadingFailed(String imageUri, Exception e) {
                        return false;
                    }

                    @Override
                    public boolean onLoadingComplete(String imageUri, Bitmap bitmap) {
                        ivGamePc.setImageBitmap(bitmap);
                        return false;
                    }
                });
                tvGameTitle.setText(context.getString(R.string.challenge_mine_rank, tournamentDto.getSummary()));
                new CardCallback.ClickExtra();
                // Tapping the card sends the tournament item itself with no extra. The callback is
                // used here without a null check, so it must not be null.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardItemClickCallback.onItemClick(v, null, tournamentDto, null);
                    }
                });
                GameResourceDto gameDto = new GameResourceDto();
                gameDto.setGameInfo(gameInfo);
                // The label and the click payload both depend on isHot(). When it is true, a
                // GameResourceDto wrapping the game info is sent; otherwise the tournament item itself is
                // sent.
                btnPlay.setText(context.getString(tournamentDto.getHot() ? R.string.card_text_play : R.string.challenge_get_involved));
                btnPlay.setOnClickListener(v -> {
                    cardItemClickCallback.onItemClick(v, null, tournamentDto.getHot() ? gameDto : tournamentDto, null);
                });
                ImageLoaderUtils.loadPlaceholderColor(ivGameAvator, gameInfo.getAvatarUrl());
                tvGameTime.setText(tournamentDto.getGameInfo().getName());
                // The tags feed the rank rows. The ticker starts only when there are more than
                // three; with three or fewer, the rows keep whatever text they already had.
                List<String> popupList = tournamentDto.getTags();
                int size = popupList.size();
                if (size > 3) {
                    // The rows show three consecutive tags starting at currentIndex, wrapping
                    // around. With 5 tags and currentIndex 4, they show tags 4, 0 and 1.
                    rankInfo1.setText(handleRankPopupString(popupList.get(currentIndex % size)));
                    rankInfo2.setText(handleRankPopupString(popupList.get((currentIndex + 1) % size)));
                    rankInfo3.setText(handleRankPopupString(popupList.get((currentIndex + 2) % size)));

                    // Each run rolls the rows once and reschedules itself two seconds later. That
                    // delay is longer than the 350 ms animation, so one roll finishes before the
                    // next starts.
                    displayRankListTask = new Runnable() {
                        @Override
                        public void run() {
                            if (rankInfo1 != null && rankInfo1.isAttachedToWindow()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    startAnim(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Runs after currentIndex has already advanced, so the
                                            // rows receive the next window of tags. Resetting the
                                            // transforms puts each row back in place, so the new
                                            // text looks like the end of the roll.
                                            rankInfo1.setText(handleRankPopupString(popupList.get(currentIndex % size)));
                                            rankInfo2.setText(handleRankPopupString(popupList.get((currentIndex + 1) % size)));
                                            rankInfo3.setText(handleRankPopupString(popupList.get((currentIndex + 2) % size)));
                                            rankInfo1.setAlpha(1);
                                            rankInfo1.setTranslationY(0);
                                            rankInfo1.setScaleX(1);
                                            rankInfo1.setScaleY(1);

                                            rankInfo2.setTranslationY(0);

                                            rankInfo3.setAlpha(0);
                                            rankInfo3.setTranslationY(0);

                                            rankInfo3.setScaleX(.85f);
                                            rankInfo3.setScaleY(.85f);
                                        }
                                    });
                                    // The index advances as soon as the animation starts; with 5
                                    // tags, index 4 becomes 0.
                                    currentIndex = (++currentIndex) % size;
                                    handler.postDelayed(this, 2000);
                                }
                            } else {
                                handler.postDelayed(this, 2000);
                            }
                        }
                    };
                    // The first roll waits two seconds, so the initial texts set above stay
                    // visible for one full interval.
                    handler.postDelayed(displayRankListTask, 2000);
                }
            }
        }
    }


}
