/*
 * Feeds a RecyclerView with friend rows followed by one loading footer, and lets the user either
 * share with one friend by a single tap or pick several in a toggled multi-select mode. Pages of
 * friends come in through appendFriends, are wrapped as FriendFollowInfo, and are bound by
 * FriendViewHolder, whose click handler depends on the mode at bind time. In multi-select, each
 * wrapper's mutualFollow flag records the pick, updateSelectionCount refreshes the external count
 * label, and getSelectedFriends reads the picks back. Single taps and the selection cap are
 * forwarded to the hosting context through its listener interfaces.
 */
package com.oplus.play.module.share.component.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.FollowEachOtherListener
import app.core.LimitListener
import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp
import com.nearme.play.card.impl.R as CardR
import com.nearme.play.card.impl.view.PeoplePlayTagView
import com.nearme.play.commonui.component.shape.CircleImageView
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.uiwidget.QgFooterLoadingView
import com.nearme.play.uiwidget.QgImageView
import com.nearme.play.uiwidget.QgTextView
import com.oplus.play.module.share.R
import com.oplus.play.module.share.component.model.FriendFollowInfo

class ShareFriendsAdapter(val context: Context, observableView: TextView) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FollowEachOtherListener,
    LimitListener {
    /**
     * Label outside the list that shows either the multi-choice entry text or the running selected
     * count, and is dimmed to 0.35 alpha when nothing is picked.
     */
    private val countView: TextView = observableView
    private var items: MutableList<FriendFollowInfo> = mutableListOf()
    // 1：点击直接分享，-1：多选模式
    private var selectMode = 1

    /**
     * The context must implement both FollowEachOtherListener and LimitListener, or these casts
     * throw ClassCastException when the adapter is built.
     */
    private val friendsListener = context as FollowEachOtherListener
    private val limitListener = context as LimitListener
    /**
     * One footer instance is reused for the single footer position, and appendFriends hides it
     * once a page arrives.
     */
    val footerView = QgFooterLoadingView(context)

    // 最后一项为底部加载视图
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to items.size is the extra footer slot, so with 3 friends positions 0
        // to 2 get type 1 and position 3 gets type 2.
        return if (position == items.size) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 1) {
            LayoutInflater.from(context).inflate(R.layout.share_select_friends_list_item, parent, false)
        } else {
            // Type 2 reuses the shared footerView instead of inflating a new view, which relies on
            // there being only one footer position.
            footerView
        }
        return FriendViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a FriendViewHolder, so this cast holds.
        holder as FriendViewHolder
        return holder.bindItem(position)
    }

    fun appendFriends(friendList: List<FollowEachOtherRsp>) {
        items.addAll(friendList.map { FriendFollowInfo(it) })
        footerView.visibility = View.GONE
        // This is the index of the first new row: with 20 existing friends and 10 appended, items
        // grows to 30 and rows 20 to 29 are inserted.
        val startPosition = items.size - friendList.size
        // A zero start means the list held nothing before this page, so the whole data set is
        // refreshed instead of a range.
        if (startPosition == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(startPosition, friendList.size)
        }
    }

    fun toggleSelectMode() {
        // Negation flips between 1, where a tap shares directly, and -1, which is multi-select.
        selectMode = -selectMode
        if (selectMode == 1) {
            countView.alpha = 1f
            countView.text = context.getString(R.string.engine_share_multiple_choice)
        } else {
            updateSelectionCount()
        }
        // Rebinds every friend row but not the footer, so selectors show or hide and click
        // handlers switch to the new mode. The mutualFollow flags are kept, so earlier picks come
        // back when multi-select is entered again.
        notifyItemRangeChanged(0, items.size)
    }

    fun getSelectMode(): Int {
        return selectMode
    }

    fun getSelectedFriends(): List<FollowEachOtherRsp> {
        // mutualFollow serves as the selection flag, and the picked friends are returned in list
        // order.
        return items.filter { it.mutualFollow }.map { it.friendInfo }
    }

    private var allSelected = false
    private fun updateSelectionCount() {
        val selectedCount = items.filter { it.mutualFollow }.size
        // The cap is ten picks: while this is true, onSelectToggle refuses a new pick but still
        // allows unselecting.
        allSelected = selectedCount == 10

        // The formatted count is written first and replaced by the plain text only when zero; for
        // example, 3 picks show the formatted string with 3 at full alpha.
        countView.text = String.format(context.getString(R.string.engine_share_complete_more), selectedCount)
        if (selectedCount == 0) {
            countView.text = context.getString(R.string.engine_share_complete)
            countView.alpha = 0.35f
        } else {
            countView.alpha = 1f
        }
    }

    /**
     * viewType is fixed when the holder is created, so bindItem on a footer holder does nothing.
     */
    inner class FriendViewHolder(itemView: View, private val viewType: Int) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(position: Int) {
            if (viewType == 1) {
                val friendWrapper = items[position]
                val friend = friendWrapper.friendInfo
                val peopleName = itemView.findViewById<QgTextView>(R.id.tv_people_name)
                val sexIcon = itemView.findViewById<ImageView>(R.id.iv_people_sex_icon)
                val icon = itemView.findViewById<CircleImageView>(R.id.iv_people_icon)
                val peopleDes = itemView.findViewById<QgTextView>(R.id.tv_people_desc)
                val labels = itemView.findViewById<LinearLayout>(R.id.ll_people_tag_container)
                val followSelector = itemView.findViewById<QgImageView>(R.id.share_friend_selector)

                // In single mode the selector is INVISIBLE rather than GONE, so it keeps its space
                // and the row layout does not shift when the mode toggles.
                if (selectMode == 1) {
                    followSelector.visibility = View.INVISIBLE
                } else if (selectMode == -1) {
                    followSelector.isSelected = friendWrapper.mutualFollow
                    followSelector.visibility = View.VISIBLE
                }

                peopleName.text = friend.nickName
                when (friend.sex) {
                    "M" -> {
                        sexIcon.visibility = View.VISIBLE
                        sexIcon.setImageResource(CardR.drawable.icon_people_play_male)
                    }
                    "F" -> {
                        sexIcon.visibility = View.VISIBLE
                        sexIcon.setImageResource(CardR.drawable.icon_people_play_female)
                    }
                    else -> {
                        sexIcon.visibility = View.GONE
                    }
                }
                ImageLoaderUtils.loadImageWithResource(icon, friend.avatar, R.drawable.user_default)
                val sign = friend.sign
                // A null or empty sign falls back to the mystery text.
                peopleDes.text = if (sign.isNullOrEmpty()) {
                    context.getString(R.string.people_is_mystery)
                } else {
                    sign
                }
                // Tag views are cleared first because a recycled row still holds the tags of its
                // previous friend.
                labels.removeAllViews()
                if (friend.oftenPlay.isNullOrEmpty()) {
                    labels.visibility = View.GONE
                } else {
                    labels.visibility = View.VISIBLE
                    val peopleTagView = PeoplePlayTagView(context)
                    peopleTagView.setType(2, friend.oftenPlay)
                    labels.addView(peopleTagView)
                }
                // The handler is chosen at bind time, so the rebind in toggleSelectMode is what
                // switches a row's click behavior.
                if (selectMode == 1) {
                    itemView.setOnClickListener {
                        onItemClick(this@ShareFriendsAdapter, friend, it)
                    }
                } else {
                    itemView.setOnClickListener {
                        onSelectToggle(followSelector, this@ShareFriendsAdapter, friendWrapper, it)
                    }
                }
            }
        }

        private fun onItemClick(adapter: ShareFriendsAdapter, info: FollowEachOtherRsp, view: View) {
            // Wraps the one friend in a list and routes it through the adapter to the context's
            // FollowEachOtherListener.
            adapter.onFollowEachOther(
                listOf(info)
            )
        }

        private fun onSelectToggle(selector: QgImageView, adapter: ShareFriendsAdapter, wrapper: FriendFollowInfo, view: View) {
            // Only a new pick is blocked at the cap; unselecting while ten are chosen falls
            // through to the else branch.
            if (!selector.isSelected && adapter.allSelected) {
                adapter.onSelectLimitReached()
            } else {
                // The selector state and the wrapper flag are kept in step, so a later bindItem
                // restores the same selection.
                selector.isSelected = !selector.isSelected
                wrapper.mutualFollow = selector.isSelected
                adapter.updateSelectionCount()
            }
        }
    }

    override fun onSelectLimitReached() {
        limitListener.onSelectLimitReached()
    }

    override fun onFollowEachOther(selectFriendsList: List<FollowEachOtherRsp>) {
        friendsListener.onFollowEachOther(selectFriendsList)
    }
}
