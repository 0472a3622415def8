package app.core;

import android.view.View;

import com.nearme.play.model.data.GameResourceDto;

import java.util.Map;

/**
 * What a card list hears from its cards: a click on a card's header or button, a click on one of
 * its items, an item's stat or exposure event, a click on a child view, and long clicks.
 *
 * The cards and the pages call these events by several names. Each kind forms one chain of
 * default methods: a name passes the event on to the next name of its kind, and the last one
 * drops it. A page overrides the name it handles and gets the event whichever name a card used
 * above it.
 */
public interface CardCallback {

    /**
     * What was clicked inside an item (e.g. "game_arena", "type_button_play" or a button's text),
     * for the click stats.
     */
    class ClickExtra {
        private String buttonContent;

        public String getButtonContent() {
            return buttonContent;
        }

        public void setClickType(String clickType) {
            this.buttonContent = clickType;
        }

        public void setCardType(String cardType) {
            this.buttonContent = cardType;
        }

        public void setText(String text) {
            this.buttonContent = text;
        }

        public void setButtonText(String buttonText) {
            this.buttonContent = buttonText;
        }
    }

    // A card's header action, "more" button or another button of the card itself.

    default void onHeaderActionClick(View view, String action, CardDto card) {
        onClick(view, action, card);
    }

    default void onClick(View view, String action, CardDto card) {
        onCardClick(view, action, card);
    }

    default void onCardClick(View view, String action, CardDto card) {
        onMoreClick(view, action, card);
    }

    default void onMoreClick(View view, String action, CardDto card) {
        onCardTitleClick(view, action, card);
    }

    default void onCardTitleClick(View view, String action, CardDto card) {
    }

    // A click on an item of a card; clickView is the view that shows the item's progress, if any.

    default void onGameClick(View view, View clickView, GameResourceDto game, ClickExtra extra) {
        onItemClick(view, clickView, game, extra);
    }

    default void onItemClick(View view, View clickView, ResourceDto item, ClickExtra extra) {
        onCardItemClick(view, clickView, item, extra);
    }

    default void onCardItemClick(View view, View clickView, ResourceDto item, ClickExtra extra) {
        onCardEvent(view, clickView, item, extra);
    }

    default void onCardEvent(View view, View clickView, ResourceDto item, ClickExtra extra) {
    }

    // A stat event of an item: its exposure at a position, or a video event code.

    default void onVideoEvent(int event, ResourceDto item, Map<String, String> params) {
        onItemExpose(event, item, params);
    }

    default void onItemExpose(int position, ResourceDto item, Map<String, String> params) {
        onCardItemExpose(position, item, params);
    }

    default void onCardItemExpose(int position, ResourceDto item, Map<String, String> params) {
        onCardStat(position, item, params);
    }

    default void onCardStat(int position, ResourceDto item, Map<String, String> params) {
    }

    // A click on a child view of an item, with the data the view stands for.

    default void onItemChildClick(View view, Object data) {
        onCardChildClick(view, data);
    }

    default void onCardChildClick(View view, Object data) {
        onViewClick(view, data);
    }

    default void onViewClick(View view, Object data) {
        onViewAction(view, data);
    }

    default void onViewAction(View view, Object data) {
    }

    // Long clicks.

    default void onGameLongClick(View view, GameResourceDto game) {
        onItemLongClick(view, game);
    }

    default void onItemLongClick(View view, ResourceDto item) {
    }

    default void onCardLongClick(View view, CardDto card) {
    }
}
