/*
 * Shows recommended users as rows in a list-backed BaseAdapter whose rows are read straight from
 * an internal ArrayList of RecommendUserItem. replaceData and appendData fill that list, and
 * updateOnlineStatus rewrites onlineStatus on matching infos; each calls notifyDataSetChanged
 * after a change. getView inflates or reuses a row through a ViewHolder, then binds name, sex
 * icon, online dot, avatar, tags and click handlers. Every bind sends an exposure event. Both
 * clicks send a click event first, then check the network before opening a player or profile.
 */
package com.heytap.quickgame.module.peopleplay

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import app.core.QuickGamePaths
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfo
import com.heytap.quickgame.R
import com.heytap.quickgame.common.util.GameDataConverter
import com.heytap.quickgame.module.peopleplay.PeoplePlayDataFetcher.RecommendUserItem
import com.nearme.common.util.NetworkUtil
import com.nearme.play.ClassNameConstants
import com.nearme.play.app.App
import com.nearme.play.card.impl.util.FeedbackAnimUtil
import com.nearme.play.card.impl.view.PeoplePlayTagView
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.TransferUtil
import com.nearme.play.commonui.component.shape.CircleImageView
import com.nearme.play.feature.onlinestatus.UserOnlineStatus
import com.nearme.play.imageloader.DensityUtils
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgTextView

class PeoplePlayListAdapter(context: Context) : BaseAdapter() {

    /**
     * Used for inflation, toasts, resource lookups and creating tag views.
     */
    private var context: Context = context

    /**
     * The online/offline dot is sized 4dp by 4dp, converted to pixels once when the adapter is
     * built; drawablePadding is the gap between the name text and that dot.
     */
    private val iconWidth = DensityUtils.dip2px(App.getApp().resources, 4f)
    private val iconHeight = DensityUtils.dip2px(App.getApp().resources, 4f)
    private val drawablePadding = DensityUtils.dip2px(App.getApp().resources, 4f)

    private var items = ArrayList<RecommendUserItem>()

    /**
     * Discards all current rows and shows dataList in its own order.
     */
    fun replaceData(dataList: Collection<RecommendUserItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * For each status, the first item whose uid equals it (TextUtils.equals, so two null uids also
     * match) gets onlineStatus 1 when Online and 0 otherwise. The break means a duplicated uid
     * updates only its first row, and statuses with no matching row are ignored. The early return
     * skips the refresh when either list is empty.
     */
    fun updateOnlineStatus(list: List<UserOnlineStatus>?) {
        if (list.isNullOrEmpty() || items.isNullOrEmpty()) {
            return
        }
        for (status in list) {
            for (item in items) {
                if (TextUtils.equals(item.info?.uid, status.uid)) {
                    item.info?.onlineStatus =
                        if (status.onlineStatus == OnlineStatusEnum.Online) 1 else 0
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Adds rows after the existing ones without clearing them.
     */
    fun appendData(dataList: List<RecommendUserItem>) {
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun bindTags(tagViews: ViewGroup, info: RecommendUserInfo?) {
        // Row views are recycled, so the tags of the previous user must be cleared before this
        // user's tags are added.
        tagViews.removeAllViews()
        // A distance tag appears only when the string is non-empty and parses to a positive
        // number. For example, "0" adds nothing, while "1.5" adds a type 1 tag with the text
        // "1.5".
        if (info?.distance.isNullOrEmpty().not() && info?.distance!!.toDouble() > 0) {
            val view = PeoplePlayTagView(context)
            view.setType(
                1,
                info!!.distance.toString()
            )
            tagViews.addView(view)
        }
        if (info?.matchTags?.isNotEmpty() == true) {
            for (tag in info!!.matchTags) {
                val view = PeoplePlayTagView(context)
                var name: String? = null
                // match tag code -> tag view type
                val type: Int = when (tag) {
                    // Code 1 shows the city as type 3. Code 3 shows the first recent game's name
                    // as type 2. Code 2 shows the constellation tag name as type 4. Code 5 shows
                    // the recent-joined string as type 5. Every other code maps to -1.
                    1 -> {
                        name = info.city
                        3
                    }
                    3 -> {
                        name = if (info.recentPlayGames != null && info.recentPlayGames.isNotEmpty()) {
                            info.recentPlayGames[0]?.name
                        } else null
                        2
                    }
                    2 -> {
                        name = GameDataConverter.getTagName(context, info.constellation.toInt())
                        4
                    }
                    5 -> {
                        name = tagViews.context?.getString(R.string.uikit_recent_joined)
                        5
                    }
                    else -> -1
                }
                // A tag is added only if its code was mapped and its text is non-empty; for
                // example, code 1 with an empty city adds no view.
                if (type != -1 && !TextUtils.isEmpty(name)) {
                    view.setType(type, name)
                    tagViews.addView(view)
                }
            }
        }
        // GONE removes the empty tag row from layout when no tag was added.
        if (tagViews.childCount == 0) {
            tagViews.visibility = View.GONE
        } else {
            tagViews.visibility = View.VISIBLE
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * getView reads rows from items directly; this adapter returns no item object and gives every
     * row the id 0.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val userItem = items[position]
        val info = userItem.info
        var contentView: View? = convertView
        if (contentView == null) {
            // The row is inflated against parent for its layout params but is not attached,
            // because the list view attaches rows itself. The holder caches view lookups, and the
            // feedback animation is set once per inflated view.
            contentView = LayoutInflater.from(context).inflate(
                R.layout.quick_people_play_list_item,
                parent,
                false
            ) as RelativeLayout
            holder = ViewHolder()
            holder.container =
                contentView.findViewById(R.id.rl_people_container) as ViewGroup
            holder.name =
                contentView.findViewById(R.id.tv_people_name) as QgTextView
            holder.name.compoundDrawablePadding = drawablePadding
            holder.tags = contentView.findViewById(R.id.ll_people_tag_container) as ViewGroup
            holder.play =
                contentView.findViewById(R.id.tv_people_play) as QgButton
            holder.sex =
                contentView.findViewById(R.id.iv_people_sex_icon) as ImageView
            holder.icon = contentView.findViewById(R.id.iv_people_icon) as CircleImageView
            FeedbackAnimUtil.setFeedbackAnim(holder.play, holder.play, true)
            contentView.tag = holder
        } else {
            holder = contentView.tag as ViewHolder
        }
        // The uid is stored under a keyed tag on every bind because a recycled view may still hold
        // another user's uid.
        contentView!!.setTag(QuickGamePaths.Codes.CODE_B, info?.uid)
        holder.play.text =
            context?.resources?.getString(R.string.quick_game_list_item_to_play)
        // Listeners are replaced on each bind so that they capture this position's item and
        // traceId. The click stat is sent before the network check, so it is sent even when
        // offline.
        holder.play.setOnClickListener {
            reportClick("play_with", userItem.traceId, position, info)
            invitePlayer(info)
        }
        holder.container.setOnClickListener {
            reportClick("profile", userItem.traceId, position, info)
            if (NetworkUtil.isNetworkAvailable(context).not()) {
                Toast.makeText(
                    context,
                    context?.resources?.getString(R.string.quick_game_network_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                TransferUtil.openGameDetail(
                    context,
                    info?.uid,
                    ClassNameConstants.peoplePlayListAdapter
                )
            }
        }
        holder.name.text = info?.nickname
        val sex = info?.sex
        // "M" shows the male icon and "F" the female icon; any other value, including null, hides
        // the icon.
        when {
            sex == "M" -> {
                holder.sex.visibility =
                    View.VISIBLE
                holder.sex.setImageResource(R.drawable.quick_male_white_icon)
            }
            sex == "F" -> {
                holder.sex.visibility =
                    View.VISIBLE
                holder.sex.setImageResource(R.drawable.quick_female_white_icon)
            }
            else -> {
                holder.sex.visibility =
                    View.GONE
            }
        }
        // onlineStatus 1 picks the online dot; any other value, or a null info, picks the offline
        // dot. Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds.
        val rightIcon = context!!.resources.getDrawable(
            R.drawable.quick_online_dot_icon.takeIf { info?.onlineStatus == 1 }
                ?: R.drawable.quick_offline_dot_icon
        )
        rightIcon.setBounds(0, 0, iconWidth, iconHeight)
        holder.name.setCompoundDrawables(null, null, rightIcon, null)
        ImageLoaderUtils.loadImageWithResource(
            holder.icon,
            info?.avatar,
            R.drawable.quick_default_player_icon
        )
        bindTags(holder.tags, info)
        // An exposure event is sent on every bind, so rebinding the same position after scrolling
        // or after notifyDataSetChanged sends it again.
        reportExposure(position, userItem.traceId, info)
        return contentView
    }

    /**
     * When offline, only a toast is shown. Otherwise it passes nickname, uid, avatar, oid as a
     * Long, a status mapped from onlineStatus (1 means Online, anything else Offline) and role to
     * TransferUtil.openGameWithStatus.
     */
    private fun invitePlayer(info: RecommendUserInfo?) {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            Toast.makeText(
                context,
                context?.resources?.getString(R.string.quick_game_network_error),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        TransferUtil.openGameWithStatus(
            context,
            info?.nickname,
            info?.uid, info?.avatar, "",
            info?.oid?.toLong()!!,
            if (info?.onlineStatus == 1) OnlineStatusEnum.Online else OnlineStatusEnum.Offline,
            false, info!!.role, 1
        )
    }

    /**
     * Fills a click event with fixed page_id and mod_id, plus the row position, uid, srcKey as
     * alg_id, traceId and deliveryId as target_id. rela_cont_type is "icon" for the "profile"
     * action and "button" for any other action, and rela_cont_desc holds the action name.
     */
    private fun reportClick(action: String, traceId: String?, position: Int, info: RecommendUserInfo?) {
        val event = StatManager.getInstance().createEvent(
            StatConstant.StatEvent.CHINA_RES_CLICK,
            StatManager.getStatType(
                true
            )
        )
        event.putValue("page_id", "405")
        event.putValue("mod_id", "40")
        event.putValue("card_id", null)
        event.putValue("card_pos", null)
        event.putValue("cont_pos", position.toString())
        event.putValue("cont_type", "user")
        event.putValue("cont_desc", "uid")
        event.putValue("cont_id", info?.uid)
        event.putValue("alg_id", info?.srcKey)
        event.putValue("trace_id", traceId)
        event.putValue("target_id", info?.deliveryId)
        event.putValue("rela_cont_id", null)
        event.putValue("rela_cont_pos", null)
        event.putValue(
            "rela_cont_type",  if ("profile" == action) "icon" else "button")
        event.putValue("rela_cont_desc", action)
        event.send()
    }

    /**
     * Uses the same page, module, position, uid, alg, trace and target fields as reportClick,
     * without the rela_ fields.
     */
    private fun reportExposure(position: Int, traceId: String?, info: RecommendUserInfo?) {
        val event = StatManager.getInstance().createEvent(
            StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_EXPOSURE,
            StatManager.getStatType(
                true
            )
        )
        event.putValue("mod_id", "40")
        event.putValue("page_id", "405")
        event.putValue("card_id", null)
        event.putValue("card_pos", null)
        event.putValue("cont_pos", position.toString())
        event.putValue("cont_type", "user")
        event.putValue("cont_desc", "uid")
        event.putValue("cont_id", info?.uid)
        event.putValue("alg_id", info?.srcKey)
        event.putValue("trace_id", traceId)
        event.putValue("target_id", info?.deliveryId)
        event.send()
    }

    /**
     * All fields are assigned right after inflation, before the holder is stored as the view's
     * tag, so a holder taken from a reused view is fully initialized.
     */
    private class ViewHolder {
        lateinit var name: QgTextView
        lateinit var play: QgButton
        lateinit var sex: ImageView
        lateinit var icon: CircleImageView
        lateinit var tags: ViewGroup
        lateinit var container: ViewGroup
    }
}
