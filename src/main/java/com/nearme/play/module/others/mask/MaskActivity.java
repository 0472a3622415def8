/*
 * Shows a full-screen mask with a picture and a close button; start() passes its data in intent
 * extras. onSafeCreate first asks a PriorityTask at priority 12 for leave to show and finishes at
 * once if refused. finish removes the mask from that task again, and beReplaced closes the live
 * instance through a static weak reference. Tapping the picture opens its link in a web page. The
 * close button or back key either finishes with a fade or, when InviteMaskManager reports the home
 * fragment, shrinks the content toward a point near the top-right before finishing. Clicks and
 * exposure are reported as statistics.
 */
package com.nearme.play.module.others.mask;

import com.platform.usercenter.tools.UserCenterDisplayUtil;
import app.core.NetworkUtils;
import app.core.ResourceKey;
import app.core.PriorityTask;
import app.core.ShowableItem;
import app.core.StatusBarUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nearme.play.app_common.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;

/**
 * 活动页面
 *
 */
public class MaskActivity extends BaseStatActivity implements View.OnClickListener, ShowableItem {

	/**
	 * The only description value that reportClick passes on as rela_cont_desc.
	 */
	private final static String CLICK_ACTION_CLOSE = "close";

	private ViewGroup rootView;

	RoundedImageView maskPic;

	QgImageView maskClose;

	View maskContent;

	View maskBg;

	/**
	 * Starts at creation time, so isDoubleClick also ignores taps in the first second after the
	 * activity is built.
	 */
	private long lastClickTime = System.currentTimeMillis();
	private PriorityTask priorityTask;

	/**
	 * Static but weak, so finishCurrent can reach the shown mask without keeping a destroyed
	 * activity in memory.
	 */
	private static WeakReference<MaskActivity> currentInstance;

	private void loadMaskPic() {
		ImageLoaderUtils.loadImage(maskPic, maskPicUrl, null);
	}

	/**
	 * Copies the bundle into the intent and adds the caller's hashCode as "hashcode", which
	 * getHashCode later returns.
	 */
	public static void start(Activity activity, Bundle bundle) {
		Intent intent = new Intent(activity, MaskActivity.class);
		intent.putExtras(bundle);
		intent.putExtra("hashcode", activity.hashCode());
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	public static void finishCurrent() {
		if (currentInstance != null && currentInstance.get() != null) {
			currentInstance.get().finish();
		}
	}

	/**
	 * Content scales down to 3% over 333 ms while the close button and background fade out over
	 * 167 ms. Both animations start together. The pivot set in initView decides the point the
	 * content shrinks toward.
	 */
	private AnimatorSet getMaskExitAnimator(AnimatorListenerAdapter listener) {

		// 缩放animator
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(maskContent, "scaleX", 1f, 0.03f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(maskContent, "scaleY", 1f, 0.03f);
		AnimatorSet zoomAnimator = new AnimatorSet();
		zoomAnimator.setDuration(333);
		zoomAnimator.playTogether(scaleX, scaleY);

		// 透明度animator
		ObjectAnimator closeAlpha = ObjectAnimator.ofFloat(maskClose, "alpha", 1.0f, .0f);
		ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(maskBg, "alpha", 1.0f, .0f);
		AnimatorSet alphaAnimator = new AnimatorSet();
		alphaAnimator.setDuration(167);
		alphaAnimator.playTogether(closeAlpha, bgAlpha);


		AnimatorSet exitAnimator = new AnimatorSet();
		exitAnimator.play(zoomAnimator).with(alphaAnimator);
		exitAnimator.addListener(listener);

		return exitAnimator;
	}

	/**
	 * 是否快速的两次点击,屏蔽掉
	 *
	 * @return true 是 false 不是
	 */
	private boolean isDoubleClick() {
		// A tap less than 1000 ms after the last accepted one is refused and does not move
		// lastClickTime: accepted at 5000, refused at 5600, accepted at 6100.
		long now = System.currentTimeMillis();
		if (now - this.lastClickTime < 1000) {
			QGLog.error("game_mask", "不要连续点击");
			return true;
		}
		this.lastClickTime = now;
		return false;

	}

	/**
	 * rela_cont_desc is added only for the close action, so the "open" passed by a picture tap is
	 * not sent.
	 */
	private void reportClick(String relaContType, String relaContDesc) {
		StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
				StatManager.getStatType(true));
		statAgent.putValue("mod_id", "2022");
		statAgent.putValue("page_id", "5110");
		statAgent.putValue("cont_type", "mask");
		statAgent.putValue("cont_desc", "new_user_task");
		statAgent.putValue("cont_id", maskId + "");
		statAgent.putValue("rela_cont_type", relaContType);
		if (CLICK_ACTION_CLOSE.equals(relaContDesc)) {
			statAgent.putValue("rela_cont_desc", relaContDesc);
		}

		statAgent.send();
	}

	@Override
	public ResourceKey onCreateStatPageInfo() {
		return null;
	}

	private void exitWithAnimation() {
		// Outside the home fragment, the mask just finishes with a fade and no shrink animation.
		if (!InviteMaskManager.getInstance().isInHomeFragment()) {
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			return;
		}

		AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				QGLog.debug("game_mask", "getMaskPicAnimator animation end");
				// Hides the content before finishing and lets InviteMaskManager start its task
				// icon animation.
				maskContent.setVisibility(View.INVISIBLE);
				InviteMaskManager.getInstance().startTaskIconAnimation();
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}

			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				QGLog.debug("game_mask", "getMaskPicAnimator animation start");
			}
		};

		getMaskExitAnimator(animatorListener).start();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// 点击过快，屏蔽
		if (isDoubleClick()) {
			return;
		}

		if (id == R.id.mask_close) {
			exitWithAnimation();
			reportClick(STAT_TYPE_BUTTON, CLICK_ACTION_CLOSE);
		} else if (id == R.id.mask_pic) {
			// Without a network, the no-internet tip resource is handed to ContextSettingsUtils
			// and the mask stays open.
			if (!NetworkUtils.isNetworkAvailable(this)) {
				ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
				return;
			}
			// Marks the first-show tips as shown, opens maskLinkUrl in a web page, then closes the
			// mask.
			InviteMaskManager.getInstance().markFirstShowTipsShown();
			TransferUtil.startH5WebSimple(this, maskLinkUrl, "");
			finish();
			reportClick(STAT_TYPE_PICTURE, "open");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the child views and drops the root reference once the activity is destroyed.
		if (rootView != null) {
			rootView.removeAllViews();
			rootView = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed: a quick repeat is ignored, otherwise it acts like the close
		// button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			QGLog.debug("game_mask", "onBackPressed");
			if(isDoubleClick()){
				return true;
			}
			exitWithAnimation();
			reportClick(STAT_TYPE_BUTTON, CLICK_ACTION_CLOSE);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSafeCreate(Bundle savedInstanceState) {
		priorityTask = new PriorityTask(12);
		// When the priority task refuses this mask, it closes before any layout is set.
		if (!priorityTask.requestShow(this)) {
			finish();
			return;
		}
		setContentView(R.layout.activity_mask);
		// Recorded only after the show is granted, so finishCurrent never reaches a refused
		// instance.
		currentInstance = new WeakReference<>(this);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		initView();
	}

	private void initView() {
		try {

			// All mask data comes from the extras set by start(); maskId falls back to -1. Any
			// exception in this block is logged and closes the mask.
			iconUrl = getIntent().getStringExtra("iconUrl");
			maskPicUrl = getIntent().getStringExtra("maskPicUrl");
			maskLinkUrl = getIntent().getStringExtra("maskLinkUrl");
			maskId = getIntent().getIntExtra("maskId", -1);
			modId = getIntent().getStringExtra("modId");
			pageId = getIntent().getStringExtra("pageId");

			rootView = findViewById(R.id.root);
			maskContent = findViewById(R.id.mask_content);
			maskPic = findViewById(R.id.mask_pic);
			maskClose = findViewById(R.id.mask_close);
			maskBg = findViewById(R.id.mask_bg);

			// Pivot sits 36 dp in from the right edge and 12 dp below the status bar; the exit
			// animation shrinks toward this point.
			maskContent.setPivotX(UserCenterDisplayUtil.getScreenWidth(this) - Utils.dpToPx(this, 36));
			maskContent.setPivotY(StatusBarUtils.getStatusBarHeight(this) + Utils.dpToPx(this, 12));

			maskPic.setOnClickListener(this);
			maskClose.setOnClickListener(this);

			loadMaskPic();
		} catch (Exception e) {
			QGLog.error("game_mask", " initView exception   = " + e.toString());
			finish();
		}
	}

	String iconUrl;

	String maskLinkUrl;

	String maskPicUrl;

	private int maskId;

	private String modId;

	private String pageId;
	private static final String STAT_TYPE_BUTTON = "button";

	private static final String STAT_TYPE_PICTURE = "picture";

	@Override
	public void onShow() {
		QGLog.debug("game_mask", "onShow");
		StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
				StatManager.getStatType(true));
		statAgent.putValue("mod_id", "2022");
		statAgent.putValue("page_id", "5110");
		statAgent.putValue("cont_type", "mask");
		statAgent.putValue("cont_desc", "new_user_task");
		statAgent.putValue("cont_id", maskId + "");
		statAgent.send();
	}

	@Override
	public int getPriority() {
		// Relies on priorityTask, which is set at the start of onSafeCreate.
		return priorityTask.getPriority();
	}

	@Override
	public void beReplaced() {
		finishCurrent();
	}

	@Override
	public void finish() {
		// Also removes the mask from its priority task. The null check covers a finish before
		// onSafeCreate has run.
		super.finish();
		if (priorityTask != null) {
			priorityTask.remove(this);
		}
	}

	@Override
	public int getHashCode() {
		return getIntent().getIntExtra("hashcode", hashCode());
	}
}
