/*
 * Keeps one toolbar overlay per process, with quit, more, mic, test and express controls. Its
 * updates go through dispatchToolbarAction codes: 1 mic layout, 2 test button, 3 cutout
 * adaptation, 4 express list toggle, 5 express config refresh. init must come first: it stores the
 * activity and host bridge, inflates and attaches the layout on the UI thread, starts cutout
 * adaptation when that ends, builds share items and registers a configuration listener. Most
 * methods do nothing while toolbarLayout is null and post their view work to its queue. Incoming
 * expresses are rate-limited per position type, then played through ExpressManager's queue.
 */
package com.nearme.play.sdk.more;

import app.core.BattleManager;
import app.core.BattleVoice1v1Manager;
import app.core.DensityUtil;
import app.core.StatBuilder;
import app.core.StatManager;
import app.core.MainHandlerProvider;
import app.core.MatchPlayerUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.PathInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.game.lifecycle.ConfigurationListener;
import com.nearme.play.sdk.network.extend.EngineConfigManager;
import com.nearme.play.sdk.more.express.BattleExpress;
import com.nearme.play.sdk.more.express.ExpressAdapter;
import com.nearme.play.sdk.more.express.ExpressManager;
import com.nearme.play.sdk.more.express.ExpressParams;
import com.nearme.play.sdk.more.express.ExpressQueue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具栏管理单例
 */
public class ToolbarManager implements ItemClickListener {

    /**
     * Created on the first getInstance call, under a class lock.
     */
    private static ToolbarManager instance;
    /**
     * Read by showTestButton each time its posted runnable runs, so set it before
     * refreshTextViewLayout.
     */
    public boolean testButtonVisible = false;
    /**
     * 工具栏更多分享对话框
     */
    private ToolbarMoreDialogV2 moreDialog = null;
    /**
     * Set by init. Share queries, exit and release go through it, and onItemClick does nothing
     * while it is null.
     */
    private HostBridge hallBridge = null;
    /**
     * Decides the mic buttons' visibility only at inflation; updateBattleLayout later sets their
     * visibility directly.
     */
    private boolean micVisible = false;
    /**
     * Becomes true once initToolbarLayout has attached the layout.
     */
    private boolean toolbarReady = false;
    /**
     * Dark-mode flag the current moreDialog was built with; a mismatch makes showMoreDialog build
     * a new dialog.
     */
    private boolean nightMode = false;
    /**
     * Set when a local mic icon update is posted and cleared when it runs. Calls arriving in
     * between skip the icon update but still perform their sync step.
     */
    private boolean localMicBusy = false;
    /**
     * Same rule as localMicBusy, for the remote mic icon.
     */
    private boolean remoteMicBusy = false;
    private Activity activity;
    private InitEndCallback initEndCallback;
    /**
     * Backing list of the express adapter, filled once when the adapter is built.
     */
    private List<BattleExpress> battleExpressList;
    /**
     * Built on first use and then reused, so their scale pivot keeps the container width measured
     * at that time.
     */
    private AnimationSet showAnimation, hideAnimation;
    /**
     * Filled by refreshShareItems only while empty; the ids match the cases handled in
     * onItemClick.
     */
    private ArrayList<MoreItem> shareItems;
    /**
     * Attached to the mic and test buttons when those views are updated, so they must be set
     * before the matching dispatch.
     */
    private View.OnClickListener micLocalClick, micRemoteClick, testClick;
    private ImageView moreButton;
    private ExpressAdapter expressAdapter;
    private LinearLayoutManager expressLayoutManager;
    /**
     * Start of the current 15 s window for DEFAULT-position expresses; 0 means no window is open.
     */
    private long defaultExpressTime = 0L;
    //多喜好表情相关
    public int expressDisplayMs = 2000;//表情显示时长  ms
    public int expressStepMs = 1000;//表情动画每帧间隔时间  ms
    /**
     * Window start and count for ICON_MINE expresses, under the same rule as the default pair.
     */
    private long mineExpressTime = 0L;
    private int mineExpressCount = 0;

    /**
     * Window start and count for ICON_YOUR expresses.
     */
    private long yourExpressTime = 0L;
    private int yourExpressCount = 0;
    /**
     * Number of DEFAULT expresses let through in the current window.
     */
    private int defaultExpressCount = 0;
    /**
     * Root of the inflated toolbar, null until initToolbarLayout runs. It is package-private so
     * the task classes can read its views and post to its queue.
     */
    View toolbarLayout;
    /**
     * Current express icon touch listener, set by ShowExpressIconTask and cleared by
     * hideExpressIcon.
     */
    View.OnTouchListener touchListener;
    /**
     * When true, openRemoteMic hides the speaker reminder view as it updates the icon.
     */
    private boolean speakerRemindShown;
    /**
     * Opened in init under the file name sp_toolbar_params.
     */
    private SharedPreferences preferences;

    /**
     * Applies mic states from the bundle to both mic buttons on the UI thread. The keys are the
     * MicStatus tag ids as strings, and a missing key reads as micOff. micOn and micOff pick the
     * icon and tag, micUnknown hides the button, and any other value leaves the button visible
     * with its earlier image and tag. The click listeners stored by refreshMicLayout are attached
     * on every run.
     */
    private void updateBattleLayout(final Activity activity, final Bundle bundle) {

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final Runnable show = new Runnable() {
            @Override
            public void run() {
                // Checked again because the activity may have finished by the time the runnable
                // runs.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                if (toolbarLayout == null) {
                    QGLog.error("ToolbarManager", "update battle layout fail, toolbar_layout = null");
                    return;
                }

                final LottieAnimationView localMicphone = toolbarLayout.findViewById(R.id.btn_local_micphone);
                localMicphone.setVisibility(View.VISIBLE);
                int localMicStatus = bundle.getInt(String.valueOf(MicStatus.localMicTag), MicStatus.micOff);

                if (localMicStatus == MicStatus.micOn) {
                    QGLog.debug("ToolbarManager", "battle toolbar ,local mic on");
                    localMicphone.setImageDrawable(activity.getResources().getDrawable(R.drawable.game_toolbar_mic_local));
                    // The tag, keyed by the resource id, is what the click handlers from
                    // refreshMicLayout read to choose between joining and leaving.
                    localMicphone.setTag(MicStatus.localMicTag, MicStatus.micOn);
                } else if (localMicStatus == MicStatus.micOff) {
                    QGLog.debug("ToolbarManager", "battle toolbar ,local mic off");
                    localMicphone.setImageDrawable(activity.getResources().getDrawable(R.drawable.game_toolbar_mic_local_slient));
                    localMicphone.setTag(MicStatus.localMicTag, MicStatus.micOff);
                } else if (localMicStatus == MicStatus.micUnknown) {
                    localMicphone.setVisibility(View.GONE);
                    localMicphone.setTag(MicStatus.localMicTag, MicStatus.micUnknown);
                }

                localMicphone.setOnClickListener(micLocalClick);

                final LottieAnimationView remoteMicphone = toolbarLayout.findViewById(R.id.btn_remote_micphone);
                remoteMicphone.setVisibility(View.VISIBLE);
                int remoteMicStatus = bundle.getInt(String.valueOf(MicStatus.remoteMicTag), MicStatus.micOff);

                if (remoteMicStatus == MicStatus.micOn) {
                    QGLog.debug("ToolbarManager", "battle toolbar ,remote mic on");
                    remoteMicphone.setImageDrawable(activity.getResources().getDrawable(R.drawable.game_toolbar_mic_remote));
                    remoteMicphone.setTag(MicStatus.remoteMicTag, MicStatus.micOn);
                } else if (remoteMicStatus == MicStatus.micOff) {
                    QGLog.debug("ToolbarManager", "battle toolbar ,remote mic off");
                    remoteMicphone.setImageDrawable(activity.getResources().getDrawable(R.drawable.game_toolbar_mic_remote_slient));
                    remoteMicphone.setTag(MicStatus.remoteMicTag, MicStatus.micOff);
                } else if (remoteMicStatus == MicStatus.micUnknown) {
                    remoteMicphone.setVisibility(View.GONE);
                    remoteMicphone.setTag(MicStatus.remoteMicTag, MicStatus.micUnknown);
                }

                remoteMicphone.setOnClickListener(micRemoteClick);
            }
        };

        // With no layout there is no view queue, so the activity's UI thread is used and the
        // runnable's own null check decides.
        if (toolbarLayout == null) {
            activity.runOnUiThread(show);
        } else {
            toolbarLayout.post(show);
        }
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists. The
     * second test stops two threads that both saw null from building two managers.
     */
    public static ToolbarManager getInstance() {
        if (instance == null) {
            synchronized (ToolbarManager.class) {
                if (instance == null) {
                    instance = new ToolbarManager();
                }
            }
        }
        return instance;
    }

    /**
     * Hides the speaker reminder when present; openRemoteMic calls it.
     */
    private void hideSpeakerRemind() {
        if (toolbarLayout != null) {
            View speakerRemind = toolbarLayout.findViewById(R.id.rl_speaker_remind);
            if (speakerRemind != null) {
                speakerRemind.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the toolbar, wires the quit, mic and more buttons, and attaches the result to the
     * activity's content view. It must run on the UI thread, which is why init posts it. A quit
     * tap shows BattleManager's exit dialog in battle mode and the SDK quit dialog otherwise. When
     * done it marks the toolbar ready and calls initEndCallback.
     */
    private void initToolbarLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated without a parent; it is attached below, and only when the content view exists.
        toolbarLayout = layoutInflater.inflate(R.layout.sdk_game_toolbar_layout, null, false);
        //初始化退出按钮
        ImageView quitButton = (ImageView) toolbarLayout.findViewById(R.id.iv_game_panel_quit);
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HostBridge.GameInfo gameInfo = InstantGameSdk.getLaunchGameInfo();
                if (gameInfo != null && gameInfo.isBattle()) {
                    BattleManager.getInstance().showExitDialog(activity, null);
                } else {
                    InstantGameSdk.showQuitDialog(activity, false);
                }
            }
        });

        //初始化麦克风
        ImageView microViewLocal = (ImageView) toolbarLayout.findViewById(R.id.btn_local_micphone);
        ImageView microViewRemote = (ImageView) toolbarLayout.findViewById(R.id.btn_remote_micphone);
        // Force-dark is turned off for the mic icons, an option available from API level Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            microViewLocal.setForceDarkAllowed(false);
            microViewRemote.setForceDarkAllowed(false);
        }
        if (micVisible) {
            microViewLocal.setVisibility(View.VISIBLE);
            microViewRemote.setVisibility(View.VISIBLE);
        } else {
            microViewLocal.setVisibility(View.GONE);
            microViewRemote.setVisibility(View.GONE);
        }

        //初始化更多按钮
        moreButton = (ImageView) toolbarLayout.findViewById(R.id.iv_game_panel_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });

        int toolbarIndex = 0;

        // The toolbar goes just below the splash ad view when that view is a direct child of the
        // content view. Inserted at the splash's index, it is drawn before the splash. Without the
        // splash, or if the splash is found deeper in the tree, the index stays -1 and the toolbar
        // is appended on top.
        final ViewGroup fullScreenView = activity.findViewById(android.R.id.content);
        if (null != fullScreenView) {
            final View toolbarOldView = fullScreenView.findViewById(R.id.game_splash_ad_root);
            if (null != toolbarOldView) {
                toolbarIndex = -1;
                for (int i = 0; i < fullScreenView.getChildCount(); i++) {
                    final View childView = fullScreenView.getChildAt(i);

                    if (childView.getId() == R.id.game_splash_ad_root) {
                        toolbarIndex = i;
                        break;
                    }
                }
            } else {
                toolbarIndex = -1;
            }
            fullScreenView.removeView(toolbarLayout);
            fullScreenView.addView(toolbarLayout, toolbarIndex);
        }

        //添加进去以后，刷新分享界面...
        if (null != moreDialog) {
            // A dialog built before this layout is dismissed and dropped, so showMoreDialog builds
            // a fresh one; a dismissal error is only printed.
            try {
                moreDialog.dismiss();
                moreDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Readiness is set before the callback, so code run by the callback sees the toolbar as
        // ready.
        toolbarReady = true;
        if (null != initEndCallback) {
            initEndCallback.onInitEnd();
        }
    }

    /**
     * True exactly when launch game info exists and reports battle mode; the share checks below
     * then offer nothing.
     */
    private boolean isUserLoggedIn() {
        return InstantGameSdk.getLaunchGameInfo() != null && InstantGameSdk.getLaunchGameInfo().isBattle();
    }

    /**
     * Restart is offered only outside battle mode, and only while the host bridge is absent or
     * reports no login.
     */
    private boolean shouldShowRestart() {
        boolean battleMode = InstantGameSdk.getLaunchGameInfo() != null && InstantGameSdk.getLaunchGameInfo().isBattle();
        boolean loggedState = hallBridge != null && hallBridge.isLoggedIn();
        return !battleMode && !loggedState;
    }

    /**
     * Like the other plain share checks, this depends only on battle mode.
     */
    private boolean isFacebookAvailable() {
        return !isUserLoggedIn();
    }

    /**
     * Needs non-battle mode and two host data replies, each a JSON object. It returns true only
     * when has_login is boolean true and has_friend is a non-zero number. An empty reply, a parse
     * failure or a missing field gives false. hallBridge must be non-null here; init sets it
     * before calling refreshShareItems.
     */
    private boolean isHeyfunAvailable() {
        if (isUserLoggedIn()) {
            return false;
        }

        //检查是否登录
        String has_login = hallBridge.requestHostData(activity, "call_oversea_hall_user_has_login", null, InstantGameSdk.getLaunchGameInfo());

        //is response?
        if (TextUtils.isEmpty(has_login)) {
            return false;
        }

        //检查是否添加了好友
        String has_friend = hallBridge.requestHostData(activity, "call_oversea_hall_user_has_friend", null, InstantGameSdk.getLaunchGameInfo());

        //is response?
        if (TextUtils.isEmpty(has_friend)) {
            return false;
        }

        boolean was_login = false;
        boolean was_friend = false;

        try {
            JSONObject jsonLogin = new JSONObject(has_login);
            JSONObject jsonFriend = new JSONObject(has_friend);

            was_login = jsonLogin.optBoolean("has_login", false);

            // Friendship is an integer flag: 0 or a missing field means no friend, and any other
            // value counts as one.
            int was_friend_int = jsonFriend.optInt("has_friend", 0);

            was_friend = (was_friend_int != 0);

        } catch (JSONException e) {
            // json error, continue handling ...
        }

        return was_login && was_friend;
    }

    private boolean isMessengerAvailable() {
        return !isUserLoggedIn();
    }

    private boolean isTelegramAvailable() {
        return !isUserLoggedIn();
    }

    private boolean isWhatsappAvailable() {
        return !isUserLoggedIn();
    }

    /**
     * 缺省的通知
     */
    private void notifyDefaultExpress(BattleExpress defaultExpresses) {
        long currentTime = System.currentTimeMillis();
        boolean isNeedShow = true;
        if (defaultExpressTime == 0) {
            defaultExpressTime = currentTime;
            if (toolbarLayout != null) {
                toolbarLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        defaultExpressTime = 0L;
                        defaultExpressCount = 0;
                    }
                }, 15000);
            }
        } else {
            // The elapsed test also lets calls pass after 15 s when no reset could be posted
            // because the layout was null.
            isNeedShow = currentTime - defaultExpressTime > 15000 || defaultExpressCount < 3;
        }

        if (!isNeedShow) {
            QGLog.debug("ToolbarManager", "notifyDefaultBattleExpress; no show because of rulers");
            return;
        }
        defaultExpressCount++;
        // Marked pending so that showExpressAnimate reports the icon show when it plays the
        // express.
        defaultExpresses.setPending(true);
        ExpressQueue queue = ExpressManager.getInstance().getQueue();
        queue.enqueue(defaultExpresses);
        // The shared queue is started only when it is not already running.
        if (!queue.isRunning()) {
            queue.start();
        }
    }

    /**
     * 对方的通知
     */
    private void notifyYourExpress(BattleExpress yourExpresses) {
        long currentTime = System.currentTimeMillis();
        boolean isNeedShow = true;
        if (yourExpressTime == 0) {
            yourExpressTime = currentTime;
            if (toolbarLayout != null) {
                toolbarLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        yourExpressTime = 0L;
                        yourExpressCount = 0;
                    }
                }, 15000);
            }
        } else {
            isNeedShow = currentTime - yourExpressTime > 15000 || yourExpressCount < 3;
        }

        if (!isNeedShow) {
            QGLog.debug("ToolbarManager", "notifyYourBattleExpress; no show because of rulers");
            return;
        }
        yourExpressCount++;
        yourExpresses.setPending(true);
        ExpressQueue queue = ExpressManager.getInstance().getQueue();
        queue.enqueue(yourExpresses);
        if (!queue.isRunning()) {
            queue.start();
        }
    }

    /**
     * 我的通知
     */
    private void notifyMineExpress(BattleExpress mineExpresses) {
        long currentTime = System.currentTimeMillis();
        boolean isNeedShow = true;
        if (mineExpressTime == 0) {
            mineExpressTime = currentTime;
            if (toolbarLayout != null) {
                toolbarLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mineExpressTime = 0L;
                        mineExpressCount = 0;
                    }
                }, 15000);
            }
        } else {
            isNeedShow = currentTime - mineExpressTime > 15000 || mineExpressCount < 3;
        }

        if (!isNeedShow) {
            QGLog.debug("ToolbarManager", "notifyMineBattleExpress; no show because of rulers");
            return;
        }
        mineExpressCount++;
        mineExpresses.setPending(true);
        ExpressQueue queue = ExpressManager.getInstance().getQueue();
        queue.enqueue(mineExpresses);
        if (!queue.isRunning()) {
            queue.start();
        }
    }

    /**
     * 播放给定位置的表情动画
     */
    private void showExpressAnimate(View rootView, final BattleExpress express) {

        if (rootView == null) {
            return;
        }

        rootView = rootView.getRootView();
        if (rootView == null) {
            return;
        }

        //这里加一个判断，Activity是否销毁
        if (!rootView.isAttachedToWindow()) {
            return;
        }

        View root = rootView.findViewById(android.R.id.content);
        if (root instanceof FrameLayout) {
            Context context = root.getContext();
            if (context == null) {
                return;
            }
            final RelativeLayout layout = new RelativeLayout(rootView.getContext());
            int innerWidth = DensityUtil.dip2px(context, 236);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(innerWidth, innerWidth);
            // Default placement is 72 dp from the top. The DEFAULT case widens the box to full
            // width, and centre gravity keeps the drawee horizontally centred.
            layoutParams.topMargin = DensityUtil.dip2px(context, 72);
            layout.setGravity(Gravity.CENTER);
            layout.setLayoutParams(layoutParams);
            final SimpleDraweeView draweeView = new SimpleDraweeView(context);

            // The first slot holds the mine icon geometry and the second the your icon geometry,
            // read by the two icon cases.
            ExpressParams mineExpressParams = ExpressManager.getInstance().getExpressPair().getFirstSlot();
            ExpressParams yourExpressParams = ExpressManager.getInstance().getExpressPair().getSecondSlot();


            switch (express.getPositionType()) {
                case DEFAULT: {
                    QGLog.debug("ToolbarManager", "show express animate in default position(center)");
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                break;

                //表情显示在对方表情的位置
                case ICON_YOUR: {

                    int viewWidth = yourExpressParams.getIconWidth();
                    int viewHeight = yourExpressParams.getIconHeight();
                    int viewCenterX = yourExpressParams.getIconX();
                    int viewCenterY = yourExpressParams.getIconY();
                    //如果解析出来的坐标异常，走旧的显示方式
                    if (viewCenterX == 0 && viewCenterY == 0) {
                        QGLog.debug("ToolbarManager", "show express animate in your position(your icon),but (x,y)=(0,0)");
                        express.setPositionType(BattleExpress.PositionType.DEFAULT);
                        showExpressAnimate(rootView, express);
                        return;
                    }
                    QGLog.debug("ToolbarManager", "show express animate in your position(your icon)");
                    //表情ICON在原来的左上角  需要作转换，调整为以中心点作转
                    // 左上角坐标固定 -- 现在是以中心点作各种动效转换
                    layoutParams.leftMargin = viewCenterX - viewWidth / 2;
                    layoutParams.topMargin = viewCenterY - viewHeight / 2;
                    QGLog.debug("ToolbarManager", "show express animate;viewCenterX = " + viewCenterX + " , viewCenterY = " + viewCenterY + " , viewWidth = " + viewWidth + " , viewHeight = " + viewHeight + " , marginLeft = " + (viewCenterX - viewWidth / 2) + " , marginTop = " + (viewCenterY - viewHeight / 2));
                }
                break;

                //表情显示在我的表情位置
                case ICON_MINE: {

                    int viewWidth = mineExpressParams.getIconWidth();
                    int viewHeight = mineExpressParams.getIconHeight();
                    int viewCenterX = mineExpressParams.getIconX();
                    int viewCenterY = mineExpressParams.getIconY();
                    //如果解析出来的坐标异常，走旧的显示方式
                    if (viewCenterX == 0 && viewCenterY == 0) {
                        QGLog.debug("ToolbarManager", "show express animate in mine position(my icon),but (x,y)=(0,0)");
                        express.setPositionType(BattleExpress.PositionType.DEFAULT);
                        showExpressAnimate(rootView, express);
                        return;
                    }
                    QGLog.debug("ToolbarManager", "show express animate in mine position(my icon)");
                    //表情ICON在原来的左上角  需要作转换，调整为以中心点作转
                    //左上角坐标固定 -- 现在是以中心点作各种动效转换
                    layoutParams.leftMargin = viewCenterX - viewWidth / 2;
                    layoutParams.topMargin = viewCenterY - viewHeight / 2;
                    QGLog.debug("ToolbarManager", "show express animate;viewCenterX = " + viewCenterX + " , viewCenterY = " + viewCenterY + " , viewWidth = " + viewWidth + " , viewHeight = " + viewHeight + " , marginLeft = " + (viewCenterX - viewWidth / 2) + " , marginTop = " + (viewCenterY - viewHeight / 2));
                }
                break;
                // Unsupported types return before anything is added to the view tree.
                default: {
                    QGLog.debug("ToolbarManager", "show express animate in not support type");
                    return;
                }
            }
            layout.setLayoutParams(layoutParams);
            layout.addView(draweeView);
            ((FrameLayout) root).addView(layout);
            ExpressManager.getInstance().loadExpressIcon(draweeView, express);
            // Expresses marked pending, as the notify methods mark them, report an icon show.
            if (express.isPending()) {
                express.reportIconShow();
            }
            // Removal runs on the content view's queue after expressDisplayMs, 2000 ms by default.
            // It takes the overlay out of the content view and requests a garbage collection.
            root.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layout != null) {
                        layout.removeView(draweeView);
                    }

                    if (root != null) {
                        ((FrameLayout) root).removeView(layout);
                    }

                    System.gc();
                }
            }, expressDisplayMs);
        }

    }

    /**
     * Single entry point for toolbar updates: 1 mic layout from a bundle, 2 test button, 3 cutout
     * adaptation from a bundle, 4 express list toggle, 5 express config refresh. Other codes are
     * ignored, and params is read only by codes 1 and 3.
     */
    final void dispatchToolbarAction(Activity activity, int action, Bundle params) {
        switch (action) {
            case 1: {
                updateBattleLayout(activity, params);
                break;
            }
            case 2: {
                showTestButton();
                break;
            }
            case 3: {
                adaptDisplayCutout(activity, params);
                break;
            }
            case 4: {
                updateExpressList(activity);
                break;
            }

            case 5: {
                refreshNetworkConfig(activity);
                break;
            }
        }
    }

    /**
     * 重置退出按钮的右边距
     */
    final void resetQuitButtonMargin(final Activity activity) {
        if (activity == null) {
            return;
        }

        if (toolbarLayout == null) {
            return;
        }

        ImageView quitButton = (ImageView) toolbarLayout.findViewById(R.id.iv_game_panel_quit);
        int margin = (int) activity.getResources().getDimension(R.dimen.battle_margin_24dp);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) quitButton.getLayoutParams();
        if (params != null) {
            params.rightMargin = margin;
            quitButton.setLayoutParams(params);
        }
    }

    /**
     * 重置toolbar的上边距
     */
    final void resetToolbarTopMargin(final Activity activity) {
        if (activity == null) {
            return;
        }

        if (toolbarLayout == null) {
            return;
        }

        int margin = (int) activity.getResources().getDimension(R.dimen.game_toolbar_btn_vertical_margin);
        RelativeLayout layout = toolbarLayout.findViewById(R.id.toolbar_container);
        if (null != layout) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
            if (null != params) {
                params.topMargin = margin;
                layout.setLayoutParams(params);
            }
        }
    }

    /**
     * Only stores the listener; callers attach it to the view themselves.
     */
    final void setTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * 初始化工具栏
     */
    public void init(final Activity activity, HostBridge hallBridge) {
        this.activity = activity;
        this.hallBridge = hallBridge;

        setInitEndCallback(new InitEndCallback() {
            @Override
            public void onInitEnd() {
                QGLog.debug("ToolbarManager", "onInitEnd; adapt display cutout");
                //如果结束了初始化，调整布局
                Bundle params = new Bundle();
                params.putString("display_cutout_key_original", "display_cutout_value_original_end_init");
                // This flag reaches the cutout task as isRestart, which makes a landscape run use
                // the configuration-change handling.
                params.putBoolean("display_cutout_key_activity_is_restart", InstantGameSdk.isEnableTest());
                dispatchToolbarAction(activity, 3, params);
            }
        });

        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initToolbarLayout();
            }
        });

        refreshShareItems();

        preferences = this.activity.getSharedPreferences("sp_toolbar_params", Context.MODE_PRIVATE);
        if (preferences != null) {
            preferences.getInt("remote_mic_remind_count", 0);
        }

        InstantGameSdk.getGameInfo().addConfigurationListener(new ConfigurationListener() {
            @Override
            public void onActivityOrientationChange(int newOrientation) {
                QGLog.debug("ToolbarManager", "onActivityOrientationChange");
                Bundle params = new Bundle();
                params.putString("display_cutout_key_original", "display_cutout_value_original_activity_orientation");
                // The new orientation lets the cutout task pick the side to clear.
                params.putInt("display_cutout_key_activity_orientation", newOrientation);
                dispatchToolbarAction(ToolbarManager.this.activity, 3, params);
            }

            @Override
            public void onGameResume() {
                // Game resume, pause and destroy resume, pause and destroy the shared express
                // queue.
                ExpressManager.getInstance().resumeQueue();
            }

            @Override
            public void onGameDestroy() {
                ExpressManager.getInstance().destroyQueue();
            }

            @Override
            public void onGamePause() {
                ExpressManager.getInstance().pauseQueue();
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // A configuration change re-adapts the cutout. When the dialog reports it needs an
                // update, the new configuration is applied to the activity resources before the
                // dialog is refreshed with the share list.
                QGLog.debug("ToolbarManager", "onConfigurationChanged");
                Bundle params = new Bundle();
                params.putString("display_cutout_key_original", "display_cutout_value_original_config_change");
                dispatchToolbarAction(ToolbarManager.this.activity, 3, params);
                if (null != moreDialog && moreDialog.checkNeedUpdate(newConfig)) {
                    ToolbarManager.this.activity.getResources().updateConfiguration(newConfig, ToolbarManager.this.activity.getResources().getDisplayMetrics());
                    // refreshShareItems adds entries only when the list is empty, so here it
                    // mainly re-applies the more button's visibility.
                    refreshShareItems();
                    moreDialog.refresh(shareItems);
                }
            }
        });
    }

    private void setMicLocalClick(View.OnClickListener listener) {
        micLocalClick = listener;
    }

    private void setMicRemoteClick(View.OnClickListener listener) {
        micRemoteClick = listener;
    }

    /**
     * Stored only; showTestButton attaches it when it runs.
     */
    public void setMicTestClick(View.OnClickListener listener) {
        testClick = listener;
    }

    /**
     * Toggles the express picker. If the picker is shown, it plays the hide animation; after 200
     * ms, the animation's length, it makes the container GONE and disables item clicks. If it is
     * hidden, it makes the container visible but transparent, builds the list on first use and
     * enables clicks. On the next frame it restores opacity and plays the 350 ms show animation.
     */
    private void showExpressList() {
        if (toolbarLayout == null) {
            return;
        }
        View expressContainer = toolbarLayout.findViewById(R.id.clExpressContainer);

        if (expressContainer == null) {
            return;
        }

        if (expressContainer.getVisibility() == View.VISIBLE) {

            if (hideAnimation == null) {
                // The pivot is the container's horizontal centre at its top edge, measured now and
                // kept in the cached animation.
                float anchorWidth = expressContainer.getWidth() / 2.0F;
                float anchorHeight = 0.0F;
                //alpha 从1到0  scale 从1到0.9
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, anchorWidth, anchorHeight);
                hideAnimation = new AnimationSet(true);
                hideAnimation.addAnimation(alphaAnimation);
                hideAnimation.addAnimation(scaleAnimation);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    PathInterpolator interpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
                    hideAnimation.setInterpolator(interpolator);
                }

                hideAnimation.setDuration(200);
                // Fill-after keeps the faded state until the delayed step hides the container.
                hideAnimation.setFillAfter(true);
            }

            expressContainer.startAnimation(hideAnimation);
            toolbarLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (expressContainer != null) {
                        expressContainer.setVisibility(View.GONE);
                    }

                    if (null != expressAdapter) {
                        expressAdapter.setClickEnabled(false);
                    }
                }
            }, 200);
            return;
        }

        expressContainer.setVisibility(View.VISIBLE);
        // Kept transparent until the posted step runs, so the container does not flash at full
        // opacity before its animation.
        expressContainer.setAlpha(0.0F);
        RecyclerView rvExpress = (RecyclerView) toolbarLayout.findViewById(R.id.rvExpress);
        if (rvExpress == null) {
            return;
        }

        // Layout manager, adapter and spacing decoration are each created once and kept with the
        // RecyclerView.
        if (expressLayoutManager == null) {
            expressLayoutManager = new LinearLayoutManager(rvExpress.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rvExpress.setLayoutManager(expressLayoutManager);
        }

        if (expressAdapter == null) {
            // The adapter lists at most displayLimit entries: with 12 expresses and a limit of 8,
            // entries 8 to 11 are removed. The adapter is kept afterwards, so later changes to
            // ExpressManager's list do not reach it.
            int maxCount = EngineConfigManager.getInstance().getBattleExpressConfig().displayLimit;
            if (battleExpressList == null) {
                battleExpressList = new ArrayList<>();
            } else {
                battleExpressList.clear();
            }

            battleExpressList.addAll(ExpressManager.getInstance().getExpressList());
            if (battleExpressList.size() > maxCount) {
                battleExpressList.subList(maxCount, battleExpressList.size()).clear();
            }
            expressAdapter = new ExpressAdapter(maxCount, battleExpressList);
            expressAdapter.setItemClickListener(new ExpressAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, BattleExpress data) {
                    if (toolbarLayout == null) {
                        return;
                    }
                    SimpleDraweeView sdExpress = toolbarLayout.findViewById(R.id.sdExpress);
                    if (sdExpress == null) {
                        return;
                    }

                    //网络表情需要加载静态图
                    ExpressManager.getInstance().loadExpressStaticIcon(sdExpress, data, R.drawable.xg_exp_1_static);

                    //保持当前表情为点击表情
                    ExpressManager.getInstance().saveCurrentExpress(data);
                    //展开之后+点击后，都表情隐藏
                    if (hideAnimation == null) {
                        float anchorWidth = expressContainer.getWidth() / 2.0F;
                        float anchorHeight = 0.0F;
                        //alpha 从1到0  scale 从1到0.9
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, anchorWidth, anchorHeight);
                        hideAnimation = new AnimationSet(true);
                        hideAnimation.addAnimation(alphaAnimation);
                        hideAnimation.addAnimation(scaleAnimation);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            PathInterpolator interpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
                            hideAnimation.setInterpolator(interpolator);
                        }

                        hideAnimation.setDuration(200);
                        hideAnimation.setFillAfter(true);
                    }

                    expressContainer.startAnimation(hideAnimation);
                    toolbarLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (expressContainer != null) {
                                expressContainer.setVisibility(View.GONE);
                            }

                            if (null != expressAdapter) {
                                expressAdapter.setClickEnabled(false);
                            }
                        }
                    }, 200);
                    ExpressQueue queue = ExpressManager.getInstance().getQueue();
                    queue.enqueue(data);
                    if (!queue.isRunning()) {
                        queue.start();
                    }
                    //点击表情动画后，网络也需要播放表情动画，方位需要与本地偏反
                    try {
                        // The copy swaps ICON_YOUR with ICON_MINE and owner MINE with YOUR, so the
                        // receiver shows it on the matching side from its own point of view;
                        // DEFAULT and other values pass unchanged.
                        BattleExpress netExpress = data.copy();
                        //进行方位转化
                        switch (netExpress.getPositionType()) {
                            case ICON_YOUR:
                                netExpress.setPositionType(BattleExpress.PositionType.ICON_MINE);
                                break;
                            case ICON_MINE:
                                netExpress.setPositionType(BattleExpress.PositionType.ICON_YOUR);
                                break;
                        }
                        //进行 owner转化
                        switch (netExpress.getOwner()) {
                            case MINE:
                                netExpress.setOwner(BattleExpress.Owner.YOUR);
                                break;
                            case YOUR:
                                netExpress.setOwner(BattleExpress.Owner.MINE);
                                break;
                        }
                        // The message carries the mirrored express as JSON under BattleExpress's
                        // data key, with a fixed sender name, and goes out through BattleManager.
                        // A JSON error skips both the sending and the expose report.
                        JSONObject object = new JSONObject();
                        object.put("BIMH_MSG_ID_INTERRUPT", 1);
                        object.put(BattleExpress.SENDER_NAME_KEY, "heyfun_enginer_main");
                        object.put(BattleExpress.SENDER_DATA_KEY, netExpress.toJson());
                        BattleManager.getInstance().postRawMessage(toolbarLayout.getContext(), object, null, null);
                        //埋点点击上报
                        data.reportMenuExpose();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // 10 dp between items, added only with the adapter so spacing does not stack on later
            // opens.
            int space = DensityUtil.dip2px(rvExpress.getContext(), 10);
            rvExpress.addItemDecoration(new LinearSpacingItemDecoration(space, RecyclerView.HORIZONTAL));
            rvExpress.setAdapter(expressAdapter);
        }

        // Clicks are enabled on each open and disabled again once the container is hidden.
        expressAdapter.setClickEnabled(true);

        // Posted so the now-visible container has a width to measure for the pivot.
        expressContainer.post(new Runnable() {
            @Override
            public void run() {
                expressContainer.setAlpha(1.0F);
                if (showAnimation == null) {
                    float anchorWidth = expressContainer.getWidth() / 2.0F;
                    float anchorHeight = 0.0F;
                    // alpha 从0到1  scale 从0.9到1.0
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.9F, 1.0F, 0.9F, 1.0F, anchorWidth, anchorHeight);
                    showAnimation = new AnimationSet(true);
                    showAnimation.addAnimation(alphaAnimation);
                    showAnimation.addAnimation(scaleAnimation);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        PathInterpolator interpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
                        showAnimation.setInterpolator(interpolator);
                    }

                    showAnimation.setDuration(350);
                    showAnimation.setFillAfter(true);
                }

                expressContainer.startAnimation(showAnimation);

                //展示表情区域需上报
                List<BattleExpress> express = ExpressManager.getInstance().getExpressList();
                if (express != null && express.size() > 0) {
                    for (BattleExpress battleExpress : express) {
                        battleExpress.reportMenuShow();
                    }
                }
            }
        });
    }

    /**
     * 展示对话框
     */
    private void showMoreDialog() {
        boolean isNightMode = NearDarkModeUtil.isNightMode(activity);
        if (null == moreDialog || nightMode != isNightMode) {
            nightMode = isNightMode;
            moreDialog = new ToolbarMoreDialogV2(activity, shareItems, this);
        }

        if (moreDialog.isShowing()) {
            return;
        }
        moreDialog.show();
    }

    /**
     * 刘海屏适配
     */
    private void adaptDisplayCutout(final Activity activity, final Bundle params) {

        if (toolbarLayout == null) {
            QGLog.debug("ToolbarManager", "adaptDisplayCutout; toolbar layout = null");
            return;
        }

        if (params == null) {
            QGLog.debug("ToolbarManager", "adaptDisplayCutout; bundle is null");
            return;
        }

        final String originalKey = params.getString("display_cutout_key_original");
        if (TextUtils.isEmpty(originalKey)) {
            QGLog.debug("ToolbarManager", "adaptDisplayCutout; bundle not has original");
            return;
        }

        final int newOrientation = params.getInt("display_cutout_key_activity_orientation", -1);
        final boolean isRestart = params.getBoolean("display_cutout_key_activity_is_restart", false);

        toolbarLayout.post(new AdaptDisplayCutoutTask(this, activity, newOrientation, originalKey, isRestart));
    }

    /**
     * 刷新网络配置表情
     */
    private void refreshNetworkConfig(final Activity activity) {

        // Delegates to the express config, telling it this call comes from the toolbar.
        EngineConfigManager.getInstance().getBattleExpressConfig().notifyExpressIcon(activity, "toolbar self");
    }

    /**
     * 展开关闭表情大图
     */
    private void updateExpressList(Activity activity) {

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (toolbarLayout == null) {
            QGLog.debug("ToolbarManager", "updateToolbarLayoutShowExpressList,toolbar layout = null");
            return;
        }

        final Runnable show = new Runnable() {
            @Override
            public void run() {
                showExpressList();
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            toolbarLayout.post(show);
        }
    }


    /**
     * 显示测试按钮
     */
    private void showTestButton() {
        if (toolbarLayout != null) {
            toolbarLayout.post(new Runnable() {
                @Override
                public void run() {
                    View rtcTestBtn = toolbarLayout.findViewById(R.id.btn_test);
                    if (rtcTestBtn != null) {
                        if (testButtonVisible) {
                            rtcTestBtn.setVisibility(View.VISIBLE);
                        } else {
                            rtcTestBtn.setVisibility(View.GONE);
                        }
                        rtcTestBtn.setOnClickListener(testClick);
                    }
                }
            });
        }
    }

    public boolean isToolbarReady() {
        return toolbarReady;
    }

    /**
     * Builds the more-dialog items once, while the list is empty: ids 3 to 8, then restart (1) and
     * add-to-desktop (2). In battle mode every check fails and the list stays empty, so the next
     * call tries again. Outside battle, ids 4 to 8 are always added, 3 only with the host's login
     * and friend flags, 1 only without host login, and 2 when shortcuts are supported.
     */
    public void refreshShareItems() {
        if (shareItems == null) {
            shareItems = new ArrayList<MoreItem>();
        }
        if (shareItems.size() <= 0) {

            if (isHeyfunAvailable()) {
                MoreItem item = new MoreItem(3, R.drawable.sdk_share_heyfun_id, String.valueOf(activity.getResources().getText(R.string.engine_sdk_text_heyfun)), 0);
                shareItems.add(item);
            }
            if (isFacebookAvailable()) {
                MoreItem item = new MoreItem(4, R.drawable.sdk_share_facebook_id, String.valueOf(activity.getResources().getText(R.string.engine_sdk_text_facebook)), 0);
                shareItems.add(item);
            }
            if (isMessengerAvailable()) {
                MoreItem item = new MoreItem(5, R.drawable.sdk_share_messager_id, String.valueOf(activity.getResources().getText(R.string.engine_sdk_text_messager)), 0);
                shareItems.add(item);
            }
            if (isWhatsappAvailable()) {
                MoreItem item = new MoreItem(6, R.drawable.sdk_share_whatsapp_id, String.valueOf(activity.getResources().getText(R.string.engine_sdk_text_whatsapp)), 0);
                shareItems.add(item);
            }
            if (isTelegramAvailable()) {
                MoreItem item = new MoreItem(7, R.drawable.sdk_share_telegram_id, String.valueOf(activity.getResources().getText(R.string.engine_sdk_text_telegram)), 0);
                shareItems.add(item);
            }
            if (!isUserLoggedIn()) {
                MoreItem item = new MoreItem(8, R.drawable.sdk_tbmd_copy_link, String.valueOf(activity.getResources().getText(R.string.engine_sdk_text_copy)), 0);
                shareItems.add(item);
            }
            if (shouldShowRestart()) {
                shareItems.add(new MoreItem(1, R.drawable.sdk_tbmd_restart, activity.getResources().getString(R.string.engine_sdk_text_restart), 1));
            }

            if (MatchPlayerUtils.isShortcutSupported(activity) && !isUserLoggedIn()) {
                shareItems.add(new MoreItem(2, R.drawable.sdk_tbmd_add_to_desktop, activity.getResources().getString(R.string.engine_sdk_text_add_to_desktop), 1));
            }

        }


        // The more button is shown only for a non-empty list outside battle mode, and is updated
        // on the UI thread once the button exists.
        if (moreButton != null && activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HostBridge.GameInfo gameInfo = InstantGameSdk.getLaunchGameInfo();
                    boolean isBattle = gameInfo != null && gameInfo.isBattle();
                    if (shareItems != null && shareItems.size() > 0 && !isBattle) {
                        moreButton.setVisibility(View.VISIBLE);
                    } else {
                        moreButton.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * 发送表情动画
     */
    public void notifyBattleExpressAnimate(final BattleExpress battleExpress) {
        if (toolbarLayout == null) {
            QGLog.error("ToolbarManager", "notifyBattleExpressAnimate, toolbar = null");
            return;
        }

        toolbarLayout.post(new Runnable() {
            @Override
            public void run() {
                showExpressAnimate(toolbarLayout, battleExpress);
            }
        });
    }

    /**
     * 暂时隐藏表情入口
     */
    public void hideExpressIcon(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Runnable display = new Runnable() {
            @Override
            public void run() {
                if (toolbarLayout == null) {
                    QGLog.debug("ToolbarManager", "refreshToHideBattleExpressIcon,toolbar layout = null");
                    return;
                }
                View sdExpressContainer = toolbarLayout.findViewById(R.id.sdExpressContainer);
                sdExpressContainer.setVisibility(View.GONE);
                setTouchListener(null);
                sdExpressContainer.setOnTouchListener(null);
            }
        };

        if (toolbarLayout == null) {
            activity.runOnUiThread(display);
        } else {
            toolbarLayout.post(display);
        }
    }

    /**
     * 显示表情图标
     */
    public void showExpressIcon(Activity activity) {

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Runnable display = new ShowExpressIconTask(this, activity);
        if (toolbarLayout == null) {
            activity.runOnUiThread(display);
        } else {
            toolbarLayout.post(display);
        }
    }

    /**
     * 关闭本地声音
     */
    public void closeLocalMic(final int code, final String msg, boolean sync) {

        if (toolbarLayout != null && !localMicBusy) {
            QGLog.debug("ToolbarManager", "update local mic close,code = " + code);
            localMicBusy = true;
            toolbarLayout.post(new Runnable() {
                @Override
                public void run() {
                    LottieAnimationView microView = toolbarLayout.findViewById(R.id.btn_local_micphone);
                    if (microView == null) {
                        return;
                    }
                    microView.cancelAnimation();
                    microView.setAnimation("voice1v1/close_mic.json");
                    microView.setRepeatCount(0);
                    microView.playAnimation();
                    microView.setTag(MicStatus.localMicTag, MicStatus.micOff);
                    localMicBusy = false;
                }
            });
            QGLog.debug("ToolbarManager", "update local mic close,code = " + code);
        } else {
            QGLog.debug("ToolbarManager", "update local mic close error toolbar_layout =null  ");
        }

        if (sync) {
            BattleVoice1v1Manager.getInstance().setLocalMicState(MicStatus.micOff);
        }
    }

    @Override
    public void onItemClick(View view, final MoreItem item) {
        if (item == null) {
            return;
        }

        if (null == hallBridge || null == activity || activity.isFinishing()) {
            return;
        }

        if (null != moreDialog && moreDialog.isShowing()) {
            try {
                moreDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MainHandlerProvider.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String event = null;

                switch (item.getItemId()) {
                    case 1: {
                        {
                            StatBuilder builder = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
                            builder.addParam("popup_type", "1");
                            builder.addParam("button_content", item.getTitle());
                            builder.addParam("button_pos", "0");
                            builder.send();
                        }

                        hallBridge.onExit();
                    }
                    break;
                    case 2: {
                        StatBuilder builder = StatManager.getInstance().newEvent(activity, "20_1002", "20_1002_001");
                        builder.addParam("popup_type", "1");
                        builder.addParam("button_content", item.getTitle());
                        builder.addParam("button_pos", "1");
                        builder.send();

                        hallBridge.release();
                    }
                    break;
                    case 4:
                        event = "facebook";
                        break;
                    case 3:
                        event = "heyfun";
                        break;
                    case 5:
                        event = "messager";
                        break;
                    case 6:
                        event = "whatsapp";
                        break;
                    case 7:
                        event = "telegram";
                        break;
                    case 8:
                        event = "copy_to_board";
                        break;
                    default:
                        break;
                }

                // Only share items set an event name; ids 1, 2 and unknown ids leave it null and
                // end here.
                if (!TextUtils.isEmpty(event)) {

                    HostBridge.GameInfo gameInfo = InstantGameSdk.getLaunchGameInfo();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("share_to_app", event);
                        hallBridge.sendHostEvent(activity, "call_oversea_hall_share", json.toString(), gameInfo);
                    } catch (Exception e) {
                        QGLog.debug("ToolbarManager", "call share function error " + e.getMessage());
                    }
                }
            }
        }, 200L);
    }

    /**
     * Code 0 plays the open animation and tags micOn; any other code plays the close animation and
     * tags micOff. The busy flag and sync step work as in closeLocalMic, with sync mirroring the
     * same code.
     */
    public void openLocalMic(final int code, final String msg, boolean sync) {

        if (this.toolbarLayout != null && !localMicBusy) {
            QGLog.debug("ToolbarManager", "update local mic open,code = " + code);
            localMicBusy = true;
            this.toolbarLayout.post(new Runnable() {
                @Override
                public void run() {
                    LottieAnimationView microView = toolbarLayout.findViewById(R.id.btn_local_micphone);
                    if (microView == null) {
                        return;
                    }
                    microView.cancelAnimation();
                    microView.setRepeatCount(0);
                    if (code == 0) {
                        microView.setAnimation("voice1v1/open_mic.json");
                        microView.playAnimation();
                        microView.setTag(MicStatus.localMicTag, MicStatus.micOn);
                    } else {
                        microView.setAnimation("voice1v1/close_mic.json");
                        microView.playAnimation();
                        microView.setTag(MicStatus.localMicTag, MicStatus.micOff);
                    }
                    localMicBusy = false;
                }
            });
        } else {
            QGLog.debug("ToolbarManager", "update local mic open error toolbar_layout =null  ");
        }

        if (sync) {
            if (code == 0) {
                BattleVoice1v1Manager.getInstance().setLocalMicState(MicStatus.micOn);
            } else {
                BattleVoice1v1Manager.getInstance().setLocalMicState(MicStatus.micOff);
            }
        }
    }

    /**
     * Remote counterpart of closeLocalMic, using the speaker animation and the remote tag.
     */
    public void closeRemoteMic(final int code, final String msg, boolean sync) {
        if (toolbarLayout != null && !remoteMicBusy) {
            QGLog.debug("ToolbarManager", "update remote mic close,code = " + code);
            remoteMicBusy = true;
            toolbarLayout.post(new Runnable() {
                @Override
                public void run() {
                    LottieAnimationView microView = toolbarLayout.findViewById(R.id.btn_remote_micphone);
                    if (microView == null) {
                        return;
                    }
                    microView.cancelAnimation();
                    microView.setRepeatCount(0);
                    microView.setAnimation("voice1v1/close_speaker.json");
                    microView.playAnimation();
                    microView.setTag(MicStatus.remoteMicTag, MicStatus.micOff);
                    remoteMicBusy = false;
                }
            });
        } else {

            QGLog.debug("ToolbarManager", "update remote mic open error toolbar_layout =null ");
        }

        if (sync) {
            BattleVoice1v1Manager.getInstance().setRemoteMicState(MicStatus.micOff);
        }
    }

    /**
     * Called by initToolbarLayout after the layout is attached; init installs one that starts
     * cutout adaptation.
     */
    public interface InitEndCallback {
        void onInitEnd();
    }

    /**
     * Like openLocalMic for the remote side, with speaker animations. It also hides the speaker
     * reminder when speakerRemindShown is set.
     */
    public void openRemoteMic(final int code, final String msg, boolean sync) {

        if (toolbarLayout != null && !remoteMicBusy) {
            QGLog.debug("ToolbarManager", "update remote mic open,code = " + code);
            remoteMicBusy = true;
            toolbarLayout.post(new Runnable() {
                @Override
                public void run() {
                    LottieAnimationView microView = toolbarLayout.findViewById(R.id.btn_remote_micphone);
                    if (microView == null) {
                        return;
                    }

                    if (speakerRemindShown) {
                        hideSpeakerRemind();
                    }

                    microView.setRepeatCount(0);

                    if (code == 0) {
                        microView.cancelAnimation();
                        microView.setAnimation("voice1v1/open_speaker.json");
                        microView.playAnimation();
                        microView.setTag(MicStatus.remoteMicTag, MicStatus.micOn);
                    } else {
                        microView.cancelAnimation();
                        microView.setAnimation("voice1v1/close_speaker.json");
                        microView.playAnimation();
                        microView.setTag(MicStatus.remoteMicTag, MicStatus.micOff);
                    }
                    remoteMicBusy = false;
                }
            });
        } else {

            QGLog.debug("ToolbarManager", "update remote mic open error toolbar_layout =null  ");
        }

        if (sync) {
            if (code == 0) {
                BattleVoice1v1Manager.getInstance().setRemoteMicState(MicStatus.micOn);
            } else {
                BattleVoice1v1Manager.getInstance().setRemoteMicState(MicStatus.micOff);
            }
        }
    }

    /**
     * Routes a received express to the rate limiter of its position type; null and any other
     * position type are ignored.
     */
    public void notifyExpress(BattleExpress battleExpresses) {

        if (battleExpresses == null) {
            return;
        }
        //检测通知条件  -- 1.图片类型  2.显示位置
        switch (battleExpresses.getPositionType()) {
            case DEFAULT:
                //缺省的情况  --  -- 1.判断是否可以通知  2.队列排队通知
                notifyDefaultExpress(battleExpresses);
                break;

            case ICON_YOUR:
                //对方的情况  --  -- 1.判断是否可以通知  2.队列排队通知
                notifyYourExpress(battleExpresses);
                break;

            case ICON_MINE:
                //自己的情况  --  -- 1.判断是否可以通知  2.队列排队通知
                notifyMineExpress(battleExpresses);
                break;
        }
    }

    /**
     * Triggers cutout adaptation with the adapt_layout key for the activity stored by init.
     */
    public void refreshAdaptDisplayCutout() {
        QGLog.debug("ToolbarManager", "refreshToAdaptDisplayCutoutLayout");
        Bundle params = new Bundle();
        params.putString("display_cutout_key_original", "display_cutout_value_original_adapt_layout");
        dispatchToolbarAction(activity, 3, params);
    }

    /**
     * Installs the mic click listeners, then dispatches a mic layout update. A local tap leaves
     * the chat when the tag is micOn and joins with the local side when it is micOff. A remote tap
     * asks the voice manager to switch the remote side and updates the icon with the returned
     * code. A return of -100 when enabling makes it join the chat instead. Each listener disables
     * the view while it works.
     */
    public void refreshMicLayout(Activity activity) {

        QGLog.debug("ToolbarManager", "refreshToShowMicLayout ");

        setMicLocalClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QGLog.debug("ToolbarManager", "click local microphone");
                v.setEnabled(false);
                Object tag = v.getTag(MicStatus.localMicTag);

                if (tag instanceof Integer) {

                    Integer status = (Integer) tag;

                    if (status == MicStatus.micOn) {
                        BattleVoice1v1Manager.getInstance().leaveChat();
                    } else if (status == MicStatus.micOff) {
                        BattleVoice1v1Manager.getInstance().joinChat(true, false, null);
                    }
                }

                v.setEnabled(true);
            }
        });

        setMicRemoteClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QGLog.debug("ToolbarManager", "click remote microphone");
                v.setEnabled(false);
                Object tag = v.getTag(MicStatus.remoteMicTag);
                if (tag instanceof Integer) {

                    Integer status = (Integer) tag;
                    if (status == MicStatus.micOn) {

                        int api_code = BattleVoice1v1Manager.getInstance().updateRemoteMic(false);
                        closeRemoteMic(api_code, "", true);
                    } else if (status == MicStatus.micOff) {

                        int api_code = BattleVoice1v1Manager.getInstance().updateRemoteMic(true);
                        if (api_code == -100) {
                            BattleVoice1v1Manager.getInstance().joinChat(false, true, null);
                            v.setEnabled(true);
                            return;
                        }

                        openRemoteMic(api_code, "", true);
                    }
                }
                v.setEnabled(true);
            }
        });

        Bundle bundle = new Bundle();
        // Before API level M, record permission is granted at install. Without it both keys are
        // set to micOff. With it the bundle stays empty and updateBattleLayout's micOff default
        // applies, so both icons start off either way.
        boolean recordPermissionOpen = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (!recordPermissionOpen) {

            bundle.putInt(String.valueOf(MicStatus.localMicTag), MicStatus.micOff);
            bundle.putInt(String.valueOf(MicStatus.remoteMicTag), MicStatus.micOff);
        }

        dispatchToolbarAction(activity, 1, bundle);
    }

    /**
     * Dispatches action 2 so showTestButton applies testButtonVisible and testClick.
     */
    public void refreshTextViewLayout() {

        QGLog.debug("ToolbarManager", "refreshToShowTextViewLayout to show text view");

        dispatchToolbarAction(activity, 2, null);
    }

    /**
     * Uses the activity stored by init, not the argument.
     */
    public void refreshExpressIconStatus(Activity activity) {
        QGLog.debug("ToolbarManager", "refreshToUpdateBattleExpressIconStatus to show express icon");
        dispatchToolbarAction(this.activity, 5, null);
    }

    /**
     * 设置表情动画每帧间隔时间
     *
     * @param ms ms
     */
    public void setExpressDelay(int ms) {
        expressStepMs = ms;
    }

    /**
     * Replaces any earlier callback; init installs its own, so a callback set before init is
     * overwritten.
     */
    public void setInitEndCallback(InitEndCallback callback) {
        this.initEndCallback = callback;
    }

    /**
     * Mic status values stored as view tags. localMicTag and remoteMicTag are resource ids used as
     * tag keys and, as strings, as the bundle keys read by updateBattleLayout.
     */
    public static class MicStatus {
        public static int micOff = 0x30;
        public static int micOn = 0x31;
        public static int micUnknown = 0x32;
        public static int localMicTag = R.id.VOICE_LOCAL_MICROPHONE_STATUS;
        public static int remoteMicTag = R.id.VOICE_REMOTE_MICROPHONE_STATUS;
    }
}
