/*
 * Binds a banner to a picture with its title below; createView caches the two views that bindView
 * fills. Only BannerDto input is bound, and other types leave the views as they were. Only the
 * picture takes clicks and long presses, which go to the callback with the banner.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;

public class TopImageBottomTxtCardItem extends ExposureCardBase {

    private QgRoundedImageView iv_icon;
    private TextView tv_name;

    @Override
    public void bindView(View view, int i, ResourceDto resourceDto, CardCallback callback) {
        if (resourceDto instanceof BannerDto) {
            final BannerDto bannerDto = (BannerDto) resourceDto;
            String title = bannerDto.getTitle();
            // Black at alpha 0x0D out of 0xFF, passed to the loader as the default drawable.
            ColorDrawable defaultDrawable = new ColorDrawable(0x0D000000);
            ImageLoaderUtils.loadDrawableInto(iv_icon, bannerDto.getPicUrl(), defaultDrawable);
            tv_name.setText(title);
            CardCallback.ClickExtra extra = new CardCallback.ClickExtra();
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // This item holds no progress view, so the callback gets null in its
                        // place.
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
                    // Returning false leaves the long press unconsumed, so the click can still
                    // fire when the press is released.
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(Context context, int i) {
        // With a null parent the attach flag has no effect, so the root comes back unattached.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.top_img_bottom_txt_card_item, null, true);
        iv_icon = mItemRoot.findViewById(R.id.iv_icon);
        tv_name = mItemRoot.findViewById(R.id.tv_name);
        return mItemRoot;
    }
}
