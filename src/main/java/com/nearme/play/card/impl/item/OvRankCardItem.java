/*
 * Shows a vertical list of ranked game rows for one game section. createView builds the empty
 * vertical LinearLayout and keeps the Context, and it must run before bindView. bindView turns
 * each GameResourceDto in the section into an OvRangGameListItem and replaces the layout's
 * children with those rows. Button, icon and row clicks on every row go to the CardCallback stored
 * by the most recent bind. getExposureData reports one exposure entry per game in the section.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.ExposureCardBase;
import app.core.ExposureItem;
import app.core.GameInfo;
import app.core.ResourceDto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.GameSectionDto;

import java.util.ArrayList;
import java.util.List;

public class OvRankCardItem extends ExposureCardBase {
    private static final String TAG = "OvRankCardItem";
    protected CardCallback mCallback;
    private Context mContext;
    private LinearLayout mLinearLayout;


    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(final View itemView, int pos, final ResourceDto resourceDto, CardCallback callback) {
        // Any other DTO type is ignored, so the previous rows and callback stay as they were.
        if (resourceDto instanceof GameSectionDto) {
            GameSectionDto gameSectionDto = (GameSectionDto) resourceDto;
            initView(gameSectionDto);
            // Stored after the rows are built, which works because the click lambdas read
            // mCallback when tapped, not when created; while it is null, clicks do nothing.
            this.mCallback = callback;
        }
    }


    private void addGameListItemList(ViewGroup container, List<OvRangGameListItem> list) {
        if (null == list || list.size() <= 0) {
            return;
        }
        // Existing rows are removed before adding, so rebinding does not stack rows, and null
        // entries are skipped. The added rows get the vertical LinearLayout's default params: full
        // width and wrap-content height.
        container.removeAllViews();
        for (int k = 0; k < list.size(); ++k) {
            OvRangGameListItem item = list.get(k);
            if (null == item) {
                continue;
            }
            container.addView(item.getContent());
        }

    }


    /**
     * The list position becomes the rank index, so the first game (pos 0) gets the first-place
     * image and the fourth (pos 3) shows "4".
     */
    protected OvRangGameListItem createItem(final GameResourceDto gameDto2, int pos) {
        GameInfo gameInfo = gameDto2.getGameInfo();
        // A null online count is treated as 0 before it is formatted.
        long  playerCount = gameInfo.getOnlineCount()  == null?0:gameInfo.getOnlineCount();
        String playerCountText = Utils.getOverseaPlayerCount(playerCount,mContext);
        OvRangGameListItem builder = new OvRangGameListItem.Builder(mContext).setIconUrl(gameInfo.getIconUrl())
                .setTitleText(gameInfo.getName())
                .setSubTitleText(playerCountText)
                .setListIndex(pos)
                .getOvRankGameListItem();
        builder.setButtonPlayGame(v -> {
            if (mCallback != null) {
                // Only the button passes a ClickExtra, carrying the play label text; icon and row
                // clicks pass null.
                CardCallback.ClickExtra btnClickExtra = new CardCallback.ClickExtra();
                btnClickExtra.setText(mContext.getResources().getString(R.string.card_text_play));
                mCallback.onItemClick(v, null, gameDto2, btnClickExtra);
            }
        });
        builder.setIconPlayGame(v -> {
            if (mCallback != null) {
                mCallback.onItemClick(v, null, gameDto2, null);
            }
        });
        builder.setContainerPlayGame(v -> {
            if (mCallback != null) {
                mCallback.onItemClick(v, null, gameDto2, null);
            }
        });
        return builder;
    }


    protected void initView(GameSectionDto gameSectionDto) {
        if (null == gameSectionDto) {
            return;
        }


        List<GameResourceDto> list = gameSectionDto.getGameList();
        // An empty or null list clears the rows here, because addGameListItemList returns early on
        // empty input without clearing.
        if (null == list || list.size() <= 0) {
            mLinearLayout.removeAllViews();
            return;
        }
        List<OvRangGameListItem> itemList = new ArrayList<>();
        for (int k = 0; k < list.size(); ++k) {
            itemList.add(this.createItem(list.get(k), k));
        }
        addGameListItemList(mLinearLayout, itemList);

    }


    @Override
    public List<ExposureItem> getExposureData(CardDto cardDto, int itemIndex, int itemCount, int exposureType) {
        List<ExposureItem> result = new ArrayList<>();

        // Assumes the item at itemIndex is a GameSectionDto; any other type throws
        // ClassCastException. Entry index i matches the rank position that initView uses for the
        // same game.
        GameSectionDto cardItemDto = (GameSectionDto) cardDto.getItems().get(itemIndex);
        List<GameResourceDto> itemDtoList = cardItemDto.getGameList();
        for (int i = 0; i < itemDtoList.size(); i++) {
            result.add(new ExposureItem(i, itemDtoList.get(i)));
        }
        return result;
    }

    public View getRootView() {
        return mItemRoot;
    }

    @Override
    public View createView(Context context, int type) {
        QGLog.debug(TAG, "OvRankCardItem createView");
        mContext = context;
        // The layout is built in code and kept as mItemRoot; bindView fills it later, so binding
        // before this call has no layout to fill.
        mLinearLayout = new LinearLayout(mContext);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(params);

        mItemRoot = mLinearLayout;
        return mItemRoot;
    }
}
