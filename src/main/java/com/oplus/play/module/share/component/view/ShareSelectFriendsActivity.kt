/*
 * Lets the user pick mutual followers and send them an in-app share (a contest link, a game card
 * or a local battle-result image) over the websocket, then reports the outcome. On creation the
 * intent extras are parsed into a ShareFriendsDes and one of two confirmation dialogs. The friend
 * list is fetched page by page over HTTP, either at once or after a login event if the app was not
 * yet in the foreground. sendToFriends, the ShareDialogHost entry point, requests one conversation
 * per friend, sends two messages into each and counts them down in pendingCount. A five-second
 * timer started before the conversation request reports failure and finishes unless the last
 * successful send cancels it first.
 */
package com.oplus.play.module.share.component.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppEnvironment
import app.core.FollowEachOtherListener
import app.core.HttpRequestUtil
import app.core.LimitListener
import app.core.PlatformAccountManager
import app.core.NetworkUtils
import app.core.ResourceKey
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import app.core.ShareDialogHost
import app.core.ShareFriendsDes
import app.core.ApiUrls
import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum
import com.heytap.game.instant.platform.proto.request.IMConversaionReq
import com.heytap.game.instant.platform.proto.request.SendMsgFromApkClientReq
import com.heytap.game.instant.platform.proto.response.IMConversaionRsp
import com.heytap.game.instant.platform.proto.response.SendMsgFromApkClientRsp
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.intl.instant.game.proto.activity.ShareScoreReq
import com.heytap.intl.instant.game.proto.common.PageResult
import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp
import com.heytap.intl.instant.game.proto.share.GameShareReq
import com.heytap.intl.instant.game.proto.share.LinkShareReq
import com.nearme.play.app.BaseApp
import com.nearme.play.common.event.CodeMessageEvent
import com.nearme.play.common.event.ShareResultEvent
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.DeviceInfo
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.common.util.LoadErrorViewHelper
import com.nearme.play.log.QGLog
import com.nearme.play.module.base.activity.BaseStatActivity
import com.nearme.play.net.core.params.RequestParams
import com.nearme.play.uiwidget.QgImageView
import com.nearme.play.uiwidget.QgTextView
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView
import com.oplus.play.module.share.R
import com.oplus.play.module.share.component.ShareStatReporter
import java.util.TreeSet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 邀请朋友进行对战、分享至im小游戏
 */
class ShareSelectFriendsActivity : BaseStatActivity(), ShareDialogHost, FollowEachOtherListener, LimitListener {
    companion object {
        private const val TAG = "ShareSelectFriendsActivity"
    }

    // 分享的消息类型（ConversationTypeEnum）
    private lateinit var shareType: String
    /**
     * True when ShareLimit reports the share count for this contest id as at its maximum; passed
     * to the friends dialog together with the selected avatars.
     */
    private var contest = false
    //当前赛事的id
    private lateinit var shareContestId: String
    /**
     * Read only for LINK_SHARE; together with that type it makes a completed send also post a
     * ShareScoreReq before finishing.
     */
    private var innerShare = false
    // 分享内容
    private lateinit var shareContent: String
    /**
     * Next page to request. It advances only when the server response reports success, so a failed
     * page is requested again on the next trigger.
     */
    private var pageNo = 0
    /**
     * Taken from the page result's end flag; once true, the scroll listener stops requesting
     * pages.
     */
    private var lastPage = false
    /**
     * Blocks overlapping page requests; both HTTP callbacks clear it.
     */
    private var loading = false
    private lateinit var loadErrorViewHelper: LoadErrorViewHelper
    private lateinit var adapter: ShareFriendsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * onSafeCreate creates at most one of the two dialogs: imageDialog for MSG_IMG and
     * friendsDialog for the other types, so the null-safe blocks below act only on the one that
     * exists.
     */
    private var friendsDialog: ShareFriendsDialog? = null
    private var imageDialog: ShareFriendsImageDialog? = null
    private lateinit var shareFriendsDes: ShareFriendsDes
    private var loadingDialog: OutOfLimitDialog? = null
    /**
     * When true, outcomes go to ShareStatReporter; when false, a ShareResultEvent is posted on the
     * event bus instead.
     */
    private var statShareResult = true
    /**
     * Stat label chosen by share type: qualifying, game or results_of_battle.
     */
    private lateinit var statShareType: String

    override fun onSafeCreate(bundle: Bundle?) {
        // Registered first so the login event can reach onUserLoginLsEvent; onDestroy unregisters
        // it.
        EventBusUtil.registerSafely(this)
        handler = Handler()
        // Gives the lateinit field a value at creation; requestConversations replaces it with the
        // share timeout before posting it.
        outOfTimeAction = Runnable { onSaveTimeout() }
        val intent = intent
        val shareInfo = intent.getStringExtra("share_info")
        val shareTypeExtra = intent.getStringExtra("share_type")
        val contestIdExtra = intent.getStringExtra("contestId")
        // All three extras must be non-empty; the same keys are read again below with !! only in
        // the branch where they were checked.
        if (shareInfo.isNullOrEmpty() || shareTypeExtra.isNullOrEmpty() || contestIdExtra.isNullOrEmpty()) {
            finish()
        } else {
            statShareResult = intent.getBooleanExtra("share_stat_result", true)
            shareContent = intent.getStringExtra("share_info")!!
            shareType = intent.getStringExtra("share_type")!!
            shareContestId = intent.getStringExtra("contestId")!!
            // Evaluated once per screen, so a limit reached while this activity is open is not
            // reflected.
            contest = ShareLimit.shareLimit.isCountMax(shareContestId)
            if (shareType == ConversationTypeEnum.LINK_SHARE.type) {
                innerShare = intent.getBooleanExtra("innerShareWay", false)
                statShareType = "qualifying"
                // 申请赛的分享内容解析
                val shareReq = JsonHelper.fromJson(shareContent, LinkShareReq::class.java)
                // A link share shows the contest thumbnail, title and introduction, with the
                // contest hint as the default hint text.
                shareFriendsDes = ShareFriendsDes(
                    shareReq.getThumbnail(),
                    shareReq.getTitle(),
                    shareReq.getBriefIntroduction(),
                    getString(R.string.share_contest_hint)
                )
            } else if (shareType == ConversationTypeEnum.GAME_SHARE.type) {
                // 分享游戏的分享内容解析
                statShareType = "game"
                val shareReq = JsonHelper.fromJson(shareContent, GameShareReq::class.java)
                shareFriendsDes = ShareFriendsDes(
                    shareReq.getGameIcon(),
                    shareReq.getGameName(),
                    shareReq.getContent(),
                    getString(R.string.share_game_hint)
                )
            } else if (shareType == ConversationTypeEnum.MSG_IMG.type) {
                // 对战结果分享本地图片
                statShareType = "results_of_battle"
                // The image share carries only a local image uri and a hint; title and description
                // are empty strings.
                val shareLocalImgUri = intent.getStringExtra("share_local_img_uri")!!
                shareFriendsDes = ShareFriendsDes(
                    shareLocalImgUri,
                    "",
                    "",
                    getString(R.string.share_contest_result_hint)
                )
            }
            val shareImHint = intent.getStringExtra("shareImHint")
            // A non-empty shareImHint extra overrides the default hint chosen per type above.
            if(!shareImHint.isNullOrEmpty()){
                shareFriendsDes.hint = shareImHint
            }
            if (shareType == ConversationTypeEnum.MSG_IMG.type) {
                if (imageDialog == null) {
                    imageDialog = ShareFriendsImageDialog(this, shareFriendsDes)
                }
            } else {
                if (friendsDialog == null) {
                    friendsDialog = ShareFriendsDialog(this, shareFriendsDes)
                }
            }
        }
        setContentView(R.layout.activity_share_select_friends)
        // The retry button on the error view simply runs loadFriends again from the current
        // pageNo.
        loadErrorViewHelper = LoadErrorViewHelper(findViewById<FrameLayout>(R.id.content_container)) { v -> onRetryClick(v) }
        layoutManager = LinearLayoutManager(context)
        findViewById<QgRecyclerView>(R.id.friends_list)!!.let {
            it.layoutManager = layoutManager
            // The adapter receives the right button so it can update that button itself.
            adapter = ShareFriendsAdapter(context, findViewById<QgTextView>(R.id.right_btn))
            it.adapter = adapter
        }
        findViewById<QgTextView>(R.id.right_btn)!!.setOnClickListener { v -> onRightButtonClick(v) }
        findViewById<QgImageView>(R.id.left_btn)!!.setOnClickListener { v -> onLeftButtonClick(v) }

        // If the app is not in the foreground, the friend list waits for the login event after
        // initialisation instead of being requested now.
        if (!BaseApp.isAppForeground()) {
            QGLog.debug(TAG, "heyfun 未启动，需要初始化")
            waitingForLogin = true
            loadErrorViewHelper.showLoading()
            BaseApp.getBaseApp().onInitialize()
        } else {
            loadFriends()
        }
        findViewById<QgRecyclerView>(R.id.friends_list)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!lastPage && !loading) {
                    // Prefetches when fewer than five items lie beyond the last visible one; for
                    // example, 21 items with position 17 visible gives 4, which triggers a load.
                    if (adapter.itemCount - layoutManager.findLastVisibleItemPosition() < 5) {
                        // While login is pending, paging is deferred; onUserLoginLsEvent makes the
                        // first request.
                        if (waitingForLogin) {
                            return
                        }
                        loadFriends()
                    }
                }
            }
        })
    }

    override fun onCreateStatPageInfo(): ResourceKey {
        // Empty page key for the base stat activity.
        return ResourceKey("", "")
    }

    override fun finishWhenSystemNotSetup(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    private fun loadFriends() {
        loading = true
        // An item count of one is treated as the first load, which uses the full-screen loading
        // and error views; later pages show progress in the adapter footer.
        if (adapter.itemCount == 1) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                loadErrorViewHelper.showCustomError(getString(R.string.assignment_no_network))
                return
            }
            loadErrorViewHelper.showLoading()
        } else {
            adapter.footerView.showLoading(getString(R.string.common_loading_tips_normal))
        }
        // Fixed page size of 20; the first request goes to the follow-each-other URL with
        // ?pageNo=0&pageSize=20.
        HttpRequestUtil.httpGetSimple(ApiUrls.getFollowEachOtherUrl() + "?pageNo=" + pageNo + "&pageSize=" + 20, Response::class.java, object :
            ResponseCallback<Response<Any>>() {
            override fun onFailure(error: ResponseError?) {
                loading = false
                // A failed later page leaves the loaded list visible and only clears the loading
                // flag.
                if (adapter.itemCount == 1) {
                    loadErrorViewHelper.showCustomError(getString(R.string.common_loading_tips_fail))
                }
            }

            override fun onSuccess(response: Response<Any>?) {
                loading = false
                if (adapter.itemCount == 1) {
                    loadErrorViewHelper.showNone()
                }
                response?.let {
                    if (it.isSuccess()) {
                        pageNo++
                    }
                    // If the data is not a PageResult, nothing is appended and lastPage stays
                    // unchanged, although pageNo may already have advanced.
                    val result = it.getData() as? PageResult<FollowEachOtherRsp> ?: return@let
                    lastPage = result.getEnd()
                    adapter.appendFriends(result.getResults())
                }
            }
        })
    }

    private fun onRetryClick(view: View?) {
        loadFriends()
    }

    private fun onRightButtonClick(v: View) {
        // Mode 1 switches to the other mode, with a close icon and the choose-more-friends title;
        // in any other mode the button sends the current selection.
        if (adapter.getSelectMode() == 1) {
            adapter.toggleSelectMode()
            findViewById<QgImageView>(R.id.left_btn)!!.setBackgroundResource(R.drawable.share_back_close)
            findViewById<QgTextView>(R.id.middle_title)!!.setText(getString(R.string.engine_share_choose_more_friend))
        } else {
            val followEachOtherRsps = adapter.getSelectedFriends()
            // An empty selection does nothing, so no dialog opens.
            if (followEachOtherRsps.isNotEmpty()) {
                onFollowEachOther(followEachOtherRsps)
            }
        }
    }

    private fun onLeftButtonClick(view: View?) {
        // In mode 1 the left button leaves the screen; otherwise it switches back and restores the
        // back arrow and choose-one-friend title.
        if (adapter.getSelectMode() == 1) {
            onBackPressed()
        } else {
            adapter.toggleSelectMode()
            findViewById<QgImageView>(R.id.left_btn)!!.setBackgroundResource(R.drawable.share_back_arrow)
            findViewById<QgTextView>(R.id.middle_title)!!.setText(getString(R.string.engine_share_choose_one_friend))
        }
    }

    /**
     * Shows the selected avatars in whichever dialog onSafeCreate created; only the friends dialog
     * also receives the contest flag.
     */
    override fun onFollowEachOther(selectFriendsList: List<FollowEachOtherRsp>) {
        friendsDialog?.let{
            it.showFriendsAvatars(selectFriendsList, contest)
            it.show()
        }
        imageDialog?.let{
            it.showFriendsAvatars(selectFriendsList)
            it.show()
        }
    }

    private lateinit var outOfTimeAction: Runnable
    private lateinit var handler: Handler
    // 未完成的消息发送数
    private var pendingCount = 0

    private fun requestConversations(toFriendIds: List<Long>, extraMessage: String) {
        // 延迟处理保存超时行为
        outOfTimeAction = Runnable { onShareTimeout(toFriendIds) }
        handler.postDelayed(outOfTimeAction, 5000)
        val imConversaionReq = IMConversaionReq()
        // The request id is the current epoch time in milliseconds.
        imConversaionReq.setId(System.currentTimeMillis().toString())
        imConversaionReq.setfOids(toFriendIds)
        // The conversation reply arrives on the websocket callback and leads to
        // onConversationsReceived with the same friend ids.
        HttpRequestUtil.websocketRequest(
            10136,
            imConversaionReq,
            11128,
            IMConversaionRsp::class.java
        ) { response -> onConversationsReceived(toFriendIds, extraMessage, response) }
    }

    /**
     * Runs only if the timer was not cancelled, for example when the conversation reply was null
     * or at least one send reply was null. It records a failure for every friend and then
     * finishes.
     */
    private fun onShareTimeout(toFriendIds: List<Long>) {
        if (statShareResult) {
            // 统计
            val type = if (shareType == ConversationTypeEnum.MSG_IMG.type) {
                "picture"
            } else {
                "widget"
            }
            // Friend ids are joined with | (for example [12, 34] becomes 12|34), and more than one
            // id selects the multiple-user channel label.
            ShareStatReporter.reportShareResult(
                statShareType,
                shareContestId,
                type,
                statShareType,
                "com.heytap.quickgame",
                if (toFriendIds.size > 1) "inner_channel_multiple_users" else "inner_channel_single_user",
                "fail",
                toFriendIds.joinToString("|")
            )
        } else {
            //落垫任务
            val shareResultEvent = ShareResultEvent(
                "fail",
                toFriendIds.joinToString("|"), "1", toFriendIds.size
            )
            EventBusUtil.post(shareResultEvent)
        }
        // 提示超时，finish
        ContextSettingsUtils.setIntValue(R.string.tip_save_fail_time_out)
        finish()
    }

    private fun onConversationsReceived(
        toFriendIds: List<Long>,
        extraMessage: String,
        imConversaionRsp: IMConversaionRsp?
    ) {
        // A null reply sends nothing and reports nothing here, so the pending timer produces the
        // failure result.
        if (imConversaionRsp != null) {
            // 统计
            val type = if (shareType == ConversationTypeEnum.MSG_IMG.type) {
                "picture"
            } else {
                "widget"
            }
            // The start event is reported only after conversations exist, with the same labels as
            // the result event.
            ShareStatReporter.reportShareStart(
                statShareType,
                shareContestId,
                type,
                statShareType,
                "com.heytap.quickgame",
                if (toFriendIds.size > 1) "inner_channel_multiple_users" else "inner_channel_single_user",
                toFriendIds.joinToString("|")
            )
            // 填写消息
            for (entry in imConversaionRsp.getConversationInfoMap().entries) {
                sendMessage(
                    entry.key.toString(),
                    entry.value.getId(),
                    shareContent,
                    shareType,
                    toFriendIds
                )
                sendMessage(
                    entry.key.toString(),
                    entry.value.getId(),
                    extraMessage,
                    ConversationTypeEnum.COMMON.type,
                    toFriendIds
                )
            }
        }
    }

    /**
     * Builds one send request and counts it as pending before dispatch, so onMessageSent can tell
     * when the last reply has arrived.
     */
    private fun sendMessage(
        friendId: String?,
        conversationId: String?,
        shareContent: String?,
        shareType: String?,
        toFriendIds: List<Long>
    ) {
        val sendMsg = SendMsgFromApkClientReq()
        sendMsg.setFriendId(friendId)
        sendMsg.setMsgType(shareType)
        sendMsg.setMsgContent(shareContent)
        // The extra field and the message id both use the current epoch milliseconds.
        sendMsg.setMsgExtra(System.currentTimeMillis().toString())
        sendMsg.setConversationId(conversationId)
        sendMsg.clientV = DeviceInfo.getDeviceType().toString()
        sendMsg.setMsgId(System.currentTimeMillis().toString())
        pendingCount++
        HttpRequestUtil.websocketRequest(
            10115,
            sendMsg,
            11113,
            SendMsgFromApkClientRsp::class.java
        ) { response -> onMessageSent(toFriendIds, response) }
    }

    /**
     * Records the unread data from each non-null reply and decrements the pending count; the reply
     * that brings it to zero triggers reporting and finishing.
     */
    private fun onMessageSent(toFriendIds: List<Long>, sendMsgFromApkClientRsp: SendMsgFromApkClientRsp?) {
        if (sendMsgFromApkClientRsp != null) {
            //记录未读数
            val unReadRecordRsp = sendMsgFromApkClientRsp.unReadRecordRsp
            BaseApp.getBaseApp().createConfig().recordUnReadRecord(unReadRecordRsp)
        } else {
            // A null reply is not counted down, so the count never reaches zero and the share
            // timeout decides the outcome.
            return
        }
        // With two conversations, four replies are expected; only the fourth non-null one reaches
        // zero.
        pendingCount--
        if (pendingCount == 0) {
            if (statShareResult) {
                // 统计
                val type = if (shareType == ConversationTypeEnum.MSG_IMG.type) {
                    "picture"
                } else {
                    "widget"
                }
                ShareStatReporter.reportShareResult(
                    statShareType,
                    shareContestId,
                    type,
                    statShareType,
                    "com.heytap.quickgame",
                    if (toFriendIds.size > 1) "inner_channel_multiple_users" else "inner_channel_single_user",
                    "success",
                    toFriendIds.joinToString("|")
                )
            } else {
                //落垫任务
                val shareResultEvent = ShareResultEvent(
                    "success",
                    toFriendIds.joinToString("|"), "1", toFriendIds.size
                )
                EventBusUtil.post(shareResultEvent)
            }
            // 全部完成，finish
            if (shareType == ConversationTypeEnum.LINK_SHARE.type && innerShare) {
                val shareScoreReq = ShareScoreReq()
                shareScoreReq.setOuterType(0)
                // Friend ids become strings in a sorted set, for example 34 and 12 become the set
                // of "12" and "34".
                val sortedSet = toFriendIds .map { it.toString() }.toSortedSet();
                shareScoreReq.setAccepterUids(TreeSet(sortedSet))
                shareScoreReq.setActivityId(shareContestId)
                QGLog.debug("innerShareScore", shareScoreReq.toString())
                val shareScoreUrl = AppEnvironment.getShareScoreUrl()
                val paramsBuilder = RequestParams.Builder()
                paramsBuilder.setBody(shareScoreReq)
                HttpRequestUtil.httpPost(
                    shareScoreUrl,
                    paramsBuilder.build(),
                    Response::class.java,
                    object : ResponseCallback<Response<Any>>() {
                        // Both callbacks finish the same way, so a failed score post does not
                        // change the success shown to the user.
                        override fun onFailure(error: ResponseError?) {
                            showSuccessAndFinish()
                        }

                        override fun onSuccess(response: Response<Any>?) {
                            showSuccessAndFinish()
                        }
                    })
            } else {
                showSuccessAndFinish()
            }
        }
    }

    /**
     * Cancels the pending share timeout before finishing so it cannot also report a failure.
     */
    private fun showSuccessAndFinish() {
        handler.removeCallbacks(outOfTimeAction)
        ContextSettingsUtils.setIntValue(R.string.share_success)
        finish()
    }

    override fun showLoadingDialog() {
        // Created lazily once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = OutOfLimitDialog(this)
        }
        loadingDialog?.show()
    }

    override fun sendToFriends(extraMessage: String) {
        // Without a connection, the tip is shown and no timer or request is started.
        if (!NetworkUtils.isNetworkConnected(context)) {
            // 网络状态未连接
            ContextSettingsUtils.setIntValue(R.string.no_network)
            return
        }
        friendsDialog?.let{
            // Uids from the dialog's selection are converted to Long for the conversation request.
            val selectedFriends: MutableList<Long> = ArrayList()
            for (friends in it.selectFriendsList) {
                selectedFriends.add(friends.getUid().toLong())
            }
            requestConversations(selectedFriends, extraMessage)
        }
        imageDialog?.let {
            val selectedFriends: MutableList<Long> = ArrayList()
            for (friends in it.selectFriendsList) {
                selectedFriends.add(friends.getUid().toLong())
            }
            requestConversations(selectedFriends, extraMessage)
        }
    }

    /**
     * Shows the timeout tip and leaves the screen through the normal back handling.
     */
    private fun onSaveTimeout() {
        ContextSettingsUtils.setIntValue(R.string.tip_save_fail_time_out)
        onBackPressed()
    }

    // 应用未初始化时，等待登录事件后再加载数据
    private var waitingForLogin = false
    // 登录回来后重新请求数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginLsEvent(evt: CodeMessageEvent) {
        // Logs only whether a platform token exists, never its value.
        QGLog.debug(TAG, (("登录回来 status=" + PlatformAccountManager.isPlatformLoggedIn()) + " token=" + (if (BaseApp.getBaseApp().getPlatformToken() == null) "null" else "***")) + " loadErrorViewHelper == null" + " : " + (loadErrorViewHelper == null))
        // Events that arrive while no login wait is pending are ignored, so an event does not
        // start a duplicate first load.
        if (!waitingForLogin) {
            return
        }
        waitingForLogin = false
        loadErrorViewHelper.showNone()
        // If the user is still not logged in, the loading view is hidden and the list stays empty,
        // with no further request.
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            QGLog.debug(TAG, "登录成功，重新请求数据")
            loadFriends()
        }
    }
}
