/*
 * RecyclerView adapter that lists user search results followed by one footer loading row.
 * updateUsers fills the users list, hides the footer, and then either refreshes the whole list or
 * inserts the new range. Each row binds its name, sex icon, avatar, oid and follow button from a
 * UserSearchRsp. A click on the row or the button first briefly disables the view and reports a
 * SEARCH_V2_CLICK event using fields from the delegated StatInfoProvider. A user who is not logged
 * in is then sent to LoginActivity. Otherwise the row opens the user's detail page, and the button
 * calls FollowApi.follow.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.intl.instant.game.proto.login.UserSearchRsp
import com.heytap.quickgame.R
import com.heytap.quickgame.module.user.login.LoginActivity
import com.nearme.play.ClassNameConstants
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.ContextSettingsUtils
import com.nearme.play.common.util.TransferUtil
import com.nearme.play.common.util.ViewClickHelper
import com.nearme.play.commonui.component.shape.CircleImageView
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.uiwidget.QgButton
import com.nearme.play.uiwidget.QgFooterLoadingView
import com.nearme.play.uiwidget.QgTextView

/**
 * 搜索页好友Adapter
 */
class FriendSearchAdapter(
    val context: Context, private val statInfoProvider: StatInfoProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StatInfoProvider by statInfoProvider {

    /**
     * The position users.size is always the footer, so the list holds only the normal rows.
     */
    val users = mutableListOf<UserSearchRsp>()

    /**
     * There is only one footer view, and onCreateViewHolder hands it to every footer holder.
     */
    val footerLoadingView = QgFooterLoadingView(context)

    override fun getItemViewType(position: Int): Int {
        // With 3 users, positions 0 to 2 are TYPE_NORMAL and position 3 is TYPE_FOOTER.
        return if (position == users.size) TYPE_FOOTER else TYPE_NORMAL
    }

    /**
     * The cast holds because onCreateViewHolder only creates UserViewHolder, and bind does nothing
     * for footer holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = if (viewType == TYPE_NORMAL) {
            LayoutInflater.from(context).inflate(R.layout.search_user_list_item, parent, false)
        } else {
            footerLoadingView
        }
        return UserViewHolder(v, viewType)
    }

    override fun getItemCount(): Int {
        // The +1 reserves the footer row, so an empty list still has one item.
        return users.size + 1
    }

    inner class UserViewHolder(itemView: View, private val viewType: Int) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            if (viewType == TYPE_NORMAL) {
                val userSearch = users[position]
                val tvPeopleName = itemView.findViewById<QgTextView>(R.id.tv_people_name)
                val ivPeopleSexIcon = itemView.findViewById<ImageView>(R.id.iv_people_sex_icon)
                val ivPeopleIcon = itemView.findViewById<CircleImageView>(R.id.iv_people_icon)
                val tvPeopleDesc = itemView.findViewById<QgTextView>(R.id.tv_people_desc)
                val tvFollow = itemView.findViewById<QgButton>(R.id.tv_people_play)
                tvPeopleName.text = userSearch.nickName
                // Followed ("2") and mutual ("3") rows get the plain style with a no-op listener.
                // Any other status, including null, gets the follow action. Both branches set the
                // listener, so a recycled view never keeps the previous row's handler.
                when (userSearch.followStatus) {
                    STATUS_FOLLOWED, STATUS_EACH -> {
                        tvFollow.setTextAppearance(context, R.style.Plain_TextAppearance)
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text sizes range from 10dp
                        // to 14dp in 1dp steps.
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            tvFollow, 10, 14, 1, 1
                        )
                        tvFollow.setOnClickListener { }
                        tvFollow.text = context.getString(R.string.game_had_attention)
                    }
                    else -> {
                        tvFollow.setTextAppearance(context, R.style.Default_TextAppearance)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            tvFollow, 10, 14, 1, 1
                        )
                        tvFollow.setOnClickListener {
                            onFollowClicked(position, userSearch, tvFollow, it)
                        }
                        tvFollow.text = context.getString(R.string.game_attention)
                    }
                }
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    tvFollow, 10, 14, 1, 1
                )
                // Only exactly "F" or "M" shows an icon. Any other value, including null, sets the
                // icon to GONE, which also clears an icon left by a recycled row.
                when (userSearch.sex) {
                    "F" -> {
                        ivPeopleSexIcon.visibility = View.VISIBLE
                        ivPeopleSexIcon.setImageResource(R.drawable.ic_search_result_friend_woman)
                    }
                    "M" -> {
                        ivPeopleSexIcon.visibility = View.VISIBLE
                        ivPeopleSexIcon.setImageResource(R.drawable.ic_search_result_friend_man)
                    }
                    else -> {
                        ivPeopleSexIcon.visibility = View.GONE
                    }
                }

                ImageLoaderUtils.loadImageWithResource(
                    ivPeopleIcon, userSearch.avatar, R.drawable.bg_default_game_icon
                )
                // Concatenating with "" turns a null oid into the text "null".
                tvPeopleDesc.text = "" + userSearch.oid
                itemView.setOnClickListener {
                    onProfileClicked(position, userSearch, it)
                }
            }
        }

        /**
         * 点击上报
         */
        private fun reportClick(
            position: Int, userSearch: UserSearchRsp, relaContType: String, relaContDesc: String
        ) {
            // mod_id, keyword, keyword_attribute and search_id come from the delegated statModule,
            // keyword, from and sessionId. page_id and search_entrance are fixed. rela_cont_type
            // and rela_cont_desc separate row clicks ("widget"/"profile") from follow clicks
            // ("button"/"follow"). keyword_pos is the 0-based position captured at bind time.
            val statReporter = StatReporter.getInstance()
            val event =
                StatManager.getInstance().createEvent(StatConstant.StatEvent.SEARCH_V2_CLICK)
            event.putValue(
                "mod_id", statModule
            )
            event.putValue(
                "page_id", "8011"
            )
            event.putValue("keyword", keyword)
            event.putValue(
                "keyword_attribute", from
            )
            event.putValue(
                "search_id", sessionId
            )
            event.putValue(
                "keyword_pos", position.toString()
            )
            event.putValue(
                "search_entrance", "friend_search"
            )
            event.putValue(
                "cont_id", userSearch.uid
            )
            event.putValue(
                "cont_desc", "user"
            )
            event.putValue(
                "cont_type", "uid"
            )
            event.putValue(
                "rela_cont_type", relaContType
            )
            event.putValue(
                "rela_cont_desc", relaContDesc
            )
            statReporter.report(event)
        }

        private fun onProfileClicked(position: Int, info: UserSearchRsp, view: View) {
            // The report runs before the login check, so the click is counted even when the user
            // is sent to login.
            ViewClickHelper.disableClickTemporarily(view)
            reportClick(
                position, info, "widget", "profile"
            )
            if (!PlatformAccountManager.isPlatformLoggedIn()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                TransferUtil.openGameDetail(
                    context, info.uid, ClassNameConstants.FRIEND_SEARCH_PAGE
                )
            }
        }

        private fun onFollowClicked(position: Int, userSearch: UserSearchRsp, button: QgButton, view: View) {
            ViewClickHelper.disableClickTemporarily(view)
            reportClick(
                position, userSearch, "button", "follow"
            )
            if (!PlatformAccountManager.isPlatformLoggedIn()) {
                context.startActivity(
                    Intent(
                        context, LoginActivity::class.java
                    )
                )
            } else {
                // On success, followStatus is set to STATUS_FOLLOWED so a later bind shows the
                // followed state, and the button is restyled in place. The adapter is not
                // notified.
                FollowApi.follow(
                    userSearch.uid,
                    object : RequestCallback<Response<Any?>>() {
                        override fun onError(error: ResponseError) {
                            // Failure leaves followStatus and the button unchanged, so the user
                            // can tap follow again.
                            ContextSettingsUtils.setIntValue(R.string.game_attention_fail)
                        }

                        override fun onSuccess(response: Response<Any?>) {
                            PlatformAccountManager.loadUserInfo()
                            userSearch.followStatus = STATUS_FOLLOWED
                            ContextSettingsUtils.setIntValue(R.string.game_attention_success)
                            button.setTextAppearance(context, R.style.Plain_TextAppearance)
                            button.setOnClickListener { }
                            button.text = context.getString(R.string.game_had_attention)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                button, 10, 14, 1, 1
                            )
                        }
                    })
            }
        }
    }

    /**
     * When canClear is true the list is replaced; otherwise friendList is appended. start is the
     * index of the first new item. After a clear it is 0 and the whole list refreshes. Appending 5
     * users to 10 gives start 10 and inserts positions 10 to 14, which moves the footer down.
     */
    fun updateUsers(friendList: List<UserSearchRsp>, canClear: Boolean) {
        if (canClear) {
            this.users.clear()
        }
        this.users.addAll(friendList)
        // The footer is hidden on every update, even an empty one, and this class never shows it
        // again.
        footerLoadingView.visibility = View.GONE
        val start = this.users.size - friendList.size
        if (start == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(start, friendList.size)
        }
    }

    /**
     * The follow statuses are compared as strings. TYPE_* are the view type ids from
     * getItemViewType.
     */
    companion object {
        const val STATUS_EACH = "3"
        const val STATUS_FOLLOWED = "2"
        const val TYPE_FOOTER = 2
        const val TYPE_NORMAL = 1
    }
}
