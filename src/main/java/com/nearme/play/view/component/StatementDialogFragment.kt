/*
 * Shows a full-page statement inside a dialog fragment. The window draws under a transparent
 * status bar, and a spacer the height of the status bar is inserted at the top of the layout so
 * the content starts below it. onCreateDialog sets up the window bars, inflates the layout and
 * stores the statement view, then calls the optional listener. The listener must be registered
 * before the dialog is created, and getColorFullPageStatement works only after onCreateDialog has
 * run.
 */
package com.nearme.play.view.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement
import com.nearme.play.app_common.R

class StatementDialogFragment : DialogFragment() {

    private var mOnShowActionListener: OnStatementDialogShowActionListener? = null
    private lateinit var mStatement: NearFullPageStatement
    private lateinit var mDialogView: View

    interface OnStatementDialogShowActionListener {
        fun onStatementDialogShowAction()
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns -1 when the id is
     * missing or reading it throws.
     */
    private fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = -1
        val resourceId = context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            try {
                statusBarHeight = context.applicationContext.resources.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return statusBarHeight
    }

    /**
     * Builds an empty full-width ImageView whose height is the status bar height, used only as a
     * spacer.
     */
    private fun getStatusBarView(context: Context): View {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val statusHeight = getStatusBarHeight(context)
        val statusBarView = ImageView(context)
        statusBarView.scaleType = ImageView.ScaleType.FIT_XY
        val params = ViewGroup.LayoutParams(width, statusHeight)
        statusBarView.layoutParams = params
        return statusBarView
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateDialog has assigned
     * mStatement.
     */
    fun getColorFullPageStatement(): NearFullPageStatement {
        return mStatement
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : AppCompatDialog(requireActivity(), R.style.NXStatementAndGuideTheme) {
            // Back finishes the whole hosting activity instead of only dismissing the dialog.
            override fun onBackPressed() {
                activity?.finish()
            }
        }
        setDialogStatusBarTransparentAndBlackFont(context!!, dialog, true)
        mDialogView = LayoutInflater.from(activity).inflate(R.layout.activity_color_full_page_statement, null)
        mStatement = mDialogView.findViewById<NearFullPageStatement>(R.id.full_test)!!
        val statusBarView = context?.let { getStatusBarView(it) }
        // Index 0 puts the spacer above the statement in rootView, so content clears the status
        // bar the window draws under.
        mDialogView.findViewById<LinearLayout>(R.id.rootView)!!.addView(statusBarView, 0, statusBarView?.layoutParams)
        // Runs before setContentView, but mStatement is already assigned at this point.
        mOnShowActionListener?.onStatementDialogShowAction()
        dialog.setContentView(mDialogView)
        return dialog
    }

    fun setDialogStatusBarTransparentAndBlackFont(context: Context, dialog: Dialog, layoutFullscreen: Boolean) {
        dialog.window?.apply {
            val decorView = this.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (layoutFullscreen) decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                this.statusBarColor = Color.TRANSPARENT
                this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            var vis = decorView.systemUiVisibility
            // Q+ in night mode clears both light-bar flags, giving light icons. Otherwise M+ sets
            // the light status bar flag for dark icons, and below M the light navigation bar flag
            // is added instead.
            vis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && NearDarkModeUtil.isNightMode(context)) (vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()) and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else vis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            decorView.systemUiVisibility = vis
        }
    }

    fun setOnStatementDialogShowActionListener(onShowActionListener: OnStatementDialogShowActionListener) {
        mOnShowActionListener = onShowActionListener
    }
}
