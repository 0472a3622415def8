/*
 * Builds and sends analytics events for the IM chat page through StatManager, always tagged with
 * page "304" and module "30", from one singleton that holds mutable state. Several public report
 * methods only collect values and then hand the work to setBooleanCallback, whose boolean decides
 * whether the oversea or the domestic event layout is built. Shared state includes the one-shot
 * sendReportPending gate, the currentGame that invite events need, inviteFrom, the last reported
 * invite message ids, and lists of game package names and message ids used to report each exposure
 * once. Callers must call setCurrentGame, setInviteFrom and setSendReportPending before the
 * reports that read them; clearCaches empties the exposure lists and reset also drops them.
 */
package com.nearme.play.module.im

import android.text.TextUtils
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ChatMessage
import app.core.EmojiPanel
import app.core.GameGridAdapter
import app.core.GameInfo
import app.core.ImChatMessage
import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum
import com.nearme.play.app.App
import com.nearme.play.common.stat.StatAgent
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatLaunchReporter
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.stat.StatPositionData
import com.nearme.play.log.QGLog
import com.nearme.play.module.im.message.MessageAdapter
import kotlin.math.abs

object ImStatUtil {

    /**
     * Written into created-invite events as invite_from, and changed only by setInviteFrom;
     * neither reset nor clearCaches restores it.
     */
    private var inviteFrom = "2"

    //首次发送消息
    private var sendReportPending: Boolean = false

    /**
     * The flag is consumed before the message type is checked, so an unsupported type still uses
     * up the pending report, and later sends stay silent until setSendReportPending(true) is
     * called again.
     */
    @JvmStatic
    fun reportMessageSend(
        cte: ConversationTypeEnum?, friendId: String?,
        success: Boolean, content: String?,
    ) {
        if (!sendReportPending) return
        sendReportPending = false

        // A COMMON message becomes "meme" when EmojiPanel finds an emoji in it and "text"
        // otherwise, and MSG_IMG becomes "picture"; any other type, including null, maps to empty
        // and ends the call.
        val msgType = when (cte) {
            ConversationTypeEnum.COMMON -> if (EmojiPanel.containsEmoji(content)) "meme" else "text"
            ConversationTypeEnum.MSG_IMG -> "picture"
            else -> ""
        }
        if (TextUtils.isEmpty(msgType)) {
            return
        }
        // The event is built inside the setBooleanCallback callback, so it goes out only when that
        // callback runs.
        App.getApp().getServiceRegistry()
            .setBooleanCallback { isOversea -> reportMessageSendResult(msgType, friendId, success, isOversea) }
    }


    /**
     * Both invite builders return null while this is null, so no invite event can be sent until
     * setCurrentGame has run; clearCaches sets it back to null.
     */
    private var currentGame: GameInfo? = null

    private fun reportMessageSendResult(
        msgType: String,
        friendId: String?,
        success: Boolean,
        isOversea: Boolean,
    ) {
        // Only the domestic branch sends an event; when the callback reports oversea, the message
        // send goes unreported.
        if (!isOversea) {
            StatManager.getInstance().createEvent(
                StatConstant.StatEvent.MESSAGE_SEND,
                StatManager.getStatType(true)
            ).putValue("mod_id", "30")
                .putValue("page_id", "304")
                .putValue("cont_type", "message")
                .putValue("cont_desc", msgType)
                .putValue("match_uid", friendId)
                .putValue(
                    "result_code",
                    if (success) "success" else "fail"
                ).send()
        }
    }

    /**
     * Sends straight away, without the oversea callback. The displayed flag becomes type "1" or
     * "0", and reportVisibleItems always passes true.
     */
    @JvmStatic
    fun reportCommonDialogClick(friendId: String?, content: String?, displayed: Boolean) {
        StatManager.getInstance().createEvent(
            StatConstant.StatEvent.COMMON_DIALOG_CLICK_COMMON,
            StatManager.getStatType(true)
        ).putValue("page_id", "304")
            .putValue("module_id", "30")
            .putValue("experiment_id", null as String?)
            .putValue("type", if (displayed) "1" else "0")
            .putValue("kind", "43")
            .putValue("match_uid", friendId)
            .putValue("opt_obj", content)
            .send()
    }


    /**
     * Package names of grid games already reported as exposed. It is created on first use, emptied
     * by clearCaches and set to null by reset, so each game is counted once per session.
     */
    private var reportedGameIds: ArrayList<String>? = null


    /**
     * Collects the games in the visible row range that are not yet in reportedGameIds and reports
     * them in one deferred call.
     */
    @JvmStatic
    fun reportGameExposure(
        listView: AbsListView?,
        gameAdapter: GameGridAdapter?,
        traceId: String?,
        friendId: String?,
    ) {
        if (listView == null || gameAdapter == null) {
            return
        }
        val firstVisiblePosition = listView.firstVisiblePosition
        val lastVisiblePosition = listView.lastVisiblePosition
        // A negative last position means the list shows no rows, so there is nothing to report.
        if (lastVisiblePosition < 0) return

        if (reportedGameIds == null) {
            reportedGameIds = ArrayList()
        }
        if (gameAdapter.games == null || gameAdapter.games.isEmpty()) {
            return
        }
        val reportList: ArrayList<GameInfo> = ArrayList()
        for (i in firstVisiblePosition..lastVisiblePosition) {
            // Positions past the end of the games list are skipped. For example, with 4 games and
            // visible positions 2..6, only positions 2 and 3 are read.
            if (i > gameAdapter.games.size - 1) continue
            val game: GameInfo? = gameAdapter.getItem(i).gameInfo
            if (game == null) {
                continue
            }
            // Games are matched by pkgName, so scrolling a game out of view and back does not
            // report it again until the list is cleared.
            if (!reportedGameIds!!.contains(game.pkgName)) {
                reportedGameIds!!.add(game.pkgName)
                reportList.add(game)
            }
        }
        // The lambda keeps this batch, and the batch was already added to reportedGameIds, so
        // those games count as reported even before the callback runs.
        if (reportList.isNotEmpty()) {
            App.getApp().getServiceRegistry()
                .setBooleanCallback { isOversea -> reportGameExposureResult(reportList, friendId, traceId, isOversea) }
        }
    }


    private fun reportGameExposureResult(
        reportList: ArrayList<GameInfo>,
        friendId: String?,
        traceId: String?,
        isOversea: Boolean,
    ) {
        // In oversea mode reportListExposure returns one combined EXPOSE_APP event that has to be
        // sent here. In domestic mode it sends one event per game itself and returns null, so
        // nothing is left to send.
        if (isOversea) {
            val agent = reportListExposure(
                false,
                reportList,
                friendId,
                traceId,
                true
            )
            agent?.send()
        } else {
            reportListExposure(
                false,
                reportList,
                friendId,
                traceId,
                false
            )
        }
    }


    @JvmStatic
    fun setInviteFrom(from: String) {
        inviteFrom = from
    }

    /**
     * The messageId of the last created-invite event built, used to drop an immediate repeat;
     * neither reset nor clearCaches clears it.
     */
    private var lastCreateInviteMsgId: String = ""

    private var lastReceiveInviteMsgId: String = ""

    /**
     * @param msg  收到邀请消息
     */
    @JvmStatic
    fun reportReceivedInvite(msg: ChatMessage?) {
        // Only messages whose senderId equals their friendId count as received invites. This is
        // the opposite test from reportCreatedInvite, so one message is reported by at most one of
        // the two.
        if (msg == null || msg.senderId != msg.friendId) return
        //邀请者发起邀请的时间
        val inviteDuration = abs(System.currentTimeMillis() - msg.time.time)
        // The duration is measured now, before the callback, so a delay in the callback does not
        // lengthen it.
        App.getApp().getServiceRegistry().setBooleanCallback { isOversea ->
            reportReceivedInviteResult(msg, inviteDuration, isOversea)
        }
    }


    /**
     * Both branches send whatever the builder returns. The result is null when currentGame is
     * unset, the display state has no mapping, or the messageId matches the last one reported.
     */
    private fun reportReceivedInviteResult(
        msg: ChatMessage,
        duration: Long,
        isOversea: Boolean,
    ) {
        if (isOversea) {
            buildReceiveInviteEvent(msg, true, duration)?.send()
        } else {
            buildReceiveInviteEvent(msg, false, duration)?.send()
        }
    }


    @JvmStatic
    fun reportCreatedInvite(msg: ChatMessage?) {
        // A null msg also returns here, since both sides are then null and equal. That is why the
        // later msg?.time!! is never reached with a null msg.
        if (msg?.senderId == msg?.friendId) {
            return
        }
        //邀请者发起邀请的时间
        val inviteDuration = abs(System.currentTimeMillis() - msg?.time!!.time)
        App.getApp().getServiceRegistry().setBooleanCallback { isOversea ->
            reportCreatedInviteResult(msg, inviteDuration, isOversea)
        }
    }


    private fun reportCreatedInviteResult(
        msg: ChatMessage?,
        duration: Long,
        isOversea: Boolean,
    ) {
        if (isOversea) {
            buildCreateInviteEvent(msg, true, duration)?.send()
        } else {
            buildCreateInviteEvent(msg, false, duration)?.send()
        }
    }


    /**
     * @param games 推荐的游戏列表
     */
    @JvmStatic
    fun reportInviteExposure(games: List<GameInfo>?, traceId: String?, friendId: String?) {
        // No dedupe is applied here: each call reports the whole list again, and a null list
        // produces no event.
        App.getApp().getServiceRegistry().setBooleanCallback { isOversea ->
            reportInviteExposureResult(games, friendId, traceId, isOversea)
        }
    }

    private fun reportInviteExposureResult(
        games: List<GameInfo>?,
        friendId: String?,
        traceId: String?,
        isOversea: Boolean,
    ) {
        // isSessionGame is passed as true, so every game is labelled "popup", unlike the grid
        // exposure, which uses "permanent".
        if (isOversea) {
            reportListExposure(true, games, friendId, traceId, true)?.send()
        } else {
            reportListExposure(true, games, friendId, traceId, false)
        }
    }


    /**
     * Turns a created invite's display state into a result string and builds the
     * MESSAGE_CREATE_GAME_INVITE event. The caller sends it.
     */
    private fun buildCreateInviteEvent(
        msg: ChatMessage?,
        isOversea: Boolean,
        duration: Long,
    ): StatAgent? {
        currentGame ?: return null
        //邀请的状态 5:取消 6:超时  20:同意，邀请开始游戏
        val state = msg?.displayState
        // For example, state 5 gives "no" in oversea mode and "negative" in domestic mode, state 6
        // gives "overtime", and an unlisted state such as 9 gives empty, which returns null below.
        val result = when (state) {
            5 -> if (isOversea) "no" else "negative"
            6 -> "overtime"
            7 -> "user_cancelled"
            20 -> if (isOversea) "yes" else "accept"
            else -> ""
        }
        QGLog.debug("IMStatUtil", "result=$result state=${msg?.displayState} msgId=${msg?.messageId}")
        // Only the last reported messageId is remembered. A repeat of the same message is dropped,
        // but the sequence A, B, A reports A twice.
        if (TextUtils.isEmpty(result)
            || lastCreateInviteMsgId == msg?.messageId
        ) {
            return null
        }
        // The id is stored before the event is built, so if the send fails, the same message is
        // still treated as already reported.
        lastCreateInviteMsgId = msg?.messageId.orEmpty()
        val statAgent = StatManager.getInstance()
            .createEvent(
                StatConstant.StatEvent.MESSAGE_CREATE_GAME_INVITE,
                StatManager.getStatType(true)
            )
            .putValue("mod_id", "30")
            .putValue("page_id", "304")
            .putValue(
                "app_id",
                currentGame?.appId.toString() + ""
            ) //应用id
            .putValue(
                "invite_from", inviteFrom
            )
            .putValue(if (isOversea) "result" else {
                "result_code"}, result)
            .putValue("dur", duration.toString())//时长
            .putValue(
               "match_uid",msg?.friendId
            )
        // Only the domestic event carries the version id and package name; the oversea one stops
        // at match_uid.
        if (!isOversea) {
            statAgent.putValue(
                "app_version_id",
                currentGame?.versionId.toString() + ""
            )//资源id
                .putValue("pkg_name", currentGame?.pkgName)
        }
        return statAgent
    }


    /**
     * Arms the one-shot gate that reportMessageSend checks and clears.
     */
    @JvmStatic
    fun setSendReportPending(result: Boolean) {
        sendReportPending = result
    }

    /**
     * Must be set before any invite is reported, since both invite builders need a current game.
     */
    @JvmStatic
    fun setCurrentGame(game: GameInfo?) {
        currentGame = game
    }

    /**
     * Mirrors buildCreateInviteEvent for invites from the friend, but with its own state codes (9,
     * 10, 11, 20) and without the invite_from field.
     */
    private fun buildReceiveInviteEvent(
        msg: ChatMessage?,
        isOversea: Boolean,
        duration: Long,
    ): StatAgent? {
        currentGame ?: return null
        //邀请的状态 9:取消 10:超时  20:同意，邀请开始游戏 11:拨出对方取消邀请
        val state = msg?.displayState
        // For example, state 11 gives "user_cancelled" in either mode, and state 20 gives "yes" in
        // oversea mode or "accept" in domestic mode.
        val result = when (state) {
            9 -> if (isOversea) "no" else "negative"
            10 -> "overtime"
            11 -> "user_cancelled" //对方取消邀请
            20 -> if (isOversea) "yes" else "accept"
            else -> ""
        }
        // Like the create path, only the single last received messageId is compared.
        if (TextUtils.isEmpty(result)
            || lastReceiveInviteMsgId == msg?.messageId
        ) {
            return null
        }
        lastReceiveInviteMsgId = msg?.messageId.orEmpty()

        val statAgent =
            StatManager.getInstance()
                .createEvent(
                    StatConstant.StatEvent.MESSAGE_RECEIVE_BATTLE_INVITE,
                    StatManager.getStatType(true)
                )
                .putValue("mod_id", "30")
                .putValue("page_id", "304")
                .putValue(
                    "app_id",
                    currentGame?.appId.toString() + ""
                ) //应用id
                .putValue(if (isOversea) "result" else "result_code", result)
                .putValue("dur", duration.toString())//时长
                .putValue(
                   "match_uid", msg?.friendId
                )

        if (!isOversea) {
            statAgent.putValue(
                "app_version_id",
                currentGame?.versionId.toString() + ""
            )//资源id
                .putValue("pkg_name", currentGame?.pkgName)
        }
        return statAgent
    }


    /**
     * Builds one position record for the combined oversea exposure. A null game yields an empty
     * record with no page or app fields set.
     */
    private fun buildGameItem(game: GameInfo?, traceId: String?): StatPositionData {
        val item = StatPositionData()
        if (game == null) {
            return item
        }
        item.setPageId("304")
        item.setAppId(game.appId?.toString())
        // The version id goes into resId as text, and type is fixed at 1.
        item.setResId(game.versionId.toString() + "")
        item.setType(1)
        item.setOdsId(game.odsId)
        item.setSrcKey(game.srcKey)
        item.setTraceId(traceId)
        return item
    }

    /**
     * After clearCaches empties the two lists, they are set to null so the report methods create
     * them again. The invite message ids, inviteFrom and the send gate are left as they are.
     */
    @JvmStatic
    fun reset() {
        ImStatUtil.clearCaches()
        reportedMessageIds = null
        reportedGameIds = null
    }

    @JvmStatic
    fun clearCaches() {
        // Forgetting the game stops invite events until setCurrentGame is called again.
        currentGame = null
        reportedMessageIds?.clear()
        reportedGameIds?.clear()
    }

    /**
     * Sends immediately in both regions, unlike the follow exposure, which waits for the callback.
     */
    @JvmStatic
    fun reportFollowClick(friendId: String?) {
        StatManager.getInstance().createEvent(
            StatConstant.StatEvent.CLICK_FOLLOW,
            StatManager.getStatType(true)
        ).putValue("mod_id", "30")
            .putValue("page_id", "304")
            .putValue("cont_type", "popup")
            .putValue("cont_desc", "follow")
            .putValue("rela_cont_type", "button")
            .putValue("rela_cont_desc", "follow")
            .putValue("match_uid", friendId)
            .send()
    }


    @JvmStatic
    fun reportFollowExposure(friendId: String?) {
        // Deferred, and only the domestic branch below sends anything.
        App.getApp().getServiceRegistry().setBooleanCallback { isOversea -> reportFollowExposureResult(friendId, isOversea) }
    }

    private fun reportFollowExposureResult(friendId: String?, isOversea: Boolean) {
        if (!isOversea) {
            StatManager.getInstance().createEvent(
                StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_EXPOSURE,
                StatManager.getStatType(true)
            ).putValue("mod_id", "30")
                .putValue("page_id", "304")
                .putValue("experiment_id", null as String?)
                .putValue("cont_type", "popup")
                .putValue("cont_desc", "follow")
                .putValue("rela_cont_type", "button")
                .putValue("rela_cont_desc", "follow")
                .putValue("match_uid", friendId)
                .send()
        }
    }

    /**
     * Drops a null game before anything is deferred. position is sent as given, and isSessionGame
     * picks "popup" or "permanent".
     */
    @JvmStatic
    fun reportGameClick(
        game: GameInfo?,
        traceId: String?,
        position: Int,
        isSessionGame: Boolean,
        friendId: String?,
    ) {
        game ?: return
        App.getApp().getServiceRegistry().setBooleanCallback { isOversea ->
            reportGameClickResult(isSessionGame, position, game, traceId, friendId, isOversea)
        }
    }

    private fun reportGameClickResult(
        isSessionGame: Boolean,
        position: Int,
        game: GameInfo,
        traceId: String?,
        friendId: String?,
        isOversea: Boolean,
    ) {
        // The oversea branch sends GAME_CLICK with module_id and p_k keys; the domestic branch
        // sends OVERSEA_RES_CLICK with mod_id and relation keys. The event names are used as they
        // stand.
        if (isOversea) {
            StatManager.getInstance().createEvent(
                StatConstant.StatEvent.GAME_CLICK,
                StatManager.getStatType(true)
            ).putValue("module_id", "30")
                .putValue("page_id", "304")
                .putValue("experiment_id", null as String?)
                .putValue(
                    "ods_id",
                    if (isSessionGame) "popup" else "permanent"
                )
                .putValue("pos", "$position")
                .putValue("target_id", "0")
                .putValue("source_key", game.srcKey)
                .putValue("trace_id", traceId)
                .putValue("app_id", "" + game.appId)
                .putValue("opt_obj", "" + game.versionId) //资源id
                .putValue("p_k", game.pkgName)
                .send()
        } else {
            StatManager.getInstance().createEvent(
                StatConstant.StatEvent.OVERSEA_RES_CLICK,
                StatManager.getStatType(true)
            ).putValue("mod_id", "30")
                .putValue("page_id", "304")
                .putValue("experiment_id", null as String?)
                .putValue("cont_id", "" + game.versionId)
                .putValue("cont_type", "app")
                .putValue(
                    "cont_desc",
                    if (isSessionGame) "popup" else "permanent"
                )
                .putValue("cont_pos", "$position")
                .putValue("rela_cont_type", "user")
                .putValue("rela_cont_desc", "uid")
                .putValue("rela_cont_id", friendId)
                .putValue("target_id", null as String?)
                .putValue(
                    "alg_id",
                    if ("0" == game.srcKey) null
                    else game.srcKey
                )
                .putValue("trace_id", traceId)
                .send()
        }
    }

    /**
     * Has two modes. Oversea builds and returns one EXPOSE_APP event for the caller to send;
     * domestic sends one event per game and always returns null. A null list returns null in both.
     */
    private fun reportListExposure(
        isSessionGame: Boolean,
        games: List<GameInfo>?,
        friendId: String?,
        traceId: String?,
        isOversea: Boolean,
    ): StatAgent? {
        if (games == null) {
            return null
        }
        if (isOversea) {
            val gameItems: MutableList<StatPositionData> = ArrayList()
            for (game in games) {
                // This writes odsId onto the caller's GameInfo objects, and buildGameItem then
                // copies it into the record.
                game.odsId = if (isSessionGame) "popup" else "permanent"
                gameItems.add(buildGameItem(game, traceId))
            }
            // Reached only when the games list is empty, since every game adds one item.
            if (gameItems.isEmpty()) {
                return null
            }
            // All records are joined into one string carried in opt_obj.
            val json: String = StatLaunchReporter.joinDetailedRecords(gameItems)
            return StatManager.getInstance().createEvent(
                StatConstant.StatEvent.EXPOSE_APP,
                StatManager.getStatType(true)
            )
                .putValue("module_id", "30")
                .putValue("page_id", "304")
                .putValue("opt_obj", json)
        } else {
            // cont_pos counts from 0 in list order, not the on-screen position. For example, three
            // games are sent with positions 0, 1 and 2.
            var position = 0
            for (game in games) {
                StatManager.getInstance().createEvent(
                    StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                    StatManager.getStatType(true)
                )
                    .putValue("mod_id", "30")
                    .putValue("page_id", "304")
                    .putValue("cont_id", "" + game.versionId)
                    .putValue("cont_type", "app")
                    .putValue(
                        "cont_desc",
                        if (isSessionGame) "popup" else "permanent"
                    )
                    .putValue("cont_pos", "$position")
                    .putValue("rela_cont_type", "user")
                    .putValue("rela_cont_desc", "uid")
                    .putValue("rela_cont_id", friendId)
                    .putValue("target_id", null as String?)
                    .putValue(
                        "alg_id",
                        if ("0" == game.srcKey) null
                        else game.srcKey
                    )
                    .putValue("trace_id", traceId)
                    .send()
                position++
            }
            return null
        }
    }

    @JvmStatic
    fun reportBattleZoneClick() {
        StatManager.getInstance().createEvent(
            StatConstant.StatEvent.CHINA_RES_CLICK,
            StatManager.getStatType(true)
        ).putValue("mod_id", "30")
            .putValue("page_id", "304")
            .putValue("cont_type", "card")
            .putValue("experiment_id", null as String?)
            .putValue("cont_desc", "battle_zone_guide") // 开黑专区引导
            .send()
    }

    /**
     * Message ids already reported from the chat list, shared by the type 7 and type 8 cases, so
     * an id counted under one type is not counted again under the other.
     */
    private var reportedMessageIds: ArrayList<String>? = null

    /**
     * Called only from reportVisibleItems, once per type 7 message id.
     */
    private fun reportBattleZoneExposure() {
        StatManager.getInstance().createEvent(
            StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_EXPOSURE,
            StatManager.getStatType(true)
        ).putValue("mod_id", "30")
            .putValue("experiment_id", null as String?)
            .putValue("page_id", "304")
            .putValue("cont_type", "card")
            .putValue("cont_desc", "battle_zone_guide") // 开黑专区引导
            .send()
    }

    /**
     * Scans the visible chat rows and reports each special row once: type 7 as a battle zone
     * exposure and type 8 as a common dialog event.
     */
    @JvmStatic
    fun reportVisibleItems(recyclerView: RecyclerView?, adapter: MessageAdapter?) {
        if (recyclerView == null || adapter == null) {
            return
        }
        // The cast requires the RecyclerView to use a LinearLayoutManager, and any other or null
        // manager throws here.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
        // A negative last position means no item is visible.
        if (lastVisible < 0) {
            return
        }
        if (reportedMessageIds == null) {
            reportedMessageIds = ArrayList()
        }
        val messages: List<ImChatMessage?> = adapter.data ?: return
        if (messages.isEmpty()) {
            return
        }
        var i = firstVisible
        while (i <= lastVisible) {
            // Visible positions beyond the adapter's data are skipped, as in the game grid scan.
            if (i <= messages.size - 1) {
                val msg = messages.get(i)
                if (msg != null) {
                    // Only types 7 and 8 are handled, and all other message types are ignored.
                    when (msg.type) {
                        7 -> {
                            if (!reportedMessageIds!!.contains(msg.messageId)) {
                                reportedMessageIds?.add(msg.messageId)
                                reportBattleZoneExposure()
                            }
                        }

                        8 -> {
                            if (!reportedMessageIds!!.contains(msg.messageId)) {
                                reportedMessageIds?.add(msg.messageId)
                                // A visible type 8 row is reported as a common dialog event with
                                // displayed set to true, using the message's friend id and
                                // content.
                                reportCommonDialogClick(
                                    msg.friendId,
                                    msg.messageContent,
                                    true
                                )
                            }
                        }
                    }
                }
            }
            i++
        }
    }

}
