/*
 * Builds its CardPresenter in initListener, not initView, giving it a loader that records the
 * request type and asks GameStoreApi for one page of the tab's cards with the user's platform
 * token. Results come back through a weakly held FutureCallback that renders them or shows an
 * error, and are dropped once onDestroy has cleared the presenter. Resume, pause and destroy are
 * passed on to the presenter while it exists.
 */
package app.core;

import android.os.Bundle;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.module.base.cards.preload.CardListReqType;

import java.lang.ref.WeakReference;

/**
 * One card page of a tab: the cards of the page whose id comes in the "page_id" argument, loaded
 * page by page through the same card page request as the home feed.
 */
public class PageCardFragment extends BaseCardListFragment {
    private CardPresenter presenter;
    /**
     * Set by each load before its request goes out and read when a response renders, so with
     * overlapping loads every response renders with the type of the latest load.
     */
    private CardListReqType reqType = CardListReqType.Normal;
    /**
     * The request holds only the weak reference; this field keeps the callback alive.
     */
    private FutureCallback<CardListResult> callback;
    private WeakReference<FutureCallback<CardListResult>> callbackRef;

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing key both give the page id "0".
        final String pageId = String.valueOf(arguments != null ? arguments.getInt("page_id") : 0);
        callback = new FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult result) {
                // presenter is null after onDestroy, so a late response is ignored.
                if (presenter != null) {
                    presenter.renderView(result, reqType);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (presenter != null) {
                    presenter.showError("");
                }
            }
        };
        callbackRef = new WeakReference<>(callback);
        presenter = new CardPresenter(getContext(), recyclerView, loadingView, errorView, (pageNo, pageSize, type) -> {
            reqType = type;
            ServiceLocatorHolder.get(GameStoreApi.class).requestSearchResult(pageId, pageNo, pageSize,
                    UserAccountManager.getPlatformTokenOrNull(), callbackRef, presenter.getRankParams(), false);
        }, CommonConfigUtil.getCardPageSize());
        presenter.setActivity(getActivity());
        presenter.loadInitial(null);
        presenter.setPageVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        // Dropping the strong reference lets the callback be collected, after which a pending
        // request's weak reference finds nothing to call.
        callback = null;
    }
}
