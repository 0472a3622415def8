/*
 * Places one game banner ad from the GameBannerAd library inside a full-size RelativeLayout added
 * over the activity's content view, and tracks its place, visibility and lifetime. The constructor
 * measures the screen, works out a rotated check point and the default size, and picks a starting
 * place. show attaches the container and starts a load; the library listener then attaches the ad
 * view on onAdReady and re-applies the place on onAdShow, forwarding each step to the owner's
 * Listener. resize checks a new place against the screen bounds and, on shaped screens, against a
 * blocked strip whose edge depends on rotation. The mHasDestroyed and mHasHided flags stop pending
 * UI work after destroy or hide.
 */
package com.ixtavio.mobad.qa.gameBannerAd;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.ad.GameBannerAd;
import com.heytap.msp.mobad.api.listener.IGameBannerAdListener;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.cmn.an.syssvc.win.WinMgrTool;
import com.ixtavio.mobad.qa.Utils;

public class GameBannerAdWrapper {
    /**
     * Default banner size in dp, turned into pixels once in the constructor; every Params built
     * here uses this size, so resize moves the banner but never changes its size.
     */
    private final static int BOX_BANNER_WIDTH_IN_DP = 345;
    private final static int BOX_BANNER_HEIGHT_IN_DP = 126;
    /**
     * Marks a top or left that was not given; getInitParams replaces it with the default place
     * before any check runs.
     */
    public static int sValueOfNull = Integer.MAX_VALUE;
    private static String TAG = "BannerAdWrapper";
    private FrameLayout mRootView;//根view
    private ViewGroup mContainView;//承载view
    private Activity mActivity;
    private Listener mListener;
    //异形屏检测点
    private float mShapedXWithOri;//检测点x坐标
    private float mShapedYWithOri;//检测点y坐标
    /**
     * Filled only in resizeIfNeed, and only when the screen is shaped and the check point lies
     * inside the root view.
     */
    private RectF rectF;//异形屏禁止的区域
    /**
     * Last accepted place; addAdView and refreshView read it on the UI thread.
     */
    private Params mCurrentParams;//当前要设置的参数
    private int mRealScreenWidth;//实际的屏幕宽度
    private int mRealScreenHeight;//实际的屏幕高度
    private boolean isPortrait;//是否是竖屏
    private int mDefaultHeight;//默认高度
    private int mDefaultWidth;//默认宽度
    /**
     * Check point in the unrotated frame; the constructor swaps or mirrors it to match the current
     * rotation.
     */
    private final float SHAPED_X = 540f;
    private final float SHAPED_Y = 80f;
    private GameBannerAd mGameBannerAd;
    /**
     * Set by destroy and hide; show clears mHasHided, while nothing clears mHasDestroyed.
     */
    private boolean mHasDestroyed = false;
    private boolean mHasHided = false;

    /**
     * If the content view has no size yet (width or height 0), the sizes come from WinMgrTool, and
     * the two WinMgrTool values are swapped when the activity is not portrait.
     */
    public GameBannerAdWrapper(Activity activity, String posID, int top, int left, Listener listener) {
        LogTool.d(TAG, "new BannerAdWrapper top:" + top + ",left:" + left);
        mActivity = activity;
        mListener = listener;
        mRootView = (FrameLayout) activity.findViewById(android.R.id.content);//获取根view
        isPortrait = WinMgrTool.isPortrait(mActivity);
        //计算区域像素点
        switch (WinMgrTool.getOriByAnticlockWise(mActivity)) {
            case 0:
                mShapedXWithOri = SHAPED_X;
                mShapedYWithOri = SHAPED_Y;
                break;
            case 90:
                mShapedXWithOri = SHAPED_Y;
                mShapedYWithOri = SHAPED_X;
                break;
            case 180:
                mShapedXWithOri = SHAPED_X;
                mShapedYWithOri = WinMgrTool.getScreenHeight(mActivity) - SHAPED_Y;
                break;
            case 270:
                mShapedXWithOri = WinMgrTool.getScreenHeight(mActivity) - SHAPED_Y;
                mShapedYWithOri = SHAPED_X;
                break;
            default:
                break;
        }
        //初始化实际宽度与高度
        if (mRootView != null) {
            mRealScreenWidth = mRootView.getWidth();
            mRealScreenHeight = mRootView.getHeight();
        }
        if (isRealWidthOrHeightIllegal()) {
            mRealScreenWidth = isPortrait ? WinMgrTool.getScreenWidth(mActivity) : WinMgrTool.getScreenHeight(mActivity);
            mRealScreenHeight = isPortrait ? WinMgrTool.getScreenHeight(mActivity) : WinMgrTool.getScreenWidth(mActivity);
        }
        //初始化默认宽高
        mDefaultHeight = WinMgrTool.dip2px(mActivity, BOX_BANNER_HEIGHT_IN_DP);
        mDefaultWidth = WinMgrTool.dip2px(mActivity, BOX_BANNER_WIDTH_IN_DP);
        //初始top与left位置
        initSize(top, left);
        // The ad object is created here, but nothing loads until show.
        mGameBannerAd = new GameBannerAd(activity, posID);
        mGameBannerAd.setAdListener(iBannerAdListener);
        mHasDestroyed = false;
        mHasHided = false;
    }

    /**
     * The flags are checked here and again inside the posted task, because hide or destroy may run
     * between posting and running.
     */
    private void addAdView() {
        if (mHasDestroyed || mHasHided || mActivity == null) {
            return;
        }
        if (mGameBannerAd == null || mContainView == null) {
            return;
        }
        LogTool.d(TAG, "Banner Ad onAdReady");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHasDestroyed || mHasHided || mGameBannerAd == null || mContainView == null) {
                    return;
                }
                View adView = mGameBannerAd.getAdView();
                if (adView == null) {
                    return;
                }
                // Clears any earlier view so the container holds only the current ad view.
                mContainView.removeAllViews();
                // The size goes through layout params and the position through translation X and
                // Y, relative to the full-size container.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mCurrentParams.width, mCurrentParams.height);
                adView.setX(mCurrentParams.left);
                adView.setY(mCurrentParams.top);
                mContainView.addView(adView, lp);
                mContainView.setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean checkAndSetParams(Params params) {
        LogTool.d(TAG, "resize check top:" + params);
        // Both axes must keep the whole banner on screen, so 0 ≤ left ≤ screen width − banner
        // width. For example, a screen of 1080 and a banner of 1035 allow left from 0 to 45, and
        // left 50 fails.
        if (params.left < 0 || params.left > mRealScreenWidth - params.width) {
            return false;
        }
        LogTool.d(TAG, "left is legal,heigh :" + params.height + ", mRealScreenHeight - height:" + (mRealScreenHeight - params.height));
        if (params.top < 0 || params.top > mRealScreenHeight - params.height) {
            return false;
        }
        LogTool.d(TAG, "top is legal");
        return true;
    }

    /**
     * A missing top puts the banner 45 px above the bottom, or 80 px above it on a shaped screen
     * at rotation 180; a missing left centres it. For example, height 2340 with a banner of 378
     * gives top 1917 (or 1882), and width 1080 with a banner of 1035 gives left (1080−1035)/2 = 22
     * by integer division.
     */
    private Params getInitParams(int top, int left) {
        final int width = mDefaultWidth;
        final int height = mDefaultHeight;
        int resultTop, resultLeft;
        //top
        if (top == sValueOfNull) {
            if (Utils.isShapedScreen(mActivity, mRootView) && WinMgrTool.getOriByAnticlockWise(mActivity) == 180) {
                resultTop = mRealScreenHeight - height - 80;//下方非法区域计算
            } else {
                resultTop = mRealScreenHeight - height - 45;//下方安全区域计算
            }
        } else {
            resultTop = top;
        }
        //left
        if (left == sValueOfNull) {
            resultLeft = (mRealScreenWidth - width) / 2;
        } else {
            resultLeft = left;
        }
        return new Params(resultTop, resultLeft, width, height);
    }

    /**
     * Returns a strip SHAPED_Y thick along one edge: the top at rotation 0, the left at 90, the
     * bottom at 180 and the right at 270. Any other rotation uses the top strip.
     */
    private RectF getShapedScreenArea() {
        RectF rect = null;
        switch (WinMgrTool.getOriByAnticlockWise(mActivity)) {
            case 90:
                rect = new RectF(0, 0, SHAPED_Y, WinMgrTool.getScreenWidth(mActivity));
                break;
            case 180:
                rect = new RectF(0, WinMgrTool.getScreenHeight(mActivity) - SHAPED_Y, WinMgrTool.getScreenWidth(mActivity), WinMgrTool.getScreenHeight(mActivity));
                break;
            case 270:
                rect = new RectF(WinMgrTool.getScreenHeight(mActivity) - SHAPED_Y, 0, WinMgrTool.getScreenHeight(mActivity), WinMgrTool.getScreenWidth(mActivity));
                break;
            case 0:
            default:
                rect = new RectF(0, 0, WinMgrTool.getScreenWidth(mActivity), SHAPED_Y);
                break;
        }
        return rect;
    }

    /**
     * Adds the container only when it is not yet set up; a second show returns early and reuses
     * the same container.
     */
    private void initContainView() {
        if (mRootView != null && mContainView != null) {
            return;
        }
        mContainView = new RelativeLayout(mActivity);
        mRootView = (FrameLayout) mActivity.findViewById(android.R.id.content);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.addView(mContainView, rl);
    }

    /**
     * A starting place that fails the checks falls back to the default place, which is not checked
     * again.
     */
    private void initSize(int top, int left) {
        Params params = getInitParams(top, left);
        boolean isLegal = resizeIfNeed(params);
        if (isLegal) {
            mCurrentParams = params;
        } else {
            mCurrentParams = getInitParams(sValueOfNull, sValueOfNull);
        }
    }

    /**
     * Posts to the main looper. If the ad view is already a child, only its layout is updated;
     * otherwise the container is cleared and the view is added.
     */
    private void refreshView() {
        if (mHasDestroyed || mHasHided || mActivity == null) {
            LogTool.d(TAG, "fresh but hasDestroy or hasHide");
            return;
        }
        if (mGameBannerAd == null || mContainView == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mHasDestroyed || mHasHided || mGameBannerAd == null || mContainView == null) {
                    return;
                }
                LogTool.d(TAG, "refreshView:" + mCurrentParams);
                View adView = mGameBannerAd.getAdView();
                if (adView == null) {
                    LogTool.d(TAG, "refreshView but BannerAdView is null");
                    return;
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mCurrentParams.width, mCurrentParams.height);
                adView.setX(mCurrentParams.left);
                adView.setY(mCurrentParams.top);
                if (mContainView.indexOfChild(adView) >= 0) {
                    mContainView.updateViewLayout(adView, lp);
                    mContainView.setVisibility(View.VISIBLE);
                    mContainView.invalidate();
                } else {
                    mContainView.removeAllViews();
                    mContainView.addView(adView, lp);
                    mContainView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * True when the place lies inside the screen and, on a shaped screen whose check point is
     * inside the root view, does not overlap the blocked strip. The only field it sets is rectF.
     */
    private boolean resizeIfNeed(Params params) {
        LogTool.d(TAG, "setDefaultSize :" + params);
        //checkAndSetParams
        boolean isLegal = checkAndSetParams(params);
        if (!isLegal) {
            LogTool.d(TAG, "check false");
            return false;
        }
        //shapedCase
        if (!Utils.isShapedScreen(mActivity, mRootView) || !Utils.isCoodinateInView(mRootView, mShapedXWithOri, mShapedYWithOri)) {
            //非刘海屏区域无需调整
            return true;
        }
        LogTool.d(TAG, "is in shaped screen:" + params);
        rectF = getShapedScreenArea();
        // Banner rectangle in the same pixel space as the strip. For example, left 22, top 0 and
        // size 1035×378 give (22,0,1057,378), which meets the top strip at rotation 0.
        RectF current = new RectF(params.left, params.top, params.left + params.width, params.top + params.height);
        if (Utils.intersects(rectF, current)) {
            LogTool.d(TAG, "is in shaped screen and use lastTime params");
            return false;
        }
        return true;
    }

    /**
     * Moves the banner; false, and the place kept, when the new place is not allowed.
     */
    public boolean resize(int top, int left) {
        // Missing values fall back to the defaults, so resize(sValueOfNull, 100) keeps the default
        // top and sets left to 100.
        Params params = getInitParams(top, left);
        if (!resizeIfNeed(params)) {
            return false;
        }
        // Only an accepted place replaces mCurrentParams, and refreshView then applies it to the
        // ad view.
        mCurrentParams = params;
        refreshView();
        return true;
    }

    /**
     * Runs once, guarded by mHasDestroyed. It detaches the views, destroys the ad, drops the
     * references, and fires onDestroy before releasing the listener.
     */
    public void destroy() {
        if (mHasDestroyed) {
            return;
        }
        if (mContainView != null) {
            mContainView.removeAllViews();
        }
        if (mRootView != null) {
            mRootView.removeView(mContainView);
        }
        if (mGameBannerAd != null) {
            mGameBannerAd.destroyAd();
        }
        mRootView = null;
        mContainView = null;
        mGameBannerAd = null;
        mHasDestroyed = true;
        if (mListener != null) {
            mListener.onDestroy();
            mListener = null;
        }
    }

    /**
     * Does nothing while the container does not exist, so a hide before the first show sets no
     * flag and sends no onHide.
     */
    public void hide() {
        if (mGameBannerAd == null) {
            LogTool.d(TAG, "please init Banner before hide");
            return;
        }
        if (mHasDestroyed || mHasHided) {
            return;
        }
        if (mContainView != null) {
            mContainView.setVisibility(View.GONE);
            mHasHided = true;
            if (mListener != null) {
                mListener.onHide();
            }
        }
    }

    public boolean isDestroy() {
        return mHasDestroyed;
    }

    private boolean isRealWidthOrHeightIllegal() {
        return mRealScreenHeight == 0 || mRealScreenWidth == 0;
    }

    /**
     * Clears the hidden flag and starts a new load on every call; the ad view appears only when
     * the library later calls onAdReady.
     */
    public void show() {
        LogTool.d(TAG, "show :" + mCurrentParams);
        if (mGameBannerAd == null) {
            LogTool.d(TAG, "please init Banner before show");
            return;
        }
        initContainView();
        //加载广告
        if (mGameBannerAd != null) {
            mHasHided = false;
            LogTool.d(TAG, "loadAd and show");
            mGameBannerAd.loadAd();
        }
    }

    /**
     * Library callbacks are forwarded to mListener; the string-only onAdFailed and onAdClick send
     * nothing.
     */
    private IGameBannerAdListener iBannerAdListener = new IGameBannerAdListener() {
        @Override
        @Deprecated
        public void onAdFailed(String s) {

        }

        @Override
        public void onAdReady() {
            // onLoad is sent right after addAdView returns, while the attach itself still runs
            // later on the UI thread.
            addAdView();
            if (mListener != null) {
                mListener.onLoad();
            }
        }

        @Override
        public void onAdShow() {
            refreshView();
            if (mListener != null) {
                mListener.onShow();
            }
        }

        @Override
        public void onAdFailed(int code, String msg) {
            if (mListener != null) {
                mListener.onError(code, msg);
            }
        }

        @Override
        public void onAdClick() {

        }
    };

    /**
     * Place and size in pixels, with top and left measured from the container's top-left corner.
     */
    private static class Params {
        private final int width;
        private final int height;
        private final int top;
        private final int left;

        public Params(int top, int left, int width, int height) {
            this.top = top;
            this.left = left;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "left:" + left + ", top:" + top + ", width:" + width + ", height:" + height;
        }
    }

    /**
     * Events the wrapper reports to its owner; onError passes the library's code and message
     * through unchanged.
     */
    public interface Listener {
        void onError(int code, String msg);

        void onLoad();

        void onShow();

        void onHide();

        void onDestroy();
    }
}
