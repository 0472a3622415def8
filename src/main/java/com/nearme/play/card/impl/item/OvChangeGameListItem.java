/*
 * Builds one row of a game list: an inflated layout holding an icon, a title, a subtitle, a corner
 * label and a button. Callers fill a Builder with strings and an alpha value, then call
 * getOvChangeGameListItem. That call creates the item, whose constructor inflates the layout and
 * looks up its child views, and then applies each non-empty value. The row is then wired with
 * click listeners, and a parent adds the view returned by getContent. The constructor is private,
 * so items can only be made through the Builder.
 */
package com.nearme.play.card.impl.item;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nearme.play.card.base.component.component.ComponentCardButtonView;
import com.nearme.play.card.base.component.component.ComponentCardLabelView;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.QgTextView;

public class OvChangeGameListItem {
    private static final String TAG = "OvChangeGameListItem";
    private Context mContext = null;

    private ViewGroup mContent = null;//root view
    private QgRoundedImageView mIcon = null;// icon
    private QgTextView mTitle = null;// title view
    private QgTextView mSubTitle = null;
    private ComponentCardLabelView mLabel = null;// corner label
    private ComponentCardButtonView mBtn = null;// button
    private FrameLayout mIconContainer = null;


    // card properties
    private static final int DEFAULT_ICON_SIZE_MEDIUM = 52; //dp, Medium size

    /**
     * Holds values until getOvChangeGameListItem runs; no view is touched before then, so the
     * setters may be called in any order and a repeated call keeps the last value.
     */
    public static class Builder {
        private Context mContext = null;
        //title
        private String mTitleText = null;
        private String mCornerText = null;
        private String mIconUrl = null;
        private String mSubTitleText = null;
        /**
         * Defaults to 0 when setTitleAlpha is never called, and it is applied on every build.
         */
        private int mTitleAlpha;
        private float marginRight;
        private String mLabelBgColor = null;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Each call inflates a new item, so one Builder can produce several independent rows.
         * Empty or null strings are skipped, which leaves those views as the inflated layout
         * defines them.
         */
        public OvChangeGameListItem getOvChangeGameListItem() {
            OvChangeGameListItem item = new OvChangeGameListItem(mContext);

            if (!TextUtils.isEmpty(mCornerText)) {
                item.setCornerText(mCornerText);
            }
            if (!TextUtils.isEmpty(mTitleText)) {
                item.setTitleText(mTitleText);
            }
            if (!TextUtils.isEmpty(mIconUrl)) {
                item.setIconUrl(mIconUrl);
            }
            if (!TextUtils.isEmpty(mSubTitleText)) {
                item.setSubTitleText(mSubTitleText);
            }
            if (!TextUtils.isEmpty(mLabelBgColor)) {
                // Any exception from setLabelBg is printed and swallowed, so a color string it
                // cannot use still yields an item whose label keeps its layout-defined background.
                try {
                    item.setLabelBg(mLabelBgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            item.setTitleAlpha(mTitleAlpha);
            return item;
        }

        public Builder setCornerText(String cornerText) {
            this.mCornerText = cornerText;
            return this;
        }

        public Builder setTitleText(String title) {
            this.mTitleText = title;
            return this;
        }

        public Builder setTitleRight(int marginRight) {
            this.marginRight = marginRight;
            return this;
        }

        public Builder setTitleAlpha(int alpha) {
            this.mTitleAlpha = alpha;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.mIconUrl = iconUrl;
            return this;
        }

        public Builder setSubTitleText(String subTitle) {
            this.mSubTitleText = subTitle;
            return this;
        }

        public Builder setLabelBgColor(String mLabelBgColor) {
            this.mLabelBgColor = mLabelBgColor;
            return this;
        }
    }

    private void setSubTitleText(String subTitle) {
        mSubTitle.setVisibility(View.VISIBLE);
        mSubTitle.setText(subTitle);
    }

    private void setCornerText(String corner) {
        mLabel.setVisibility(View.VISIBLE);
        mLabel.setText(corner);
    }

    private void setTitleText(String title) {

        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        // The title's width is zero until it has been laid out, so the check is posted to run
        // after layout instead of reading the width now.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                int width = mTitle.getWidth();
                // The cast requires the label to sit directly inside a LinearLayout in the
                // inflated layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLabel.getLayoutParams();
                // The pixel values must match exactly: only a title exactly 118 dp wide (354 px at
                // a 3x density) gives the label a 1 dp gap, and any other width, wider or
                // narrower, gives 6 dp.
                if (width == DensityUtils.dpToPx(mContext.getResources(), 118)) {
                    params.leftMargin = DensityUtils.dpToPx(mContext.getResources(), 1);
                }else {
                    params.leftMargin = DensityUtils.dpToPx(mContext.getResources(), 6);
                }
                mLabel.setLayoutParams(params);
            }
        });

    }

    private void setIconUrl(String url) {

        ColorDrawable defaultDraw = new ColorDrawable(0x0D000000);
        ImageLoaderUtils.loadDrawableInto(mIcon, url, defaultDraw);
    }

    /**
     * View alpha is a float from 0 to 1, so the int is widened: 1 is fully opaque and 0 fully
     * transparent. The title, label and subtitle always share this one value.
     */
    private void setTitleAlpha(int alphaValue) {
        float a = alphaValue;
        mTitle.setAlpha(a);
        mLabel.setAlpha(a);
        mSubTitle.setAlpha(a);
    }

    private void setLabelBg(String color) {
        mLabel.setBgColor(color);
    }

    private void setBtnType(int btnType) {
        mBtn.setBtnType(btnType);
    }

    private void setIconType() {
        int iconPx = DensityUtils.dpToPx(mContext.getResources(), DEFAULT_ICON_SIZE_MEDIUM);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIcon.getLayoutParams();
        layoutParams.width = iconPx;
        layoutParams.height = iconPx;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mIcon.setLayoutParams(layoutParams);
    }

    private void initViews() {
        // Inflating with a null parent drops the layout_ attributes of the XML root; the parent
        // that adds getContent supplies the layout params.
        mContent = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.ov_change_card_item_item, null);
        mIcon = (QgRoundedImageView) mContent.findViewById(R.id.card_game_list_item_icon);
        mTitle = (QgTextView) mContent.findViewById(R.id.card_game_list_item_title);
        mSubTitle = (QgTextView) mContent.findViewById(R.id.card_game_list_item_sub_title);
        mBtn = (ComponentCardButtonView) mContent.findViewById(R.id.card_game_list_item_btn);
        mLabel = (ComponentCardLabelView) mContent.findViewById(R.id.card_game_list_item_label);
        mIconContainer = (FrameLayout) mContent.findViewById(R.id.card_game_list_item_icon_container);
    }

    /**
     * Handles taps on the whole row; the button and icon get their own listeners below, and a tap
     * on either of those views goes to that view's listener.
     */
    public void setContainerPlayGame(View.OnClickListener onClickListener) {
        mContent.setOnClickListener(onClickListener);
    }

    public void setButtonPlayGame(View.OnClickListener onClickListener) {
        mBtn.setOnClickListener(onClickListener);
    }

    public void setIconPlayGame(View.OnClickListener onClickListener) {
        mIcon.setOnClickListener(onClickListener);
    }

    public ViewGroup getContent() {
        return mContent;
    }

    private OvChangeGameListItem(Context context) {
        mContext = context;
        initViews();
    }
}
