/*
 * Gives the page view a fixed set of state pages. Construction inflates loading, no-data and error
 * layouts as the first three children, and addView marks the next child added as the content page.
 * An animated switch to content goes through startAnimation, which plays an exit animation on the
 * current child and an enter animation on the target, then switches the displayed child when the
 * exit ends. The isContentInAnimation flag blocks a second transition until the first finishes.
 * The error page picks its text and image from isNetwork, connectivity and the error type.
 */
package com.nearme.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.common.util.NetworkUtil;
import com.nearme.uikit.R;

/**
 * 统一默认的图标和缺省页
 */
public class DefaultPageView extends PageView {
    private TextView mErrorMessage;
    private ImageView mErrorImg;
    /**
     * Set while an exit animation runs and cleared when it ends or is skipped; while true,
     * startAnimation ignores new requests.
     */
    private boolean isContentInAnimation = false;
    /**
     * Optional listener that receives the exit animation's start, repeat and end callbacks; when
     * null, nothing is forwarded.
     */
    private Animation.AnimationListener mAnimationListener = null;

    public DefaultPageView(Context context) {
        super(context);
        initView();
    }

    public DefaultPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DefaultPageView(Context context, int contentViewId) {
        // Calling this(context) first adds the three state pages, so the content set next becomes
        // the fourth child and addView marks it as content.
        this(context);

        int layoutId = contentViewId;
        setContentView(layoutId, null);
    }

    public DefaultPageView(Context context, View contentView) {
        this(context);

        View view = contentView;
        setContentView(view, null);
    }

    /**
     * Keeps references to the message and image views so showLoadErrorView can fill them each time
     * the error page is shown.
     */
    private View initErrorView() {
        View errorView = View.inflate(getContext(), R.layout.page_view_error, null);
        mErrorMessage = (TextView) errorView.findViewById(R.id.error_msg);
        mErrorImg = (ImageView) errorView.findViewById(R.id.error_img);
        return errorView;
    }

    private void initView() {
        // These three pages take the first child slots, which addView relies on when it counts
        // children.
        setLoadingView(View.inflate(getContext(), R.layout.page_view_loading, null), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setNoDataView(R.layout.page_view_no_data, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setLoadErrorView(initErrorView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }


    private void startAnimation(final int viewIndex) {
        if (!isAllow(viewIndex)) {
            return;
        }
        // A request for the child already displayed does nothing, and so does a request that
        // arrives mid-transition.
        if (!isContentInAnimation && viewIndex != getDisplayedChild()) {
            isContentInAnimation = true;
            // The target is made visible before its enter animation starts, so it shows alongside
            // the exiting view.
            this.getChildAt(viewIndex).setVisibility(View.VISIBLE);
            Animation enterAnim = null;
            final Animation exitAnim;

            Animation former = getCurrentView().getAnimation();
            enterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.page_view_content_enter);
            // If the current view is still running an earlier animation, the switch happens at
            // once with no new animations and the flag is reset straight away.
            if (former != null && former.hasStarted() && !former.hasEnded()) {
                setDisplayedChild(viewIndex);
                isContentInAnimation = false;
            } else {
                exitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.page_view_content_exit);
                exitAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (null != mAnimationListener) {
                            mAnimationListener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (null != mAnimationListener) {
                            mAnimationListener.onAnimationRepeat(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The displayed child changes only after the exit finishes, so until then
                        // both views stay on screen.
                        setDisplayedChild(viewIndex);
                        isContentInAnimation = false;
                        if (null != mAnimationListener) {
                            mAnimationListener.onAnimationEnd(animation);
                        }
                    }
                });
                this.getCurrentView().startAnimation(exitAnim);
                this.getChildAt(viewIndex).startAnimation(enterAnim);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // With exactly three children, the child being added is the content page, and the last
        // index is recorded; for example, adding a fourth view sets mIndexContent to 3.
        if (getChildCount() == 3) {
            super.addView(child, index, params);
            mIndexContent = getChildCount() - 1;
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * 清楚动画事件
     */
    public void clearAnimListener() {
        mAnimationListener = null;
    }

    /**
     * 设置动画事件，在页面切换时
     */
    public void setAnimListener(Animation.AnimationListener listener) {
        mAnimationListener = listener;
    }

    @Override
    public void showContentView(boolean animation) {
        if (animation) {
            // An animated display goes through startAnimation; the non-animated path is left to
            // the parent.
            startAnimation(mIndexContent);
        } else {
            super.showContentView(animation);
        }
    }

    @Override
    public void showLoadErrorView(String error, int type, boolean useCache, boolean isNetwork) {
        super.showLoadErrorView(error, type, useCache, isNetwork);
        // After the parent call, the image is forced visible, and the text and picture are chosen
        // below.
        mErrorImg.setVisibility(View.VISIBLE);
        if (isNetwork) {
            boolean isNetworkEnabled = NetworkUtil.isNetworkAvailable(getContext());
            // With no connectivity, the disconnected description is shown whatever the type.
            if (!isNetworkEnabled) {
                mErrorMessage.setText(getNetworkUnconnectedDes());
            } else {
                if (type == 412) {
                    mErrorMessage.setText(R.string.footer_view_systime_error);
                } else if (type == 1000) {
                    mErrorMessage.setText(R.string.common_cert_not_exist_error);
                } else if (type == 1001) {
                    mErrorMessage.setText(R.string.common_user_cert_error);
                }  else if (type == 200 || type == -1) {
                    if (!TextUtils.isEmpty(error)) {
                        mErrorMessage.setText(error);
                    } else {
                        mErrorMessage.setText(getResources().getString(R.string.page_view_error));
                    }
                } else {
                    mErrorMessage.setText(R.string.footer_view_warning_get_product_nodata_up);
                }
            }
            mErrorImg.setImageResource(R.drawable.page_network_error);
        } else {
            // Non-network errors show the caller's text, or clear the message when it is empty or
            // null, and use the normal error image.
            if (!TextUtils.isEmpty(error)) {
                mErrorMessage.setText(error);
            } else {
                mErrorMessage.setText("");
            }
            mErrorImg.setImageResource(R.drawable.page_normal_error);
        }
    }

    @Override
    public void showNoData(String noDataTips) {
        // When a no-data page index is set, the tip is pushed into the empty_page view if it is a
        // ColorEmptyPage, before the parent call runs.
        if (mIndexNoData != -1) {
            View pageView = findViewById(R.id.empty_page);
            if (pageView instanceof ColorEmptyPage) {
                ((ColorEmptyPage) pageView).setMessage(noDataTips);
            }
        }
        super.showNoData(noDataTips);
    }
}
