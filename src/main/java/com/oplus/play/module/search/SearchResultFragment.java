/*
 * Runs a keyword search and shows the result cards, switching between a plain result list and a
 * recommendation list that carries a header view. updateKeyword and loadPage both go through
 * requestSearch, which hands the presenter's paging helper to SearchRepository with this fragment
 * as the callback. onSearchResult clears the in-flight flag, picks the stat page id from the page
 * type, reports stats and passes successful results to the base class. dispatchVisible and
 * dispatchHidden bracket a visit so the leave event can carry its duration.
 */
package com.oplus.play.module.search;

import app.core.CardListResult;
import app.core.DisplayUtils;
import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.ResourceDto;
import app.core.SearchStatReporter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.module.base.cards.preload.CardListReqType;

import java.util.ArrayList;
import java.util.Map;

public class SearchResultFragment extends AbstractSearchCardFragment {
    private String keyword;
    /**
     * Set by requestSearch and cleared only in onSearchResult. While it is true, updateKeyword
     * ignores new keywords instead of queueing them.
     */
    private boolean requesting=false;
    private View headerView;
    private long pageStartTime;
    /**
     * Returned by onCreateStatPageInfo and rewritten by every result, so stat reports made after a
     * result use the id chosen for that outcome.
     */
    private String statPageId = "803";
    /**
     * Without a network only the no-network state is shown, and requesting stays false.
     */
    private void requestSearch() {
        if (!NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
            SearchLoadingManager.getInstance().showNoNetwork();
            return;
        }
        requesting=true;
        SearchLoadingManager.getInstance().showLoading();
        SearchRepository.getInstance().searchByKeyword(keyword,getPresenter().getPagingHelper(),this);
    }

    private void reportSearchCount(int resultCount){
        SearchStatReporter.reportSearchQuality(keyword, resultCount);
    }

    public void updateKeyword(String keyword){
        if(requesting)return;
        this.keyword=keyword;
        // If the presenter is not ready yet, the keyword is kept but no request is sent.
        if(getPresenter()!=null) {
            getPresenter().resetPaging();
            if (getPresenter().getPagingHelper().isAtInitialPage()) {
                requestSearch();
            }
        }
    }

    @Override
    public void loadPage(int pageNum, int pageSize, CardListReqType type) {
        // Later pages reuse requestSearch, and the paging helper rather than pageNum or pageSize
        // carries the position to the repository. Nothing loads until a keyword is set.
        if(TextUtils.isEmpty(keyword))return;
        requestSearch();
    }

    @Override
    public void onSearchResult(boolean success,CardListResult cardListResult) {
        // The flag is cleared before the hidden check, so a result that arrives while the fragment
        // is hidden still unblocks updateKeyword.
        requesting=false;
        if(isHidden())return;
        if(success) {
            recyclerView.setVisibility(View.VISIBLE);
            // A search_recommend page reports zero results and adds the header once; the header
            // count check keeps a repeated result from adding it twice. Any other page reports its
            // card count and removes the header.
            if(cardListResult.getPageType().equals("search_recommend")){
                SearchStatReporter.reportSearchBack();
                statPageId = "804";
                onDelayedShow();
                reportSearchCount(0);
                if (recyclerView.getHeaderViewsCount() == 0) {
                    recyclerView.addHeaderView(headerView);
                }
            }else{
                SearchStatReporter.reportSearchCancel();
                statPageId = "803";
                onDelayedShow();
                reportSearchCount(cardListResult.getCards().size());
                if (recyclerView.getHeaderViewsCount() > 0) {
                    recyclerView.removeHeaderView(headerView);
                }
            }
            // The page and module ids here come from StatCache, not from statPageId.
            StatAgent statAgent = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.PAGE_SHOW_DATA, StatManager.getStatType(true));
            statAgent.putValue("module_id",StatCache.getInstance().getModule());
            statAgent.putValue("page_id",StatCache.getInstance().getPage());
            statAgent.send();
            super.onSearchResult(success,cardListResult);
        }else{
            // On failure the list is hidden but keeps its space, and the error text is shown only
            // when the network is up.
            SearchStatReporter.reportEvent("805");
            statPageId = "805";
            onDelayedShow();
            recyclerView.setVisibility(View.INVISIBLE);
            if (NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
                SearchLoadingManager.getInstance().showError(getString(R.string.common_loading_tips_fail));
            }
        }
    }

    /**
     * A leave event is sent only when the cached page is one of the two result ids. dur is the
     * current time minus the time recorded in dispatchVisible: visible at 1000 ms and hidden at
     * 4500 ms gives "3500".
     */
    @Override
    public void dispatchHidden() {
        if("803".equals(StatCache.getInstance().getPage()) ||
            "804".equals(StatCache.getInstance().getPage())) {
            StatAgent statAgent = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.PAGE_LEAVE, StatManager.getStatType(true));
            statAgent.putValue("module_id", StatCache.getInstance().getModule());
            statAgent.putValue("page_id", StatCache.getInstance().getPage());
            statAgent.putValue("dur", String.valueOf(System.currentTimeMillis() - pageStartTime));
            statAgent.send();
        }
    }

    @Override
    public void dispatchVisible() {
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("80", statPageId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated without being attached, so it appears only when a recommendation
        // result adds it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.search_result_header, recyclerView, false);
        recyclerView.setPadding(0, DisplayUtils.dpToPx(getResources(), 8F), 0, 0);
    }

    @Override
    public void onItemExpose(int position, ResourceDto resourceDto, Map<String, String> common) {}

    @Override
    public void onItemChildClick(View childView, Object data) {}

    @Override
    protected void initListener() {
        super.initListener();
        // Retry starts a new search session, reports the retry, then searches the same keyword.
        // If a request is still running, updateKeyword ignores this.
        getPresenter().getLoadErrorViewHelper().setRetryListener(view -> {
            SearchRepository repository = SearchRepository.getInstance();
            repository.refreshSessionId();
            SearchStatHelper.reportSearchResultDetail(repository.getUserInputWord(),repository.getCustomKeyWord(),""+repository.getSearchType(),
                    repository.getSessionId(),this,true);
            updateKeyword(keyword);
        });
    }

    @Override
    protected void pausePresenter() {
        super.pausePresenter();
        getPresenter().resetPaging();
        getPresenter().getAdapter().setDataList(new ArrayList<>());
    }
}
