/*
 * Presents a banner for one game, built from a large cropped picture loaded with Glide, a card
 * title, the game's name and icon, an online-player figure and a play button. createView inflates
 * the layout and caches the views that bindView fills, so it must run first. bindView gives the
 * whole item, the icon and the play button their own listener instances, all sharing one
 * ClickExtra. Every tap or long press on them ends in the callback's onItemClick with the same
 * banner.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

public class SingleGameImgOrGifCardItem extends ExposureCardBase {
    private QgRoundedImageView ivGamePc;
    private TextView itemTitle;
    private QgRoundedImageView ivGameAvator;
    private QgTextView tvGameTitle;
    private QgTextView tvGameTime;
    private QgButton btnPlay;

    private Context mCtx;

    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback callback) {
        if (cardDto instanceof BannerDto) {
            // The title view's context is the one used to format the player count.
            Context context = tvGameTitle.getContext();
            BannerDto item = (BannerDto) cardDto;
            if (item != null) {
                // centerCrop fills the picture view and trims whatever overflows it.
                Glide.with(ivGamePc.getContext())
                        .load(item.getPicUrl())
                        .centerCrop()
                        .into(ivGamePc);
                itemTitle.setText(item.getTitle());
                tvGameTitle.setText(item.getGameName());
                CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
                // Three views get separate listener objects that share the same banner and
                // ClickExtra, so the callback sees identical arguments whichever view was pressed.
                itemView.setOnClickListener(new MyOnClickListener(callback, item, gameClickExtra));
                itemView.setOnLongClickListener(new MyOnLongListener(callback, item, gameClickExtra));
                ivGameAvator.setOnClickListener(new MyOnClickListener(callback, item, gameClickExtra));
                ivGameAvator.setOnLongClickListener(new MyOnLongListener(callback, item, gameClickExtra));
                btnPlay.setOnClickListener(new MyOnClickListener(callback, item, gameClickExtra));
                btnPlay.setOnLongClickListener(new MyOnLongListener(callback, item, gameClickExtra));
                Long onlineCount = item.getOnlineCount();
                // A missing online count is formatted as zero.
                if (onlineCount == null) {
                    onlineCount = 0L;
                }
                String onlineCountStr = "0";
                // If formatting throws, the text stays "0".
                try {
                    onlineCountStr =  Utils.getOverseaPlayerCount(onlineCount,context) ;
                } catch (Exception e) {
                }

                // The icon goes through the placeholder-colour loader rather than Glide.
                ImageLoaderUtils.loadPlaceholderColor(ivGameAvator, item.getGameIcon());
                tvGameTime.setText(onlineCountStr);
            }
        }

    }

    @Override
    public View createView(Context context, int viewType) {
        mItemRoot = LayoutInflater.from(context)
                .inflate(R.layout.single_game_img_or_gif_card_item, null, true);
        ivGamePc = mItemRoot.findViewById(R.id.iv_game_pc);
        ivGameAvator = mItemRoot.findViewById(R.id.iv_game_avator);
        tvGameTitle = mItemRoot.findViewById(R.id.tv_game_name);
        tvGameTime = mItemRoot.findViewById(R.id.tv_game_time);
        btnPlay = mItemRoot.findViewById(R.id.btn_play);
        itemTitle = mItemRoot.findViewById(R.id.item_title);

        return mItemRoot;
    }

    /**
     * Returns the root from the last createView call, or null if createView has not run yet.
     */
    public View getRootView() {
        return mItemRoot;
    }

    public void setContext(Context context) {
        // Only stores the context; bindView takes its context from the views instead.
        mCtx = context;
    }

    /**
     * A long press reports through onItemClick with the same arguments as a tap, and consumes the
     * event, so no click follows it.
     */
    private class MyOnLongListener implements View.OnLongClickListener {

        private BannerDto CardItemClickCallback;

        private CardCallback cardItemClickCallback;

        private BannerDto bannerDto;

        private CardCallback.ClickExtra gameClickExtra;

        public MyOnLongListener(CardCallback cardItemClickCallback, BannerDto item, CardCallback.ClickExtra gameClickExtra) {
            this.cardItemClickCallback = cardItemClickCallback;
            this.bannerDto = item;
            this.gameClickExtra = gameClickExtra;
        }

        @Override
        public boolean onLongClick(View v) {
            if (cardItemClickCallback != null) {
                cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
            }
            return true;
        }
    }

    /**
     * Forwards a tap to onItemClick with no progress view, the banner and the shared ClickExtra; a
     * null callback makes the tap do nothing.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private BannerDto CardItemClickCallback;

        private CardCallback cardItemClickCallback;

        private BannerDto bannerDto;

        private CardCallback.ClickExtra gameClickExtra;

        public MyOnClickListener(CardCallback cardItemClickCallback, BannerDto item, CardCallback.ClickExtra gameClickExtra) {
            this.cardItemClickCallback = cardItemClickCallback;
            this.bannerDto = item;
            this.gameClickExtra = gameClickExtra;
        }

        @Override
        public void onClick(View v) {
            if (cardItemClickCallback != null) {
                cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
            }
        }
    }
}
