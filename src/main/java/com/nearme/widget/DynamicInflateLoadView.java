/*
 * Extends PageView with default loading, error and no-data views that are built on first use, and
 * an animated switch to the content view. Each set*View override records in isContent whether the
 * next child added is the content view, so addView can store that child's position in
 * mIndexContent. The show* methods inflate a default layout when their index is still -1, then
 * hand off to PageView. showContentView(true) cross-fades from the current child to the content
 * child. isContentInAnimation blocks overlapping transitions, and two optional listeners relay the
 * animation events.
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

public class DynamicInflateLoadView extends PageView {
    /**
     * Assigned only by initErrorView, so it stays null when the error view comes from elsewhere.
     * In that case showLoadErrorView skips its rewrite of the image and message.
     */
    private ImageView mErrorImg;
    private TextView mErrorMessage;
    /**
     * True while a transition runs, so any further showViewWithAnimation call is ignored until the
     * exit animation ends.
     */
    private boolean isContentInAnimation = false;
    /**
     * Starts true, so addView treats children added before any setter runs as content. Each setter
     * assigns it before calling super.
     */
    private boolean isContent = true;
    /**
     * Receives the exit animation's events; its end callback fires after the displayed child has
     * already switched.
     */
    private Animation.AnimationListener mAnimationListener = null;
    /**
     * Receives the events of the enter animation played on the target child.
     */
    private Animation.AnimationListener mAnimationInListener = null;

    public DynamicInflateLoadView(Context context) {
        super(context);
    }

    public DynamicInflateLoadView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Inflates the default error layout without a parent and keeps its message and image views for
     * showLoadErrorView.
     */
    private View initErrorView() {
        View errorView = View.inflate(getContext(), R.layout.page_view_error, null);
        this.mErrorMessage = (TextView) errorView.findViewById(R.id.error_msg);
        this.mErrorImg = (ImageView) errorView.findViewById(R.id.error_img);
        return errorView;
    }

    /**
     * The content view is added with null layout params, which are passed straight through to
     * PageView.
     */
    public DynamicInflateLoadView(Context context, View contentView) {
        this(context);
        setContentView(contentView, null);
    }

    public DynamicInflateLoadView(Context context, int contentViewId) {
        this(context);
        setContentView(contentViewId, null);
    }

    /**
     * Makes the target child visible first, so its enter animation plays next to the current
     * child's exit. The displayed child changes only when the exit animation ends.
     */
    private void showViewWithAnimation(final int index) {
        if (isAllow(index)) {
            // A request for the child already displayed, or one made during a running transition,
            // does nothing.
            if (!this.isContentInAnimation && index != getDisplayedChild()) {
                this.isContentInAnimation = true;
                getChildAt(index).setVisibility(View.VISIBLE);
                // Read before any new animation starts, so it reflects whatever the current child
                // was already running.
                Animation operatingAnim = getCurrentView().getAnimation();
                Animation showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.page_view_content_enter);
                showAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (DynamicInflateLoadView.this.mAnimationInListener != null) {
                            DynamicInflateLoadView.this.mAnimationInListener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (DynamicInflateLoadView.this.mAnimationInListener != null) {
                            DynamicInflateLoadView.this.mAnimationInListener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (DynamicInflateLoadView.this.mAnimationInListener != null) {
                            DynamicInflateLoadView.this.mAnimationInListener.onAnimationRepeat(animation);
                        }
                    }
                });


                // If the current view is still animating, switch immediately instead of animating again
                if (operatingAnim == null || !operatingAnim.hasStarted() || operatingAnim.hasEnded()) {
                    Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.page_view_content_exit);
                    hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if (DynamicInflateLoadView.this.mAnimationListener != null) {
                                DynamicInflateLoadView.this.mAnimationListener.onAnimationStart(animation);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switching here rather than earlier keeps the outgoing child on
                            // screen for the whole exit. Clearing the flag afterwards reopens the
                            // method for the next transition.
                            DynamicInflateLoadView.this.setDisplayedChild(index);
                            DynamicInflateLoadView.this.isContentInAnimation = false;
                            if (DynamicInflateLoadView.this.mAnimationListener != null) {
                                DynamicInflateLoadView.this.mAnimationListener.onAnimationEnd(animation);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            if (DynamicInflateLoadView.this.mAnimationListener != null) {
                                DynamicInflateLoadView.this.mAnimationListener.onAnimationRepeat(animation);
                            }
                        }
                    });
                    getCurrentView().startAnimation(hideAnimation);
                    // Both animations start in the same pass, so the two children animate
                    // together.
                    getChildAt(index).startAnimation(showAnimation);
                } else {
                    // No animation is started in this branch, so the flag is cleared at once
                    // instead of in a callback.
                    setDisplayedChild(index);
                    this.isContentInAnimation = false;
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only a child added while isContent is true updates mIndexContent; for example, becoming
        // the third child sets it to 2. Status views added through the setters leave it unchanged.
        if (this.isContent) {
            super.addView(child, index, params);
            // remember where the content view was added
            mIndexContent = getChildCount() - 1;
            return;
        }
        super.addView(child, index, params);
    }

    /**
     * Clears only the exit listener; the one set by setAnimationInListener stays in place.
     */
    public void clearAnimListener() {
        this.mAnimationListener = null;
    }

    public void setAnimListener(Animation.AnimationListener mAnimationListener) {
        this.mAnimationListener = mAnimationListener;
    }

    public void setAnimationInListener(Animation.AnimationListener mAnimationInListener) {
        this.mAnimationInListener = mAnimationInListener;
    }

    @Override
    public void setContentView(int resource, FrameLayout.LayoutParams params) {
        this.isContent = true;
        super.setContentView(resource, params);
    }

    @Override
    public void setLoadErrorView(View view, FrameLayout.LayoutParams params) {
        this.isContent = false;
        super.setLoadErrorView(view, params);
    }

    @Override
    public void setLoadingView(int resource, FrameLayout.LayoutParams params) {
        this.isContent = false;
        super.setLoadingView(resource, params);
    }

    @Override
    public void setNoDataView(int resource, FrameLayout.LayoutParams params) {
        this.isContent = false;
        super.setNoDataView(resource, params);
    }

    @Override
    public void showContentView(boolean handleAnimation) {
        // Without animation, the switch is left entirely to PageView.
        if (handleAnimation) {
            showViewWithAnimation(this.mIndexContent);
        } else {
            super.showContentView(handleAnimation);
        }
    }

    @Override
    public void showLoadErrorView(String des, int statusCode, boolean isNeedRetry, boolean isNetworkError) {
        // A value of -1 is read as no error view yet, so the default one is built and installed at
        // full size before PageView shows it.
        if (-1 == this.mIndexLoadError) {
            setLoadErrorView(initErrorView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        super.showLoadErrorView(des, statusCode, isNeedRetry, isNetworkError);
        // mErrorImg and mErrorMessage are assigned only in initErrorView, so an error view
        // installed elsewhere is left as super set it.
        if (this.mErrorImg == null || this.mErrorMessage == null) {
            return;
        }
        // Runs after super.showLoadErrorView, so the image and text set here are applied last.
        this.mErrorImg.setVisibility(View.VISIBLE);
        // For network errors the message is chosen in order. No connectivity wins whatever the
        // status code, then the specific codes are checked. Codes 200 and -1 show des, or the
        // generic page error text when des is empty, and any other code gets a fixed text. For
        // example, 412 with a live connection shows the systime error string.
        if (isNetworkError) {
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                this.mErrorMessage.setText(getNetworkUnconnectedDes());
            } else if (statusCode == 412) {
                this.mErrorMessage.setText(R.string.footer_view_systime_error);
            } else if (statusCode == 1000) {
                this.mErrorMessage.setText(R.string.common_cert_not_exist_error);
            } else if (statusCode == 1001) {
                this.mErrorMessage.setText(R.string.common_user_cert_error);
            } else if (statusCode == 200 || statusCode == -1) {
                if (TextUtils.isEmpty(des)) {
                    this.mErrorMessage.setText(getResources().getString(R.string.page_view_error));
                } else {
                    this.mErrorMessage.setText(des);
                }
            } else {
                this.mErrorMessage.setText(R.string.footer_view_warning_get_product_nodata_up);
            }
            this.mErrorImg.setImageResource(R.drawable.page_network_error);
        } else {
            // Non-network errors show des as given, or an empty message, and never a stock text.
            if (TextUtils.isEmpty(des)) {
                this.mErrorMessage.setText("");
            } else {
                this.mErrorMessage.setText(des);
            }
            this.mErrorImg.setImageResource(R.drawable.page_normal_error);
        }
    }

    @Override
    public void showLoadingView() {
        // The default loading layout is inflated only when the loading index is still -1, so later
        // calls reuse it.
        if (-1 == this.mIndexLoading) {
            setLoadingView(View.inflate(getContext(), R.layout.page_view_loading, null), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        super.showLoadingView();
    }

    @Override
    public void showNoData() {
        // Same lazy default as showNoData(String), built from the no-data layout resource.
        if (-1 == this.mIndexNoData) {
            setNoDataView(R.layout.page_view_no_data, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        super.showNoData();
    }

    /**
     * Like the resource variant, marks the flag so that the child it adds is recorded as content.
     */
    @Override
    public void setContentView(View resource, FrameLayout.LayoutParams params) {
        this.isContent = true;
        super.setContentView(resource, params);
    }

    @Override
    public void setLoadErrorView(int resource, FrameLayout.LayoutParams params) {
        this.isContent = false;
        super.setLoadErrorView(resource, params);
    }

    @Override
    public void setLoadingView(View resource, FrameLayout.LayoutParams params) {
        this.isContent = false;
        super.setLoadingView(resource, params);
    }

    @Override
    public void setNoDataView(View resource, FrameLayout.LayoutParams params) {
        this.isContent = false;
        super.setNoDataView(resource, params);
    }

    @Override
    public void showNoData(String des) {
        if (-1 == this.mIndexNoData) {
            setNoDataView(R.layout.page_view_no_data, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Checked again after the lazy setup. The message goes into the empty_page view only when
        // that view is a ColorEmptyPage; otherwise super receives des alone.
        if (this.mIndexNoData != -1) {
            View view = findViewById(R.id.empty_page);
            if (view instanceof ColorEmptyPage) {
                ((ColorEmptyPage) view).setMessage(des);
            }
        }
        super.showNoData(des);
    }
}
