/*
 * Builds one game list item view, horizontal or vertical, and fills its icon, title, subtitle,
 * label and button. Instances come only from Builder: the private constructor inflates the layout
 * for the type and finds the child views, and type 2 also gets a default button, width, icon size,
 * title style and a ViewScaleHelper touch binding. build then applies the builder's values,
 * skipping empty strings, and getContainer hands the finished root view to a parent. The public
 * setters can change text, icon, label and spacing afterwards.
 */
package com.nearme.play.card.base.component.component;

import app.core.ViewScaleHelper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.uiwidget.QgTextView;

/**
 * 游戏列表项组件
 * 包括游戏横版、竖版等样式
 */
public class GameListItemHolder {
    private QgRoundedImageView iconView;
    private QgTextView titleView;
    private QgTextView subTitleView;
    private ComponentCardButtonView button;
    private ComponentCardLabelView label;
    private ViewGroup container;
    private Context context;
    /**
     * 1 picks the horizontal layout and any other value the vertical one; 2 also gets the extra
     * defaults in initViews.
     */
    private int itemType;
    private FrameLayout iconContainer;

    private void initViews() {
        int layoutId = itemType == 1 ? R.layout.card_component_game_list_item_horizontal
                : R.layout.card_component_game_list_item_vertical;
        // Inflated without a parent, so the root has no layout params until setContainerWidth
        // gives it some; types other than 2 have none here.
        container = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        iconView = container.findViewById(R.id.card_game_list_item_icon);
        titleView = container.findViewById(R.id.card_game_list_item_title);
        subTitleView = container.findViewById(R.id.card_game_list_item_sub_title);
        button = container.findViewById(R.id.card_game_list_item_btn);
        label = container.findViewById(R.id.card_game_list_item_label);
        iconContainer = container.findViewById(R.id.card_game_list_item_icon_container);
        if (itemType == 2) {
            //类型 2 的默认样式
            setButtonType(ComponentCardButtonView.BTN_TYPE_HALF);
            setContainerWidth(0);
            setIconSize(0);
            setTitleStyle(0);
            ViewScaleHelper.bindTouch(iconView, iconContainer, true);
        }
    }
    private void setButtonType(int type) {
        button.setBtnType(type);
    }
    /**
     * Sets LinearLayout params, so the container is meant to sit in a LinearLayout; state 0 gives
     * 64dp width, 1 gives 72dp, any other value changes nothing.
     */
    private void setContainerWidth(int state) {
        switch (state) {
            case 0:
                //64
                container.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context.getResources(), 64), ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 1:
                //72
                container.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context.getResources(), 72), ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
        }
    }
    /**
     * Casts the icon's existing params to FrameLayout params, so the icon must sit in a
     * FrameLayout; only states 0 (52dp) and 1 (60dp) change anything.
     */
    private void setIconSize(int state) {
        switch (state) {
            case 0:
                //52dp
                int widthAndHeight0 = DensityUtils.dpToPx(context.getResources(), 52);
                FrameLayout.LayoutParams lp0 = (FrameLayout.LayoutParams) iconView.getLayoutParams();
                lp0.width = widthAndHeight0;
                lp0.height = widthAndHeight0;
                lp0.gravity = Gravity.CENTER_HORIZONTAL;
                iconView.setLayoutParams(lp0);
                break;
            case 1:
                //60dp
                int widthAndHeight1 = DensityUtils.dpToPx(context.getResources(), 60);
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) iconView.getLayoutParams();
                lp1.width = widthAndHeight1;
                lp1.height = widthAndHeight1;
                lp1.gravity = Gravity.CENTER_HORIZONTAL;
                iconView.setLayoutParams(lp1);
                break;
        }
    }
    /**
     * The int becomes the float View alpha, where 1 is opaque and 0 transparent; icon and button
     * are not touched.
     */
    private void setItemAlpha(int alpha) {
        titleView.setAlpha(alpha);
        label.setAlpha(alpha);
        subTitleView.setAlpha(alpha);
    }
    /**
     * A state outside 0 to 2 leaves the title as inflated.
     */
    private void setTitleStyle(int state) {
        switch (state) {
            //12 black_85
            case 0:
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                titleView.setTextColor(context.getResources().getColor(R.color.black_85));
                break;
            //14 black_85
            case 1:
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                titleView.setTextColor(context.getResources().getColor(R.color.black_85));
                break;
            //12 白色
            case 2:
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                titleView.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 动态设置container的间距
     */
    public void setContainerPadding(float left,float top,float right,float bottom) {
        if(container!=null){
            // Adds to the current padding rather than replacing it; e.g. with 8px start padding
            // and left=4 at 3px per dp, start padding becomes 8+12=20px, and a second call adds
            // again.
            container.setPadding(DensityUtils.dpToPx(context.getResources(), left)+ container.getPaddingStart(), DensityUtils.dpToPx(context.getResources(), top)+ container.getPaddingTop(),
                    DensityUtils.dpToPx(context.getResources(), right)+ container.getPaddingEnd(), DensityUtils.dpToPx(context.getResources(), bottom)+ container.getPaddingBottom());
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setLabelText(String text) {
        label.setVisibility(View.VISIBLE);
        // Only the horizontal type gets the PK icon, drawn to the left of the text.
        if ("PK".equals(text) && itemType == 1) {
            label.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.label_icon), null, null, null);
        }
        label.setText(text);
    }

    public void setIconUrl(String url) {
        // A fixed color drawable is passed to the image loader as the icon's default.
        ColorDrawable defaultDrawable = new ColorDrawable(0x0D000000);
        ImageLoaderUtils.loadDrawableInto(iconView, url, defaultDrawable);
    }
    /**
     * 设置角标背景色
     * @param bgColor 颜色字符串
     */
    public void setLabelBgColor(String bgColor){
        label.setBgColor(bgColor);
    }

    /**
     * 设置container的右边间距，仅对类型 2 生效
     * @param rightMargin 右边距 (dp)
     */
    public void setContainerMargin(float rightMargin){
        // Other types are skipped because their container has no LinearLayout params to cast; for
        // type 2 they come from setContainerWidth in initViews. Every margin but the right one is
        // reset to 0.
        if(itemType ==2){
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            linearLayoutParams.setMargins(0,0,DensityUtils.dpToPx(context.getResources(),rightMargin),0);
            container.setLayoutParams(linearLayoutParams);
        }
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(subTitle);
    }

    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        if (itemType == 1) {
            // Posted so it runs after layout, when getWidth returns the measured title width
            // instead of 0.
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    int titleWidth = titleView.getWidth();
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
                    // A title exactly 118dp wide gets a 1dp gap before the label and any other
                    // width 6dp; e.g. at 3px per dp the title must measure exactly 354px.
                    if (titleWidth == DensityUtils.dpToPx(context.getResources(), 118)) {
                        lp.leftMargin = DensityUtils.dpToPx(context.getResources(), 1);
                    } else {
                        lp.leftMargin = DensityUtils.dpToPx(context.getResources(), 6);
                    }
                    label.setLayoutParams(lp);
                }
            });
        }
    }
    /**
     * initViews runs here, so every view field is set before build or any setter uses it.
     */
    private GameListItemHolder(Context context, int itemType) {
        this.context = context;
        this.itemType = itemType;
        initViews();
    }

    /**
     * Collects values for a holder; build applies them after construction, so for type 2 they
     * override the defaults from initViews.
     */
    public static class Builder {
        private Context context;
        private int type;
        private int buttonType = ComponentCardButtonView.BTN_TYPE_HALF;
        private int titleStyle;
        private int containerWidth;
        private String labelText;
        private String title;
        private String subTitle;
        /**
         * Default 1 keeps title, label and subtitle fully opaque.
         */
        private int alpha = 1;
        private String iconUrl;
        private String labelBgColor;
        private float containerMargin;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public GameListItemHolder build() {
            GameListItemHolder holder = new GameListItemHolder(context, type);
            // Button type, title style and width apply only to type 2; with the field defaults
            // they are BTN_TYPE_HALF, style 0 and 64dp, matching what initViews already set.
            if (type == 2) {
                holder.setButtonType(buttonType);
                holder.setTitleStyle(titleStyle);
                holder.setContainerWidth(containerWidth);
            }
            // TextUtils.isEmpty treats null and "" alike, so unset strings leave those views as
            // inflated.
            if (!TextUtils.isEmpty(labelText)) {
                holder.setLabelText(labelText);
            }
            if (!TextUtils.isEmpty(title)) {
                holder.setTitle(title);
            }
            if (!TextUtils.isEmpty(iconUrl)) {
                holder.setIconUrl(iconUrl);
            }
            if (!TextUtils.isEmpty(subTitle)) {
                holder.setSubTitle(subTitle);
            }
            if (!TextUtils.isEmpty(labelBgColor)) {
                holder.setLabelBgColor(labelBgColor);
            }
            // Always called, so a type 2 item gets a right margin of containerMargin, 0dp unless
            // set.
            holder.setContainerMargin(containerMargin);
            holder.setItemAlpha(alpha);
            return holder;
        }
    }
}
