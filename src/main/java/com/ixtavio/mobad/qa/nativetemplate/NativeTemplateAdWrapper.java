/*
 * Wraps one SDK native template ad for a single position. The constructor measures the content
 * root, computes a clamped layout, attaches an invisible RelativeLayout container to
 * android.R.id.content, and creates the SDK ad with adListener. show() reattaches the container
 * and calls loadAd. onAdSuccess swaps in the first returned view and renders it on the UI thread,
 * and onRenderSuccess makes the container visible only if it lies fully on screen, otherwise
 * reporting 20013. The destroyed and hidden flags, shared by the public methods and the listener,
 * keep late SDK callbacks from reviving a hidden or destroyed ad. Results leave through
 * WrapperCallback.
 */
package com.ixtavio.mobad.qa.nativetemplate;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.cmn.an.syssvc.win.WinMgrTool;

import java.util.List;

public class NativeTemplateAdWrapper {

    private static String TAG = "NativeTemplateAdWrapper";
    /**
     * Marks "not given". For width it means 80% of screen width, for left it means centered in
     * rootWidth, and for top it means bottom gravity.
     */
    public static int AUTO_VALUE = Integer.MAX_VALUE;

    private NativeTempletAd templetAd;

    private INativeTempletAdView adView;

    private View adContentView;

    private AdLayout position;

    private FrameLayout rootView;

    private ViewGroup container;

    /**
     * Taken from the content view, or from screen dimensions when the view is not laid out yet.
     * rootWidth is used only to center the ad.
     */
    private int rootWidth;
    private int rootHeight;

    /**
     * Basis for the width limits, while centering uses rootWidth.
     */
    private int screenWidth;

    private Activity activity;

    private Handler handler;

    /**
     * Resolved placement. top is passed through unchanged and may still be AUTO_VALUE.
     */
    private static class AdLayout {
        private final int top;
        private final int left;
        private final int width;

        public AdLayout(int top, int left, int width) {
            this.top = top;
            this.left = left;
            this.width = width;
        }

        @Override
        public String toString() {
            return "left:" + left + ", top:" + top + ", width:" + width;
        }
    }

    /**
     * onLoadFail receives SDK codes, -1 for empty or null results, or 20013 when a rendered ad is
     * not fully on screen.
     */
    public interface WrapperCallback {
        void onLoadSuccess();

        void onLoadFail(int code, String msg);

        void onShowSuccess();

        void onHideSuccess();
    }

    /**
     * Lower bound on ad width as a share of screenWidth. The upper bound is screenWidth itself.
     */
    private float minWidthRatio = 0.6f;

    /**
     * With screenWidth 1000, a width of 500 is raised to 600 and passes. A width of 1200 fails the
     * check, so the whole layout falls back to AUTO: width 800, centered, bottom. The fallback
     * discards the given top and left as well.
     */
    private void applyLayout(int top, int left, int width) {
        AdLayout pos = buildLayout(top, left, width);

        if (!isLegalWidth(pos)) {
            pos = buildLayout(AUTO_VALUE, AUTO_VALUE, AUTO_VALUE);
        }

        position = pos;
    }

    private boolean isLegalWidth(AdLayout pos) {
        LogTool.d(TAG, "resize check top:" + pos);
        // The lower bound is truncated, so with screenWidth 1001 it is (int)600.6 = 600.
        if (pos.width > screenWidth || pos.width < ((int)(minWidthRatio * screenWidth))) {
            return false;
        }

        LogTool.d(TAG, "width is legal");
        return true;
    }

    /**
     * Example with screenWidth 1080 and rootWidth 1080: width AUTO gives 864, and left AUTO gives
     * (1080 - 864) / 2 = 108. A width below 60% is raised to 60%, and larger widths are kept for
     * isLegalWidth to judge.
     */
    private AdLayout buildLayout(int top, int left, int width) {
        int adWidth;

        if (width == AUTO_VALUE) {
            adWidth = (int) (screenWidth * 0.8f);
        } else if (width < (screenWidth * minWidthRatio)) {
            adWidth = (int) (screenWidth * minWidthRatio);
        } else {
            adWidth = width;
        }

        int adLeft;

        if (left == AUTO_VALUE) {
            adLeft = (rootWidth - adWidth) / 2;
        } else {
            adLeft = left;
        }


        return new AdLayout(top, adLeft, adWidth);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Returns early when the container is already a child of rootView, so repeated show() calls do
     * not re-add it. Otherwise it builds the container if needed and places it using position.
     */
    private void attachContainer() {

        if (rootView != null && container != null && rootView.indexOfChild(container) >= 0) {
            return;
        }

        if (container == null) {
            container = new RelativeLayout(activity);
            // Stays invisible until onRenderSuccess confirms the ad is fully on screen.
            container.setVisibility(View.INVISIBLE);
        }

        if (rootView == null) {
            rootView = activity.findViewById(android.R.id.content);
        }

        if (rootView != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(position.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.setX(position.left);

            // An AUTO top pins the container to the bottom through gravity instead of a Y offset.
            if (position.top == AUTO_VALUE) {
                params.gravity = Gravity.BOTTOM;
            } else {
                container.setY(position.top);
            }

            // A view can have only one parent, so it is detached first or addView would throw.
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            rootView.addView(container, params);
        }
    }

    /**
     * Order matters here: root and screen sizes must be known before applyLayout, and position
     * must be set before attachContainer reads it. adListener, a field initializer, is already set
     * when the SDK ad is created.
     */
    public NativeTemplateAdWrapper(Activity activity, String posId, int top, int left, int width, WrapperCallback callback) {
        LogTool.d(TAG, "new NativeTemplateAdWrapper top:" + top + ",left:" + left + ",width:" + width);
        this.activity = activity;
        this.callback = callback;

        handler = new Handler(Looper.getMainLooper());

        rootView = activity.findViewById(android.R.id.content);

        if (rootView != null) {
            // getWidth and getHeight return 0 before the first layout pass, which triggers the
            // fallback below.
            rootWidth = rootView.getWidth();
            rootHeight = rootView.getHeight();
        }

        boolean isPortrait = WinMgrTool.isPortrait(activity);

        if (rootHeight == 0 || rootWidth == 0) {
            // Picks the screen width or height from WinMgrTool according to isPortrait.
            rootWidth = isPortrait ? WinMgrTool.getScreenWidth(this.activity) : WinMgrTool.getScreenHeight(this.activity) ;
            rootHeight = isPortrait ? WinMgrTool.getScreenHeight(this.activity) : WinMgrTool.getScreenWidth(this.activity) ;
        }

        screenWidth = WinMgrTool.getScreenWidth(this.activity);

        applyLayout(top, left, width);

        attachContainer();

        // Uses a default NativeAdSize. Loading only starts in show().
        templetAd = new NativeTempletAd(activity, posId, new NativeAdSize.Builder().build(), adListener);
        destroyed = false;
        hidden = false;

    }

    /**
     * Skips null or already attached views. It clears the container first so it holds at most one
     * ad view.
     */
    private void attachView(View view) {
        if (view == null || container.indexOfChild(view) >= 0) {
            return;
        }

        container.removeAllViews();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(view, params);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Each call triggers a new SDK load. Clearing hidden lets onAdSuccess and onRenderSuccess
     * proceed, but the container stays invisible until the render succeeds.
     */
    public void show() {
        LogTool.d(TAG, "show :" + position);
        if (templetAd == null) {
            LogTool.d(TAG, "please init Native template before show");
        } else {
            attachContainer();
            hidden = false;
            templetAd.loadAd();
            LogTool.d(TAG, "loadAd and show");
        }
    }


    /**
     * Does nothing when destroyed, already hidden or without a container, so onHideSuccess fires
     * once per visible-to-hidden change.
     */
    public void hide() {
        if (templetAd == null) {
            LogTool.d(TAG, "please init native template before hide");
        } else if (!destroyed && !hidden && container != null) {
            container.setVisibility(View.INVISIBLE);
            hidden = true;
            if (callback != null) {
                callback.onHideSuccess();
            }
        }
    }

    /**
     * Runs only once because of the destroyed flag. It removes the ad views, detaches the
     * container from the root, and releases both the SDK ad and the current view.
     */
    public void destroy() {
        if (!destroyed) {
            if(container != null){
                container.removeAllViews();
            }

            if(rootView != null){
                rootView.removeView(container);
            }

            if (templetAd != null) {
                templetAd.destroyAd();
            }

            if (adView != null) {
                adView.destroy();
            }
            destroyed = true;
        }
    }

    /**
     * Read by listener callbacks that may arrive after destroy(). It is never reset to false once
     * set.
     */
    private boolean destroyed = false;

    /**
     * Set by hide() and cleared by show(). Render steps are skipped while it is true.
     */
    private boolean hidden = false;

    private WrapperCallback callback;

    private INativeTempletAdListener adListener = new INativeTempletAdListener() {

        // Closing the ad goes through hide() on the UI thread, so the manager sees onHideSuccess.
        @Override
        public void onAdClose(INativeTempletAdView view) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                            hide();
                    }
            });
        }

        @Override
        public void onRenderSuccess(INativeTempletAdView view) {
            // Posted to the main looper because it touches views.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(destroyed){
                        LogTool.d(getTag(), "onRenderSuccess but has destroy");
                        return;
                    }
                    if(hidden){
                        LogTool.d(getTag(), "onRenderSuccess but is hidden");
                        return;
                    }
                    // A partly off-screen ad is discarded and reported as 20013, which the manager
                    // turns into 1001.
                    if (!isAdInScreen()) {
                        LogTool.d(getTag(), "is not in screen");
                        adView.destroy();
                        if (callback != null) {
                            callback.onLoadFail(20013, "render failed, ad view need in screen");
                        }
                        return;
                    }

                    container.setVisibility(View.VISIBLE);
                }
            });
        }

        // A null error is reported as -1.
        @Override
        public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView) {
            if (callback != null) {
                if (nativeAdError != null) {
                    callback.onLoadFail(nativeAdError.code, nativeAdError.msg);
                } else {
                    callback.onLoadFail(-1, "onRenderFailed");
                }
            }
        }

        // Only the first view in the list is used. onLoadSuccess is still reported when hidden or
        // destroyed skips attaching.
        @Override
        public void onAdSuccess(final List<INativeTempletAdView> iNativeTempletAdViews) {
            LogTool.d(getTag(), "NativeTemplet Ad onAdReady");
            if (iNativeTempletAdViews == null || iNativeTempletAdViews.size() <= 0 || iNativeTempletAdViews.get(0) == null) {
                LogTool.d(getTag(), "ad list is null");
                if (callback != null) {
                    callback.onLoadFail(-1, "native template ad list is null");
                }
                return;
            }

            if (rootView == null) {
                LogTool.d(getTag(), "root view is null");
                if (callback != null) {
                    callback.onLoadFail(-1, "null content view");
                }
                return;
            }

            // State is checked here and again inside the runnable, since hide or destroy may run
            // before the UI thread executes it.
            if (destroyed || hidden || container == null) {
                // nothing to do
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed || hidden || container == null) {
                            return;
                        }
                        // Releases the view from a previous load before replacing it.
                        if (adView != null) {
                            adView.destroy();
                        }
                        adView = iNativeTempletAdViews.get(0);
                        if (adView != null) {
                            adContentView = adView.getAdView();
                            attachView(adContentView);
                            // Rendering leads to onRenderSuccess or onRenderFailed.
                            adView.render();
                        }
                    }
                });
            }

            if (callback != null) {
                callback.onLoadSuccess();
            }

        }

        @Override
        public void onAdFailed(NativeAdError adError) {
            if (callback != null) {
                if (adError != null) {
                    callback.onLoadFail(adError.code, adError.msg);
                } else {
                    callback.onLoadFail(-1, "onAdFailed");
                }
            }
        }

        // Clicks cause no callback.
        @Override
        public void onAdClick(INativeTempletAdView iNativeTempletAdView) {

        }

        // True only when the whole container is visible. A 800x300 container showing an 800x200
        // visible rect fails.
        private boolean isAdInScreen(){
            Rect rect = new Rect();
            boolean result = container.getGlobalVisibleRect(rect);
            LogTool.d(getTag(), "rect =" + rect + ",w =" + container.getWidth() + ",h =" + container.getHeight());
            return result && container.getWidth() == rect.width() && container.getHeight() == rect.height();
        }

        // Forwards the SDK show event as onShowSuccess.
        @Override
        public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
            LogTool.d(getTag(), "onAdShow " + iNativeTempletAdView);
            if (callback != null) {
                callback.onShowSuccess();
            }
        }

    };

}
