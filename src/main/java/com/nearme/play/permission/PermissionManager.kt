/*
 * Checks whether the requested runtime permissions are already held and, if not, first shows a
 * bottom-sheet statement listing a permission name and its purpose for the given request type,
 * before handing the actual request to PermissionHelper. The statement panel reports back through
 * one action: true with an activity when the user allows, false on any dismissal, which the
 * requester turns into a delayed onCancel. A single dialog field is shared across calls, so a
 * newer panel detaches and closes the older one first.
 */
package com.nearme.play.permission

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialogFragment
import com.nearme.play.app_common.R
import com.nearme.play.common.util.authority.PermissionHandleCall
import com.nearme.play.common.util.authority.PermissionHelper
import com.nearme.play.common.util.authority.PermissionResultCallback
import com.nearme.play.view.component.PermissionStatementPanelFragment

class PermissionManager {

    /**
     * Panel most recently shown by this instance, kept so the next showPanelFragment call can
     * silence and dismiss it.
     */
    private var bottomSheetDialog: NearBottomSheetDialogFragment? = null

    // arrayOf(Pair("authority","use"))
    private fun getPermissionPairs(context: Context?, type: Int): Array<Pair<String, String>>? {
        // A null context yields null, which requestPermission treats like an unknown type.
        val resources = context?.resources ?: return null
        // Each known type maps to exactly one (permission name, purpose) pair, e.g.
        // TYPE_LOCATE_CITY gives the locate name with the city purpose; any other value gives
        // null.
        return when (type) {
            TYPE_STORAGE_SELECT_EDIT_IMG -> {
                arrayOf(Pair(resources.getString(R.string.permission_storage), resources.getString(R.string.permission_storage_select_edit_img)))
            }
            TYPE_STORAGE_SELECT_IMG -> {
                arrayOf(Pair(resources.getString(R.string.permission_storage), resources.getString(R.string.permission_storage_select_img)))
            }
            TYPE_LOCATE_CITY -> {
                arrayOf(Pair(resources.getString(R.string.permission_locate), resources.getString(R.string.permission_locate_city)))
            }
            TYPE_LOCATE_PLAYER -> {
                arrayOf(Pair(resources.getString(R.string.permission_locate), resources.getString(R.string.permission_locate_player)))
            }
            TYPE_PONE_CALL -> {
                arrayOf(Pair(resources.getString(R.string.permission_phone), resources.getString(R.string.permission_desc_phone_num)))
            }
            TYPE_PHONE_IMEI -> {
                arrayOf(Pair(resources.getString(R.string.permission_phone), resources.getString(R.string.permission_desc_IMEI)))
            }
            TYPE_PHONE_PAYTM -> {
                arrayOf(Pair(resources.getString(R.string.permission_phone), resources.getString(R.string.permission_desc_Paytm)))
            }
            else -> null
        }
    }

    private fun showPanelFragment(activity: FragmentActivity?, pairs: Array<Pair<String, String>>, action: ((Boolean, Activity?) -> Unit)?) {
        activity ?: return
        val fragmentManager = activity.supportFragmentManager
        // If this instance owns no dialog but a fragment with the same tag already exists, e.g.
        // shown by another PermissionManager, nothing is shown and action is never called, so the
        // listener gets no result.
        if (null == bottomSheetDialog && fragmentManager.findFragmentByTag(BOTTOM_SHEET_FLAG) != null) return
        // The old listener is cleared first so closing the previous panel does not report false to
        // the previous request.
        bottomSheetDialog?.setOnDismissListener(null)
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = NearBottomSheetDialogFragment()
        // Any dismissal of the new panel, including via deny, reports false with a null activity.
        bottomSheetDialog?.setOnDismissListener { notifyDismissed(action) }
        // The allow button reaches handleCall, which reports true with the activity the panel
        // passes along.
        bottomSheetDialog?.setMainPanelFragment(PermissionStatementPanelFragment(pairs, object : PermissionHandleCall {
            override fun handleCall(activity: Activity?) {
                action?.let { it(true, activity) }
            }
        }))
        // The tag is what the check above looks for.
        bottomSheetDialog?.show(fragmentManager, BOTTOM_SHEET_FLAG)
    }

    private fun notifyDismissed(action: ((Boolean, Activity?) -> Unit)?) {
        action?.let { it(false, null) }
    }

    /**
     * A null activity returns without any listener callback.
     */
    fun requestPermission(activity: FragmentActivity?, listener: PermissionResultCallback?, type: Int, vararg permission: String) {
        activity ?: return
        val manager = PermissionHelper(activity)
        // When everything is already granted the listener hears onGranted at once and no panel
        // appears.
        if (manager.isPermissionGranted(permission)) {
            listener?.onGranted()
            return
        }
        // With no pairs for the type the listener gets onGranted without a system request; a null
        // listener also just returns.
        val pairs = getPermissionPairs(activity, type) ?: return listener?.onGranted() ?: return
        // On agreement the helper performs the real request; otherwise onCancel is posted 200 ms
        // later on the calling thread's looper.
        showPanelFragment(activity, pairs) { agreed: Boolean, activity: Activity? ->
            if (agreed) manager.requestPermission(listener, permission, activity)
            else Handler().postDelayed({ listener?.onCancel() }, 200L)
        }
    }

    companion object {
        /**
         * Tag under which the bottom sheet is added to the fragment manager.
         */
        private const val BOTTOM_SHEET_FLAG = "bottom sheet"

        /**
         * Type codes passed to requestPermission; each selects one statement pair in
         * getPermissionPairs.
         */
        const val TYPE_STORAGE_SELECT_EDIT_IMG = 0
        const val TYPE_STORAGE_SELECT_IMG = 1
        const val TYPE_LOCATE_CITY = 2
        const val TYPE_LOCATE_PLAYER = 3
        const val TYPE_PONE_CALL = 4
        const val TYPE_PHONE_IMEI = 5
        const val TYPE_PHONE_PAYTM = 6
    }
}
