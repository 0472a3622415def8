/*
 * Shows one banner picture for a BannerDto and forwards taps on it to the card callback.
 * createView inflates the layout and keeps the image and progress views, and bindView uses those
 * fields, so it must run after createView. Each bind resets the image to a placeholder, starts an
 * asynchronous picture load, and replaces the click and long-click listeners so they refer to the
 * newest data.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ImageLoadingListener;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nearme.play.card.impl.R;
import com.nearme.play.commonui.component.SwipeProgressView;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;

public class BannerCardItem extends ExposureCardBase {
    private SwipeProgressView progressView;
    private ImageView bannerImage;

    @Override
    public void bindView(View itemView, int position, ResourceDto resourceDto, CardCallback cardItemClickCallback) {
        // Any other resource type leaves the view and its earlier listeners untouched.
        if (resourceDto instanceof BannerDto) {
            final BannerDto bannerDto = (BannerDto) resourceDto;
            // A faint translucent black placeholder, set first so a reused view does not show the
            // previous banner while the new picture loads.
            ColorDrawable drawable = new ColorDrawable(0x0D000000);
            bannerImage.setImageDrawable(drawable);
            ImageLoaderUtils.loadImageToContext(bannerImage.getContext(), bannerDto.getPicUrl(),
                    new ImageLoadingListener() {
                        @Override
                        public boolean onLoadingComplete(String s, Bitmap bitmap) {
                            bannerImage.setImageBitmap(bitmap);
                            return false;
                        }

                        @Override
                        public void onLoadingStarted(String s) {

                        }

                        @Override
                        public boolean onLoadingFailed(String s, Exception e) {
                            return false;
                        }
                    });

            // One extra object is made per bind and shared by every tap on this banner until the
            // next bind replaces the listener.
            CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != cardItemClickCallback) {
                        cardItemClickCallback.onItemClick(v, progressView, bannerDto, gameClickExtra);
                    }
                }
            });

            bannerImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != cardItemClickCallback) {
                        // The long press reports the raw resourceDto, which is the same object as
                        // bannerDto.
                        cardItemClickCallback.onItemLongClick(v,resourceDto);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(Context context, int viewType) {
        // With a null parent the attach flag has no effect, so the inflated root is returned and
        // kept in mItemRoot.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.banner_card_item, null, true);
        bannerImage = mItemRoot.findViewById(R.id.iv_icon);
        progressView = mItemRoot.findViewById(R.id.progress);
        return mItemRoot;
    }
}
