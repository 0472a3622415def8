/*
 * Adds to BaseClientActivity a reusable loading dialog, network-failure toasts, status bar and
 * toolbar setup, and a stay-time counter. Server messages reach handlerServerMessage through
 * mHandler, which HandlerFactory ties to this activity; onDestroy cancels requests keyed by hash
 * codes, drops pending messages and nulls the handler. Stay time comes from System.nanoTime
 * stamps: onResume sets mResumeTime, onPageFinish sets mPageFinishTime, and onPause adds
 * milliseconds since the later of the two to mTotalStayTime, but only once onPageFinish has run.
 * Hooks such as currentPageId, statisticsStartPage, cancleRequestById and finishIfFromPush are
 * empty here.
 */
package com.heytap.quickgame.feature.region;

import app.core.DeviceUtils;
import app.core.HandlerFactory;
import app.core.MessageCallback;
import app.core.NetworkUtils;
import app.core.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.quickgame.common.util.StatusBarHelper;
import com.nearme.play.card.impl.R;
import com.platform.usercenter.tools.ui.ActivityFinishHelper;
import com.platform.usercenter.tools.ui.ThemeUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.HashMap;

public abstract class BaseCommonActivity extends BaseClientActivity {
    /**
     * Set by setToolBar; BaseToolbarActivity declares protected fields with the same names that
     * hide these three, and its initBaseView fills only its own copies.
     */
    public NearToolbar mToolbar;
    public View mDivider;
    public NearAppBarLayout mColorAppBarLayout;
    public boolean mIsFromPush = false;
    /**
     * Read in onCreate right after super.onCreate, so it must already be set by then to select the
     * translucent status bar.
     */
    public boolean mIsNeedRedrawTranslucentBar = false;
    /**
     * Created lazily by showLoadingDialog and set to null by hideLoadingDialog, so the next show
     * after a hide builds a new dialog.
     */
    private Dialog mLoadingDialog;
    public boolean mHeytapIsLight;
    public boolean mRewardsIsLight;
    /**
     * mResumeTime and mPageFinishTime hold System.nanoTime values; mTotalStayTime accumulates
     * milliseconds.
     */
    protected long mTotalStayTime;
    protected long mResumeTime;
    protected long mPageFinishTime;

    protected BaseCommonActivity getSelfContext() {
        return this;
    }

    protected String currentPageId() {
        return null;
    }

    protected HashMap<String, String> visitpageMap() {
        return null;
    }

    protected int mCurRequestId = -1;
    /**
     * Status bar color applied in onCreate when no translucent bar is requested; 0 unless changed
     * before onCreate.
     */
    protected int mStatusBarBkgColor = 0;

    public int getCurRequestId() {
        // Returns this.hashCode(), so the request id is the same value onDestroy also cancels
        // directly.
        return this.hashCode();
    }

    protected void cancleRequestById(int requestId) {

    }

    /**
     * Each Message is forwarded to handlerServerMessage on the target activity.
     */
    protected MessageCallback<BaseCommonActivity> mHandler = HandlerFactory.create(this,
            new HandlerFactory.MessageAction<BaseCommonActivity>() {
                @Override
                public void handle(Message msg, BaseCommonActivity target) {
                    target.handlerServerMessage(msg);
                }
            });



    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void dialogCancelListener(int id) {
        super.dialogCancelListener(id);
        // Only the wait dialog's cancel is acted on: onTaskCancel hides the loading dialog and
        // cancels the current request, so the second hide finds a null dialog and does nothing.
        if (id == DIALOG_WAIT) {
            onTaskCancel(id);
            hideLoadingDialog();
        }
    }

    protected void onTaskCancel(int id) {
        if (id == DIALOG_WAIT) {
            hideLoadingDialog();
            cancleRequestById(getCurRequestId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsNeedRedrawTranslucentBar) {
            StatusBarHelper.setTranslucent(this);
        } else {
            // mStatusBarBkgColor must be set before this point to take effect here.
            StatusBarHelper.setStatusBarColor(this, mStatusBarBkgColor);
        }

        NearThemeOverlay.getInstance().applyThemeOverlays(this);
    }

    /**
     * @param isLoading 对话框是否可取消
     */
    public void showLoadingDialog(boolean isLoading) {
        // Uses the default loading title string.
        showLoadingDialog(isLoading, R.string.dialog_loading_title);
    }

    /**
     * 显示loading对话框
     *
     * @param isLoading 对话框是否可取消
     * @param resId 自定义title
     */
    public void showLoadingDialog(final boolean isLoading, int resId) {
        if (!isFinishing()) {
            // The first call builds the dialog with a DIALOG_WAIT cancel callback; later calls
            // reuse it and install a listener that forwards cancels to dialogCancelListener only
            // when the dialog was made cancelable.
            if (mLoadingDialog == null) {
                mLoadingDialog = RotatingSpinnerDialogs.createWithCancelCallback(BaseCommonActivity.this,
                        DIALOG_WAIT);
                mLoadingDialog.setCancelable(isLoading);
            } else {
                mLoadingDialog.setCancelable(isLoading);
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (isLoading) {
                            BaseCommonActivity.this.dialogCancelListener(DIALOG_WAIT);
                        }
                    }
                });
            }
            // A resId of 0 or below falls back to the default loading title.
            if (resId > 0) {
                mLoadingDialog.setTitle(getString(resId));
            } else {
                mLoadingDialog.setTitle(getString(R.string.dialog_loading_title));
            }
            // Failures from show are swallowed.
            if (!mLoadingDialog.isShowing() && !isFinishing()) {
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 判断是否正在加载
     */
    public boolean isLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 隐藏loading对话框
     */
    public void hideLoadingDialog() {
        // The field is cleared only when the dialog was showing; a created but hidden dialog is
        // kept and reused by the next showLoadingDialog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * @param code 请求失败的错误码
     */
    public void clientFailStatus(int code) {
        hideLoadingDialog();
    }

    public void clientFailStatus(Message msg, boolean isCancle) {
        hideLoadingDialog();
        // A null msg only hides the dialog; otherwise a connected device gets the generic network
        // error toast and a disconnected one the no-connection toast.
        if (msg == null) {
            return;
        }

        if (NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, R.string.dialog_net_error_title);
        } else {
            ToastUtils.showToast(this, R.string.network_status_tips_no_connect);
        }
    }

    protected void handlerServerMessage(Message msg) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: resume at 0 s, onPageFinish at 2 s, pause at 5 s: the later stamp is 2 s, so
        // 3000 ms are added. Dividing nanoseconds by 1000 twice gives milliseconds.
        if (mPageFinishTime != 0) {
            long mPausedTime;
            if (mPageFinishTime <= mResumeTime) {
                mPausedTime = mResumeTime;
            } else {
                mPausedTime = mPageFinishTime;
            }
            mTotalStayTime += (System.nanoTime() - mPausedTime) / 1000 / 1000;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsStartPage();
        // Stamped after statisticsStartPage, so time spent in that hook is not counted.
        mResumeTime = System.nanoTime();
    }

    protected void onPageFinish() {
        mPageFinishTime = System.nanoTime();
    }

    /**
     * Page visit statistics
     */
    protected void statisticsStartPage() {
    }

    /**
     * Same interval as onPause plus the accumulated total; returns 0 when onPageFinish never ran,
     * and a total above Integer.MAX_VALUE milliseconds makes parseInt throw NumberFormatException.
     */
    protected int getRealStayTime() {
        long mPausedTime;
        long mTotalTime = 0;

        if (mPageFinishTime != 0) {
            if (mPageFinishTime <= mResumeTime) {
                mPausedTime = mResumeTime;
            } else {
                mPausedTime = mPageFinishTime;
            }
            mTotalTime += (System.nanoTime() - mPausedTime) / 1000 / 1000;
            mTotalTime += mTotalStayTime;
        }

        return Integer.parseInt(String.valueOf(mTotalTime));
    }

    @Override
    public void finish() {
        // ActivityFinishHelper and finishIfFromPush run before super.finish, which then removes
        // the current dialog.
        ActivityFinishHelper.onFinish(this);
        finishIfFromPush();
        super.finish();
    }

    protected void finishIfFromPush() {
    }

    @Override
    public void onDestroy() {
        // Cancels requests under both the activity's hash code and the handler's.
        cancleRequestById(getCurRequestId());
        cancleRequestById(this.hashCode());
        if (getHandler() != null) {
            cancleRequestById(getHandler().hashCode());
            // Clearing with a null token drops every pending message, so none reach
            // handlerServerMessage after destroy; getHandler returns null from here on.
            getHandler().removeCallbacksAndMessages(null);
            mHandler = null;
        }
        hideLoadingDialog();
        super.onDestroy();
    }

    public boolean showNetErrorToast() {
        // Clears the current dialog first; returns true only when the no-connection toast was
        // shown.
        removeMyCurrentdialog();
        if (this.isFinishing()) {
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, R.string.network_status_tips_no_connect);
            return true;
        }
        return false;
    }


    protected void setToolBar(boolean fullScreen, ViewGroup container) {
        // The same view receives the app-bar padding and the transparent status bar layout.
        setToolBar(fullScreen, container, container);


    }

    public void setToolBar(boolean fullScreen, final ViewGroup container, View screenContainer) {

        // The toolbar id comes from a different R class than the divider and app bar ids.
        mToolbar = (NearToolbar) findViewById(com.ixtavio.mobad.qa.R.id.toolbar);
        mDivider = ViewFinder.find(this, R.id.divider);
        mColorAppBarLayout = (NearAppBarLayout) findViewById(R.id.abl);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.hideDivider();


        Window window = getWindow();
        // Full-screen mode on Lollipop and later lays content under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && fullScreen) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        StatusBarHelper.setStatusBarTextColor(window, ThemeUtils.getStatusBarTextColor(mContext));
        ViewUtils.setTransparentStatusBarLayout(screenContainer, true);

        mColorAppBarLayout.addOnScaleRangeChangedListener(new NearAppBarLayout.OnScaleRangeChangedListener() {
            @Override
            public void onScaleRangeChanged(NearAppBarLayout appBarLayout, float percent) {
            }
        });

        // Pads container by the app bar's measured height on large screens when not full screen;
        // in every other case the listener stays registered and does nothing on each layout pass.
        mColorAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!fullScreen && DeviceUtils.isLargeScreen()) {
                    mColorAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int paddingTop = mColorAppBarLayout.getMeasuredHeight();
                    container.setPadding(0, paddingTop, 0, 0);
                    container.setClipToPadding(false);
                }
            }
        });
        // Full screen gives a white app bar padded by the status bar height so its content sits
        // below the status bar.
        if (fullScreen) {
            mToolbar.hideDivider();
            mColorAppBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (fullScreen) {
            mColorAppBarLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
        }

    }

    public boolean showRegionChangedReminder() {
        return false;
    }


    /**
     * Requires setToolBar to have run; mColorAppBarLayout is null before that.
     */
    public void setToolBarColor(int color) {
        mColorAppBarLayout.setBackgroundColor(color);
    }

    public void setStatusBarColor(int color) {
        StatusBarHelper.setStatusBarColor(this, color);
    }

    @Override
    public void onBackPressed() {
        finishIfFromPush();
        super.onBackPressed();
    }

    @Override
    public Resources getResources() {
        // Every resource lookup, including getString and getColor in this class, goes through
        // ThemeUtils.wrapResources.
        return ThemeUtils.wrapResources(this, super.getResources());
    }

}
