/*
 * Runs the matching screen shown while the player waits for opponents. onSafeCreate loads the user
 * and game, builds the views and then starts watching for a match result, in that order. A
 * MatchHandler ticks a seconds counter once a second until a result arrives. The player layout
 * (1v1, team or free-for-all) is picked from matchType, and opponent heads are filled in from the
 * match result. Game lifecycle errors, event-bus leave events, the cancel button and the back key
 * all end in either the exit animation or finishing the activity.
 */
package com.nearme.play.game;

import app.core.DeviceUtils;
import app.core.DisplayUtils;
import app.core.IpcUtil;
import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.GameViewModel;
import app.core.ResourceKey;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.event.MatchStateLeaveEvent;
import com.nearme.play.common.event.MarcgResultEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.gameLifecycle.BaseGameLifecycleActivity;
import com.nearme.play.view.component.IPlayerHeadView;
import com.nearme.play.view.component.PlayerHeadView;
import com.nearme.play.view.helper.PlayerHeadHelper;
import com.nearme.play.view.helper.PlayerSizeCache;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 匹配页面
 */
public class MatchingGameActivity extends BaseGameLifecycleActivity implements View.OnClickListener {

	/**
	 * Created in initViews; it drives the countdown with message what=1 and also runs the posted
	 * sub-process wakeup.
	 */
	private MatchHandler handler;
	/**
	 * Assigned in observeMatchResult, which onSafeCreate calls before any click can reach
	 * cancelMatch.
	 */
	private GameViewModel viewModel;

	private User user;//当前用户数据
	private String gameId;//gameId
	private String gameIconUrl;//游戏图标url
	private String nickname;//昵称
	private String avatarUrl;//头像
	private String gender;//性别

	private View rootContainer;
	private View backgroundView;//背景
	private ImageView animateView1;//浮动动画
	private ImageView animateView2;//浮动动画
	private ImageView animateView3;//浮动动画
	private ObjectAnimator animatorTop, animatorMiddle, animatorBottom;  // 顶部、中部、底部浮动动画

	private ImageView gameIcon;//游戏图标
	private ImageView descriptionImage;//描述图片
	private TextView countdownText;//倒计时
	private ViewGroup playerContainer;//玩家头像容器

	private List<IPlayerHeadView> playerHeads;//头像列表
	private TextView cancelButton;//取消按钮
	private ImageView successImage;

	/**
	 * Set once a match result arrives; after that the back key no longer cancels.
	 */
	private boolean matched = false;//是否匹配成功
	/**
	 * Number of seconds waited, increased by one per countdown tick.
	 */
	private int countdownSeconds = 0;//倒计时时间
	/**
	 * Layout type from PlayerHeadHelper.getLayoutType: 2 to 6 pick the team or free-for-all
	 * layouts, and 1 or any other value picks 1v1.
	 */
	private int matchType = 1; // 默认为1v1布局
	/**
	 * A value of 3 makes the multi-player layouts show names and genders, not just avatars.
	 */
	private Integer gameMode = 1;

	/**
	 * Distance from the container centre to the cached player position, shared by the enter and
	 * exit animations so that the exit returns to where the enter began.
	 */
	private int offsetX;//打开和关闭页面时的动画差值X
	private int offsetY;//打开和关闭页面时的动画差值Y

	/**
	 * 释放动画
	 */
	private void releaseAnimations(){
		// 取消动画
		if (animatorTop != null) {
			// Cancels the three endless floating loops; otherwise they would keep running after
			// the activity is destroyed.
			animatorTop.cancel();
		}

		if (animatorMiddle != null) {
			animatorMiddle.cancel();
		}

		if (animatorBottom != null) {
			animatorBottom.cancel();
		}

		if(playerHeads != null){
			for (IPlayerHeadView playerHeadView : playerHeads) {
				if(playerHeadView != null){
					playerHeadView.clearAnimation();
				}
			}

			// The list is dropped after its heads are cleared, so this is meant to run only while
			// the activity is being destroyed.
			playerHeads = null;
		}

	}

    /**
     * 取消匹配
     */
	private void cancelMatch() {
		// If no match is running, the page just plays its exit animation; otherwise the view model
		// is asked to cancel and the page stays open until another callback closes it.
		if (!viewModel.isMatching()) {
			playExitAnimation();
		} else {
			viewModel.cancelMatching();
		}
	}

	/**
	 * 进入页面的动画
	 */
	private void playEnterAnimation(){
		offsetX = 0;
		offsetY = 0;

		// A cached position is read once and then cleared; if both values are 0 or less the
		// offsets stay 0 and the page grows in place.
		int [] playerSize = PlayerSizeCache.getCachedSize(gameId);
		int x = playerSize[0];
		int y = playerSize[1];

		int centerX = rootContainer.getLeft() + rootContainer.getWidth() / 2;
		int centerY = rootContainer.getTop() + rootContainer.getHeight() / 2;
		if (y > 0 || x > 0) {
			// Example: centre x 540 and cached x 200 give offsetX -340, so the container starts
			// 340 px to the left and slides to 0 while it fades and scales in from 0.
			offsetX = x - centerX;
			offsetY = y - centerY;
		}
		PlayerSizeCache.clearCache();

		PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
		PropertyValuesHolder alphaScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f);
		PropertyValuesHolder alphaScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f);
		PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofFloat("translationX", offsetX, 0f);
		PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofFloat("translationY", offsetY, 0f);
		ObjectAnimator animatoAlpha = ObjectAnimator.ofPropertyValuesHolder(rootContainer, alphaPvh, alphaScaleX, alphaScaleY, pvhTranslateX, pvhTranslateY);
		animatoAlpha.setDuration(375);

		animatoAlpha.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The floating loops start only after the 375 ms enter animation has ended.
				startFloatingAnimations();
			}
		});

		animatoAlpha.start();
	}

	/**
	 * 退出页面的动画
	 */
	private void playExitAnimation(){
		PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
		PropertyValuesHolder alphaScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f);
		PropertyValuesHolder alphaScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f);
		// Mirrors the enter animation: it shrinks, fades and moves back toward the same offset,
		// and the activity finishes only when this ends.
		PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofFloat("translationX", 0f, offsetX);
		PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofFloat("translationY", 0f, offsetY);
		ObjectAnimator animatoAlpha = ObjectAnimator.ofPropertyValuesHolder(rootContainer, alphaPvh, alphaScaleX, alphaScaleY, pvhTranslateX, pvhTranslateY);

		animatoAlpha.setDuration(375);
		animatoAlpha.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				finishGameActivity();
			}
		});

		animatoAlpha.start();
	}

	/**
	 * Binds head views into playerHeads according to the layout: types 2 and 4 use
	 * bindThreePlayers, 3 and 6 use bindSevenPlayers, and the rest use bindSixPlayers. It is only
	 * called when matchType is not 1.
	 */
	private void addPlayerView(View view){
		if (matchType == 2 || matchType == 4) {
			PlayerHeadHelper.bindThreePlayers(view, playerHeads, true);
		} else if (matchType == 3 || matchType == 6) {
			PlayerHeadHelper.bindSevenPlayers(view, playerHeads, true);
		} else {
			PlayerHeadHelper.bindSixPlayers(view, playerHeads, true);
		}
	}

	/**
	 * 填充游戏布局
	 */
	private void inflatePlayerLayout() {
		View view;
		// Because attachToRoot is true, inflate returns playerContainer itself, so the lookups
		// below search the whole container.
		switch (matchType) {
			case 2:
				// 2v2 布局
				view = LayoutInflater.from(this).inflate(R.layout.view_matching_game_2v2, playerContainer, true);
				break;
			case 3:
				// 4v4 布局
				view = LayoutInflater.from(this).inflate(R.layout.view_matching_game_4v4, playerContainer, true);
				break;
			case 4:
				// 1v1v1v1 布局
				view = LayoutInflater.from(this).inflate(R.layout.view_matching_game_single_4, playerContainer, true);
				break;
			case 5:
				// 1v1v1v1v1v1 布局
				view = LayoutInflater.from(this).inflate(R.layout.view_matching_game_single_6, playerContainer, true);
				break;
			case 6:
				// 1v1v1v1v1v1v1v1 布局
				view = LayoutInflater.from(this).inflate(R.layout.view_matching_game_single_8, playerContainer, true);
				break;
			default:
				// 1v1 布局
				view = LayoutInflater.from(this).inflate(R.layout.view_matching_game_1v1, playerContainer, true);
				break;
		}
		PlayerHeadView selfView = (PlayerHeadView) view.findViewById(R.id.player_self);
		// In 1v1 the self head always shows name and gender, and the single opponent slot shows
		// placeholder text with a marquee until a result binds it. successImage is set only on
		// this path.
		if (matchType == 1) {
			selfView.setYellowAvatar(avatarUrl, R.drawable.drawable_user_head_default);
			selfView.setName(nickname);
			selfView.setGender(gender);
			PlayerHeadView oppositeView = (PlayerHeadView) view.findViewById(R.id.player1);
			oppositeView.initText();
			oppositeView.startMarquee();
			if(playerHeads != null){
				playerHeads.add(oppositeView);
			}

			successImage = (ImageView) view.findViewById(R.id.matching_game_success);
		} else {
			selfView.setYellowAvatar(avatarUrl, R.drawable.drawable_user_head_default);

			// In multi-player layouts, the name and gender of the self head are shown only when
			// gameMode is 3.
			if(gameMode == 3){
				selfView.setName(nickname);
				selfView.setGender(gender);
			}

			addPlayerView(view);
		}

	}

	/**
	 * 初始化状态栏
	 */
	private void initStatusBar() {
		DisplayUtils.adjustStatusBar(this);
	}

	/**
	 * 浮动动画
	 */
	private void startFloatingAnimations() {
		// 顶部浮动动画
		animatorTop = ObjectAnimator.ofFloat(animateView1, "translationY", 0, -150);
		animatorTop.setDuration(2000);
		animatorTop.setInterpolator(new LinearInterpolator());
		animatorTop.setRepeatMode(ValueAnimator.REVERSE);
		animatorTop.setRepeatCount(ValueAnimator.INFINITE);
		animatorTop.start();

		// 中部浮动动画
		animatorMiddle = ObjectAnimator.ofFloat(animateView2, "translationY", 0, -150);
		animatorMiddle.setDuration(2300);
		animatorMiddle.setInterpolator(new LinearInterpolator());
		animatorMiddle.setRepeatMode(ValueAnimator.REVERSE);
		animatorMiddle.setRepeatCount(ValueAnimator.INFINITE);
		animatorMiddle.start();

		// 底部浮动动画
		animatorBottom = ObjectAnimator.ofFloat(animateView3, "translationY", 0, 150);
		animatorBottom.setDuration(2000);
		animatorBottom.setInterpolator(new LinearInterpolator());
		animatorBottom.setRepeatMode(ValueAnimator.REVERSE);
		animatorBottom.setRepeatCount(ValueAnimator.INFINITE);
		animatorBottom.start();
	}

	/**
	 * 绑定单个对手头像
	 */
	private void bindOpponentPlayer(GamePlayer gamePlayer) {
    	// Needs the 1v1 layout, since it uses successImage and slot 0 of playerHeads. The set's
    	// 900 ms applies to each child, so the badge scales from 0.3 to 1 in 900 ms and then fades
    	// out in another 900 ms.
    	final AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator animatoAlpha = ObjectAnimator.ofFloat(successImage, "alpha",  1.0f, 0f);
		PropertyValuesHolder alphaScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.0f);
		PropertyValuesHolder alphaScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.0f);
		ObjectAnimator animatorSprite = ObjectAnimator.ofPropertyValuesHolder(successImage, alphaScaleX, alphaScaleY);
		animatorSet.setDuration(900);
		animatorSet.play(animatorSprite).before(animatoAlpha);
		animatorSet.start();

		IPlayerHeadView opponentHeadView = playerHeads.get(0);
		opponentHeadView.setYellowAvatar(gamePlayer.getAvatarUrl(), R.drawable.drawable_user_head_default_opponent);
		opponentHeadView.setName(gamePlayer.getNickName());
		opponentHeadView.setGender(gamePlayer.getSex());
	}

	/**
	 * 绑定多个对手头像
	 */
	private void bindOpponentPlayers(List<GamePlayer> gamePlayers) {
		// If the result has more players than there are head slots, nothing is bound. Otherwise
		// the first playersCount slots are filled in list order and any extra slots keep their
		// defaults.
		int playersCount = gamePlayers.size();
		// 对手列表大于本GameHead列表，说明出数了，异常情况
		if (playersCount > playerHeads.size()) {
			return;
		}
		for (int i = 0; i < playersCount; i++) {
			playerHeads.get(i).setYellowAvatar(gamePlayers.get(i).getAvatarUrl(), R.drawable.drawable_user_head_default_opponent);

			if(gameMode == 3){
				playerHeads.get(i).setName(gamePlayers.get(i).getNickName());
				playerHeads.get(i).setGender(gamePlayers.get(i).getSex());
			}
		}
	}

	/**
	 * 监听匹配结果
	 */
	private void observeMatchResult() {
		viewModel = ViewModelHelper.getViewModel(this, GameViewModel.class);
		// The LiveData observer is tied to this activity's lifecycle. On a result it switches to
		// the success visuals, stops the pending countdown tick and disables cancel before binding
		// players.
		viewModel.getMatchResultLiveData().observe(this, (matchResult) -> {
			matched = true;
			backgroundView.setBackgroundResource(R.drawable.shape_matching_game_success_bg_top);
			descriptionImage.setImageResource(R.drawable.drawable_matching_game_success);
			// 匹配成功，不再显示倒计时
			handler.removeMessages(1);
			cancelButton.setEnabled(false);
			handleMatchResult(matchResult);
		});
	}

	/**
	 * 处理匹配结果 更新UI
	 */
	private void handleMatchResult(MarcgResultEvent matchResult) {
		if (matchResult == null) {
			return;
		}
		// Status 3 shows the insufficient-players tip and leaves through the exit animation
		// without binding anyone.
		if(matchResult.getStatus() == 3){
			// 匹配人数不足，取消匹配
			ContextSettingsUtils.setIntValue(R.string.tip_match_player_insufficient);
			playExitAnimation();
			return;
		}

		List<GameCamp> gameCamps = matchResult.getPlayers();
		// In 1v1 the opponent is the player in the camps whose id differs from the current user;
		// if none is found, the slot keeps its placeholder. Other layouts get the players ordered
		// by camp relative to the current user.
		if (matchType == 1) {
			// 1v1，只显示一个对手
			GamePlayer opponent = GameCampUtils.findOtherPlayer(gameCamps, user.getId());
			if (opponent != null) {
				bindOpponentPlayer(opponent);
			}
		} else {
			// 多个对手，按阵营排序
			bindOpponentPlayers(GameCampUtils.getPlayersOrderedByCamp(matchResult.getPlayers(), user.getId()));
		}
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Must run before initViews, which reads gameIconUrl, matchType and gameMode, and before
		// any result binds into playerHeads.
		gameId = getIntent().getStringExtra("gameId");
		UserService service = ServiceLocatorHolder.get(UserService.class);
		this.user = service.getCurrentUser();
		// Without a logged-in user, the user is logged out and the activity finishes.
		if (user == null) {
			service.logout(null);
			finish();
			return;
		}
		GameStoreApi store = ServiceLocatorHolder.get(GameStoreApi.class);
		GameInfo gameInfo = store.findGameById(gameId);
		nickname = user.getNonEmptyNickName();
		avatarUrl = user.getAvatarUrl();
		gender = user.getSex();
		// If the game is not in the store, matchType and gameMode keep their default of 1, and
		// initViews loads the game asynchronously because gameIconUrl stays unset.
		if(gameInfo != null){
			gameIconUrl = gameInfo.getIconUrl();
			gameMode = gameInfo.getGameMode();
			matchType = PlayerHeadHelper.getLayoutType(gameInfo);
		}

		this.playerHeads = new ArrayList<>();
	}

	/**
	 * 初始化界面
	 */
	@SuppressLint("CheckResult")
	private void initViews() {
		handler = new MatchHandler(this);
		// The first countdown tick comes one second after the views are set up; each tick then
		// schedules the next.
		handler.sendEmptyMessageDelayed(1, 1000);
		rootContainer = findViewById(R.id.root_container);

		backgroundView = findViewById(R.id.matching_game_activity_bg);
		animateView1 = (ImageView) findViewById(R.id.animate_view1);
		animateView2 = (ImageView) findViewById(R.id.animate_view2);
		animateView3 = (ImageView) findViewById(R.id.animate_view3);

		gameIcon = (ImageView) findViewById(R.id.matching_game_activity_game_icon);
		descriptionImage = (ImageView) findViewById(R.id.matching_game_activity_description);

		countdownText = (TextView) findViewById(R.id.matching_game_activity_countdown);
		playerContainer = (ViewGroup) findViewById(R.id.matching_game_player_container);
		cancelButton = (TextView) findViewById(R.id.matching_game_activity_cancel_btn);
		cancelButton.setOnClickListener(this);

		// The game icon is hidden on tablets but keeps its space in the layout.
		gameIcon.setVisibility(DeviceUtils.isTablet() ? View.INVISIBLE : View.VISIBLE);
		if (!TextUtils.isEmpty(gameIconUrl)) {
			ImageLoaderUtils.loadRankImage(gameIcon, gameIconUrl, R.drawable.rank_round_corner_mask);
			inflatePlayerLayout();
		} else {
			GameStoreApi store = ServiceLocatorHolder.get(GameStoreApi.class);
			// Results come back on the main thread because they touch views. A null game or an
			// error falls back to the 1v1 layout, so a player layout is always inflated.
			store.observeGame(gameId).observeOn(SchedulerProvider.mainThread()).subscribe(gameInfo -> {
					if (gameInfo != null) {
						ImageLoaderUtils.loadRankImage(gameIcon, gameInfo.getIconUrl(), R.drawable.rank_round_corner_mask);
						gameMode = gameInfo.getGameMode();
						matchType = PlayerHeadHelper.getLayoutType(gameInfo);
					} else {
						gameMode = 1;
						matchType = 1;
					}
					inflatePlayerLayout();
				}, (error) -> {
					error.printStackTrace();
					gameMode = 1;
					matchType = 1;
					inflatePlayerLayout();
				});
		}

		// The enter animation needs the container's measured position, so it waits for the first
		// global layout and then removes the listener so it runs once.
		rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				playEnterAnimation();
				rootContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}

	/**
	 * 更新倒计时
	 */
	public void updateCountdown() {
		// Example: after three ticks the text shows 3 and a fourth tick is queued for one second
		// later.
		countdownSeconds++;
		countdownText.setText(getString(R.string.matching_game_countdown, countdownSeconds));
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.matching_game_activity_cancel_btn) {
			// Made unclickable first so that repeated taps call cancelMatch only once.
			cancelButton.setClickable(false);
			cancelMatch();
		}
	}

	@Override
	public ResourceKey onCreateStatPageInfo() {
		return new ResourceKey("70", "702");
	}

	/**
	 * Holds the activity only weakly, so queued messages don't keep a destroyed activity alive;
	 * messages that arrive after it has been collected are ignored.
	 */
	static class MatchHandler extends Handler {

		private WeakReference<MatchingGameActivity> activityRef;

		MatchHandler(MatchingGameActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			MatchingGameActivity matchingGameActivity = activityRef.get();
			if (matchingGameActivity == null) {
				return;
			}
			if (msg.what == 1) {
				matchingGameActivity.updateCountdown();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops queued countdown ticks so updateCountdown doesn't run after the views are gone.
		if(handler != null) {
			handler.removeMessages(1);
		}
		releaseAnimations();
		EventBusUtil.unregister(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key only cancels while no match result has arrived and is reported as
		// unhandled; every other key is reported as handled.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if(!matched) {
					cancelMatch();
				}
				return false;
		}
		return true;
	}

	/**
	 * Delivered on the main thread; it finishes right away without the exit animation.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLeaveGameMatch(MatchStateLeaveEvent event) {
		QGLog.info("GAME_LIFECYCLE", "receive GameLifecycleLeaveMatchEvent,MatchingGameActivity finish");
		finish();
	}

	@Override
	protected void onSafeCreate(Bundle savedInstanceState) {
		super.onSafeCreate(savedInstanceState);
		// The event bus is registered before the views are built, and the match observer is
		// attached last, after the handler and views it uses exist.
		setContentView(R.layout.matching_game_activity_main);
		EventBusUtil.registerSafely(this);
		initStatusBar();
		initData();
		initViews();
		observeMatchResult();
		// Turns off the system transition so the scale-and-slide enter animation is the only one
		// seen.
		overridePendingTransition(0, 0);
		// Posting queues the wakeup behind the rest of the main-thread work for this create.
		handler.post(new Runnable() {
			@Override
			public void run() {
				IpcUtil.wakeupSubProcess();
			}
		});
	}

	/**
	 * Codes 2, 10, 5, 12 and 24 show the match-error tip and animate out; 20 shows the
	 * already-in-game tip and finishes at once; 4 animates out with no tip; 14 shows the expired
	 * tip and animates out; any other code finishes at once.
	 */
	@Override
	public void onGameLifecycleError(int errorCode) {
		if(errorCode == 2
				|| errorCode == 10
				|| errorCode == 5
				|| errorCode == 12
				|| errorCode == 24){
			// 匹配错误
			QGLog.debug("MatchingGameActivity", "Matching Error Code:" + errorCode);
			ContextSettingsUtils.setIntValue(R.string.tip_match_error);
			playExitAnimation();
		}else if(errorCode == 20){
			ContextSettingsUtils.setIntValue(R.string.tip_already_in_game);
			finishGameActivity();
		} else if (errorCode == 4) {
			playExitAnimation();
		} else if(errorCode == 14){
			ContextSettingsUtils.setIntValue(R.string.tip_msg_game_expired);
			playExitAnimation();
		} else {
			finishGameActivity();
		}
	}
}
