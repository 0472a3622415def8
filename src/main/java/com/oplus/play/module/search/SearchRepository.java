/*
 * Process-wide singleton that holds search state and turns server and local data into card lists.
 * loadRecommend registers the page's listener, creates the history and suggestion stores on first
 * use and starts the recommendation requests. Results reach deliverRecommendations, which puts a
 * history card first and a word card last before calling the listener. searchByKeyword and
 * requestSuggestions send queries through one shared SearchRequester and convert replies into
 * single-game cards. Session id, user group, source key, input words and search type are read back
 * by SearchCardListPresenter for click tracing and stats.
 */
package com.oplus.play.module.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.core.AppListProvider;
import app.core.BaseListenerHost;
import app.core.CardDto;
import app.core.ResourceDto;
import app.core.CardListResult;
import app.core.CounterPair;
import app.core.GameCardModel;
import app.core.GameSearchResult;
import app.core.SearchHistoryManager;
import app.core.SearchRequester;
import app.core.SearchStorageManager;

import com.heytap.instant.game.web.proto.card.BaseCardDto;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.cornerMarker.CornerMarkerDto;
import com.nearme.play.common.util.CardListManager;
import com.nearme.play.common.util.ChannelUtils;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.RecordDto;
import com.nearme.play.model.data.SearchHistoryData;
import com.nearme.play.model.data.TagDto;
import com.nearme.play.model.data.TextDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SearchRepository extends Observable {

    /**
     * Created in loadRecommend and cleared in release; while it is null, searchByKeyword does not
     * record keywords.
     */
    private SearchHistoryManager historyStore;
    private String sessionId;
    private SearchStorageManager suggestClient;
    /**
     * Only the latest listener of each kind is kept; each new request replaces it, and release
     * clears all three.
     */
    private SearchResultListener suggestCallback;
    private SearchResultListener resultCallback;
    private SearchResultListener recommendCallback;
    /**
     * Filled by the recommendation request in loadRecommend. It is reused when a search reply has
     * neither games nor recommended games.
     */
    private CardListResult cachedRecommend;
    private String queryText;
    private String userInputWord;
    private String customKeyWord;
    private String userGroup;
    private String sourceKey;
    private AppListProvider recommendStore;
    /**
     * Shared by the search, suggestion and recommendation calls.
     */
    private SearchRequester searchLoader = new SearchRequester();

    private int searchType;

    private void setUserGroup(String value) {
        this.userGroup = value;
    }

    private void setSourceKey(String value) {
        this.sourceKey = value;
    }

    private SearchRepository() {
    }

    private List<ResourceDto> buildRecommendCards(List<String> keywords) {
        List<ResourceDto> items = new ArrayList<>();
        // Each keyword becomes a TagDto with type 3, pageId 801 and its list index as
        // srcPosInCard, so the first keyword gets position 0.
        for (int position = 0; position < keywords.size(); ++position) {
            ResourceDto card = new TagDto(keywords.get(position));
            card.setType(3);
            card.setSrcPosInCard(position);
            card.setPageId(801);
            items.add(card);
        }
        return items;
    }

    private List<TextDto> buildHistoryCards() {
        // A raw list, so items typed as ResourceDto can be returned as List<TextDto>.
        List items = new ArrayList();
        // Same layout as buildRecommendCards, but the keywords come from the history store and the
        // items are TextDto, which SearchHistoryFragment routes to searchWithFilter.
        List<String> keywords = historyStore.getKeywords();
        for (int position = 0; position < keywords.size(); ++position) {
            ResourceDto card = new TextDto(keywords.get(position));
            card.setType(3);
            card.setSrcPosInCard(position);
            card.setPageId(801);
            items.add(card);
        }
        return items;
    }

    private SearchRequester.ResultCallback<GameSearchResult, String> searchResultListener = new SearchRequester.ResultCallback<GameSearchResult, String>() {

        @Override
        public void onError(String message) {
            // Failures reach the current search listener as isSuccess false with a null result.
            QGLog.debug("@search_Repository", "searchResultListener" + message);
            if (resultCallback != null) {
                resultCallback.onSearchResult(false, null);
            }
        }

        @Override
        public void onSuccess(GameSearchResult result, String traceId) {
            // A null reply, or one flagged as having games but with a null list, returns without
            // calling the listener.
            if (result == null) return;
            // The reply's sids and page token are kept as userGroup and sourceKey for later stats.
            setUserGroup(result.getSids());
            setSourceKey(result.getPageToken());
            CardListResult modelResult = new CardListResult();
            List<CardDto> cards = new ArrayList<>();
            if (result.hasGames()) {
                if (result.getGames() == null) return;
                for (GameCardModel gameModel : result.getGames()) {
                    // Each game becomes its own card, with code 14 and a single item.
                    CardDto card = new CardDto(14, buildGameCards(gameModel));
                    applyTraceId(card, traceId);
                    cards.add(card);
                }
                modelResult.setSource("search_result");
            } else {
                if (result.getRecommendGames() != null) {
                    for (GameCardModel game : result.getRecommendGames()) {
                        CardDto card = new CardDto(14, buildGameCards(game));
                        applyTraceId(card, traceId);
                        cards.add(card);
                    }
                } else {
                    if (SearchRepository.this.cachedRecommend == null) {
                        return;
                    }
                    // With no games and no recommended games, the cached recommendation object
                    // itself is returned and its source is overwritten below. If nothing is
                    // cached, the reply is dropped.
                    modelResult = SearchRepository.this.cachedRecommend;
                }
                modelResult.setSource("search_recommend");
            }
            modelResult.setLoaded(result.isLoaded());
            // Cards are replaced only when the reply produced some, so a cached recommendation
            // keeps its own cards.
            if (cards.size() > 0) {
                modelResult.setCards(cards);
            }
            if (resultCallback != null) {
                QGLog.debug("@search_Repository", "searchResultListener" + modelResult.toString());
                resultCallback.onSearchResult(true, modelResult);
            }
        }
    };

    private BaseListenerHost.Listener<PageDto<BaseCardDto>, String> recommendListener = new BaseListenerHost.Listener<PageDto<BaseCardDto>, String>() {
        @Override
        public void onError(String message) {
            QGLog.debug("@search_Repository", "searchRecommendListener" + message);
            // An error still yields an empty, loaded result, so deliverRecommendations can add the
            // history card and the page can show it.
            CardListResult result = new CardListResult();
            result.setCards(new ArrayList<>());
            result.setLoaded(true);
            deliverRecommendations(result);
        }

        @Override
        public void onResult(PageDto<BaseCardDto> page, String traceId) {
            // The page is converted by CardListManager with zero offsets, an empty string and a
            // fresh CounterPair.
            CardListResult result = CardListManager.getInstance().buildPageResult(page, 0, 0, "", traceId, new CounterPair());
            result.setLoaded(true);
            QGLog.debug("@search_Repository", "searchRecommendListener" + result.toString());
            deliverRecommendations(result);
        }
    };

    private List<ResourceDto> buildGameCards(GameCardModel gameModel) {
        List<ResourceDto> items = new ArrayList<>();
        GameResourceDto game = new GameResourceDto();
        game.setPageId(803L);
        game.setGameInfo(gameModel.getGame());
        game.setVersionCode(2);

        // 角标 设置
        List<CornerMarkerDto> cornerMarkers = gameModel.getCornerMarkers();
        if (cornerMarkers != null && cornerMarkers.size() > 0) {
            // Only the first corner marker is used; its fields are stored in generic RecordDto
            // fields, as the comments below show.
            CornerMarkerDto cornerMarker = cornerMarkers.get(0);
            List<RecordDto> serverItems = new ArrayList<>();
            RecordDto entity = new RecordDto();
            entity.setContent(cornerMarker.getBgColor());// 颜色字段 这里借用 content
            entity.setTitle(cornerMarker.getCornerMarkerName());// 文本字段 这里借用 title
            entity.setReservedA(cornerMarker.getCornerMarkerType());// 角标类型字段 这里借用 reservedA
            entity.setUrl(cornerMarker.getIcon());// url 字段 这里借用 url
            entity.setReservedB(cornerMarker.getLevel());// 优先级字段 这里借用 reservedB
            entity.setStatus(cornerMarker.getWordColor());// 字体颜色 这里借用 status
            entity.setCreateTime(cornerMarker.getUpdateTime());// 更新 这里借用 createTime
            serverItems.add(entity);
            game.setCardItems(serverItems);
        }

        items.add(game);
        return items;
    }

    private CardDto applyTraceId(CardDto model, String traceId) {
        // An empty or null traceId leaves the card untouched. Otherwise the trace id becomes the
        // card's jumpUrl and is set on each item.
        if (TextUtils.isEmpty(traceId)) {
            return model;
        }
        model.setJumpUrl(traceId);
        for (ResourceDto item : model.getItems()) {
            item.setTraceId(traceId);
        }
        return model;
    }

    private static SearchRepository instance = null;

    private void deliverRecommendations(CardListResult recommendResult) {
        // Needs historyStore from loadRecommend. The history card goes to index 0 only when stored
        // keywords exist.
        if (!historyStore.getKeywords().isEmpty()) {
            insertHistoryCard(recommendResult.getCards());
        }
        // The listener is read when the history callback runs, so the result goes to whichever
        // page registered last. SearchSuggestHelper.returnEmptyHistory calls back at once, so this
        // happens before deliverRecommendations returns.
        requestHistory(null, historyList -> {
            if (historyList.size() > 0) {
                appendWordCard(recommendResult.getCards(), historyList);
            }
            SearchResultListener callback = this.recommendCallback;
            if (callback != null) {
                callback.onSearchResult(true, recommendResult);
            }
        }, null);
    }

    private void insertHistoryCard(List<CardDto> cards) {
        List<ResourceDto> items = new ArrayList<>();
        items.add(new SearchHistoryData(buildHistoryCards()));
        // Card code 13, holding one SearchHistoryData item that wraps all the history TextDto
        // entries.
        cards.add(0, new CardDto(13, items));
    }

    private void appendWordCard(List<CardDto> cards, List<String> keywords) {
        CardDto wordCard = new CardDto(20, buildRecommendCards(keywords));
        // A trailing code-20 card is replaced rather than stacked, but only when it is not the
        // only card. Example: codes [13, X, 20] become [13, X, new 20], while a list holding just
        // [20] grows to two word cards.
        if (cards.size() > 1 && cards.get(cards.size() - 1).getCardCode() == 20) {
            cards.remove(cards.size() - 1);
        }
        cards.add(wordCard);
    }

    public static SearchRepository getInstance() {
        // The class-level lock makes the lazy creation happen once, even with concurrent callers.
        synchronized (SearchRepository.class) {
            if (instance == null) {
                instance = new SearchRepository();
            }
            return instance;
        }
    }


    public void setQueryText(String word) {
        queryText = word;
    }

    public void refreshSessionId() {
        // The new id is sent with searchByKeyword and requestSuggestions requests and copied into
        // TraceIds on search pages.
        this.sessionId = ChannelUtils.generateSessionId();
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setUserInputWord(String input) {
        this.userInputWord = input;
    }

    public String getCustomKeyWord() {
        return customKeyWord;
    }

    @SuppressLint("CheckResult")
    public void requestHistory(Context context, HistoryListener callback, Observer clearObserver) {
        SearchSuggestHelper.returnEmptyHistory(context, callback, clearObserver, recommendStore);
    }

    public String getQueryText() { return queryText; }

    public void loadRecommend(Context context, SearchResultListener callback, boolean forceRefresh) {
        // Stores are created lazily with the given context and kept until release. forceRefresh
        // clears stored history before anything is reloaded.
        recommendCallback = callback;
        if (historyStore == null) {
            historyStore = new SearchHistoryManager(context);
        }
        if (recommendStore == null) {
            recommendStore = new AppListProvider(context);
        }
        if (forceRefresh) {
            historyStore.clear();
        }
        if (suggestClient == null) {
            // The suggestion client is wired to recommendListener once, so its replies go through
            // deliverRecommendations.
            suggestClient = new SearchStorageManager(context);
            suggestClient.setCallback(recommendListener);
        }
        suggestClient.saveKeyword(ChannelUtils.generateSessionId());
        // This reply only refreshes cachedRecommend; it does not notify the page.
        SearchSuggestHelper.requestSuggest(ChannelUtils.generateSessionId(), new SearchResultListener() {
            @Override
            public void onSearchResult(boolean s, CardListResult result) {
                cachedRecommend = result;
            }
        }, searchLoader);
    }


    public String getSessionId() {
        return sessionId;
    }

    public void searchByKeyword(String keyword, PagingHelper pagerKt, SearchResultListener callback) {
        if (historyStore != null) {
            // The keyword is recorded in history before the request is sent.
            historyStore.addKeyword(keyword);
        }
        SearchRequester.SearchInputData data = new SearchRequester.SearchInputData(keyword,
                pagerKt.getPage() * 15, 15);
        resultCallback = callback;
        searchLoader.requestSearch(data, searchResultListener, sessionId);
    }


    public int getSearchType() {
        return this.searchType;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void requestSuggestions(String keyword, SearchResultListener callback) {
        suggestCallback = callback;
        SearchRequester.SearchInputData data = new SearchRequester.SearchInputData(keyword, 0, 0);
        // The sids and query from a suggestion reply are saved as userGroup and sourceKey through
        // the session listener.
        searchLoader.requestSuggest(data, SearchSuggestHelper.createSuggestListener(
                suggestCallback, userInputWord, (s, t) -> {
                    SearchRepository.this.setUserGroup(s);
                    SearchRepository.this.setSourceKey(t);
                }), sessionId);
    }


    public String getUserInputWord() {
        return userInputWord;
    }


    public void release() {
        // After release, the next loadRecommend recreates the stores and re-registers the
        // suggestion callback.
        resultCallback = null;
        suggestCallback = null;
        recommendCallback = null;
        historyStore = null;
        recommendStore = null;
        if (suggestClient != null) {
            suggestClient.clear();
        }
        suggestClient = null;
    }


    public void setCustomKeyWord(String argsKeyWord) {
        this.customKeyWord = argsKeyWord;
    }

//-----------------------------------基础接口定义------------------------------------------

    public interface SearchResultListener {
        /**
         * When isSuccess is false, the result is null.
         */
        void onSearchResult(boolean isSuccess, CardListResult result);
    }

    public interface HistoryListener {
        void onHistoryLoaded(List<String> keyword);
    }

    public interface SessionInfoListener {
        void onSessionInfo(String userGroup, String traceId);
    }


}
