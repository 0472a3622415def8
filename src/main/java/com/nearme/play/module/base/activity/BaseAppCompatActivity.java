/*
 * Base activity for screens that extend it. onCreate sets an immersive status bar, the up button,
 * theme overlays and the window background, and may finish early. Otherwise it registers a
 * lifecycle observer, pushes the activity onto ActivityStackManager and calls the subclass's
 * onSafeCreate before setting the content background. Subclasses build their layout in
 * onSafeCreate and adjust behavior through hooks such as hasCardContent, isStatusBarWhiteFont,
 * getScrollView and finishWhenSystemNotSetup. Title, back and right-button views are looked up by
 * id on first use and cached in fields.
 */
package com.nearme.play.module.base.activity;

import app.core.ActivityStack;
import app.core.DisplayUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.stat.StatUtil;
import com.nearme.play.common.util.ActivityStackManager;
import com.nearme.play.comp.common.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.behavior.ToolbarBehavior;
import com.nearme.play.viewmodel.support.BaseLifecycleObserver;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * True between onResume and onPause; it is public and is also returned by isActive.
     */
    public boolean mIsActive = false;

    /**
     * Subclasses return false to skip NearThemeOverlay.applyThemeOverlays in onCreate.
     */
    protected boolean enableThemeOverlays() {
        return true;
    }

    @Override
    @Deprecated
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtils.setImmersiveStatusBar(this, true, true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (enableThemeOverlays()) {
            NearThemeOverlay.getInstance().applyThemeOverlays(this);
        }
        // The early exit happens only when the app is not in the foreground and
        // finishWhenSystemNotSetup returns true. It returns before onSafeCreate, so the subclass
        // never builds its layout and the activity is never pushed onto ActivityStackManager.
        if (!BaseApp.isAppForeground() && finishWhenSystemNotSetup()) {
            QGLog.error("ACTIVITY_LIFECYCLE", "finish !BaseApp.isSystemSetup() && finishWhenSystemNotSetup()");
            finish();
            return;
        }
        // Runs before onSafeCreate, so the decor background is settled before any content view
        // exists.
        setDecorBg();
        // 页面同步生命周期感知
        getLifecycle().addObserver(new BaseLifecycleObserver());
        ActivityStackManager.getInstance().pushActivity(this);
        DisplayUtils.setStatusBarWhiteFont(this, isStatusBarWhiteFont());
        // onSafeCreate is expected to call setContentView, because setContentViewBg and the appbar
        // lookup below find no views, and change nothing, until a layout is set.
        onSafeCreate(savedInstanceState);
        setContentViewBg(hasCardContent());
        // ToolbarBehavior is set up only when the layout contains R.id.appbar_layout.
        NearAppBarLayout appBarLayout = (NearAppBarLayout) findViewById(R.id.appbar_layout);
        if (appBarLayout != null) {
            final View decorView = getWindow().getDecorView();
            // 首次布局完成后再创建 ToolbarBehavior，随后移除监听
            listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // The null check keeps an extra layout pass from creating a second behavior
                    // before the removal takes effect.
                    if (toolbarBehavior == null) {

                        // getScrollView is tried first, and if it returns null the view is looked
                        // up by getScrollViewResId, whose default is 0; subclasses override one of
                        // the two to give ToolbarBehavior its scroll view.
                        View scrollView = getScrollView();
                        if(scrollView == null){
                           scrollView = findViewById(getScrollViewResId());
                        }

                        toolbarBehavior = new ToolbarBehavior(getContext(), appBarLayout,scrollView);
                        // The listener removes itself through the listener field, which is why it
                        // is kept in a field rather than only in a local variable.
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    }
                }
            };
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    protected abstract void onSafeCreate(Bundle savedInstanceState);

    protected boolean isStatusBarWhiteFont() {
        return false;
    }

    /**
     * The default reads the app config, and subclasses can override it to always stay or always
     * finish.
     */
    protected boolean finishWhenSystemNotSetup() {
        return BaseApp.getBaseApp().createConfig().isFinishWhenSystemNotSetup();
    }

    protected boolean isActive() {
        return mIsActive;
    }

    @Override
    public Resources getResources() {
        // Every Resources lookup in this activity, including the colors in setDecorBg and
        // setContentViewBg, goes through the application's Resources instead of the activity's
        // own.
        return BaseApp.getBaseApp().getResources();
    }

    /**
     * Hook for ToolbarBehavior; returning null makes onCreate fall back to getScrollViewResId.
     */
    protected View getScrollView() {
        return null;
    }

    protected int getScrollViewResId() {
        return 0;
    }

    protected void setFullScreen() {
        // 默认实现为空
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume, and page stats are updated on each resume; onPause clears the
        // flag and reports the page.
        mIsActive = true;
        StatUtil.updateActivityPageInfo(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActive = false;
        StatUtil.reportActivityPageInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is removed from ActivityStackManager whether or not the app is in the foreground.
        ActivityStackManager.removeActivity(this);
    }

    @Override
    public void finish() {
        // Removes the activity from ActivityStack before super.finish; this is a different stack
        // from ActivityStackManager, which onDestroy updates.
        ActivityStack.remove(this);
        super.finish();
        QGLog.debug("ACTIVITY_LIFECYCLE", "finish ativity " + this.getClass().getCanonicalName() + " by finish() called");
    }

    private boolean isWindowTranslucent() {
        // Reads windowIsTranslucent from the current theme, treats a missing attribute as false,
        // and recycles the TypedArray before returning.
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = typedArray.getBoolean(0, false);
        typedArray.recycle();
        return translucent;
    }

    // 覆盖本方法，可以在此设置 window(decor view) 背景色
    // <p>
    // 本默认实现，设置decor view 背景为 bg_page 背景颜色
    protected void setDecorBg() {
        View decorView = getWindow().getDecorView();
        boolean isWindowTranslucent = isWindowTranslucent();
        // Fills the decor background only when none is set and the window is opaque, so a theme
        // background or a translucent window is left alone.
        if (decorView.getBackground() == null && !isWindowTranslucent) {
            int color;
            // API 23 and later resolve the color against the current theme, while older versions
            // use the overload without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = getResources().getColor(R.color.bg_page, getTheme());
            } else {
                color = getResources().getColor(R.color.bg_page);
            }
            decorView.setBackgroundColor(color);
        }
    }


    /**
     * 调用本函数来更改 page 背景颜色
     *
     * @param hasCardContent true：使用带卡片的背景色 bg_page_with_card；false：使用背景色 bg_page
     */
    protected void setContentViewBg(boolean hasCardContent) {
        // Translucent windows keep their backgrounds, so nothing below is changed.
        if (isWindowTranslucent()) {
            return;
        }
        int bgColor = hasCardContent ? R.color.bg_page_with_card : R.color.bg_page;
        int color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = getResources().getColor(bgColor, getTheme());
        } else {
            color = getResources().getColor(bgColor);
        }
        View content = findViewById(android.R.id.content);
        // reset content view background
        if (content instanceof ViewGroup) {
            ViewGroup contentViewGroup = (ViewGroup) content;
            if (contentViewGroup.getChildCount() > 0) {
                // Only the first child of android.R.id.content gets the color, and an empty
                // content view is skipped.
                View contentChildView = contentViewGroup.getChildAt(0);
                contentChildView.setBackgroundColor(color);
            }
        }
        // reset appbar background
        NearAppBarLayout appBarLayout = (NearAppBarLayout) findViewById(R.id.appbar_layout);
        if (appBarLayout != null) {
            appBarLayout.setBackgroundColor(color);
        }
        // reset loading view background
        View loadingView = findViewById(R.id.common_loading_view);
        if (loadingView != null) {
            loadingView.setBackgroundColor(color);
        }
    }

    /**
     * @see android.app.Activity#onNewIntent(Intent)
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QGLog.debug("ACTIVITY_LIFECYCLE", getLocalClassName() + " onNewIntent");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setTitle(int titleId) {
        // Resolves the string resource and delegates to setTitle(CharSequence).
        this.setTitle(getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The layout must contain R.id.common_title_center_tv and R.id.toolbar, because both are
        // used below without null checks.
        if (mTitleTv == null) {
            mTitleTv = (TextView) findViewById(R.id.common_title_center_tv);
        }

        NearToolbar toolbar = getToolBar();
        if(toolbar == null){
            toolbar = (NearToolbar) findViewById(R.id.toolbar);
        }
        toolbar.setTitle(title);
        mTitleTv.setText(title);
        // setSupportActionBar makes the toolbar the action bar, and only after that can
        // onGetActionBar return it to enable the up arrow.
        setSupportActionBar(toolbar);
        onGetActionBar().setDisplayHomeAsUpEnabled(true);
        // super.setTitle also sets the activity's own title once the views are updated.
        super.setTitle(title);
    }

    protected ActionBar onGetActionBar() {
        return getSupportActionBar();
    }

    @Override
    public void setTitleColor(int textColor) {
        if (mTitleTv == null) {
            mTitleTv = (TextView) findViewById(R.id.common_title_center_tv);
        }
        mTitleTv.setTextColor(textColor);
        // getToolBar looks up mToolBar if it has not been found yet.
        getToolBar().setTitleTextColor(textColor);
    }

    public void setTitleBarBg(int resid) {
        // The layout must contain R.id.common_title_bar; the ViewGroup found is cached for later
        // calls.
        if (mTitleBar == null) {
            mTitleBar = (ViewGroup) findViewById(R.id.common_title_bar);
        }
        mTitleBar.setBackgroundResource(resid);
    }

    protected void setBackBtn() {
        // initBackBtn finds the back view and wires its click to finish, and then its text is
        // cleared; the layout must contain R.id.common_back_btn.
        if (mBackBtn == null) {
            initBackBtn();
        }
        mBackBtn.setText("");
    }

    protected void setRightBtn(int resid) {
        if (mRightBtn == null) {
            mRightBtn = (ImageView) findViewById(R.id.common_white_title_right_iv);
        }
        // A resid of -1 hides the right button, and any other value shows it with that image.
        if (resid == -1) {
            mRightBtn.setVisibility(View.GONE);
        } else {
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtn.setImageResource(resid);
        }
    }

    protected void setRightBtnOnClickListener(View.OnClickListener listener) {
        // Does nothing until setRightBtn has looked up mRightBtn, so setRightBtn must be called
        // first.
        if (mRightBtn != null) {
            mRightBtn.setOnClickListener(listener);
        }
    }

    /**
     * The default false makes setContentViewBg use bg_page; returning true selects
     * bg_page_with_card.
     */
    protected boolean hasCardContent() {
        return false;
    }

    private TextView mBackBtn;
    private ViewGroup mTitleBar;
    private ImageView mRightBtn;
    private TextView mTitleTv;
    /**
     * Created once by the global-layout listener set up in onCreate and then kept for the
     * activity's life.
     */
    private ToolbarBehavior toolbarBehavior;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    private void initBackBtn() {
        TextView backBtn = (TextView) findViewById(R.id.common_back_btn);
        mBackBtn = backBtn;
        if (backBtn != null) {
            // Clicking back finishes the activity. If the layout has no common_back_btn, mBackBtn
            // stays null and initBackBtn runs again on the next setBackBtn.
            backBtn.setOnClickListener(view -> finish());
        }
    }

    public NearToolbar getToolBar() {
        if(mToolBar == null){
            mToolBar = (NearToolbar)findViewById(R.id.toolbar);
            // The navigation icon is tinted once, on the first lookup, and later calls return the
            // cached toolbar.
            mToolBar.setNavigationIconIsTint(R.drawable.nx_color_back_arrow,true);
        }
        return mToolBar;
    }

    private NearToolbar mToolBar;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item finishes the activity, super still receives the event, and its return
        // value is passed back.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used by the layout listener in onCreate, where this would refer to the listener object
     * rather than the activity.
     */
    protected Activity getContext(){
        return this;
    }
}
