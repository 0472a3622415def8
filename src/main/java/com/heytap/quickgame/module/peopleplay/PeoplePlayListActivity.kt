/*
 * Shows a paged, pull-to-refresh list of recommended users and reports page statistics under page
 * 405 and module 40. onSafeCreate sets up the views and PagingHelper, creates
 * PeoplePlayDataFetcher with this activity as callback, starts the first load and asks for
 * location permission. Loads start from the first request, from pull-down refresh and from
 * PagingHelper through loadPage, and all of them finish in onSuccess or onError. Those callbacks
 * re-enable refresh, choose between the list and the error view, and replace or append adapter
 * data. The refreshing flag keeps a pull-down from starting while one is still pending.
 */
package com.heytap.quickgame.module.peopleplay

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.core.ResourceKey
import app.core.StatReporter
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfoRsp
import com.heytap.quickgame.R
import com.nearme.common.util.NetworkUtil
import com.nearme.play.common.stat.StatConstant.StatEvent
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.LoadErrorViewHelper
import com.nearme.play.common.util.authority.PermissionResultCallback
import com.nearme.play.feature.onlinestatus.BaseStatOnlineStatusActivity
import com.nearme.play.feature.onlinestatus.UserOnlineStatus
import com.nearme.play.framework.util.paging.PageLoadCallback
import com.nearme.play.framework.util.paging.PagingHelper
import com.nearme.play.permission.PermissionManager
import com.nearme.play.uiwidget.QgListView
import com.nearme.play.view.component.RecyclerListSwitchView
import com.nearme.play.view.swipe.RefreshLayout

class PeoplePlayListActivity : BaseStatOnlineStatusActivity(), PeoplePlayDataFetcher.Callback2 {
	/**
	 * Set at the start of a pull-down and cleared only by finishRefresh, which runs from both
	 * callbacks and from the offline branch.
	 */
	private var refreshing = false

	private lateinit var presenter: PeoplePlayDataFetcher
	private lateinit var loadErrorViewHelper: LoadErrorViewHelper
	private lateinit var pagingHelper: PagingHelper
	private lateinit var refreshLayout: RefreshLayout
	private lateinit var listView: RecyclerListSwitchView
	private lateinit var adapter: PeoplePlayListAdapter
	/**
	 * PagingHelper calls this to load later pages; isCancel is ignored.
	 */
	private val pagingListener: PageLoadCallback =
		PageLoadCallback { page: Int, pageSize: Int, isCancel: Boolean -> this.loadPage(page, pageSize, isCancel) }

	/**
	 * Sends a "browse" refresh event and then requests the page; the reply reaches onSuccess or
	 * onError.
	 */
	private fun loadPage(page: Int, pageSize: Int, isCancel: Boolean) {
		val state = StatManager.getInstance().createEvent(
			StatEvent.PAGE_REFRESH,
			StatManager.getStatType(true)
		)
		state.putValue("page_id", "405")
		state.putValue("mod_id", "40")
		state.putValue("refresh_type", "browse")
		state.send()

		presenter.requestPeoplePlayList(page, pageSize)
	}

	protected override fun getListView(): QgListView {
		return listView
	}

	/**
	 * initView must run before requestData, because requestData reads listView, refreshLayout and
	 * pagingHelper, and presenter must exist before any request.
	 */
	override fun onSafeCreate(bundle: Bundle?) {
		setContentView(R.layout.activity_people_play_list)

		val intent = intent
		// The title comes from the "name" extra and is null when the extra is absent.
		title = intent?.getStringExtra("name")

		initView()

		presenter = PeoplePlayDataFetcher(this)
		requestData()

		// All permission callbacks are empty, so the result does not change this screen; 3 is
		// passed as the request code.
		requestLocationPermission()
	}

	private fun requestData() {
		// Pull-down is disabled in both branches. Online it comes back through finishRefresh in a
		// callback; offline it stays off until a retry succeeds.
		if (NetworkUtil.isNetworkAvailable(this)) {
			listView.visibility = View.GONE
			refreshLayout.setEnableRefresh(false)
			presenter.requestPeoplePlayList(pagingHelper.page, pagingHelper.pageSize)
			loadErrorViewHelper.showLoading()
		} else {
			refreshLayout.setEnableRefresh(false)
			loadErrorViewHelper.showNoInternet()
		}
	}

	private fun requestLocationPermission() {
		PermissionManager().requestPermission(
			this, object : PermissionResultCallback {
				override fun onCancel() {
				}

				override fun onGranted() {
				}

				override fun onDenied(deniedPermission: MutableList<String>) {
				}

				override fun onRationaleNeeded(deniedPermission: List<String>) {
				}

			}, 3, Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
		)
	}

	/**
	 * Re-enables pull-down so that the next gesture is accepted after any reply.
	 */
	private fun finishRefresh() {
		refreshLayout.finishRefresh()
		refreshLayout.setEnableRefresh(true)
		refreshing = false
	}

	private fun initView() {
		val rootView: View = findViewById(R.id.root_layout)
		val footer = findViewById<View>(R.id.footer_view)
		listView = findViewById(R.id.lv_people_play_list)
		refreshLayout = findViewById(R.id.people_play_refresh_layout)
		refreshLayout.setEnableRefresh(true)
		refreshLayout.setOnHeaderRefreshListener(RefreshLayout.HeaderRefreshListener { this.onPullDownRefresh() })

		adapter = PeoplePlayListAdapter(this)
		listView.adapter = adapter

		// The error view is attached to the parent of the root layout, and its retry action goes
		// to onErrorRetryClick.
		loadErrorViewHelper = LoadErrorViewHelper(
			rootView.parent as ViewGroup
		) { v: View -> this.onErrorRetryClick(v) }
		// Paging starts at page 0 with 30 items per page.
		pagingHelper = PagingHelper.Builder(listView, pagingListener, footer)
			.setPage(0)
			.setInitialPage(0)
			.setPageSize(30)
			.build()
		pagingHelper.setFinishText(this.getString(R.string.have_bottom_line))
		findViewById<View>(R.id.toolbar).setOnClickListener { v: View ->
			this.onToolbarClick(
				v
			)
		}
	}

	private fun onPullDownRefresh() {
		if (refreshing) {
			return
		}

		// pull_down
		val state = StatManager.getInstance().createEvent(
			StatEvent.PAGE_REFRESH,
			StatManager.getStatType(true)
		)
		state.putValue("page_id", "405")
		state.putValue("mod_id", "40")
		state.putValue("refresh_type", "pull_down")
		state.send()

		refreshing = true

		// The reset runs before page and pageSize are read, so the request uses the values the
		// helper holds after the reset.
		pagingHelper.reset()
		refreshLayout.setEnableRefresh(false)


		if (NetworkUtil.isNetworkAvailable(this)) {
			presenter.requestPeoplePlayList(pagingHelper.page, pagingHelper.pageSize)
		} else {
			// Offline, the refresh ends at once because no reply will arrive to call
			// finishRefresh.
			finishRefresh()
			loadErrorViewHelper.showNoInternet()
		}
	}

	private fun onErrorRetryClick(view: View) {
		// Retry does nothing while still offline, so the no-internet view stays on screen.
		if (NetworkUtil.isNetworkAvailable(this)) {
			requestData()
		}
	}

	private fun onToolbarClick(view: View) {
		// Scrolling to the top is skipped while the list is hidden or a refresh is running.
		if (listView.visibility == View.VISIBLE && !refreshLayout.isRefreshing) {
			listView.smoothScrollToPosition(0)
		}
	}

	override fun onOnlineStatusChanged(onlineStatusList: List<UserOnlineStatus>) {
		adapter.updateOnlineStatus(onlineStatusList)
	}

	/**
	 * With a null response, the list is hidden behind the error view. Empty data on the initial
	 * page also shows the error view, while empty data on a later page only stops paging.
	 * Non-empty data replaces the adapter content on the initial page and is appended otherwise.
	 * For example, 8 items on page 0 replace the list and blank the finish text.
	 */
	override fun onSuccess(
		recommendUserInfoRsp: RecommendUserInfoRsp?,
		data: List<PeoplePlayDataFetcher.RecommendUserItem>?
	) {
		finishRefresh()

		listView.visibility = View.VISIBLE
		if (recommendUserInfoRsp != null) {
			if (data == null || data.isEmpty()) {
				if (pagingHelper.isAtInitialPage) {
					loadErrorViewHelper.showCustomError(null)
					listView.visibility = View.GONE
				}
				pagingHelper.finishLoading()
			} else {
				// 正常显示
				loadErrorViewHelper.showNone()
				pagingHelper.showSuccess()
				if (pagingHelper.isAtInitialPage) {
					// 第一页数据少于10条时，底部不显示结束文字
					if (data.size < 10) {
						pagingHelper.setFinishText("  ")
					}
					adapter.replaceData(data)
				} else {
					adapter.appendData(data)
				}
			}
			// The end flag is checked whether or not data was empty, so the last page stops
			// further paging.
			if (recommendUserInfoRsp.end) {
				pagingHelper.finishLoading()
			}
		} else {
			loadErrorViewHelper.showCustomError(null)
			listView.visibility = View.GONE
		}
	}

	/**
	 * Any error hides the whole list, including pages that were already shown.
	 */
	override fun onError(errMsg: String?) {
		finishRefresh()
		loadErrorViewHelper.showCustomError(null)
		listView.visibility = View.GONE
	}

	/**
	 * Same module "40" and page "405" as the ids put into the refresh and exposure events.
	 */
	override fun onCreateStatPageInfo(): ResourceKey {
		return ResourceKey("40", "405")
	}

	/**
	 * An exposure event is sent on every resume, through StatReporter rather than state.send().
	 */
	override fun onResume() {
		super.onResume()
		val action = StatReporter.getInstance()
		val state =
			StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true))
		state.putValue("page_id", "405")
		state.putValue("mod_id", "40")
		action.report(state)
	}
}
