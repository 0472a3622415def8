/*
 * Builds on BaseCommonActivity an app bar above a ConstraintLayout content area. initBaseView
 * finds the toolbar, content and app bar views, then after layout pads the content by the app
 * bar's height. It must run after the layout is set and before setTitle, setSubtitle, the
 * navigation icon setters or hideDivider, which all dereference mToolbar.
 * supportToolBarAsActionBar decides whether the toolbar becomes the support action bar, and
 * setDisplayHomeAsUpEnabled obeys it. The network-error hooks are empty here.
 */
package com.heytap.quickgame.feature.region;

import app.core.DiagnosticLog;
import app.core.DeviceUtils;
import app.core.StatusBarUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.ixtavio.mobad.qa.R;

public class BaseToolbarActivity extends BaseCommonActivity {

    /**
     * These hide the same-named fields of BaseCommonActivity; initBaseView fills these, setToolBar
     * fills the others.
     */
    protected NearToolbar mToolbar;
    protected NearAppBarLayout mColorAppBarLayout;
    protected ConstraintLayout mContentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected String getWindowTitle() {
        CharSequence title = getTitle();
        // A null or empty title becomes "".
        return TextUtils.isEmpty(title) ? "" : title.toString();
    }

    /**
     * 初始化通用View
     */
    protected void initBaseView() {
        mToolbar = findViewById(R.id.toolbar);
        mContentLayout = (ConstraintLayout) findViewById(R.id.container);
        mColorAppBarLayout = (NearAppBarLayout) findViewById(com.nearme.play.card.impl.R.id.abl);
        // Posting waits for layout so getMeasuredHeight returns the app bar's real height rather
        // than 0.
        mColorAppBarLayout.post(new Runnable() {
            @Override
            public void run() {
                DiagnosticLog.log("contentLayout add appbarLayout height top padding");
                int paddingTop = mColorAppBarLayout.getMeasuredHeight();
                mContentLayout.setPadding(0, paddingTop, 0, 0);
                mContentLayout.setClipToPadding(false);
            }
        });
        if (supportToolBarAsActionBar()) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // getWindowTitle returns String, so this picks the String overload below, which sets
            // the toolbar title.
            setTitle(getWindowTitle());
            // Extra top padding by the status bar height is added only on notch screens with a
            // translucent bar requested.
            if (mIsNeedRedrawTranslucentBar && DeviceUtils.isNotchScreen()) {
                mColorAppBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            }
        }
        hideDivider();
    }

    /**
     * 设置appbar的可见性
     */
    public void setAppBarVisibility(final int visibility) {
        DiagnosticLog.log("appbarLayout set visibility:" + visibility);
        // When initBaseView has not found both views, only a log line is written.
        if (mColorAppBarLayout != null && mContentLayout != null) {
            mColorAppBarLayout.setVisibility(visibility);
            mColorAppBarLayout.post(new Runnable() {
                @Override
                public void run() {
                    int paddingTop = mColorAppBarLayout.getMeasuredHeight();
                    // GONE removes the padding; INVISIBLE keeps the measured height because the
                    // app bar still takes space.
                    if (visibility == View.GONE) {
                        paddingTop = 0;
                    }
                    mContentLayout.setPadding(0, paddingTop, 0, 0);
                }
            });

        } else {
            DiagnosticLog.log("appbarLayout or contentLayout is null");
        }
    }

    /**
     * 设置标题
     */
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
        // The divider drawable is requested only for non-empty titles and handed to
        // setNavigationDivider, which is empty here.
        if (!TextUtils.isEmpty(title)) {
            setNavigationDivider(getResources().getDrawable(com.heytap.nearx.uikit.R.drawable.nx_navigation_linear_divider));
        }
    }

    public void setSubtitle(String subtitle) {
        mToolbar.setSubtitle(subtitle);
    }

    /**
     * 设置返回的图标
     */
    public void setNavigationIcon(int resId) {
        mToolbar.setNavigationIcon(resId);
    }
    
    public void setNavigationIcon(Drawable drawable) {
        mToolbar.setNavigationIcon(drawable);
    }

    public void setIsTitleCenterStyle(boolean isCenterType) {
        mToolbar.setIsTitleCenterStyle(isCenterType);
    }

    /**
     * 设置内容视图
     */
    protected void setContentResource(final int resId) {
        // With a container, the layout is inflated into it at MATCH_PARENT; the null parent means
        // the layout root's own params are replaced. Without one the layout becomes the whole
        // content view.
        if (mContentLayout != null) {
            View v = LayoutInflater.from(this).inflate(resId, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(v, params);
        } else {
            setContentView(resId);
        }
    }

    protected boolean supportToolBarAsActionBar() {
        // BaseModToolbarActivity returns false.
        return true;
    }

    protected void hideDivider() {
        mToolbar.hideDivider();
    }

    protected void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        // Without the toolbar installed as the action bar, getSupportActionBar may be null.
        if (supportToolBarAsActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    protected void setNavigationDivider(Drawable drawable) {
    }

    protected interface NetworkErrorCallback {
    }
    protected void setNetworkError(NetworkErrorCallback callback) {
    }

    protected void showNetworkError() {
    }

    protected void hideNetworkError() {
    }
}
