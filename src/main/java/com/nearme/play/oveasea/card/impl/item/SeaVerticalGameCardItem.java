/*
 * Shows one game as a vertical tile: an icon frame, a background image, the name, an online-count
 * line and a tag. createView inflates the layout, stores the views and gives the icon frame a
 * press-feedback animation. bindView fills the tile from a GameResourceDto and makes only the icon
 * frame clickable. setContext stores a context passed in by the card bodies. isNightMode reads the
 * night bits of a context's configuration.
 */
package com.nearme.play.oveasea.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.FeedbackAnimUtil;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

public class SeaVerticalGameCardItem extends ExposureCardBase {
    ImageView ivIcon, ivBg;
    TextView tvName, tvDesc;
    CircleSweepProgressView progressView;
    ImageView ivTag;
    FrameLayout iconLy;
    ImageView cover_img;
    /**
     * These are the views that get the feedback animation in createView; there is just one,
     * iconLy.
     */
    View[] aniViews;
    /**
     * The card bodies that create this item set it through setContext. createView and bindView
     * take their context from their own arguments.
     */
    Context mCtx;

    @Override
    public void bindView(View iconView, int position, ResourceDto exd, CardCallback callback) {
        // Data other than GameResourceDto is ignored, and the views keep their last content.
        if (!(exd instanceof GameResourceDto)) return;
        GameResourceDto data = (GameResourceDto) exd;
        CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();

        // The listeners go on iconLy, not on iconView, so only the icon frame answers taps and
        // long presses. A null callback makes both do nothing.
        iconLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onGameClick(v, progressView, data, clickExtra);
                }
            }
        });

        iconLy.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.onGameLongClick(v, data);
                }
                // Returning false leaves the long press unhandled, so a normal click may still
                // follow.
                return false;
            }
        });

        // Only the view's tag is set here; this method loads no image into ivBg.
        ivBg.setTag(data.getGameInfo().getBgTag());
        final int mDefColor = Color.argb(13, 0, 0, 0);
        ColorDrawable defColor = new ColorDrawable(mDefColor);
        ImageLoaderUtils.loadDrawableInto(ivIcon, data.getGameInfo().getIconUrl(), defColor);
        tvName.setText(data.getGameInfo().getName());
        // This uses the online count, not the player count the horizontal item shows. A null count
        // becomes 0 before formatting.
        String playerCount = Utils.getOverseaPlayerCount(data.getGameInfo().getOnlineCount() == null ? 0L: data.getGameInfo().getOnlineCount(), iconView.getContext());
        tvDesc.setText(playerCount);
        if (QgCardConfig.getInstance().isDevMode()) {
            Utils.showQuickGameSymbolIfNeed(mItemRoot, data.getGameInfo());
        }
        Utils.setGameDisplayType(ivTag, data.getGameInfo());
    }

    @Override
    public View createView(Context context, int viewType) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.oversea_vertical_game_card_item, null, true);
        iconLy = mItemRoot.findViewById(R.id.icon_ly);
        ivIcon = mItemRoot.findViewById(R.id.iv_icon);
        ivBg = mItemRoot.findViewById(R.id.iv_bg);
        tvName = mItemRoot.findViewById(R.id.tv_name);
        tvDesc = mItemRoot.findViewById(R.id.tv_desc);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);

        // The array is built here because iconLy has only just been found, and the feedback
        // animation needs the view to exist.
        aniViews = new View[1];
        aniViews[0] = iconLy;
        // 添加反馈动效
        FeedbackAnimUtil.setFeedBackAnim(aniViews, mItemRoot, true);

        return mItemRoot;
    }

    public void setContext(Context ctx) {
        mCtx = ctx;
    }

    public boolean isNightMode(Context ctx) {
        // Masking keeps only the night bits of uiMode. For example, 0x21 (night yes 0x20 plus
        // normal type 0x01) masks to 0x20 and gives true. UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give false.
        int nightFlags = ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    private void loadCalculateCategoryColor(ImageView iv1, ImageView iv2, String typeId, String catId) {
    }
}
