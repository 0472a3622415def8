/*
 * Binds a BannerDto to a tile showing its picture, its title and a subtitle. Taps and long presses
 * on the picture are forwarded to the card callback with the banner. createView must run first so
 * the cached views exist.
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

import androidx.viewpager.widget.ViewPager;

import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.uiwidget.QgTextView;

public class TwoLeafGrassCardItem extends ExposureCardBase {

    private ImageView leafImage;
    private QgTextView leafTitle;
    private QgTextView leafSubTitle;

    @Override
    public View createView(Context mCtx, int row) {
        // A throwaway ViewPager is passed as the parent only so the inflater builds layout params
        // for the XML root. With attachToRoot false, the view is not added to it.
        mItemRoot = LayoutInflater.from(mCtx).inflate(R.layout.horizontal_two_leaf_grass_item, new ViewPager(mCtx), false);
        leafImage = (ImageView) mItemRoot.findViewById(R.id.leaf_img);
        leafTitle = (QgTextView) mItemRoot.findViewById(R.id.leaf_title);
        leafSubTitle = (QgTextView) mItemRoot.findViewById(R.id.leaf_sub_title);
        return mItemRoot;
    }


    @Override
    public void bindView(View root, int row, ResourceDto cardItem, CardCallback cardItemClickCallback) {
        // Any other item type leaves the tile exactly as it was.
        if (cardItem instanceof BannerDto) {
            BannerDto bannerDto = (BannerDto) cardItem;
            // A fully transparent placeholder leaves the area empty while the picture loads.
            ColorDrawable placeHolder = new ColorDrawable(0x00000000);
            ImageLoaderUtils.loadDrawableInto(leafImage, bannerDto.getPicUrl(), placeHolder);
            leafTitle.setText(bannerDto.getTitle());
            // The subtitle shows the banner's content id, not a separate text field.
            leafSubTitle.setText(bannerDto.getContentId());
            // One ClickExtra is created per bind and reused by every tap on this tile.
            final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            leafImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardItemClickCallback != null) {
                        cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
                    }
                }
            });
            leafImage.setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (cardItemClickCallback != null) {
                                cardItemClickCallback.onItemLongClick(v, bannerDto);
                            }
                            // Returning false leaves the long press unconsumed after the callback
                            // runs.
                            return false;
                        }
                    }
            );
        }
    }
}
