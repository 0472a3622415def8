/*
 * Fills a three-slot ranking column from one page of games. Each slot shows a rank number, icon,
 * title and subtitle, and it is hidden when the page has fewer games. The page-size value picks
 * the subtitle kind. A tap on a slot or on its button reaches the card callback with the game
 * wrapped in a new GameResourceDto. createView only inflates the column, and bindView looks up
 * each slot's children by id on every bind.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.GameInfo;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.PagedGameListDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;

import java.util.List;

public class MultiRankCardItem extends ExposureCardBase {
    @Override
    public void bindView(View itemView, int position, ResourceDto resourceDto, CardCallback callback) {
        // There is no type check before the cast, so the data must be a PagedGameListDto. The
        // itemView must be a LinearLayout with at least three children.
        PagedGameListDto pageGameList = (PagedGameListDto) resourceDto;
        LinearLayout mMultiRankGameView = (LinearLayout) itemView;
        List<GameResourceDto> items = pageGameList.getItems();

        for (int i = 0; i < 3; i++) {
            View childView = mMultiRankGameView.getChildAt(i);

            // Slots past the end of the list become INVISIBLE rather than GONE, so they keep their
            // space. With two items, slot 2 is hidden while slots 0 and 1 are bound.
            if (i > items.size()-1){
                childView.setVisibility(View.INVISIBLE);
            }else {
                childView.setVisibility(View.VISIBLE);
                final GameInfo gameInfo = items.get(i).getGameInfo();
                TextView mRankNum = (TextView) childView.findViewById(R.id.rank_num);
                ImageView mGameIcon = (ImageView) childView.findViewById(R.id.game_icon);
                TextView mGameTitle = (TextView) childView.findViewById(R.id.game_title);
                TextView mSubTitle = (TextView) childView.findViewById(R.id.game_subtitle);
                Button mGameBtn = (Button) childView.findViewById(R.id.game_btn);
                CircleSweepProgressView mProgressView = (CircleSweepProgressView) childView.findViewById(R.id.iv_progress);
                ColorDrawable holdDrawable = new ColorDrawable(0x0d000000);
                ImageLoaderUtils.loadDrawableInto(mGameIcon, gameInfo.getIconUrl(), holdDrawable);

                // The rank is the page number plus the slot index, so a page number of 4 gives
                // ranks 4, 5 and 6.
                mRankNum.setText(String.valueOf(pageGameList.getPageNum() + i));
                mGameTitle.setText(gameInfo.getName());

                // A page size of 0 shows the first tag name. A page size of 1 shows the formatted
                // player count, with null read as 0. Any other value leaves the subtitle as it
                // was.
                switch (pageGameList.getPageSize()){
                    case 0:
                        if (gameInfo.getTagList() != null && gameInfo.getTagList().size() > 0){
                            mSubTitle.setText(gameInfo.getTagList().get(0).name);
                        }
                        break;
                    case 1:
                        long value = gameInfo.getPlayerNum() == null ? 0 : gameInfo.getPlayerNum().longValue();
                        String timeSplit = Utils.getPlayerCount(value);
                        mSubTitle.setText(timeSplit);
                        break;
                }

                // The GameInfo is wrapped in a new GameResourceDto so the callback gets the same type as
                // other game items. No click extra is passed.
                final GameResourceDto gameDto = new GameResourceDto();
                gameDto.setGameInfo(gameInfo);

                childView.setOnClickListener((view)-> {
                    if (callback != null) {
                        callback.onItemClick(view, mProgressView, gameDto, null);
                    }
                });

                // The button sends the same call as the whole slot, so both behave the same.
                mGameBtn.setOnClickListener((view)-> {
                    if (callback != null) {
                        callback.onItemClick(view, mProgressView, gameDto, null);
                    }
                });
            }
        }
    }

    @Override
    public View createView(Context context, int position) {
        // The temporary LinearLayout parent lets the root's layout_ attributes be read. Because
        // attachToRoot is false, the root is not attached and can be returned.
        return LayoutInflater.from(context).inflate(R.layout.card_multi_rank_game,
                new LinearLayout(context),
                false);
    }
}
