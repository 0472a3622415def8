/*
 * Shows an image card for either a game, using its GIF url, or a banner, using its picture url,
 * and forwards click and long-click to the card callback with the matching dto. createView
 * inflates the layout and caches the views. setImageCorner changes the radius used at the next
 * bind, and setImageSize resizes the image container from dp.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

public class GifImageCardItem extends ExposureCardBase {


    private ImageView mImageView;
    private FrameLayout ivIconLy;

    CircleSweepProgressView progressView;
    /**
     * The default radius of 16 is read at each bindView, so setImageCorner affects only later
     * binds, not an image already loaded.
     */
    int mConerRadius = 16;
    ImageView ivTag;


    @Override
    public void bindView(View convertView, int position, ResourceDto dto, CardCallback impl) {
        if (dto instanceof GameResourceDto) {
            final GameResourceDto gameDto2 = (GameResourceDto) dto;

            // Reads getGameInfo() without a null check. Games use a color resource as placeholder,
            // while banners use a drawable.
            ImageLoaderUtils.loadImageWithPlaceholders(
                    mImageView, gameDto2.getGameInfo().getGifUrl(), mConerRadius, R.color.card_place_holder_img_color);
            final CardCallback.ClickExtra statExtra = new CardCallback.ClickExtra();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (impl != null) {
                        impl.onItemClick(v, progressView, gameDto2, statExtra);
                    }
                }
            });

            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (impl != null) {
                        impl.onItemLongClick(view, gameDto2);
                    }
                    // Returns false, so the long press is never marked as consumed.
                    return false;
                }
            });
            // The quick-game marker is drawn only in dev mode. The display-type tag below is set
            // for every game.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(convertView, gameDto2.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag, gameDto2.getGameInfo());
        } else if (dto instanceof BannerDto) {
            final BannerDto bannerDto = (BannerDto) dto;
            ImageLoaderUtils.loadImageWithPlaceholders(
                    mImageView, bannerDto.getPicUrl(), mConerRadius, R.drawable.card_place_holder_img);
            final CardCallback.ClickExtra statExtra = new CardCallback.ClickExtra();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (impl != null) {
                        impl.onItemClick(v, progressView, bannerDto, statExtra);
                    }
                }
            });
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (impl != null) {
                        impl.onItemLongClick(view, bannerDto);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(Context context, int type) {
        // With a null root, the attachToRoot flag has no effect and the inflated view is returned
        // unattached.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.gif_image_card_item, null, true);
        ivIconLy = (FrameLayout) mItemRoot.findViewById(R.id.iv_icon_ly);
        mImageView = (ImageView) mItemRoot.findViewById(R.id.iv_icon);
        progressView = (CircleSweepProgressView) mItemRoot.findViewById(R.id.iv_progress);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        return mItemRoot;
    }

    @Override
    public void setImageCorner(int conerRadius) {
        mConerRadius = conerRadius;
    }

    @Override
    public void setImageSize(int width, int height) {
        // Converts both dp values with the container's own resources and sets width and height on
        // its existing layout params.
        ViewGroup.LayoutParams lp = ivIconLy.getLayoutParams();
        lp.width = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), width);
        lp.height = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), height);
        ivIconLy.setLayoutParams(lp);
    }

}
