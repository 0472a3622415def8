/*
 * Builds a single-row game entry from a shared list-item component and fills it with a game's
 * icon, its name and an online-player subtitle. createView creates the component, keeps it in a
 * field for bindView and returns its container as the item view, so createView must run first.
 * Both the button and the container forward taps to the callback with the whole item view, the
 * pressed view and the card.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.GameInfo;
import app.core.ResourceDto;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.card.base.component.component.GameListItemHolder;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.model.data.GameResourceDto;

/**
 * @Description 伪单列游戏items
 */
public class SingleHorizontalGameItem extends ExposureCardBase {
    private GameListItemHolder componentGameListItem;

    @Override
    public void bindView(View itemView, int itemPosition, ResourceDto cardDto, CardCallback cardItemClickCallback) {
        if (cardDto instanceof GameResourceDto) {
            GameResourceDto item = (GameResourceDto) cardDto;
            GameInfo gameInfo = item.getGameInfo();
            componentGameListItem.setIconUrl(gameInfo.getIconUrl());
            componentGameListItem.setTitle(gameInfo.getName());
            // The subtitle joins the formatted online count, a space and the localized playing
            // text.
            componentGameListItem.setSubTitle(Utils.getOverseaPlayerCountNoPlay(gameInfo.getOnlineCount()) + " " + itemView.getResources().getString(R.string.card_text_playing));
            componentGameListItem.setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is not null-checked, so this cell needs a non-null callback.
                    cardItemClickCallback.onItemClick(itemView, v, cardDto, null);
                }
            });
            componentGameListItem.getContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cardItemClickCallback.onItemClick(itemView, v, cardDto, null);
                }
            });
        }
    }

    @Override
    public View createView(Context context, int viewType) {
        GameListItemHolder.Builder builder = new GameListItemHolder.Builder(context, 1);
        builder.setAlpha(1);
        componentGameListItem = builder.build();
        componentGameListItem.setContainerPadding(0.0f, 0.0f, 0.0f, 0.0f);
        ViewGroup view = componentGameListItem.getContainer();
        // View.setBackground exists only from API 16, so on older devices the container keeps its
        // default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(view.getResources().getDrawable(R.drawable.single_horizontal_game_selector));
        }
        return view;
    }
}
