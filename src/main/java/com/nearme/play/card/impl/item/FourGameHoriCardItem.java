/*
 * Shows one game in a four-across row: an icon that forwards click and long click to the card
 * callback, the game's name, its formatted player count and a display-type tag. createView must
 * run first, because bindView fills these views from a GameResourceDto and setImageSize resizes
 * the icon inflated there.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ResourceDto;
import app.core.ExposureCardBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.card.impl.view.ProgressGameIcon;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.model.data.GameResourceDto;

public class FourGameHoriCardItem extends ExposureCardBase {

    ProgressGameIcon mProgressGameIcon;
    TextView tvName;
    TextView tvDesc;
    ImageView ivTag;


    @Override
    public void bindView(View view, final int pos, ResourceDto dto, final CardCallback callback) {
        // Any other dto type leaves the views as they were.
        if (dto instanceof GameResourceDto) {
            final GameResourceDto gameDto = (GameResourceDto) dto;
            mProgressGameIcon.setGameIcon(gameDto.getGameInfo().getIconUrl());
            final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            mProgressGameIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // Hands the icon's progress view to the callback along with the item.
                        callback.onItemClick(view, mProgressGameIcon.getProgressView(), gameDto, gameClickExtra);
                    }
                }
            });
            mProgressGameIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onItemLongClick(v, gameDto);
                    }
                    // Returns false, so the long press is reported as not handled.
                    return false;
                }
            });
            tvName.setText(gameDto.getGameInfo().getName());
            // A null player count is formatted as 0.
            String desc = Utils.getPlayerCount(gameDto.getGameInfo().getPlayerCount() == null ? 0 : gameDto.getGameInfo().getPlayerCount());
            tvDesc.setText(desc);
            // The quick-game marker is only considered in dev mode, while the display-type tag
            // below is set in every case.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(mItemRoot, gameDto.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());
        }
    }


    @Override
    public View createView(Context context, int viewType) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.four_game_hori_card_item, null, true);
        mProgressGameIcon = (ProgressGameIcon) mItemRoot.findViewById(R.id.iv_icon_ly);
        tvName = mItemRoot.findViewById(R.id.tv_name);
        tvDesc = mItemRoot.findViewById(R.id.tv_desc);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        return mItemRoot;
    }

    @Override
    public void setImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutQuickGameItemParams = mProgressGameIcon.getLayoutParams();
        layoutQuickGameItemParams.width = DensityUtils.dpToPx(mProgressGameIcon.getContext().getResources(), width);
        layoutQuickGameItemParams.height = DensityUtils.dpToPx(mProgressGameIcon.getContext().getResources(), height);
        mProgressGameIcon.setLayoutParams(layoutQuickGameItemParams);
    }

}
