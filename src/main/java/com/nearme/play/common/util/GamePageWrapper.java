/*
 * Merges the games of every RankElement on a page into one list and builds two cards with fixed
 * ids, indexes and titles from it. The cards are placed before the page's existing elements. The
 * page is changed in place through setElements.
 */
package com.nearme.play.common.util;

import app.core.GameCardElement;
import app.core.GameInfo;
import app.core.PageElement;
import app.core.PageEntity;
import app.core.RankElement;

import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class GamePageWrapper {

    public static final void addTopicCards(PageEntity pageEntity) {
        QGLog.debug("wrapGamePage", "1aaaaaaaaaaaaaaaaaaaa");
        // A null page, or one with no elements, is left unchanged
        if (pageEntity == null){
            return;
        }

        if (pageEntity.getElements() == null){
            return;
        }
        // Games are collected in element order and duplicates are kept. A page with no RankElement
        // still gets both cards, each with an empty list.
        List<GameInfo> tags = new ArrayList<>();
        for (PageElement element : pageEntity.getElements()) {
            if (element instanceof RankElement) {
                tags.addAll(((RankElement) element).getGames());
            }
        }
        QGLog.debug("wrapGamePage", tags.toString());
        GameCardElement gameCardElement1 = new GameCardElement();
        gameCardElement1.setCardId(1);
        gameCardElement1.setGames(tags);
        gameCardElement1.setCardIndex(1);
        gameCardElement1.setEnabled(true);
        gameCardElement1.setTitle("专题卡片1");
        gameCardElement1.setDescription("专题卡片描述1111111111");

        GameCardElement gameCardElement2 = new GameCardElement();
        gameCardElement2.setCardId(2);
        // Both cards hold the same list instance, so changing one card's games changes the
        // other's.
        gameCardElement2.setGames(tags);
        gameCardElement2.setCardIndex(2);
        gameCardElement2.setEnabled(true);
        gameCardElement2.setTitle("专题卡片2");
        gameCardElement2.setDescription("专题卡片描22222222222");

        List<PageElement> gameCards = new ArrayList<>();
        gameCards.add(gameCardElement1);
        gameCards.add(gameCardElement2);
        // The new list puts the two cards at positions 0 and 1, with the original elements after
        // them in their original order.
        gameCards.addAll(pageEntity.getElements());
        pageEntity.setElements(gameCards);
    }
}
