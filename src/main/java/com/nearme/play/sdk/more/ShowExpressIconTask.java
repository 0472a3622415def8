/*
 * Shows the express entry icon on the UI thread. Nothing happens when the layout is missing or the
 * container is already visible, so the listener and sizes are set only when the icon goes from
 * hidden to shown. It stores a new ExpressIconTouchListener in ToolbarManager and attaches it. It
 * then passes the root view size and a 236 dp square icon size to ExpressManager, and loads the
 * current express's static image with a bundled drawable as default.
 */
package com.nearme.play.sdk.more;

import app.core.DensityUtil;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.more.express.ExpressManager;

class ShowExpressIconTask implements Runnable {

    final ToolbarManager toolbarManager;
    final Activity activity;

    ShowExpressIconTask(ToolbarManager toolbarManager, Activity activity) {
        this.toolbarManager = toolbarManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (toolbarManager.toolbarLayout == null) {
            QGLog.debug("ToolbarManager", "updateToolbarLayoutShowExpressIcon,toolbar layout = null");
            return;
        }

        View parent = toolbarManager.toolbarLayout.findViewById(R.id.sdExpressContainer);

        if (parent.getVisibility() == View.VISIBLE) {
            return;
        }

        // Stored first because the view is given toolbarManager.touchListener, and hideExpressIcon
        // later clears both.
        toolbarManager.setTouchListener(new ExpressIconTouchListener(this));

        parent.setVisibility(View.VISIBLE);

        parent.setOnTouchListener(toolbarManager.touchListener);

        SimpleDraweeView icon = (SimpleDraweeView) toolbarManager.toolbarLayout.findViewById(R.id.sdExpress);
        int width = toolbarManager.toolbarLayout.getRootView().getWidth();
        int height = toolbarManager.toolbarLayout.getRootView().getHeight();
        ExpressManager expressManager = ExpressManager.getInstance();
        // Falls back to the application context when no activity was given.
        int iconWidth = DensityUtil.dip2px(activity == null ? AppContextHolder.getAppContext() : activity, 236);
        int iconHeight = iconWidth;
        expressManager.setSizes(width, height, iconWidth, iconHeight);
        expressManager.loadExpressStaticIcon(icon, expressManager.getCurrentExpress(), R.drawable.xg_exp_1_static);
    }
}
