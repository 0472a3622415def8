/*
 * Binds one recently played game into a card cell: createView inflates the layout and caches its
 * child views in fields, and bindView later fills them from a GameResourceDto, so createView must
 * run before bindView or setImageSize. The game icon loads asynchronously and, once it arrives, is
 * clipped to a mask shape before it is shown. Taps and long presses go to the supplied
 * CardCallback along with the icon's progress view. A separate helper builds a rounded gradient
 * background for mBgImg from a category colour, with a stronger alpha in night mode.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ImageLoadingListener;
import app.core.ResourceDto;

import android.content.Context;
import android.content.res.Configuration;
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

public class RecentPlayCardItem extends ExposureCardBase {
    ImageView mBgImg;
    TextView mName;
    ImageView ivTag;
    ImageView ivRb;
    private ProgressGameIcon mProgressGameIcon;

    public RecentPlayCardItem() {
    }

    /**
     * 判断当前主题颜色模式
     */
    private boolean isNightMode(Context context) {
        // Only the night bits of uiMode are compared, so other mode flags such as the UI type do
        // not change the result.
        final int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Configuration.UI_MODE_NIGHT_YES == flag;
    }

    private void loadculateCategoryColor(ImageView areaView, String categroy) {
        ImageLoaderUtils.loadColorOrCategory(areaView.getContext(), categroy, "", color -> {
            if (isNightMode(areaView.getContext())) {
                // The top stop keeps the colour's RGB with alpha capped at 0x67, and the bottom
                // stop drops alpha to zero; for example, colour 0xFF3366CC gives 0x673366CC fading
                // to 0x003366CC.
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{0x67ffffff & color, 0xffffff & color});//只是运行时更改颜色透明度
                gradientDrawable.setCornerRadius(DensityUtils.dpToPx(areaView.getContext().getResources(), 12));
                mBgImg.setBackgroundDrawable(gradientDrawable);
                mBgImg.invalidate();
            } else {
                // Day mode uses a fainter top alpha of 0x26, so 0xFF3366CC gives 0x263366CC fading
                // to fully transparent.
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{0x26ffffff & color, 0xffffff & color});//只是运行时更改颜色透明度
                gradientDrawable.setCornerRadius(DensityUtils.dpToPx(areaView.getContext().getResources(), 12));
                mBgImg.setBackgroundDrawable(gradientDrawable);
                mBgImg.invalidate();
            }
        });
    }


    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback callback) {
        if (cardDto instanceof GameResourceDto) {
            GameResourceDto item = (GameResourceDto) cardDto;
            ImageLoaderUtils.loadImageWithCallback(mProgressGameIcon.getIcon(), item.getGameInfo().getIconUrl(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri) {

                }

                @Override
                public boolean onLoadingFailed(String imageUri, Exception e) {
                    return false;
                }

                @Override
                public boolean onLoadingComplete(String imageUri, Bitmap bitmap) {
                    // Software rendering is set on the icon before the masked bitmap goes in, and
                    // the mask is decoded from resources again on each completed load.
                    mProgressGameIcon.getIcon().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    Bitmap bmpMask = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.recent_play_icon_mask);
                    Bitmap shapeBitmap = null;
                    if (bitmap != null) {
                        // A null bitmap leaves the icon as it was; otherwise the image is shaped
                        // by the mask at a size of 62dp converted to pixels.
                        shapeBitmap = Utils.generateShapeImage(bitmap, bmpMask, Utils.dpToPx(itemView.getContext(), 62));
                        mProgressGameIcon.getIcon().setImageBitmap(shapeBitmap);
                    }
                    return true;
                }
            });
            mName.setText(item.getGameInfo().getName());

            CardCallback.ClickExtra gameClickExtra = new CardCallback.ClickExtra();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {

                        callback.onItemClick(v, mProgressGameIcon.getProgressView(), item, gameClickExtra);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.onItemLongClick(v,item);
                    }
                    // Returning false leaves the long press unconsumed, so Android also delivers
                    // the click when the finger lifts.
                    return false;
                }
            });

            // Only the exact string "0" hides the badge; null or any other value shows it.
            if ("0".equals(item.getGameInfo().getRbFlag())){
                ivRb.setVisibility(View.GONE);
            }else {
                ivRb.setVisibility(View.VISIBLE);
            }
            // The quick-game symbol is only considered in dev mode, while the display-type tag is
            // set on every bind.
            if (QgCardConfig.getInstance().isDevMode()) {
                Utils.showQuickGameSymbolIfNeed(itemView, item.getGameInfo());
            }
            Utils.setGameDisplayType(ivTag,item.getGameInfo());

        }
    }

    @Override
    public View createView(Context context, int viewType) {
        // With a null parent the attach flag has no effect and the layout's root params are not
        // inflated; the result is kept in the inherited mItemRoot.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.recent_play_card_item, null, true);
        mProgressGameIcon = (ProgressGameIcon) mItemRoot.findViewById(R.id.game_icon_ly);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        ivRb = mItemRoot.findViewById(R.id.rb_icon);
        mBgImg = mItemRoot.findViewById(R.id.bg);
        mName = mItemRoot.findViewById(R.id.game_name);
        return mItemRoot;
    }

    @Override
    public void setImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mProgressGameIcon.getLayoutParams();
        // Width and height arrive in dp and are converted to pixels for the icon container.
        layoutParams.width = DensityUtils.dpToPx(mProgressGameIcon.getContext().getResources(), width);
        layoutParams.height = DensityUtils.dpToPx(mProgressGameIcon.getContext().getResources(), height);
        mProgressGameIcon.setLayoutParams(layoutParams);
    }

    @Override
    public void setImageCorner(int cornerRadius) {

    }
}
