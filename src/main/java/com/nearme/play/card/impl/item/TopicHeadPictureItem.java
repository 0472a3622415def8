/*
 * Binds a banner to a header picture and a description line; createView must run first to cache
 * the two views. Only BannerDto input is bound, and other types leave the views unchanged. The
 * picture takes clicks and long presses and forwards them with the banner.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;

public class TopicHeadPictureItem extends ExposureCardBase {

    private ImageView iv_icon;
    private TextView tv_desc;


    @Override
    public void bindView(View view, int i, ResourceDto resourceDto, CardCallback callback) {
        if (resourceDto instanceof BannerDto) {
            final BannerDto bannerDto = (BannerDto) resourceDto;
            String title = bannerDto.getTitle();
            ColorDrawable defaultDrawable = new ColorDrawable(0x0D000000);
            // Black at alpha 0x0D out of 0xFF is passed as the loader's default drawable.
            ImageLoaderUtils.loadDrawableInto(iv_icon, bannerDto.getPicUrl(), defaultDrawable);
            // A null or empty description clears tv_desc, so a reused view does not keep its
            // earlier text.
            if (TextUtils.isEmpty(bannerDto.getDesc())){
                tv_desc.setText("");
            }else {
                tv_desc.setText(bannerDto.getDesc());
            }
            CardCallback.ClickExtra extra = new CardCallback.ClickExtra();
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // No progress view exists in this item, so null is passed for it.
                        callback.onItemClick(view, null,bannerDto,extra);
                    }
                }
            });
            iv_icon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view,bannerDto);
                    }
                    // Returning false leaves the long press unconsumed, so a click may follow it.
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(Context context, int i) {
        // With a null parent the attach flag is ignored, and the root is returned unattached.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.topic_head_picture_card_item, null, true);
        iv_icon = mItemRoot.findViewById(R.id.iv_icon);
        tv_desc = mItemRoot.findViewById(R.id.tv_desc);

        return mItemRoot;
    }
}
