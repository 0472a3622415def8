/*
 * Shows one recently played game as an icon, name and tag over a rounded background. createView
 * inflates the layout, stores the child views and paints a shadow view with a CardBackgroundStyle.
 * bindView loads the icon and name from a GameResourceDto. It sets click and long-click listeners
 * that pass the data and the progress view to the CardCallback. It does nothing for any other data
 * type.
 */
package com.nearme.play.oveasea.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ResourceDto;
import app.core.ViewUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

public class SeaRecentPlayCardItem extends ExposureCardBase {

    private ImageView mImageView;
    TextView mName;
    CircleSweepProgressView progressView;
    private FrameLayout ivIconLy;
    ImageView ivTag;

    @Override
    public void bindView(View iconView, int position, ResourceDto data, CardCallback callback) {
        // Data other than GameResourceDto leaves every view as it was.
        if (data instanceof GameResourceDto) {
            final GameResourceDto gameDto = (GameResourceDto) data;
            final int mDefColor = Color.argb(13, 0, 0, 0);
            ColorDrawable defColor = new ColorDrawable(mDefColor);
            ImageLoaderUtils.loadDrawableInto(mImageView, gameDto.getGameInfo().getIconUrl(),
                    defColor);
            // The name is set as it comes, with no empty check, unlike in the horizontal item.
            mName.setText(gameDto.getGameInfo().getName());

            // One ClickExtra is made per bind and kept by the click listener, so every click on
            // this binding hands the callback the same object.
            CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();

            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onGameClick(v, progressView, gameDto, clickExtra);
                    }
                }
            });

            iconView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onGameLongClick(v, gameDto);
                    }
                    // Returning false leaves the long press unhandled, so a normal click may still
                    // follow.
                    return false;
                }
            });
            if (QgCardConfig.getInstance().isDevMode()) {
                // Here the dev-mode symbol goes on iconView, the view passed in, not on mItemRoot.
                Utils.showQuickGameSymbolIfNeed(iconView, gameDto.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());
        }
    }

    @Override
    public View createView(Context context, int viewType) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.oversea_recent_play_card_item, null, true);
        ivIconLy = mItemRoot.findViewById(R.id.iv_icon_ly);
        mImageView = mItemRoot.findViewById(R.id.iv_icon);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        mName = mItemRoot.findViewById(R.id.game_name);

        ImageView shadow = mItemRoot.findViewById(R.id.shadow);
        // The shadow size is 4 dp and the corner radius 16 dp, both in pixels; at density 3.0 they
        // become 12 px and 48 px.
        int offSetR = DensityUtils.dip2px(context.getResources(),
                4f);
        // #00000000 is fully transparent, so the shadow adds no visible colour and the rounded
        // background shows alone.
        int shadowColor = Color.parseColor("#00000000");
        float radiusOff = DensityUtils.dip2px(context.getResources(), 16f);
        CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
        builder.setCornerRadius((int) radiusOff);
        builder.setShadowColor(shadowColor);
        // The background colour comes from the card_bg_color resource, so it follows resource
        // qualifiers such as night mode.
        builder.setBgColor(context.getResources().getColor(R.color.card_bg_color));
        builder.setShadowSize(offSetR);
        // Zero offsets keep the shadow centred under the background, not shifted to one side.
        builder.setOffsetX(0);
        builder.setOffsetY(0);
        CardBackgroundStyle mCardBgStyle = builder.build();
        // The layer type is set before the background is applied, and it affects only this shadow
        // view.
        shadow.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.setBackground(shadow, mCardBgStyle);
        return mItemRoot;
    }

}
