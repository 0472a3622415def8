/*
 * Implements a user search screen that looks up users by keyword and pages through the results.
 * Text from the search box, the search button, a history chip or a re-run after an event all go
 * through performSearch. performSearch records history, reports stat events and fetches 20 results
 * per request, which it hands to the adapter. Paging state (pageNo, loading, endReached, keyword)
 * is shared between performSearch, its HTTP callback and the scroll listener that asks for the
 * next page. The back-press callback is enabled and disabled by onCreateAnimator, which animates
 * only when animationPending was set before the transition.
 */
package app.core

import com.nearme.play.net.core.callback.ResponseCallback

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.intl.instant.game.proto.common.PageResult
import com.heytap.intl.instant.game.proto.login.UserSearchRsp
import com.heytap.nearx.uikit.widget.NearChip
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.heytap.quickgame.R
import com.nearme.play.common.event.CodeMessageEvent
import com.nearme.play.common.event.FollowUserEvent
import com.nearme.play.common.stat.StatConstant.StatEvent
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.ChannelUtils
import com.nearme.play.common.util.EventBusUtil
import com.nearme.play.common.util.LanguageUtils
import com.nearme.play.common.util.LoadErrorViewHelper
import com.nearme.play.common.util.ViewClickHelper
import com.nearme.play.uiwidget.QgTextView
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView
import com.nearme.play.window.QgBottomAlertDialog
import java.net.URLEncoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passes itself to FriendSearchAdapter, and its StatInfoProvider getters expose the session id,
 * entrance value and keyword of the search that is currently running.
 */
internal class SearchUserFragment : BaseQgFragment(), IndexChangeListener, StatInfoProvider {

    /**
     * Created disabled in onHandleViewMessage. The enter animation enables it and the exit
     * animation disables it, so it only handles back presses while the screen is showing.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var searchUserAdapter: FriendSearchAdapter
    private lateinit var loadErrorViewHelper: LoadErrorViewHelper

    /**
     * Set just before a request is sent and cleared by the success or error callback, so the
     * scroll listener never starts a second page request while one is still running.
     */
    private var loading = false
    /**
     * Zero-based page index sent in the URL. A reset search sets it to 0, and the scroll listener
     * increments it before asking for the next page.
     */
    private var pageNo = 0
    /**
     * Copied from pageResult.end after each successful response; once true, scrolling requests no
     * more pages.
     */
    private var endReached = false
    var listener: IndexChangeListener? = null
    /**
     * Must be set to true before a fragment transition for onCreateAnimator to return an animator;
     * it is reset after one use.
     */
    var animationPending: Boolean = false
    /**
     * Assigned only when a response with data arrives, and cleared by onIndexChanged; the scroll
     * listener and the login event re-run searches with this value.
     */
    private var keyword: String = ""
    /**
     * Set by the clear button and reset at the start of each non-blank search; while it is true,
     * both callbacks return at once, so a response to a cleared search is dropped.
     */
    private var historyCleared = false
    private var sessionId: String = ""
    private var from: String = ""

    /**
     * Called by the back arrow and the back-press callback with index 0; it clears the keyword
     * before passing the index on to the outer listener.
     */
    override fun onIndexChanged(tabIndex: Int) {
        keyword = ""
        listener?.onIndexChanged(tabIndex)
    }

    override fun getSessionId(): String {
        return sessionId
    }

    override fun getFrom(): String {
        return from
    }

    /**
     * Returns the id of the fixed ResourceKey from onCreateStatPageInfo, that is "80".
     */
    override fun getStatModule(): String {
        return onCreateStatPageInfo().id
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_user, container, false)
    }

    override fun getKeyword(): String {
        return keyword
    }

    override fun onHandleViewMessage(contentView: View) {
        // While enabled, back behaves like the back-arrow button: it switches to tab 0 and hides
        // the keyboard.
        onBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                onIndexChanged(0)
                InputMethodUtil.hideSoftInput(contentView)
            }
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        // Needed for the two @Subscribe handlers at the end of the class; onDestroy unregisters
        // it.
        EventBusUtil.registerSafely(this)

        contentView.findViewById<ImageView>(R.id.search_box_back_arrow).setOnClickListener {
            ViewClickHelper.disableClickTemporarily(it)
            onIndexChanged(0)
            InputMethodUtil.hideSoftInput(it)
        }

        // searchUserAdapter and loadErrorViewHelper are lateinit and assigned only inside this
        // block, so performSearch and resetSearchView need it to have run first.
        context?.let { context ->
            refreshHistoryChips()
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<QgRecyclerView>(R.id.search_user_result_list).layoutManager =
                layoutManager
            searchUserAdapter = FriendSearchAdapter(context, this)
            view!!.findViewById<QgRecyclerView>(R.id.search_user_result_list).adapter =
                searchUserAdapter
            view!!.findViewById<QgRecyclerView>(R.id.search_user_result_list)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Example: with 40 items and last visible position 36, 40 - 36 = 4 is
                        // below 5, so the next page is requested.
                        if (endReached || loading) {
                            return
                        }
                        // load the next page shortly before the end of the list is reached
                        if (searchUserAdapter.itemCount - layoutManager.findLastVisibleItemPosition() < 5) {
                            // The page counter goes up before the call because performSearch
                            // builds the URL from pageNo; reset = false keeps the new value
                            // instead of going back to 0.
                            pageNo++
                            performSearch(keyword, false, from)
                        }
                    }
                })

            // Loading, error and no-result states are drawn in the list's parent container, over
            // or beside the result list.
            loadErrorViewHelper = LoadErrorViewHelper(
                view!!.findViewById<QgRecyclerView>(R.id.search_user_result_list)
                    .parent as ViewGroup, null
            )
        }

        contentView.findViewById<ImageView>(R.id.search_box_clear).setOnClickListener {
            // Marks any request still running as stale, so its response will not replace the reset
            // view.
            historyCleared = true
            resetSearchView(contentView)
        }

        if (LanguageUtils.isFilipino()) {
            contentView.findViewById<EditText>(R.id.search_box_edit_text).setTextSize(13.8f)
        }

        // Caps the typed keyword at 36 characters.
        contentView.findViewById<EditText>(R.id.search_box_edit_text).filters =
            arrayOf(InputFilter.LengthFilter(36))

        contentView.findViewById<EditText>(R.id.search_box_edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The condition is true for null and for blank text, so the clear button appears
                // only when there is visible input.
                if ((s?.isBlank() != false)) {
                    contentView.findViewById<ImageView>(R.id.search_box_clear).visibility =
                        View.GONE
                } else {
                    contentView.findViewById<ImageView>(R.id.search_box_clear).visibility =
                        View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The keyboard action searches with keyword attribute "10" and returns true to consume the
        // event.
        contentView.findViewById<EditText>(R.id.search_box_edit_text)
            .setOnEditorActionListener { v, _, _ ->
                ViewClickHelper.disableClickTemporarily(v)
                performSearch(
                    contentView.findViewById<EditText>(R.id.search_box_edit_text).text.toString(),
                    true,
                    "10"
                )
                true
            }

        contentView.findViewById<QgTextView>(R.id.search_box_btn).setOnClickListener {
            ViewClickHelper.disableClickTemporarily(it)
            // The search button takes the same path as the keyboard action but reports keyword
            // attribute "9".
            performSearch(
                contentView.findViewById<android.widget.EditText>(R.id.search_box_edit_text)
                    .text.toString(), true, "9"
            )
        }
        // The keyboard is hidden before the dialog opens, and the dismiss listener shows it again
        // whichever button closed the dialog.
        view!!.findViewById<QgTextView>(R.id.search_history_clear_btn).setOnClickListener {
            val builder: AlertDialog.Builder = QgBottomAlertDialog.Builder(context)
            builder.setDeleteDialogOption(2)
            builder.setNeutralButton(R.string.clear_history) { dialog, _ ->
                SearchHistory.clearHistory()
                // Only the container is hidden here; the chips stay in the group until the next
                // refreshHistoryChips.
                hideHistoryContainer()
                dialog.dismiss()
            }
            builder.setNegativeButton(R.string.alert_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setMessage(R.string.alert_dialog_clear_history_msg)
            builder.setNeutralTextColor(resources.getColor(R.color.nx_tips_red_dark))
            builder.setOnDismissListener {
                InputMethodUtil.showSoftInput(contentView.findViewById<EditText>(R.id.search_box_edit_text))
            }
            InputMethodUtil.hideSoftInput(contentView.findViewById<EditText>(R.id.search_box_edit_text))
            builder.show()
        }

    }

    /**
     * Returns the screen to its empty state: no text, no result list, no loading or error view,
     * and the history section shown only when there are entries. The enter animation calls it on
     * every frame.
     */
    private fun resetSearchView(contentView: View) {
        contentView.findViewById<EditText>(R.id.search_box_edit_text).setText("")
        contentView.findViewById<View>(R.id.search_user_history_container).visibility =
            if (SearchHistory.getHistory().size > 0) View.VISIBLE else View.GONE
        contentView.findViewById<QgRecyclerView>(R.id.search_user_result_list).visibility = View.GONE
        // Rebuilds the chips so they match the history after any additions made by earlier
        // searches.
        refreshHistoryChips()
        loadErrorViewHelper.showNone()
        InputMethodUtil.showSoftInput(contentView.findViewById<EditText>(R.id.search_box_edit_text))
    }

    fun hideHistoryContainer() {
        view?.findViewById<View>(R.id.search_user_history_container)?.visibility = View.GONE
    }

    /**
     * Removes every chip before inflating new ones, so repeated calls never duplicate entries.
     * Each chip runs a reset search for its own text with keyword attribute "3".
     */
    private fun refreshHistoryChips() {
        view!!.findViewById<ChipGroup>(R.id.history_list).removeAllViews()
        for (historyItem in SearchHistory.getHistory()) {
            val chip = layoutInflater.inflate(
                R.layout.template_chip_category,
                view?.findViewById(R.id.history_list),
                false
            ) as NearChip
            chip.text = historyItem
            chip.setOnClickListener {
                performSearch(historyItem, true, "3")
            }
            view!!.findViewById<ChipGroup>(R.id.history_list).addView(chip)
        }
    }

    /**
     * Blank input is ignored. reset = true starts again from page 0, while reset = false keeps the
     * page number the scroll listener already set.
     */
    fun performSearch(inputText: String, reset: Boolean, keywordFrom: String) {
        if ((inputText.isBlank())) {
            return
        }
        historyCleared = false
        if (reset) {
            pageNo = 0
        }
        InputMethodUtil.hideSoftInput(view)

        // Writes the term into the box only when it differs, so chip and paging searches show the
        // keyword being searched.
        if (view?.findViewById<EditText>(R.id.search_box_edit_text)?.text?.toString() != inputText) {
            view?.findViewById<EditText>(R.id.search_box_edit_text)?.setText(inputText)
        }

        // The first page, or an adapter holding a single item, gets the full-area loading view and
        // an offline check; later pages only show the footer loading row.
        if (searchUserAdapter.itemCount == 1 || pageNo == 0) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                loadErrorViewHelper.showCustomErrorWithIcon(
                    getString(R.string.page_none_net),
                    R.drawable.network_error
                )
                // On this offline return the loading flag, history and stat events are all left
                // unchanged.
                return
            }
            loadErrorViewHelper.showLoading()
        } else {
            searchUserAdapter.footerLoadingView.showLoading(getString(R.string.footer_text_more_result))
        }

        loading = true

        view?.findViewById<View>(R.id.search_user_history_container)?.visibility = View.GONE

        // Runs for page loads too, not only for new searches.
        SearchHistory.addHistory(inputText)

        // a new search (first page) starts a new stat session
        if (pageNo == 0) {
            from = keywordFrom
            // Later pages keep this id and the from value, so all their stat events share one
            // session.
            sessionId = ChannelUtils.getUniqueId()
        }

        val pageStatInfo = onCreateStatPageInfo()
        // A result event is reported for every request, including the requests for later pages.
        StatReporter.getInstance()
            .report(
                StatManager.getInstance().createEvent(StatEvent.SEARCH_V2_RESULT).apply {
                    putValue("mod_id", pageStatInfo.id)
                    putValue("page_id", pageStatInfo.name)
                    putValue("keyword", inputText)
                    putValue("keyword_attribute", keywordFrom)
                    putValue("search_entrance", "friend_search")
                    putValue("search_id", sessionId)
                }
            )

        // Built before the request, and the callbacks add result fields to it before reporting it.
        val exposeEvent = StatManager.getInstance()
            .createEvent(StatEvent.OVERSEA_RES_EXPOSE)
            .apply {
                putValue("mod_id", pageStatInfo.id)
                putValue("keyword", inputText)
                putValue("keyword_attribute", keywordFrom)
                putValue("search_entrance", "friend_search")
                putValue("search_id", sessionId)
            }

        // The single-argument URLEncoder.encode uses the platform default charset. The page size
        // of 20 matches the cont_pos arithmetic below.
        val url =
            "${SearchUserUrls.getSearchUserUrl()}?keyword=${URLEncoder.encode(inputText)}&pageNo=$pageNo&pageSize=20"

        NetClient.httpGet(url, null, Response::class.java, object :
            ResponseCallback<Response<Any>>() {
            override fun onSuccess(data: Response<Any>?) {
                // the search was cleared while the request was running
                if (historyCleared) {
                    return
                }
                loading = false
                loadErrorViewHelper.showNone()
                view?.findViewById<QgRecyclerView>(R.id.search_user_result_list)?.visibility =
                    View.VISIBLE
                // A null body only ends the loading state and shows the list; keyword and
                // endReached stay as they were.
                data?.let {
                    keyword = inputText
                    val pageResult = it.data as PageResult<UserSearchRsp>
                    exposeEvent.putValue("result_code", "success")

                    if (!pageResult.results.isNullOrEmpty()) {
                        exposeEvent.putValue("page_id", "8011")
                        exposeEvent.putValue("cont_desc", "user")
                        exposeEvent.putValue("cont_type", "uid")
                        // Reports once per result, changing the same event object each time.
                        // Example: on page 2, index 3 gets cont_pos 2 * 20 + 3 = 43.
                        for (i in 0 until pageResult.results.size) {
                            StatReporter.getInstance().report(
                                exposeEvent.apply {
                                    putValue(
                                        "cont_id",
                                        pageResult.results[i].uid
                                    )
                                    putValue(
                                        "cont_pos",
                                        (pageNo * 20 + i).toString()
                                    )
                                }
                            )

                        }
                        // The second argument is true only for the first page.
                        searchUserAdapter.updateUsers(pageResult.results, pageNo == 0)
                    } else {
                        // An empty later page leaves the list that is already shown unchanged.
                        if (pageNo == 0) {
                            view?.findViewById<QgRecyclerView>(R.id.search_user_result_list)?.visibility =
                                View.GONE
                            loadErrorViewHelper.showSearchNoResult(R.string.search_title_user)
                            StatReporter.getInstance().report(
                                exposeEvent.apply {
                                    putValue("page_id", "8012")
                                }
                            )
                        }
                    }
                    // Reports the event again with whatever values the branch above put on it.
                    StatReporter.getInstance().report(exposeEvent)
                    endReached = pageResult.end
                }
            }

            // The stale check matches onSuccess. An error hides the list and shows a
            // retryable-looking error view with the network icon.
            override fun onError(error: ResponseError) {
                if (historyCleared) {
                    return
                }
                StatReporter.getInstance().report(
                    exposeEvent.apply {
                        putValue("page_id", "8013")
                    }
                )
                loading = false
                view?.findViewById<QgRecyclerView>(R.id.search_user_result_list)?.visibility =
                    View.GONE
                loadErrorViewHelper.showCustomErrorWithIcon(
                    getString(R.string.post_error_toast),
                    R.drawable.network_error
                )
            }
        })
    }

    /**
     * Fixed stat identity of this screen; its id and name fill mod_id and page_id in the events
     * above.
     */
    override fun onCreateStatPageInfo(): ResourceKey {
        return ResourceKey("80", "8010")
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    /**
     * Returning null leaves the transition without this custom animation. animationPending is
     * reset, so only the next transition after it is set gets animated.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        if (!animationPending) {
            return null
        }
        animationPending = false

        // The value runs from 0 to 1. On enter, the bar and divider fade in (the divider only up
        // to 0.1 alpha) while the controls slide 10dp into place; at 0.5 the back arrow is 5dp
        // right and the others are 5dp left.
        val listener = ValueAnimator.AnimatorUpdateListener {
            val value = it.animatedValue as Float
            view?.let { view ->
                if (enter) {
                    resetSearchView(view)
                    view.findViewById<View>(R.id.divider_line_horizontal).alpha =
                        0.1f * value
                    view.findViewById<View>(R.id.search_user_bar).alpha = value
                    view.findViewById<ImageView>(R.id.search_box_back_arrow).translationX =
                        DisplayUtils.dpToPx(view.resources, 10f) *
                            (1 - value)
                    view.findViewById<EditText>(R.id.search_box_edit_text).translationX =
                        -DisplayUtils.dpToPx(
                            view.resources,
                            10f
                        ) * (1 - value)
                    view.findViewById<View>(R.id.divider_line_vertical).translationX =
                        -DisplayUtils.dpToPx(
                            view.resources,
                            10f
                        ) * (1 - value)
                    view.findViewById<QgTextView>(R.id.search_box_btn).translationX =
                        -DisplayUtils.dpToPx(
                            view.resources,
                            10f
                        ) * (1 - value)
                } else {
                    // On exit, the whole view slides up to 180dp right and fades out. The black
                    // backdrop moves from -360dp to -180dp, and its alpha 0.4·v·(1−v) peaks at 0.1
                    // when v is 0.5.
                    view.translationX = DisplayUtils.dpToPx(
                        view.resources,
                        180f
                    ) * value
                    view.alpha = 1 - value
                    activity?.findViewById<View>(R.id.transition_bg_black)?.let { contentView ->
                        contentView.translationX = -(1 - 0.5f * value) *
                            DisplayUtils.dpToPx(
                                contentView.resources,
                                360f
                            )
                        contentView.alpha =
                            0.4f * value * (1 - value)
                    }
                }
            }
        }

        val animationListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (enter) {
                    onBackPressedCallback.isEnabled = true
                    view?.let { view ->
                        view.translationX = 0f
                        view.alpha = 1f
                        // fully transparent white
                        view.setBackgroundColor(0x00FFFFFF)
                    }

                    // A separate 500ms animator fades in the history section while it rises from
                    // 20dp below; it starts together with the 350ms main animator.
                    val historyAnimator = ValueAnimator.ofFloat(0f, 1f)
                    // PathInterpolator is only available from API 21, so older devices keep the
                    // default interpolator.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        historyAnimator.interpolator =
                            PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f)
                    }
                    historyAnimator.addUpdateListener {
                        val value = historyAnimator.animatedValue as Float
                        this@SearchUserFragment.view!!.findViewById<View>(R.id.search_user_history_container).alpha =
                            value
                        this@SearchUserFragment.view!!.findViewById<View>(R.id.search_user_history_container).translationY =
                            DisplayUtils.dpToPx(resources, 20f) * (1 - value)
                    }
                    historyAnimator.duration = 500L
                    historyAnimator.start()
                } else {
                    onBackPressedCallback.isEnabled = false
                    view?.setBackgroundColor(Color.WHITE)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (enter) {
                    // The keyboard opens only after the enter animation ends.
                    InputMethodUtil.showSoftInput(
                        view?.findViewById<android.widget.EditText>(R.id.search_box_edit_text)
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        // The main animator drives both listeners from 0 to 1 over 350ms.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 350L
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator.interpolator = PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f)
        }
        animator.addUpdateListener(listener)
        animator.addListener(animationListener)
        return animator
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(evt: FollowUserEvent) {
        for (user in searchUserAdapter.users) {
            if (user.uid == evt.userId) {
                user.followStatus = when (evt.followStatus) {
                    "1" -> "2"
                    "2" -> "0"
                    else -> user.followStatus
                }
                break
            }
        }

        searchUserAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginLsEvent(evt: CodeMessageEvent) {
        // Code 7 re-runs the stored keyword as a fresh first-page search; with an empty keyword
        // performSearch returns at once.
        if (evt.code == 7) {
            performSearch(keyword, true, from)
        }
    }


}
