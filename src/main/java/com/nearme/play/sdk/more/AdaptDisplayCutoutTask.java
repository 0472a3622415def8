/*
 * Moves toolbar buttons clear of a display cutout. ToolbarManager.adaptDisplayCutout posts it to
 * the toolbar view's queue. It takes landscape or portrait from the display rotation, reads the
 * root window insets of the activity's decor view, and works from the first cutout bounding rect.
 * In landscape it widens the right margin of the quit (or more) button, or the left margin of the
 * local mic, by the side inset plus 30 px when their vertical ranges meet the cutout. In portrait
 * it lowers the whole toolbar container by the top inset plus 30 px unless the cutout lies clear
 * of the buttons. Branches that decide no shift is needed put the margins back through
 * ToolbarManager's reset methods.
 */
package com.nearme.play.sdk.more;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.R;

import java.util.List;

class AdaptDisplayCutoutTask implements Runnable {

    /**
     * Owner of toolbarLayout and of the margin reset methods; the task reads and changes its views
     * directly.
     */
    final ToolbarManager toolbarManager;
    final Activity activity;
    /**
     * Activity orientation from the bundle, or -1 when the trigger supplied none; the
     * activity-orientation branch acts only on 1 and 3.
     */
    final int orientation;
    /**
     * Trigger key from the bundle. It picks which landscape branch runs; the portrait branch does
     * not look at it.
     */
    final String originalKey;
    /**
     * When true, a landscape run is handled like a configuration change whatever the trigger key;
     * init sets it from InstantGameSdk.isEnableTest().
     */
    final boolean isRestart;

    AdaptDisplayCutoutTask(ToolbarManager toolbarManager, Activity activity, int orientation, String originalKey, boolean isRestart) {
        this.toolbarManager = toolbarManager;
        this.activity = activity;
        this.orientation = orientation;
        this.originalKey = originalKey;
        this.isRestart = isRestart;
    }

    @Override
    public void run() {

        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        int displayRotation = defaultDisplay.getRotation();
        boolean isLandScape = false;
        // Rotations 90 and 270 count as landscape; 0, 180 and any other value leave isLandScape
        // false, so the portrait path runs.
        switch (displayRotation) {
            case Surface.ROTATION_90: {
                QGLog.debug("ToolbarManager", "adaptDisplayCutout; land");
                isLandScape = true;
                break;
            }
            case Surface.ROTATION_270: {
                QGLog.debug("ToolbarManager", "adaptDisplayCutout; land");
                isLandScape = true;
                break;
            }
            case Surface.ROTATION_0: {
                QGLog.debug("ToolbarManager", "adaptDisplayCutout; port");
                break;
            }
            case Surface.ROTATION_180: {
                QGLog.debug("ToolbarManager", "adaptDisplayCutout; port");
                break;
            }
        }

        // A landscape run triggered at the end of init is given orientation 3 in place of the
        // bundle value, which init never sets and so arrives as -1.
        int newOrientation = orientation;
        if (isLandScape) {
            if ("display_cutout_value_original_end_init".equals(originalKey)) {
                QGLog.debug("ToolbarManager", "adaptDisplayCutout; land end init");
                newOrientation = 3;
            }
        }

        QGLog.debug("ToolbarManager", "adaptDisplayCutout; use the orientation is " + newOrientation);

        // Any of these lookups can return null; each use below checks for null and visibility
        // before touching the view.
        final View microViewLocal = toolbarManager.toolbarLayout.findViewById(R.id.btn_local_micphone);
        final View microViewRemote = toolbarManager.toolbarLayout.findViewById(R.id.btn_remote_micphone);
        final ImageView quitButton = (ImageView) toolbarManager.toolbarLayout.findViewById(R.id.iv_game_panel_quit);
        final ImageView moreButton = (ImageView) toolbarManager.toolbarLayout.findViewById(R.id.iv_game_panel_more);

        // Carries on only when both mic buttons are visible or, failing that, the quit button is
        // visible; otherwise the method ends before reading any insets.
        if (microViewLocal == null || microViewRemote == null || microViewLocal.getVisibility() != View.VISIBLE || microViewRemote.getVisibility() != View.VISIBLE) {
            QGLog.debug("ToolbarManager", "mic layout no need show");
            if (quitButton == null || quitButton.getVisibility() != View.VISIBLE) {
                return;
            }
        }

        WindowInsetsCompat windowInsets = null;

        try {
            windowInsets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
            //未获取到异形屏区域就返回了
            if (windowInsets == null) {
                QGLog.debug("ToolbarManager", "windowInsets = null");
                return;
            }
        } catch (NullPointerException ex) {
            //没找到root，暂时还没当前View伴随的Window绑定
            QGLog.debug("ToolbarManager", "have not find root window inset,maybe too early");
            // The retry goes through dispatchToolbarAction with action 3 for the same activity,
            // passing no bundle, instead of re-posting this task.
            toolbarManager.toolbarLayout.postDelayed(new AdaptDisplayCutoutRetry(this), 750);
            return;
        }

        // A null cutout ends the task without any reset, so margins set by an earlier run stay as
        // they are.
        DisplayCutoutCompat displayCutout = windowInsets.getDisplayCutout();

        if (displayCutout == null) {
            //不是异形屏，使用默认的样式
            QGLog.debug("ToolbarManager", "no cutout area");
            return;
        }

        // Safe insets are in pixels; in landscape, which one of left or right is non-zero tells
        // the side the cutout is on.
        int safeInsetTop = displayCutout.getSafeInsetTop();
        int safeInsetBottom = displayCutout.getSafeInsetBottom();
        int safeInsetLeft = displayCutout.getSafeInsetLeft();
        int safeInsetRight = displayCutout.getSafeInsetRight();

        QGLog.debug("ToolbarManager", "display cutout screen: safe top = " + safeInsetTop + ", safe bottom = " + safeInsetBottom + ", safe left " + safeInsetLeft + ", safe right " + safeInsetRight);

        List<Rect> rects = displayCutout.getBoundingRects();

        if (rects != null && rects.size() > 0) {
            // Only the first bounding rect is used; any further cutouts reported by the device are
            // not considered.
            Rect rect = rects.get(0);
            QGLog.debug("ToolbarManager", "rect :top = " + rect.top + ", bottom = " + rect.bottom + " , left = " + rect.left + " , right = " + rect.right);
            if (isLandScape) {//横屏区域适配
                // Here the cutout side is read from the insets as reported. A right inset alone
                // moves the quit or more button, a left inset alone moves the local mic, and both
                // zero or both non-zero change nothing.
                if ("display_cutout_value_original_config_change".equals(originalKey) || isRestart) {
                    //配置改变或者是持续化进程的情况
                    if (safeInsetRight != 0 && safeInsetLeft == 0) {
                        QGLog.debug("ToolbarManager", "display cutout in right on land");

                        boolean whichSucc = true;
                        ImageView whichView = null;

                        // The quit button is used when visible; the more button is tried only when
                        // the quit button is missing or hidden.
                        if (quitButton != null && quitButton.getVisibility() == View.VISIBLE) {
                            whichView = quitButton;
                            // Inclusive vertical overlap test: with the button spanning 40..120
                            // and the cutout 0..80, 120 >= 0 and 40 <= 80 both hold, so the button
                            // is shifted.
                            if (quitButton.getBottom() >= rect.top && quitButton.getTop() <= rect.bottom) {
                                whichSucc = true;
                            } else {
                                whichSucc = false;
                            }
                        } else if (moreButton != null && moreButton.getVisibility() == View.VISIBLE) {
                            whichView = moreButton;
                            if (moreButton.getBottom() >= rect.top && moreButton.getTop() <= rect.bottom) {
                                whichSucc = true;
                            } else {
                                whichSucc = false;
                            }
                        }

                        // whichSucc starts true, so this branch depends on finding a visible
                        // button and on its overlap test passing.
                        if (whichSucc && whichView != null) {

                            // The margin is the inset plus 30 px, so an inset of 90 gives a right
                            // margin of 120. The cast assumes the button's parent is a
                            // RelativeLayout and throws ClassCastException otherwise.
                            safeInsetRight += 30;
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) whichView.getLayoutParams();
                            if (params != null) {
                                params.rightMargin = safeInsetRight;
                                whichView.setLayoutParams(params);
                            }

                            // A side cutout needs no extra top space, so the toolbar's top margin
                            // goes back to its default.
                            toolbarManager.resetToolbarTopMargin(activity);

                        } else {
                            //不用处理区域
                            toolbarManager.resetQuitButtonMargin(activity);
                            toolbarManager.resetToolbarTopMargin(activity);
                        }
                    } else if (safeInsetRight == 0 && safeInsetLeft != 0) {
                        //准备横屏左切
                        QGLog.debug("ToolbarManager", "display cutout in left on land");
                        boolean whichSucc = true;
                        View whichView = null;

                        // Only the local mic is considered on the left; if it is missing or
                        // hidden, whichView stays null and the defaults are restored.
                        if (microViewLocal != null && microViewLocal.getVisibility() == View.VISIBLE) {
                            whichView = microViewLocal;
                            if (microViewLocal.getBottom() >= rect.top && microViewLocal.getTop() <= rect.bottom) {
                                whichSucc = true;
                            } else {
                                whichSucc = false;
                            }
                        }

                        if (whichSucc && whichView != null) {

                            safeInsetLeft += 30;
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) whichView.getLayoutParams();
                            if (params != null) {
                                // Left margin is the left inset plus 30 px; an inset of 100 gives
                                // 130.
                                params.leftMargin = safeInsetLeft;
                                whichView.setLayoutParams(params);
                            }
                            toolbarManager.resetToolbarTopMargin(activity);
                        } else {
                            //恢复默认的显示位置
                            toolbarManager.resetQuitButtonMargin(activity);
                            toolbarManager.resetToolbarTopMargin(activity);
                        }
                    }

                } else if ("display_cutout_value_original_activity_orientation".equals(originalKey)) {
                    // Orientation 1 is handled as a right-side cutout over the quit or more
                    // button, 3 as a left-side one over the local mic; other values change
                    // nothing.
                    if (newOrientation == 1) {

                        QGLog.debug("ToolbarManager", "display cutout in right on land");

                        //切口方向与当前方向不一致时，自行计算切口区域
                        if (safeInsetRight == 0 && safeInsetLeft != 0) {

                            QGLog.debug("ToolbarManager", "display cutout not same to direction,use self rect");

                            // The reported cutout is on the other side, so the rect is turned half
                            // a turn to the right edge, its vertical range mirrored too. With a
                            // root 2340 x 1080 and a cutout (0,500,100,580), the rect becomes
                            // (2240,500,2340,580), and the left inset is used as the right one.
                            int viewWidth = toolbarManager.toolbarLayout.getRootView().getWidth();
                            int viewHeight = toolbarManager.toolbarLayout.getRootView().getHeight();
                            rect = new Rect(viewWidth - Math.abs(rect.right - rect.left), viewHeight - rect.bottom, viewWidth, viewHeight - rect.top);
                            QGLog.debug("ToolbarManager", "rect :top = " + rect.top + ", bottom = " + rect.bottom + " , left = " + rect.left + " , right = " + rect.right);
                            safeInsetRight = safeInsetLeft;
                        }

                        // From here the steps match the configuration-change branch, using the
                        // possibly mirrored rect and inset.
                        boolean whichSucc = true;
                        ImageView whichView = null;

                        if (quitButton != null && quitButton.getVisibility() == View.VISIBLE) {
                            whichView = quitButton;
                            if (quitButton.getBottom() >= rect.top && quitButton.getTop() <= rect.bottom) {
                                whichSucc = true;
                            } else {
                                whichSucc = false;
                            }
                        } else if (moreButton != null && moreButton.getVisibility() == View.VISIBLE) {
                            whichView = moreButton;
                            if (moreButton.getBottom() >= rect.top && moreButton.getTop() <= rect.bottom) {
                                whichSucc = true;
                            } else {
                                whichSucc = false;
                            }
                        }

                        if (whichSucc && whichView != null) {

                            safeInsetRight += 30;
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) whichView.getLayoutParams();
                            if (params != null) {
                                params.rightMargin = safeInsetRight;
                                whichView.setLayoutParams(params);
                            }

                            toolbarManager.resetToolbarTopMargin(activity);
                        } else {
                            toolbarManager.resetQuitButtonMargin(activity);
                            toolbarManager.resetToolbarTopMargin(activity);
                        }

                    } else if (newOrientation == 3) {

                        QGLog.debug("ToolbarManager", "display cutout in left on land");

                        //切口方向与当前方向不一致时，自行计算切口区域
                        if (safeInsetRight != 0 && safeInsetLeft == 0) {

                            QGLog.debug("ToolbarManager", "display cutout not same to direction,use self rect");
                            // The rect is moved to the left edge and to the bottom of the root
                            // view, keeping its size. With a root height of 1080 and a cutout
                            // (2240,500,2340,580), the width is 100 and the height 80, giving
                            // (0,1000,100,1080); safeInsetRight keeps the right inset.
                            int viewHeight = toolbarManager.toolbarLayout.getRootView().getHeight();
                            rect = new Rect(0, viewHeight - Math.abs(rect.bottom - rect.top), Math.abs(rect.right - rect.left) + 0, viewHeight);
                            QGLog.debug("ToolbarManager", "rect :top = " + rect.top + ", bottom = " + rect.bottom + " , left = " + rect.left + " , right = " + rect.right);
                        } else {
                            // With the cutout already on the left, the left inset is copied into
                            // safeInsetRight, which from here on holds the side inset whichever
                            // branch ran.
                            safeInsetRight = safeInsetLeft;
                        }

                        //准备横屏左切
                        boolean whichSucc = true;
                        View whichView = null;

                        if (microViewLocal != null && microViewLocal.getVisibility() == View.VISIBLE) {
                            whichView = microViewLocal;
                            if (microViewLocal.getBottom() >= rect.top && microViewLocal.getTop() <= rect.bottom) {
                                whichSucc = true;
                            } else {
                                whichSucc = false;
                            }
                        }

                        if (whichSucc && whichView != null) {

                            // safeInsetRight holds the side inset chosen above; plus 30 px, it
                            // becomes the mic's left margin.
                            safeInsetRight += 30;
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) whichView.getLayoutParams();
                            if (params != null) {
                                params.leftMargin = safeInsetRight;
                                whichView.setLayoutParams(params);
                            }
                            toolbarManager.resetToolbarTopMargin(activity);
                        } else {
                            //恢复默认的显示位置
                            toolbarManager.resetQuitButtonMargin(activity);
                            toolbarManager.resetToolbarTopMargin(activity);
                        }
                    }
                }
            } else {

                //切口是否可能与退出按钮或本地麦克风重叠
                boolean mayOverlap = !(quitButton != null && quitButton.getVisibility() == View.VISIBLE && rect.left > quitButton.getRight());
                if (microViewLocal != null && microViewLocal.getVisibility() == View.VISIBLE && rect.right < microViewLocal.getLeft()) {
                    mayOverlap = false;
                }

                //竖屏：切口是否位于按钮之间的空隙
                boolean inGap;
                // A gap means strictly between the remote mic's right edge and the left edge of
                // the quit button, or of the more button when quit is hidden. With the remote mic
                // present but hidden, the cutout only has to end left of the more button, or of
                // the quit button when more is hidden. Any other layout counts as no gap.
                if (microViewRemote != null && microViewRemote.getVisibility() == View.VISIBLE && quitButton != null && quitButton.getVisibility() == View.VISIBLE) {
                    inGap = microViewRemote.getRight() < rect.left && rect.right < quitButton.getLeft();
                } else if (microViewRemote != null && microViewRemote.getVisibility() == View.VISIBLE && moreButton != null && moreButton.getVisibility() == View.VISIBLE) {
                    inGap = microViewRemote.getRight() < rect.left && rect.right < moreButton.getLeft();
                } else if (microViewRemote != null && microViewRemote.getVisibility() != View.VISIBLE) {
                    inGap = moreButton != null && moreButton.getVisibility() == View.VISIBLE
                            ? rect.right < moreButton.getLeft()
                            : quitButton != null && quitButton.getVisibility() == View.VISIBLE && rect.right < quitButton.getLeft();
                } else {
                    inGap = false;
                }

                // The container is pushed down only when the cutout is outside any gap and overlap
                // was not ruled out above; a top inset of 80 gives a top margin of 110 px.
                if (!inGap && mayOverlap) {

                    safeInsetTop += 30;
                    RelativeLayout layout = toolbarManager.toolbarLayout.findViewById(R.id.toolbar_container);
                    if (null != layout) {
                        // The cast assumes the container sits in a ConstraintLayout.
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
                        if (null != params) {
                            params.topMargin = safeInsetTop;
                            layout.setLayoutParams(params);
                        }
                    }


                    // The quit button's right margin is restored too, undoing any side shift left
                    // from an earlier landscape run.
                    toolbarManager.resetQuitButtonMargin(activity);
                } else {
                    //恢复默认
                    toolbarManager.resetQuitButtonMargin(activity);
                    toolbarManager.resetToolbarTopMargin(activity);
                }
            }
        } else {
            // Without bounding rects the layout is left untouched.
            QGLog.debug("ToolbarManager", "display cutout num = 0 ");
        }
    }
}
