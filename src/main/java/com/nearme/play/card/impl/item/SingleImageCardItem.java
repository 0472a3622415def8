/*
 * Binds one image item for a game resource or a banner. createView inflates the layout and caches
 * its views, and bindView, setImageSize and setImageCorner then use those views, so createView has
 * to run first. For a game, bindView loads the icon and sets the rb badge, the dev-mode symbol and
 * the display tag. For a banner, it loads only the picture and sets the listeners. In both cases
 * clicks and long presses on the whole item view go to the callback, with the progress view for
 * clicks.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

/**
 * Shows one image for a GameResourceDto or a BannerDto. Any other ResourceDto leaves the views as they
 * were.
 */
public class SingleImageCardItem extends ExposureCardBase {


    /**
     * Frame around the image; setImageSize rewrites its layout params, so the image takes its size
     * from this container.
     */
    private FrameLayout ivIconLy;
    private ImageView mImageView;

    /**
     * Passed with every item click so the callback gets this item's progress view.
     */
    CircleSweepProgressView progressView;
    ImageView ivTag;
    /**
     * Badge shown for every rbFlag value except "0".
     */
    ImageView ivRb;
    @Override
    public void bindView(View view, int position, ResourceDto dto, CardCallback callback) {
        if (dto instanceof GameResourceDto) {
            GameResourceDto gameDto = (GameResourceDto) dto;

            // Black at alpha 0x0D out of 0xFF, passed to the loader as the default drawable for
            // the icon.
            ColorDrawable defaultDrawable = new ColorDrawable(0x0D000000);
            ImageLoaderUtils.loadDrawableInto(mImageView, gameDto.getGameInfo().getIconUrl(), defaultDrawable);

            CardCallback.ClickExtra extra = new CardCallback.ClickExtra();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(view, progressView, gameDto, extra);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view, gameDto);
                    }
                    // Returning false leaves the long press unconsumed, so the platform still
                    // delivers the click when the press is released.
                    return false;
                }
            });
            // Calling equals on the literal keeps a null flag from throwing; null is not "0", so a
            // null flag also shows the badge.
            if (!"0".equals(gameDto.getGameInfo().getRbFlag())) {
                ivRb.setVisibility(View.VISIBLE);
            } else {
                ivRb.setVisibility(View.GONE);
            }
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(view, gameDto.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());
        }else if (dto instanceof BannerDto){
            final BannerDto bannerDto = (BannerDto) dto;
            ColorDrawable defaultDrawable = new ColorDrawable(0x0D000000);
            ImageLoaderUtils.loadDrawableInto(mImageView, bannerDto.getPicUrl(), defaultDrawable);

            CardCallback.ClickExtra extra = new CardCallback.ClickExtra();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(view, progressView, bannerDto, extra);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view, bannerDto);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(Context context, int dtoType) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.single_image_card_item, null,false);
        ivIconLy = mItemRoot.findViewById(R.id.iv_icon_ly);
        mImageView = mItemRoot.findViewById(R.id.iv_icon);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        ivRb = mItemRoot.findViewById(R.id.rb_icon);
        return mItemRoot;
    }

    @Override
    public void setImageSize(int width, int height) {
        // Both sizes pass through dpToPx before they are assigned; setLayoutParams is then called
        // so the changed params are applied.
        ViewGroup.LayoutParams layoutParams = ivIconLy.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), width);
        layoutParams.height = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), height);
        ivIconLy.setLayoutParams(layoutParams);
    }

    @Override
    public void setImageCorner(int cornerPx) {
        ((QgRoundedImageView)mImageView).setCornerRadius(DensityUtils.dpToPx(mImageView.getContext().getResources(), cornerPx));
    }
}
