/*
 * Static helpers for SearchRepository: a history callback that answers with an empty list, a guard
 * around the recommendation request, and the callback that turns a suggestion reply into a card
 * list. Suggestion items are single-game cards with pageId 802, which SearchCardListPresenter
 * treats as a search page when reporting clicks.
 */
package com.oplus.play.module.search;

import android.content.Context;
import android.text.TextUtils;

import app.core.ResourceDto;
import app.core.CardDto;
import app.core.CardListResult;
import app.core.GameSuggestItem;
import app.core.GameSearchSuggest;
import app.core.SearchRequester;
import app.core.AppListProvider;

import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameResourceDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public class SearchSuggestHelper {
    public static void returnEmptyHistory(Context context, SearchRepository.HistoryListener listener, Observer observer, AppListProvider provider) {
        // Calls the listener synchronously with a new empty list; with a null listener nothing
        // happens.
        if (listener != null) {
            listener.onHistoryLoaded(new ArrayList<>());
        }
    }

    public static void requestSuggest(String keyword, SearchRepository.SearchResultListener listener, SearchRequester searchLoader) {
        // With no listener, the request is not sent.
        if (listener != null) {
            searchLoader.requestRecommend(keyword, listener);
        }
    }

    public static SearchRequester.ResultCallback<GameSearchSuggest, String> createSuggestListener(SearchRepository.SearchResultListener listener, String traceId, SearchRepository.SessionInfoListener sessionListener) {
        return new SearchRequester.ResultCallback<GameSearchSuggest, String>() {

            @Override
            public void onSuccess(GameSearchSuggest suggest, String traceId) {
                // Session info receives the reply's sids and query before the cards are built.
                if (sessionListener != null) {
                    sessionListener.onSessionInfo(suggest.getSids(), suggest.getQuery());
                }
                CardListResult result = new CardListResult();
                List<CardDto> cards = new ArrayList<>();
                result.setLoaded(true);
                List<GameSuggestItem> games = suggest.getGames();
                // A reply with a null game list still succeeds, with an empty, loaded card list.
                if (games != null) {
                    for (GameSuggestItem game : games) {
                        // Card code 14 with a single item, as for search results.
                        CardDto card = new CardDto(14, buildSuggestCard(game));
                        applyTraceId(card, traceId);
                        cards.add(card);
                    }
                }
                result.setCards(cards);
                if (listener != null) {
                    QGLog.debug("@search_Repository", "searchSuggestListener" + result.toString());
                    listener.onSearchResult(true, result);
                }
            }

            @Override
            public void onError(String message) {
                QGLog.debug("@search_Repository", "searchSuggestListener" + message);
                if (listener != null) {
                    // Errors are reported as isSuccess false with a null result.
                    listener.onSearchResult(false, null);
                }
            }
        };
    }

    private static List<ResourceDto> buildSuggestCard(GameSuggestItem suggestItem) {
        List<ResourceDto> items = new ArrayList<>();
        GameResourceDto game = new GameResourceDto();
        game.setPageId(802L);
        game.setGameInfo(suggestItem.getGameInfo());
        game.setVersionCode(2);
        items.add(game);
        return items;
    }

    private static CardDto applyTraceId(CardDto model, String traceId) {
        // Same rule as SearchRepository.applyTraceId: an empty traceId leaves the card unchanged;
        // otherwise it becomes the jumpUrl and is set on each item.
        if (TextUtils.isEmpty(traceId)) {
            return model;
        }

        model.setJumpUrl(traceId);
        for (ResourceDto item : model.getItems()) {
            item.setTraceId(traceId);
        }
        return model;
    }
}
