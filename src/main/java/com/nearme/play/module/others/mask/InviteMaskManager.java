/*
 * Shows a promotional mask screen (MaskActivity), a looping Lottie task icon and an invite tip
 * bubble, driven by a server config kept in MMKV. The static handleMaskResponse stores the server
 * config under "mask_key" with an isShow flag and posts a ResultCodeEvent. init wires the views
 * and queues a background task that waits for isReady, set by the handler 10 s later or by
 * notifyToShow, and then runs handleMask on the UI thread. handleMask checks screen and build
 * conditions, sets up the icon, applies the once or daily rules, launches MaskActivity and reports
 * result codes through the static listener. Handler message 1 replays the loop icon with 2-second
 * pauses.
 */
package com.nearme.play.module.others.mask;

import app.core.ActivityStack;
import app.core.BuildFlavor;
import app.core.GameDetailView;
import app.core.NetworkUtils;
import app.core.ServiceLocatorHolder;
import app.core.StatTaskExecutor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.heytap.instant.game.web.proto.activityMask.ActivityMaskConfigRsp;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.ResultCodeEvent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.main.BaseMainActivity;
import com.nearme.play.view.lottie.QgLottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class InviteMaskManager {

    @SuppressLint("JavascriptInterface")
    public InviteMaskManager() {
    }

    /**
     * Core 5, max 10 threads, 1-minute keep-alive; a SynchronousQueue hands each task straight to
     * a thread, so once 10 threads are busy the default policy rejects further execute calls with
     * RejectedExecutionException. Each init call submits one waitReadyTask here.
     */
    public static ExecutorService executor = new ThreadPoolExecutor(5, 10, 1,
            TimeUnit.MINUTES, new SynchronousQueue());
    /**
     * Set from outside through setUpdatedFromServer; handleMask restores the cached record and
     * stops while this is false.
     */
    private static boolean updatedFromServer = false; // 是否从服务器返回最新信息
    /**
     * Cleared when a response carries no data and set again when data arrives; tryShowInviteTips
     * returns false while it is false.
     */
    private static boolean configValid = true;
    /**
     * Runs on an executor thread and loops, logging, until isReady turns true, then hands
     * handleMask to the UI thread. The second isReady check is always true once the loop has
     * exited.
     */
    private final Runnable waitReadyTask = new Runnable() {
        @Override
        public void run() {
            while (!isReady) {
                QGLog.debug("game_mask", "not ready");
            }
            if (isReady){
                StatTaskExecutor.runOnUiThread(() -> InviteMaskManager.this.handleMask());
            }
        }
    };

    public static void setUpdatedFromServer(boolean updatedFromServer) {
        InviteMaskManager.updatedFromServer = updatedFromServer;
    }

    /**
     * Volatile so that the write made on the main thread by the handler or notifyToShow is seen by
     * the looping executor thread; handleMask also requires it before launching MaskActivity.
     */
    public volatile static boolean isReady = false;
    /**
     * Defaults to true; handleMask restores the cached record and stops when the home fragment is
     * not showing.
     */
    private volatile boolean inHomeFragment = true;

    private View inviteView;
    private View inviteCloseView;
    private View inviteTextView;
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    /**
     * Static and written from two places: handleMaskResponse sets it from the server data and
     * handleMask sets it from the stored record. tryShowInviteTips reads it.
     */
    private static String inviteTip;
    private String modId;
    private String pageId;

    private View loopIconView;
    private View closeIconView;

    /**
     * Both are filled by handleMask from the stored record; startTaskIconAnimation and the
     * handler's message 1 do nothing while they are empty.
     */
    private String loopIconUrl;
    private String closeIconUrl;
    /**
     * Time of the last click that isFrequentClick accepted; rejected clicks leave it unchanged.
     */
    private long lastClickTime = 0;

    /**
     * Set by markFirstShowTipsShown only when the stored tips flag turns from false to true, and
     * cleared by tryShowInviteTips, so each such change shows the tip at most once.
     */
    private boolean showTipsPending = false;

    /**
     * Returns early when no view is set or it is already visible, so repeated calls do not restart
     * the fade. Otherwise it fades and scales the bubble from alpha 0 and scale 0.8 up to 1 over
     * 150 ms.
     */
    private void showInviteTips() {
        if (inviteView == null) {
            return;
        }
        if (inviteView.getVisibility() == View.VISIBLE) {
            return;
        }
        showAnimator = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(inviteView, "alpha", 0f, 1f).setDuration(150);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(inviteView, "scaleX", 0.8f, 1f).setDuration(150);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(inviteView, "scaleY", 0.8f, 1f).setDuration(150);
        showAnimator.playTogether(alpha, animatorX, animatorY);

        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible when the animation starts, not at the end, so the
                // fade-in itself can be seen.
                if (inviteView != null) {
                    inviteView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showAnimator.start();
    }

    /**
     * A null response reports code 3 and a response without data reports code 4; in both cases
     * nothing is written to MMKV. Any other response writes a new record and posts whether the
     * code was "2000".
     */
    public static void handleMaskResponse(Response response) {
        if (response == null) {
            QGLog.error("game_mask", " convertMaskInfoData, rsp is null");
            maskShowListener.onMaskShowResult(3);
            return;
        }
        String retCode = response.getCode();
        QGLog.error("game_mask", "retCode =  " + retCode + " retMsg = " + response.getMsg());

        ActivityMaskConfigRsp activityMaskConfigRsp = (ActivityMaskConfigRsp) response.getData();
        // Only "2000" counts as success, here for the event and in handleMask as the only code
        // that lets the mask launch.
        boolean isOpenMask = "2000".equals(retCode);
        if (activityMaskConfigRsp != null) {
            configValid = true;
            int maskId = activityMaskConfigRsp.getId();
            String maskName = activityMaskConfigRsp.getMaskName();
            String loopIcon = activityMaskConfigRsp.getLoopIcon();
            String closeIcon = activityMaskConfigRsp.getCloseIcon();
            inviteTip = activityMaskConfigRsp.getTip();
            String maskPic = activityMaskConfigRsp.getMaskPic();
            String maskLink = activityMaskConfigRsp.getMaskLink();
            int frequency = activityMaskConfigRsp.getFrequency();
            Date updateTime = activityMaskConfigRsp.getUpdateTime();
            // The record under "mask_key" keeps the latest config plus isShow: 1 means the mask is
            // still due, 0 means it has been shown or should not be shown again.
            MMKV mmkv = MMKV.mmkvWithID("mmkv_mask");
            if (mmkv != null) {
                // The record from before this write is kept in the static cachedMaskInfo, so that
                // handleMask's early returns can write it back.
                cachedMaskInfo = mmkv.decodeParcelable("mask_key", MaskInfoDto.class);
                if (cachedMaskInfo != null) {
                    QGLog.debug("game_mask", "之前显示过蒙版");
                    int lastFrequency = cachedMaskInfo.getFrequency();
                    int lastIsShow = cachedMaskInfo.getIsShow();
                    // Only case that stores isShow 0: previous and new config are both one-time
                    // (frequency 1), the previous one was already shown (isShow not 1) and
                    // updateTime is unchanged. For example, a new updateTime or a switch to
                    // frequency 2 stores 1, and the mask is due again.
                    if (lastFrequency == 1 && lastIsShow != 1 && frequency == 1
                            && updateTime.getTime() == cachedMaskInfo.getUpdateTime()) {
                        QGLog.debug("game_mask", "一次性显示, 且显示时间相同, 这时候不需要重新显示蒙版");
                        MaskInfoDto maskInfoDto = new MaskInfoDto(maskId, retCode, maskName, loopIcon, closeIcon,
                                inviteTip, maskPic, maskLink, frequency, updateTime.getTime(), 0);
                        mmkv.encode("mask_key", maskInfoDto);
                    } else {
                        MaskInfoDto maskInfoDto = new MaskInfoDto(maskId, retCode, maskName, loopIcon, closeIcon,
                                inviteTip, maskPic, maskLink, frequency, updateTime.getTime(), 1);
                        mmkv.encode("mask_key", maskInfoDto);
                    }
                    //发送消息
                    EventBusUtil.post(new ResultCodeEvent(isOpenMask));
                    // The branches below only log; the show decision has already been stored in
                    // the record above.
                    if (lastFrequency == 1) {// 之前是一次性显示的蒙版
                        if (lastIsShow == 1) {
                            QGLog.debug("game_mask", "说明之前的一次性蒙版没显示成功，这次的一次性蒙版准备显示");
                        } else {
                            if (frequency == 1) {
                                QGLog.debug("game_mask", "前后两次都是一次性显示的, 且之前的一次性蒙版已经显示过了，此时对比updatetime,判断是否重新显示");
                                if (updateTime.getTime() == cachedMaskInfo.getUpdateTime()) {
                                    QGLog.debug("game_mask", "一次性显示, 且显示时间相同, 这时候不需要重新显示蒙版");
                                } else {
                                    QGLog.debug("game_mask", "一次性显示, 且显示时间更新, 这时候需要重新显示蒙版");
                                }
                            } else {
                                QGLog.debug("game_mask", "之前是一次性的，当前这次是一天一次的，直接显示");
                            }
                        }
                    } else {// 之前是一天一次
                        QGLog.debug("game_mask", "之前是一天一次" + " 这次是" + (frequency == 1 ? "一次性的" : "一天一次的"));
                    }
                } else {// 未显示过蒙版
                    // First response ever: the record is stored with isShow 1, so the mask is due.
                    QGLog.debug("game_mask", "从来没有显示过蒙版");
                    MaskInfoDto maskInfoDto = new MaskInfoDto(maskId, retCode, maskName, loopIcon, closeIcon,
                            inviteTip, maskPic, maskLink, frequency, updateTime.getTime(), 1);
                    mmkv.encode("mask_key", maskInfoDto);
                    //发消息
                    EventBusUtil.post(new ResultCodeEvent(isOpenMask));
                }
            }
            QGLog.debug("game_mask", " rsp = " + activityMaskConfigRsp);
        } else {
            // configValid is cleared here, so tryShowInviteTips stays off until a later response
            // carries data.
            QGLog.error("game_mask", "activityMaskConfigRsp is null");
            configValid = false;
            maskShowListener.onMaskShowResult(4);
        }
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Returns true only when the views are set, configValid holds, the tip is non-empty, the
     * stored tips flag is true and showTipsPending is set. Clearing the pending flag makes later
     * calls return false until markFirstShowTipsShown sets it again.
     */
    public boolean tryShowInviteTips() {
        if (loopIconView != null && inviteView != null && inviteTextView != null && configValid) {
            loopIconView.setFocusable(true);
            MMKV mmkv = MMKV.mmkvWithID("mmkv_mask");
            if (mmkv != null && !TextUtils.isEmpty(inviteTip) && mmkv.decodeBool("mask_is_first_show_tips_key", false)) {
                if (showTipsPending) {
                    QGLog.debug("game_mask", "------------->showInviteTips");
                    showTipsPending = false;
                    ((TextView) inviteTextView).setText(inviteTip);
                    showInviteTips();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Static and shared by every instance. Codes used: 1 mask launched, 2 not shown because of
     * frequency or missing URLs, 3 null response, 4 response without data.
     */
    private static OnMaskShowResultListener maskShowListener;

    /**
     * Volatile for the double-checked locking in getInstance; the instance holds views, which is
     * what the lint suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile InviteMaskManager instance;

    /**
     * Copy of the stored record taken by handleMaskResponse before it writes a new one; null until
     * the first response that carries data.
     */
    private static MaskInfoDto cachedMaskInfo;

    /**
     * Double-checked locking: the unsynchronized read skips the lock once an instance exists, and
     * the second check inside the lock stops two threads from both creating one.
     */
    public static InviteMaskManager getInstance() {
        if (instance == null) {
            synchronized (InviteMaskManager.class) {
                if (instance == null) {
                    instance = new InviteMaskManager();
                }
            }
        }
        return instance;
    }

    // 设置图标loop和close的view, 以及邀请提示的view
    public void init(View loopIconView, View closeIconView, View inviteView, View inviteCloseView, View inviteTextView) {
        this.inviteView = inviteView;
        this.inviteCloseView = inviteCloseView;
        this.inviteTextView = inviteTextView;
        // The close view dismisses the tip bubble with the hide animation.
        if (inviteCloseView != null) {
            inviteCloseView.setOnClickListener(view ->
                    dismissInviteTips()
            );
        }
        this.loopIconView = loopIconView;
        this.closeIconView = closeIconView;
        // isReady turns true 10 s later on the main thread unless notifyToShow sets it first. Each
        // init queues one more waitReadyTask, so calling init twice runs handleMask twice once
        // ready.
        handler.postDelayed(() -> isReady = true,
                10 * 1000);
        executor.execute(waitReadyTask);
    }

    /**
     * Plays the show animation in reverse over 150 ms, with no visibility check, so it runs even
     * on a hidden bubble and always ends with it GONE.
     */
    public void dismissInviteTips() {
        QGLog.debug("game_mask", "------------->dismissInviteTips");
        if (inviteView == null) {
            return;
        }
        hideAnimator = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(inviteView, "alpha", 1f, 0f).setDuration(150);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(inviteView, "scaleX", 1f, 0.8f).setDuration(150);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(inviteView, "scaleY", 1f, 0.8f).setDuration(150);
        hideAnimator.playTogether(alpha, animatorX, animatorY);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only at the end so that the fade-out can be seen.
                if (inviteView != null) {
                    inviteView.setVisibility(View.GONE);
                }
                QGLog.debug("game_mask", "------------->real dismissInviteTips");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.start();
    }

    /**
     * Does nothing while no record has been cached yet, leaving the stored record as it is.
     */
    private static void restoreCachedMaskInfo(MMKV mmkv) {
        if (cachedMaskInfo != null) {
            mmkv.encode("mask_key", cachedMaskInfo);
        }
    }

    /**
     * Runs on the UI thread. Every early return writes cachedMaskInfo back over the record stored
     * by handleMaskResponse; before the server response it is still null and the stored record
     * is left as it is.
     */
    private void handleMask() {
        QGLog.debug("game_mask", "handleMask");
        MMKV mmkv = MMKV.mmkvWithID("mmkv_mask");
        if (mmkv == null) {
            return;
        }
        // When isFollowed() is false, this check logs that a game is being played and stops.
        GameDetailView gameDetailView = ServiceLocatorHolder.get(GameDetailView.class);
        if (!gameDetailView.isFollowed()) {
            QGLog.debug("game_mask", " is playing game!");
            restoreCachedMaskInfo(mmkv);
            return;
        }
        Activity currentActivity = ActivityStack.getCurrentActivity();
        if (currentActivity == null) {
            QGLog.debug("game_mask", " top activity is null");
            restoreCachedMaskInfo(mmkv);
            return;
        }
        if (!(currentActivity instanceof BaseMainActivity)) {
            QGLog.debug("game_mask", " top activity is not MainActivity");
            restoreCachedMaskInfo(mmkv);
            return;

        }
        if (!inHomeFragment) {
            QGLog.debug("game_mask", " 当前不在homefragment");
            restoreCachedMaskInfo(mmkv);
            return;
        }
        if (!updatedFromServer) {
            QGLog.debug("game_mask", " not update from svr");
            restoreCachedMaskInfo(mmkv);
            return;
        }
        // CP and examine builds never show the mask; the record is restored as for the other early
        // returns.
        if (BuildFlavor.isCpPackage()) {
            QGLog.debug("game_mask", "cp package no need mask");
            restoreCachedMaskInfo(mmkv);
            return;
        }
        if (BuildFlavor.isExaminePackage()) {
            QGLog.debug("game_mask", "examine package no need mask");
            restoreCachedMaskInfo(mmkv);
            return;
        }
        // Normally the record just written by handleMaskResponse, with isShow already decided
        // there.
        MaskInfoDto latestMaskInfo = mmkv.decodeParcelable("mask_key", MaskInfoDto.class);
        if (latestMaskInfo != null) {
            final String retCode = latestMaskInfo.getRequestCode();

            // An empty request code returns without restoring the record and without notifying the
            // listener.
            if (TextUtils.isEmpty(retCode)) {
                return;
            }
            final String maskName = latestMaskInfo.getMaskName();
            loopIconUrl = latestMaskInfo.getLoopIconUrl();
            closeIconUrl = latestMaskInfo.getCloseIconUrl();
            inviteTip = latestMaskInfo.getTips();
            final String maskPicUrl = latestMaskInfo.getMaskPicUrl();
            final String maskLinkUrl = latestMaskInfo.getMaskLinkUrl();
            final int frequency = latestMaskInfo.getFrequency();
            final int isShow = latestMaskInfo.getIsShow();
            final int maskId = latestMaskInfo.getMaskId();


            // The loop icon, mask picture, close icon and tip must all be non-empty; otherwise the
            // listener gets code 2.
            if (!TextUtils.isEmpty(loopIconUrl) &&
                    !TextUtils.isEmpty(maskPicUrl) &&
                    !TextUtils.isEmpty(closeIconUrl) &&
                    !TextUtils.isEmpty(inviteTip)) {
                QGLog.debug("game_mask", "iconUrl = " + loopIconUrl);
                StatTaskExecutor.runOnUiThread(() -> {
                    // The loop icon is shown only while the close animation is not playing, and
                    // the animation is reloaded only when the URL changed; message 1 then starts
                    // the play-and-pause loop.
                    if (closeIconView == null || closeIconView.getVisibility() != View.VISIBLE) {
                        loopIconView.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(((QgLottieAnimationView) loopIconView).getLoopUrl())
                                || !((QgLottieAnimationView) loopIconView).getLoopUrl().equals(loopIconUrl)) {
                            ((QgLottieAnimationView) loopIconView).setLoopUrl(loopIconUrl);
                            ((QgLottieAnimationView) loopIconView)
                                    .setFailureListener(e -> QGLog.error("game_mask", "taskIconLoop load failed."));
                            ((QgLottieAnimationView) loopIconView).setAnimationFromUrl(loopIconUrl);
                            handler.sendEmptyMessage(1);
                        }


                    }

                    // Exposure event sent each time the icon is set up, with the mod and page ids
                    // set through the setters.
                    StatAgent statAgent = StatManager
                            .getInstance()
                            .createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager
                                    .getStatType(true));
                    statAgent.putValue("mod_id", modId);
                    statAgent.putValue("page_id", pageId);
                    statAgent.putValue("cont_type", "icon");
                    statAgent.putValue("cont_desc", "new_user_task");
                    statAgent.send();
                    // Tapping the icon shows a no-network tip when offline; otherwise it sends a
                    // click event, marks the tips flag through markFirstShowTipsShown and opens
                    // the mask link in an H5 page.
                    loopIconView.setOnClickListener(view -> {

                        if (!NetworkUtils.isNetworkAvailable(App.getApp())) {
                            ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
                            return;
                        }

                        StatAgent statAgent2 = StatManager
                                .getInstance()
                                .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager
                                        .getStatType(true));
                        statAgent2.putValue("mod_id", modId);
                        statAgent2.putValue("page_id", pageId);
                        statAgent2.putValue("cont_type", "icon");
                        statAgent2.putValue("cont_desc", "new_user_task");
                        statAgent2.send();
                        markFirstShowTipsShown();
                        TransferUtil.startH5WebSimple(App.getApp(), maskLinkUrl, "");
                    });
                });

                // Passed to MaskActivity. The icon and its click above are set up before the code
                // and frequency checks, so the icon appears even when the mask itself is skipped.
                final Bundle bundle = new Bundle();
                bundle.putInt("maskId", maskId);
                bundle.putString("maskName", maskName);
                bundle.putString("loopIconUrl", loopIconUrl);
                bundle.putString("maskPicUrl", maskPicUrl);
                bundle.putString("maskLinkUrl", maskLinkUrl);
                bundle.putInt("frequency", frequency);
                bundle.putString("modId", modId);
                bundle.putString("pageId", pageId);
                // Any code other than "2000" stops here without a listener call.
                if (!"2000".equals(retCode)) {
                    QGLog.error("game_mask", "handle mask retCode erroe = " + retCode);
                    return;
                }
                // A one-time mask already shown or marked done (isShow 0) reports code 2.
                if (frequency == 1 && isShow == 0) {
                    QGLog.error("game_mask", "一次性蒙版不显示");
                    maskShowListener.onMaskShowResult(2);
                    return;
                }

                // Daily rule. A stored time of 0 means no earlier show, so the mask goes ahead.
                // Example: a last show late yesterday gives isShowedToday false, and the current
                // time is stored. A last show earlier today gives code 2. The time is stored
                // before the isReady check, so the day counts as used even if no launch follows.
                if (frequency == 2) {  // 一天一次
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long lastShowTime = mmkv.decodeLong("mask_last_show_key");
                    if (lastShowTime != 0) {
                        String lastShowDateStr = format.format(new Date(lastShowTime));
                        QGLog.error("game_mask", "mask is current time  = " + System.currentTimeMillis() + " last show time = " + lastShowDateStr);
                        if (isShowedToday(lastShowDateStr)) { // 今天已经显示过了，就不能再显示了
                            QGLog.error("game_mask", "mask is already showed,  lastShowDateStr = " + lastShowDateStr);
                            maskShowListener.onMaskShowResult(2);
                            return;
                        }
                    }
                    mmkv.encode("mask_last_show_key", System.currentTimeMillis());
                }

                QGLog.info("game_mask", "mask is isReady  = " + isReady);
                // Always true when reached through waitReadyTask. The record is marked isShow 0
                // and the tips flag is reset to false, so that the next icon tap sets
                // showTipsPending again; then MaskActivity starts.
                if (isReady) {
                    maskShowListener.onMaskShowResult(1);
                    latestMaskInfo.setShow(0);
                    mmkv.encode("mask_key", latestMaskInfo);
                    if (mmkv.decodeBool("mask_is_first_show_tips_key")) {
                        QGLog.debug("game_mask", "需要显示蒙版，刷新tips设置");
                        mmkv.encode("mask_is_first_show_tips_key", false);
                    }
                    MaskActivity.start(currentActivity, bundle);
                } else {
                    QGLog.error("game_mask", " is not ready  ");
                }
            } else {
                QGLog.error("game_mask", "handle mask showUrl null");
                maskShowListener.onMaskShowResult(2);
            }
        }
    }

    /**
     * Lets a waiting waitReadyTask go on before init's 10-second timer fires.
     */
    public static void notifyToShow() {
        QGLog.debug("game_mask", "notifyToShow");
        isReady = true;
    }

    public boolean isInHomeFragment() {
        return inHomeFragment;
    }

    /**
     * Returns true for a click less than 1000 ms after the last accepted one. Example: clicks at
     * 0, 600 and 1100 ms are accepted, rejected and accepted, because 1100 - 0 >= 1000 and the
     * rejected click did not move lastClickTime.
     */
    public boolean isFrequentClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            QGLog.error("game_mask", "频繁访问");
            return true;
        } else {
            lastClickTime = currentTime;
        }
        return false;
    }


    /**
     * Parses the formatted string back with the same pattern and compares year and day of year in
     * the default time zone, so different years never match even on adjacent days. A parse failure
     * logs and returns false.
     */
    public boolean isShowedToday(String lastShowTime) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar realtime = Calendar.getInstance();
            realtime.setTime(new Date(System.currentTimeMillis()));

            Calendar lastShow = Calendar.getInstance();
            lastShow.setTime(format.parse(lastShowTime));

            if (lastShow.get(Calendar.YEAR) == realtime.get(Calendar.YEAR)
                    && lastShow.get(Calendar.DAY_OF_YEAR) - realtime.get(Calendar.DAY_OF_YEAR) == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Needs both URLs, which handleMask fills. Pending message 1 is removed so the loop cannot
     * restart during the close animation. The loop icon is hidden, the close animation plays once,
     * and when it ends the loop icon returns and message 1 starts the loop again.
     */
    public void startTaskIconAnimation() {
        if (loopIconView == null || TextUtils.isEmpty(closeIconUrl) || TextUtils.isEmpty(loopIconUrl)) {
            return;
        }
        QGLog.debug("game_mask", "mask动画播完, taskIcon开始播动画");
        handler.removeMessages(1);
        loopIconView.setVisibility(View.GONE);
        closeIconView.setVisibility(View.VISIBLE);
        ((QgLottieAnimationView) closeIconView).removeAllAnimatorListeners();
        if (((QgLottieAnimationView) loopIconView).isAnimating()) {
            ((QgLottieAnimationView) loopIconView).cancelAnimation();
        }
        ((QgLottieAnimationView) closeIconView).setFailureListener(e -> QGLog.error("game_mask", "taskIconClose load failed."));
        ((QgLottieAnimationView) closeIconView).setAnimationFromUrl(closeIconUrl);
        ((QgLottieAnimationView) closeIconView).playAnimation();
        ((QgLottieAnimationView) closeIconView).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                QGLog.debug("game_mask", " taskIconClose动画播完, 两秒后播循环动画");
                loopIconView.setVisibility(View.VISIBLE);
                closeIconView.setVisibility(View.GONE);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    /**
     * Bound to the main looper, so the animation calls run on the UI thread. Message 1 plays the
     * loop once, pauses it on end and re-sends itself 2000 ms later, which repeats play then a 2 s
     * pause.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (loopIconView != null && !TextUtils.isEmpty(loopIconUrl)) {
                    ((QgLottieAnimationView) loopIconView).removeAllAnimatorListeners();
                    if (((QgLottieAnimationView) loopIconView).isAnimating()) {
                        ((QgLottieAnimationView) loopIconView).cancelAnimation();
                    }
                    ((QgLottieAnimationView) loopIconView).playAnimation();
                    ((QgLottieAnimationView) loopIconView).addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            QGLog.debug("game_mask", "onAnimationEnd");
                            ((QgLottieAnimationView) loopIconView).pauseAnimation();
                            handler.sendEmptyMessageDelayed(1, 2000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                }
            }
        }
    };

    public void setInHomeFragment(boolean inHomeFragment) {
        this.inHomeFragment = inHomeFragment;
    }

    /**
     * Stored in a static field, so the last listener set applies to all static callers, including
     * handleMaskResponse.
     */
    public void setMaskShowListener(OnMaskShowResultListener maskShowListener) {
        InviteMaskManager.maskShowListener = maskShowListener;
    }

    public static interface OnMaskShowResultListener {
        void onMaskShowResult(int result);
    }

    /**
     * Example sequence: a mask launch sets the flag false. The next icon tap finds it false, sets
     * showTipsPending and stores true, so tryShowInviteTips shows the tip once. Later taps find it
     * true and leave pending unchanged.
     */
    public void markFirstShowTipsShown() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv_mask");
        if (mmkv != null) {
            if (!mmkv.decodeBool("mask_is_first_show_tips_key")) {
                showTipsPending = true;
            }
            mmkv.encode("mask_is_first_show_tips_key", true);
        }
    }

    /**
     * Used in the exposure and click events and in the MaskActivity bundle.
     */
    public void setModId(String modId) {
        this.modId = modId;
    }

}
