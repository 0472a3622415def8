/*
 * Presenter behind every search card fragment. It reuses CardPresenter's list, loading and error
 * views and takes lifecycle events from the fragment's view lifecycle. A game click fills the
 * static TraceIds fields from the item, StatCache and SearchRepository, then calls onItemClick,
 * then builds and sends one stat event. Search-only fields are added only when the effective page
 * is 802 or 803.
 */
package com.oplus.play.module.search;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.CardCallback;
import app.core.ResourceDto;
import app.core.CardPresenter;
import app.core.GameInfo;

import com.nearme.play.app.BaseApp;
import com.nearme.play.app.TraceIds;
import com.nearme.play.common.util.GamePlatformUtil;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.view.component.RecyclerListSwitchView;

/**
 * Presenter for search card lists. It observes the fragment's view lifecycle, so the annotated
 * methods run on lifecycle events. GameResourceDto clicks get search-specific tracing and stats here; all
 * other items fall through to the base presenter.
 */
public class SearchCardListPresenter extends CardPresenter
        implements androidx.lifecycle.LifecycleObserver {

    /**
     * Cleared in onDestroy and read in onResume, so it is valid only while the view lifecycle is
     * alive.
     */
    private AbstractSearchCardFragment fragment;

    public void setCardCallback(CardCallback cardCallback) {
        // Adapter card clicks go to this callback. For the fragments here that is the fragment
        // itself, which hands them back to onCardEvent below.
        adapter.setCallBack(cardCallback);
    }

    public SearchCardListPresenter(AbstractSearchCardFragment fragment, RecyclerListSwitchView listSwitchView, View loadingView, View errorView, PageRequester requester, int moduleId) {
        super(fragment.getContext(), listSwitchView, loadingView, errorView, requester, moduleId);
        this.fragment = fragment;
        // List item animation is switched off and a fixed light background is set once, at
        // construction.
        adapter.setEnableAni(false);
        listSwitchView.setBackgroundColor(0xFFFAFAFA);
    }

    @Override
    public PagingHelper getPagingHelper() {
        // Public so fragments can reach the base class's pagingHelper, as SearchHistoryFragment
        // does to change the finish text.
        return pagingHelper;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        // The observer is registered on the view lifecycle, so this runs when the view is
        // destroyed and drops the link to the fragment.
        fragment = null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        super.onPause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (fragment.isHidden()) { //解决 隐藏切回来 执行 onresume的问题
            return;
        }
        super.onResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCardEvent(View rootView, View contentView, ResourceDto cardItem, CardCallback.ClickExtra extra) {
        if (cardItem instanceof GameResourceDto) {
            TraceIds.setTraceId(cardItem.getTraceId());
            String currentPage = StatCache.getInstance().getPage();
            String childPageCode = String.valueOf(cardItem.getPageId());
            // isSearch picks the click event type and depends only on the item's own pageId.
            // SearchSuggestHelper gives suggestion items 802, and SearchRepository gives search
            // result items 803.
            boolean isSearch = childPageCode.equals("802") || childPageCode.equals("803");
            // 在 801 页面点击其他子页面的卡片时，使用子页面的 pageId
            if ("801".equals(currentPage) && !"802".equals(childPageCode)
                    && !"804".equals(childPageCode) && !"803".equals(childPageCode)) {
                // Example: on page 801, a clicked item with pageId 803 leaves currentPage at 801,
                // so isSearch is true but the 802/803 blocks below are skipped. An item with any
                // pageId other than 802, 803 or 804 replaces 801 with its own code.
                currentPage = childPageCode;
            }
            SearchRepository repository = SearchRepository.getInstance();
            // Stored in the base class field before onItemClick runs.
            this.contentView = contentView;
            GameResourceDto gameDto = (GameResourceDto) cardItem;
            GameInfo gameInfo = gameDto.getGameInfo();
            //点击之前设置 埋点所需要的 traceId
            TraceIds.sessionId = StatCache.getInstance().getModule();
            TraceIds.requestId = currentPage;
            TraceIds.channelTraceId = String.valueOf(cardItem.getCardPos()); // 卡片 位置
            TraceIds.launchId = String.valueOf(cardItem.getCardId());
            TraceIds.pageId = "0";
            TraceIds.pushTraceId = String.valueOf(cardItem.getSrcPosInCard());//点击位置
            TraceIds.adTraceId = gameInfo.getSourceKey();//source_key
            TraceIds.statTraceId = cardItem.getOdsId();

            // Search words, session id and user group are copied into TraceIds only on pages 802
            // and 803. On other pages these static fields keep whatever an earlier click left in
            // them.
            if (currentPage.equals("802") || currentPage.equals("803")) {
                TraceIds.parentTraceId = repository.getUserInputWord();
                TraceIds.rootTraceId = repository.getCustomKeyWord();
                TraceIds.lastTraceId = repository.getSessionId();
                TraceIds.extraTraceId = repository.getUserGroup();
            }

            onItemClick(rootView, gameInfo);
            // The stat is built after onItemClick. Its click_id is whatever
            // TraceIds.getGeneratedTraceId() returns at that point.
            StatAgent statAgent = StatManager.getInstance().createEvent(SearchStatHelper.pickClickEvent(isSearch), StatManager.getStatType(true));
            statAgent.putValue("page_id", "" + cardItem.getPageId());
            statAgent.putValue(SearchStatHelper.mapParamKey("module_id"), StatCache.getInstance().getModule());
            statAgent.putValue("opt_obj", String.valueOf(gameInfo.getOptObj()));
            statAgent.putValue("app_id", String.valueOf(gameInfo.getAppId()));
            statAgent.putValue(SearchStatHelper.mapParamKey("p_k"), gameInfo.getPkgName());
            statAgent.putValue("card_id", String.valueOf(cardItem.getCardId()));
            statAgent.putValue("card_code", "0");
            statAgent.putValue("card_pos", String.valueOf(cardItem.getCardPos()));
            statAgent.putValue(SearchStatHelper.mapParamKey("pos"), String.valueOf(cardItem.getSrcPosInCard()));
            // A missing source key on the game is sent as "0". On pages 802 and 803 the
            // repository's sourceKey is put again under the same key below.
            statAgent.putValue("source_key", gameInfo.getSourceKey() != null ? gameInfo.getSourceKey() : "0");
            statAgent.putValue("trace_id", cardItem.getTraceId());
            statAgent.putValue("engine_version", GamePlatformUtil.getPlatformChannel(BaseApp.getInstance()) + "");
            statAgent.putValue("engine_pkg_name", GamePlatformUtil.getPlatformPackageName());
            statAgent.putValue("click_id", TraceIds.getGeneratedTraceId());
            statAgent.putValue("ods_id", cardItem.getOdsId());
            statAgent.putValue("target_id", gameDto.getDeliveryId());
            if (currentPage.equals("802") || currentPage.equals("803")) {
                statAgent.putValue(SearchStatHelper.mapParamKey("search_type"), "" + repository.getSearchType());
                // cont_desc is "game" on page 802 and "search_result_game" on page 803.
                statAgent.putValue("cont_desc", currentPage.equals("802") ? "game" : "search_result_game");
                statAgent.putValue(SearchStatHelper.mapParamKey("user_input_word"), repository.getUserInputWord());
                statAgent.putValue("custom_key_word", repository.getCustomKeyWord());
                statAgent.putValue(SearchStatHelper.mapParamKey("search_session_id"), repository.getSessionId());
                statAgent.putValue("user_group", repository.getUserGroup());
                statAgent.putValue("source_key", repository.getSourceKey());
                // A tap whose root view is a QgButton is reported as button, and any other root
                // view as container.
                statAgent.putValue("click_type", rootView instanceof QgButton ? "button" : "container");
            }

            SearchStatHelper.fillAppParams(statAgent, gameInfo);
            statAgent.send();
        } else {
            super.onCardEvent(rootView, contentView, cardItem, extra);
        }
    }
}
