/*
 * Shows a game as an icon, a name and a description line; createView caches the views that
 * bindView fills. The description is the tag names joined together, or a player-count text when
 * the game has no tags. Clicks and long presses are taken on the icon only and sent to the
 * callback, with the progress view for clicks. setImageSize does nothing, so the layout keeps its
 * own icon size.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.CardGameTag;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

/**
 * Game item with an icon, a name and a description line. Input that is not a GameResourceDto is ignored.
 */
public class ThreeGameHoriCardItem extends ExposureCardBase {


    ImageView ivIcon;
    TextView tvName;
    TextView tvDesc;
    CircleSweepProgressView progressView;
    ImageView mBg;
    ImageView ivTag;
    private FrameLayout ivIconLy;

    @Override
    public void bindView(View view, int position, ResourceDto dto, CardCallback callback) {
        if (dto instanceof GameResourceDto) {
            GameResourceDto gameDto = (GameResourceDto) dto;

            // Fully transparent default drawable, unlike the alpha 0x0D black used by the other
            // image items.
            ColorDrawable defaultDrawable = new ColorDrawable(0x00000000);
            ImageLoaderUtils.loadDrawableInto(ivIcon, gameDto.getGameInfo().getIconUrl(), defaultDrawable);

            CardCallback.ClickExtra extra = new CardCallback.ClickExtra();
            // The listeners go on ivIcon, not on the item view; this method sets none on the name
            // or the description.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(view,progressView,gameDto,extra);
                    }
                }
            });
            ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view,gameDto);
                    }
                    return false;
                }
            });
            tvName.setText(gameDto.getGameInfo().getName());

            // A null tag list and an empty one both fall back to the player count; a null count is
            // read as 0 before Utils.getPlayerCount formats it.
            if(gameDto.getGameInfo().getTags() == null || gameDto.getGameInfo().getTags().size() == 0){
                long playerCount = gameDto.getGameInfo().getPlayerCount() == null ? 0 : gameDto.getGameInfo().getPlayerCount().longValue();
                String playerCountStr = Utils.getPlayerCount(playerCount);
                tvDesc.setText(playerCountStr);
            }else {

                // Names are appended with no separator, so tags named "A" and "B" give "AB".
                StringBuilder sbTags = new StringBuilder();
                for (int j = 0; j < gameDto.getGameInfo().getTags().size(); j++) {
                    // Each element is cast to CardGameTag, and any other element type throws
                    // ClassCastException.
                    sbTags.append(((CardGameTag) gameDto.getGameInfo().getTags().get(j)).name);
                }
                tvDesc.setText(sbTags.toString());
            }
            if(QgCardConfig.getInstance().isDevMode()){
                // Passes mItemRoot rather than the view argument, so the symbol goes on the root
                // inflated in createView.
                Utils.showQuickGameSymbolIfNeed(mItemRoot,gameDto.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag,gameDto.getGameInfo());
        }
    }

    @Override
    public View createView(Context context, int dtoType) {
        // With a null parent the attach flag has no effect, and the inflated root is returned
        // unattached.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.three_game_hori_card_item, null, true);
        ivIconLy = mItemRoot.findViewById(R.id.iv_icon_ly);
        ivIcon = mItemRoot.findViewById(R.id.iv_icon);
        tvName = mItemRoot.findViewById(R.id.tv_name);
        tvDesc = mItemRoot.findViewById(R.id.tv_desc);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        mBg = mItemRoot.findViewById(R.id.card_bg);
        return mItemRoot;
    }

    @Override
    public void setImageSize(int width, int height) {

    }
}
