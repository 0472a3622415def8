/*
 * Binds one game to a tile in a horizontally scrolling list, showing its icon, name and
 * display-type tag. Taps and long presses on the tile go to the card callback. createView inflates
 * the tile and caches its children in fields. bindView fills those cached views, so it relies on
 * createView having run on the same instance.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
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
 * 横向滚动游戏Item，显示图标与名称
 */
public class HorizontalScrollGameCardItem24 extends ExposureCardBase {
    @Override
    public void bindView(View itemView, int position, ResourceDto resourceDto, CardCallback callback) {
        // Non-game data is skipped, so the tile keeps whatever it showed before.
        if (!(resourceDto instanceof GameResourceDto)) {
            return;
        }

        final GameResourceDto gameDto = (GameResourceDto) resourceDto;

        ColorDrawable holdDrawable = new ColorDrawable(0x0d000000);
        ImageLoaderUtils.loadDrawableInto(mImageView, gameDto.getGameInfo().getIconUrl(), holdDrawable);

        // A null name clears the text, since a TextView shows nothing for null.
        mName.setText(gameDto.getGameInfo().getName());
        // One empty extra is shared by every tap on this tile, and the cached progress view is
        // handed to the callback with each tap.
        final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick(v, progressView, gameDto, gameClickExtra);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.onItemLongClick(v, gameDto);
                }
                // Not consuming the long press lets the click listener still fire when the finger
                // lifts.
                return false;
            }
        });

        if (QgCardConfig.getInstance().isDevMode()) {
            // In dev mode the quick-game marker is drawn on the bound itemView.
            Utils.showQuickGameSymbolIfNeed(itemView, gameDto.getGameInfo());
        }
        Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());
    }

    public HorizontalScrollGameCardItem24() {
    }


    @Override
    public View createView(Context context, int position) {
        // A null parent drops the root's layout_ attributes, so the list holding the tile sets its
        // size.
        mItemRoot = LayoutInflater.
                from(context).inflate(R.layout.horizontal_scroll_game_card_item_24, null, true);

        ivIconLy = (FrameLayout) mItemRoot.findViewById(R.id.iv_icon_ly);
        mImageView = (ImageView) mItemRoot.findViewById(R.id.iv_icon);
        progressView = (CircleSweepProgressView) mItemRoot.findViewById(R.id.iv_progress);
        ivTag = (ImageView) mItemRoot.findViewById(R.id.iv_tag);
        mName = (TextView) mItemRoot.findViewById(R.id.game_name);
        return mItemRoot;
    }

    private FrameLayout ivIconLy;
    private ImageView mImageView;
    TextView mName;
    CircleSweepProgressView progressView;
    ImageView ivTag;
}
