/*
 * Shows a paged list of the user's followers, loaded through FriendPresenter and turned into
 * FansTagInfo rows in friendList. The adapter, the exposure tracker and the response handlers all
 * share that one list. The first onResume registers with the event bus and calls refresh, and
 * scrolling to the footer asks for further pages of 20 until the list holds 100 rows. Each
 * response goes to onFollowersLoaded or onError, which hide the spinner, close the footer's
 * loading state and add a "no fans" placeholder row when the list is empty. onPause saves the
 * visible range so that onResume can report those rows again.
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
import com.heytap.quickgame.module.user.MineFriendShipActivity;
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

public class FansFragment extends BaseQgFragment implements FriendPresenter.FriendView, FollowListView{
	private static String logTag="cgp-FansFragment";
	/**
	 * Cap used by isListFull; once friendList holds this many rows, no further pages are
	 * requested.
	 */
	private static final int MAX_FRIEND_NUM = 100;
	private LinearLayout progressLayout;
	private QgRecyclerView recyclerView;
	private FriendListAdapter adapter;
	/**
	 * Zero-based page number sent to loadList; refresh resets it to 0 and each load-more request
	 * adds 1.
	 */
	private int pageIndex = 0;
	/**
	 * Set just before a next-page request so the response handler knows to close the footer's
	 * loading state.
	 */
	private boolean isLoadingMore = false;
	/**
	 * True until the first onResume, which flips it and starts the initial load; when false at
	 * view creation the spinner is hidden at once.
	 */
	private boolean firstLoad = true;
	private RecyclerFooterView footerView = null;
	private LoadMoreRecyclerViewContainer loadMoreContainer;
	/**
	 * 上次显示开始的位置
	 */
	private int startItem = 0;
	/**
	 * 上次显示结束的位置
	 */
	private int endItem = 0;
	/**
	 * Reports rows as they become visible, and supplies the visible range that onPause saves.
	 */
	private ExposureTracker throttleHelper;
	/**
	 * Backing list shared by the adapter, the exposure callback and both response handlers, so
	 * every change must be followed by a notify on the adapter.
	 */
	List<FansTagInfo> friendList = new ArrayList<>();
	private FriendPresenter presenter;
	private LoadErrorViewHelper errorViewHelper;

	/**
	 * Set by refresh so that the next response, success or error, clears the old rows before
	 * adding new ones.
	 */
	private boolean refreshing;

	private void initViews(View contentView){
		progressLayout = contentView.findViewById(R.id.list_progress);
		progressLayout.setVisibility(View.VISIBLE);
		recyclerView = contentView.findViewById(R.id.rv_friend_list);
		// Built once per view; onDestroyView nulls it so the next view gets a tracker bound to its
		// own RecyclerView.
		if (throttleHelper == null) {
			throttleHelper = new ExposureTracker(trackData -> {
				int size = trackData.size();
				if (trackData != null && size > 0) {
					for (int i = 0; i < size; i++) {
						int position = trackData.get(i);
						// Reported positions are checked against the current list size, so
						// positions outside the list are skipped.
						if (position >= 0 && position < friendList.size()) {
							FriendShipUtils.reportFriend(friendList.get(position),false);
						}
					}
				}

			}, throwable -> {
			}, recyclerView);
		}
		adapter = new FriendListAdapter(getActivity(), friendList);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));


		adapter = new FriendListAdapter(getActivity(), friendList);

		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		loadMoreContainer = contentView.findViewById(R.id.load_more_list_container);

		//设置  ListView和loadMoreContainer 后，需要设置加载更多监听
		loadMoreContainer.setLoadMoreHandler(new OnRetryListener() {
			@Override
			public void onRetry() {
				// At 100 rows, loading stops for good: auto-load is turned off, the footer shows
				// its max-sum state and hasMore is cleared.
				if (isListFull()){
					if (null != footerView){
						loadMoreContainer.setAutoLoadMore(false);
						footerView.setIsdisplayMaxsum(true);
					}
					loadMoreContainer.setHasMore(false);
				} else {
					// Otherwise the next page of 20 is requested; its result comes back through
					// onFollowersLoaded or onError.
					isLoadingMore = true;
					pageIndex++;
					presenter.loadList(pageIndex, 20, ApiUrls.getFollowerUrl());
				}
			}
		});

		// The footer serves as both the footer view and the UI handler, so the container drives
		// its loading and finished states.
		footerView = new RecyclerFooterView(getActivity());
		loadMoreContainer.setFooterView(footerView);
		loadMoreContainer.setLoadMoreUIHandler(footerView);
		loadMoreContainer.setHasMore(true);
	}

	/**
	 * Called at the start of each response handler, so during a refresh the old rows stay on
	 * screen until the reply arrives. It also re-enables paging for the new list.
	 */
	private void clearForRefresh() {
		if (refreshing) {
			friendList.clear();
			loadMoreContainer.setHasMore(true);
			refreshing = false;
		}
	}

	/**
	 * Starts again from page 0 with a new presenter bound to this view.
	 */
	private void refresh() {
		refreshing = true;
		pageIndex = 0;
		presenter = new FriendPresenter(this);
		presenter.loadList(pageIndex, 20, ApiUrls.getFollowerUrl());
	}

	public void setFirstLoad(boolean firstLoad) {
		this.firstLoad = firstLoad;
	}

	public boolean isListFull()
	{
		return friendList.size() >= MAX_FRIEND_NUM;
	}

	/**
	 * On a failed first load the list is cleared and left empty, so the placeholder row is added
	 * and the empty state is drawn instead of a blank list.
	 */
	@Override
	public void onError(ResponseError error) {
		if (isLoadingMore) {
			loadMoreContainer.loadMoreFinish(true);
			isLoadingMore = false;
		}
		clearForRefresh();
		progressLayout.setVisibility(View.GONE);
		// Any error ends paging, even if rows were already loaded.
		loadMoreContainer.setHasMore(false);
		if (friendList.size() < 1) {
			friendList.add(new FansTagInfo(App.getApp().getString(R.string.has_no_fans_title),5));
		}
		adapter.notifyDataSetChanged();
	}


	@Override
	public ResourceKey onCreateStatPageInfo() {
		return new ResourceKey("50","521");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragments_fans, null);
		initViews(view);
		// Data is already held from an earlier view, so the spinner is not needed.
		if (!firstLoad) {
			progressLayout.setVisibility(View.GONE);

		}
		// Wraps the root view; onResume switches it between no overlay and the no-internet
		// overlay.
		errorViewHelper = new LoadErrorViewHelper((ViewGroup) view, null);
		QGLog.info(logTag,"onCreateView()");
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The next created view gets its own tracker.
		throttleHelper = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		QGLog.info(logTag,"一调用了onDestroy");
		// Pairs with the register call made in the first onResume.
		FriendEventBus.getInstance().unregister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (throttleHelper != null) {
			QGLog.info(logTag,"throttleTrackingBus != null");
			// A negative first position or a last position of 0 leaves the value saved at the
			// previous pause in place.
			if (throttleHelper.getFirstVisiblePosition() >= 0){
				startItem = throttleHelper.getFirstVisiblePosition();
				QGLog.info(logTag,"startItem = "+startItem);
			}
			if (throttleHelper.getLastVisiblePosition() > 0){
				endItem = throttleHelper.getLastVisiblePosition();
				QGLog.info(logTag,"endItem = "+endItem);
			}

		}
		QGLog.info(logTag,"onPause()");
	}

	@Override
	public void onResume() {
		super.onResume();
		QGLog.info(logTag,"isDisplay = "+MineFriendShipActivity.isDisplay);
		// When the activity's static isDisplay flag is false, the footer's max-sum state is
		// cleared; the first resume then sets the flag to true.
		if (!MineFriendShipActivity.isDisplay){
			if (null != footerView){
				footerView.setIsdisplayMaxsum(false);
			}
		}
		QGLog.debug(logTag, "startSubscribe: 第1个Fragment");
		// The first resume registers for friend events and loads page 0. Later resumes only hide
		// the spinner and report again the rows between startItem and endItem.
		if (firstLoad) {
			MineFriendShipActivity.isDisplay = true;
			QGLog.debug(logTag, "onResume isFirstLoad == " + firstLoad);
			firstLoad = !firstLoad;
			FriendEventBus.getInstance().register(this);
			refresh();
		} else {
			QGLog.debug(logTag, "onResume isFirstLoad  ! == " + firstLoad);
			progressLayout.setVisibility(View.GONE);
			if (friendList != null){
				FriendShipUtils.reportFriendRange(friendList, false, startItem, endItem);
			}
		}
		// Checked on every resume, so the no-internet overlay follows the current network state.
		if (NetworkUtils.isNetworkAvailable(BaseApp.getBaseApp())) {
			errorViewHelper.showNone();
		} else {
			errorViewHelper.showNoInternet();
		}
	}

	@Override
	public void onFriendStatusChanged(FansTagInfo friendShipBean) {
		QGLog.info(logTag,"friendShipBean == "+friendShipBean.toString());
		// Only these two status values are applied. The loop finds the first row with the same uid
		// whose status differs, updates it, redraws and returns; if the status already matches,
		// nothing is redrawn.
		if ("1".equals(friendShipBean.getFollowStatus()) || "3".equals(friendShipBean.getFollowStatus())){
			for (FansTagInfo friend : friendList){
				if (friendShipBean.getUid().equals(friend.getUid())){
					if (!friendShipBean.getFollowStatus().equals(friend.getFollowStatus())){
						friend.setFollowStatus(friendShipBean.getFollowStatus());
						QGLog.info(logTag,"change friendShipBean == "+friendShipBean.toString());
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}
		}
	}

	@Override
	public void onFollowingLoaded(List<FollowingRsp> rsp) {

	}

	@Override
	public void onFollowersLoaded(List<FollowerRsp> rsp) {
		progressLayout.setVisibility(View.GONE);
		if (isLoadingMore) {
			loadMoreContainer.loadMoreFinish(true);
		}
		// Must run before rows are appended, so that a refresh reply replaces the list rather than
		// extending it.
		clearForRefresh();
		if (rsp != null && !rsp.isEmpty()) {
			for (FollowerRsp friendList_  : rsp){
				// Each follower's fields are copied into a new row built with the argument 2.
				FansTagInfo friend = new FansTagInfo(2);
				friend.setUid(friendList_.getUid());
				friend.setAvatar(friendList_.getAvatar());
				friend.setSex(friendList_.getSex());
				friend.setNickName(friendList_.getNickName());
				friend.setFollowStatus(friendList_.getFollowStatus());
				friend.setTags(friendList_.getTags());
				friendList.add(friend);
			}
		}  else {
			// An empty page adds the placeholder only when the list has no rows, so an empty later
			// page leaves loaded rows as they are.
			if (friendList.size() < 1) {
				friendList.add(new FansTagInfo(App.getApp().getString(R.string.has_no_fans_title),5));
			}
		}


		// A page shorter than 20 is treated as the last: 7 rows turns paging off, while exactly 20
		// keeps auto-load on, so another page, which may be empty, is requested.
		if (rsp == null || 20 > rsp.size()) {
			loadMoreContainer.setHasMore(false);
			loadMoreContainer.setAutoLoadMore(false);
		} else {
			loadMoreContainer.setAutoLoadMore(true);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFollowEachOtherLoaded(List<FollowEachOtherRsp> rsp) {

	}
}
