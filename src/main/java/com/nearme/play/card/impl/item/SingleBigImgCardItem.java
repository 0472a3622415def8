/*
 * Shows a banner as one large image with a title and a description beneath it. createView caches
 * the three views, and bindView fills them only when the card is a BannerDto, leaving them
 * untouched for any other type.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;

/**
 * 单图
 */
public class SingleBigImgCardItem extends ExposureCardBase {
    private ImageView mImageView;
    TextView topicTitle;
    TextView topicDes;

    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback callback) {
        if (cardDto instanceof BannerDto) {
            BannerDto item = (BannerDto) cardDto;
            ColorDrawable empty = new ColorDrawable(218103808);
            // The large image comes from the banner's extra field, not its picture URL, with the
            // colour drawable handed to the loader.
            ImageLoaderUtils.loadDrawableInto(mImageView, item.getExtra(), empty);
            // Taps are caught on the image alone, while long presses are caught on the whole item.
            mImageView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(v, null, item, null);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (callback != null) {
                    callback.onItemLongClick(v, item);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
            topicTitle.setText(item.getTitle());
            topicDes.setText(item.getDesc());
        }
    }

    @Override
    public View createView(Context context, int viewType) {
        // With a null parent the attach flag has no effect; the root is kept in the inherited
        // mItemRoot.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.single_big_img_card_item, null, true);
        topicTitle=mItemRoot.findViewById(R.id.topic_title);
        mImageView = (ImageView) mItemRoot.findViewById(R.id.big_img_head);
        topicDes=mItemRoot.findViewById(R.id.topic_des);
        return mItemRoot;
    }
}
