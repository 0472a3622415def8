/*
 * Sends analytics events for the battle-record user list, all tagged module 50 and page 515. It
 * covers profile clicks, follow clicks, one page exposure and one exposure per user row shown on
 * screen. Row exposures use a shared list of uids already sent, so each uid goes out once until
 * clearExposedUids or reset empties that list. reportListExposure creates the list on its first
 * call that has a visible row and a trace id. reset sets it to null so the next pass starts empty.
 * Click and page events keep no state and are sent on every call.
 */
package com.heytap.quickgame.module.game.zone

import android.widget.AbsListView
import com.heytap.instant.game.web.proto.usergame.UserBattleRecordDto
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager

object UserExposureTracker {

    private var exposedUids: ArrayList<String>? = null

    //清空埋点相关的内容
    @JvmStatic
    fun reset() {
        clearExposedUids()
        exposedUids = null
    }

    //清空对比关系的用户列表
    @JvmStatic
    fun clearExposedUids() {
        if (exposedUids != null) {
            exposedUids!!.clear()
        }
    }

    //上报用户点击事件
    @JvmStatic
    fun reportProfileClick(uid: String, pos: Int, traceId: String) {
        // This event and the follow event differ only in rela_cont_type and rela_cont_desc. Both
        // put pos into cont_pos and rela_cont_pos.
        val eb = StatManager.getInstance().createEvent(
                StatConstant.StatEvent.OVERSEA_RES_CLICK,
                StatManager.getStatType( true))
        eb.putValue("mod_id", "50")
        eb.putValue("page_id", "515")
        eb.putValue("cont_type", "user")
        eb.putValue("cont_desc", "uid")
        eb.putValue("cont_id", uid)
        eb.putValue("cont_pos", pos.toString())
        eb.putValue("card_type", null)
        eb.putValue("card_id", null)
        eb.putValue("card_pos", null)
        eb.putValue("rela_cont_id", null)
        eb.putValue("rela_cont_type", "icon")
        eb.putValue("rela_cont_desc", "profile")
        eb.putValue("rela_cont_pos", pos.toString())
        eb.putValue("alg_id", null)
        eb.putValue("trace_id", traceId)
        eb.putValue("target_id", null)
        eb.send()
    }
    //上报关注事件
    @JvmStatic
    fun reportFollowClick(followUid: String, pos: Int, traceId: String) {
        val eb = StatManager.getInstance().createEvent(
                StatConstant.StatEvent.OVERSEA_RES_CLICK,
                StatManager.getStatType( true))
        eb.putValue("mod_id", "50")
        eb.putValue("page_id", "515")
        eb.putValue("cont_type", "user")
        eb.putValue("cont_desc", "uid")
        eb.putValue("cont_id", followUid)
        eb.putValue("cont_pos", pos.toString())
        eb.putValue("card_type", null)
        eb.putValue("card_id", null)
        eb.putValue("card_pos", null)
        eb.putValue("rela_cont_id", null)
        eb.putValue("rela_cont_type", "button")
        eb.putValue("rela_cont_desc", "follow")
        eb.putValue("rela_cont_pos", pos.toString())
        eb.putValue("alg_id", null)
        eb.putValue("trace_id", traceId)
        eb.putValue("target_id", null)
        eb.send()
    }
    //上报曝光事件
    @JvmStatic
    fun reportExpose(pre_mod_id: String?, pre_page_id: String?) {
        // Page-level exposure that passes the previous module and page ids through unchanged, null
        // included.
        val eb = StatManager.getInstance().createEvent(
                StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                StatManager.getStatType( true))
        eb.putValue("mod_id", "50")
        eb.putValue("page_id", "515")
        eb.putValue("pre_mod_id", pre_mod_id)
        eb.putValue("pre_page_id", pre_page_id)
        eb.putValue("pre_card_id", null)
        eb.send()
    }

    //上报用户相关埋点
    @JvmStatic
    fun reportListExposure(listView: AbsListView, adapter: BattleRecordAdapter, traceId: String?) {
        //只上报可见 item 的曝光
        var firstVisiblePosition = listView.firstVisiblePosition
        var lastVisiblePosition = listView.lastVisiblePosition
        // lastVisiblePosition is -1 when no rows are laid out. That case, or a null trace id,
        // sends nothing and leaves the uid list uncreated.
        if (lastVisiblePosition >= 0 && traceId != null) {
            if (exposedUids == null) {
                exposedUids = ArrayList<String>()
            }
            // An empty adapter returns only after the uid list exists, so the list is kept for
            // later passes.
            if (adapter.getData() == null || adapter.getData().isEmpty() ){
                return
            }
            //上报曝光
            while (firstVisiblePosition <= lastVisiblePosition &&
                firstVisiblePosition <= adapter.getData().size -1) {
                var item : UserBattleRecordDto?= adapter.getItem(
                    firstVisiblePosition
                )
                // A null item or an already-sent uid is skipped, and the position still advances
                // so the loop moves on.
                if (item == null) {
                    firstVisiblePosition++
                    continue
                }

                //只上报新的
                if (exposedUids!!.contains(item!!.uid)) {
                    firstVisiblePosition++
                    continue
                }
                // The uid is recorded before sending, so a repeat of it later in the same pass is
                // also skipped.
                exposedUids!!.add(item.uid)
                val eb = StatManager.getInstance().createEvent(
                    StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                    StatManager.getStatType( true))
                eb.putValue("mod_id", "50")
                eb.putValue("page_id", "515")
                eb.putValue("cont_type", "user")
                eb.putValue("cont_desc", "uid")
                eb.putValue("cont_id",item.uid)
                // The adapter index is sent, not the offset on screen. In the example above, the
                // first row sent reports 3.
                eb.putValue("cont_pos",firstVisiblePosition.toString())
                eb.putValue("alg_id",null)
                eb.putValue("trace_id",traceId)
                eb.putValue("target_id",null)
                eb.putValue("card_type", null)
                eb.putValue("card_id", null)
                eb.putValue("card_pos",null)
                eb.send()
                firstVisiblePosition++
            }
        }
    }
}
