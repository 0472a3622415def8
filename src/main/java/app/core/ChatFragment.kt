/*
 * Hosts the chat message list, sends search-icon clicks to a tab switcher, and plays a custom show
 * or hide transition. A click asks the switcher for index 1 and reports a click stat built from
 * the page's stat info. onCreateAnimator returns an animator only after setAnimateEnter(true), and
 * it clears the flag, so only the next transition gets the custom animation. Each frame goes
 * through onTransitionUpdate, which slides the root view and the activity's level_up_layout on
 * enter, or fades, scales and shifts them on exit. TransitionListener shows level_up_layout when
 * an enter starts and hides it when an exit ends.
 */
package app.core

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import com.nearme.play.card.impl.R
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.ViewClickHelper
import com.nearme.play.module.message.MessageFragment

class ChatFragment : MessageFragment(), IndexChangeListener {

    /**
     * One-shot flag. setAnimateEnter sets it, and the next onCreateAnimator call clears it,
     * whether that call is for enter or exit.
     */
    private var animateEnter = false
    private lateinit var titleContainer: View
    private lateinit var searchUserIcon: View
    /**
     * Stays null until setTabSwitcher runs. Until then a click forwards nothing and only reports
     * the stat.
     */
    private var tabSwitcher: IndexChangeListener? = null

    override fun onIndexChanged(index: Int) {
        tabSwitcher?.onIndexChanged(index)
    }

    override fun onHandleViewMessage(rootView: View) {
        super.onHandleViewMessage(rootView)
        // Both lateinit views are assigned here. This must run before any animator is created,
        // because onCreateAnimator and onTransitionUpdate read titleContainer.
        searchUserIcon = rootView.findViewById<View>(R.id.search_user_icon)
        titleContainer = rootView.findViewById<View>(R.id.title_container)
        searchUserIcon.setOnClickListener {
            ViewClickHelper.disableClickTemporarily(it)
            // 切换为搜索用户
            onIndexChanged(1)
            // 上报搜索好友点击事件
            val statPage = onCreateStatPageInfo()
            val reporter = StatReporter.getInstance()
            // Builds a CLICK_FOLLOW event. mod_id takes the page info's id and page_id takes its
            // name.
            val event = StatManager.getInstance().createEvent(StatConstant.StatEvent.CLICK_FOLLOW)
            event.putValue("mod_id", statPage.id) // 模块ID
            event.putValue("page_id", statPage.name) // 页面ID
            event.putValue("cont_type", "icon")
            event.putValue("cont_desc", "friend_search")
            reporter.report(event)
        }
    }

    /**
     * Returning null leaves the default transition in place. When the flag is set, it is reset
     * first, so a transaction that both hides and shows fragments animates only the first call
     * that reaches here.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        if (!animateEnter) {
            return null
        }
        animateEnter = false
        val listener = TransitionListener(enter, this)
        // Progress runs from 1 to 0 over 350 ms. On enter, p=1 places the view 100dp to the left
        // and p=0 brings it home. On exit, p=0 ends at alpha 0, scale 0.9 and a shift of -30dp.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 350
        // PathInterpolator needs API 21, so older devices keep the animator's default
        // interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator.interpolator = PathInterpolator(0.3f, 0.0f, 0.1f, 1f)
        }
        // The exit branch leaves views at alpha 0, scale 0.9 and shifted left. Without this reset,
        // the entering fragment would start from that look.
        if (enter) {
            // 进入前重置各视图的缩放、位移和透明度
            titleContainer.scaleX = 1f
            titleContainer.scaleY = 1f
            messageList.translationX = 0f
            activity?.findViewById<View>(R.id.level_up_layout)?.apply {
                translationX = 0f
                alpha = 1f
            }
            view?.alpha = 1f
        }
        animator.addUpdateListener { onTransitionUpdate(enter, this, it) }
        animator.addListener(listener)
        return animator
    }

    fun setAnimateEnter(value: Boolean) {
        this.animateEnter = value
    }

    fun setTabSwitcher(switcher: IndexChangeListener) {
        this.tabSwitcher = switcher
    }

    /**
     * Reads the current progress p and applies it to the views. For example, enter at p=0.5 gives
     * translationX -50dp. Exit at p=0.5 gives alpha 0.5, scale 0.95 and translationX -15dp.
     */
    private fun onTransitionUpdate(enter: Boolean, chat: ChatFragment, animator: ValueAnimator) {
        val p = animator.animatedValue as Float
        if (enter) {
            chat.view?.translationX = -DisplayUtils.dpToPx(chat.resources, 100f) * p
            chat.activity?.findViewById<View>(R.id.level_up_layout)?.let {
                it.translationX = -DisplayUtils.dpToPx(it.resources, 100f) * p
            }
        } else {
            chat.view?.alpha = p
            // Maps p from 1..0 onto scale 1.0..0.9.
            val scale = p * 0.1f + 0.9f
            chat.titleContainer.scaleX = scale
            chat.titleContainer.scaleY = scale
            chat.messageList.translationX = DisplayUtils.dpToPx(chat.resources, 30f) * (p - 1f)
            chat.activity?.findViewById<View>(R.id.level_up_layout)?.let {
                it.translationX = DisplayUtils.dpToPx(it.resources, 30f) * (p - 1f)
                it.alpha = p
            }
        }
    }

    /**
     * Toggles the visibility of level_up_layout around the transition: VISIBLE at the start of an
     * enter, GONE at the end of an exit. Repeat and cancel leave it untouched.
     */
    class TransitionListener(
        private val enter: Boolean,
        private val chat: ChatFragment
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator?) {
            if (enter) {
                chat.activity?.findViewById<View>(R.id.level_up_layout)?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
            if (!enter) {
                chat.activity?.findViewById<View>(R.id.level_up_layout)?.let {
                    it.visibility = View.GONE
                }
            }
        }

        override fun onAnimationCancel(animation: Animator?) {

        }
    }
}
