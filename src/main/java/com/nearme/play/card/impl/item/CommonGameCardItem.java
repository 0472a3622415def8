/*
 * createView inflates the tile and caches its icon, name, description, tag and progress views,
 * which bindView then fills, so createView must run first. For a GameResourceDto, bindView reads
 * the nested game info for the icon, name, player count and tag, and in dev mode a quick-game
 * symbol. For a BannerDto, it uses the picture, game name and online count. In both branches,
 * click and long-click listeners are set only on the icon and forward the bound item to the
 * callback. Items of any other type leave the views as they were.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ResourceDto;
import app.core.ExposureCardBase;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

/**
 * Single game tile that binds either a GameResourceDto or a BannerDto into the same views.
 */
public class CommonGameCardItem extends ExposureCardBase {
    /**
     * Views found in createView; they stay null until it runs.
     */
    ImageView ivIcon;
    TextView tvName;
    TextView tvDesc;
    ImageView ivTag;

    /**
     * Passed to onItemClick along with the item on each icon click.
     */
    CircleSweepProgressView progressView;

    @Override
    public void bindView(View view, int position, ResourceDto item, CardCallback callback) {
        if (item instanceof GameResourceDto) {
            GameResourceDto gameDto2 = (GameResourceDto) item;
            // Translucent black placeholder shown while the icon loads.
            ColorDrawable colorDrawable = new ColorDrawable(0x0D000000);
            ImageLoaderUtils.loadDrawableInto(ivIcon, gameDto2.getGameInfo().getIconUrl(), colorDrawable);
            // A fresh ClickExtra is created on each bind and captured by the click listener, which
            // passes it to onItemClick on every click.
            final CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(v, progressView, gameDto2, clickExtra);
                    }
                }
            });
            ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view, gameDto2);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            tvName.setText(gameDto2.getGameInfo().getName());
            // A null player count becomes 0 rather than throwing when it is unboxed.
            long playerNum = gameDto2.getGameInfo().getPlayerNum() == null ? 0 : gameDto2.getGameInfo().getPlayerNum();
            // When the name is empty, tvDesc is cleared so no previous bind's text remains.
            if (!TextUtils.isEmpty(gameDto2.getGameInfo().getName())) {
                String desc = Utils.getPlayerCount(playerNum);
                tvDesc.setText(desc);
            } else {
                tvDesc.setText("");
            }

            // The quick-game symbol is considered only in dev mode.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(mItemRoot, gameDto2.getGameInfo());
            }

            // The tag icon is set from the game info on every game bind.
            Utils.setGameDisplayType(ivTag, gameDto2.getGameInfo());
        } else if (item instanceof BannerDto) {
            BannerDto bannerDto = (BannerDto) item;
            long playerNum = bannerDto.getOnlineCount();
            ColorDrawable colorDrawable = new ColorDrawable(0x0D000000);
            ImageLoaderUtils.loadDrawableInto(ivIcon, bannerDto.getPicUrl(), colorDrawable);
            final CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(v, progressView, bannerDto, clickExtra);
                    }
                }
            });
            ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view, bannerDto);
                    }
                    return false;
                }
            });

            tvName.setText(bannerDto.getGameName());

            if (!TextUtils.isEmpty(bannerDto.getGameName())) {
                // The player count is formatted by Utils.getPlayerCount, the same way as in the
                // game branch.
                String desc = Utils.getPlayerCount(playerNum);
                tvDesc.setText(desc);
            }
        }
    }

    @Override
    public View createView(Context context, int position) {
        // With a null parent, the layout's root layout params are not applied here, so the view
        // that attaches the root decides its sizing.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.common_game_card_item, null, true);
        ivIcon = mItemRoot.findViewById(R.id.iv_icon);
        tvName = mItemRoot.findViewById(R.id.tv_name);
        tvDesc = mItemRoot.findViewById(R.id.tv_desc);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        return mItemRoot;
    }
}
