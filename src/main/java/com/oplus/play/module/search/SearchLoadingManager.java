package com.oplus.play.module.search;

import android.app.Activity;

import com.nearme.play.common.util.LoadErrorViewHelper;

import app.core.ActivityStack;

/**
 * Shows the loading, no-network and error states of the search page now on screen: the page that
 * the current SearchActivity shows. Nothing happens when no search screen is in front.
 */
public class SearchLoadingManager {
    private static final SearchLoadingManager INSTANCE = new SearchLoadingManager();

    public static SearchLoadingManager getInstance() {
        return INSTANCE;
    }

    private LoadErrorViewHelper currentHelper() {
        Activity activity = ActivityStack.getCurrentActivity();
        if (!(activity instanceof SearchActivity)) {
            return null;
        }
        AbstractSearchCardFragment page = ((SearchActivity) activity).getCurrentPage();
        if (page == null || page.getPresenter() == null) {
            return null;
        }
        return page.getPresenter().getLoadErrorViewHelper();
    }

    public void showLoading() {
        LoadErrorViewHelper helper = currentHelper();
        if (helper != null) {
            helper.showLoading();
        }
    }

    public void showNoNetwork() {
        LoadErrorViewHelper helper = currentHelper();
        if (helper != null) {
            helper.showNoInternet();
        }
    }

    public void showError(String message) {
        LoadErrorViewHelper helper = currentHelper();
        if (helper != null) {
            helper.showCustomError(message);
        }
    }
}
