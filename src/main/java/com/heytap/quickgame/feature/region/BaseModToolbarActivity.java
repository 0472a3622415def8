/*
 * Toolbar activity that keeps the toolbar out of the action bar role and lets callers set title,
 * optional menu and item-click listener in one updateToolBar call.
 */
package com.heytap.quickgame.feature.region;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

public class BaseModToolbarActivity extends BaseToolbarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置标题栏
     */
    public void updateToolBar(String title, boolean isShowMenu, int menuResId, Toolbar.OnMenuItemClickListener listener) {
        setTitle(title);
        setIsShowMenu(isShowMenu, menuResId);
        if (mToolbar != null) {
            mToolbar.setOnMenuItemClickListener(listener);
        }
    }

    private void setIsShowMenu(boolean isShowMenu, int menuResId) {
        // Clearing first keeps repeated updates from stacking menu items; menuResId is ignored
        // when isShowMenu is false.
        mToolbar.getMenu().clear();
        if (isShowMenu) {
            mToolbar.inflateMenu(menuResId);
        }
    }

    @Override
    protected boolean supportToolBarAsActionBar() {
        return false;
    }
}
