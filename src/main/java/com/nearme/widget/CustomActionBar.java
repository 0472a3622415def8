/*
 * Builds an action bar from an inflated layout holding a back icon, a title, two menu icons with
 * message badges, and a bottom and a vertical divider. An alpha from 0 to 1, set directly or
 * animated, blends the title and icon colors from white toward their configured colors, fades the
 * background in and colors the dividers. Under a NearAppBarLayout parent, the parent's scale range
 * drives the bottom divider's height and side margins through a listener added on attach and
 * removed on detach. Clicks on the back and menu icons go to one OperationCallback.
 * prepareForColorFilter should run before icons are tinted.
 */
package com.nearme.widget;

import androidx.core.math.MathUtils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.nearme.uikit.R;
import com.nearme.widget.util.UIUtil;

public class CustomActionBar extends RelativeLayout implements View.OnClickListener {
   

    /**
     * Receives the clicks routed by onClick. menuId is the last image resource set on that menu,
     * or 0 if none was ever set.
     */
    public interface OperationCallback {
        void onMenuClick(Menu menu, int menuId);
        void onBackImgClick();
    }
    private class ScaleRangeChangedListener implements NearAppBarLayout.OnScaleRangeChangedListener {
        private CustomActionBar mChild;
        ScaleRangeChangedListener(CustomActionBar child) {
            mChild = child;
        }
        @Override
        public void onScaleRangeChanged(NearAppBarLayout layout, float range) {
            mChild.changeBottomDivider(range);
        }
    }
    /**
     * Pairs one menu icon with its badge and keeps the badge's own visibility in msgVb, so hiding
     * and then reshowing the icon can restore it.
     */
    public class Menu {
        final ImageView img;
        final MsgRedTextView msg;
        int msgVb;
        int imgRes;

        Menu(ImageView img, MsgRedTextView msg) {
            this.img = img;
            this.msg = msg;
            // Reads the badge's starting visibility, so msg must not be null.
            this.msgVb = msg.getVisibility();
        }
        public ImageView getImageView() {
            return img;
        }
        public boolean isOnClick(View v) {
            return v == img;
        }
        public void setContentDescription(String contentDescription) {
            img.setContentDescription(contentDescription);
        }
        public void setImageResource(int imgRes) {
            this.imgRes = imgRes;
            img.setImageResource(imgRes);
        }
        @Deprecated
        public void setMsgText(String msgTxt) {
            // Text that is not an integer is passed on as -1.
            int num = -1;
            try {
                num = Integer.parseInt(msgTxt);
            } catch (NumberFormatException numberFormatException) {
            }
            setMsgText(num);
        }

        public void setMsgText(int msgNum) {
            setMsgText(msgNum, 2);
        }
        
        public void setMsgText(int msgNum, int state) {
            msg.setCount(msgNum, state);
        }
        
        public void setMsgVisibility(int vb) {
            msg.setVisibility(vb);
            // Recording the value here is what lets setVisibility(VISIBLE) bring the badge back to
            // it later.
            msgVb = vb;
        }
        public void setOnClickListener(OnClickListener listener) {
            img.setOnClickListener(listener);
        }
        public void setVisibility(int vb) {
            img.setVisibility(vb);
            // Hiding the icon hides the badge too, and showing it restores the
            // badge's last own visibility.
            if (vb != View.VISIBLE)
                msg.setVisibility(vb);
            else
                msg.setVisibility(msgVb);
        }

    }

    /**
     * Sentinel meaning no user background. Because -1 is opaque white as an ARGB int,
     * setCustomBackgroundColor(-1) also reads as not set.
     */
    private final int COLOR_NOT_SET = -1;
    private int mUserBgColor = -1;
    /**
     * Becomes true after the first alpha update. Until then the title follows the alpha even when
     * inversion is off.
     */
    private boolean mHasAlphaTitle = false;
    private int mActionBarHeight;
    private int mStatusBarHeight;
    private int mDefaultBgColor;
    private int mDividerMaxHeight;
    private int mDividerMinHeight;
    private int mDividerMaxMargin;

    private int mImageColor;
    
    private boolean mTextInverse = true;

    private OperationCallback mCallback;
    private NearAppBarLayout.OnScaleRangeChangedListener mOnScaleRangeChangedListener;
    private int mTitleColor;
    private ImageView mIvBack;

    private RelativeLayout mOptionLayout;

    private View mRootView;

    private TextView mTvTitle;

    private ValueAnimator mValueAnimator;
    
    /**
     * The last alpha applied, used as the start value of the next animation.
     */
    private float currentAlpha;
    
    private ArgbEvaluator colorEvaluator;
    private View mBottomDivider;
    private View mVerticalDivider;

    public CustomActionBar(Context context) {
        super(context);
        init(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 根据滚动，来修加分割线的高度
     */
    private void changeBottomDivider(float range) {
        // With range clamped to 0..1, a range of 0 gives the tallest divider with full side
        // margins, and 1 gives the thinnest with none. Example: with max 3 px, min 1 px, margin 24
        // px and range 0.5, the height is 1 + 2 * 0.5 = 2 px with 12 px on each side.
        range = MathUtils.clamp(range, 0f, 1f);
        if (mBottomDivider != null) {
            int dividerMaxHeight = mDividerMaxHeight;
            int dividerMinHeight = mDividerMinHeight;
            int distV = dividerMaxHeight - dividerMinHeight;
            int distH = (int)(mDividerMaxMargin * (1.0f - range));
            MarginLayoutParams dividerParam = (MarginLayoutParams) mBottomDivider
                    .getLayoutParams();
            dividerParam.height = (int) (dividerMinHeight + distV * (1.f - range));

            dividerParam.leftMargin = distH;
            dividerParam.rightMargin = distH;
            mBottomDivider.setLayoutParams(dividerParam);
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.uikit_custom_actionbar, this);
        mRootView = findViewById(R.id.actionbar_content);
        mOptionLayout = (RelativeLayout) findViewById(R.id.rl_actionbar_option);
        mIvBack = (ImageView) findViewById(R.id.iv_actionbar_back_icon);
        mTvTitle = (TextView) findViewById(R.id.tv_actionbar_title);

        mBottomDivider = findViewById(R.id.actionbar_bottom_divider);
        mVerticalDivider = findViewById(R.id.custom_actionbar_divider);

        // The title size is capped at the TF10 dimension but never enlarged.
        float size1 = mTvTitle.getTextSize();
        float size2 = getResources().getDimensionPixelSize(R.dimen.TF10);
        if (size1 > size2) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size2);
        }

        mActionBarHeight = getResources().getDimensionPixelSize(R.dimen.cdo_action_bar_default_height);

        mImageColor = getResources().getColor(R.color.card_green_text);
        mTitleColor = getResources().getColor(R.color.color_toolbar_title_text_color);
        mDefaultBgColor = getResources().getColor(R.color.cdo_status_bar_color);

        // 下边的分割线
        mDividerMaxHeight =
                getResources().getDimensionPixelOffset(R.dimen.custom_actionbar_divider_max_height);
        mDividerMinHeight =
                getResources().getDimensionPixelOffset(R.dimen.custom_actionbar_divider_min_height);
        mDividerMaxMargin =
                getResources().getDimensionPixelOffset(R.dimen.custom_actionbar_divider_edge_margin);
        // mMenu1 and mMenu2 are created here, and colorEvaluator only afterwards, so no alpha
        // update may run before init ends.
        initOptionLayout(inflater, mOptionLayout);
        colorEvaluator = new ArgbEvaluator();
    }

    private void setActionBarOtherAlpha(float alphaPercent) {
        // the title keeps white when it must not follow the alpha
        float titleAlpha = alphaPercent;
        if(!this.mTextInverse && this.mHasAlphaTitle){
            titleAlpha = 0;
        }
        if (titleAlpha != 0) {
            // Each channel moves linearly from 255 at alpha 0 to the title color at alpha 1.
            // Example: a channel of 51 at alpha 0.5 gives 255 - 204 * 0.5 = 153.
            int r = (int)(255 - (255 - Color.red(mTitleColor)) * titleAlpha);
            int g = (int)(255 - (255 - Color.green(mTitleColor)) * titleAlpha);
            int b = (int)(255 - (255 - Color.blue(mTitleColor)) * titleAlpha);

            setTitleTextColor(Color.rgb(r, g, b));

        } else {
            // COLOR_NOT_SET is -1, which renders as opaque white.
            setTitleTextColor(COLOR_NOT_SET);
        }

        // set back/menu icon color filter
        int r = (int)(255 - (255 - Color.red(mImageColor)) * alphaPercent);
        int g = (int)(255 - (255 - Color.green(mImageColor)) * alphaPercent);
        int b = (int)(255 - (255 - Color.blue(mImageColor)) * alphaPercent);
        // Icons use the same white-to-color blend, but they always follow alphaPercent, whatever
        // the inversion setting.
        int mColorFilter = Color.rgb(r, g, b);
        setBackColorFilter(mColorFilter);
        setMenuColorFilter(mColorFilter);

        // set vertical divider alpha
        int originalColor = getResources().getColor(R.color.custom_action_bar_vertical_divider_white);
        int targetColor = getResources().getColor(R.color.custom_action_bar_vertical_divider);
        int mVerticalDividerColor;
        // The vertical divider blends from its white variant to its normal color.
        mVerticalDividerColor =
                (Integer)colorEvaluator.evaluate(alphaPercent, originalColor, targetColor);
        setVerticalDividerColor(mVerticalDividerColor);

        mHasAlphaTitle = true;
        
        // set background alpha
        if (alphaPercent > 0) {
            // Any positive alpha is applied to the user color if one was set, otherwise to the
            // default color. The default case also overrides the blended vertical divider with its
            // full color.
            if (COLOR_NOT_SET != mUserBgColor) {
                setBackgroundColor(UIUtil.alphaColor(mUserBgColor, alphaPercent));
            } else {
                setBackgroundColor(UIUtil.alphaColor(mDefaultBgColor, alphaPercent));
                setVerticalDividerColor(getResources().getColor(R.color.custom_action_bar_vertical_divider));
            }
        } else {
            // Zero or negative alpha removes the background entirely.
            setBackgroundDrawable(null);
        }
    }

    public void addStatusBarPaddingTop() {
        int statusBarHeight = UIUtil.getStatusBarHeight(getContext());
        // A height below 1 pixel is treated as unknown and replaced by 18 dp.
        if (statusBarHeight < 1) {
            mStatusBarHeight = UIUtil.dip2px(getContext(), 18);
        } else {
            mStatusBarHeight = statusBarHeight;
        }
        // setContentViewVisible adds this top padding to the bar height.
        setPadding(0, mStatusBarHeight, 0, 0);
    }

    public int getActionBarHeight() {
        return mActionBarHeight;
    }

    public Menu getMenu1() {
        return mMenu1;
    }

    public Menu getMenu2() {
        return mMenu2;
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    protected void initOptionLayout(LayoutInflater factory, RelativeLayout optionLayout) {
        factory.inflate(R.layout.uikit_menu_layout, optionLayout, true);

        mMenu1 = new Menu((ImageView)optionLayout.findViewById(R.id.menu_icon_1),
                (MsgRedTextView)optionLayout.findViewById(R.id.menu_msg_1));
        mMenu2 = new Menu((ImageView)optionLayout.findViewById(R.id.menu_icon_2),
                (MsgRedTextView)optionLayout.findViewById(R.id.menu_msg_2));

        // Menu 1 starts hidden, and menu 2 shows a search icon with its badge hidden.
        mMenu1.setVisibility(View.GONE);
        mMenu2.setVisibility(View.VISIBLE);
        mMenu2.setMsgVisibility(View.GONE);
        mMenu2.setImageResource(R.drawable.uikit_menu_search_normal);
        mMenu2.setContentDescription(getResources().getString(R.string.content_description_search));

        UIUtil.setIconOnTouchAlpha(mMenu1.getImageView(), 0.3f);
        UIUtil.setIconOnTouchAlpha(mMenu2.getImageView(), 0.3f);
    }

    public void mutateImageResource(ImageView imageview) {
        // mutate() gives this image its own drawable state, so a later color filter does not tint
        // other views that share the same resource.
        if (imageview != null && imageview.getDrawable() != null)
            imageview.setImageDrawable(imageview.getDrawable().mutate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewParent parent = this.getParent();

        if (parent instanceof NearAppBarLayout) {
            NearAppBarLayout pullable = (NearAppBarLayout)parent;
            // The listener is created once and reused across every attach and detach.
            if (this.mOnScaleRangeChangedListener == null) {
                this.mOnScaleRangeChangedListener = new ScaleRangeChangedListener(this);;
            }
            pullable.addOnScaleRangeChangedListener(mOnScaleRangeChangedListener);
        } else {
            // without a NearAppBarLayout the divider has no margin and a fixed height of 1dp
            int border = 0;
            RelativeLayout.LayoutParams dividerParam = (RelativeLayout.LayoutParams) mBottomDivider.getLayoutParams();
            dividerParam.setMargins(border, border, border, border);
            dividerParam.height = UIUtil.dip2px(getContext(), 1);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a callback every click is ignored, including clicks on the bar itself.
        if (null == mCallback) {
            return;
        }
        if (null != mMenu1 && mMenu1.isOnClick(v)) {
            mCallback.onMenuClick(mMenu1, mMenu1.imgRes);
            return;
        }
        if (null != mMenu2 && mMenu2.isOnClick(v)) {
            mCallback.onMenuClick(mMenu2, mMenu2.imgRes);
            return;
        }

        if (v.getId() == R.id.iv_actionbar_back_icon) {
            mCallback.onBackImgClick();
            return;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ViewParent parent = getParent();

        // Detaching removes the listener only if one was created and the parent is still an app
        // bar.
        if (null != mOnScaleRangeChangedListener && parent instanceof NearAppBarLayout) {
            NearAppBarLayout pullable = (NearAppBarLayout)parent;
            pullable.removeOnScaleRangeChangedListener(mOnScaleRangeChangedListener);
        }
    }
    
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);

        // Guards calls that arrive before init has found the title view.
        if (null == mTvTitle) {
            return;
        }

        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            mTvTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            mTvTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
    }

    public void prepareForColorFilter() {
        mutateImageResource(mIvBack);
        if (null != mMenu1) {
            mutateImageResource(mMenu1.img);
        }
        if (null != mMenu2) {
            mutateImageResource(mMenu2.img);
        }
    }

    public void setActionBarAlphaState(float alphaPercent) {
        // Only the upper bound is clamped, so a negative value goes on to clear the background.
        alphaPercent = Math.min(1, alphaPercent);
        currentAlpha = alphaPercent;
        // The bottom divider is colored only at full opacity with no custom background. Otherwise
        // its background is removed.
        if (alphaPercent >= 1.0 && COLOR_NOT_SET == mUserBgColor) {
            mBottomDivider.setBackgroundColor(getResources().getColor(R.color.cdo_actionbar_divider));
        } else {
            mBottomDivider.setBackgroundDrawable(null);
        }
        setActionBarOtherAlpha(alphaPercent);
    }

    public void setActionBarToDefaultStyle() {
        mTvTitle.setTextColor(getResources().getColor(R.color.cdo_action_bar_title_text_color));
        setBackgroundColor(mDefaultBgColor);
        // Clearing the user color makes later alpha updates fall back to the default color.
        mUserBgColor = COLOR_NOT_SET;
    }

    /**
     * 以动画方式从当前透明度过渡到指定透明度
     * 
     * @param alphaPercent 目标透明度
     */
    public void setActionBarWithAnimation(float alphaPercent) {
        if (mValueAnimator != null && mValueAnimator.isStarted()) {
            // A running animation is cancelled so that only the new animator updates the alpha.
            mValueAnimator.cancel();
        }
        // Starts from currentAlpha, which a cancelled run left at its last frame, and moves
        // linearly for 1000 ms. The target is not clamped. Frames set the bottom divider's view
        // alpha rather than its color as setActionBarAlphaState does.
        mValueAnimator = ValueAnimator.ofFloat(currentAlpha, alphaPercent);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float)animation.getAnimatedValue();
                currentAlpha = value;
                // alpha for other elements(icon, divider)
                mBottomDivider.setAlpha(value);
                setActionBarOtherAlpha(value);
            }
        });
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(1000);
        mValueAnimator.start();
    }

    public void setBackColorFilter(int color) {
        setColorFilter(mIvBack.getDrawable(), color);
    }

    public void setClickCallback(OperationCallback callback) {
        this.mCallback = callback;
        // The bar listens on its own background, the back icon and both menus, and onClick sorts
        // the clicks out.
        setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        if (null != mMenu1) {
            mMenu1.setOnClickListener(this);
        }
        if (null != mMenu2) {
            mMenu2.setOnClickListener(this);
        }
    }

    public void setColorFilter(Drawable d, int mColor) {
        // SRC_ATOP tints only the drawable's non-transparent pixels, which keeps the icon's shape.
        if (null != d)
            d.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setContentViewVisible(boolean visible) {
        if (visible) {
            mRootView.setVisibility(View.VISIBLE);

            // Height only grows: a layout height below bar height plus top padding is raised to
            // that sum. WRAP_CONTENT and MATCH_PARENT are negative, so they get replaced by this
            // fixed height, and layout params must already be set.
            int height = mActionBarHeight + (getPaddingTop());
            
            ViewGroup.LayoutParams params = getLayoutParams();
            if(params.height < height){
                params.height = height;
                requestLayout();
            }
        } else {
            mRootView.setVisibility(View.GONE);
            // When hidden, the bar keeps at least its top padding as height, unless that padding
            // is 0.
            int height = getPaddingTop();
            
            ViewGroup.LayoutParams params = getLayoutParams();
            if(params.height < height && height > 0){
                params.height = height;
                requestLayout();
            }
        }
    }

    public void setCustomBackgroundColor(int bg) {
        setBackgroundColor(bg);
        // Recording the color makes later alpha updates fade this color instead of the default.
        mUserBgColor = bg;
    }

    public void setDividerVisibility(int visibility) {
        mBottomDivider.setVisibility(visibility);
    }

    public void setMenuColorFilter(int color) {
        if (null != mMenu1) {
            setColorFilter(mMenu1.img.getDrawable(), color);
        }
        if (null != mMenu2) {
            setColorFilter(mMenu2.img.getDrawable(), color);
        }
    }

    public void setMenuLayoutVisibility(int visibility) {
        mOptionLayout.setVisibility(visibility);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
    
    /**
     * 设置标题颜色是否随透明度变化
     * @param titleInverse
     */
    public void setTitleInverseAble(boolean titleInverse){
    	// This has no effect on the title until one alpha update has run, because of
    	// mHasAlphaTitle.
    	mTextInverse = titleInverse;
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    public void setVerticalDividerColor(int color) {
        mVerticalDivider.setBackgroundColor(color);
    }
    /**
     * Assigned in initOptionLayout during construction.
     */
    private Menu mMenu1;
    private Menu mMenu2;

}
