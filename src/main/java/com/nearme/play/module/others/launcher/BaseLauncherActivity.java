/*
 * Runs the launch screen. It filters out launches that should go straight elsewhere, hands
 * permission and protocol handling to LauncherPermissionHelper, shows a splash view built by
 * SplashAdHelper, reports exposure and click statistics, and then starts the main screen, or
 * CPLoginActivity in the CP build flavor. onCreate builds the helper with loadSplash as its
 * callback. showSplash installs the splash view, and jumpFromSplash leaves it. The
 * nextActivityStarted flag is shared by showSplash, jumpFromSplash and startActivityDeferred: once
 * the next screen is under way, a late splash is refused and a second jump is ignored. Subclasses
 * supply the main activity class.
 */
package com.nearme.play.module.others.launcher;

import app.core.ActivityStack;
import app.core.ActivityStyler;
import app.core.PlatformServerConfig;
import app.core.BuildFlavor;
import app.core.DisplayUtils;
import app.core.NetworkChecker;
import app.core.SplashAdHelper;
import app.core.SplashPaths;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatLaunchReporter;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.feature.deeplink.DeepLinkIntents;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.ucenter.CPLoginActivity;
import com.nearme.play.view.helper.LauncherPermissionHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLauncherActivity extends AppCompatActivity {
	/**
	 * Created in onCreate. It also supplies the splash, target and experiment ids attached to
	 * every splash statistic sent here.
	 */
	protected SplashAdHelper splashAdManager;
	private LauncherPermissionHelper permissionHelper;
	/**
	 * Set by jumpFromSplash, or when startActivityDeferred holds a start back. After that,
	 * showSplash returns false and further jumps are only logged.
	 */
	private boolean nextActivityStarted = false;
	private Map<String, String> stringMap = new HashMap<>();
	/**
	 * Starts true, is set true in onPause and false in onResume and onDestroy.
	 * startActivityDeferred holds an intent back whenever it is true.
	 */
	private boolean isForeground = true;
	/**
	 * Set in onRestart, so onResume repeats the protocol or permission check only when the
	 * activity comes back from the stopped state.
	 */
	private boolean restarted = false;
	/**
	 * Intent held back by startActivityDeferred. onResume passes it, with pendingRequestCode, to
	 * startActivityDeferred again.
	 */
	private Intent pendingIntent = null;
	private int pendingRequestCode = 0;
	/**
	 * Stamped when a splash view is shown. reportSplashClick subtracts it to get the dur value:
	 * shown at 10000 ms and skipped at 12500 ms gives "2500".
	 */
	private long splashStartTime = 0L;

	/**
	 * The activity opened after the splash, or brought to front when an existing main screen is
	 * reused.
	 */
	protected abstract Class getMainActivityClass();

	@SuppressLint({"CheckResult", "WrongConstant"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		QGLog.info("APP_LAUNCH", "CreateTime ==>LauncherActivity onCreate T1:%s ", (System.currentTimeMillis() + ""));
		getWindow().setBackgroundDrawable(null);
		super.onCreate(savedInstanceState);
		// Clears the static launch source so a value from an earlier launch is not reported again;
		// the push branch below sets it anew.
		StatLaunchReporter.pageFrom = null;
		DisplayUtils.setStatusBarDarkMode(this, false);
		DisplayUtils.setStatusBarTransparent(this.getWindow());
		splashAdManager = new SplashAdHelper(this);
		// loadSplash is given to the helper as its callback, so the splash is requested through
		// the helper rather than directly from onCreate.
		permissionHelper = new LauncherPermissionHelper(this, this::loadSplash);
		//在有授权情况下的提前上报
		if (NetworkChecker.hasPermission()) {
			permissionHelper.reportLaunch("splash_has_permission");
		}
		QGLog.info("APP_LAUNCH", "CreateTime ==>LauncherActivity onCreate T2:%s ",
				(System.currentTimeMillis() + ""));
		Intent intent = getIntent();
		// Deep-link intents skip the splash: the push id is kept as the launch source, the intent
		// is forwarded, and this screen closes.
		if (DeepLinkIntents.isOapsIntent(intent)) {
			QGLog.debug("APP_PLAY", "isPushJumpIntent");
			StatLaunchReporter.pageFrom = intent.getStringExtra("pushId");
			TransferUtil.startExternalLaunch(this, intent);
			finish();
			return;
		}

		// A relaunch that only brought the task to front, while the app is already in the
		// foreground, has nothing to show, so the launcher just closes.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && BaseApp.isAppForeground()) {
			QGLog.debug("APP_PLAY", "FLAG_ACTIVITY_BROUGHT_TO_FRONT");
			finish();
			return;
		}
		// When the main screen already exists and the caller is one fixed package, that screen is
		// reordered to front instead of showing a new splash.
		if (ActivityStack.getMainActivity() != null) {
			String callingPackage = ActivityStyler.getCallingPackage(this);
			if (callingPackage != null && "com.nearme.instant.platform".equals(callingPackage)) {
				Intent startIntent = new Intent();
				startIntent.setClass(this, this.getMainActivityClass());
				startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				this.startActivity(startIntent);
				finish();
				return;
			}
		}
		QGLog.debug("app_permission", "LauncherActivity onCreate");
		QGLog.info("APP_LAUNCH", "CreateTime ==>LauncherActivity onCreate T3:%s ",
				(System.currentTimeMillis() + ""));
		// Normal path: the permission helper takes over and receives savedInstanceState.
		permissionHelper.onCreate(savedInstanceState);
		QGLog.info("APP_LAUNCH", "CreateTime ==>LauncherActivity onCreate T4:%s ",
				(System.currentTimeMillis() + ""));
		StatLaunchReporter.reportAppLaunch(intent, "splash_oncreated");
	}

	/**
	 * Left empty so the back key does nothing on the launch screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		isForeground = false;
		// Drops a finish still queued by onActivityResult so it cannot run after destruction.
		handler.removeCallbacks(finishRunnable);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = true;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		restarted = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = false;
		// Replays a start that startActivityDeferred held back while isForeground was true.
		if (pendingIntent != null) {
			startActivityDeferred(pendingIntent, pendingRequestCode);
		}
		IPreference ps = PreferenceHelper.getDefault(this);
		QGLog.debug("TAG", " AGREE_PROTOCOL = " + ps.getBoolean("agree_protocol", false));
		// Only a return from the stopped state reruns the check. With the protocol accepted,
		// permissions are checked again. Otherwise the protocol dialog is shown again, but only if
		// this launcher is the top activity.
		if (restarted) {
			restarted = false;
			if (ps.getBoolean("agree_protocol", false)) {
				permissionHelper.checkPermissions(true);
			} else {
				Activity topActivity = ActivityStack.getCurrentActivity();
				if (topActivity instanceof BaseLauncherActivity) {
					permissionHelper.showProtocolDialog();
				}
			}
		}
	}

	protected void loadSplash() {
		// Points the splash paths at the server base URL before the splash helper is asked to show
		// anything.
		SplashPaths.sBaseDir = PlatformServerConfig.getBaseUrl();
		QGLog.debug("loadSplash", "T1=" + System.currentTimeMillis());
		// Launches carrying form_external set to true skip the splash.
		if (!getIntent().getBooleanExtra("form_external", false)) {
			splashAdManager.showSplash();
		}
	}

	/**
	 * Either starts the intent at once and finishes this activity, or, while isForeground is true
	 * outside multi-window mode, stores it for onResume and sets nextActivityStarted. Multi-window
	 * mode is only read from Android N on, since isInMultiWindowMode exists from that level.
	 */
	public void startActivityDeferred(Intent intent, int requestCode) {
		boolean inMultiWindowMode = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			inMultiWindowMode = isInMultiWindowMode();
		}
		if (isForeground && !inMultiWindowMode) {
			pendingIntent = intent;
			pendingRequestCode = requestCode;
			nextActivityStarted = true;
		} else {
			startActivityForResult(intent, requestCode);
			// Zero resources turn off the transition animation for this hand-off.
			overridePendingTransition(0, 0);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1000 is the request code startNextActivity uses for the main screen; its result finishes
		// this activity 100 ms later through finishRunnable. 1001 rechecks permissions, and 1002
		// passes the result code to the helper.
		if (requestCode == 1000) {
			handler.postDelayed(finishRunnable, 100);
		} else if (requestCode == 1001) {
			permissionHelper.checkPermissions(true);
		} else if (requestCode == 1002) {
			permissionHelper.onWindowChanged(resultCode);
		}
	}

	private void startNextActivity(Intent intent) {
		QGLog.debug("APP_PLAY", "startNextActivity");
		if (BuildFlavor.isCpFlavor()) {
			startActivity(new Intent(this, CPLoginActivity.class));
			finish();
		} else {
			QGLog.debug("APP_PLAY", "jumpToMainActivity");
			// A null intent becomes an empty one. The start is posted to the main-thread handler
			// and sent through startActivityDeferred with request code 1000.
			Intent tmp = intent == null ? new Intent() : intent;
			handler.post(() -> {
				tmp.setClass(this, this.getMainActivityClass());
				tmp.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivityDeferred(tmp, 1000);
			});
		}
	}

	/**
	 * Installs the splash view, sends an exposure event and returns true. Once the next screen has
	 * been started, it returns false without touching the view. The map argument is only logged.
	 */
	public boolean showSplash(View view, Map<String, String> stringMap) {
		QGLog.info("APP_LAUNCH", "CreateTime ==>LauncherActivity showSplash T2:%s ",
				(System.currentTimeMillis() + ""));
		QGLog.debug("SHOWSPLASH", stringMap.toString());
		if (!nextActivityStarted) {
			// When the system setting reads 1, the view is pushed down by the platform status bar
			// height. The padding is skipped if that dimension is not found, since getIdentifier
			// then returns 0.
			if (hasCameraNotch()) {
				int startBarId = this.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen",
						"android");
				if (startBarId > 0) {
					view.setPadding(0,
							this.getApplicationContext().getResources().getDimensionPixelSize(startBarId), 0, 0);
				}
			}
			QGLog.debug("loadSplash", "T2=" + System.currentTimeMillis());
			setContentView(view);
			QGLog.debug("APP_PLAY", "Launch show splash success");
			StatAgent statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
					StatManager.getStatType(true));
			statAgent.putValue("page_id", "5004");
			statAgent.putValue("mod_id", "2021");
			statAgent.putValue("cont_type", "splash");
			statAgent.putValue("cont_id", splashAdManager.getSplashId());
			statAgent.putValue("target_id", splashAdManager.getTargetId());
			statAgent.putValue("experiment_id", splashAdManager.getExperimentId());
			statAgent.send();
			QGLog.debug("LauncherActivity", "showSplash splash id = " + splashAdManager.getSplashId() + " , target id = " + splashAdManager.getTargetId());
			// Start of the display time that reportSplashClick measures.
			splashStartTime = System.currentTimeMillis();
			return true;
		}
		QGLog.debug("APP_PLAY", "try to show splash failed, activity is finished");
		return false;
	}

	private boolean hasCameraNotch() {
		boolean hasNotch = false;
		// Only the value 1 counts as set; a missing setting reads as 0.
		hasNotch = Settings.System.getInt(this.getContentResolver(), "op_camera_notch_ignore", 0) == 1;
		return hasNotch;
	}

	/**
	 * Sends one statistic for how the splash ended. 3 is a picture click and 4 the skip button,
	 * both carrying the display time. 5 is a play-finish event without it. Any other action sends
	 * nothing.
	 */
	private void reportSplashClick(int action) {
		long dur = System.currentTimeMillis() - splashStartTime;
		StatAgent statAgent = null;
		switch (action) {
			case 3:
				statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
						StatManager.getStatType(true));
				statAgent.putValue("page_id", "5004");
				statAgent.putValue("mod_id", "2021");
				statAgent.putValue("experiment_id", splashAdManager.getExperimentId());
				statAgent.putValue("cont_type", "splash");
				statAgent.putValue("cont_id", splashAdManager.getSplashId());
				statAgent.putValue("rela_cont_type", "picture");
				statAgent.putValue("dur", String.valueOf(dur));
				statAgent.putValue("target_id", splashAdManager.getTargetId());
				break;
			case 4:
				statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
						StatManager.getStatType(true));
				statAgent.putValue("page_id", "5004");
				statAgent.putValue("mod_id", "2021");
				statAgent.putValue("experiment_id", splashAdManager.getExperimentId());
				statAgent.putValue("cont_type", "splash");
				statAgent.putValue("cont_id", splashAdManager.getSplashId());
				statAgent.putValue("rela_cont_type", "button");
				statAgent.putValue("rela_cont_desc", "skip");
				statAgent.putValue("dur", String.valueOf(dur));
				statAgent.putValue("target_id", splashAdManager.getTargetId());
				break;
			case 5:
				statAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.PLAY_FINISH,
						StatManager.getStatType(true));
				statAgent.putValue("page_id", "5004");
				statAgent.putValue("mod_id", "2021");
				statAgent.putValue("experiment_id", splashAdManager.getExperimentId());
				statAgent.putValue("cont_id", splashAdManager.getSplashId());
				statAgent.putValue("cont_type", "splash");
				statAgent.putValue("target_id", splashAdManager.getTargetId());
				break;
		}
		if (statAgent != null) {
			statAgent.send();
		}
	}

	/**
	 * Builds the next intent. A non-empty oapsUrl is passed on as a deep link, with
	 * "&needUpdateEngine=false" appended when it contains "/game": "x/game?id=7" becomes
	 * "x/game?id=7&needUpdateEngine=false". Calls after the first are only logged.
	 */
	public void jumpFromSplash(int type, String oapsUrl) {
		if (!nextActivityStarted) {
			nextActivityStarted = true;
			QGLog.debug("APP_PLAY", "splash start next activity: " + type + " - " + oapsUrl);
			reportSplashClick(type);
			Intent intent = new Intent();
			if (!TextUtils.isEmpty(oapsUrl)) {
				intent.putExtra("form_oaps_deep_link", true);
				intent.putExtra("oapsurl", oapsUrl.contains("/game") ? oapsUrl + "&needUpdateEngine=false" : oapsUrl);
			} else {
				intent.putExtra("form_oaps_deep_link", false);
			}
			startNextActivity(intent);
		} else {
			QGLog.debug("APP_PLAY", "activity has exit,unable to exit more");
		}
	}

	/**
	 * Main-looper handler shared by the posted main-screen start and the delayed finish.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable finishRunnable = new Runnable() {
		@Override
		public void run() {
			finish();
		}
	};
}
