/*
 * Drives the post-match result screen: it gathers self and opponent data, plays a staged result
 * animation, and runs a rematch handshake with a countdown on the main button. Setup begins in
 * onSafeCreate. When the needPreEndGame extra is true (its default), the data arrives later
 * through a GameLifecycleFirstEvent on the main thread; otherwise it is read from the Intent and
 * the screen is shown in onResume. Subclasses supply the window, presenter, layout, opponent views
 * and event wiring through the abstract hooks. Match and invitation events from GameRoomViewModel
 * move the integer gameState between ready (0), own acceptance waiting (1), counting down on the
 * opponent's request (2) and opponent left (3), and the main button acts on that state. A private
 * Handler carries the one-second countdown ticks and the delayed animation steps, and onDestroy
 * cancels them all.
 */
package com.nearme.play.module.game;

import app.core.ActivityStyler;
import app.core.BuildFlavor;
import app.core.ConnectionHandler;
import app.core.DisplayUtils;
import app.core.GameInfo;
import app.core.GameRoomViewModel;
import app.core.GameStoreApi;
import app.core.NetworkUtils;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.event.GameInvitationStateEvent;
import com.nearme.play.common.event.GameLifecycleFirstEvent;
import com.nearme.play.common.event.GameSummaryStateEvent;
import com.nearme.play.common.model.data.entity.EndGameInfo;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.gameLifecycle.BaseGameLifecycleActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.view.helper.PlayerHeadHelper;
import com.nearme.play.viewmodel.support.ViewModelHelper;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEndGameActivity extends BaseGameLifecycleActivity implements View.OnClickListener {
    /**
     * Keys for the opponent Bundle and the result extras read from the launching Intent in
     * loadOpponentInfo; the opponent fields sit in a nested Bundle stored under opponentBundleKey.
     */
    protected final String opponentBundleKey = "opponentPlayerBundle";
    protected final String idKey = "id";
    protected final String nickNameKey = "nickName";
    protected final String avatarUrlKey = "avatarUrl";
    protected final String sexKey = "sex";
    protected final String gameOverResultKey = "gameOverResult";
    protected final String gameOverReasonKey = "gameOverReason";
    protected final String gameOverMsgKey = "gameOverMsg";
    protected final String playerOneScoreKey = "playerOneScore";
    protected final String playerTwoScoreKey = "playerTwoScore";
    /**
     * Lottie asset folder and JSON pairs: setupResultAnimation picks one result pair from the
     * game-over result, and initStarAnimation loads the star pair.
     */
    protected final String victoryImagesFolder = "images_end_game_victory";
    protected final String victoryAnimationFile = "end_game_victory.json";
    protected final String loseImagesFolder = "images_end_game_lose";
    protected final String loseAnimationFile = "end_game_lose.json";
    protected final String drawImagesFolder = "images_end_game_draw";
    protected final String drawAnimationFile = "end_game_draw.json";
    protected final String starImagesFolder = "images_end_game_star";
    protected final String starAnimationFile = "end_game_star.json";
    /**
     * Property names passed to ObjectAnimator, so they must match the View setters setAlpha,
     * setTranslationY, setScaleX and setScaleY.
     */
    protected final String alphaProperty = "alpha";
    protected final String translationYProperty = "translationY";
    protected final String scaleXProperty = "scaleX";
    protected final String scaleYProperty = "scaleY";
    final protected String logTag = "EndGameActivity";
    /**
     * Created in onSafeCreate and set to null in onDestroy; it carries countdown message 4097 and
     * the delayed animation runnables.
     */
    protected EndGameHandler uiHandler;
    /**
     * True means the result data comes later from a GameLifecycleFirstEvent. It is overwritten
     * from the needPreEndGame Intent extra in onSafeCreate, after initPresenter and
     * loadLayoutViews have already run with this default.
     */
    protected boolean needPreEndGame = true;
    protected EndGameInfo playerInfo;
    protected User currentUser;
    protected GameRoomViewModel viewModel;
    protected ImageView resultBadge;
    protected Button leftButton;
    protected Button mainButton;
    protected QgButton inviteButton;
    protected FrameLayout contentContainer;
    protected View rootContentView;
    protected ViewGroup rootLayout;
    protected ImageView avatarBackground;
    protected RoundedImageView selfAvatar;
    protected RoundedImageView opponentAvatar;
    protected ImageView selfGenderIcon;
    protected ImageView opponentGenderIcon;
    protected TextView selfNameText;
    protected TextView opponentNameText;
    protected TextView titleText;
    protected TextView countdownText;
    protected View whiteBoxView;
    protected LottieAnimationView resultAnimationView;
    protected View playButtonView;
    protected LottieAnimationView starAnimationView;
    /**
     * Cleared by the first play-again click or by an accepted invitation; it decides whether the
     * view model is told to ignore saved state.
     */
    protected boolean isFirstShow = true;
    protected String acceptorId;
    protected String inviteeId;
    protected String inviterId;
    /**
     * Guards that stop repeated play-again or accept requests; only setupReadyState resets both.
     */
    protected boolean playAgainRequested = false;
    protected boolean acceptRequested = false;
    /**
     * 0 ready, 1 own acceptance waiting, 2 counting down on the opponent's request, 3 opponent
     * left; read by onMainButtonClick and refreshButtonText.
     */
    protected int gameState;
    /**
     * Seconds left in the current countdown, shown in the main button text for states 1 and 2.
     */
    protected int countdownSeconds = 30;
    protected String opponentId;
    protected String packageName;
    protected String gameTag;
    protected boolean leaveRequested = false;
    /**
     * Defaults kept when the game is not found in GameStoreApi. exitPage leaves the room only when
     * playerCount is 1, and opponent data is filled only when gameMode is 1.
     */
    protected int playerCount = 1;
    protected int gameMode = 1;
    /**
     * reportClick maps 1 to victory, 2 to lose and any other value to draw; bindPlayerViews sets
     * it.
     */
    protected int gameResult = 0;
    protected AnimatorSet badgeAnimatorSet;
    protected AnimatorSet playButtonAnimatorSet;
    protected AnimatorSet whiteBoxAnimatorSet;
    protected AnimatorSet starAnimatorSet;
    /**
     * needStartLottie stops showResultAnimation from replaying the result on every onResume.
     * lottieFinished lets the first update frame of each run schedule the follow-up animations
     * once.
     */
    protected boolean needStartLottie = true;
    protected boolean lottieFinished = true;

    protected abstract void initPresenter();

    protected abstract void initWindow();

    protected abstract void loadLayoutViews();

    protected abstract void showEndGameView();

    protected abstract void initOpponentViews();

    protected abstract void reportEndGameEvent(String eventName, String resultName);

    protected abstract void initEvents();

    protected abstract void onCountdownUpdate(int countdownTime);

    /**
     * Requires a LOGINED connection; otherwise it shows the no-internet tip and stays. On success
     * it reports, leaves the page (and the room when playerCount is 1) and asks the view model to
     * open the same game again.
     */
    protected void onChangeRivalClick() {
        if (ServiceLocatorHolder.get(ConnectionHandler.class).getConnectionState() != ConnectionState.LOGINED) {
            ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
            return;
        }
        reportClick("change_rival");
        QGLog.debug(logTag, "endgame: change opponent");
        exitPage();
        viewModel.openGame(this, packageName);
    }

    /**
     * Acts on gameState: in 3 it exits, in 0 it sends one play-again request, and in 2 it sends
     * one accept. State 1 and repeated clicks do nothing. The button stays unclickable until
     * setupReadyState or setupOpponentLeftState makes it clickable again.
     */
    protected void onMainButtonClick() {
        if (gameState == 3) {
            exitPage();
        } else if (gameState == 0 && !playAgainRequested) {
            // Only the first request on this screen sets ignoreSaved true; later ones set it
            // false.
            if (isFirstShow) {
                isFirstShow = false;
                viewModel.setIgnoreSaved(true);
            } else {
                viewModel.setIgnoreSaved(false);
            }
            playAgainRequested = true;
            mainButton.setClickable(false);
            requestPlayAgain();
        } else if (gameState == 2 && !acceptRequested) {
            acceptRequested = true;
            mainButton.setClickable(false);
            acceptInvitation();
        }
    }

    /**
     * Asks for the current match status; the answer comes back through getMatchEvents into
     * onGameStateEvent.
     */
    protected void requestMatchInfo() {
        viewModel.updateStatus(packageName);
    }

    protected void requestPlayAgain() {
        QGLog.debug(logTag, "play again");
        reportClick("one_more");
        viewModel.playAgain(opponentId, packageName);
    }

    protected void acceptInvitation() {
        QGLog.debug(logTag, "accept invitation");
        reportClick("accept");
        viewModel.acceptRematch(inviterId, packageName);
    }

    /**
     * Maps gameResult to the report label: 1 gives "victory", 2 gives "lose", and 0 or any other
     * value gives "draw".
     */
    protected void reportClick(String eventName) {
        String result = "draw";
        if (gameResult == 1) {
            result = "victory";
        } else if (gameResult == 2) {
            result = "lose";
        }
        reportEndGameEvent(eventName, result);
    }

    /**
     * Builds a fresh EndGameInfo from the current user and from either the event (when
     * needPreEndGame is true and the event is non-null) or the Intent. The package name is
     * resolved first because it is the key for the GameStoreApi lookup that sets playerCount,
     * gameMode and gameTag. Opponent and result fields are filled only when gameMode is 1; in
     * other modes only the self fields are set.
     */
    protected void loadOpponentInfo(GameLifecycleFirstEvent event) {
        playerInfo = new EndGameInfo();

        if (currentUser != null) {
            playerInfo.setSelfIconUrl(currentUser.getAvatarUrl());
            playerInfo.setSelfNickName(currentUser.getNonEmptyNickName());
            playerInfo.setSelfSex(currentUser.getSex());
        }
        if (needPreEndGame && event != null) {
            packageName = event.getUid();
        } else {
            packageName = getIntent().getStringExtra("pkg_name");
        }
        GameInfo gameInfo = ServiceLocatorHolder.get(GameStoreApi.class).findGameById(packageName);
        // getPlayerCount can return null, and playerCount then keeps its default of 1.
        if (gameInfo != null && gameInfo.getPlayerCount() != null) {
            playerCount = gameInfo.getPlayerCount().intValue();
        }
        if (gameInfo != null) {
            gameMode = PlayerHeadHelper.getLayoutType(gameInfo);
            // String concatenation turns a null tag into the text "null".
            gameTag = "" + gameInfo.getTag();
        }

        if (needPreEndGame && event != null) {
            packageName = event.getUid();
            if (gameMode == 1) {
                final Bundle opponentBundle = new Bundle();
                opponentBundle.putString(idKey, event.getOpponentPlayer().getId());
                opponentBundle.putString(nickNameKey, event.getOpponentPlayer().getNickName());
                opponentBundle.putString(sexKey, event.getOpponentPlayer().getSex());
                opponentBundle.putString(avatarUrlKey, event.getOpponentPlayer().getAvatarUrl());
                opponentId = opponentBundle.getString(idKey);
                QGLog.debug(logTag, "mOpponentId-------------------->" + opponentId);
                playerInfo.setOpponentNickName(opponentBundle.getString(nickNameKey));
                playerInfo.setOpponentIconUrl(opponentBundle.getString(avatarUrlKey));
                playerInfo.setOpponentSex(opponentBundle.getString(sexKey));
                playerInfo.setGameOverResult(event.getMaxPlayers());
                playerInfo.setGameOverReason(event.getPlayerCount());
                playerInfo.setGameOverMsg(event.getRoomId());
                playerInfo.setResultType(2);
            }
        } else {
            final Intent intent = getIntent();
            packageName = intent.getStringExtra("pkg_name");
            // In the Intent path an absent result or reason reads as 0 and an absent score reads
            // as -1.
            if (gameMode == 1) {
                final Bundle opponentBundle = intent.getBundleExtra(opponentBundleKey);
                opponentId = opponentBundle.getString(idKey);
                QGLog.debug(logTag, "mOpponentId-------------------->" + opponentId);
                playerInfo.setOpponentNickName(opponentBundle.getString(nickNameKey));
                playerInfo.setOpponentIconUrl(opponentBundle.getString(avatarUrlKey));
                playerInfo.setOpponentSex(opponentBundle.getString(sexKey));

                // Set game over result type and result.
                int result = intent.getIntExtra(gameOverResultKey, 0);
                playerInfo.setGameOverResult(result);
                int reason = intent.getIntExtra(gameOverReasonKey, 0);
                playerInfo.setGameOverReason(reason);
                String gameOverMsg = intent.getStringExtra(gameOverMsgKey);
                playerInfo.setGameOverMsg(gameOverMsg);
                int playerOneScore = intent.getIntExtra(playerOneScoreKey, -1);
                playerInfo.setPlayerOneScore(playerOneScore);
                int playerTwoScore = intent.getIntExtra(playerTwoScoreKey, -1);
                playerInfo.setPlayerTwoScore(playerTwoScore);
                playerInfo.setResultType(2);
            }
        }
        QGLog.debug("EndGameInfo", playerInfo.toString());
    }

    /**
     * Runs only for gameMode 1. The badge is hidden here and revealed later by playBadgeAnimation.
     * gameResult and the badge image follow a game-over result of 1 or 2; any other value leaves
     * gameResult unchanged, so reportClick reports draw from its default of 0.
     */
    protected void bindPlayerViews() {
        if (gameMode == 1) {
            ImageLoaderUtils.loadImageWithResource(selfAvatar, playerInfo.getSelfIconUrl(), R.drawable.drawable_user_head_default);
            setGenderIcon(playerInfo.getSelfSex(), selfGenderIcon);
            selfNameText.setText(playerInfo.getSelfNickName());
            ImageLoaderUtils.loadImageWithResource(opponentAvatar, playerInfo.getOpponentIconUrl(), R.drawable.drawable_user_head_default);
            setGenderIcon(playerInfo.getOpponentSex(), opponentGenderIcon);
            opponentNameText.setText(playerInfo.getOpponentNickName());

            resultBadge.setVisibility(View.INVISIBLE);
            if (2 == playerInfo.getGameOverResult()) {
                gameResult = 2;
                resultBadge.setImageResource(R.drawable.icon_end_game_small_success);
            } else if (1 == playerInfo.getGameOverResult()) {
                gameResult = 1;
                resultBadge.setImageResource(R.drawable.icon_end_game_small_lose);
            }
        }
    }

    /**
     * Shows the female or male icon for "F" or "M". Any other value, including null, returns early
     * and leaves the icon's image and visibility unchanged.
     */
    public void setGenderIcon(String genderType, ImageView genderIcon) {
        if ("F".equals(genderType)) {
            genderIcon.setImageResource(R.drawable.drawable_matching_game_female);
        } else if ("M".equals(genderType)) {
            genderIcon.setImageResource(R.drawable.drawable_matching_game_male);
        } else {
            return;
        }
        genderIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Only Init and OpponentLeave change the screen; other states are ignored.
     */
    protected void onGameStateEvent(GameSummaryStateEvent event) {
        switch (event.getState()) {
            case Init:
                setupReadyState();
                break;
            case OpponentLeave:
                setupOpponentLeftState();
                break;
        }
    }

    /**
     * Stops the pending countdown tick first so a later tick cannot overwrite the opponent-left
     * text. Both buttons become usable again, and the main button then exits.
     */
    protected void setupOpponentLeftState() {
        gameState = 3;
        uiHandler.removeMessages(4097);
        leftButton.setEnabled(true);
        leftButton.setClickable(true);
        mainButton.setEnabled(true);
        mainButton.setClickable(true);
        mainButton.setBackgroundResource(R.drawable.shape_end_game_gray_btn);
        mainButton.setText(App.getApp().getServiceRegistry().getOpponentLeftText(this));
        mainButton.setTextColor(Color.parseColor("#BBC0CB"));
    }

    protected void onInvitationEvent(GameInvitationStateEvent event) {
        // Only events whose count is 0 are handled.
        if (event.getCount() != 0) {
            return;
        }
        switch (event.getState()) {
            case OpponentAccepted:
                // The IDs are replaced only when the event names an inviter; otherwise
                // checkBothAccepted uses the ones stored earlier.
                if (event.getInviterId() != null) {
                    inviterId = event.getInviterId();
                    inviteeId = event.getInviteeId();
                    acceptorId = event.getRoomId();
                }
                checkBothAccepted();
                break;
            case SelfAccepted:
                onSelfAccepted();
                break;
        }
    }

    /**
     * Enters state 2 and starts a 30-second countdown only when the opponent and package are
     * known, any stored acceptor and invitee IDs match them, and the opponent has not left.
     * Calling it again restarts the countdown, because startCountdown removes a pending tick
     * first.
     */
    protected void checkBothAccepted() {
        if (TextUtils.isEmpty(opponentId) || TextUtils.isEmpty(packageName)) {
            return;
        }
        if (!TextUtils.isEmpty(acceptorId) && !opponentId.equals(acceptorId) ||
                !TextUtils.isEmpty(inviteeId) && !packageName.equals(inviteeId)) {
            return;
        }
        if (gameState == 3) {
            return;
        }
        isFirstShow = false;

        gameState = 2;
        countdownText.setVisibility(View.VISIBLE);

        startCountdown(4097, 30);
    }

    /**
     * Removes any pending message of the same kind so only one tick chain runs. It shows the
     * starting value at once, then schedules the first tick one second later; a null time becomes
     * 0.
     */
    protected void startCountdown(int msg, Integer time) {
        if (uiHandler.hasMessages(msg)) {
            uiHandler.removeMessages(msg);
        }
        countdownSeconds = (time == null ? 0 : time);
        refreshButtonText();
        uiHandler.sendEmptyMessageDelayed(msg, 1000L);
    }

    /**
     * Ignored once the opponent's request is being counted down or the opponent has left.
     * Otherwise it dims and disables the left button while waiting.
     */
    protected void onSelfAccepted() {
        if (gameState == 2 || gameState == 3) {
            return;
        }
        gameState = 1;
        leftButton.setEnabled(false);
        leftButton.setAlpha(0.6f);
        startCountdown(4097, 30);
    }

    /**
     * Runs once a second from the handler. Example: started at 30, the first tick shows 29 and
     * reposts. The tick at 1 makes it 0, posts nothing and hides countdownText, so a chain started
     * at 30 lasts about 30 seconds. Subclasses get every value, including 0, through
     * onCountdownUpdate.
     */
    public void onCountdownTick() {
        if (--countdownSeconds <= 0) {
            countdownSeconds = 0;
        } else {
            uiHandler.sendEmptyMessageDelayed(4097, 1000L);
        }
        refreshButtonText();
        if (countdownSeconds == 0) {
            countdownText.setVisibility(View.GONE);
        }
        onCountdownUpdate(countdownSeconds);
    }

    /**
     * Checks the feature flag before connectivity, with a different tip for each, and only then
     * hands over to onMainButtonClick.
     */
    protected void onActionClick() {
        if (BuildFlavor.isFeatureDisabled()) {
            ContextSettingsUtils.setIntValue(R.string.feature_disable_new);
            return;
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
            return;
        }
        onMainButtonClick();
    }

    /**
     * States 0 and 3 set their own fixed text elsewhere, so only states 1 and 2 show a number.
     */
    protected void refreshButtonText() {
        switch (gameState) {
            case 1:
                mainButton.setText(App.getApp().getServiceRegistry().getWaitingAcceptText(this, countdownSeconds + ""));
                break;

            case 2:
                mainButton.setText(App.getApp().getServiceRegistry().getAcceptCountdownText(this, countdownSeconds + ""));
                break;
        }
    }

    /**
     * Resets both request guards so the next click can send a new request. It also restores the
     * left button's full opacity after onSelfAccepted dimmed it.
     */
    protected void setupReadyState() {
        gameState = 0;
        playAgainRequested = false;
        acceptRequested = false;

        leftButton.setEnabled(true);
        leftButton.setAlpha(1f);
        mainButton.setEnabled(true);
        mainButton.setClickable(true);
        mainButton.setBackgroundResource(R.drawable.shape_end_game_yellow_btn);
        mainButton.setText(App.getApp().getServiceRegistry().getPlayAgainText(this));
        mainButton.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Leaves the room through the view model, and sets leaveRequested, only when playerCount is 1.
     * It then finishes the screen with a fade.
     */
    protected void exitPage() {
        if (playerCount == 1) {
            leaveRequested = true;
            viewModel.leaveRoom();
        }
        finishGameActivity();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Up navigation leaves the page the same way as the back key, and then the default up handling
     * runs.
     */
    @Override
    public boolean onSupportNavigateUp() {
        exitPage();
        return super.onSupportNavigateUp();
    }

    /**
     * Uses starAnimationView, so it must run after that view is set; it comes after
     * loadLayoutViews in onSafeCreate. The star stays hidden until playStarLottie.
     */
    protected void initStarAnimation() {
        starAnimationView.setImageAssetsFolder(starImagesFolder);
        starAnimationView.setAnimation(starAnimationFile);
    }

    /**
     * 设置结果动画.
     */
    protected void setupResultAnimation() {
        // A result of 1 loads the victory assets, 2 loads the lose assets, and any other value
        // loads the draw assets.
        if (1 == playerInfo.getGameOverResult()) {
            resultAnimationView.setImageAssetsFolder(victoryImagesFolder);
            resultAnimationView.setAnimation(victoryAnimationFile);
        } else if (2 == playerInfo.getGameOverResult()) {
            resultAnimationView.setImageAssetsFolder(loseImagesFolder);
            resultAnimationView.setAnimation(loseAnimationFile);
        } else {
            resultAnimationView.setImageAssetsFolder(drawImagesFolder);
            resultAnimationView.setAnimation(drawAnimationFile);
        }
        // On the first frame of a run, schedules the follow-up steps relative to that frame: white
        // box at 417 ms, star at 617 ms (result 1 only), badge at 833 ms (results 1 and 2) and
        // play button at 1317 ms. Clearing lottieFinished makes later frames do nothing.
        // onAnimationEnd sets it again, so a new run schedules the steps again.
        resultAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (lottieFinished) {
                    lottieFinished = false;
                    if (uiHandler != null) {
                        if (whiteBoxRunnable != null) {
                            uiHandler.postDelayed(whiteBoxRunnable, 417);
                        }
                        if (playButtonRunnable != null) {
                            uiHandler.postDelayed(playButtonRunnable, 1317);
                        }
                    }
                    if (null != playerInfo) {
                        final int gameOverResult = playerInfo.getGameOverResult();
                        if (2 == gameOverResult) {
                            uiHandler.postDelayed(badgeRunnable, 833);
                        } else if (1 == gameOverResult) {
                            uiHandler.postDelayed(badgeRunnable, 833);
                            uiHandler.postDelayed(showStarRunnable, 617);
                        }
                    }
                }
            }
        });
        resultAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                QGLog.verbose(logTag, "------------->onAnimationCancel");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                QGLog.verbose(logTag, "------------->onAnimationEnd");
                lottieFinished = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                QGLog.verbose(logTag, "------------->onAnimationRepeat");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                QGLog.verbose(logTag, "------------->onAnimationStart");
            }
        });
    }

    /**
     * Fades the play-button area in over 333 ms; handler message 8193 also leads here.
     */
    public void playButtonAnimation() {
        QGLog.verbose(logTag, "-------------------->playButtonAni");
        playButtonView.setVisibility(View.VISIBLE);
        playButtonAnimatorSet = new AnimatorSet();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(playButtonView, alphaProperty, 0, 1).setDuration(333);
        playButtonAnimatorSet.playTogether(animator1);
        playButtonAnimatorSet.start();
    }

    /**
     * Fades and grows the badge in from nothing over 333 ms; bindPlayerViews left it invisible.
     */
    protected void playBadgeAnimation() {
        resultBadge.setVisibility(View.VISIBLE);
        badgeAnimatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(resultBadge, alphaProperty, 0, 1).setDuration(333);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(resultBadge, scaleXProperty, 0, 1).setDuration(333);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(resultBadge, scaleYProperty, 0, 1).setDuration(333);
        badgeAnimatorSet.playTogether(animator1, animator2, animator3);
        badgeAnimatorSet.start();
    }

    /**
     * Fades the star view in over 550 ms, and only when the fade ends starts its Lottie loop with
     * infinite repeats. The null check covers the view being released by then.
     */
    protected void playStarLottie() {
        QGLog.verbose(logTag, "-------------------> playStarLottie");
        starAnimationView.setVisibility(View.VISIBLE);
        starAnimatorSet = new AnimatorSet();
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(starAnimationView, alphaProperty, 0, 1).setDuration(550);
        starAnimatorSet.play(animator3);
        starAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != starAnimationView) {
                    starAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    starAnimationView.playAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        starAnimatorSet.start();
    }

    /**
     * Always makes the view visible, but plays the Lottie only the first time for each instance.
     */
    protected void showResultAnimation() {
        resultAnimationView.setVisibility(View.VISIBLE);
        if (needStartLottie) {
            needStartLottie = false;
            resultAnimationView.playAnimation();
        }
    }

    /**
     * Fades in while moving from -80 to an overshoot of 64 over 417 ms, then settles from 64 back
     * to 0 over 283 ms, about 700 ms in total.
     */
    protected void playWhiteBoxAnimation() {
        QGLog.verbose(logTag, "-------------------->playWhiteBoxAni");
        whiteBoxView.setVisibility(View.VISIBLE);
        whiteBoxAnimatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(whiteBoxView, alphaProperty, 0, 1).setDuration(417);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(whiteBoxView, translationYProperty, -80, 64).setDuration(417);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(whiteBoxView, translationYProperty, 64, 0).setDuration(283);
        whiteBoxAnimatorSet.play(animator1).with(animator2).before(animator3);
        whiteBoxAnimatorSet.start();
    }

    /**
     * Wrappers that are posted with delays to uiHandler; onDestroy removes and nulls each one.
     */
    Runnable showStarRunnable = new Runnable() {
        @Override
        public void run() {
            playStarLottie();
        }
    };

    Runnable whiteBoxRunnable = new Runnable() {
        @Override
        public void run() {
            playWhiteBoxAnimation();
        }
    };

    Runnable playButtonRunnable = new Runnable() {
        @Override
        public void run() {
            playButtonAnimation();
        }
    };

    Runnable badgeRunnable = new Runnable() {
        @Override
        public void run() {
            playBadgeAnimation();
        }
    };

    /**
     * Cancels the Lottie views and animator sets, and removes every pending message and runnable
     * before dropping the handler, so no delayed step or tick runs on a destroyed screen. It
     * resets needStartLottie and undoes the EventBus registration made in onSafeCreate.
     */
    @Override
    protected void onDestroy() {
        if (starAnimationView != null) {
            starAnimationView.cancelAnimation();
        }
        if (resultAnimationView != null) {
            resultAnimationView.cancelAnimation();
        }
        if (whiteBoxAnimatorSet != null) {
            whiteBoxAnimatorSet.cancel();
            whiteBoxAnimatorSet = null;
        }
        if (playButtonAnimatorSet != null) {
            playButtonAnimatorSet.cancel();
            playButtonAnimatorSet = null;
        }
        if (badgeAnimatorSet != null) {
            badgeAnimatorSet.cancel();
            badgeAnimatorSet = null;
        }
        if (starAnimatorSet != null) {
            starAnimatorSet.cancel();
            starAnimatorSet = null;
        }
        if (uiHandler != null) {
            if (showStarRunnable != null) {
                uiHandler.removeCallbacks(showStarRunnable);
                showStarRunnable = null;
            }
            if (badgeRunnable != null) {
                uiHandler.removeCallbacks(badgeRunnable);
                badgeRunnable = null;
            }
            if (playButtonRunnable != null) {
                uiHandler.removeCallbacks(playButtonRunnable);
                playButtonRunnable = null;
            }
            if (whiteBoxRunnable != null) {
                uiHandler.removeCallbacks(whiteBoxRunnable);
                whiteBoxRunnable = null;
            }
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        playerInfo = null;
        currentUser = null;
        needStartLottie = true;
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs exitPage, and the default key handling still follows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the stat module, page and experiment that onResume set for this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StatCache.getInstance().setModule("");
        StatCache.getInstance().setPage("");
        StatCache.getInstance().setExperimentId(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QGLog.debug(logTag, "-------->onResume");
        StatCache.getInstance().setModule("70");
        StatCache.getInstance().setPage("704");
        StatCache.getInstance().setExperimentId(null);
        StatLaunchReporter.flushStat();
        // In the Intent path the data was bound in onSafeCreate, so the screen is shown here. In
        // the event path startEndGameActivity shows it instead.
        if (!needPreEndGame) {
            // 显示lottie动画
            showResultAnimation();
            // 显示结算页布局
            showEndGameView();
        }
    }

    /**
     * The handler and the view model observers exist before initPresenter and loadLayoutViews run.
     * needPreEndGame is then read from the Intent, defaulting to true: true hands off to
     * EndGameRedirect and waits for startEndGameActivity, and false binds everything from the
     * Intent right away.
     */
    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        ActivityStyler.applyStyle(this);
        DisplayUtils.setStatusBarFont(this, isStatusBarWhiteFont());
        if (savedInstanceState == null) {
            super.onSafeCreate(null);
        }
        initWindow();
        EventBusUtil.registerSafely(this);
        overridePendingTransition(0, 0);
        uiHandler = new EndGameHandler(this);
        viewModel = ViewModelHelper.getViewModel(this, GameRoomViewModel.class);
        viewModel.getMatchEvents().observe(this, this::onGameStateEvent);
        viewModel.getInvitationEvents().observe(this, this::onInvitationEvent);
        currentUser = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        // 初始化presenter.
        initPresenter();
        // 加载布局.
        loadLayoutViews();
        initStarAnimation();
        needPreEndGame = getIntent().getBooleanExtra("needPreEndGame", true);
        if (needPreEndGame) {
            EndGameRedirect endGameRedirect = new EndGameRedirect(this);
            endGameRedirect.redirectToEndGame(savedInstanceState);
        } else {
            loadOpponentInfo(null);
            requestMatchInfo();
            // 绑定头像和用户姓名
            initOpponentViews();
            // 设置结果动画
            setupResultAnimation();
            initEvents();
        }
    }

    /**
     * Event-path counterpart of the Intent branch in onSafeCreate, run on the main thread. Unlike
     * that branch, it shows the result animation and the layout at once and does not call
     * initEvents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startEndGameActivity(GameLifecycleFirstEvent event) {
        // 初始化对手和自己的信息.
        loadOpponentInfo(event);
        requestMatchInfo();
        // 绑定头像和用户姓名
        initOpponentViews();
        // 设置结果动画
        setupResultAnimation();
        // 显示lottie动画
        showResultAnimation();
        // 显示结算页布局
        showEndGameView();
    }

    /**
     * Lifecycle error.
     *
     * @param lifecycleErrorCode lifecycle error code
     */
    @Override
    public void onGameLifecycleError(int lifecycleErrorCode) {
        QGLog.debug(logTag, "lifecycleErrorCode---" + lifecycleErrorCode);
        // Only code 4 finishes the screen; other codes are only logged.
        switch (lifecycleErrorCode) {
            case 4:
                finishGameActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so queued ticks and animation messages do not keep a finished
     * activity alive. Messages that arrive after the activity is collected are dropped.
     */
    static class EndGameHandler extends Handler {
        protected WeakReference<BaseEndGameActivity> activityRef;

        EndGameHandler(BaseEndGameActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseEndGameActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 4097:
                    activity.onCountdownTick();
                    break;
                case 8193:
                    activity.playButtonAnimation();
                    break;
                default:
                    break;
            }
        }
    }
}
