/*
 * Base fragment for search card pages. It inflates the shared list layout, builds a
 * SearchCardListPresenter in initListener and registers it on the view lifecycle. It then routes
 * card clicks, "more" clicks and SearchRepository results into that presenter. Hiding and showing
 * the fragment pauses or resumes the presenter by hand, and subclasses override onSearchResult or
 * resumePresenter and call through to these.
 */
package com.oplus.play.module.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.CardCallback;
import app.core.ResourceDto;
import app.core.CardDto;
import app.core.CardListResult;
import app.core.CardPresenter;
import app.core.BaseCardListFragment;
import app.core.NetworkUtil2;
import app.core.SearchStatReporter;

import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.module.base.cards.preload.CardListReqType;

import java.util.List;

public abstract class AbstractSearchCardFragment extends BaseCardListFragment implements CardPresenter.PageRequester, CardCallback,
        SearchRepository.SearchResultListener {
    protected SearchCardListPresenter presenter;

    @Override
    public void onMoreClick(View actionView, String cardId, CardDto dto) {
        getPresenter().onMoreClick(actionView, cardId, dto);
    }

    @Override
    public void onSearchResult(boolean isSuccess, CardListResult result) {
        if (isSuccess) {
            getPresenter().getLoadErrorViewHelper().showNone();
            List<CardDto> cards = result.getCards();
            if (cards.size() == 0) {
                presenter.getListView().setVisibility(View.GONE);
                if (NetworkUtil2.isNetworkAvailable(getContext())) {
                    getPresenter().getLoadErrorViewHelper().showStatus(LoadErrorViewHelper.ErrorStatus.SEARCH_NO_RESULT);
                } else {
                    getPresenter().getLoadErrorViewHelper().showNoInternet();
                }
            } else {
                presenter.getListView().setVisibility(View.VISIBLE);
                // Every item gets its card's index as cardPos, but srcPosInCard is set only for
                // single-item cards. Example: for cards A (1 item) and B (3 items), A's item gets
                // cardPos 0 and srcPosInCard 0, while B's items get cardPos 1 and keep their own
                // srcPosInCard.
                for (int index = 0; index < cards.size(); index++) {
                    List<ResourceDto> items = cards.get(index).getItems();
                    for (ResourceDto itemDto : items) {
                        itemDto.setCardPos(index);
                        if (items.size() == 1) {
                            // 只有一个子卡片的 时候才设置 位置
                            itemDto.setSrcPosInCard(index);
                        }
                    }
                }
                presenter.renderView(result, CardListReqType.Normal);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_card_list, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pausePresenter();
        } else {
            resumePresenter();
        }
    }

    protected View mantleView;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // getPresenter() returns null until this runs, which is why pausePresenter and
        // resumePresenter check for null. The presenter observes the view lifecycle, so its
        // annotated pause, resume and destroy handlers follow the view, not the fragment.
        mantleView = findChildView(R.id.search_mantle);
        presenter = new SearchCardListPresenter(AbstractSearchCardFragment.this, recyclerView, loadingView, errorView, this, 0);
        presenter.setActivity(getActivity());
        getViewLifecycleOwner().getLifecycle().addObserver(presenter);
        presenter.setCardCallback(this);
    }

    protected SearchCardListPresenter getPresenter() {
        return presenter;
    }

    protected void pausePresenter() {
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    @Override
    public void onCardEvent(View rootView, View contentView, ResourceDto cardItem, ClickExtra evnt) {
        getPresenter().onCardEvent(rootView, contentView, cardItem, evnt);
    }

    protected void resumePresenter() {
        // Pages other than SearchResultFragment report page leave and page exposure 150 ms later,
        // through onDelayedShow.
        if (!(this instanceof SearchResultFragment)) {
            handler.postDelayed(this::onDelayedShow, 150);
        }
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }

    protected void onDelayedShow() {
        SearchStatReporter.reportSearchPageLeave();
        SearchStatHelper.reportPageExpose(this);
    }
}
