/*
 * Displays one game as a horizontal row with an icon, name, player count, tag and play button.
 * createView inflates the layout and stores the child views in fields. bindView writes to those
 * fields, so it must run after createView. bindView fills the views from a GameResourceDto and
 * sets click, long-click and play-button listeners. These pass the data and the progress view on
 * to the CardCallback.
 */
package com.nearme.play.oveasea.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.nearme.play.uiwidget.QgButton;

public class SeaHorizontalGameCardItem extends ExposureCardBase {
    ImageView ivIcon;
    FrameLayout ivIconLy;
    TextView tvName;
    CircleSweepProgressView progressView;
    QgButton gamePlay;
    TextView number;
    ImageView ivTag;
    /**
     * Starts at 0 or at the constructor argument. Each successful bind then replaces it with the
     * game's version code.
     */
    int showType = 0;

    public SeaHorizontalGameCardItem() {
    }

    public SeaHorizontalGameCardItem(int showType) {
        this.showType = showType;
    }

    @Override
    public void bindView(View iconView, int position, ResourceDto exd, CardCallback callback) {
        // Data that is not a GameResourceDto is ignored, and the views keep what they last showed.
        if (!(exd instanceof GameResourceDto)) return;
        GameResourceDto data = (GameResourceDto) exd;
        showType = data.getVersionCode();
        // An empty or null name clears the text the view already had.
        if (!TextUtils.isEmpty(data.getGameInfo().getName())) {
            tvName.setText(data.getGameInfo().getName());
        } else {
            tvName.setText("");
        }
        // A null player count is treated as 0 before it is formatted with the view's context.
        String playerCount = Utils.getOverseaPlayerCount(data.getGameInfo().getPlayerCount() == null ? 0L: data.getGameInfo().getPlayerCount(), iconView.getContext());
        number.setText(playerCount);
        // argb(13, 0, 0, 0) is black at alpha 13/255, about 5%. It is passed as the default
        // drawable for the icon load.
        final int mDefColor = Color.argb(13, 0, 0, 0);
        ColorDrawable defColor = new ColorDrawable(mDefColor);
        ImageLoaderUtils.loadDrawableInto(ivIcon, data.getGameInfo().getIconUrl(),
                defColor);
        // One ClickExtra per bind for the icon listener; play-button clicks use their own.
        CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();

        // The listeners are replaced on every bind, so a reused view passes on clicks for its
        // latest data only. With a null callback, clicks do nothing.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onGameClick(v, progressView, data, clickExtra);
                }
            }
        });

        iconView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.onGameLongClick(v, data);
                }
                // Returning false reports the long press as not handled, so Android can still
                // perform a normal click when the finger lifts.
                return false;
            }
        });

        gamePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Play-button clicks set click type "1000" on their own ClickExtra before the
                    // callback sees it.
                    CardCallback.ClickExtra playExtra = new CardCallback.ClickExtra();
                    playExtra.setClickType("1000");
                    callback.onGameClick(v, progressView, data, playExtra);
                }
            }
        });
        // In dev mode only, the quick-game symbol is drawn on the whole item root.
        if (QgCardConfig.getInstance().isDevMode()) {
            Utils.showQuickGameSymbolIfNeed(mItemRoot, data.getGameInfo());
        }
        // The tag is set on every bind, whatever the dev-mode setting.
        Utils.setGameDisplayType(ivTag, data.getGameInfo());
    }

    @Override
    public View createView(Context context, int viewType) {
        // Because the parent is null, the attachToRoot flag has no effect and the layout root's
        // XML layout params are not applied. The inflated view is returned as mItemRoot.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.oversea_horizontal_game_card_item, null, true);
        ivIconLy = mItemRoot.findViewById(R.id.iv_icon_ly);
        ivIcon = mItemRoot.findViewById(R.id.iv_icon);
        tvName = mItemRoot.findViewById(R.id.tv_name);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        gamePlay = mItemRoot.findViewById(R.id.game_more_item_btn);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        number = mItemRoot.findViewById(R.id.game_play_number);
        return mItemRoot;
    }

}
