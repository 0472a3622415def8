/*
 * Shows one banner page with its image, title and content text, and passes taps and long presses
 * on the image to the card callback. createView inflates the page and caches the image and text
 * views in fields. bindView writes into those fields rather than into the itemView it is given, so
 * each instance binds the page it last created.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.uiwidget.QgTextView;

public class NewBannerCardItem extends ExposureCardBase{
    private ImageView bannerImage;
    private QgTextView bannerTitle;
    private QgTextView bannerContent;

    @Override
    public void bindView(View itemView, int position, ResourceDto resourceDto, CardCallback cardItemClickCallback) {
        if (!(resourceDto instanceof BannerDto)) {
            return;
        }
        final BannerDto bannerDto = (BannerDto) resourceDto;
        // The position picks one of three placeholder backgrounds in turn: position 4 gives 4 % 3
        // = 1, the second. A negative position gives a negative remainder that matches no case, so
        // no image is loaded.
        switch (position % 3) {
            case 0:
                ImageLoaderUtils.loadImageWithResource(bannerImage, bannerDto.getPicUrl(), R.drawable.banner_first_bg);
                break;
            case 1:
                ImageLoaderUtils.loadImageWithResource(bannerImage, bannerDto.getPicUrl(), R.drawable.banner_second_bg);
                break;
            case 2:
                ImageLoaderUtils.loadImageWithResource(bannerImage, bannerDto.getPicUrl(), R.drawable.banner_third_bg);
                break;
        }
        bannerTitle.setText(bannerDto.getTitle());
        bannerContent.setText(bannerDto.getContentId());
        QGLog.debug("bindView", "bannerContent subTitle : " + bannerDto.getContentId() + "   Title : " + bannerDto.getTitle());
        final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardItemClickCallback != null) {
                    // Banner clicks are sent without a progress view.
                    cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
                }
            }
        });

        bannerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (cardItemClickCallback != null) {
                    cardItemClickCallback.onItemLongClick(v, resourceDto);
                }
                // Returning false leaves the long press unconsumed, so a click can still follow
                // when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public View createView(Context context, int position) {
        // A throwaway ViewPager parent supplies layout params for the root's layout_ attributes
        // without attaching the root to it.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.item_viewpager, new ViewPager(context), false);
        bannerImage = mItemRoot.findViewById(R.id.card_iv);
        bannerTitle = mItemRoot.findViewById(R.id.card_title);
        bannerContent = mItemRoot.findViewById(R.id.card_content);
        return mItemRoot;
    }

}
