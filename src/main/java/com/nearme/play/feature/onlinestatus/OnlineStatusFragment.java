/*
 * Base fragment that keeps the online-status dispatcher pointed at itself while the page is
 * visible and resumed. Visibility and resume both add the scroll listener and start observing, and
 * invisibility and pause both remove the listener and stop. Each time the list comes to rest after
 * a scroll, it collects the uids tagged on the rows now laid out and resubscribes. The list is
 * taken from the card presenter held by CardPreloadManager rather than from the fragment itself.
 */
package com.nearme.play.feature.onlinestatus;

import app.core.QuickGamePaths;
import app.core.VisibleAwareFragment;
import app.core.CardPresenter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nearme.play.app.App;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.uiwidget.QgListView;

import java.util.Collection;
import java.util.HashSet;

public abstract class OnlineStatusFragment extends VisibleAwareFragment
        implements OnlineStatusObserver {

    AbsListView.OnScrollListener scrollListener =
            new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // Only the idle state resubscribes, so uids are gathered once when a
                        // scroll ends rather than on every scroll frame.
                        OnlineStatusDispatcher.getInstance().subscribeUids(OnlineStatusFragment.this);
                    }
                }

                @Override
                public void onScroll(
                        AbsListView view,
                        int firstVisibleItem,
                        int visibleItemCount,
                        int totalItemCount) {
                }
            };

    /**
     * One set is reused by every call, and computeSubscribeUids returns this same instance, so a
     * caller's reference is cleared and refilled by the next call.
     */
    private HashSet<String> visibleUids = new HashSet<>();

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        if (getListView() != null) {
            getListView().removeOnScrollListener(scrollListener);
        }
        OnlineStatusDispatcher.getInstance().stopObserving();
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        if (getListView() != null) {
            getListView().addOnScrollListener(scrollListener);
        }
        // When onResume and onPageVisible both run, the second startObserving from this class is
        // skipped by the dispatcher's class-name check.
        OnlineStatusDispatcher.getInstance().startObserving(OnlineStatusFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getListView() != null) {
            getListView().removeOnScrollListener(scrollListener);
        }
        // Clears the dispatcher's observer and resets the manager, which drops the subscription
        // for every uid.
        OnlineStatusDispatcher.getInstance().stopObserving();
    }

    public QgListView getListView() {
        CardPresenter cardListController =
                CardPreloadManager.getInstance(App.getApp()).getCardPresenter();
        // Returns null when no presenter is loaded, and every caller then skips the scroll
        // listener and collects no uids.
        if (cardListController != null) {
            return cardListController.getListView();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getListView() != null) {
            getListView().addOnScrollListener(scrollListener);
        }
        OnlineStatusDispatcher.getInstance().startObserving(OnlineStatusFragment.this);
    }

    @Override
    public HashSet<String> computeSubscribeUids() {
        ListView listView = getListView();
        if (listView != null) {
            visibleUids.clear();
            // Item views carry either a collection of uids or a single uid as a tag.
            for (int i = 0; i < listView.getChildCount(); i++) {
                // Only rows that are currently laid out are visited. A row whose CODE_A tag is a
                // Collection adds all of its entries and its CODE_B tag is not read. For example,
                // rows tagged {a,b}, "b" and "c" give {a,b,c}.
                View view = listView.getChildAt(i);

                if (view != null) {
                    if (null != view.getTag(QuickGamePaths.Codes.CODE_A)
                            && (view.getTag(QuickGamePaths.Codes.CODE_A) instanceof Collection<?>)) {
                        Collection<String> collection = (Collection<String>) view.getTag(QuickGamePaths.Codes.CODE_A);
                        visibleUids.addAll(collection);
                    } else if (null != view.getTag(QuickGamePaths.Codes.CODE_B)
                            && view.getTag(QuickGamePaths.Codes.CODE_B) instanceof String) {
                        String uid = (String) view.getTag(QuickGamePaths.Codes.CODE_B);
                        visibleUids.add(uid);
                    }
                }
            }
            // An empty result is turned into null, which the dispatcher treats like an empty set
            // when it decides whether to retry.
            if (visibleUids.size() != 0) {
                return visibleUids;
            }
        }
        return null;
    }
}
