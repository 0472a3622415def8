/*
 * Rows live in friendList, the same list the adapter renders, so every change ends with
 * notifyDataSetChanged. The first onResume registers with FriendEventBus, creates the presenter
 * and asks for page 0; the load-more handler then asks for each further page. Page results and
 * errors rebuild the list from the presenter callbacks, and onItemsLoaded replaces the
 * recommendations. An exposure tracker reports rows as they appear on screen, and the visible
 * range saved in onPause is reported again on the next ordinary resume.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp;
import com.heytap.intl.instant.game.proto.follow.FollowerRsp;
import com.heytap.intl.instant.game.proto.follow.FollowingRsp;
import com.heytap.quickgame.module.user.friendship.loadmore.RecyclerFooterView;
import com.heytap.quickgame.module.user.friendship.loadmore.adapter.LoadMoreRecyclerViewContainer;
import com.nearme.play.app.App;
import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow tab of the friendship screen: the users the signed-in user follows, 20 a page, each
 * row with an unfollow button (view type 1). The recommended users that the activity hands over
 * are appended while fewer than 6 rows are shown, and the adapter appends them again when an
 * unfollow leaves fewer than 6.
 */
public class FollowFragment extends BaseQgFragment implements FriendPresenter.FriendView, FollowListView, ItemsCallback {

    private static final String TAG = "cgp-FollowFragment";
    /**
     * A page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;

    private LinearLayout progressLayout;
    private QgRecyclerView recyclerView;
    private FriendListAdapter adapter;
    private LoadMoreRecyclerViewContainer loadMoreContainer;
    private ExposureTracker exposureTracker;
    private LoadErrorViewHelper errorViewHelper;
    private FriendPresenter presenter;
    private final List<FansTagInfo> friendList = new ArrayList<>();
    /**
     * Replaced by onItemsLoaded, so the adapter is handed the new list there as well.
     */
    private List<FansTagInfo> recommendList = new ArrayList<>();
    private int pageIndex = 0;
    private boolean firstLoad = true;
    /**
     * Set before a page-0 load so that the next result or error first clears the old rows.
     */
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * startItem and endItem hold the visible range saved in onPause.
     */
    private int startItem = 0;
    private int endItem = 0;

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "521");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragments_fans, null);
        progressLayout = view.findViewById(R.id.list_progress);
        // The spinner shows only while the first load has not started.
        progressLayout.setVisibility(firstLoad ? View.VISIBLE : View.GONE);
        recyclerView = view.findViewById(R.id.rv_friend_list);
        adapter = new FriendListAdapter(getActivity(), friendList);
        adapter.setBackupList(recommendList);
        adapter.setFriendEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Positions outside friendList are skipped, and the rest are reported one by one.
        exposureTracker = new ExposureTracker(items -> {
            for (Integer position : items) {
                if (position >= 0 && position < friendList.size()) {
                    FriendShipUtils.reportFriend(friendList.get(position), false);
                }
            }
        }, throwable -> {
        }, recyclerView);

        loadMoreContainer = view.findViewById(R.id.load_more_list_container);
        // pageIndex is advanced before the request, and the presenter used here is the one created
        // in onResume.
        loadMoreContainer.setLoadMoreHandler(() -> {
            loadingMore = true;
            pageIndex++;
            presenter.loadList(pageIndex, PAGE_SIZE, ApiUrls.getFollowingUrl());
        });
        RecyclerFooterView footerView = new RecyclerFooterView(getActivity());
        loadMoreContainer.setFooterView(footerView);
        loadMoreContainer.setLoadMoreUIHandler(footerView);
        // Paging starts open; the result or error of a load decides whether it stays open.
        loadMoreContainer.setHasMore(true);
        errorViewHelper = new LoadErrorViewHelper((ViewGroup) view, null);
        return view;
    }

    /**
     * Passing true makes the next resume register again and reload from page 0.
     */
    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume and any resume after setFirstLoad(true) reload from page 0 with a new
        // presenter.
        if (firstLoad) {
            firstLoad = false;
            FriendEventBus.getInstance().register(this);
            refreshing = true;
            pageIndex = 0;
            presenter = new FriendPresenter(this);
            presenter.loadList(pageIndex, PAGE_SIZE, ApiUrls.getFollowingUrl());
        } else {
            progressLayout.setVisibility(View.GONE);
            FriendShipUtils.reportFriendRange(friendList, true, startItem, endItem);
        }
        // The error view follows only the network state at resume, separately from the load.
        if (NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
            errorViewHelper.showNone();
        } else {
            errorViewHelper.showNoInternet();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exposureTracker != null) {
            // Only valid positions overwrite the saved range; otherwise the range from the earlier
            // pause stays.
            if (exposureTracker.getFirstVisiblePosition() >= 0) {
                startItem = exposureTracker.getFirstVisiblePosition();
            }
            if (exposureTracker.getLastVisiblePosition() > 0) {
                endItem = exposureTracker.getLastVisiblePosition();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onResume.
        FriendEventBus.getInstance().unregister(this);
    }

    /**
     * Empties the rows only for the first result after a refresh, so later pages are appended and
     * not replaced.
     */
    private void clearIfRefreshing() {
        if (refreshing) {
            friendList.clear();
            loadMoreContainer.setHasMore(true);
            refreshing = false;
        }
    }

    /**
     * For example, 4 followed rows get the recommendations added after them, while 6 or more get
     * none; containsAll keeps a second copy out, and an empty recommendation list adds nothing.
     */
    private void appendRecommendsIfShort() {
        if (friendList.size() < 6 && !friendList.containsAll(recommendList)) {
            friendList.addAll(recommendList);
        }
    }

    /**
     * Kept as the adapter's backup rows and shown at once when the list is short.
     */
    @Override
    public void onItemsLoaded(List<FansTagInfo> items) {
        // The old recommendations are taken out before the field is replaced, so none are left
        // behind in the list.
        friendList.removeAll(recommendList);
        recommendList = items == null ? new ArrayList<>() : items;
        if (adapter != null) {
            adapter.setBackupList(recommendList);
        }
        // During a refresh the page result appends the recommendations itself, so they are not
        // added here.
        if (!refreshing) {
            appendRecommendsIfShort();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFollowingLoaded(List<FollowingRsp> items) {
        progressLayout.setVisibility(View.GONE);
        // Closes the footer's loading state for the page that just arrived.
        if (loadingMore) {
            loadMoreContainer.loadMoreFinish(true);
            loadingMore = false;
        }
        clearIfRefreshing();
        // Recommendations stay below the followed users, so they are taken out while a page is
        // added.
        friendList.removeAll(recommendList);
        if (items != null) {
            for (FollowingRsp rsp : items) {
                // Each followed user becomes a row of view type 1.
                FansTagInfo row = new FansTagInfo(1);
                row.setUid(rsp.getUid());
                row.setAvatar(rsp.getAvatar());
                row.setSex(rsp.getSex());
                row.setNickName(rsp.getNickName());
                row.setFollowStatus(rsp.getFollowStatus());
                row.setOftenPlay(rsp.getOftenPlay());
                friendList.add(row);
            }
        }
        // With no followed users, a single placeholder row of view type 5 carries the not-found
        // text; as one row it still leaves room for the recommendations.
        if (friendList.isEmpty()) {
            friendList.add(new FansTagInfo(App.getApp().getString(R.string.tip_friend_not_found_title), 5));
        }
        // For example, a page of 20 keeps auto loading, while a page of 7 or a null page stops
        // paging.
        if (items == null || items.size() < PAGE_SIZE) {
            loadMoreContainer.setHasMore(false);
            loadMoreContainer.setAutoLoadMore(false);
        } else {
            loadMoreContainer.setAutoLoadMore(true);
        }
        appendRecommendsIfShort();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ResponseError error) {
        QGLog.error(TAG, "load following failed " + (error == null ? null : error.message));
        progressLayout.setVisibility(View.GONE);
        if (loadingMore) {
            loadMoreContainer.loadMoreFinish(true);
            loadingMore = false;
        }
        clearIfRefreshing();
        // Any error stops further paging.
        loadMoreContainer.setHasMore(false);
        friendList.removeAll(recommendList);
        // The error text appears only when no rows are left.
        if (friendList.isEmpty()) {
            friendList.add(new FansTagInfo(App.getApp().getString(R.string.text_friend_request_error), 5));
        }
        appendRecommendsIfShort();
        adapter.notifyDataSetChanged();
    }

    /**
     * A user followed from another tab (status "3" or "2") is added at the top; one unfollowed
     * there is removed.
     */
    @Override
    public void onFriendStatusChanged(FansTagInfo friend) {
        if (friend == null || friend.getUid() == null || adapter == null) {
            return;
        }
        // Statuses "3" and "2" both count as following.
        boolean following = "3".equals(friend.getFollowStatus()) || "2".equals(friend.getFollowStatus());
        FansTagInfo existing = null;
        // Only rows of view type 1 are matched by uid.
        for (FansTagInfo row : friendList) {
            if (row.getViewType() == 1 && friend.getUid().equals(row.getUid())) {
                existing = row;
                break;
            }
        }
        if (following && existing == null) {
            FansTagInfo row = new FansTagInfo(friend.getUid(), friend.getAvatar(), friend.getSex(), friend.getNickName(), 1);
            row.setFollowStatus(friend.getFollowStatus());
            row.setOftenPlay(friend.getOftenPlay());
            // A placeholder at the top is dropped before the first real row is inserted.
            if (!friendList.isEmpty() && friendList.get(0).getViewType() == 5) {
                friendList.remove(0);
            }
            friendList.add(0, row);
        } else if (following) {
            existing.setFollowStatus(friend.getFollowStatus());
        } else if (existing != null) {
            friendList.remove(existing);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Follower and mutual lists are not shown on this tab and are ignored.
     */
    @Override
    public void onFollowersLoaded(List<FollowerRsp> items) {
    }

    @Override
    public void onFollowEachOtherLoaded(List<FollowEachOtherRsp> items) {
    }
}
