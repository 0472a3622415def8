/*
 * Static helpers that build search stat events. reportPageExpose and reportSearchResultDetail read
 * the page and module ids from a StatPageProvider and stop when it returns null. Otherwise they
 * fill keyword and session fields from the SearchRepository singleton and hand the event to
 * StatReporter. mapParamKey renames internal parameter keys to the names these events use, and
 * fillAppParams adds app fields to an event built elsewhere.
 */
package com.oplus.play.module.search;

import app.core.GameInfo;
import app.core.ResourceKey;
import app.core.StatReporter;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;

public class SearchStatHelper {

    /**
     * Known keys map to report names, so "p_k" becomes "pkg_name". Any other key comes back
     * unchanged, and a null key throws NullPointerException.
     */
    public static String mapParamKey(String key){
        if(key.equals("user_input_word")){
            return "keyword";
        }
        if(key.equals("search_session_id")){
            return "search_id";
        }
        if(key.equals("search_type")){
            return "keyword_attribute";
        }
        if(key.equals("module_id")){
            return "mod_id";
        }
        if(key.equals("p_k")){
            return "pkg_name";
        }
        if(key.equals("pos")){
            return "cont_pos";
        }
        return key;
    }

    public static StatConstant.StatEvent pickClickEvent(boolean searchV2){
        return searchV2?StatConstant.StatEvent.SEARCH_V2_CLICK:StatConstant.StatEvent.OVERSEA_RES_CLICK;
    }

    public static void reportPageExpose(StatPageProvider provider){
        ResourceKey statInfo = provider.onCreateStatPageInfo();
        if (statInfo == null) {
            return;
        }

        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));

        // ResourceKey.name carries the page id, and id carries the module id.
        statAgent.putValue("page_id", statInfo.name);
        statAgent.putValue("mod_id", statInfo.id);
        statAgent.putValue("search_entrance", "index_search");
        // Page "801" gets no keyword, keyword_attribute or search_id fields.
        if(!statInfo.name.equals("801")) {
            SearchRepository searchRepository = SearchRepository.getInstance();
            statAgent.putValue("keyword", searchRepository.getUserInputWord());
            statAgent.putValue("keyword_attribute", searchRepository.getSearchType() + "");
            statAgent.putValue("search_id", searchRepository.getSessionId());
        }
        StatReporter.getInstance().report(statAgent);
    }

    public static void reportSearchResult(String userInputWord, String keyword, String searchType, String searchId, StatPageProvider statProvider) {
        // Same as the detail report, but without the retry fields.
        reportSearchResultDetail(userInputWord,keyword,searchType,searchId,statProvider,false);
    }

    public static void reportSearchResultDetail(String userInputWord, String keyword, String searchType, String searchId, StatPageProvider statProvider,boolean isRetry) {
        ResourceKey statInfo = statProvider.onCreateStatPageInfo();
        if (statInfo == null) {
            return;
        }
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.SEARCH_V2_RESULT, StatManager.getStatType(true));
        statAgent.putValue("page_id", statInfo.name);
        statAgent.putValue("mod_id", statInfo.id);
        statAgent.putValue("search_entrance", "index_search");
        statAgent.putValue("keyword", keyword);
        // When searchType is "3", keyword_pos takes the repository's query text; otherwise it is
        // empty. searchType must not be null.
        String mDefaultSearchWord = searchType.equals("3") ? SearchRepository.getInstance().getQueryText() : "";
        statAgent.putValue("keyword_pos", mDefaultSearchWord);
        statAgent.putValue("keyword_attribute", searchType);
        statAgent.putValue("search_id", searchId);
        // Retries, as sent by SearchResultFragment's retry listener, also mark the content as the
        // try_again icon.
        if(isRetry){
            statAgent.putValue("cont_type", "icon");
            statAgent.putValue("cont_desc", "try_again");
        }
        StatReporter.getInstance().report(statAgent);
    }


    public static void fillAppParams(StatAgent statAgent, GameInfo gameInfo) {
        // The version id goes into both cont_id and app_version_id.
        statAgent.putValue("cont_id", gameInfo.getVersionId() + "");
        statAgent.putValue("cont_type", "app");
        statAgent.putValue("search_entrance", "index_search");
        statAgent.putValue("app_version_id", gameInfo.getVersionId() + "");
    }

}
