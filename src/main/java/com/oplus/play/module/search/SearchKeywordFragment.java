/*
 * Shows search suggestions for typed text as cards. searchByKeyword stores the keyword, checks the
 * presenter and network, resets paging and asks SearchRepository for suggestions, passing this
 * fragment as the callback. onSearchResult adds a card holding the typed keyword when the list
 * comes back empty, then hands the result to the base class. Taps on ContentDto items go to the
 * hosting SearchActivity as a new search, and pausing clears the list and paging so the next
 * keyword starts from an empty page.
 */
package com.oplus.play.module.search;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.CardListResult;
import app.core.DisplayUtils;
import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.ResourceDto;

import android.view.View;

import com.nearme.play.app.BaseApp;
import com.nearme.play.model.data.ContentDto;
import com.nearme.play.module.base.cards.preload.CardListReqType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchKeywordFragment extends AbstractSearchCardFragment {
    private String keyword;

    /**
     * The keyword is stored before any early return, so the retry listener can rerun it later.
     * With no network only the no-internet view is shown and nothing is requested.
     */
    public void searchByKeyword(String keyword) {
        this.keyword=keyword;
        if(getPresenter()==null)return;
        if (!NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
            getPresenter().getLoadErrorViewHelper().showNoInternet();
            return;
        }
        getPresenter().resetPaging();
        if(getPresenter().getPagingHelper().isAtInitialPage()){
            SearchLoadingManager.getInstance().showLoading();
            SearchRepository.getInstance().requestSuggestions(keyword, this);
        }
    }

    @Override
    public void onSearchResult(boolean success, CardListResult cardListResult) {
        if(success){
            List<CardDto> cards=cardListResult.getCards();
            // The result's own list is changed in place, so the base class renders the added card.
            if(cards.size()==0){
                // no suggestions: show a single card with the typed keyword
                List<ResourceDto> items=new ArrayList<>();
                items.add(new ContentDto(keyword));
                CardDto wenCard = new CardDto(16, items);
                cards.add(wenCard);
            }
        }
        super.onSearchResult(success,cardListResult);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("80", "802");
    }

    @Override
    protected void initListener() {
        super.initListener();
        getPresenter().getPagingHelper().setFinishText(" ");
        // Retry reruns searchByKeyword with the last stored keyword.
        getPresenter().getLoadErrorViewHelper().setRetryListener(view -> searchByKeyword(keyword));
        recyclerView.setPadding(0,DisplayUtils.dpToPx(getResources(),8F),0,0);
    }

    @Override
    public void loadPage(int pageNum, int pageSize, CardListReqType type) {

    }

    @Override
    public void onItemChildClick(View childView, Object data) {

    }

    @Override
    public void onItemExpose(int position, ResourceDto resourceDto, Map<String, String> common) {

    }

    @Override
    public void onItemClick(View view,View childTag,ResourceDto Item, CardCallback.ClickExtra clickExtra) {
        // ContentDto items, including the fallback keyword card, start a search in the host
        // activity with their text. The cast requires the host to be a SearchActivity.
        if(Item instanceof ContentDto){
            ((SearchActivity)getActivity()).searchWithTag(((ContentDto) Item).getContent().toString(),Item);
        }else {
            super.onItemClick(view, childTag,Item, clickExtra);
        }
    }



    @Override
    protected void pausePresenter() {
        super.pausePresenter();
        getPresenter().resetPaging();
        getPresenter().getAdapter().setDataList(new ArrayList<>());
        recyclerView.getLastVisiblePosition();
    }

}
