/*
 * Binds a BannerDto into a challenge card with a cover picture, title, time text, state badge and
 * game avatar, and routes taps from the card, play button and avatar to a CardCallback. createView
 * inflates the layout and stores the child views, and bindView relies on them, so it must run
 * afterwards. All listeners of one bind share the same BannerDto and ClickExtra. Every tap path
 * reports through onItemClick with a null progress view.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

public class ChallengesGameCardItem extends ExposureCardBase {
    private QgRoundedImageView ivGamePc;
    private QgRoundedImageView ivGameAvator;
    private QgTextView tvGameTitle;
    private QgTextView tvGameTime;
    private QgTextView btnGameState;
    private QgButton btnPlay;
    private Context mCtx;

    @Override
    public void bindView(View itemView, int position, ResourceDto resourceDto, CardCallback cardItemClickCallback) {
        // Other resource types leave the card and its listeners as they were.
        if (resourceDto instanceof BannerDto) {
            QGLog.info("cgp-challenge", "resourceDto ---------------ChallengesGameCardItem");
            Context context = tvGameTitle.getContext();
            final BannerDto bannerDto = (BannerDto) resourceDto;
            if (bannerDto != null) {
                // Glide centre-crops the cover into the rounded image view and ties the request to
                // that view's context.
                Glide.with(ivGamePc.getContext()).load(bannerDto.getPicUrl()).centerCrop().into(ivGamePc);
                tvGameTitle.setText(bannerDto.getTitle());
                final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
                // The card, play button and avatar each get their own listener objects, built from
                // the same callback, data and extra, so every tap reports identically.
                itemView.setOnClickListener(new MyOnClickListener(cardItemClickCallback,bannerDto,gameClickExtra));
                btnPlay.setOnClickListener(new MyOnClickListener(cardItemClickCallback,bannerDto,gameClickExtra));
                itemView.setOnLongClickListener(new MyOnLongListener(cardItemClickCallback,bannerDto,gameClickExtra));
                ivGameAvator.setOnClickListener(new MyOnClickListener(cardItemClickCallback,bannerDto,gameClickExtra));
                ivGameAvator.setOnLongClickListener(new MyOnLongListener(cardItemClickCallback,bannerDto,gameClickExtra));
                // The avatar gets the game icon through the placeholder-colour loader.
                ImageLoaderUtils.loadPlaceholderColor(ivGameAvator, bannerDto.getGameIcon());

                // The time row shows the content id string from the DTO.
                tvGameTime.setText(bannerDto.getContentId());
                QGLog.info("cgp- challengesGameCardItem", "gameTag = " + bannerDto.getGameTag());
                // Tag "1" shows the join label and "2" the end label; putting the constant strings
                // first avoids a null pointer when the tag is missing.
                if ("1".equals(bannerDto.getGameTag())) {
                    btnGameState.setVisibility(View.VISIBLE);
                    btnGameState.setText(context.getString(R.string.challenge_game_join));
                    QGLog.info("cgp- challengesGameCardItem", "进入了if判断 gameTag = " + bannerDto.getGameTag());

                } else if ("2".equals(bannerDto.getGameTag())) {
                    btnGameState.setVisibility(View.VISIBLE);
                    btnGameState.setText(context.getString(R.string.challenge_game_end));
                    QGLog.info("cgp- challengesGameCardItem", "进入了if判断  gameTag = " + bannerDto.getGameTag());
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so the layout does not
                    // shift between states.
                    btnGameState.setVisibility(View.INVISIBLE);
                    QGLog.info("cgp- challengesGameCardItem", "进入了if判断  gameTag = " + bannerDto.getGameTag());

                }

            }
        }

    }

    @Override
    public View createView(Context context, int viewType) {
        // Inflated without a parent, so the attach flag has no effect.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.challenges_game_card_item, null, true);
            ivGamePc = mItemRoot.findViewById(R.id.iv_game_pc);
            ivGameAvator = mItemRoot.findViewById(R.id.iv_game_avator);
            tvGameTitle = mItemRoot.findViewById(R.id.tv_game_name);
            tvGameTime = mItemRoot.findViewById(R.id.tv_game_time);
            btnGameState = mItemRoot.findViewById(R.id.btn_game_state);
            btnPlay = mItemRoot.findViewById(R.id.btn_play);
            return mItemRoot;
        }

    /**
     * Returns the root inflated by createView; it is null before createView runs.
     */
    public View getRootView()
    {
        return mItemRoot;
    }

    public void setContext(Context context){
        this.mCtx = context;


    }

    /**
     * Forwards a tap to the callback with no progress view; a null callback makes the tap do
     * nothing.
     */
    private class MyOnClickListener implements View.OnClickListener{
                private CardCallback cardItemClickCallback;
                private BannerDto CardItemClickCallback;
                private CardCallback.ClickExtra gameClickExtra;
                private BannerDto bannerDto;

                public MyOnClickListener(CardCallback cardItemClickCallback,BannerDto bannerDto,CardCallback.ClickExtra gameClickExtra) {
                    this.cardItemClickCallback = cardItemClickCallback;
                    this.bannerDto = bannerDto;
                    this.gameClickExtra = gameClickExtra;
                }

                @Override
                public void onClick(View v) {
                    if (null != cardItemClickCallback) {
                        cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
                    }
                }
            }


    /**
     * Reports a long press through the same onItemClick call as a normal tap, with the same
     * arguments.
     */
    private class MyOnLongListener implements View.OnLongClickListener{
        private CardCallback cardItemClickCallback;
        private BannerDto CardItemClickCallback;
        private CardCallback.ClickExtra gameClickExtra;
        private BannerDto bannerDto;

        public MyOnLongListener(CardCallback cardItemClickCallback,BannerDto bannerDto,CardCallback.ClickExtra gameClickExtra) {
            this.cardItemClickCallback = cardItemClickCallback;
            this.bannerDto = bannerDto;
            this.gameClickExtra = gameClickExtra;
        }

                @Override
                public boolean onLongClick(View v) {
                    if (null != cardItemClickCallback) {
                        cardItemClickCallback.onItemClick(v, null, bannerDto, gameClickExtra);
                    }
                    // Consumed, so no click follows the long press.
                    return true;
                }
            }

}
