/*
 * Renders one ranked game tile, with the rank read from the item's update-time field. It shows a
 * crown and a smaller top margin for first place, a background tinted from the icon or a default
 * color, a name, a description and a masked icon. createView inflates the layout and finds the
 * child views. bindView must run after it; it fills them from a GameResourceDto and wires icon
 * clicks and long clicks to the callback. Background color loading completes later and is checked
 * against a tag on the background view, so a reused tile ignores colors from an earlier bind.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.CardGameTag;
import app.core.ImageLoadingListener;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.card.impl.view.ProgressGameIcon;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;

public class RankGameCardItem extends ExposureCardBase {
    RelativeLayout mBgLayout;

    /**
     * 图标
     */
    ProgressGameIcon mProgressGameIcon;

    /**
     * 游戏名称
     */
    TextView tvName;

    /**
     * 游戏描述
     */
    TextView tvDesc;

    /**
     * Shows the rank number written on each bind.
     */
    TextView rankNumTextView;

    /**
     * Visible only for rank 1; ranks 2 and 3 make it invisible, so it still takes up space.
     */
    ImageView crownIcon;

    ImageView ivTag;

    @Override
    public void bindView(final View itemView, int pos, ResourceDto resourceDto, final CardCallback callback) {
        // Input of any other type leaves every view as the previous bind set it.
        if (resourceDto instanceof GameResourceDto) {
            final GameResourceDto item = (GameResourceDto) resourceDto;
            // One ClickExtra is created per bind and shared by every icon click; nothing is set on
            // it here.
            final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();

            mProgressGameIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(v, mProgressGameIcon.getProgressView(), item, gameClickExtra);
                    }
                }
            });
            mProgressGameIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onItemLongClick(v, item);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBgLayout.getLayoutParams();
            // The rank comes from getUpdateTime, truncated to an int.
            int rankNum = (int) item.getUpdateTime();
            rankNumTextView.setText(String.valueOf(rankNum));
            // Rank 1 gets a 26 dp top margin and a visible crown; ranks 2 and 3 get 42 dp and an
            // invisible crown. Any other rank changes neither, so a reused view keeps whatever the
            // previous bind set.
            switch (rankNum) {
                case 1:
                    layoutParams.topMargin = DensityUtils.dpToPx(mBgLayout.getResources(), 26);
                    crownIcon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    layoutParams.topMargin = DensityUtils.dpToPx(mBgLayout.getResources(), 42);
                    crownIcon.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    layoutParams.topMargin = DensityUtils.dpToPx(mBgLayout.getResources(), 42);
                    crownIcon.setVisibility(View.INVISIBLE);
                    break;
            }
            mBgLayout.setLayoutParams(layoutParams);

            // The package name is the tag, and bindTag holds that exact object so the callback can
            // compare by reference.
            mBgLayout.setTag(item.getGameInfo().getPackageName());
            final Object bindTag = mBgLayout.getTag();

            boolean rankAutoColorSwitch = QgCardConfig.getInstance().getRankAutoColorSwitch();
            // Reset on every bind so the cast to GradientDrawable below holds and tinting starts
            // from the resource's drawable.
            mBgLayout.setBackgroundResource(R.drawable.category_game_hori_card_bg_shape);
            if (rankAutoColorSwitch) {
                if (mBgLayout != null) {
                    String iconUrl = item.getGameInfo().getIconUrl();
                    // The colour arrives in a later callback, dropped once the view is bound again.
                    // rankNum is captured per bind, so the fallback uses the rank this bind saw.
                    ImageLoaderUtils.loadColorOrCategory(mItemRoot.getContext(), iconUrl, item.getIconUrl(),
                            color -> {
                                if (mBgLayout.getTag() != bindTag) {
                                    return;
                                }
                                // fall back to a rank-specific color when the default color comes back
                                if (color == -14037853) {
                                    // For ranks outside 1 to 3 this switch leaves the returned
                                    // color unchanged.
                                    switch (rankNum) {
                                        case 1:
                                            color = -34022;
                                            break;
                                        case 2:
                                            color = -24550;
                                            break;
                                        case 3:
                                            color = -13541;
                                            break;
                                    }
                                }
                                // mutate gives this view its own drawable state, so setting the
                                // color does not change other views that use the same resource.
                                GradientDrawable gradientDrawable = (GradientDrawable) mBgLayout.getBackground().mutate();
                                gradientDrawable.setColor(color);
                                mBgLayout.setBackgroundDrawable(gradientDrawable);
                                mBgLayout.invalidate();
                            });
                }
            } else {
                GradientDrawable gradientDrawable = (GradientDrawable) mBgLayout.getBackground().mutate();
                gradientDrawable.setColor(mBgLayout.getContext().getResources().getColor(R.color.card_rank_default_color));
                mBgLayout.setBackgroundDrawable(gradientDrawable);
                mBgLayout.invalidate();
            }

            tvName.setText(item.getGameInfo().getName());
            // Without tags, the description is the formatted player count, with null treated as 0.
            // With tags, their texts are joined with no separator, so "A" and "B" give "AB". Every
            // tag must be a CardGameTag or the cast throws.
            if (item.getGameInfo().getTags() == null || item.getGameInfo().getTags().size() == 0) {
                long playerCount = (item.getGameInfo().getPlayerCount() == null ? 0 : item.getGameInfo().getPlayerCount());
                String playerCountText = Utils.getPlayerCount(playerCount);
                tvDesc.setText(playerCountText);
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < item.getGameInfo().getTags().size(); i++) {
                    builder.append(((CardGameTag) item.getGameInfo().getTags().get(i)).text);
                }
                tvDesc.setText(builder.toString());
            }

            ImageLoaderUtils.loadImageWithCallback(mProgressGameIcon.getIcon(), item.getGameInfo().getIconUrl(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String uri) {

                }

                @Override
                public boolean onLoadingFailed(String uri, Exception e) {
                    // Failure sets no fallback image here.
                    return false;
                }

                @Override
                public boolean onLoadingComplete(String uri, Bitmap bitmap) {
                    // The mask is decoded from resources on every completed load. A null bitmap
                    // leaves the icon untouched; otherwise the bitmap is shaped by the mask at 80
                    // dp (20 × 4) and set on the icon view.
                    Bitmap sourceBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.category_hori_game_icon_mask);
                    if (null != bitmap) {
                        Bitmap targetBitmap = Utils.generateShapeImage(bitmap, sourceBitmap,
                                Utils.dpToPx(itemView.getContext(), 20 * 4));
                        mProgressGameIcon.getIcon().setImageBitmap(targetBitmap);
                    }
                    return true;
                }
            });
            // The quick-game symbol check on the root view runs only in dev mode.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(RankGameCardItem.this.mItemRoot, item.getGameInfo());

            }
            // Runs on every bind regardless of mode and sets the tag image from the game info.
            Utils.setGameDisplayType(ivTag, item.getGameInfo());
        }

    }

    @Override
    public View createView(Context context, int type) {
        // Passing true with a null root attaches nothing; the inflated view is returned unchanged
        // and kept as mItemRoot.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.rank_game_card_item_2, null, true);
        mBgLayout = (RelativeLayout) mItemRoot.findViewById(R.id.card_bg_layout);
        mProgressGameIcon = (ProgressGameIcon) mItemRoot.findViewById(R.id.game_icon_ly);
        tvName = (TextView) mItemRoot.findViewById(R.id.tv_name);
        tvDesc = (TextView) mItemRoot.findViewById(R.id.tv_desc);
        rankNumTextView = (TextView) mItemRoot.findViewById(R.id.rank_num);
        crownIcon = (ImageView) mItemRoot.findViewById(R.id.rank_crown);
        ivTag = (ImageView) mItemRoot.findViewById(R.id.iv_tag);
        return mItemRoot;
    }
}
