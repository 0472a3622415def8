/*
 * Fills a wide image-and-text recommendation cell from either a game resource or a banner.
 * createView inflates the layout and caches its views, which bindView and setImageSize then use,
 * so it must run first. Both bind paths load the main picture into ivIcon with a colour drawable
 * handed to the loader. They attach tap and long-press handlers to that picture only and set the
 * name and description. The game path builds the description from the player count, while the
 * banner path uses its own text and can also load a small game icon.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

/**
 * 宽图文推荐卡片
 */
public class RectImageTxtCardItem extends ExposureCardBase {
    ImageView ivIcon;
    FrameLayout ivIconLy;
    ImageView gameIcon;
    TextView tvName;
    TextView tvDesc;
    CircleSweepProgressView progressView;
    ImageView ivTag;

    /**
     * Binds either a GameResourceDto or a BannerDto; any other type leaves the views as the last bind set
     * them.
     */
    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback callback) {
        if (cardDto instanceof GameResourceDto) {
            GameResourceDto item = (GameResourceDto) cardDto;
            // The same colour drawable is passed to the loader along with the picture URL.
            ColorDrawable drawable = new ColorDrawable(218103808);
            ImageLoaderUtils.loadDrawableInto(ivIcon, item.getGameInfo().getIconUrl(), drawable);
            CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            // Only the picture reacts to taps, since no listener is set on the rest of the cell
            // here; the tap passes progressView to the callback along with the item.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(v, progressView, item, gameClickExtra);
                    }
                }
            });
            ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onItemLongClick(v, item);
                    }
                    // Returning false leaves the long press unconsumed, so a click can still
                    // follow it.
                    return false;
                }
            });
            tvName.setText(item.getGameInfo().getName());
            // A null player count is formatted as 0.
            String num = Utils.getPlayerCount(item.getGameInfo().getPlayerCount()==null ? 0 : item.getGameInfo().getPlayerCount());
            // The description is written only when the game has a non-empty name; otherwise tvDesc
            // keeps the text it had from before.
            if(!TextUtils.isEmpty(item.getGameInfo().getName())) {
                tvDesc.setText(num);
            }

            if (QgCardConfig.getInstance().isDevMode()) {
                // Unlike the click handlers, the dev-mode symbol check works on the whole cell
                // root.
                Utils.showQuickGameSymbolIfNeed(mItemRoot, item.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag,item.getGameInfo());
        } else if (cardDto instanceof BannerDto) {
            BannerDto item = (BannerDto) cardDto;
            ColorDrawable drawable = new ColorDrawable(218103808);
            ImageLoaderUtils.loadDrawableInto(ivIcon, item.getPicUrl(), drawable);
            CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(v, progressView, item, gameClickExtra);
                    }
                }
            });
            ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onItemLongClick(v,item);
                    }
                    return false;
                }
            });
            tvName.setText(item.getGameName());
            tvDesc.setText(item.getDesc());
            // This local shadows the gameIcon field, which is why the load below writes to
            // this.gameIcon.
            String gameIcon=item.getGameIcon();
            // A null or empty icon URL skips the load, so the small icon keeps whatever it showed
            // before.
            if(!TextUtils.isEmpty(gameIcon)) {
                ImageLoaderUtils.loadDrawableInto(this.gameIcon, gameIcon, drawable);
            }
        }
    }

    @Override
    public View createView(Context context, int viewType) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.rect_image_txt_card_item, null, true);
        ivIconLy = (FrameLayout) mItemRoot.findViewById(R.id.iv_icon_ly);
        ivIcon = (ImageView) mItemRoot.findViewById(R.id.iv_icon);
        tvName = (TextView) mItemRoot.findViewById(R.id.tv_name);
        tvDesc = (TextView) mItemRoot.findViewById(R.id.tv_desc);
        progressView = (CircleSweepProgressView) mItemRoot.findViewById(R.id.iv_progress);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        gameIcon=mItemRoot.findViewById(R.id.game_icon);
        return mItemRoot;
    }

    @Override
    public void setImageSize(int width, int height) {
        // Sizes arrive in dp, and the frame around the picture is resized rather than the
        // ImageView itself.
        ViewGroup.LayoutParams layoutParams = ivIconLy.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), width);
        layoutParams.height = DensityUtils.dpToPx(ivIconLy.getContext().getResources(), height);
        ivIconLy.setLayoutParams(layoutParams);
    }
}
