/*
 * Manages a loading view and an error view inside a container. The constructor finds or inflates
 * both views, wires the action button and icon clicks, and starts with both hidden through
 * showNone. Callers switch between showLoading and showStatus, either directly or through the show
 * wrappers. showStatus sets a Lottie animation or static icon plus text, and shows the action
 * button only for no-internet or request-error states. A tap on that button either opens
 * airplane-mode settings or calls the retry listener, depending on the last status shown.
 * ErrorStatus constants carry mutable text and icon fields shared by every helper; showStatus
 * resets the text after each display.
 */
package com.nearme.play.common.util;

import app.core.DisplayUtils;
import app.core.NetworkUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.nearme.play.app.BaseApp;
import com.nearme.play.comp.common.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.widget.util.UIUtil;

public class LoadErrorViewHelper {

    private String loadErrorText;
    private String loadAgainText;
    private ViewGroup container;

    private LottieAnimationView errorAnimView;
    private TextView errorText;
    private TextView actionButton;
    private View loadingView;
    private View errorView;

    /**
     * Called by the action button in the request-error state. setRetryListener replaces only this
     * field, so the icon keeps the listener given at construction.
     */
    private View.OnClickListener retryListener;
    /**
     * Ratio saved while the error view is unmeasured; 0 means none was set, and the layout
     * listener then uses 0.45.
     */
    private float iconTopRatio;
    /**
     * Applies the icon offset on layout passes and removes itself once the error view has a
     * measured height.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Last status passed to showStatus; the action button's click reads it, and null is treated
     * like no-internet.
     */
    private ErrorStatus errorStatus;
    /**
     * Only the first playStatusAnimation call schedules playAnimation; later calls change the
     * animation file but do not start it here.
     */
    private boolean firstShow;

    public LoadErrorViewHelper(ViewGroup container, View.OnClickListener retryListener) {
        setup(container, retryListener);
        firstShow = true;
    }

    /**
     * In night mode, swaps the four known icons for their night variants, e.g. ic_no_coupon
     * becomes ic_no_coupon_night; any other id, day mode, or a missing icon view returns the id
     * unchanged.
     */
    private int mapNightIcon(int resId) {
        if (errorAnimView == null) {
            return resId;
        }

        if (DisplayUtils.isNightMode(errorAnimView.getContext())) {
            if (resId == R.drawable.ic_error_no_internet) {
                return R.drawable.ic_error_no_internet_night;
            } else if (resId == R.drawable.ic_no_content) {
                return R.drawable.ic_no_content_night;
            } else if (resId == R.drawable.ic_no_coupon) {
                return R.drawable.ic_no_coupon_night;
            } else if (resId == R.drawable.ic_no_search_result) {
                return R.drawable.ic_no_search_result_night;
            }
        }
        return resId;
    }

    private void setup(ViewGroup container, View.OnClickListener retryListener) {

        this.container = container;

        Resources resources = container.getContext().getResources();

        loadAgainText = resources.getString(R.string.common_tips_load_again);
        loadErrorText = resources.getString(R.string.tip_loading_error);

        // Reuses a view with this id if the container already has one, e.g. from its layout;
        // otherwise it inflates the layout and appends it, so repeated setup does not add
        // duplicates.
        errorView = findOrInflateView(R.id.common_error_view, R.layout.common_error_layout);
        loadingView = findOrInflateView(R.id.common_loading_view, R.layout.common_loading_layout);

        errorText = errorView.findViewById(R.id.error_tv);
        errorAnimView = errorView.findViewById(R.id.iv_icon);
        // Global layout can fire before measurement, so the listener stays registered and
        // reapplies the margin until the height is non-zero.
        layoutListener = () -> {
            adjustIconTopMargin(iconTopRatio == 0 ? 0.45f : iconTopRatio);
            if (errorView.getMeasuredHeight() > 0) {
                errorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
        errorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        actionButton = errorView.findViewById(R.id.btn_setting);
        this.retryListener = retryListener;
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses are compared by id. Null or no-internet opens airplane-mode settings,
                // and FLAG_ACTIVITY_NEW_TASK lets the view's context start it even when that
                // context is not an activity. Request-error calls the retry listener with the icon
                // view. Other statuses do nothing.
                if(errorStatus == null || errorStatus.getId() == ErrorStatus.NO_INTERNET.getId()) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } else if(errorStatus != null && errorStatus.getId() == ErrorStatus.REQUEST_ERROR.getId()) {
                    if(LoadErrorViewHelper.this.retryListener != null) {
                        LoadErrorViewHelper.this.retryListener.onClick(errorAnimView);
                    }
                }
            }
        });

        // Tapping the icon retries directly, but only when a listener was supplied at
        // construction.
        if (retryListener != null) {
            errorAnimView.setOnClickListener(retryListener);
        }
        // Leaves both views hidden and errorStatus set to NONE until a caller shows something.
        showNone();
    }

    private View findOrInflateView(int viewId, int layoutId) {
        View result = container.findViewById(viewId);
        if (result == null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            result = inflater.inflate(layoutId, container, false);
            container.addView(result);
        }
        return result;
    }

    /**
     * Acts only when offline, by switching to the no-internet state; when online, this method
     * changes nothing.
     */
    public void retryIfOnline() {
        if (!NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
            showNoInternet();
        }
    }

    /**
     * Leaves errorStatus untouched, so the action button's behaviour still follows the last status
     * shown.
     */
    public void showLoading() {
        errorView.setVisibility(View.GONE);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void showNoInternet() {
        showStatus(ErrorStatus.NO_INTERNET);
    }

    public void showSearchNoResult(int errorInfo) {
        // setErrorDesc changes the shared enum constant, and showStatus's final reset restores its
        // default text, so the custom description applies only to this display.
        showStatus(ErrorStatus.SEARCH_NO_RESULT.setErrorDesc(errorInfo));
    }

    public void showNone() {
        showStatus(ErrorStatus.NONE);
    }

    @Deprecated
    public void showCustomError(String customTip) {
        showCustomErrorWithIcon(customTip, R.drawable.ic_error_no_internet);
    }

    @Deprecated
    public void showCustomErrorWithIcon(String customTip, int resId) {
        QGLog.d("LoadErrorViewHelper", "setTipIcon customTip " + customTip);
        // When online, shows the request-error state, then overrides its text, using the default
        // loading-error text if the tip is empty, and its icon. When offline, it shows no-internet
        // and ignores both arguments.
        if (NetworkUtils.isNetworkAvailable(errorText.getContext())) {
            showStatus(ErrorStatus.REQUEST_ERROR);
            if (!TextUtils.isEmpty(customTip)) {
                errorText.setText(customTip);
            } else {
                errorText.setText(R.string.tip_loading_error);
            }
            setTipIcon(resId);
        } else {
            showStatus(ErrorStatus.NO_INTERNET);
        }
    }

    /**
     * Passes through showCustomErrorWithIcon, so the retry button appears when online, the
     * no-content icon maps to the NO_DATA animation, and the no-internet state appears when
     * offline.
     */
    public void showNoContent(String customTip) {
        showCustomErrorWithIcon(customTip, R.drawable.ic_no_content);
    }

    /**
     * A ratio of 0 only clears the stored ratio. Otherwise the margin is applied at once if the
     * error view is measured, or saved for the layout listener if not.
     */
    public void adjustIconTopMargin(float ratio) {
        if (ratio == 0) {
            iconTopRatio = 0;
            return;
        }
        if (errorView.getMeasuredHeight() > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) errorAnimView.getLayoutParams();
            // Centres a 256dp icon at the given fraction of the view height, e.g. height 1600px,
            // ratio 0.45 and density 3: 720 − 768/2 = 336px top margin.
            layoutParams.topMargin = (int) (errorView.getHeight() * ratio) - UIUtil.dip2px(errorAnimView.getContext(), 256) / 2;
            errorAnimView.setLayoutParams(layoutParams);
        } else {
            iconTopRatio = ratio;
        }
        QGLog.d("LoadErrorViewHelper", "measureHeight=" + errorView.getMeasuredHeight());
    }

    @Deprecated
    public void setTipIcon(int iconResId) {
        QGLog.d("LoadErrorViewHelper", "setTipIcon iconResId ");
        // The three known icons play their Lottie animations, which choose dark or light files
        // themselves; any other id loads as a static image after night mapping.
        int newIconRes = mapNightIcon(iconResId);
        if (iconResId == R.drawable.ic_error_no_internet) {
            playStatusAnimation(ErrorStatus.NO_INTERNET);
        } else if (iconResId == R.drawable.ic_no_content) {
            playStatusAnimation(ErrorStatus.NO_DATA);
        } else if (iconResId == R.drawable.ic_no_search_result) {
            playStatusAnimation(ErrorStatus.SEARCH_NO_RESULT);
        } else {
            ImageLoaderUtils.loadPlaceholderRes(errorAnimView, newIconRes, newIconRes);
        }
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }


    /**
     * NONE and NO_COUPON have no case, so animName stays null and the view is left as it was.
     */
    public void playStatusAnimation(ErrorStatus status) {
        String animName = null;

        switch (status) {
            case NO_INTERNET:
            case REQUEST_ERROR:
                animName = "no_network";
                break;
            case NO_DATA:
                animName = "no_content";
                break;
            case SEARCH_NO_RESULT:
                animName = "no_search_result";
                break;
            case NO_GAME_RECORD:
                animName = "no_game_history";
                break;
            case NO_FAVORITES:
                animName = "no_favorites";
                break;
            case NO_CONTRACTS:
                animName = "no_contracts";
                break;
        }

        if (animName != null) {
            boolean isDark = DisplayUtils.isNightMode(errorAnimView.getContext());
            // e.g. NO_DATA in night mode loads "error_tip/no_content_dark.json" from assets.
            String animFile = "error_tip/" + animName + "_" + (isDark ? "dark" : "light") + ".json";
            errorAnimView.setAnimation(animFile);

            if (firstShow) {
                firstShow = false;
                // on first show, start the animation after a short delay
                errorAnimView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorAnimView.playAnimation();
                    }
                }, 300);
            }
        }
    }

    /**
     * Null hides both views and leaves errorStatus null. For any other status, the error view is
     * shown and the loading view is hidden. The action button appears only for no-internet, as a
     * settings link, or request-error, as try again. NONE skips the icon and text steps and ends
     * with the error view hidden.
     */
    public void showStatus(ErrorStatus errorStatus) {

        this.errorStatus = errorStatus;
        if (errorStatus == null) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            errorView.setVisibility(View.GONE);
            return;
        }
        int status = errorStatus.getId();
        if (errorStatus != ErrorStatus.NONE) {
            if (errorStatus.isAnim()) {
                playStatusAnimation(errorStatus);
            } else {
                int resId = mapNightIcon(errorStatus.getErrorIcon());
                ImageLoaderUtils.loadPlaceholderRes(errorAnimView, resId, resId);
            }
            // Non-empty string text set by setErrorDescStr overrides the resource id.
            if (TextUtils.isEmpty(errorStatus.getErrorDescStr())) {
                errorText.setText(errorStatus.getErrorDesc());
            } else {
                errorText.setText(errorStatus.getErrorDescStr());
            }
        }
        errorView.setVisibility(View.VISIBLE);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        actionButton.setVisibility(View.GONE);
        if (ErrorStatus.NO_INTERNET.getId() == status) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.dialog_auth_settting);
        } else if (ErrorStatus.REQUEST_ERROR.getId() == status) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(R.string.upgrade_btn_try_again);
        }
        if (ErrorStatus.NONE == errorStatus) {
            errorView.setVisibility(View.GONE);
        }
        // Restores the default description, and for NO_COUPON also its icon, so setErrorDesc
        // changes last one display. Text set by setErrorDescStr, and icons changed on other
        // constants, are not restored.
        errorStatus.reset();
    }

    /**
     * Each constant is a single shared instance, so its setters change what every helper shows
     * until reset. Animated constants keep icon -1 because they use Lottie files, not drawables.
     */
    public enum ErrorStatus {

        NONE(-1, -1, -1, false),
        NO_INTERNET(0, -1, R.string.common_tips_no_internet),
        REQUEST_ERROR(1, -1, R.string.tip_loading_error),
        NO_DATA(2, -1, R.string.no_content_yet),
        SEARCH_NO_RESULT(3, -1, R.string.select_country_code_empty_tip),
        NO_GAME_RECORD(4, -1, R.string.tip_no_game_record),
        NO_FAVORITES(5, -1, R.string.tip_no_favorites),
        NO_COUPON(6, R.drawable.ic_no_coupon, R.string.none_voucher, false),
        NO_CONTRACTS(7, -1, R.string.no_content_yet);
        private int errorDesc;
        private int errorIcon;
        private int id;
        private String errorDescStr;
        private boolean anim;

        /**
         * The three-argument form marks the constant as animated; only NONE and NO_COUPON use the
         * static-icon form.
         */
        ErrorStatus(int id, int errorIcon, int errorDesc) {
            this(id, errorIcon, errorDesc, true);
        }

        ErrorStatus(int id, int errorIcon, int errorDesc, boolean anim) {
            this.errorDesc = errorDesc;
            this.errorIcon = errorIcon;
            this.id = id;
            this.anim = anim;
        }

        public int getErrorDesc() {
            return errorDesc;
        }

        public String getErrorDescStr() {
            return errorDescStr;
        }

        public int getErrorIcon() {
            return errorIcon;
        }

        public int getId() {
            return id;
        }

        public boolean isAnim() {
            return anim;
        }

        public void reset() {
            if (this == ErrorStatus.NO_INTERNET) {
                this.errorDesc = R.string.common_tips_no_internet;
            } else if (this == ErrorStatus.REQUEST_ERROR) {
                this.errorDesc = R.string.tip_loading_error;
            } else if (this == ErrorStatus.NO_DATA) {
                this.errorDesc = R.string.no_content_yet;
            } else if (this == ErrorStatus.SEARCH_NO_RESULT) {
                this.errorDesc = R.string.select_country_code_empty_tip;
            } else if (this == ErrorStatus.NO_GAME_RECORD) {
                this.errorDesc = R.string.tip_no_game_record;
            } else if (this == ErrorStatus.NO_FAVORITES) {
                this.errorDesc = R.string.tip_no_favorites;
            } else if (this == ErrorStatus.NO_CONTRACTS) {
                this.errorDesc = R.string.no_content_yet;
            } else if (this == ErrorStatus.NO_COUPON) {
                this.errorDesc = R.string.none_voucher;
                this.errorIcon = R.drawable.ic_no_coupon;
            }
        }

        /**
         * Returns the same constant so it can be passed straight into showStatus.
         */
        public ErrorStatus setErrorDesc(int errorDesc) {
            this.errorDesc = errorDesc;
            return this;
        }

        public ErrorStatus setErrorDescStr(String errorDescStr) {
            this.errorDescStr = errorDescStr;
            return this;
        }

        public ErrorStatus setErrorIcon(int errorIcon) {
            this.errorIcon = errorIcon;
            return this;
        }
    }
}
