/*
 * Builds one row of a ranked game list: an inflated layout with an icon, a title, a subtitle, a
 * label, a button and a rank shown either as a medal image or as a number. A Builder gathers the
 * icon URL, title, subtitle and zero-based list index. getOvRankGameListItem then creates the
 * item, whose constructor inflates the layout and finds each child view, fills the non-empty
 * strings and sets the rank view. Callers attach click listeners and add getContent to a parent.
 * The constructor is private, so items can only be created through the Builder.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nearme.play.card.base.component.component.ComponentCardButtonView;
import com.nearme.play.card.base.component.component.ComponentCardLabelView;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.QgTextView;

public class OvRangGameListItem {
    private static final String TAG = "OvRangGameListItem";
    private Context mContext = null;

    private ViewGroup mContent = null;//root view
    private QgRoundedImageView mIcon = null;// icon
    private QgTextView mTitle = null;// title view
    private ImageView img_rank = null;
    private QgTextView tv_rank = null;
    private QgTextView mSubTitle = null;
    private ComponentCardLabelView mLabel = null;// corner label
    private ComponentCardButtonView mBtn = null;// button
    private FrameLayout mIconContainer = null;


    // card properties
    private static final int DEFAULT_ICON_SIZE_MEDIUM = 52; //dp, Medium size

    /**
     * Only stores values; views are touched in getOvRankGameListItem, so setter order does not
     * matter and the last call for a field wins.
     */
    public static class Builder {
        private Context mContext = null;
        //title
        private String mTitleText = null;
        private String mCornerText = null;
        private String mIconUrl = null;
        private String mSubTitleText = null;
        /**
         * Zero-based position. It defaults to 0, which shows the first-place image if setListIndex
         * is never called.
         */
        private int listIndex;
        private float marginRight;
        private String mLabelBgColor = null;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Every call inflates a fresh item. Empty or null strings are skipped, leaving those views
         * as the layout defines them, while the rank view is always set.
         */
        public OvRangGameListItem getOvRankGameListItem() {
            OvRangGameListItem item = new OvRangGameListItem(mContext);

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
                // An exception from setLabelBg is printed and not rethrown, so the build still
                // returns the item.
                try {
                    item.setLabelBg(mLabelBgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            item.setRankView(listIndex);
            return item;
        }


        public Builder setSubTitleText(String subTitle) {
            this.mSubTitleText = subTitle;
            return this;
        }


        public Builder setTitleText(String title) {
            this.mTitleText = title;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.mIconUrl = iconUrl;
            return this;
        }


        public Builder setListIndex(int listIndex) {
            this.listIndex = listIndex;
            return this;
        }
    }

    /**
     * Indices 0, 1 and 2 show one of three image backgrounds and hide the number. Any other index
     * hides the image and shows the one-based rank, so index 3 reads "4" and index 9 reads "10".
     * Every branch sets both views, so calling this again with another index switches the display
     * over completely.
     */
    public void setRankView(int rankIndex) {
        switch (rankIndex) {
            case 0:
                img_rank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.GONE);
                img_rank.setBackgroundResource(R.drawable.icon_rank_card_one);
                break;
            case 1:
                img_rank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.GONE);
                img_rank.setBackgroundResource(R.drawable.icon_rank_card_two);
                break;
            case 2:
                img_rank.setVisibility(View.VISIBLE);
                tv_rank.setVisibility(View.GONE);
                img_rank.setBackgroundResource(R.drawable.icon_rank_card_three);
                break;
            default:
                img_rank.setVisibility(View.GONE);
                tv_rank.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the int into text. A negative index
                // also lands here, so -1 shows "0".
                tv_rank.setText(""+(rankIndex+1));
                break;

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
        // The title's width is zero before layout, so the label margin is adjusted in a posted
        // runnable once the title has been measured.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                int width = mTitle.getWidth();
                // The cast requires the label's parent in the inflated layout to be a
                // LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLabel.getLayoutParams();
                // Only a title exactly 118 dp wide (354 px at a 3x density) gets the 1 dp gap;
                // every other width gets 6 dp.
                if (width == DensityUtils.dpToPx(mContext.getResources(), 118)) {
                    params.leftMargin = DensityUtils.dpToPx(mContext.getResources(), 1);
                } else {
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
        // A null parent drops the root's layout_ attributes, so whoever adds getContent decides
        // the row's size.
        mContent = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.ov_rank_card_item_item, null);
        mIcon = (QgRoundedImageView) mContent.findViewById(R.id.card_game_list_item_icon);
        mTitle = (QgTextView) mContent.findViewById(R.id.card_game_list_item_title);
        mSubTitle = (QgTextView) mContent.findViewById(R.id.card_game_list_item_sub_title);
        mBtn = (ComponentCardButtonView) mContent.findViewById(R.id.card_game_list_item_btn);
        mLabel = (ComponentCardLabelView) mContent.findViewById(R.id.card_game_list_item_label);
        // The rank image and the rank text must both exist in this layout, since setRankView uses
        // them on every build.
        img_rank = (ImageView) mContent.findViewById(R.id.img_rank);
        tv_rank = (QgTextView) mContent.findViewById(R.id.tv_rank);
        mIconContainer = (FrameLayout) mContent.findViewById(R.id.card_game_list_item_icon_container);
    }

    /**
     * Handles taps on the whole row; taps on the button or the icon go to their own listeners set
     * below.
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

    private OvRangGameListItem(Context context) {
        mContext = context;
        initViews();
    }
}
