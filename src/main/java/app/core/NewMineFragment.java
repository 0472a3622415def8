/*
 * Drives the profile tab: the header with avatar, nickname, id and follow, follower and friend
 * counts, plus rows for search, feedback, terms, privacy, sharing, coupons, wallet and friend
 * invitation. Setup runs in onViewReady, with initViews binding widgets and listeners before
 * initData attaches the view model's login-state and user observers, which redraw the header
 * through resetPage and updateUserInfo. A row that needs sign-in while signed out opens a login
 * page with a numeric click type; after the login-success event, callLoginBusiness maps that type
 * to a Runnable that replays the click on the same row. The invite row, badge and one-time popup
 * are decided from region config, the presenter's invite response and per-user preference values.
 * The static canShare and pendingShare flags gate and defer the share flow across instances.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.FeedbackManager;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.activity.Invite.InviteEntranceResp;
import com.heytap.intl.instant.game.proto.login.UserInfoRsp;
import com.brivozo.widget.NearCircleProgressBar;
import com.heytap.quickgame.common.util.StatReporter;
import com.heytap.quickgame.module.user.MineFriendShipActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.quickgame.module.user.UserPresenter;
import com.heytap.quickgame.module.user.voucher.MyVouchersActivity;
import com.heytap.quickgame.module.user.wallet.activity.MyWalletActivity;
import com.nearme.play.app.App;
import com.nearme.play.app.BaseApp;
import com.nearme.play.card.base.view.CardBackgroundStyle;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.UpdateRecentPlayCardEvent;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatEventNames;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.InviteFriendEntrance;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.ToastUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.common.util.WalletEntrance;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.play.viewmodel.support.ViewModelHelper;
import com.nearme.widget.roundedimageview.RoundedImageView;
import com.oplus.play.module.welfare.component.assignment.AssignmentManager;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的新首页
 */
public class NewMineFragment extends BaseQgFragment implements UserPresenter.UserView, Observer, CardCallback, LoginedBusinessUtil.LoginBusinessCallback {

    /**
     * Created in initData. Its results come back through the UserView callbacks onUserInfoLoaded,
     * onInviteEntrance and onInviteError, which fill the counts and the invite row.
     */
    private UserPresenter presenter;
    private QgTextView nicknameText;
    private QgTextView loginHintText;
    private RoundedImageView avatarImage;
    private QgTextView followingCountText;
    private QgTextView followerCountText;
    private QgTextView friendCountText;
    private RelativeLayout feedbackLayout;
    private RelativeLayout termsLayout;
    private RelativeLayout privacyLayout;
    private RelativeLayout walletLayout;
    private ImageView inviteBadge;
    private ImageView redDot;
    private QgTextView userIdText;
    private QgButton loginButton;
    private RelativeLayout shareLayout;
    private NearCircleProgressBar refreshProgress;
    private RelativeLayout couponLayout;
    private RelativeLayout inviteLayout;
    private ImageView shadowImage;

    private LinearLayout friendLayout;
    private LinearLayout followingLayout;
    private LinearLayout followerLayout;

    /**
     * Handler with no explicit Looper, so it posts to the looper of the thread that constructs the
     * fragment. callLoginBusiness posts the click-replay Runnables here, and onDestroy removes
     * them.
     */
    private Handler clickHandler = new Handler();

    /**
     * Set true in onPause and false in onResume.
     */
    private boolean paused;
    /**
     * Fetched from the host activity in initData. Its login-state live data drives resetPage and
     * its user live data drives updateUserInfo. The click listener returns early while it is still
     * null.
     */
    private MineViewModel viewModel;
    private String onlineServiceUrl;
    private WalletEntrance walletEntrance;
    /**
     * Last invite response from onInviteEntrance. updateInviteEntrance needs a non-empty act id
     * from it, and checkInvitePopup needs its new-user flag to be true. onInviteError leaves the
     * previous value in place.
     */
    private InviteEntranceResp inviteResp;

    /**
     * Region-matched invite config written by findInviteEntrance. When no entry matches, the
     * earlier value is kept.
     */
    private InviteFriendEntrance inviteEntrance;
    private View invitePopup;
    private View closePopup;
    private TextView extraText;
    /**
     * Total invite score from the latest response, or 0 when the response or its score is null.
     * updateInviteBadge compares it with the value stored per user.
     */
    private int inviteScore = 0;
    private String inviteActId;

    /**
     * Both animator sets are kept in fields so onDestroy can cancel a running fade before the
     * views go away.
     */
    private AnimatorSet hideAnimator;
    private AnimatorSet showAnimator;

    /**
     * Static gate against repeated share taps. startShareInfo clears it. It is set back to true
     * after the 2 s progress delay, on no network, when the login page opens, in
     * createContentView, and in callLoginBusiness before a share click is replayed.
     */
    public static boolean canShare = true;
    /**
     * Static request to start sharing later. It is consumed by resetting it and calling
     * startShareInfo in initViews, on the logout event and on TaskShareEvent.
     */
    public static boolean pendingShare = false;
    /**
     * Set when feedback is tapped while signed out, just before the login page opens.
     */
    private static Boolean pendingFeedback = false;
    /**
     * Assigned "0" or "1" in onResume, and only while the network is connected; otherwise it keeps
     * its earlier value.
     */
    private String loginState;

    /**
     * Shared listener for most rows on the page. Each branch reports its click, then either opens
     * the target page or, when sign-in is needed, opens login with the click type that
     * callLoginBusiness later replays.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The invite row is disabled for 1500 ms through postDelayed, while other views go
            // through ViewClickHelper. In both cases a fast second tap does not open the page
            // twice.
            if (view != null && view.getId() == R.id.rl_invite_friend) {
                view.setClickable(false);
                view.postDelayed(() -> {
                    view.setClickable(true);
                }, 1500);
            } else {
                ViewClickHelper.disableClickTemporarily(view);
            }
            // Before initData has run there is nothing to read the login state from. The temporary
            // disable above has already been applied at this point.
            if (viewModel == null) {
                return;
            }
            // Unboxing needs the live data to hold a value. initData sets one right after
            // assigning viewModel, so any later click finds it.
            boolean isLogined = viewModel.getLoginState().getValue();
            switch (view.getId()) {
                case R.id.search_icon:
                    StatReporter.reportPageClick("500", "50",
                            StatReporter.settingPage);
                    TransferUtil.openSearchPage(getContext());
                    PrefHelper.setFirstClickSetting(false);
                    break;
                case R.id.avatar_image:
                case R.id.nickname_text:
                    StatReporter.reportEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, "profile",
                            "500");

                    // Signed in opens the user page. Signed out opens the login app page with no
                    // replay type, so nothing reopens after sign-in.
                    if (PlatformAccountManager.isPlatformLoggedIn()) {
                        UserActivity.start(getActivity());
                    } else { // 未登录跳登录
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openAppPage(getActivity(), "apk",
                                        "500",
                                        "50", "widget", StatReporter.editPage);
                    }

                    break;
                case R.id.rl_feedback:
                    StatReporter.reportPageClick("500", "50",
                            StatReporter.feedbackPage);
                    // Login type 3 maps to feedbackClickTask in callLoginBusiness, which clicks
                    // this row again once signed in. That click then reaches gotoFeedback.
                    if (!PlatformAccountManager.isPlatformLoggedIn()) { // 未登录跳登录
                        pendingFeedback = true;
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openWebPage(getActivity(), "apk",
                                        "500",
                                        "50", "widget",
                                        StatReporter.feedbackPage
                                        , 3);
                    } else {
                        //开始反馈流程，去反馈页面前需要获取游戏币，通过接口获取
                        gotoFeedback();
                    }
                    break;
                case R.id.terms_of_service:
                    String title = BrandUtils.getStringOrEmpty(R.string.oplus_play_terms);
                    PrivacyWebActivity.start(getActivity(), 1, title);
                    break;
                // The share flow is gated by canShare inside startShareInfo, on top of the
                // temporary disable above.
                case R.id.rl_share: // 分享
                    startShareInfo();
                    break;
                case R.id.privacy_policy:
                    String title1 = BrandUtils.getStringOrEmpty(R.string.oplus_play_privacy);
                    PrivacyWebActivity.start(getActivity(), 0, title1);
                    break;
                case R.id.login_button:
                    // Signed in hides the button instead of navigating. Signed out opens the login
                    // app page.
                    if (PlatformAccountManager.isPlatformLoggedIn()) { // 已经登录的情况下隐藏登录按钮
                        loginButton.setVisibility(View.INVISIBLE);
                    } else { //　其他登录
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openAppPage(getActivity(), "apk",
                                        "500",
                                        "50", "widget",
                                        StatReporter.editPage);
                    }
                    break;
                case R.id.rl_invite_friend: // 邀请好友
                    StatReporter.reportPageClick(onCreateStatPageInfo().name,
                            onCreateStatPageInfo().id,
                            StatEventNames.inviteFriendEvent);
                    PrefHelper.setFirstShowInviteFriendTips(false);
                    // Signed in opens the invite router page. Signed out passes type 1302, which
                    // callLoginBusiness turns into inviteClickTask.
                    if (PlatformAccountManager.isPlatformLoggedIn()) { // 登录状态下才跳转邀请好友页面
                        BaseApp.getBaseApp().openRouter(getContext(), "oap://qg/invite/friend", "");
                    } else {// 未登录跳登录
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openWebPage(getActivity(), "apk",
                                        "500",
                                        "50", "widget",
                                        StatReporter.feedbackPage
                                        , 1302);
                    }
                    break;
                case R.id.coupon_layout:
                    StatReporter.reportPage500Click("My_Coupon");
                    // Signed out uses type 2, replayed through couponClickTask.
                    if (PlatformAccountManager.isPlatformLoggedIn()) {
                        MyVouchersActivity.start(getContext());
                    } else {
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openWebPage(getActivity(), "apk",
                                        "500",
                                        "50", "widget",
                                        StatReporter.editPage,
                                        2);
                    }
                    break;
                case R.id.rl_wallet:
                     StatReporter.reportWalletClick();
                    // Signed out uses type 13, replayed through walletClickTask.
                    if (PlatformAccountManager.isPlatformLoggedIn()) {
                        MyWalletActivity.start(getContext());
                    } else {
                        App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                                .openWebPage(getActivity(), "apk",
                                        "500",
                                        "50", "widget", StatReporter.editPage,
                                        13);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each replay task calls performClick on its row, so the click runs through the same listener
     * again, now signed in. Each task assumes initViews has already found its view.
     */
    Runnable feedbackClickTask = new Runnable() {
        public void run() {
            feedbackLayout.performClick();
        }
    };

    Runnable shareClickTask = new Runnable() {
        public void run() {
            shareLayout.performClick();
        }
    };

    Runnable couponClickTask = new Runnable() {
        public void run() {
            couponLayout.performClick();
        }
    };


    /**
     * The friend, following and follower tasks click layouts whose listener is a
     * ProfileTabListener rather than clickListener.
     */
    Runnable friendClickTask = new Runnable() {
        public void run() {
            friendLayout.performClick();
        }
    };
    Runnable followingClickTask = new Runnable() {
        public void run() {
            followingLayout.performClick();
        }
    };
    Runnable followerClickTask = new Runnable() {
        public void run() {
            followerLayout.performClick();
        }
    };
    Runnable inviteClickTask = new Runnable() {
        public void run() {
            inviteLayout.performClick();
        }
    };
    Runnable walletClickTask = new Runnable() {
        public void run() {
            walletLayout.performClick();
        }
    };


    /**
     * 查找邀请好友入口配置
     */
    private InviteFriendEntrance findInviteEntrance(String region) {
        // An empty or null region returns null without touching the field. Otherwise every config
        // entry is compared case-insensitively and the loop keeps overwriting, so the last match
        // wins; for example region "in" matches an entry with region "IN". The field is returned,
        // so with no match the earlier entry comes back.
        QGLog.d("getInviteFriendConfig", "region-------------" + region);
        if (TextUtils.isEmpty(region)) {
            return null;
        }

        List<InviteFriendEntrance> inviteFriendConfig1 = CommonConfigUtil.getInviteFriendEntrances();
        if (inviteFriendConfig1 != null && inviteFriendConfig1.size() > 0) {
            for (int i = 0; i < inviteFriendConfig1.size(); i++) {
                if (region.equalsIgnoreCase(inviteFriendConfig1.get(i).region)) {
                    inviteEntrance = inviteFriendConfig1.get(i);
                    QGLog.d("getInviteFriendConfig", "InviteFriendEntrance-------------" + inviteEntrance.toString());
                }
            }
        }
        return inviteEntrance;
    }

    /**
     * 查找钱包入口配置
     */
    private WalletEntrance findWalletEntrance(String region) {
        QGLog.d("getInviteFriendConfig", "region-------------" + region);
        if (TextUtils.isEmpty(region)) {
            return null;
        }

        // Same matching rule as findInviteEntrance: a case-insensitive region match where the last
        // match wins, and the field keeps its earlier value when nothing matches. refreshEntrances
        // reads the field to show or hide the wallet row.
        List<WalletEntrance> walletConfig = CommonConfigUtil.getMyWalletEntrances();
        if (walletConfig != null && walletConfig.size() > 0) {
            for (int i = 0; i < walletConfig.size(); i++) {
                if (region.equalsIgnoreCase(walletConfig.get(i).region)) {
                    walletEntrance = walletConfig.get(i);
                }
            }
        }
        return walletEntrance;
    }

    /**
     * 开始反馈流程，去反馈页面前需要获取游戏币，通过接口获取
     */
    public static void gotoFeedback() {
        QGLog.d("cgp-NewMineFragment", "-------------->gotoFeedback");
        // Static, so it also works without a fragment instance. A GET to the wallet URL must come
        // back with the success code before the feedback page opens. An error, a null response or
        // any other code only logs, and nothing opens.
        RequestParams.Builder builder = new RequestParams.Builder();
        String url = WalletApiUrls.getWalletUrl();
        HttpRequestUtil.httpGet(url, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onError(ResponseError h2) {
                QGLog.e("cgp-NewMineFragment", "reqMyGold error" + h2);
            }

            @Override
            public void onSuccess(Response response) {
                QGLog.e("cgp-NewMineFragment", "reqMyGold success");
                if (response == null) {
                    QGLog.e("cgp-NewMineFragment", "reqMyGold response null");
                    return;
                }
                String code = response.getCode();
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    // The current user's register area picks the feedback area code, and the user
                    // id is passed to the feedback SDK.
                    UserService service = ServiceLocatorHolder.get(UserService.class);
                    User user = service.getCurrentUser();
                    openFeedbackPage(user.getRegisterArea(), user.getId());
                }
            }
        });
    }

    @Override
    public void onUserInfoLoaded(UserInfoRsp userInfoRsp) {
        // Refreshes the three count texts from the freshly loaded user info.
        updateFollowCounts(userInfoRsp);
    }

    @Override
    public void onUserInfoError(ResponseError h2) {

    }

    @Override
    public void onOftenPlayGames(List<GameDto> list) {

    }

    @Override
    public void showRecentGames(List<ResourceCounterTask> list) {

    }

    @Override
    public void onUserUpdated(User user) {

    }

    @Override
    public void onInviteEntrance(InviteEntranceResp data) {
        QGLog.d("onGetInviteActivityEntranceSuc", "-------------onGetInviteActivityEntranceSuc-------------" + data);
        // Saves the response and turns a missing total score into 0, so the badge comparison
        // always has a number.
        inviteResp = data;
        if (null != inviteResp) {
            if (null != inviteResp.getTotalScore()) {
                inviteScore = inviteResp.getTotalScore();
            } else {
                inviteScore = 0;
            }
            inviteActId = inviteResp.getActId();
        } else {
            inviteScore = 0;
        }
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            UserService service = ServiceLocatorHolder.get(UserService.class);
            User user = service.getCurrentUser();
            if (null != user && !TextUtils.isEmpty(user.getUid())) {
                // First response for this uid: the current score is stored as the baseline and no
                // badge is shown. Later responses compare against that stored baseline in
                // updateInviteBadge.
                if (TextUtils.isEmpty(PrefHelper.getInviteFriendAward(user.getUid()))) {
                    PrefHelper.setInviteFriendAward(inviteScore + "", user.getUid());
                } else {
                    updateInviteBadge(user);
                }
            }
            // Row visibility is only decided here while signed in. The signed-out case is handled
            // by refreshEntrances.
            updateInviteEntrance();
        }
        // Runs in every case, so the popup is hidden whenever its conditions are not met.
        checkInvitePopup();
    }

    @Override
    public void onInviteError(ResponseError h2) {
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            UserService service = ServiceLocatorHolder.get(UserService.class);
            User user = service.getCurrentUser();
            // On error, inviteScore keeps the last known value. The badge is only rechecked when
            // no baseline is stored for this uid.
            if (null != user && !TextUtils.isEmpty(user.getUid())
                    && TextUtils.isEmpty(PrefHelper.getInviteFriendAward(user.getUid()))) {
                updateInviteBadge(user);
            }
            updateInviteEntrance();
        }
        checkInvitePopup();
        QGLog.d("onGetInviteActivityEntranceSuc", "-------------onGetInviteActivityEntranceError-------------");
    }

    @Override
    public void dispatchHidden() {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onChildPause");
        // Hiding the tab hides the popup without marking the tip as shown, so it can appear again
        // next time.
        super.dispatchHidden();
        hidePopup(false);
    }

    @Override
    public void dispatchVisible() {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onChildResume");
        // Each time the tab becomes visible, login-dependent rows, the red dot and the invite data
        // are recomputed.
        super.dispatchVisible();
        refreshEntrances();
    }

    @Override
    protected boolean shouldUseBackgroundCard() {
        return true;
    }

    @Override
    public void update(Observable observable, Object o) {

    }

    /**
     * Click handler for the three relation columns: type 0 is friends, 1 is following and 2 is
     * followers. Signed out, it maps the type to a login type: 1 becomes 6, 2 becomes 7, and
     * anything else becomes 5. For example, tapping followers while signed out sends 7, and
     * callLoginBusiness answers 7 with followerClickTask.
     */
    private class ProfileTabListener implements View.OnClickListener {
        private int type;

        public ProfileTabListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            if (!PlatformAccountManager.isPlatformLoggedIn()) {
                App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                        .openWebPage(getActivity(), "apk",
                                "500",
                                "50", "widget", StatReporter.editPage,
                                type == 1 ? 6 : (type == 2 ? 7 : 5));
            } else {
                // Signed in, the same type is passed to the relationship page, and the report
                // label follows it: 0 is "friend", 1 is "follow" and anything else is "follower".
                MineFriendShipActivity.start(type, getActivity());
                StatReporter.reportEvent(
                        StatConstant.StatEvent.OVERSEA_RES_CLICK, type == 0 ? "friend" :
                                (type == 1 ? "follow" : "follower"),
                        "500");
            }
        }
    }

    @Override
    public void callLoginBusiness(int type) {
        // The pending type is cleared first, so a later login event does not pass the check in
        // onUserLoginLsEvent and replay the same click again.
        LoginBusinessState.handleClickType = -1;
        QGLog.d("cgp-NewMineFragment", "callLoginBusiness------>type = " + type);
        // Replays are posted rather than run inline, so performClick runs on a later pass of the
        // handler's looper. Types with no case are ignored.
        switch (type) { // 登录之后跳对应的界面
            case 2:
                clickHandler.post(couponClickTask);
                break;
            case 3:
                clickHandler.post(feedbackClickTask);
                break;
            case 4:
                // startShareInfo returns at once while canShare is false, so the gate is reopened
                // before the share row is clicked again.
                canShare = true;
                clickHandler.post(shareClickTask);
                break;
            case 5:
                clickHandler.post(friendClickTask);
                break;
            case 6:
                clickHandler.post(followingClickTask);
                break;
            case 7:
                clickHandler.post(followerClickTask);
                break;
            case 1302:
                clickHandler.post(inviteClickTask);
                break;
            case 13:
                clickHandler.post(walletClickTask);
                break;
        }
    }

    /**
     * Counts of zero or below show "0", and positive counts show their decimal value; for example
     * -3 shows "0" and 12 shows "12". The data argument must not be null.
     */
    private void updateFollowCounts(UserInfoRsp data) {
        if (data.getFollowingCount() <= 0) {
            followingCountText.setText("0");
        } else {
            followingCountText.setText(String.valueOf(data.getFollowingCount()));
        }
        if (data.getFollowerCount() <= 0) {
            followerCountText.setText("0");
        } else {
            followerCountText.setText(String.valueOf(data.getFollowerCount()));
        }
        if (data.getFollowEachOtherCount() <= 0) {
            friendCountText.setText("0");
        } else {
            friendCountText.setText(String.valueOf(data.getFollowEachOtherCount()));
        }
        QGLog.i("cgp-NewMineFragment", "friend=" + data.getFollowEachOtherCount() + ",follow=" + data.getFollowingCount() + ",fans=" + data.getFollowerCount());
    }

    /**
     * Null is ignored, which matters because resetPage sets the user live data to null when signed
     * out. Otherwise it loads the avatar with a fallback drawable, shows the nickname, formats the
     * oid into the id text, and hides the login hint.
     */
    private void updateUserInfo(final User user) {
        if (null != user) {
            ImageLoaderUtils.loadImageWithResource(avatarImage, user.getAvatarUrl(), R.drawable.default_avatar_girl);
            nicknameText.setText(user.getNonEmptyNickName());
            QGLog.d("cgp-NewMineFragment", "USER------------>" + user.toString());
            userIdText.setVisibility(View.VISIBLE);
            userIdText.setText(String.format(getActivity().getString(R.string.user_id_text), "" + user.getOid()));
            loginHintText.setVisibility(View.GONE);
        }
    }

    /**
     * Fades alpha from 1 to 0 and scales from 1 to 0.8 over 150 ms, then sets the popup to GONE.
     * With markTipShown true, used by the close icon, the first-tip flag is cleared so
     * checkInvitePopup never shows the popup again. A tap on the popup body passes false, so the
     * popup can come back.
     */
    private void hidePopup(boolean markTipShown) {
        // 帮助函数：隐藏气泡
        if (invitePopup == null) {
            return;
        }
        hideAnimator = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(invitePopup, "alpha", 1f, 0f).setDuration(150);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(invitePopup, "scaleX", 1f, 0.8f).setDuration(150);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(invitePopup, "scaleY", 1f, 0.8f).setDuration(150);
        hideAnimator.playTogether(anim1, anim2, anim3);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (invitePopup != null) {
                    invitePopup.setVisibility(View.GONE);
                }
                if (markTipShown) {
                    PrefHelper.setFirstShowInviteFriendTips(false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        hideAnimator.start();
    }

    private void updateInviteBadge(User user) {
        // The badge starts hidden and is only shown when the score has grown past the stored
        // baseline while signed in. For example, a stored "20" with a score of 25 gives 5 > 0, so
        // the badge is visible; a score of 20 keeps it hidden.
        inviteBadge.setVisibility(View.GONE);
        int savedInvite = NumberParser.parseInt(PrefHelper.getInviteFriendAward(user.getUid()));
        if (inviteScore - savedInvite > 0 && PlatformAccountManager.isPlatformLoggedIn()) {
            inviteBadge.setVisibility(View.VISIBLE);
        }
    }

    private void checkInvitePopup() {
        // The popup needs all of the following: the invite config says show, the invite row is
        // already visible, and the first-tip flag is still set.
        if (inviteEntrance == null || !inviteEntrance.isShow || null == inviteLayout || inviteLayout.getVisibility() != View.VISIBLE || !PrefHelper.isFirstShowInviteFriendTips()) {
            invitePopup.setVisibility(View.GONE);
            return;
        }
        // It also needs a response that marks the user as new, and an active sign-in. Failing any
        // check sets it straight to GONE without an animation.
        if (inviteResp == null || null == inviteResp.getNewUser() || !inviteResp.getNewUser() || !PlatformAccountManager.isPlatformLoggedIn()) {
            invitePopup.setVisibility(View.GONE);
            return;
        }
        showPopup();
    }

    private void refreshEntrances() {
        // redDot is only found in initViews, so this guards calls that arrive before the views
        // exist.
        if (redDot == null) {
            return;
        }
        redDot.setVisibility(View.GONE);
        // The first-bind red dot shows only while signed in and while the first-bind preference is
        // still set.
        if (PrefHelper.isFirstComeBindAccount() && PlatformAccountManager.isPlatformLoggedIn()) {
            redDot.setVisibility(View.VISIBLE);
        }
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            // Starts the asynchronous invite-entrance request. Its callbacks later decide the row,
            // the badge and the popup.
            loadPresenterData();
        }
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            UserService service = ServiceLocatorHolder.get(UserService.class);
            User user = service.getCurrentUser();
            // Seeds a "0" baseline for a user with none stored, so the first response compares
            // against 0 instead of storing its own score as the baseline.
            if (null != user && TextUtils.isEmpty(PrefHelper.getInviteFriendAward(user.getUid()))) {
                PrefHelper.setInviteFriendAward("0", user.getUid());
            }

        } else {
            inviteBadge.setVisibility(View.GONE);
        }
        // Both lookups use the region from the host info and update the entrance fields that the
        // visibility checks below and elsewhere read.
        findInviteEntrance(App.getApp().getTestHostInfo().getRegion()); //查找邀请入口配置
        findWalletEntrance(App.getApp().getTestHostInfo().getRegion());
        if (!PlatformAccountManager.isPlatformLoggedIn()) {
            // While signed out no invite callback updates the row, so visibility is decided here
            // from the config alone.
            updateInviteEntrance();
        }
        if (null != walletEntrance && walletEntrance.isShow) {
            walletLayout.setVisibility(View.VISIBLE);
        } else {
            walletLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the header for one login state. The view-model observer calls it, and so do onResume
     * and the logout event.
     */
    private void resetPage(boolean isLogined) {
        QGLog.d("cgp-NewMineFragment", "resetPage isLogin = " + isLogined);
        if (isLogined) {
            // Signed in: the friend count comes from the size of the friend manager's list. User
            // info is reloaded asynchronously, and the header is drawn at once from the cached
            // current user.
            viewModel.getFriendCount().setValue(ServiceLocatorHolder.get(FriendManager.class).getFriendList().size());
            UserService service = ServiceLocatorHolder.get(UserService.class);
            User user = service.getCurrentUser();
            presenter.loadUserInfo();
            updateUserInfo(user);
            loginHintText.setVisibility(View.GONE);
            loginButton.setText(R.string.sync_account);

        } else {
            // Signed out: clearing the user live data reaches updateUserInfo, which ignores null.
            // Because of that, the placeholders below reset the header directly, with "-" counts
            // and the default avatar.
            viewModel.getUser().setValue(null);
            Resources res = getResources();
            nicknameText.setText(res.getString(R.string.profile_default_name));

            loginHintText.setVisibility(View.VISIBLE);
            loginHintText.setText(res.getString(R.string.login_hint_text_ls));
            followingCountText.setText("-");
            followerCountText.setText("-");
            friendCountText.setText("-");
            ImageLoaderUtils.loadImageWithResource(avatarImage, "", R.drawable.qg_default_avatar);
            userIdText.setVisibility(View.GONE);
            loginButton.setText(res.getString(R.string.profile_default_name));
        }
    }

    /**
     * Signed in, the row needs the config flag and a response with a non-empty act id. The outcome
     * is stored per uid as the pre-show flag, which initData reads on the next start before any
     * response arrives. Signed out, the config flag alone decides.
     */
    private void updateInviteEntrance() {
        // 更新好友邀请入口显隐，及保存用户是否预显示入口信息
        boolean isPreShowInvite = false;
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            if (inviteEntrance == null || !inviteEntrance.isShow || inviteResp == null || TextUtils.isEmpty(inviteResp.getActId())) {
                inviteLayout.setVisibility(View.GONE);
            } else {
                inviteLayout.setVisibility(View.VISIBLE);
                isPreShowInvite = true;
            }
            UserService service = ServiceLocatorHolder.get(UserService.class);
            User user = service.getCurrentUser();
            if (null != user && !TextUtils.isEmpty(user.getUid())) {
                PrefHelper.setPreShowInvite(isPreShowInvite, user.getUid());
            }
        } else {
            if (inviteEntrance == null || !inviteEntrance.isShow) {
                inviteLayout.setVisibility(View.GONE);
            } else {
                inviteLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadPresenterData() {
        // Without a network connection it shows a toast and skips the request, so the invite row
        // keeps its current state.
        if (!NetworkUtil2.isNetworkConnected(getContext())) {
            ToastUtil.showTextToast(R.string.no_network_msg);
            return;
        }
        presenter.loadInviteEntrance();
    }

    /**
     * Called after initViews, because it writes to the count texts and the invite row.
     */
    private void initData() {
        onlineServiceUrl = CommonConfigUtil.getOnlineServiceUrl();
        QGLog.d("onlineServiceUrl", onlineServiceUrl + " brand ： " + BrandUtils.getChannelName(getContext()));
        viewModel = ViewModelHelper.getViewModel(getActivity(), MineViewModel.class);
        QGLog.d("cgp-NewMineFragment", "initData mineFragmentViewModel : " + viewModel);
        presenter = new UserPresenter(this);
        AssignmentManager.getInstance();
        // The value is set before observing, so once the fragment is started each observer
        // receives the current state and the header is drawn without waiting for a change.
        viewModel.getLoginState().setValue(PlatformAccountManager.isPlatformLoggedIn());
        viewModel.getLoginState().observe(this, isLogin -> {
            resetPage(isLogin);
        });
        viewModel.getUser().observe(this, userInfo -> {
            updateUserInfo(userInfo);
        });

        // Cached user info fills the counts right away; without it they read "0" until the
        // presenter answers.
        if (UserInfoHolder.INSTANCE.getUserInfo() != null) {
            updateFollowCounts(UserInfoHolder.INSTANCE.getUserInfo());
        } else {
            followingCountText.setText("0");
            followerCountText.setText("0");
            friendCountText.setText("0");
        }
        if (PlatformAccountManager.isPlatformLoggedIn()) {
            UserService service = ServiceLocatorHolder.get(UserService.class);
            User user = service.getCurrentUser();
            if (null != user && !TextUtils.isEmpty(user.getUid())) {
                // Restores the row visibility saved by updateInviteEntrance, so the invite entry
                // does not flicker while its request is in flight.
                if (PrefHelper.isPreShowInvite(user.getUid())) {
                    inviteLayout.setVisibility(View.VISIBLE);
                } else {
                    inviteLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void startShareInfo() {
        QGLog.d("cgp-NewMineFragment", "----------->startShareMyInfo");
        // A tap while a share is in progress does nothing. canShare is cleared before any other
        // step so re-entrant calls are blocked.
        if (canShare) {//限制点击事件
            QGLog.d("cgp-NewMineFragment", "----------->startShareMyInfo, isClickShare");
            canShare = false; //限制点击
            StatReporter.reportPage500Click("Share_Invitation");
            if (PlatformAccountManager.isPlatformLoggedIn()) {
                QGLog.d("cgp-NewMineFragment", "----------->startShareMyInfo, isClickShare, UserInfoUtil.isPlatformLogined() = true");
                startShareRequest();
            } else {//其他登录
                QGLog.d("cgp-NewMineFragment", "----------->startShareMyInfo, isClickShare, UserInfoUtil.isPlatformLogined() = false");
                App.getApp().getSettings().getService(PrivacyDialogFragment.class)
                        .openWebPage(getActivity(), "apk",
                                "500",
                                "50", "widget",
                                StatReporter.editPage,
                                4);
                // The gate reopens at once because the share did not start; login type 4 replays
                // the share click after sign-in.
                canShare = true;
            }
        }

    }

    private void startShareRequest() {
        // Without a network connection it shows a toast and reopens the gate, since no progress
        // delay will do it.
        if (!NetworkUtil2.isNetworkConnected(App.getApp())) {
            ToastUtil.showTextToast(R.string.no_network_msg);
            canShare = true;
            return;
        }
        refreshProgress.setVisibility(View.VISIBLE);
        // The progress indicator stays for 2000 ms, and only then is the gate reopened, so further
        // taps within that window are ignored.
        refreshProgress.postDelayed(() -> {
            refreshProgress.setVisibility(View.INVISIBLE);
            canShare = true;
        }, 2000);
        ShareCaller.INSTANCE.shareMyInfo(getContext());
    }

    /**
     * Looks up the widgets and attaches listeners. It also registers this fragment as an observer
     * of the recent-play manager, which onDestroy undoes.
     */
    private void initViews(View view) {
        nicknameText = view.findViewById(R.id.nickname_text);

        avatarImage = view.findViewById(R.id.avatar_image);
        friendLayout = view.findViewById(R.id.profileFriendsRelativeLayout);
        followingLayout = view.findViewById(R.id.profileFollowingRelativeLayout);
        followerLayout = view.findViewById(R.id.profileFollowerRelativeLayout);

        friendCountText = view.findViewById(R.id.friendCountTextView);
        followingCountText = view.findViewById(R.id.followingCountTextView);
        followerCountText = view.findViewById(R.id.followerCountTextView);

        loginHintText = view.findViewById(R.id.tv_login_hint);

        friendLayout = view.findViewById(R.id.profileFriendsRelativeLayout);
        followingLayout = view.findViewById(R.id.profileFollowingRelativeLayout);
        followerLayout = view.findViewById(R.id.profileFollowerRelativeLayout);

        // The type passed to each listener selects both the relationship page and the login replay
        // type.
        friendLayout.setOnClickListener(new ProfileTabListener(0));
        followingLayout.setOnClickListener(new ProfileTabListener(1));
        followerLayout.setOnClickListener(new ProfileTabListener(2));

        nicknameText.setOnClickListener(clickListener);
        avatarImage.setOnClickListener(clickListener);

        QgImageView searchIcon = view.findViewById(R.id.search_icon);
        RecentPlayCardManager.getInstance().addObserver(this);
        searchIcon.setOnClickListener(clickListener);

        feedbackLayout = view.findViewById(R.id.rl_feedback);
        termsLayout = view.findViewById(R.id.terms_of_service);
        privacyLayout = view.findViewById(R.id.privacy_policy);
        shareLayout = view.findViewById(R.id.rl_share);

        feedbackLayout.setOnClickListener(clickListener);
        termsLayout.setOnClickListener(clickListener);
        privacyLayout.setOnClickListener(clickListener);
        couponLayout = view.findViewById(R.id.coupon_layout);
        couponLayout.setOnClickListener(clickListener);
        shareLayout.setOnClickListener(clickListener);
        walletLayout = view.findViewById(R.id.rl_wallet);
        walletLayout.setOnClickListener(clickListener);

        refreshProgress = view.findViewById(R.id.refresh_progress);
        // A deferred share starts here, after refreshProgress has been found, because
        // startShareRequest shows that view.
        if (pendingShare) {
            pendingShare = false;
            startShareInfo();
        }
        userIdText = view.findViewById(R.id.user_id_text);
        loginButton = view.findViewById(R.id.login_button);
        loginButton.setOnClickListener(clickListener);

        shadowImage = view.findViewById(R.id.shadow_image);

        // The card background uses a 16 dp corner radius and a 16 dp shadow radius, a fully
        // transparent shadow color, a white fill and no offset. The view is put on a software
        // layer before the style is applied.
        float shadowSize = DensityUtil.dp2px(getContext().getResources(), 16.0F);
        int shadowColor = Color.parseColor("#00000000");
        int shadowRadius = DensityUtil.dp2px(getContext().getResources(), 16.0F);
        CardBackgroundStyle.Builder builder = new CardBackgroundStyle.Builder();
        builder.setRadius((int) shadowSize);
        builder.setShadowColor(shadowColor);
        builder.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        builder.setShadowRadius(shadowRadius);
        builder.setShadowDx(0);
        builder.setShadowDy(0);
        CardBackgroundStyle backgroundStyle = builder.build();
        shadowImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.setBackgroundStyle(shadowImage, backgroundStyle);

        inviteLayout = view.findViewById(R.id.rl_invite_friend);
        inviteLayout.setOnClickListener(clickListener);
        inviteBadge = view.findViewById(R.id.im_red_dot_share);
        redDot = view.findViewById(R.id.iv_first_bind_red_dot);
        // A tap on the popup body hides it but keeps the tip eligible. The close icon below hides
        // it and marks the tip as shown.
        invitePopup = view.findViewById(R.id.vg_invite_popup);
        invitePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopup(false);
            }
        });
        closePopup = view.findViewById(R.id.iv_close_popup);
        closePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopup(true);
            }
        });
        extraText = view.findViewById(R.id.tv_invite_badge_extra);
        // The row starts hidden, and initData or updateInviteEntrance reveals it once the
        // preference or the config allows.
        inviteLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onViewReady(View root) {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------syncInit");
        super.onViewReady(root);
        initViews(root);
        initData();
    }

    @Override
    public View createContentView(final LayoutInflater inflater, final ViewGroup container,
                                  final Bundle savedInstanceState) {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onSafeCreateView");
        // Registers for the login, task-share and recent-play events handled below. The static
        // share gate is reset so a false value left by an earlier instance cannot block sharing.
        EventBusUtil.registerSafely(this);
        canShare = true;
        return inflater.inflate(R.layout.new_activity_mine_fragment_layout, container, false);
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Looks up the tab ids for static page 103. ids[0] becomes the key name, and ids[1]
        // becomes the extra unless it is negative; for example {5, -1} gives name "5" with a null
        // extra.
        int[] ids = TabManager.Companion.getInstanceLazy().getTabIdByStaticPage(103);
        ResourceKey key = new ResourceKey(String.valueOf(ids[0]), "500");
        key.setExtra(ids[1] < 0 ? null : String.valueOf(ids[1]));
        QGLog.d("module_id", "module_id---------mineFragment---------------->" + ids[0] + ", pageId = " + key.name);
        return key;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onHiddenChanged = " + hidden);
        // Becoming visible reports exposure and refreshes the counts from the cached user info
        // when present. Becoming hidden hides the popup.
        if (!hidden) {
            reportExposure();
            if (UserInfoHolder.INSTANCE.getUserInfo() != null) {
                updateFollowCounts(UserInfoHolder.INSTANCE.getUserInfo());
            }
        } else {
            hidePopup(false);
        }
    }

    @Override
    public void onPause() {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onPause");
        super.onPause();
        paused = true;
        QGLog.d("cgp-NewMineFragment", "isPause------------->" + paused);
        // The popup is hidden on pause without marking the tip as shown.
        hidePopup(false);
    }

    @Override
    public void onResume() {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onResume");
        super.onResume();
        paused = false;
        QGLog.d("cgp-NewMineFragment", "onResume isPause------------->" + paused);
        // Each resume redraws the header from the live login state, so a sign-in or sign-out that
        // happened elsewhere shows up.
        resetPage(PlatformAccountManager.isPlatformLoggedIn());
        if (NetworkUtil2.isNetworkConnected(getContext())) {
            if (!PlatformAccountManager.isPlatformLoggedIn()) {
                loginState = "0";
            } else {
                loginState = "1";
            }
        }
        reportExposure();
    }

    @Override
    public void onDestroy() {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onDestroy");
        // Stops the recent-play observer and event delivery before the fragment goes away.
        RecentPlayCardManager.getInstance().deleteObserver(this);
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Removes any replay not yet run, so performClick is not called on views of a destroyed
        // fragment.
        if (clickHandler != null) {
            if (shareClickTask != null) {
                clickHandler.removeCallbacks(shareClickTask);
            }
            if (feedbackClickTask != null) {
                clickHandler.removeCallbacks(feedbackClickTask);
            }
            if (couponClickTask != null) {
                clickHandler.removeCallbacks(couponClickTask);
            }
            if (friendClickTask != null) {
                clickHandler.removeCallbacks(friendClickTask);
            }
            if (followerClickTask != null) {
                clickHandler.removeCallbacks(followerClickTask);
            }
            if (followingClickTask != null) {
                clickHandler.removeCallbacks(followingClickTask);
            }
            if (inviteClickTask != null) {
                clickHandler.removeCallbacks(inviteClickTask);
            }
            if (walletClickTask != null) {
                clickHandler.removeCallbacks(walletClickTask);
            }

        }
        // Cancels running popup animations and drops them.
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QGLog.d("cgp-NewMineFragment", "NewMineFragment -----------------onViewCreated");
        if (getActivity() == null) {
            return;
        }

        // When an activity is attached, its card cover frame is hidden while this tab is shown.
        FrameLayout flOperation = getActivity().findViewById(R.id.bg_card_cover_fl);
        if (flOperation != null) {
            flOperation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCardTitleClick(View view, String title, CardDto dto) {

    }

    @Override
    public void onCardItemClick(View cardView, View itemView, ResourceDto dto, CardCallback.ClickExtra clickExtra) {
        // Only GameResourceDto items that carry game info start a game. The game id is reported as the
        // package name.
        if (dto instanceof GameResourceDto) {
            GameInfo gameInfo = ((GameResourceDto) dto).getGameInfo();
            if (gameInfo != null) {
                GameStarter.startGame(getActivity(), gameInfo);
                String pkgName = gameInfo.getId() + "";
                StatReporter.reportRelaClick("500", "50",
                        StatReporter.gameRecordPage, pkgName);
            }
        }
    }

    @Override
    public void onCardItemExpose(int RES, ResourceDto dto, Map<String, String> ext) {

    }

    @Override
    public void onCardChildClick(View view, Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent evt) {
        QGLog.d("cgp-NewMineFragment", "----------->onUserLoginLsEvent，evt.getErrorCode() =  " + evt.getCode() + " , HANDLE_CLICK_TYPE = " + LoginBusinessState.handleClickType);
        if (evt.getCode() == 7) { // 登录成功
            QGLog.d("cgp-NewMineFragment", "----------->onUserLoginLsEvent  success!");
            // Setting the login state to true redraws the header through the observer set up in
            // initData.
            viewModel.getLoginState().setValue(true);
            refreshEntrances();
            if (LoginBusinessState.handleClickType == 2 ||
                    LoginBusinessState.handleClickType == 3 ||
                    LoginBusinessState.handleClickType == 4 ||
                    LoginBusinessState.handleClickType == 5 ||
                    LoginBusinessState.handleClickType == 6 ||
                    LoginBusinessState.handleClickType == 7 ||
                    LoginBusinessState.handleClickType == 1302 ||
                    LoginBusinessState.handleClickType == 1302 ||
                    LoginBusinessState.handleClickType == 13) {
                QGLog.d("cgp-NewMineFragment", "----------->call LoginedBusinessUtil.doLogined");
                // This fragment is passed as the callback whose callLoginBusiness posts the replay
                // task matching the pending type.
                LoginedBusinessUtil.doLogined(getActivity(), this, evt.getCode());
            }
        } else if (evt.getCode() == 12) {//退出账号
            QGLog.d("app_user", "AppConst.ErrorCode.Login.LOGIN_LS_FAIL 退出登录 ");
            // On sign-out the home page opens, the page is reset, the popup and the badge are
            // hidden, and a deferred share is started. While signed out, that share leads to the
            // login page with type 4.
            App.getApp().getSettings().getService(PrivacyDialogFragment.class).openHome(getContext());
            resetPage(PlatformAccountManager.isPlatformLoggedIn());
            hidePopup(false);
            inviteBadge.setVisibility(View.GONE);
            if (pendingShare) {
                pendingShare = false;
                startShareInfo();
            }
            QGLog.d("app_user", "退出登录后 登录状态： " + PlatformAccountManager.isPlatformLoggedIn());
        } else if (evt.getCode() == 8) {
            if (LoginBusinessState.handleClickType == 2 || LoginBusinessState.handleClickType == 3 ||
                    LoginBusinessState.handleClickType == 4 ||
                    LoginBusinessState.handleClickType == 5 ||
                    LoginBusinessState.handleClickType == 6 ||
                    LoginBusinessState.handleClickType == 7 ||
                    LoginBusinessState.handleClickType == 1302 ||
                    LoginBusinessState.handleClickType == 13) {
                // The pending replay type is dropped, so a later success event does not reopen
                // that page.
                LoginBusinessState.handleClickType = -1;
            }
        }
        QGLog.d("cgp-NewMineFragment", "----------->call LoginedBusinessUtil.HANDLE_CLICK_TYPE = " + LoginBusinessState.handleClickType);
    }


    /**
     * 上报我的页面的曝光，包括设置、反馈
     */
    private void reportExposure() {
        // One page exposure plus button exposures for settings and feedback. It runs on each
        // resume and each time the tab is unhidden.
        StatReporter.reportPageExpose("500",
                "50");
        StatReporter.reportExposeWithButton("500",
                "50", StatReporter.settingPage);
        StatReporter.reportExposeWithButton("500",
                "50", StatReporter.feedbackPage);
    }

    /**
     * 显示气泡
     */
    private void showPopup() {
        if (invitePopup == null) {
            return;
        }
        // An already visible popup is left alone, so the fade-in does not restart from alpha 0.
        if (invitePopup.getVisibility() == View.VISIBLE) {
            return;
        }
        showAnimator = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(invitePopup, "alpha", 0f, 1f).setDuration(150);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(invitePopup, "scaleX", 0.8f, 1f).setDuration(150);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(invitePopup, "scaleY", 0.8f, 1f).setDuration(150);
        showAnimator.playTogether(anim1, anim2, anim3);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is switched on when the animation starts, so the popup appears from
                // alpha 0 and scale 0.8 and grows to full size over 150 ms.
                if (invitePopup != null) {
                    invitePopup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        showAnimator.start();
    }

    /**
     * 打开帮助与反馈页面
     */
    public static void openFeedbackPage(String areaCode, String userId) {
        QGLog.d("cgp-NewMineFragment", "------------->openFeedbackPager");
        // Area codes map case-insensitively: "IN" gives IN, "VN" gives VN, and anything else,
        // including null or empty, gives SG. For example "vn" selects VN.
        FeedbackHelper.FbAreaCode temp = FeedbackHelper.FbAreaCode.SG;
        if (!TextUtils.isEmpty(areaCode) && "IN".equalsIgnoreCase(areaCode)) {
            temp = FeedbackHelper.FbAreaCode.IN;
        } else if (!TextUtils.isEmpty(areaCode) && "VN".equalsIgnoreCase(areaCode)) {
            temp = FeedbackHelper.FbAreaCode.VN;
        }
        FeedbackManager.getInstance(App.getApp().getApplicationContext()).setAreaCode(temp);

        // The user id is passed only when it is non-empty; otherwise it is not set here.
        if (!TextUtils.isEmpty(userId)) {
            FeedbackManager.getInstance(App.getApp().getApplicationContext()).setUserId(userId);
        }
        FeedbackManager.getInstance(App.getApp().getApplicationContext()).open();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTaskShare(TaskShareEvent evt) {
        QGLog.d("cgp-NewMineFragment", "NewMineFragment ------>on receive share from task");
        // A share request from a task is only acted on when pendingShare was set. It is cleared
        // first, so the same request is consumed only once.
        if (pendingShare) {
            pendingShare = false;
            startShareInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecentPlayCardEvent(UpdateRecentPlayCardEvent event) {
        // Receiving this event only writes a log line.
        QGLog.d("qg_recent_play_card", "NewMineFragment ------>on receive update event to notify UI");
    }
}
