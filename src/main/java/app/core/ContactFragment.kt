/*
 * Hosts a ChatFragment and a SearchUserFragment in one container and switches between them by
 * index. onHandleViewMessage clears any existing children, creates both children, registers this
 * fragment as their listener, and adds them with search hidden. After that, onIndexChanged toggles
 * which child is visible and arms both children's transition flags. Stat page info comes from
 * TabManager.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nearme.play.card.impl.R
import com.nearme.play.log.QGLog
import com.nearme.play.module.base.tab.TabManager

class ContactFragment : BaseQgFragment(), IndexChangeListener {

    private lateinit var chatFragment: ChatFragment
    private lateinit var searchUserFragment: SearchUserFragment

    /**
     * Needs onHandleViewMessage to have run first, since both children are lateinit. Flags are
     * armed before the switch for every index, but only 0 (chat) and 1 (search) commit a
     * transaction.
     */
    override fun onIndexChanged(index: Int) {
        chatFragment.setAnimateEnter(true)
        searchUserFragment.animationPending = true
        when (index) {
            0 -> {
                // 切换到聊天
                childFragmentManager.beginTransaction().apply {
                    hide(searchUserFragment)
                    show(chatFragment)
                }.commitAllowingStateLoss()
            }

            1 -> {
                // 切换到搜索用户
                childFragmentManager.beginTransaction().apply {
                    show(searchUserFragment)
                    hide(chatFragment)
                }.commitAllowingStateLoss()
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contact, container, false)
    }

    override fun onHandleViewMessage(rootView: View) {
        // Removes every child fragment already present, one transaction each, so top_container
        // ends up holding just the two children added below.
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments.forEach {
                childFragmentManager.beginTransaction().apply {
                    remove(it)
                }.commitAllowingStateLoss()
            }
        }
        // 添加状态栏高度的padding
        rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)
        chatFragment = ChatFragment()
        chatFragment.setTabSwitcher(this)
        searchUserFragment = SearchUserFragment()
        searchUserFragment.listener = this
        // Both children share top_container. Search is hidden in the same transaction, so chat is
        // what appears first.
        childFragmentManager.beginTransaction().apply {
            add(R.id.top_container, chatFragment)
            add(R.id.top_container, searchUserFragment)
            hide(searchUserFragment)
        }.commitAllowingStateLoss()
    }

    /**
     * Needs at least two entries in sourceArr. Entry 0 becomes the key id, and entry 1 becomes the
     * extra unless it is negative. For example, [5, -1] gives id "5" with a null extra.
     */
    override fun onCreateStatPageInfo(): ResourceKey? {
        val sourceArr = TabManager.getInstanceLazy().getTabIdByStaticPage(102)
        val pageStatInfo = ResourceKey(sourceArr[0].toString(), "300")
        pageStatInfo.setExtra(if (sourceArr[1] < 0) null else sourceArr[1].toString())
        QGLog.debug(
            "module_id",
            "module_id---------ContactFragment---------------->" + sourceArr[0] + " , pageId = " + pageStatInfo.name
        )
        return pageStatInfo
    }
}
