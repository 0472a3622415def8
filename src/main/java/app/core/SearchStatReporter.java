/*
 * Records search-page analytics as StatManager events or SearchStatHelper search-result reports.
 * The search context lives in the SearchRepository singleton: session id, search type, typed word
 * and chosen word. reportSearchResult and reportSearchSuggestClick refresh the session and write
 * that context, and reportSearchQuality reads it back. Several entry points only change the page
 * or module held in StatCache, which later events send as page_id and module_id.
 */
package app.core;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.model.data.ContentDto;
import com.oplus.play.module.search.SearchRepository;
import com.oplus.play.module.search.SearchStatHelper;

public class SearchStatReporter {
    /**
     * Sends one CARD_DOWNLOAD_CLICK event from the resource's card and position data, then reports
     * a search result of the given type. card_code, card_j and source_key are fixed values.
     */
    private static void reportCardDownloadClick(int searchType, String userInputWord, String keyWord, ResourceDto resource, StatPageProvider pageProvider) {
        SearchRepository searchRepository = SearchRepository.getInstance();
        StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.CARD_DOWNLOAD_CLICK, StatManager.getStatType(true));
        createEvent.putValue("page_id", StatCache.getInstance().getPage());
        createEvent.putValue("module_id", StatCache.getInstance().getModule());
        createEvent.putValue("card_id", String.valueOf(resource.getCardId()));
        createEvent.putValue("pos", String.valueOf(resource.getSrcPosInCard()));
        createEvent.putValue("card_pos", String.valueOf(resource.getCardPos()));
        createEvent.putValue("ods_id", resource.getOdsId());
        createEvent.putValue("card_code", "0");
        createEvent.putValue("opt_obj", keyWord);
        createEvent.putValue("card_j", "12");
        createEvent.putValue("source_key", "0");
        createEvent.putValue("trace_id", resource.getTraceId());
        // Only ContentDto resources get the search-context fields. The session id here is the one
        // current before reportSearchResult refreshes it below.
        if (resource instanceof ContentDto) {
            createEvent.putValue("user_input_word", userInputWord);
            createEvent.putValue("custom_key_word", keyWord);
            createEvent.putValue("search_session_id", searchRepository.getSessionId());
            createEvent.putValue("user_group", searchRepository.getUserGroup());
        }
        createEvent.send();
        reportSearchResult(searchType, userInputWord, keyWord, pageProvider);
    }

    private static void reportSearchResult(int searchType, String userInputWord, String keyWord, StatPageProvider pageProvider) {
        // With no page info nothing is reported, and the repository keeps its previous session,
        // type and words.
        if (pageProvider.onCreateStatPageInfo() == null) {
            return;
        }
        SearchRepository searchRepository = SearchRepository.getInstance();
        // A new session id is made before the type and words are stored, so the report and later
        // events share it.
        searchRepository.refreshSessionId();
        searchRepository.setSearchType(searchType);
        searchRepository.setCustomKeyWord(keyWord);
        searchRepository.setUserInputWord(userInputWord);
        SearchStatHelper.reportSearchResult(userInputWord, keyWord, "" + searchType, searchRepository.getSessionId(), pageProvider);
    }

    public static void reportCardKeywordClick(String userInputWord, String keyWord, ResourceDto resource, StatPageProvider pageProvider) {
        // Search type codes used here: 2 keyword, 3 select, 4 card word, 5 suggest word, 6
        // history, 9 hot, 10 recommend.
        reportCardDownloadClick(2, userInputWord, keyWord, resource, pageProvider);
    }

    public static void reportCardSearchSelect(String word, ResourceDto resource, StatPageProvider pageProvider) {
        // The card position becomes the query text before the click is reported, e.g. position 5
        // stores "5".
        SearchRepository.getInstance().setQueryText("" + resource.getSrcPosInCard());
        reportCardDownloadClick(3, word, word, resource, pageProvider);
    }

    public static void reportCardWordClick(String word, ResourceDto resource, StatPageProvider pageProvider) {
        reportCardDownloadClick(4, word, word, resource, pageProvider);
    }

    public static void reportHistoryWordClick(String word, StatPageProvider pageProvider) {
        reportSearchResult(6, word, word, pageProvider);
    }

    public static void reportRecommendWordClick(String word, StatPageProvider pageProvider) {
        reportSearchResult(10, word, word, pageProvider);
    }

    public static void reportSearchBack() {
        // These four only set the StatCache page code (801 enter, 802 clear, 803 cancel, 804 back)
        // and send nothing.
        reportEvent("804");
    }

    public static void reportSearchCancel() {
        reportEvent("803");
    }

    public static void reportSearchClear() {
        reportEvent("802");
    }

    public static void reportSearchEnter() {
        reportEvent("801");
    }

    public static void reportSearchHotClick(String word, StatPageProvider pageProvider) {
        reportSearchResult(9, word, word, pageProvider);
    }

    public static void reportSearchPageLeave() {
        // Leaving only resets the module to "80" for later events.
        StatCache.getInstance().setModule("80");
    }

    public static void reportSearchQuality(String keyWord, int value) {
        SearchRepository searchRepository = SearchRepository.getInstance();
        StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.SEARCH_RESULT_QUALITY, StatManager.getStatType(true));
        createEvent.putValue("page_id", StatCache.getInstance().getPage());
        createEvent.putValue("module_id", StatCache.getInstance().getModule());
        createEvent.putValue("custom_key_word", keyWord);
        createEvent.putValue("values", String.valueOf(value));
        // Besides keyWord and value, these fields come from the repository's current state, as
        // written by reportSearchResult or reportSearchSuggestClick.
        createEvent.putValue("search_type", "" + searchRepository.getSearchType());
        createEvent.putValue("user_input_word", searchRepository.getUserInputWord());
        createEvent.putValue("custom_key_word", searchRepository.getCustomKeyWord());
        createEvent.putValue("search_session_id", searchRepository.getSessionId());
        createEvent.putValue("user_group", searchRepository.getUserGroup());
        createEvent.putValue("source_key", searchRepository.getSourceKey());
        createEvent.send();
    }

    public static void reportSearchSuggestClick(String word, StatPageProvider pageProvider) {
        // Unlike reportSearchResult, this path has no page-info check. It always refreshes the
        // session, stores type 2 and reports, then sends SEARCH_SUGGEST with the new session id.
        SearchRepository searchRepository = SearchRepository.getInstance();
        searchRepository.refreshSessionId();
        searchRepository.setUserInputWord(word);
        searchRepository.setCustomKeyWord(word);
        searchRepository.setSearchType(2);
        SearchStatHelper.reportSearchResult(word, word, "2", searchRepository.getSessionId(), pageProvider);
        StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.SEARCH_SUGGEST, StatManager.getStatType(true));
        createEvent.putValue("page_id", StatCache.getInstance().getPage());
        createEvent.putValue("module_id", StatCache.getInstance().getModule());
        createEvent.putValue("user_input_word", word);
        createEvent.putValue("custom_key_word", word);
        createEvent.putValue("search_session_id", searchRepository.getSessionId());
        createEvent.send();
    }

    public static void reportSuggestWordClick(String word, StatPageProvider pageProvider) {
        reportSearchResult(5, word, word, pageProvider);
    }

    public static void reportCleanHistoryClick() {
        // The clean-history dialog event carries only the page and module ids.
        StatAgent createEvent = StatManager.getInstance().createEvent(StatConstant.StatEvent.COMMON_DIALOG_CLICK_CLEAN_SEARCH_HISTORY, StatManager.getStatType(true));
        createEvent.putValue("page_id", StatCache.getInstance().getPage());
        createEvent.putValue("module_id", StatCache.getInstance().getModule());
        createEvent.send();
    }

    public static void reportEvent(String page) {
        StatCache.getInstance().setPage(page);
    }
}
