package com.nearme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import com.nearme.uikit.R;

/**
 * A page that shows one of its states at a time: loading, no data, load error or the content.
 * Each state's view is added once through its setter; the mIndex fields hold its child index
 * (-1 while not added), and the show methods switch to it.
 */
public class PageView extends ViewAnimator {

    protected int mIndexLoading = -1;
    protected int mIndexNoData = -1;
    protected int mIndexLoadError = -1;
    protected int mIndexContent = -1;

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int addPage(View view, FrameLayout.LayoutParams params) {
        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
        addView(view, params);
        return getChildCount() - 1;
    }

    private View inflate(int resource) {
        return View.inflate(getContext(), resource, null);
    }

    public void setLoadingView(View view, FrameLayout.LayoutParams params) {
        mIndexLoading = addPage(view, params);
    }

    public void setLoadingView(int resource, FrameLayout.LayoutParams params) {
        setLoadingView(inflate(resource), params);
    }

    public void setNoDataView(View view, FrameLayout.LayoutParams params) {
        mIndexNoData = addPage(view, params);
    }

    public void setNoDataView(int resource, FrameLayout.LayoutParams params) {
        setNoDataView(inflate(resource), params);
    }

    public void setLoadErrorView(View view, FrameLayout.LayoutParams params) {
        mIndexLoadError = addPage(view, params);
    }

    public void setLoadErrorView(int resource, FrameLayout.LayoutParams params) {
        setLoadErrorView(inflate(resource), params);
    }

    public void setContentView(View view, FrameLayout.LayoutParams params) {
        mIndexContent = addPage(view, params);
    }

    public void setContentView(int resource, FrameLayout.LayoutParams params) {
        setContentView(inflate(resource), params);
    }

    /** Whether index names a page that has been added. */
    protected boolean isAllow(int index) {
        return index >= 0 && index < getChildCount();
    }

    private void showPage(int index) {
        if (isAllow(index) && index != getDisplayedChild()) {
            setDisplayedChild(index);
        }
    }

    public void showLoadingView() {
        showPage(mIndexLoading);
    }

    public void showNoData() {
        showPage(mIndexNoData);
    }

    /** The no-data page; subclasses put the text into it. */
    public void showNoData(String des) {
        showPage(mIndexNoData);
    }

    /** The load-error page; subclasses describe the error on it. */
    public void showLoadErrorView(String des, int statusCode, boolean isNeedRetry, boolean isNetworkError) {
        showPage(mIndexLoadError);
    }

    public void showContentView(boolean animation) {
        showPage(mIndexContent);
    }

    /** The text shown when there is no network connection. */
    protected String getNetworkUnconnectedDes() {
        return getResources().getString(R.string.no_network_msg);
    }
}
