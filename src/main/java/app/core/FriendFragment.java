/*
 * Lists mutual follows one page at a time, starting on the first onResume. The presenter's replies
 * arrive in onFollowEachOtherLoaded or onError; each turns the reply into rows, clears the list
 * first when refreshing, and appends the separately delivered follow list once the list is short.
 * The footer's load-more handler asks for the next page. onFriendStatusChanged patches the list
 * when a follow status changes. Visible rows are reported for exposure by the tracker while
 * scrolling, and again on resume from the range saved in onPause. Every path changes friendList in
 * place and then calls notifyDataSetChanged.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp;
import com.heytap.intl.instant.game.proto.follow.FollowerRsp;
import com.heytap.intl.instant.game.proto.follow.FollowingRsp;
import com.heytap.quickgame.module.user.friendship.loadmore.OnRetryListener;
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
 * Screen listing mutual follows, with the separately loaded follow list appended beneath when the
 * list is short. Rows built as FansTagInfo(text, 5) are message placeholders; FansTagInfo(0) rows
 * are friends.
 */
public class FriendFragment extends BaseQgFragment implements FriendPresenter.FriendView, ItemsCallback, FollowListView {

    private static String TAG="cgp-FriendFragment";
    private FriendListAdapter adapter = null;
    /**
     * Passed to the adapter in initViews and changed in place rather than replaced, so
     * notifyDataSetChanged picks up each change.
     */
    List<FansTagInfo> friendList = new ArrayList<>() ;
    /**
     * Replaced as a whole by onItemsLoaded. Until that happens it is empty, and appending it adds
     * nothing.
     */
    private List<FansTagInfo> followList = new ArrayList<>();
    private LoadMoreRecyclerViewContainer loadMoreContainer;
    /**
     * Page 0 is requested by loadFirstPage, and each load-more request increments the index before
     * asking for the page.
     */
    private int pageIndex = 0;
    /**
     * True from a load-more request until its reply arrives; the reply then tells the container
     * the load finished.
     */
    private boolean loadingMore = false;
    /**
     * startItem and endItem hold the visible range saved in onPause, which onResume reports again.
     */
    private int startItem = 0;
    private int endItem = 0;
    private com.nearme.play.uiwidget.recyclerview.QgRecyclerView recyclerView;
    private ExposureTracker exposureTracker = null;
    private FriendPresenter presenter;



    /**
     * Set when the first page is requested, so that the first reply clears any rows left from
     * before.
     */
    private boolean refreshing=false;

    /**
     * True until the first onResume, which registers for events and starts loading. setFirstLoad
     * can set it again from outside.
     */
    private boolean firstLoad=true;


    private LoadErrorViewHelper errorHelper;
    private LinearLayout emptyLayout;

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return new ResourceKey("50", "521");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View friendView = inflater.inflate(R.layout.activity_recylerview,null);

        initViews(friendView);
        QGLog.info(TAG,"onCreateView()");

        // After the first load, initViews shows the empty view again, so a recreated view hides it
        // here.
        if (!firstLoad){
            emptyLayout.setVisibility(View.GONE);
        }
        // Created after initViews and used by every onResume to show or clear the no-internet
        // state.
        errorHelper = new LoadErrorViewHelper((ViewGroup) friendView, null);
        return friendView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next created view gets its own tracker, load-more handler and footer.
        exposureTracker = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QGLog.info(TAG,"一调用了onDestroy");
        FriendEventBus.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exposureTracker != null) {
            QGLog.info(TAG,"throttleTrackingBus != null");
            // Each position is kept only when the tracker reports it as valid; otherwise the
            // previous value stays.
            if (exposureTracker.getFirstVisiblePosition() >= 0) {
                startItem = exposureTracker.getFirstVisiblePosition();
                QGLog.info(TAG, "startItem = " + startItem);
            }
            if (exposureTracker.getLastVisiblePosition() > 0) {
                endItem = exposureTracker.getLastVisiblePosition();
                QGLog.info(TAG, "endItem = " + endItem);
            }
        }
        QGLog.info(TAG,"onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            QGLog.debug(TAG,"onResume isFirstLoad == "+firstLoad);
            // Flips to false, so registration and the first page request happen once per fragment;
            // unregistering is done in onDestroy.
            firstLoad = !firstLoad;
            FriendEventBus.getInstance().register(this);
            loadFirstPage();

        } else {
            QGLog.debug(TAG,"onResume isFirstLoad == "+firstLoad);
            emptyLayout.setVisibility(View.GONE);
            // Returning to the screen reports the rows that were visible at the last pause.
            if (friendList != null) {
                FriendShipUtils.reportFriendRange(friendList, true, startItem, endItem);
            }
        }
        // The network state is checked on every resume, not just the first.
        if (NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
            errorHelper.showNone();
        } else {
            errorHelper.showNoInternet();
        }
    }

    private void loadFirstPage() {
            refreshing = true;
            pageIndex = 0;
            // Creates the presenter that the load-more handler reuses for later pages.
            presenter = new FriendPresenter(this);
            presenter.loadFollowEachOther(pageIndex, ApiUrls.getFollowEachOtherUrl()) ;

    }


    private void clearListIfRefreshing() {
        // Only the first reply after a refresh clears the list and reopens paging; later pages are
        // appended.
        if (refreshing) {
            friendList.clear();
            loadMoreContainer.setHasMore(true);
            refreshing = false;
        }
    }

    private void appendFollowList() {
        // Once follow rows sit below the friends, paging stops so that no further friend pages are
        // added after them.
        loadMoreContainer.setHasMore(false);
        // Prevents duplicate follow rows when this is called again. An empty follow list counts as
        // already contained and adds nothing.
        if(!friendList.containsAll(followList)){
            friendList.addAll(followList);
        }
        if(adapter!=null){
            adapter.setFriendEnabled(true);
        }
    }

    private void initViews(View friendView){
        emptyLayout = (LinearLayout) friendView.findViewById(R.id.empty_view);
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView = (QgRecyclerView) friendView.findViewById(R.id.rcv_friend);
        adapter = new FriendListAdapter(getActivity(), friendList);
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Tracker, load-more handler and footer are set up only while exposureTracker is null, so
        // once per created view.
        if(exposureTracker==null){
            exposureTracker = new ExposureTracker(new ThrowingConsumer<List<Integer>>() {
                @Override
                public void accept(List<Integer> eventItems) {
                    QGLog.info(TAG,"throttleTrackingBus");
                    if (eventItems != null) {
                        int itemCount = eventItems.size();
                        if (itemCount > 0) {
                            for(int i = 0 ; i < itemCount; i ++){
                                Integer position = eventItems.get(i);
                                // Positions come from the tracker and may be stale after the list
                                // changed, so each one is checked against the current size before
                                // use.
                                if (position != null && position >= 0 && position < friendList.size()) {
                                    FriendShipUtils.reportFriend(friendList.get(position),false);
                                }
                            }
                        }
                    }
                }
            }, new ThrowingConsumer<Throwable>() {
                // Errors raised by the tracker are swallowed.
                @Override
                public void accept(Throwable ee) {
                }
            }, recyclerView);

            loadMoreContainer = (LoadMoreRecyclerViewContainer) friendView.findViewById(R.id.load_more_container);
            loadMoreContainer.setLoadMoreHandler(new OnRetryListener() {
                @Override
                public void onRetry() {
                    // Marks the request as a load-more so the reply can finish the footer, then
                    // asks for the next page.
                    loadingMore = true;
                    pageIndex++;
                    presenter.loadFollowEachOther(pageIndex,ApiUrls.getFollowEachOtherUrl());
                }
            });
            final RecyclerFooterView footerView = new RecyclerFooterView(getActivity());
            loadMoreContainer.setFooterView(footerView);
            loadMoreContainer.setLoadMoreUIHandler(footerView);
            loadMoreContainer.setHasMore(true);
        }
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public void onFriendStatusChanged(FansTagInfo friendShipBean) {
        QGLog.info(TAG,"friendShipBean == " + friendShipBean.toString());
        boolean found = false;
        // Removes the follow rows first, so the scan sees only friend and placeholder rows; they
        // are added back below when the list is short.
        friendList.removeAll(followList);
        for (FansTagInfo b : friendList) {
            if (friendShipBean.getUid().equals(b.getUid())) {
                // Status "3" keeps an existing row and any other status removes it. The break
                // right after the removal ends the loop before the iterator is used again.
                if ("3".equals(friendShipBean.getFollowStatus())) {
                    found = true;
                } else {
                    friendList.remove(b);
                    found = true;
                }
                break;
            }
        }
        if (!found && "3".equals(friendShipBean.getFollowStatus())) {
            FansTagInfo f = new FansTagInfo(0);
            f.setUid(friendShipBean.getUid());
            f.setAvatar(friendShipBean.getAvatar());
            f.setSex(friendShipBean.getSex());
            f.setNickName(friendShipBean.getNickName());
            f.setSign(friendShipBean.getSign());
            f.setOftenPlay(friendShipBean.getOftenPlay());
            QGLog.info(TAG,"f == " + f.toString());
            // A lone placeholder row, view type 5, is replaced by the newly added friend.
            if (friendList.size() == 1 && friendList.get(0).getViewType() == 5) {
                friendList.remove(0);
            }
            friendList.add(0, f);
        }

        // An emptied list gets the "no friends" placeholder, so it is never shown blank.
        if (friendList.size() < 1) {
            friendList.add(new FansTagInfo(App.getApp().getString(R.string.text_friend_friend_none), 5));
        }
        // With fewer than six rows, the follow list is appended again below.
        if (friendList.size() < 6&&!friendList.contains(followList)) {
            friendList.addAll(followList);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void onError(ResponseError error) {
        emptyLayout.setVisibility(View.GONE);
        clearListIfRefreshing();
        // The error placeholder is added only when no rows are left, so pages already loaded
        // remain on screen.
        if(friendList.size()<1){
            friendList.add(new FansTagInfo(App.getApp().getString(R.string.text_friend_request_error), 5));
        }

        if(!friendList.containsAll(followList)){
            appendFollowList();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemsLoaded(List<FansTagInfo> items) {
        followList = items;
    }

    @Override
    public void onFollowEachOtherLoaded(List<FollowEachOtherRsp> items) {
        emptyLayout.setVisibility(View.GONE);
        clearListIfRefreshing();
        if (loadingMore) {
            loadMoreContainer.loadMoreFinish(true);
            loadingMore = false;
        }
        List<FansTagInfo> friendShipBeans = new ArrayList<>();
        // Each reply item becomes a friend row of view type 0.
        if (items !=null&& !items.isEmpty()) {
            for (FollowEachOtherRsp friendInfo : items) {
                FansTagInfo f = new FansTagInfo(0);
                f.setUid(friendInfo.getUid());
                f.setAvatar(friendInfo.getAvatar());
                f.setSex(friendInfo.getSex());
                f.setNickName(friendInfo.getNickName());
                f.setSign(friendInfo.getSign());
                f.setOftenPlay(friendInfo.getOftenPlay());
                friendShipBeans.add(f);
            }

            // Fewer than 10 items is taken as the last page. For example, 7 items turn paging off,
            // while 10 items turn on automatic loading of the next page.
            if (items.size() < 10) {
                loadMoreContainer.setHasMore(false);
            } else {
                loadMoreContainer.setAutoLoadMore(true);
            }
            friendList.addAll(friendShipBeans);

            // A short list, with fewer than six rows, gets the follow list below it, which also
            // ends paging.
            if(friendList.size()<6){
                appendFollowList();
            }
        } else {
            // An empty reply adds the placeholder only when the list is empty, so an empty later
            // page keeps the rows already shown.
            if(friendList.size()<1){
                friendList.add(new FansTagInfo(App.getApp().getString(R.string.text_friend_friend_none), 5));
            }
            // For example, a list holding only the placeholder has one row, so the follow list is
            // appended.
            if(!friendList.containsAll(followList)&&friendList.size()<7){
                appendFollowList();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The following and follower replies are not used by this screen.
     */
    @Override
    public void onFollowingLoaded(List<FollowingRsp> items) {

    }

    @Override
    public void onFollowersLoaded(List<FollowerRsp> items) {

    }
}
