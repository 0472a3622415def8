/*
 * Shows a user profile page, either for the signed-in user or for another user, depending on the
 * intent extras. The static starters build the intent, onSafeCreate reads it, and onResume calls
 * refresh, which calls loadUser to ask UserPresenter for profile data. Results come back through
 * the UserView callbacks: onUserInfoLoaded binds the views and then requests often-played games,
 * which arrive in onOftenPlayGames and go to bindGames. Two flags, mUserLoaded and mGamesLoaded,
 * are shared by these paths, and updateViewState maps them to one of four display states. EventBus
 * subscribers handle follow and login results, and statistics events are sent with page id 520 and
 * module id 50.
 */
package com.heytap.quickgame.module.user;

import com.platform.usercenter.tools.UserCenterDisplayUtil;
import app.core.GameStartUtil;
import app.core.LoadingHelper;
import app.core.MessageBusinessApi;
import app.core.NetworkUtils;
import app.core.OnlineChecker;
import app.core.ResourceCounterTask;
import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.GameStartProgressCallback;
import app.core.ServiceLocatorHolder;
import app.core.ReadyCondition;
import app.core.UserAccountManager;
import app.core.UserService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.intl.instant.game.proto.activity.Invite.InviteEntranceResp;
import com.heytap.intl.instant.game.proto.login.UserInfoRsp;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.poplist.NearPopupListWindow;
import com.heytap.nearx.uikit.widget.poplist.PopupListItem;
import com.heytap.quickgame.R;
import com.heytap.quickgame.common.util.GameDataConverter;
import com.heytap.quickgame.module.user.entity.GameDtoWrapper;
import com.nearme.play.app.App;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.FollowUserEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.DialogUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.feature.onlinestatus.BaseStatOnlineStatusActivity;
import com.nearme.play.feature.onlinestatus.UserOnlineStatus;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgListView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.view.component.HeadZoomScrollView;
import com.nearme.play.window.QgAlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserActivity extends BaseStatOnlineStatusActivity implements View.OnClickListener, HeadZoomScrollView.OnScrollListener,
        UserPresenter.UserView {
    /**
     * Log tag used by onOnlineStatusChanged and updateStateView; the other log calls pass the
     * literal class name instead.
     */
    private final String TAG = "UserActivity";
    /**
     * Id of the profile owner from the "key_user_id" extra; onSafeCreate turns a missing extra
     * into "", so the equals call in onOnlineStatusChanged never runs on null.
     */
    private String mUserId;
    private UserService mUserBusiness;
    /**
     * Last response passed to bindUserInfo; it stays null until the first successful load, which
     * is why onClick and handleInvite test it before use.
     */
    private UserInfoRsp mUserInfo;
    /**
     * True when the intent forces it or the signed-in uid equals mUserId; it picks the load path,
     * which controls are shown and which stat events are sent.
     */
    boolean mIsSelf = false;
    /**
     * Readiness check handed to UserDownloadCallback: it answers true while the page is paused and
     * false while it is resumed, based on mIsResumed at the time of the call.
     */
    private ReadyCondition mDownloadCallback;
    /**
     * Forwards a key and error code from a game start to the adapter's setProgressByPkg, so the
     * list item can show the result.
     */
    private GameStartProgressCallback mDownloadErrorCallback;
    UserPresenter mPresenter;

    private HeadZoomScrollView mScrollView;
    private ImageView avatarView;
    private ImageView genderIcon;
    private TextView nicknameText;
    private QgTextView signText;
    private QgTextView idText;
    private TextView constellationText;
    private TextView addressText;

    private View headerBgView;
    private View followLayout;
    private View constellationLayout;
    private View editView;
    private QgButton followButton;
    private QgButton messageButton;
    /**
     * Whether the signed-in user follows the shown user; bindUserInfo sets it from the response,
     * and onFollowUser flips it after a successful request before reloading.
     */
    private boolean mIsFollowing;
    private QgTextView followingCountText;
    private QgTextView followerCountText;
    private QgTextView followerLabel;
    private QgTextView followingLabel;
    private OnlineStatusEnum mOnlineStatus;
    private RecentGameAdapter recentGameAdapter;

    /**
     * Set true in onResume and false in onPause; read by mDownloadCallback.
     */
    private boolean mIsResumed;
    private LoadErrorViewHelper mLoadErrorHelper;
    private ViewGroup titleBar;
    private ImageView backButton;
    private TextView titleText;
    private View titleExtraView;
    private View titleShadowView;
    private View sectionHeaderView;

    private View headerSpacer;
    private ImageView vipIcon;
    private View statsView;
    private View gamesSection;
    private View gamesContainer;
    private View gamesEmptyView;
    private RecyclerView gamesRecyclerView;
    private View contentView;

    private Dialog mFollowDialog;
    private Dialog mInviteDialog;
    /**
     * Scroll distance in pixels (147dp) at which the title bar becomes fully opaque; set in
     * initData and used by onScroll.
     */
    private int mTitleScrollThreshold;
    private NearPopupListWindow mMorePopupWindow;
    private ImageView moreButton;
    private List<PopupListItem> mPopupItems;
    /**
     * Changed only by the more-menu item in this class; it starts false, so the first menu label
     * is the block option.
     */
    private boolean mIsBlocked;

    /**
     * Time in ms of the last failed login event; onResume skips refresh within 2000 ms of it and
     * then resets it to 0.
     */
    private long mLastLoginFailTime = 0;

    /**
     * Exposure flags start true and are cleared when their event is sent, so each exposure is
     * reported once per activity instance; updateFollowButton sets mFollowExposed back to true
     * while the unfollow label is shown, so the follow exposure can be sent again later.
     */
    private boolean mProfileExposed = true;
    private boolean mFollowExposed = true;
    private boolean mMessageExposed = true;
    private boolean mEditExposed = true;

    /**
     * Both flags turn true on the first successful result and are never reset; loadUser and
     * loadGameList show the loading view only while mUserLoaded is false, and updateViewState
     * reads both.
     */
    private boolean mUserLoaded = false;
    private boolean mGamesLoaded = false;

    /**
     * 启动UserActivity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // Opens the page for the current user: the empty id means no "key_user_id" extra is added,
        // and the online state extra is null.
        launchIntent(context, "", true, null);
    }

    /**
     * Sends a USER_PAGER_MISS_UID stat event with the calling page tag, the target uid and, if a
     * user object exists, the own uid (an empty uid is sent as ""), then opens the page for
     * another user with the given online state.
     */
    public static void startWithPrePage(Context context, String userId, OnlineStatusEnum onlineState, String prePageTag) {
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.USER_PAGER_MISS_UID, StatManager.getStatType(true));
        statAgent.putValue("prePageTag", prePageTag);
        statAgent.putValue("userUid", userId);
        User user = ServiceLocatorHolder.get(UserService.class).getUser();
        if (user != null) {
            String myUid = TextUtils.isEmpty(user.getUid()) ? "" : user.getUid();
            statAgent.putValue("myUid", myUid);
        }
        statAgent.send();
        launchIntent(context, userId, false, onlineState);
    }

    /**
     * 由于缺失用户数据而从其他页面跳转
     *
     * @param context     上下文
     * @param userId      用户id
     * @param prePageTag  申请Activity的统计值
     */
    public static void startFromMissUid(Context context, String userId, String prePageTag) {
        // Same stat event as startWithPrePage, but the online state passed on is always
        // OnlineStatusEnum.Unknow.
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.USER_PAGER_MISS_UID, StatManager.getStatType(true));
        statAgent.putValue("prePageTag", prePageTag);
        statAgent.putValue("userUid", userId);
        User user = ServiceLocatorHolder.get(UserService.class).getUser();
        if (user != null) {
            String myUid = TextUtils.isEmpty(user.getUid()) ? "" : user.getUid();
            statAgent.putValue("myUid", myUid);
        }
        statAgent.send();
        launchIntent(context, userId, false, OnlineStatusEnum.Unknow);
    }

    /**
     * 启动UserActivity
     */
    private static void launchIntent(Context context, String userId, boolean isSelf, OnlineStatusEnum onlineState) {
        QGLog.debug("UserActivity", "start activity------>" + userId);
        // FLAG_ACTIVITY_NEW_TASK is set below, which lets a non-Activity context, such as the
        // application context, start this page.
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("key_is_self", isSelf);

        // The id extra is written only when non-empty; onSafeCreate then reads null and replaces
        // it with "".
        if (!TextUtils.isEmpty(userId)) {
            intent.putExtra("key_user_id", userId);
        }

        // The state may be null when launched through start(), in which case the cast in
        // onSafeCreate gives a null mOnlineStatus.
        intent.putExtra("key_online_state", onlineState);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public UserActivity() {
        // Both callbacks are built in the constructor, so they exist before initGameList hands
        // them to UserDownloadCallback; the first reads mIsResumed each time it is asked.
        mDownloadCallback = new ReadyCondition() {
            @Override
            public boolean isReady() {
                if (!mIsResumed) {
                    QGLog.debug("game_download", "页面不活跃，不处理下载错误结果");
                    return true;
                }
                return false;
            }
        };
        mDownloadErrorCallback = new GameStartProgressCallback() {
            @Override
            public void onResult(String key, int errorCode) {
                // The adapter is created in initGameList during onSafeCreate, before any game can
                // be started from the list.
                recentGameAdapter.setProgressByPkg(key, errorCode);
            }
        };
    }

    @Override
    protected boolean isStatusBarWhiteFont() {
        return true;
    }

    @Override
    protected void onSafeCreate(Bundle bundle) {
        // Registering with EventBus before loading lets onFollowUser and onUserLoginLsEvent
        // receive events; onDestroy unregisters. The stat cache is set to module "50", page "500".
        setContentView(R.layout.activity_user);
        EventBusUtil.registerSafely(this);
        StatCache.getInstance().setModule("50");
        StatCache.getInstance().setPage("500");

        mUserBusiness = ServiceLocatorHolder.get(UserService.class);
        QGLog.debug("UserActivity", "userBusiness---------------------->" + mUserBusiness.getUser());

        Intent intent = this.getIntent();
        mUserId = intent.getStringExtra("key_user_id");
        QGLog.info("UserActivity", "mUserId------------------->" + mUserId);
        // Example: with signed-in uid "u1" and extra id "u1", the page counts as self even when
        // "key_is_self" is false; start() forces self even though its id is empty.
        mIsSelf = getIntent().getBooleanExtra("key_is_self", false) || (mUserBusiness.getUser() != null && mUserBusiness.getUser().getUid() != null && mUserBusiness.getUser().getUid().equals(mUserId));
        mOnlineStatus = (OnlineStatusEnum) getIntent().getSerializableExtra("key_online_state");

        // Normalised after mIsSelf is computed, so the uid comparison above sees the raw null and
        // never matches it.
        if (mUserId == null) {
            mUserId = "";
        }
        // initViews must run first, because initGameList in initData uses gamesRecyclerView and
        // the popup setup needs the activity views.
        initViews();
        initData();
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Same module and page ids as the exposure and click events below.
        return new ResourceKey("50", "520");
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;
        // Refresh cooldown: with a failure at t=10000 ms, a resume at 11500 gives 1500 and is
        // skipped, while one at 12500 refreshes; with the field at 0 the difference is the whole
        // epoch time, so refresh always runs.
        boolean inColdSight = false;
        long now = System.currentTimeMillis();

        if (now - mLastLoginFailTime > 2000) {
            inColdSight = true;
        }

        // Reset so a later resume is not held back by the same failure.
        mLastLoginFailTime = 0;

        // Without a platform login nothing is loaded on resume from here.
        if (UserAccountManager.isPlatformLoggedIn()) {
            if (inColdSight) {
                refresh();
            } else {
                QGLog.info("app_update_user", "startSubscribe: 加载失败冷却中,忽略刷新");
            }
        }

        // 无网络时显示无网络提示，并禁止头部下拉放大
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Online, the edit entry is shown only for the own profile; offline it is hidden for
            // everyone while the no-internet view is shown.
            if (mIsSelf) {
                editView.setVisibility(View.VISIBLE);
            }
            mLoadErrorHelper.showNone();
            // Ratio 0.48 with 2 steps enables the header zoom; the offline branch uses 0 and 1.
            mScrollView.setmScaleRatio(0.48F);
            mScrollView.setmScaleTimes(2);
            headerBgView.setBackgroundColor(getResources().getColor(R.color.user_center_bg_header_label));
        } else {
            editView.setVisibility(View.INVISIBLE);
            mLoadErrorHelper.showNoInternet();
            headerBgView.setBackgroundColor(getResources().getColor(R.color.user_center_bg_content));
            mScrollView.setmScaleRatio(0.0F);
            mScrollView.setmScaleTimes(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResumed = false;
    }

    /**
     * Looks up and caches views and wires click listeners; no data is bound here.
     */
    private void initViews() {
        mScrollView = findViewById(R.id.user_activity_scrollview);
        mScrollView.setOnScrollListener(this);

        titleBar = findViewById(R.id.user_activity_title_bar);
        // mutate() gives this view its own drawable state, so setting alpha 0 here and in onScroll
        // does not change other users of the same drawable.
        titleBar.getBackground().mutate().setAlpha(0);

        backButton = findViewById(R.id.user_activity_back_button);
        backButton.setOnClickListener(this);

        titleExtraView = findViewById(R.id.user_activity_title_extra);

        titleText = findViewById(R.id.title);
        sectionHeaderView = findViewById(R.id.section_header);
        sectionHeaderView.setVisibility(View.GONE);

        headerSpacer = findViewById(R.id.header_spacer);
        vipIcon = findViewById(R.id.vip_icon);
        vipIcon.setVisibility(View.GONE);

        sectionHeaderView.setVisibility(View.GONE);
        titleShadowView = findViewById(R.id.top_shadow);

        avatarView = findViewById(R.id.avatar);
        avatarView.setOnClickListener(this);
        genderIcon = findViewById(R.id.gender_icon);
        nicknameText = findViewById(R.id.nickname);

        constellationLayout = findViewById(R.id.constellation_and_location_layout);
        constellationText = findViewById(R.id.constellation_text);
        addressText = findViewById(R.id.address_text);

        gamesSection = findViewById(R.id.games_section);
        gamesContainer = findViewById(R.id.games_list_container);
        gamesRecyclerView = findViewById(R.id.games_recyclerview);
        gamesEmptyView = findViewById(R.id.games_empty_view);
        followLayout = findViewById(R.id.follow_layout);
        followButton = findViewById(R.id.follow_button);
        messageButton = findViewById(R.id.message_button);
        messageButton.setTextAppearance(this, R.style.QgButton_Medium_Blue);
        followButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);

        editView = findViewById(R.id.user_info_edit);
        editView.setOnClickListener(this);
        followingLabel = findViewById(R.id.following_text);
        followingCountText = findViewById(R.id.following_count_text);
        followerCountText = findViewById(R.id.follower_count_text);
        followerLabel = findViewById(R.id.follower_text);
        signText = findViewById(R.id.user_sign_text);
        // The content container id comes from the card module's resources, not this app's R class.
        contentView = findViewById(com.nearme.play.card.impl.R.id.layout_content);

        headerBgView = findViewById(R.id.user_header_bg_view);

        // The error helper is attached to the scroll view's parent so its loading and error views
        // cover the whole content.
        mLoadErrorHelper = new LoadErrorViewHelper((ViewGroup) mScrollView.getParent(), null);

        statsView = findViewById(R.id.follow_and_follower_layout);
        idText = findViewById(R.id.id_text);

        moreButton = findViewById(R.id.more_button);
        moreButton.setOnClickListener(this);
    }

    private void initData() {
        // Converts 147dp to pixels for the current display density.
        mTitleScrollThreshold = UserCenterDisplayUtil.dp2px(this, 147.0F);

        mPresenter = new UserPresenter(this);

        initGameList();
        // The popup starts with an empty item list; bindUserInfo adds the single item on first
        // bind.
        mMorePopupWindow = new NearPopupListWindow(this);
        mMorePopupWindow.setDismissTouchOutside(true);
        mPopupItems = new ArrayList<>();
    }

    /**
     * 初始化游戏页面
     */
    private void initGameList() {
        // The null check means the adapter and layout manager are set up only once.
        if (recentGameAdapter == null) {
            recentGameAdapter = new RecentGameAdapter(
                    // 点击方法
                    (View v, GameDto gameDto) -> {
                        // When mPresenter.isPackageInstalled returns true for the game's package,
                        // only a hint is shown and the game is not started.
                        if (mPresenter.isPackageInstalled(gameDto.getPkgName())) {
                            ContextSettingsUtils.setIntValue(R.string.play_game_but_uninstall);
                            return;
                        }

                        // Otherwise the game starts through a dialog, and UserDownloadCallback
                        // receives both callbacks so results can reach the adapter.
                        GameStartUtil.startGameWithDialog(
                                UserActivity.this,
                                GameDataConverter.toGameInfo(gameDto),
                                new UserDownloadCallback(this, mDownloadCallback, mDownloadErrorCallback));
                    }
            );

            // Recent games are laid out in one horizontal row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            gamesRecyclerView.setLayoutManager(layoutManager);
            gamesRecyclerView.setAdapter(recentGameAdapter);
        }
    }

    private void showUnfollowConfirmDialog(final Activity activity,
                                           final String selfUid, final String guestUid, final String isFamily) {
        // A new dialog is built only when none exists or the previous one is not showing, so
        // repeated taps do not stack dialogs; each build also reports one exposure.
        if (mFollowDialog == null || !mFollowDialog.isShowing()) {
            mFollowDialog = DialogUtil.createQgTwoButtonDialog(activity, getString(R.string.follow_cancel_comfirm), "",
                    new DialogUtil.DialogButton(activity.getString(R.string.common_ok),
                            (dialog, which) -> {
                                // Confirming sends the unfollow request; the result arrives later
                                // as a FollowUserEvent handled in onFollowUser.
                                mUserBusiness.updateFollow(selfUid, guestUid, isFamily);
                                reportUnfollowClick("ok");
                                mFollowDialog.dismiss();
                            }),
                    new DialogUtil.DialogButton(activity.getString(R.string.message_cancel),
                            (dialog, which) -> {
                                reportUnfollowClick("cancel");
                                mFollowDialog.dismiss();
                            }));
            // Back presses do not close it; only the two buttons dismiss it, and each reports its
            // click.
            mFollowDialog.setCancelable(false);
            reportUnfollowExpose();
        }
    }

    /**
     * 切换关注
     *
     * @param isFollowing 是否已经关注
     */
    private void toggleFollow(final boolean isFollowing) {
        // Type "1" requests follow and "2" unfollow, the same values onFollowUser checks on
        // event.getType(); follow is sent at once, while unfollow first asks for confirmation. A
        // signed-in user object is needed for the self uid.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
            return;
        }

        String selfUid = mUserBusiness.getUser().getUid();
        String guestUid = mUserId;
        String isFamily = "1";

        if (isFollowing) {
            isFamily = "2";
            showUnfollowConfirmDialog(this, selfUid, guestUid, isFamily);
        } else {
            reportButtonClick("follow");
            mUserBusiness.updateFollow(selfUid, guestUid, isFamily);
        }
    }

    private void sendMessage() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
            return;
        }

        reportButtonClick("send_message");

        // The online status is read back from OnlineChecker, where onOnlineStatusChanged stores
        // it, before the chat is opened. Long.parseLong throws NumberFormatException if the oid is
        // not a decimal number.
        mOnlineStatus = OnlineChecker.getStatus();
        long contactId = Long.parseLong(mUserInfo.getOid());
        TransferUtil.openGameWithStatus(this, mUserInfo.getNickName(), mUserInfo.getUid(), mUserInfo.getAvatar(), "", contactId, mOnlineStatus, false, 0, 3);
    }

    private void handleInvite(String emailAddress) {
        // Reached only from the invite dialog's positive button; the presenter must confirm the
        // relation before the account is bound and the chat is opened the same way as in
        // sendMessage.
        if (mUserInfo == null) {
            QGLog.warn("game_download", "handleInvite: 邀约，但是用户为null，无法继续下一步");
            return;
        }
        if (!mPresenter.checkRelation(mUserInfo.getUid(), emailAddress)) {
            ContextSettingsUtils.setIntValue(R.string.toast_not_friend_to_invite);
            return;
        }
        mPresenter.bindAccount(mUserInfo.getUid(), emailAddress);
        mOnlineStatus = OnlineChecker.getStatus();
        long contactId = Long.parseLong(mUserInfo.getOid());
        TransferUtil.openGameWithStatus(this, mUserInfo.getNickName(), mUserInfo.getUid(), mUserInfo.getAvatar(), "", contactId, mOnlineStatus, false, 0, 3);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id to the handler for each clickable control registered in initViews.
        int id = v.getId();
        if (id == R.id.user_activity_back_button) {
            finish();
        } else if (id == R.id.user_info_edit) {
            EditUserActivity.start(this);
            reportButtonClick("edit_information");
        } else if (id == R.id.follow_button) {
            // The follow button is briefly disabled so rapid taps do not send several follow
            // requests.
            ViewClickHelper.disableClickTemporarily(followButton);
            toggleFollow(mIsFollowing);
        } else if (id == R.id.message_button) {
            sendMessage();
        } else if (id == R.id.avatar) {
            reportButtonClick("profile");
            // Avatar source order: for the signed-in own profile, the account avatar URL, then the
            // response avatar; for others, only the response avatar. Nothing opens when the chosen
            // URLs are empty.
            if (mIsSelf && UserAccountManager.isPlatformLoggedIn()) {
                User user = ServiceLocatorHolder.get(UserService.class).getUser();
                if (user != null && !TextUtils.isEmpty(user.getAvatarUrl())) {
                    AvatarActivity.start(this, user.getAvatarUrl());
                } else if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getAvatar())) {
                    AvatarActivity.start(this, mUserInfo.getAvatar());
                }
            } else if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getAvatar())) {
                AvatarActivity.start(this, mUserInfo.getAvatar());
            }
        } else if (id == R.id.more_button) {
            mMorePopupWindow.show(v);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus and presenter registrations and clears the LoadingHelper callback,
        // so no events reach the finished page.
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (mPresenter != null) {
            mPresenter.unregisterEvents();
        }
        LoadingHelper.clearCallback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUser(FollowUserEvent event) {
        QGLog.debug("follow_user", "关注或者取关是否成功，follow = " + event.isSuccess());

        if (event.isSuccess()) {
            if ("2".equals(event.getType())) {
                ContextSettingsUtils.setIntValue(R.string.user_cancel_follow_success);
                ServiceLocatorHolder.get(MessageBusinessApi.class).onUserUnfollowed(mUserId);
            } else {
                ContextSettingsUtils.setStringValue(getString(R.string.user_follow_success));
            }
            mIsFollowing = !mIsFollowing;
            loadUser();
        } else {
            if ("2".equals(event.getType())) {
                ContextSettingsUtils.setIntValue(R.string.user_cancel_follow_faild);
            } else {
                ContextSettingsUtils.setStringValue(getString(R.string.user_follow_faild));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent event) {
        // Code 7 is handled as a login success and reloads the profile; any other code records the
        // failure time, which starts the 2000 ms refresh cooldown in onResume.
        if (event.getCode() == 7) {
            QGLog.debug("app_user", "refresh: 登录成功了，请求用户信息和最近在玩");
            loadUser();
        } else {
            QGLog.debug("app_user", "refresh: 登录失败了，显示错误状态");
            mLastLoginFailTime = System.currentTimeMillis();
        }
    }

    @Override
    public HashSet<String> computeSubscribeUids() {
        // For another user's page the set holds only that uid, so online status is subscribed for
        // this one user; the own profile returns null.
        if (!mIsSelf) {
            HashSet<String> uids = new HashSet<>();
            uids.add(mUserId);
            return uids;
        } else {
            return null;
        }
    }

    @Override
    public void onScroll(int l, int T, int oldl, int oldt) {
        // Example: with a threshold of 441 px and T = 220, ratio is about 0.499 and alpha 127;
        // ratio is capped at 1, so the title, shadow and extra view appear only once T reaches the
        // threshold, and the back icon switches from the white variant.
        float ratio = (float) T / mTitleScrollThreshold;

        if (ratio > 1f) {
            ratio = 1f;
        }
        titleBar.getBackground().mutate().setAlpha((int) (ratio * 255));
        if (ratio == 1f) {
            titleText.setVisibility(View.VISIBLE);
            titleShadowView.setVisibility(View.VISIBLE);
            titleExtraView.setVisibility(View.VISIBLE);
            backButton.setImageResource(R.drawable.common_title_back_icon);
        } else {
            titleText.setVisibility(View.GONE);
            titleShadowView.setVisibility(View.GONE);
            titleExtraView.setVisibility(View.GONE);
            backButton.setImageResource(R.drawable.layout_white_back_icon);
        }
    }

    /**
     * start loading the data of the page
     */
    private void refresh() {
        // The offline check comes first, so the later branches only run with a connection.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
            QGLog.debug("app_user", "refresh: 好友主页，无网络，不做任何处理");
            return;
        }

        // Without a platform login, the settings entry from PrivacyDialogFragment is opened and
        // the code still continues to loadUser.
        if (!UserAccountManager.isPlatformLoggedIn()) {
            if (!NetworkUtils.isNetworkConnected(this)) {
                ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
                QGLog.debug("app_user", "refresh: 没有登录用户平台，又没有网络，做错误处理");
                return;
            }

            QGLog.debug("app_user", "refresh: 没有登录用户平台，网络正常，开始登录");
            // 进行登录操作，继续执行下面的逻辑
            App.getApp().getSettings().getService(PrivacyDialogFragment.class).openSettings(this);
        }

        QGLog.debug("app_user", "refresh: 请求用户信息");
        loadUser();
    }

    /**
     * 加载用户信息
     */
    private void loadUser() {
        // The loading view is shown only before the first success, so reloads after a follow do
        // not cover the page.
        if (!mUserLoaded) {
            mLoadErrorHelper.showLoading();
        }
        QGLog.info("UserActivity", "loadUser------------------->" + "mIsSelf = " + mIsSelf);
        // Offline, a hint is shown and the loading view hidden, leaving the current state as it
        // is.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
            mLoadErrorHelper.showNone();
            return;
        }

        // The own profile and another user's profile use different presenter calls; both report
        // back through onUserInfoLoaded or onUserInfoError.
        if (mIsSelf) {
            mPresenter.loadUserInfo();
        } else {
            mPresenter.loadOtherUserInfo(mUserId);
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoRsp userInfo) {
        QGLog.info("UserActivity", "onLoadUser------------------->" + userInfo.toString());
        // The flag is set before updateViewState so the state chosen is 5 or 6, not an error
        // state.
        mUserLoaded = true;
        bindUserInfo(userInfo);
        updateViewState();

        // Games are requested only with a platform login; without one and with a connection, the
        // settings entry is opened instead.
        if (UserAccountManager.isPlatformLoggedIn()) {
            QGLog.debug("app_user", "refresh: 登录过用户平台，请求最近在玩");
            loadGameList();
        } else {
            if (!NetworkUtils.isNetworkConnected(this)) {
                ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
                QGLog.debug("app_user", "refresh: 没有登录用户平台，又没有网络，做错误处理");
                return;
            }

            QGLog.debug("app_user", "refresh: 没有登录用户平台，网络正常，开始登录");
            App.getApp().getSettings().getService(PrivacyDialogFragment.class).openSettings(this);
        }
    }

    /**
     * 加载游戏列表
     */
    private void loadGameList() {
        // Same loading and offline handling as loadUser.
        if (!mUserLoaded) {
            mLoadErrorHelper.showLoading();
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_no_internet_hint);
            mLoadErrorHelper.showNone();
            return;
        }
        if (mScrollView != null) {
            // The request is posted to the scroll view's message queue, so it runs on the UI
            // thread after pending view work; a null queryUid asks for the own games.
            mScrollView.post(() -> {
                String queryUid = mIsSelf ? null : mUserId;
                QGLog.debug("qg_often_play", "loadListData queryUid = " + queryUid + ", selfUid = " + mUserBusiness.getUser().getUid());
                mPresenter.loadOftenPlayGames(queryUid);
            });
        }
    }

    @Override
    public void onOnlineStatusChanged(List<UserOnlineStatus> list) {
        // Only entries whose uid equals mUserId are stored in OnlineChecker; an empty or null list
        // does nothing.
        if (list != null && list.size() > 0) {
            QGLog.debug(TAG, " onUsersOnlineStatusChange list: " + list);
            for (UserOnlineStatus userOnlineStatus : list) {
                if (mUserId.equals(userOnlineStatus.uid)) {
                    OnlineChecker.setStatus(userOnlineStatus.onlineStatus);
                }
            }
        }
    }

    @Override
    public void onUserUpdated(User user) {
    }

    @Override
    public void onUserInfoError(ResponseError error) {
        // Only recomputes the view state; if the profile never loaded, this gives state 7 or 8 and
        // the error view.
        updateViewState();
    }

    /**
     * 绑定用户信息
     *
     * @param userInfo 用户信息
     */
    private void bindUserInfo(UserInfoRsp userInfo) {
        // A null response is ignored and leaves the previous binding in place.
        if (userInfo == null) {
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        mUserInfo = userInfo;
        // Another user's page reports the profile exposure once; the own page reports the edit
        // entry exposure once.
        if (!mIsSelf) {
            if (mProfileExposed) {
                mProfileExposed = false;
                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                statAgent.putValue("page_id", "520");
                statAgent.putValue("mod_id", "50");
                statAgent.putValue("match_uid", mUserId);
                statAgent.putValue("button_content", "profile");
                statAgent.send();
            }
        }
        if (mIsSelf) {
            if (mEditExposed) {
                mEditExposed = false;
                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                statAgent.putValue("page_id", "520");
                statAgent.putValue("mod_id", "50");
                statAgent.putValue("match_uid", mUserId);
                statAgent.putValue("button_content", "edit_information");
                statAgent.send();
            }
        }

        // Own signed-in profile prefers the account avatar URL; every other case uses the response
        // avatar, with the default icon as placeholder.
        if (mIsSelf && UserAccountManager.isPlatformLoggedIn()) {
            User user = ServiceLocatorHolder.get(UserService.class).getUser();
            if (user != null && !TextUtils.isEmpty(user.getAvatarUrl())) {
                ImageLoaderUtils.loadImageWithResource(avatarView, user.getAvatarUrl(), R.drawable.module_card_default_user_icon);
            } else {
                ImageLoaderUtils.loadImageWithResource(avatarView, mUserInfo.getAvatar(), R.drawable.module_card_default_user_icon);
            }
        } else {
            ImageLoaderUtils.loadImageWithResource(avatarView, mUserInfo.getAvatar(), R.drawable.module_card_default_user_icon);
        }

        String sex = mUserInfo.getSex();
        // The icon changes only for "F" and "M"; any other value leaves the current image.
        if ("F".equals(sex)) {
            genderIcon.setImageResource(R.drawable.single_game_card_2);
        } else if ("M".equals(sex)) {
            genderIcon.setImageResource(R.drawable.single_game_card_3);
        }

        nicknameText.setText(mUserInfo.getNickName());
        nicknameText.setVisibility(View.VISIBLE);

        // The oid is inserted into the label format string.
        idText.setText(String.format(getString(R.string.user_center_name_found_label), "" + mUserInfo.getOid()));
        idText.setVisibility(View.VISIBLE);

        updateConstellationAndAddress(mUserInfo.getConstellation(), mUserInfo.getAddress());

        updateFollowCounts(mUserInfo.getFollowingCount(), mUserInfo.getFollowerCount());

        // The own profile always hides the follow area; for others the follow flag comes from
        // getIsFlollowing.
        if (mIsSelf) {
            updateFollowButton(mIsSelf, false);
        } else {
            mIsFollowing = userInfo.getIsFlollowing();
            updateFollowButton(mIsSelf, mIsFollowing);
        }

        updateSignature(mIsSelf, mUserInfo.getUserSign());

        updateEditLayout(mIsSelf);

        // The block item is added only while the list is empty, so repeated binds do not add
        // duplicates; its label reflects mIsBlocked at that time.
        if (mPopupItems != null && mPopupItems.size() == 0) {
            mPopupItems.add(new PopupListItem(mIsBlocked ? getResources().getString(R.string.user_center_remove_block_user) : getResources().getString(R.string.user_center_block_user), true));
            mMorePopupWindow.setItemList(mPopupItems);
        }
        // The listener is set again on each bind; position 0 toggles the local block flag, shows a
        // hint and retitles the item, and every click closes the popup.
        mMorePopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                if (mIsBlocked) {
                    mIsBlocked = false;
                    ContextSettingsUtils.setIntValue(R.string.block_remove);
                } else {
                    mIsBlocked = true;
                    ContextSettingsUtils.setIntValue(R.string.block_block);
                }
                mMorePopupWindow.getItemList().get(0).setTitle(mIsBlocked ? getResources().getString(R.string.user_center_remove_block_user) : getResources().getString(R.string.user_center_block_user));
            }
            mMorePopupWindow.dismiss();
        });
    }

    @Override
    public void onInviteEntrance(InviteEntranceResp inviteEntranceRsp) {
    }

    @Override
    public void onInviteError(ResponseError error) {

    }

    /**
     * 显示邀约弹窗
     *
     * @param content 内容
     */
    final void showInviteDialog(String content) {
        // The dialog is built lazily and kept until a button clears the field; content is captured
        // when it is built, so a call while an earlier dialog still exists reuses that earlier
        // content.
        if (mInviteDialog == null) {
            final AlertDialog.Builder builder = new QgAlertDialog.Builder(this);
            builder.setPositiveTextColor(App.getApp().getResources().getColor(R.color.qg_color_primary));
            builder.setNegativeTextColor(App.getApp().getResources().getColor(R.color.qg_color_primary));
            mInviteDialog = builder.setCancelable(false)
                    .setTitle(R.string.invite_dialog_title)
                    .setNegativeButton(R.string.common_no, (dialog, which) -> {
                        dialog.dismiss();
                        mInviteDialog = null;
                    })
                    .setPositiveButton(R.string.positive_button_invite, (dialog, which) -> {
                        dialog.dismiss();
                        // With OnlineChecker reporting offline, a hint is shown instead of
                        // handling the invite.
                        if (!OnlineChecker.isOnline()) {
                            ContextSettingsUtils.setIntValue(R.string.set_network_content);
                        } else {
                            handleInvite(content);
                        }
                        mInviteDialog = null;
                    })
                    .create();
        }

        // Showing only when not already visible avoids calling show twice on the same dialog.
        if (!mInviteDialog.isShowing()) {
            mInviteDialog.show();
        }
    }

    private void bindGames(List<GameDtoWrapper> games) {
        // A null or empty list leaves mGamesLoaded and the adapter unchanged, but the state is
        // still recomputed; with the profile loaded, that gives state 5.
        if (games != null && games.size() > 0) {
            mGamesLoaded = true;
            recentGameAdapter.setData(games);
        }
        updateViewState();
    }

    @Override
    public void onOftenPlayGames(List<GameDto> dtoList) {
        // The list must be non-null, since its size is logged; each game is wrapped for the
        // adapter.
        QGLog.info("UserActivity", "gamesList------------->" + dtoList.size());
        List<GameDtoWrapper> list = new ArrayList<>();
        for (GameDto gameDto : dtoList) {
            list.add(new GameDtoWrapper(gameDto));
        }
        bindGames(list);
    }

    /**
     * 上报用户点击事件
     *
     * @param button 按钮内容
     */
    private void reportButtonClick(String button) {
        // Click event for a named control, tagged with the shown user's uid.
        StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("page_id", "520");
        statAgent.putValue("mod_id", "50");
        statAgent.putValue("match_uid", mUserId);
        statAgent.putValue("button_content", button);
        statAgent.send();
    }

    /**
     * 更新关注按钮状态
     */
    private void updateFollowButton(boolean isSelf, boolean isFollowing) {
        // The message exposure is sent once; while following, the button shows the unfollow label
        // with the border style and re-arms the follow exposure, otherwise it shows the follow
        // label with the light style and reports that exposure once.
        String text;
        if (isSelf) {
            followLayout.setVisibility(View.GONE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
            if (!mIsSelf && mMessageExposed) {
                mMessageExposed = false;
                StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                statAgent.putValue("page_id", "520");
                statAgent.putValue("mod_id", "50");
                statAgent.putValue("match_uid", mUserId);
                statAgent.putValue("button_content", "send_message");
                statAgent.send();
            }
            if (isFollowing) {
                text = getResources().getString(R.string.user_cancel_follow);
                mFollowExposed = true;
                followButton.setTextAppearance(this, R.style.QgButton_Large_Border);
            } else {
                text = getResources().getString(R.string.user_follow);
                followButton.setTextAppearance(this, R.style.QgButton_Large_Light);
                if (!mIsSelf && mFollowExposed) {
                    mFollowExposed = false;
                    StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                    statAgent.putValue("page_id", "520");
                    statAgent.putValue("mod_id", "50");
                    statAgent.putValue("match_uid", mUserId);
                    statAgent.putValue("button_content", "follow");
                    statAgent.send();
                }
            }
            followButton.setText(text);
        }
    }

    /**
     * 上报取消关注按钮点击事件
     *
     * @param buttonContent 按钮内容
     */
    private void reportUnfollowClick(String buttonContent) {
        // Unfollow stats go out only for another user's page, with popup type "3".
        if (!mIsSelf) {
            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                    StatManager.getStatType(true));
            statAgent.putValue("page_id", "520");
            statAgent.putValue("mod_id", "50");
            statAgent.putValue("match_uid", mUserId);
            statAgent.putValue("popup_type", "3");
            statAgent.putValue("popup_desc", "unfollow");
            statAgent.putValue("button_content", buttonContent);
            statAgent.send();
        }
    }

    /**
     * 上报取消关注弹窗展示事件
     */
    private void reportUnfollowExpose() {
        // Sent each time showUnfollowConfirmDialog builds a new dialog.
        if (!mIsSelf) {
            StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                    StatManager.getStatType(true));
            statAgent.putValue("page_id", "520");
            statAgent.putValue("mod_id", "50");
            statAgent.putValue("match_uid", mUserId);
            statAgent.putValue("popup_type", "3");
            statAgent.putValue("popup_desc", "unfollow");
            statAgent.send();
        }
    }

    /**
     * 是否显示编辑按钮
     */
    private void updateEditLayout(boolean isSelf) {
        // Hidden first, then shown only for the own profile.
        editView.setVisibility(View.GONE);
        QGLog.debug("UserActivity", "setEditLayout isMine = " + isSelf);
        if (isSelf) {
            editView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置签名
     */
    private void updateSignature(boolean isSelf, String signature) {
        // The signature is shown only on another user's page, with a default text when it is
        // empty.
        signText.setVisibility(View.GONE);
        if (!isSelf) {
            String sign = TextUtils.isEmpty(signature) ? getString(R.string.default_user_sign) : signature;
            signText.setVisibility(View.VISIBLE);
            signText.setText(sign);
        }
    }

    private void updateFollowCounts(int followingCount, int followerCount) {
        // Counts are shown as plain decimal strings, and the whole stats row is made visible.
        followerCountText.setText("" + followerCount);
        followingCountText.setText("" + followingCount);

        followerLabel.setText(R.string.user_followers);
        followingLabel.setText(R.string.user_following);
        statsView.setVisibility(View.VISIBLE);
    }

    private void updateConstellationAndAddress(int cid, String address) {
        // A cid of 0 means no constellation; with cid 0 and an empty address the row is hidden.
        // Example: cid 0 and address "X" shows the row with only the address.
        try {
            if (cid == 0 && TextUtils.isEmpty(address)) {
                constellationLayout.setVisibility(View.GONE);
                return;
            }

            constellationLayout.setVisibility(View.VISIBLE);
            constellationText.setVisibility(View.GONE);
            if (cid != 0) {
                constellationText.setVisibility(View.VISIBLE);
                constellationText.setText(GameDataConverter.getTagName(this, cid));
            }

            addressText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(address)) {
                addressText.setVisibility(View.VISIBLE);
                addressText.setText(address);
            }
        } catch (Exception e) {
            constellationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * return null unavailable
     */
    @Override
    protected QgListView getListView() {
        // This page has no list view for the base class to use.
        return null;
    }

    @Override
    protected boolean hasCardContent() {
        return true;
    }

    @Override
    public void showRecentGames(List<ResourceCounterTask> list) {

    }

    private void updateViewState() {
        //游戏和用户信息都加载完成
        if (mUserLoaded && mGamesLoaded) {
            updateStateView(6);
        } else if (mUserLoaded && !mGamesLoaded) {
            //用户信息加载完成，游戏未加载
            updateStateView(5);
        } else if (!mUserLoaded && mGamesLoaded) {
            //用户信息未加载，游戏加载完成
            updateStateView(7);
        } else if (!mUserLoaded && !mGamesLoaded) {
            //游戏和用户信息都未加载
            updateStateView(8);
        }
    }

    private void updateStateView(int state) {
        QGLog.debug(TAG, "state-------------->" + state);
        // States 6 and 5 show the profile the same way and differ only in the game list: 6 shows
        // it, 5 keeps the section but hides the list and container. States 7 and 8 hide the
        // profile details and show the error text.
        switch (state) {
            case 6:
                mLoadErrorHelper.showNone();
                contentView.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.VISIBLE);
                genderIcon.setVisibility(View.VISIBLE);
                if (mIsSelf) {
                    editView.setVisibility(View.VISIBLE);
                    signText.setVisibility(View.GONE);
                    followLayout.setVisibility(View.GONE);
                } else {
                    signText.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the edit entry's space in the layout, unlike GONE.
                    editView.setVisibility(View.INVISIBLE);
                    followLayout.setVisibility(View.VISIBLE);
                }
                nicknameText.setVisibility(View.VISIBLE);
                idText.setVisibility(View.VISIBLE);
                // Re-applied because states 7 and 8 hide the constellation row and stats view.
                if (mUserInfo != null) {
                    updateConstellationAndAddress(mUserInfo.getConstellation(), mUserInfo.getAddress());
                    updateFollowCounts(mUserInfo.getFollowingCount(), mUserInfo.getFollowerCount());
                }
                gamesSection.setVisibility(View.VISIBLE);
                gamesRecyclerView.setVisibility(View.VISIBLE);
                gamesContainer.setVisibility(View.VISIBLE);
                gamesEmptyView.setVisibility(View.GONE);
                break;
            case 5:
                mLoadErrorHelper.showNone();
                contentView.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.VISIBLE);
                genderIcon.setVisibility(View.VISIBLE);
                if (mIsSelf) {
                    editView.setVisibility(View.VISIBLE);
                    signText.setVisibility(View.GONE);
                    followLayout.setVisibility(View.GONE);
                } else {
                    signText.setVisibility(View.VISIBLE);
                    editView.setVisibility(View.INVISIBLE);
                    followLayout.setVisibility(View.VISIBLE);
                }
                nicknameText.setVisibility(View.VISIBLE);
                idText.setVisibility(View.VISIBLE);
                if (mUserInfo != null) {
                    updateConstellationAndAddress(mUserInfo.getConstellation(), mUserInfo.getAddress());
                    updateFollowCounts(mUserInfo.getFollowingCount(), mUserInfo.getFollowerCount());
                }
                gamesSection.setVisibility(View.VISIBLE);
                gamesRecyclerView.setVisibility(View.GONE);
                gamesContainer.setVisibility(View.GONE);
                gamesEmptyView.setVisibility(View.GONE);
                break;
            case 7:
            case 8:
                contentView.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.VISIBLE);
                // Both branches hide the edit and follow controls, so self and others look the
                // same in the error state.
                if (mIsSelf) {
                    editView.setVisibility(View.GONE);
                    followLayout.setVisibility(View.GONE);
                } else {
                    editView.setVisibility(View.GONE);
                    followLayout.setVisibility(View.GONE);
                }
                statsView.setVisibility(View.GONE);
                genderIcon.setVisibility(View.GONE);
                signText.setVisibility(View.GONE);
                nicknameText.setVisibility(View.GONE);
                idText.setVisibility(View.GONE);
                constellationLayout.setVisibility(View.GONE);
                mLoadErrorHelper.showCustomError(getString(R.string.user_center_user_data_error));
                gamesSection.setVisibility(View.GONE);
                break;
            // Unknown states leave the views unchanged.
            default:
                break;
        }
    }
}
