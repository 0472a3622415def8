/*
 * Runs the post-match screen. It shows the opponent's profile and follow state, an optional score
 * line and an optional qualifying panel with rank and score, and handles the buttons for rematch,
 * changing game, following and leaving. Most of the work sits in overrides of base hooks.
 * initWindow sets the layout and creates the EndGamePresenter, and initPresenter binds views into
 * mostly inherited fields. showEndGameView uses the UserPresenter made in onSafeCreate to load the
 * opponent, and loads qualifying data only when the static QuickGamePaths.enabled flag is set.
 * Results return through the UserView and EndGameView callbacks, and follow outcomes arrive as
 * EventBus events on the main thread.
 */
package com.heytap.quickgame.module.game;

import app.core.NetworkUtils;
import app.core.NumberParser;
import app.core.QuickGamePaths;
import app.core.ResourceCounterTask;
import app.core.ResourceKey;
import app.core.ResponseError;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.intl.instant.game.proto.activity.Invite.InviteEntranceResp;
import com.heytap.intl.instant.game.proto.activity.UserTotalResp;
import com.heytap.intl.instant.game.proto.login.UserInfoRsp;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.quickgame.module.user.UserPresenter;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.FollowUserEvent;
import com.nearme.play.common.event.GameInvitationStateEvent;
import com.nearme.play.common.model.data.entity.ScoreRecord;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.BaseEndGameActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EndGameActivity extends BaseEndGameActivity implements UserPresenter.UserView, EndGamePresenter.EndGameView {

    /**
     * Loads qualifying data for the game. It is built in initWindow with this activity as its
     * view.
     */
    private EndGamePresenter matchResultPresenter;
    /**
     * Looked up in onSafeCreate. It supplies the current user and sends follow requests.
     */
    private UserService userRepository;

    /**
     * Set from the loaded profile, and set to true after a successful follow event.
     */
    private boolean following;
    protected String appVersionId;
    private View resultRankIcon;
    private View resultRankPanel;
    private QgTextView rankText;
    private View resultScoreIcon;
    private View resultScorePanel;
    private QgTextView scoreText;
    private Button changeGameButton;
    private UserPresenter presenter;

    /**
     * True only when the last qualifying result was non-null and reported that the player has
     * applied.
     */
    private boolean isApplied = false;

    /**
     * The uid from the loaded opponent profile, separate from the inherited opponentId. While it
     * is empty, follow does nothing and change-game opens no game.
     */
    private String opponentUid;

    /**
     * Colours only the score part of "rank : score". Example: rank 3, score 120 gives "3 : 120".
     * lastIndexOf finds "120" at 4, so the span covers 4 to 7.
     */
    private void showScore(ScoreRecord scoreRecord) {
        Integer rank = scoreRecord.getRank();
        Integer score = scoreRecord.getScore();
        String scoreStr = String.valueOf(score);
        String rankAndScore = rank + " : " + score;
        // lastIndexOf handles a rank whose digits contain the score. Example: rank 120, score 12
        // gives "120 : 12"; indexOf would return 0, but lastIndexOf returns 6.
        int start = rankAndScore.lastIndexOf(scoreStr);
        SpannableString ss = new SpannableString(rankAndScore);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.end_game_score)), start, start + scoreStr.length(), 17);
        titleText.setText(ss);
    }

    /**
     * The checks run in order. With no network, the no-internet string goes to
     * ContextSettingsUtils and the method stops. With no opponent uid it stops silently. Otherwise
     * it reports the click and sends a follow of type "1" from the current user, and onFollowUser
     * receives the outcome.
     */
    private void followOpponent() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
            return;
        }

        if (TextUtils.isEmpty(opponentUid)) {
            return;
        }

        reportClick("follow");

        String uid = userRepository.getCurrentUser().getUid();
        userRepository.followUser(uid, opponentUid, "1");
    }

    /**
     * The left button acts as the change-rival action that the base class provides.
     */
    private void onExitButtonClick() {
        onChangeRivalClick();
    }


    /**
     * With one player, the inherited leave flag is set first, which makes onClick ignore later
     * taps. The page then finishes with a fade.
     */
    private void leaveWithTransition() {
        if (playerCount == 1) {
            leaveRequested = true;
        }
        finishGameActivity();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void reportResultClick() {
        // gameResult 1 maps to victory, 2 to lose, and any other value to draw.
        String resultCode = gameResult == 1 ? "victory" : gameResult == 2 ? "lose" : "draw";
        // Uses the same page and module keys as reportEndGameEvent, but the related content is the
        // opponent's profile icon, not a button.
        ResourceKey resourceKey = onCreateStatPageInfo();
        StatAgent statclick = StatManager.getInstance().getStatAgent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statclick.putValue("page_id", resourceKey.name);
        statclick.putValue("mod_id", resourceKey.id);
        statclick.putValue("app_version_id", appVersionId);
        statclick.putValue("app_id", gameTag);
        statclick.putValue("pkg_name", packageName);
        statclick.putValue("result_code", resultCode);
        statclick.putValue("match_uid", opponentId);
        statclick.putValue("cont_type", "popup");
        statclick.putValue("cont_desc", "game_settle");
        statclick.putValue("rela_cont_type", "icon");
        statclick.putValue("rela_cont_desc", "profile");
        statclick.send();
    }

    /**
     * When applied, the rank and score panels appear, the next-game and change-game buttons hide,
     * and the left button turns yellow with dark text. When not applied, all of that is reversed.
     */
    private void updateRankState(boolean isApplied, UserTotalResp resp) {
        if (isApplied) {
            resultRankPanel.setVisibility(View.VISIBLE);
            resultRankIcon.setVisibility(View.VISIBLE);
            resultScorePanel.setVisibility(View.VISIBLE);
            resultScoreIcon.setVisibility(View.VISIBLE);

            mainButton.setVisibility(View.GONE);
            changeGameButton.setVisibility(View.GONE);

            // A null response keeps the panels visible but leaves their earlier text.
            if (resp != null) {
                int rankPosition = resp.getRankPosition();
                String rand = "" + resp.getRankPosition();
                // The rank is capped for display: 999 shows as "999", and 1000 shows as "999+".
                rand = rankPosition > 999 ? "999+" : rand;
                rankText.setText(rand);
                scoreText.setText(resp.getTotalScore() + "");
            }

            leftButton.setBackground(getResources().getDrawable(R.drawable.shape_end_game_yellow_btn));
            leftButton.setTextColor(Color.parseColor("#494A4B"));
        } else {
            resultRankPanel.setVisibility(View.GONE);
            resultRankIcon.setVisibility(View.GONE);
            resultScorePanel.setVisibility(View.GONE);
            resultScoreIcon.setVisibility(View.GONE);
            mainButton.setVisibility(View.VISIBLE);
            changeGameButton.setVisibility(View.VISIBLE);

            leftButton.setBackground(getResources().getDrawable(R.drawable.shape_end_game_btn));
            leftButton.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

    @Override
    protected void onInvitationEvent(GameInvitationStateEvent event) {
        super.onInvitationEvent(event);
        // When both players are ready, the page leaves with the fade transition.
        if (GameInvitationState.BothReady == event.getState()) {
            QGLog.debug("EndGameActivity", "----------------->BothReady");
            leaveWithTransition();
        }
    }

    @Override
    public void onInviteEntrance(InviteEntranceResp resp) {

    }

    @Override
    public void onInviteError(ResponseError error) {

    }

    @Override
    public void onQualifyingError(ResponseError error) {
        // A failed lookup counts as not applied, which brings back the normal buttons.
        isApplied = false;
        updateRankState(false, null);
    }

    @Override
    public void onQualifyingLoaded(UserTotalResp result) {
        // Reset first, so a null result or one with isApply false counts as not applied.
        isApplied = false;
        if (result != null) {
            if (result.getIsApply()) {
                isApplied = true;
            }
        }
        updateRankState(isApplied, result);
    }

    @Override
    public void onUserInfoError(ResponseError error) {

    }

    @Override
    public void onUserInfoLoaded(UserInfoRsp user) {
        QGLog.info("EndGameActivity", "=--------------->onLoadUser");
        if (user == null) {
            QGLog.warn("EndGameActivity", "--------------->UserInfoRsp Is NULL");
            return;
        }
        following = user.getIsFlollowing();
        // The uid stored here is what following the opponent and opening a game with them depend
        // on.
        opponentUid = user.getUid();
        if (following) {
            inviteButton.setEnabled(false);
            inviteButton.setText(R.string.have_attention);
        } else {
            inviteButton.setVisibility(View.VISIBLE);
            inviteButton.setEnabled(true);
            inviteButton.setText(getString(R.string.attention));
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void loadLayoutViews() {
        QGLog.debug("EndGameActivity", "-------------->initAddBtn");
        // Resets the follow button to its visible, enabled "follow" state.
        inviteButton.setVisibility(View.VISIBLE);
        inviteButton.setEnabled(true);
        inviteButton.setText(getString(R.string.attention));
    }

    @Override
    protected void initPresenter() {
        // findViewById finds these views only after setContentView in initWindow has run. Clicks
        // on the bound buttons are routed to onClick.
        contentContainer = (FrameLayout) findViewById(R.id.endgame_activity_main_container);
        rootContentView = findViewById(R.id.root_container);

        // The backdrop, play buttons, star animation and badge start invisible, so they keep their
        // layout space.
        whiteBoxView = findViewById(R.id.end_game_activity_bg);
        whiteBoxView.setVisibility(View.INVISIBLE);
        avatarBackground = (ImageView) findViewById(R.id.end_game_back_btn);
        avatarBackground.setOnClickListener(this);
        leftButton = (Button) findViewById(R.id.btn_change_player);
        leftButton.setOnClickListener(this);
        mainButton = (Button) findViewById(R.id.btn_next_game);
        mainButton.setOnClickListener(this);
        rootLayout = (ViewGroup) findViewById(R.id.end_game_player_container);
        inviteButton = (QgButton) findViewById(R.id.btn_add_friend);
        inviteButton.setText(getString(R.string.attention));
        inviteButton.setOnClickListener(this);

        resultAnimationView = (LottieAnimationView) findViewById(R.id.title_lottie_view);

        playButtonView = findViewById(R.id.play_button_container);
        playButtonView.setVisibility(View.INVISIBLE);

        starAnimationView = (LottieAnimationView) findViewById(R.id.star_animation_view);
        starAnimationView.setVisibility(View.INVISIBLE);

        countdownText = (TextView) findViewById(R.id.bubble_end_game_invite);

        // With attachToRoot true, inflate returns rootLayout itself, so the lookups through root
        // search the whole player container.
        View root = LayoutInflater.from(this).inflate(R.layout.view_end_game_players, rootLayout, true);
        titleText = (TextView) root.findViewById(com.ixtavio.mobad.qa.R.id.tv_count);
        //用户头像
        selfAvatar = (RoundedImageView) root.findViewById(R.id.img_avatar_self);
        //对手用户头像
        opponentAvatar = (RoundedImageView) root.findViewById(R.id.player1);

        selfGenderIcon = (ImageView) root.findViewById(R.id.img_gender_self);

        opponentGenderIcon = (ImageView) root.findViewById(R.id.img_gender_opponent);

        resultBadge  = (ImageView) findViewById(R.id.img_badge);
        resultBadge.setVisibility(View.INVISIBLE);

        selfNameText = (TextView)root.findViewById(R.id.nameText);
        opponentNameText = (TextView)root.findViewById(R.id.player1_nick);
        // Tapping the opponent's name or avatar opens their profile through onClick.
        opponentNameText.setOnClickListener(this);
        opponentAvatar.setOnClickListener(this);
        changeGameButton = (Button) findViewById(R.id.btn_change_game);
        changeGameButton.setOnClickListener(this);

        resultRankPanel = findViewById(R.id.rank_panel);
        resultRankIcon = findViewById(R.id.rank_icon);

        rankText = (QgTextView) findViewById(R.id.txt_rank);

        resultScorePanel = findViewById(R.id.score_panel);

        resultScoreIcon = findViewById(R.id.score_icon);

        scoreText = (QgTextView) findViewById(R.id.txt_score);

    }

    @Override
    protected void initWindow() {
        setContentView(R.layout.end_game_activity);
        // Passing this activity makes it the receiver of onQualifyingLoaded and onQualifyingError.
        matchResultPresenter = new EndGamePresenter(this);
    }

    @Override
    protected void onCountdownUpdate(int left) {
        // At zero the outcome depends on gameState. A value of 1 opens a game with the opponent
        // when its uid is known, and leaves the page. Any other value returns to the ready state.
        if (left == 0) {
            if (gameState == 1) {
                QGLog.info("EndGameActivity","mOpponentUid------------>" + this.opponentUid);
                if (!TextUtils.isEmpty(opponentUid)) {
                    long uid = NumberParser.parseLong(opponentUid);
                    // The nickname and icon come from playerInfo, while the uid comes from the
                    // loaded profile.
                    TransferUtil.openGameWithStatus(this, playerInfo.getOpponentNickName(), this.opponentUid, playerInfo.getOpponentIconUrl(),
                            "", uid, OnlineStatusEnum.Unknow, false, 0, 2);
                }
                exitPage();
            } else {
                setupReadyState();
            }
        }
    }

    @Override
    protected void showEndGameView() {
        // The opponent lookup always runs, and the qualifying lookup runs only when the static
        // flag is set. The flag is then cleared, so a later end screen skips the lookup unless
        // something sets the flag again.
        presenter.loadOtherUserInfo(opponentId);
        QGLog.debug("EndGameActivity", "IS_FROM_BATTLE_MATCH_GAME---------------->" + QuickGamePaths.enabled);
        if (QuickGamePaths.enabled) {
            matchResultPresenter.getQualifyingInfo(gameTag);
        }
        QuickGamePaths.enabled = false;
    }

    @Override
    protected void setupReadyState() {
        super.setupReadyState();
        changeGameButton.setEnabled(true);
        changeGameButton.setAlpha(1);
    }

    @Override
    protected void setupOpponentLeftState() {
        // When the opponent leaves, the left and change-game buttons are enabled again at full
        // opacity.
        super.setupOpponentLeftState();
        leftButton.setEnabled(true);
        leftButton.setAlpha(1);
        changeGameButton.setEnabled(true);
        changeGameButton.setAlpha(1);
    }

    @Override
    protected void onSelfAccepted() {
        super.onSelfAccepted();
        changeGameButton.setEnabled(false);
        changeGameButton.setAlpha(0.6f);
    }

    @Override
    protected void reportEndGameEvent(String contDesc, String resultCode) {
        // Sends the same click event as reportResultClick, but with "button" as the related
        // content type and the caller's contDesc.
        ResourceKey resourceKey = onCreateStatPageInfo();
        StatAgent statclick = StatManager.getInstance().getStatAgent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statclick.putValue("page_id", resourceKey.name);
        statclick.putValue("mod_id", resourceKey.id);
        statclick.putValue("app_version_id", appVersionId);
        statclick.putValue("app_id", gameTag);
        statclick.putValue("pkg_name", packageName);
        statclick.putValue("result_code", resultCode);
        statclick.putValue("match_uid", opponentId);
        statclick.putValue("cont_type", "popup");
        statclick.putValue("cont_desc", "game_settle");
        statclick.putValue("rela_cont_type", "button");
        statclick.putValue("rela_cont_desc", contDesc);
        statclick.send();
    }

    @Override
    public void onClick(View v) {
        // Once a leave has been requested, every tap is ignored, so no second navigation starts.
        if (leaveRequested) {
            return;
        }

        int id = v.getId();
        if (id == R.id.end_game_back_btn) {
            exitPage();
        } else if (id == R.id.btn_change_player) {
            onExitButtonClick();
        } else if (id == R.id.btn_next_game) {
            onActionClick();
        } else if (id == R.id.btn_add_friend) {
            followOpponent();
        } else if (id == R.id.player1 || id == R.id.player1_nick) {
            reportResultClick();
            UserActivity.startFromMissUid(this, opponentId, ClassNameConstants.endGameActivity);
        } else if (id == R.id.btn_change_game) {
            QGLog.info("EndGameActivity","mOpponentUid------------>" + this.opponentUid);
            reportClick("change_game");
            // Without a profile uid, only the page exit happens.
            if (!TextUtils.isEmpty(opponentUid)){
                long uid = NumberParser.parseLong(opponentUid);
                TransferUtil.openGameWithStatus(this, playerInfo.getOpponentNickName(), this.opponentUid, playerInfo.getOpponentIconUrl(),
                        "", uid, OnlineStatusEnum.Unknow, false, 0, 2);
            }
            exitPage();
        }
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // A fixed pair of keys, used by every stat event this page sends.
        return new ResourceKey("70", "704");
    }

    @Override
    protected void onDestroy() {
        // presenter is assigned only in onSafeCreate, so it can be null here.
        if (presenter != null) {
            presenter.unregisterEvents();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorCodeEvent event) {
        QGLog.debug("EndGameActivity", "GameLifecycleErrorEvent-------------------->event :" + event.getCode());
        // Only code 13 is handled, by showing a data error toast and closing the page; other codes
        // are only logged.
        if (event.getCode() == 13) {
            QGLog.debug("EndGameActivity", "GameLifecycleErrorEvent-------------------->PRE_GAME_END_TIMEOUT");
            Toast.makeText(this, R.string.get_data_error_for_endgame, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUser(FollowUserEvent event) {
        QGLog.debug("follow_user", "关注或者取关是否成功，follow = " + event.isSuccess());
        if (event.isSuccess()) {
            // Only follow type "1", the type followOpponent sends, is acted on. Success locks the
            // button in the followed state, and failure passes the failure string to
            // ContextSettingsUtils.
            if ("1".equals(event.getFollowType())) {
                ContextSettingsUtils.setIntValue(R.string.follow_successfully);
                following = true;
                inviteButton.setEnabled(false);
                inviteButton.setText(R.string.have_attention);
            }
        } else {
            if ("1".equals(event.getFollowType())) {
                ContextSettingsUtils.setIntValue(R.string.im_send_apply_fail_tips);
            }
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        // Created after super.onSafeCreate; showEndGameView and onDestroy both use it.
        presenter = new UserPresenter(this);
        userRepository = ServiceLocatorHolder.get(UserService.class);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initOpponentViews() {
        // The score record is loaded only when gameMode is 1, and an error hides the title.
        // bindPlayerViews runs regardless and does not wait for the score.
        if (gameMode == 1) {
            viewModel.fetchRoomInfo(this.packageName, this.opponentId)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(scoreRecord -> {
                        showScore(scoreRecord);
                    }, throwable -> {
                        titleText.setVisibility(View.INVISIBLE);
                    });
        }
        bindPlayerViews();
    }

    /**
     * Left empty: on this page only the opponent profile and follow events change what is shown.
     */
    @Override
    public void onOftenPlayGames(List<GameDto> games) {
    }

    @Override
    public void onUserUpdated(User user) {
    }

    @Override
    public void showRecentGames(List<ResourceCounterTask> resourceCounterTasks) {

    }
}
