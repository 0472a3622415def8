/*
 * Shows a card of four banner tiles, each with a background image, a title and a subtitle, and
 * reports which tiles are visible for exposure tracking. createView inflates the layout and wraps
 * the four child roots in CombinedCardChildItem holders, which it stores in mItems in order.
 * bindView then pairs the holder at each index with the banner at the same index of a
 * PreLoginCallBackListDto. getExposureData uses the same index pairing. createView must run before
 * either of them, because both loop over mItems.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.ResourceDto;
import app.core.ExposureCardBase;
import app.core.ExposureItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.ExposureUtil;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.PreLoginCallBackListDto;

import java.util.ArrayList;
import java.util.List;

public class CombinedCardItem extends ExposureCardBase {

    /**
     * Holds the child tiles in the order item_1 to item_4. A tile's index here is also its index
     * into the bound banner list.
     */
    List<CombinedCardChildItem> mItems = new ArrayList<>();

    /**
     * Holds the views of one tile so that a banner can be bound into them without looking the
     * views up again.
     */
    class CombinedCardChildItem {
        ViewGroup mRoot;
        ImageView mBgImg;
        TextView mName;
        TextView mPlayingNum;

        public CombinedCardChildItem(ViewGroup root) {
            mRoot = root;
            mBgImg = root.findViewById(R.id.bg);
            mName = root.findViewById(R.id.game_name);
            mPlayingNum = root.findViewById(R.id.playing_num);
        }

        /**
         * Loads the picture over a transparent placeholder and sets the title. The subtitle
         * appears only when actionType is 3: it shows the game tag if that is non-empty, else the
         * online count formatted by Utils.getPlayerCount. Any other type sets empty text, so a
         * rebound tile drops its earlier subtitle. With a null callback a click does nothing.
         */
        public void bindView(BannerDto bannerDto, CardCallback callback) {
            ImageLoaderUtils.loadDrawableInto(mBgImg, bannerDto.getPicUrl(), new ColorDrawable(Color.TRANSPARENT));
            mName.setText(bannerDto.getTitle());

            if (bannerDto.getActionType() == 3) {
                String desc;
                if (!TextUtils.isEmpty(bannerDto.getGameTag())) {
                    mPlayingNum.setText(bannerDto.getGameTag());
                } else {
                    desc = Utils.getPlayerCount(bannerDto.getOnlineCount());
                    mPlayingNum.setText(desc);
                }
            } else {
                mPlayingNum.setText("");
            }

            mRoot.setOnClickListener(view -> {
                if (callback != null) callback.onItemClick(view, null, bannerDto, null);
            });
        }

    }

    @Override
    public void bindView(View view, int position, ResourceDto item, CardCallback callback) {
        if (item instanceof PreLoginCallBackListDto) {
            List<BannerDto> bannerDtos = ((PreLoginCallBackListDto) item).getItems();

            for (int i = 0; i < mItems.size(); i++) {
                // index is an effectively final copy of i, so the anonymous listeners below can
                // capture it.
                int index = i;
                mItems.get(i).bindView(bannerDtos.get(i), callback);
                // This listener replaces the one the child bindView set just above, and both
                // report the same banner.
                mItems.get(i).mRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            callback.onItemClick(view, null, bannerDtos.get(index), null);
                        }
                    }
                });

                mItems.get(i).mRoot.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (callback != null) {
                            callback.onItemLongClick(view, bannerDtos.get(index));
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });

            }
        }
    }

    @Override
    public View createView(Context context, int position) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.combined_card_item, null, true);
        mItems.add(new CombinedCardChildItem(mItemRoot.findViewById(R.id.item_1)));
        mItems.add(new CombinedCardChildItem(mItemRoot.findViewById(R.id.item_2)));
        mItems.add(new CombinedCardChildItem(mItemRoot.findViewById(R.id.item_3)));
        mItems.add(new CombinedCardChildItem(mItemRoot.findViewById(R.id.item_4)));
        return mItemRoot;
    }

    @Override
    public List<ExposureItem> getExposureData(CardDto cardGroupDto, int position, int firstVisibleItem, int lastVisibleItem) {
        List<ExposureItem> list = new ArrayList<>();
        // When both bounds are -1, the base-class result is used instead of checking each tile.
        if (firstVisibleItem == -1 && lastVisibleItem == -1) {
            return super.getExposureData(cardGroupDto, position, firstVisibleItem, lastVisibleItem);
        }
        List<BannerDto> bannerDtos;
        // Assumes the item at position is a PreLoginCallBackListDto; any other type throws
        // ClassCastException.
        bannerDtos = ((PreLoginCallBackListDto) cardGroupDto.getItems().get(position)).getItems();
        for (int index = 0; index < mItems.size(); index++) {
            // Only a tile that ExposureUtil reports visible within the bounds gets an
            // ExposureItem, keyed by the tile's index. For example, if tiles 0 and 1 are visible,
            // the list gets items for banners 0 and 1.
            if (ExposureUtil.isChildItemVisible(mItems.get(index).mRoot, firstVisibleItem, lastVisibleItem)) {
                QGLog.debug("CardPartExposure", "cardCode= " + cardGroupDto.getCardCode() + ", res visible, position " + index);
                list.add(new ExposureItem(index, bannerDtos.get(index)));
            }
        }
        QGLog.debug("CardPartExposure", "getExposureData, position " + position + ",list.size() " + list.size());
        return list;
    }
}
