/*
 * Binds one game to a horizontal row with its name, a description line, an icon, an optional rank
 * number and a display-type tag. Taps on the row and on the play button are forwarded to the card
 * callback. createView inflates the layout and caches its child views in fields. bindView then
 * fills those cached views, so createView must run first on the same instance. The description
 * comes from the player count, the summary or the first tag, chosen by showType, which bindView
 * resets from the data's version code on every bind.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.CardGameTag;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;
import com.nearme.play.uiwidget.QgButton;

import java.util.List;

/**
 * 横向游戏Item。showType=1、2-显示在玩人数，showType=0-显示简介，showType=3-显示首个标签；showType=2时使用搜索结果布局
 */
public class HorizontalGameCardItem extends ExposureCardBase {
    @Override
    public void bindView(View itemView, int position, ResourceDto resourceDto, CardCallback callback) {
        // Data that is not a GameResourceDto is ignored, so the views and listeners from any
        // earlier binding stay in place.
        if (!(resourceDto instanceof GameResourceDto)) {
            return;
        }

        final GameResourceDto gameDto = (GameResourceDto) resourceDto;
        // The version code replaces the constructor's showType when choosing the description.
        // createView reads the same field, so if createView runs again on this instance, the
        // version code also picks the layout.
        showType = gameDto.getVersionCode();
        // An empty name clears any text from an earlier binding.
        if (!TextUtils.isEmpty(gameDto.getGameInfo().getName())) {
            tvName.setText(gameDto.getGameInfo().getName());
        } else {
            tvName.setText("");
        }
        // A null player count is read as 0 before Utils.getPlayerCount formats it. For showType 0
        // or 3, an empty summary or a missing or unnamed first tag leaves tvDesc unchanged, and
        // any other showType never touches it.
        if (showType == 2 || showType == 1) {
            long value = gameDto.getGameInfo().getPlayerNum() == null ? 0 : gameDto.getGameInfo().getPlayerNum().longValue();
            String timeSplit = Utils.getPlayerCount(value);
            tvDesc.setText(timeSplit);
        } else if (showType == 0) {
            if (!TextUtils.isEmpty(gameDto.getGameInfo().getSummary())) {
                tvDesc.setText(gameDto.getGameInfo().getSummary());
            }
        } else if (showType == 3) {
            List<CardGameTag> list = gameDto.getGameInfo().getTagList();
            if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0).name)) {
                tvDesc.setText(list.get(0).name);
            }
        }
        // A translucent black colour (alpha 0x0d) fills the icon until the image loads.
        ColorDrawable holdDrawable = new ColorDrawable(0x0d000000);
        ImageLoaderUtils.loadDrawableInto(ivIcon, gameDto.getGameInfo().getIconUrl(), holdDrawable);
        // The row uses this extra. The play button sends its own extra with click type "1000",
        // so row clicks from this binding keep the plain click type.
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
                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the row click when the finger lifts.
                return false;
            }
        });

        gamePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    CardCallback.ClickExtra playClickExtra = new CardCallback.ClickExtra();
                    playClickExtra.setClickType("1000");
                    callback.onItemClick(v, progressView, gameDto, playClickExtra);
                }
            }
        });


        // Selected items show getUpdateTime() as the rank label and move the icon frame to a
        // 46.33dp left margin to make room. Other items hide the label and use 24dp. Both branches
        // set the margin, so a reused row never keeps the other state's offset.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivIconLy.getLayoutParams();
        if (gameDto.isSelected()) {
            gameRankNum.setVisibility(View.VISIBLE);
            gameRankNum.setText(String.valueOf(gameDto.getUpdateTime()));
            params.leftMargin = DensityUtils.dpToPx(ivIconLy.getResources(), 46.33f);
        } else {
            gameRankNum.setVisibility(View.GONE);
            params.leftMargin = DensityUtils.dpToPx(ivIconLy.getResources(), 24);
        }
        ivIconLy.setLayoutParams(params);
        if (QgCardConfig.getInstance().isDevMode()) {
            Utils.showQuickGameSymbolIfNeed(mItemRoot, gameDto.getGameInfo());
        }
        Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());
    }

    /**
     * In createView, a value of 2 selects the search-result layout. In bindView, the value picks
     * the description source.
     */
    int showType;

    public HorizontalGameCardItem() {
        this(0);
    }

    public HorizontalGameCardItem(int showType) {
        this.showType = showType;
    }


    @Override
    public View createView(Context context, int position) {
        // With a null parent, the root's own layout_ attributes are not applied, so the container
        // that holds the row decides its size.
        mItemRoot = LayoutInflater.from(context).inflate(showType == 2 ? R.layout.search_result_card_item : R.layout.horizontal_game_card_item, null, true);

        ivIconLy = (FrameLayout) mItemRoot.findViewById(R.id.iv_icon_ly);
        ivIcon = (ImageView) mItemRoot.findViewById(R.id.iv_icon);
        tvName = (TextView) mItemRoot.findViewById(R.id.tv_name);
        tvDesc = (TextView) mItemRoot.findViewById(R.id.tv_desc);
        progressView = (CircleSweepProgressView) mItemRoot.findViewById(R.id.iv_progress);
        gameRankNum = (TextView) mItemRoot.findViewById(R.id.game_card_item_rank_num);
        gamePlay = (QgButton) mItemRoot.findViewById(R.id.game_more_item_btn);
        ivTag = (ImageView) mItemRoot.findViewById(R.id.iv_tag);
        return mItemRoot;
    }

    FrameLayout ivIconLy;
    ImageView ivIcon;
    TextView tvName;
    TextView tvDesc;
    CircleSweepProgressView progressView;
    TextView gameRankNum;
    View gameBg;
    QgButton gamePlay;
    ImageView ivTag;

    /**
     * The icon in the layout must be a QgRoundedImageView, or the cast throws. The radius arrives
     * in dp and is converted to pixels.
     */
    @Override
    public void setImageCorner(int value) {
        ((QgRoundedImageView) ivIcon).setCornerRadius(DensityUtils.dpToPx(ivIcon.getContext().getResources(), value));
    }

    /**
     * Sizes the icon's frame rather than the icon itself, converting the dp arguments to pixels.
     * It only works after createView has set ivIconLy.
     */
    @Override
    public void setImageSize(int width, int height) {
        ViewGroup.LayoutParams lp = ivIconLy.getLayoutParams();
        lp.width = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), width);
        lp.height = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), height);
        ivIconLy.setLayoutParams(lp);
    }
}
