/*
 * Base activity that hosts a HybridWebView supplied by subclasses through getWebView. A subclass
 * calls initProgressBar, then initWebViewAndLoadData, which creates the UI params, wires a
 * HybridApp bridge to the inner IWebViewContent, applies flags parsed from the URL and starts the
 * loading animation; loadUrl then loads the page. The inner IWebViewContent runs a two-stage fake
 * progress animation and finishes it when the page reports 100. Lifecycle callbacks pass pause and
 * resume to the web view, tear it down on destroy, and forward activity and permission results to
 * the native UI API.
 */
package com.nearme.play.view.component.webview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.nearme.play.common.util.StringUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.view.component.webview.nativeapi.JSONHelper;
import com.nearme.webplus.WebPlusCallback;
import com.nearme.webplus.webview.HybridWebView;

import org.json.JSONObject;

public abstract class BaseWebActivity extends BaseStatActivity {
    /**
     * Progress scale for the bar and its animations: 0.75 of it is 7500 and 0.9 is 9000. Page
     * progress in percent is not scaled to it; only the value 100 is acted on.
     */
    public static final int MAX_PROGRESS = 10000;

    private ProgressBar mLoadingProgressBar;
    protected WebContentUiParams mUiParams;
    private AnimatorSet animatorSetOne;

    protected boolean mProgressBarVisible;
    private HybridApp hybridApp;


    /**
     * Only setTitleText, showLoading, setLoadingProgress and getWebView have behaviour; the other
     * callbacks are empty bodies.
     */
    private IWebViewContent mWebViewContent = new IWebViewContent() {
        @Override
        public void setTitleText(String title) {
            BaseWebActivity.this.setTitle(title);
        }

        @Override
        public void initPageViewOnRetryClickListener(String reloadUrl, String reloadTitle, final WebPlusCallback wpCallback) {

        }

        @Override
        public void showLoading() {
            // Reads mUiParams, so it must run after initWebViewAndLoadData has created it.
            switch (mUiParams.loadingStyle) {
                case IWebViewContent.SHOW_LOADING_VIEW:
                    QGLog.info("h5_wb:", "showLoading SHOW_LOADING_VIEW");
                    break;
                case IWebViewContent.SHOW_PROGRESSBAR:
                    QGLog.info("h5_wb:", "showLoading SHOW_PROGRESSBAR");
                    // Visibility is forced on only when mProgressBarVisible is set. Alpha is reset
                    // to 1 in every case because an earlier completion faded the bar to 0.
                    if (mProgressBarVisible) {
                        mLoadingProgressBar.setVisibility(View.VISIBLE);
                    }
                    mLoadingProgressBar.setAlpha(1.0f);

                    // Fake progress: the bar accelerates from 0 to 7500 over 1.5 s, then
                    // decelerates from 7500 to 9000 over 3 s, creeping toward 90% until the real
                    // load completes.
                    ObjectAnimator animator = ObjectAnimator.ofInt(mLoadingProgressBar, "progress", 0, (int) (MAX_PROGRESS * 0.75));
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.setDuration(1500);

                    ObjectAnimator animatorOne = ObjectAnimator.ofInt(mLoadingProgressBar, "progress", (int) (MAX_PROGRESS * 0.75),
                            (int) (MAX_PROGRESS * 0.9));
                    animatorOne.setInterpolator(new DecelerateInterpolator());
                    animatorOne.setDuration(3000);
                    animatorSetOne = new AnimatorSet();
                    // after() chains the slow stage so it begins only when the first stage ends;
                    // the set is kept so completion can cancel it.
                    animatorSetOne.play(animatorOne).after(animator);
                    animatorSetOne.start();
                    break;
                case IWebViewContent.SHOW_NONE:
                    QGLog.info("h5_wb:", "showLoading SHOW_NONE");
                    break;
            }
        }

        @Override
        public void setLoadingProgress(int newProgress) {
            QGLog.info("h5_wb:", "baseWebActivity.setLoadingProgress:" + newProgress);
            // Progress values other than 100 are ignored, so until the load completes the bar
            // shows only the fake animation.
            if (mUiParams.loadingStyle == IWebViewContent.SHOW_PROGRESSBAR && mLoadingProgressBar.getVisibility() == View.VISIBLE) {
                if (newProgress == 100) {
                    // Cancelled so the creeping animation does not keep writing progress while the
                    // finishing animation runs.
                    if (null != animatorSetOne && animatorSetOne.isRunning()) {
                        animatorSetOne.cancel();
                    }
                    // Fills from wherever the bar currently is (for example 8200 mid-creep) to
                    // 10000 in 300 ms. The alpha fade to 0 then runs for 100 ms, and the listener
                    // hides the bar once the set ends.
                    ObjectAnimator animatorThree = ObjectAnimator.ofInt(mLoadingProgressBar, "progress", mLoadingProgressBar.getProgress(), MAX_PROGRESS);
                    animatorThree.setInterpolator(new AccelerateInterpolator());
                    animatorThree.setDuration(300);

                    ObjectAnimator animatorFour = ObjectAnimator.ofFloat(mLoadingProgressBar, "alpha", 1.0f, 0.0f);
                    animatorFour.setDuration(100);

                    AnimatorSet animatorSetFour = new AnimatorSet();
                    animatorSetFour.play(animatorThree).before(animatorFour);
                    animatorSetFour.addListener(new WebViewHelper.AnimatorListenerWrapper() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mLoadingProgressBar.setVisibility(View.GONE);
                        }

                    });
                    animatorSetFour.start();
                }
            }
        }

        @Override
        public void showContentView() {

        }

        @Override
        public HybridWebView getWebView() {
            return BaseWebActivity.this.getWebView();
        }

        @Override
        public void showNoData() {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // getWebView is abstract and may return null, so each lifecycle forward checks it first.
        if (getWebView() != null) {
            getWebView().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getWebView() != null) {
            getWebView().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getWebView() != null) {
            // The view is detached from its parent and its clients are cleared before destroy()
            // runs.
            ViewParent parent = getWebView().getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(getWebView());
            }
            getWebView().setWebChromeClient(null);
            getWebView().setWebViewClient(null);
            getWebView().clearHistory();
            getWebView().clearCache(true);
            getWebView().clearView();
            getWebView().destroyDrawingCache();
            getWebView().removeAllViews();
            getWebView().destroy();
        }
    }

    public abstract HybridWebView getWebView();


    /**
     * 进度条
     *
     * @param p
     */
    protected void initProgressBar(ProgressBar p) {
        mLoadingProgressBar = p;
        // The literal 10000 matches MAX_PROGRESS, which the animations use as their end point.
        mLoadingProgressBar.setMax(10000);
    }

    /**
     * Order matters here. mUiParams and hybridApp must exist before showLoading reads the params,
     * and prepareUrl needs the JSON parsed by the web view. This method does not load the page;
     * the subclass calls loadUrl afterwards.
     */
    protected void initWebViewAndLoadData(String url) {
        mUiParams = new WebContentUiParams();
        hybridApp = new HybridApp(this, mWebViewContent, mUiParams);
        getWebView().init(hybridApp, WebCache.getInstance(this), new NetRequestEngine());
        getWebView().setCacheEnable(false);
        // 解析url的Params
        QGLog.error("initWebViewAndLoadData", url);
        JSONObject params = getWebView().prepareUrl(url);
        prepareUrl(params, url);
        getWebView().setNativeWebRequestEnable(false);
        mWebViewContent.showLoading();
    }

    protected void loadUrl(String url) {
        getWebView().loadUrl(url);
    }

    /**
     * Each JSON flag uses -1 for "not given", which keeps the WebContentUiParams default. A value
     * of 1 means true and any other value false; for example, showActionbar 0 hides the action
     * bar.
     */
    private void prepareUrl(JSONObject params, String url) {
        int actionbarTranslucent = JSONHelper.getUseActionbarTranslucent(params);
        int showActionbar = JSONHelper.getShowActionbar(params);
        float actionbarAlpha = JSONHelper.getActionbarAlpha(params);
        int useH5Title = JSONHelper.getUseH5Title(params);
        String paramOt = StringUtils.getQueryParam(url, "ot");
        if (-1 != actionbarTranslucent) {
            mUiParams.actionbarTransulcentEnabled = 1 == actionbarTranslucent ? true : false;
        }

        if (-1 != showActionbar) {
            // 是否显示ActionBar
            mUiParams.showActionbarEnabled = 1 == showActionbar ? true : false;
        }
        if (-1f != actionbarAlpha) {
            mUiParams.actionbarAlpha = actionbarAlpha;
        }
        if (-1 != useH5Title) {
            mUiParams.useH5Title = 1 == useH5Title ? true : false;
        }
        // An "ot" query parameter of "0" enables portrait and any other non-empty value disables
        // it; when it is absent the default is kept.
        if (!TextUtils.isEmpty(paramOt)) {
            mUiParams.portraitEnable = "0".equals(paramOt);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // hybridApp is null until initWebViewAndLoadData runs, so earlier results go only to the
        // superclass.
        if (hybridApp != null) {
            hybridApp.getNativeApi().getUIApi().fileChooserCallback(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hybridApp != null) {
            hybridApp.getNativeApi().getUIApi().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
