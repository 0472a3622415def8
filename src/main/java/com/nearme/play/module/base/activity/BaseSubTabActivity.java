/*
 * Places content under a blurred app bar. setupContentView makes the content fit system windows
 * and binds the app bar with the content as its blur source. Once laid out, the content's top
 * padding equals the app bar height. Blur resources are released when the activity is destroyed.
 */
package com.nearme.play.module.base.activity;

import app.core.ViewUtils;
import app.core.StatusBarUtils;

import android.view.View;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.play.app_common.R;
import com.nearme.play.view.behavior.BlurConfigHelper;

public abstract class BaseSubTabActivity extends BaseStatActivity {

    protected NearAppBarLayout appBarLayout;

    private void setupBlurView(View rootView) {
        appBarLayout = findViewById(R.id.appbar_layout);
        // Top padding equal to the status bar height keeps the bar's children below the status
        // bar.
        appBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        appBarLayout.setBlurViewConfig(BlurConfigHelper.sBlurConfigAlpha);
        appBarLayout.setBlurView(rootView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bar is only bound by setupContentView, so activities that never call it reach here
        // with a null field.
        if (appBarLayout != null) {
            appBarLayout.destroyBlurResource();
        }
    }

    /**
     * 需要提前设置好毛玻璃层级结构
     *
     * @param rootView content view placed below the AppBarLayout and used as its blur source
     */
    protected void setupContentView(View rootView) {
        ViewUtils.setFitSystemWindow(rootView, true);
        // Posted so the bar has been measured before its height is read. The runnable runs after
        // setupBlurView below has assigned appBarLayout. The padding replaces all four sides,
        // leaving only the top non-zero.
        rootView.post(() -> rootView.setPadding(0, appBarLayout.getHeight(), 0, 0));
        setupBlurView(rootView);
    }
}
