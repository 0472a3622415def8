/*
 * Binds a GameResourceDto to a vertical game tile showing the icon, name, optional player-count
 * subtitle and display-type tag. Taps on the icon reach the card callback with the progress view,
 * and long presses reach it with the game. isShowSubtitle controls whether bindView writes the
 * subtitle, so it must be set before binding. setImageSize and setTitleTextSize resize views that
 * createView caches, so they only work after createView.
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
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

public class VerticalGameCardItem extends ExposureCardBase {
    ImageView ivIcon;
    TextView tvName;
    TextView tvDesc;
    ImageView ivTag;
    CircleSweepProgressView progressView;
    private FrameLayout ivIconLy;
    /**
     * Defaults to true, so the subtitle is filled unless setShowSubtitle(false) runs before
     * bindView.
     */
    private boolean isShowSubtitle = true;

    @Override
    public View createView(Context context, int row) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.vertical_game_card_item, null, true);
        ivIconLy = mItemRoot.findViewById(R.id.iv_icon_ly);
        ivIcon = (ImageView) mItemRoot.findViewById(R.id.iv_icon);
        tvName = (TextView) mItemRoot.findViewById(R.id.tv_name);
        tvDesc = (TextView) mItemRoot.findViewById(R.id.tv_desc);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        return mItemRoot;
    }


    @Override
    public void bindView(View root, int row, ResourceDto cardItem, CardCallback cardItemClickCallback) {
        if (cardItem instanceof GameResourceDto) {
            GameResourceDto gameDto = ((GameResourceDto) cardItem);
            // A semi-transparent placeholder colour fills the icon area while the image loads.
            ColorDrawable placeHolder = new ColorDrawable(0x0d000000);
            ImageLoaderUtils.loadDrawableInto(ivIcon, gameDto.getGameInfo().getIconUrl(), placeHolder);
            final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardItemClickCallback != null) {
                        // Passes progressView along with the game, so the callback receives the
                        // progress view next to the tapped icon.
                        cardItemClickCallback.onItemClick(v, progressView, gameDto, gameClickExtra);
                    }
                }
            });
            ivIcon.setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (cardItemClickCallback != null) {
                                cardItemClickCallback.onItemLongClick(v, gameDto);
                            }
                            // Returning false leaves the long press unconsumed after the callback
                            // runs.
                            return false;
                        }
                    }
            );
            tvName.setText(gameDto.getGameInfo().getName());
            // When the subtitle is off, tvDesc is not touched, so it keeps any text set by an
            // earlier bind.
            if (isShowSubtitle) {
                // A missing player count is treated as 0 before it is formatted.
                long playerCount = gameDto.getGameInfo().getPlayerCount() == null ? 0 : gameDto.getGameInfo().getPlayerCount();
                String description = Utils.getPlayerCount(playerCount);
                tvDesc.setText(description);
            }

            // The quick-game marker is checked only in dev mode.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(mItemRoot, gameDto.getGameInfo());
            }

            Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());
        }
    }

    @Override
    public void setImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = ivIconLy.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), width);
        layoutParams.height = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), height);
        ivIconLy.setLayoutParams(layoutParams);
    }

    public void setShowSubtitle(boolean showSubtitle) {
        isShowSubtitle = showSubtitle;
    }

    public void setTitleTextSize(int textSize) {
        // setTextSize with a plain number is in sp, and the name's width is fixed at 60 dp each
        // time this runs.
        tvName.setTextSize(textSize);
        tvName.setWidth(DensityUtils.dpToPx(tvName.getResources(), 60.0f));
    }
}
