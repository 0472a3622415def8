/*
 * Builds the content of the permission statement bottom sheet: one row per (title, description)
 * pair, plus allow and deny buttons that both close the enclosing NearBottomSheetDialogFragment.
 * Allow additionally invokes the PermissionHandleCall. The pair list and callback live in fields
 * that are written to the saved-state bundle and read back in onCreate, so a framework-recreated
 * instance built through the no-arg constructor gets them again before initView runs.
 */
package com.nearme.play.view.component

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.heytap.nearx.uikit.widget.NearButton
import com.heytap.nearx.uikit.widget.NearOutlineButton
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialogFragment
import com.heytap.nearx.uikit.widget.panel.NearPanelFragment
import com.nearme.play.app_common.R
import com.nearme.play.common.util.authority.PermissionHandleCall
import com.nearme.play.uiwidget.QgTextView
import java.io.Serializable

class PermissionStatementPanelFragment(
        var descList: Array<Pair<String, String>>?,
        var call: PermissionHandleCall?) : NearPanelFragment() {
    /**
     * Fragments are re-created through a no-arg constructor, leaving both fields null until
     * onCreate restores them.
     */
    constructor() : this(null, null)

    companion object {
        // Bundle key for the callback; the pair list is saved under "data".
        const val KEY_CALL = "call"
    }

    /**
     * Set only when onCreate restores from saved state, so on a first show handleCall receives
     * null.
     */
    private var restoreActivity : Activity? = null

    /**
     * Closes the parent only when it is a NearBottomSheetDialogFragment; otherwise does nothing.
     */
    private fun dismissPanel() {
        val fragment = parentFragment as? NearBottomSheetDialogFragment
        fragment?.dismiss()
    }

    @SuppressLint("InflateParams")
    override fun initView(view: View?) {
        // Without pairs the panel closes at once and no view is built.
        descList ?: return dismissPanel()
        // The panel's own toolbar is hidden because the inflated layout carries a toolbar of its
        // own.
        toolbar.visibility = View.GONE
        // Inflated with a null parent and not attached, hence the InflateParams suppression; if
        // the fragment has no activity nothing is inflated or added.
        val contentView = activity
                ?.let { LayoutInflater.from(it).inflate(R.layout.fragment_dialog_permission_statement, null, false) }
        contentView?.apply {
            findViewById<NearToolbar>(R.id.toolbar)?.apply {
                title = getString(R.string.statement_of_permission_request)
                setIsTitleCenterStyle(true)
            }
            // The sheet is dismissed before the callback runs, so its dismiss listener fires as
            // well.
            findViewById<NearButton>(R.id.btn_allow)!!.setOnClickListener {
                dismissPanel()
                call?.handleCall(restoreActivity)
            }
            // Deny only dismisses; the caller learns of it solely through the sheet's dismiss
            // listener.
            findViewById<NearOutlineButton>(R.id.btn_deny)!!.setOnClickListener {
                dismissPanel()
            }
        }?.let { statementContentView ->
            descList!!.forEach { pair ->
                val statementView = activity
                        ?.let { LayoutInflater.from(it)
                                .inflate(R.layout.item_statement_of_permission, statementContentView.findViewById<LinearLayout>(R.id.ll_statement_list), false) }
                statementView?.apply {
                    findViewById<QgTextView>(R.id.tv_title)!!.text = pair.first
                    findViewById<QgTextView>(R.id.tv_desc)!!.text = pair.second
                }
                // Rows are inflated against the list for layout params but not attached, so each
                // is added here in array order; two pairs give two rows.
                statementContentView.findViewById<LinearLayout>(R.id.ll_statement_list)!!.addView(statementView)
            }
        }
        (this.contentView as? ViewGroup )?.addView(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only on recreation, so fresh instances keep their constructor
        // values.
        savedInstanceState?.apply {
            restoreActivity = activity
            descList = (getSerializable("data")) as Array<Pair<String, String>>?
            call = (getParcelable(KEY_CALL)) as PermissionHandleCall?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The array is stored as a Serializable and cast back to Array<Pair<String, String>> in
        // onCreate.
        outState.putSerializable("data", descList as Serializable?)
        // The callback is stored with putParcelable, so PermissionHandleCall instances travel as
        // Parcelables.
        outState.putParcelable(KEY_CALL, call)
        super.onSaveInstanceState(outState)
    }
}
