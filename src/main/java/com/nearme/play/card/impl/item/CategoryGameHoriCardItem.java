/*
 * Binds a game resource into a horizontal card whose background tint comes from the game's icon
 * and whose icon is cut to a mask shape. createView inflates the layout and stores the child views
 * that bindView and setImageSize later use. mBoundGame records the latest bound game, so a colour
 * callback that arrives after the view was rebound is dropped. Taps on the whole card go to the
 * callback together with the progress view.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ImageLoadingListener;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.card.impl.view.ProgressGameIcon;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

 /**
  * Horizontal game card for a category. It binds only GameResourceDto resources and ignores other types.
  */
 public class CategoryGameHoriCardItem extends ExposureCardBase {
     ProgressGameIcon mProgressGameIcon;
     ViewGroup mBg;
     ImageView mCategoryIcon;
     TextView tvName;
     TextView tvDesc;
     ImageView ivTag;
     CircleSweepProgressView progressView;
     /**
      * The most recently bound game, compared by identity in the colour callback.
      */
     private GameResourceDto mBoundGame;

    @Override
    public void bindView(final View itemView, int position, final ResourceDto resourceDto, final CardCallback callback) {
        if (resourceDto instanceof GameResourceDto) {
            final GameResourceDto gameDto = (GameResourceDto) resourceDto;
            mBoundGame = gameDto;
            // Resetting the background first restores the default shape before the new tint
            // arrives.
            mBg.setBackgroundResource(R.drawable.category_game_hori_card_bg_shape);
            if (mBg!=null){
                ImageLoaderUtils.loadColorOrCategory(mItemRoot.getContext(),gameDto.getGameInfo().getIconUrl(),gameDto.getIconUrl(),color -> {
                    // The view may have been rebound to another game while the colour loaded; the
                    // identity check drops the stale colour.
                    if (mBoundGame != gameDto) return;
                    // mutate() gives this background its own state, so setting the colour does not
                    // tint other drawables loaded from the same resource.
                    GradientDrawable drawable = (GradientDrawable) mBg.getBackground().mutate();
                    drawable.setColor(color);
                    mBg.setBackgroundDrawable(drawable);
                    mBg.invalidate();
                });
            }

            ImageLoaderUtils.loadImageWithCallback(mProgressGameIcon.getIcon(), gameDto.getGameInfo().getIconUrl(), new ImageLoadingListener() {
                @Override
                public boolean onLoadingComplete(String url, Bitmap bitmap) {
                    // The mask is decoded from resources on each completed load and combined with
                    // the loaded bitmap at a size of 92 dp.
                    Bitmap useBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.category_hori_game_icon_mask);
                    // With a null bitmap the icon is left unchanged.
                    if (bitmap != null) {
                        mProgressGameIcon.getIcon().setImageBitmap(Utils.generateShapeImage(bitmap, useBitmap, Utils.dpToPx(itemView.getContext(), 92.0F)));
                    }
                    return true;
                }

                @Override
                public void onLoadingStarted(String url) {

                }

                @Override
                public boolean onLoadingFailed(String url, Exception e) {
                    return false;
                }
            });
            tvName.setText(gameDto.getGameInfo().getName());
            // A null online count is treated as 0 before formatting.
            String playerCount = Utils.getPlayerCount(gameDto.getGameInfo().getOnlineCount() == null?0:gameDto.getGameInfo().getOnlineCount());
            tvDesc.setText(playerCount);

            ImageLoaderUtils.loadPlaceholderColor(mCategoryIcon, gameDto.getDisplayName());

            // The dev-mode marker is shown only when the card config reports dev mode.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(mItemRoot, gameDto.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag, gameDto.getGameInfo());

            // Shared by every tap on this card until the next bind installs new listeners.
            final CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();
            mItemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != callback) {
                        callback.onItemClick(v, progressView, gameDto, gameClickExtra);
                    }
                }
            });

            mItemRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != callback) {
                        callback.onItemLongClick(v, gameDto);
                    }
                    return false;
                }
            });
        }
    }

     @Override
     public View createView(Context context, int viewType) {
         // Inflated without a parent, so the attach flag is ignored and the root becomes
         // mItemRoot.
         mItemRoot = LayoutInflater.from(context).inflate(R.layout.category_game_hori_card_item, null, true);
         mProgressGameIcon = mItemRoot.findViewById(R.id.game_icon_ly);
         tvName = mItemRoot.findViewById(R.id.tv_name);
         tvDesc = mItemRoot.findViewById(R.id.tv_desc);
         ivTag = mItemRoot.findViewById(R.id.iv_tag);
         progressView = mItemRoot.findViewById(R.id.iv_progress);
         mBg = mItemRoot.findViewById(R.id.card_bg);
         mCategoryIcon = mItemRoot.findViewById(R.id.category_icon);
         return mItemRoot;
     }

     /**
      * Resizes the game icon, not the card, and converts the given dp width and height to pixels.
      */
     @Override
     public void setImageSize(int width, int height){
         ViewGroup.LayoutParams layoutParams = mProgressGameIcon.getLayoutParams();
         layoutParams.width = DensityUtils.dpToPx(
                 mProgressGameIcon.getContext().getResources(), width);
         layoutParams.height = DensityUtils.dpToPx(
                 mProgressGameIcon.getContext().getResources(), height);
         mProgressGameIcon.setLayoutParams(layoutParams);
     }

}
