/*
 * Reports a game as active or inactive to a content provider from a background thread, keyed by
 * the caller's process index and the game's app id. The index comes from the launching activity
 * class or, failing that, from a numeric suffix on the process name. A one-shot in-memory map
 * holds launch intents between caching and taking them, and shared preferences remember the last
 * launch URL per activity class. Per-process init hooks set up statistics and native libraries in
 * game processes or record the main Application.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.persistence.GameContentUris;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.GameBattleActivity;
import com.nearme.instant.quickgame.LandscapeGameActivity;
import com.nearme.play.log.QGLog;

import java.util.HashMap;
import java.util.Map;

public class GameLauncherUtil {

	private static final String TAG = "GameLauncherUtil";
	/**
	 * Set only by onMainProcessInit, so it stays null in processes that never run that hook.
	 */
	public static Application mainApplication;
	/**
	 * Created lazily on the first cacheIntent call; entries leave only through takeCachedIntent.
	 */
	private static HashMap<String, CachedLaunchIntent> intentCache;

	public static void activeGame(final Context context, final String pkg) {
		// The provider update runs off the calling thread; success means at least one row changed,
		// and a provider error is logged rather than thrown.
		ThreadUtils.runInBackground(new Runnable() {
			public void run() {
				boolean ret = false;
				Uri requestUri = GameContentUris.getActiveGameUri(context).buildUpon()
						.appendQueryParameter("appType", String.valueOf(2))
						.build();
				ContentValues values = new ContentValues();
				values.put("_id", GetProcessIndex(context));
				values.put("appId", pkg);
				try {
					ContentResolver resolver = context.getContentResolver();
					int update = resolver.update(requestUri, values, null, null);
					if (update > 0) {
						ret = true;
					}
				} catch (Exception e) {
					QGLog.error(TAG, "game active error:" + e.getMessage());
				}
				QGLog.debug(TAG, "activeGame pkg=" + pkg + ", ret=" + ret);
			}
		});
	}

	/**
	 * Empty or null request URIs are rejected; a second call with the same URI replaces the
	 * earlier entry.
	 */
	public static void cacheIntent(String reqUri, CachedLaunchIntent cachedIntent) {
		if (TextUtils.isEmpty(reqUri)) {
			QGLog.error(TAG, "cacheIntent reqUri is empty");
			return;
		}
		if (intentCache == null) {
			intentCache = new HashMap<>(2);
		}
		QGLog.debug(TAG, "cacheIntent, mode=" + cachedIntent.mode + ", url=" + cachedIntent.url);
		intentCache.put(reqUri, cachedIntent);
	}

	public static void startActivityWithOptions(Context ctx, Intent pIntent, Bundle pBundle) {
		ctx.startActivity(pIntent, pBundle);
	}

	/**
	 * Removing rather than reading lets each cached intent be taken at most once; null comes back
	 * for a null URI, before anything was cached, or for an unknown URI.
	 */
	public static CachedLaunchIntent takeCachedIntent(String reqUri) {
		if (reqUri == null) {
			return null;
		}
		if (intentCache != null) {
			return intentCache.remove(reqUri);
		}
		return null;
	}

	/**
	 * If the first lookup throws IllegalStateException, including the one resolveProcessIndex
	 * raises for a name without the game prefix, it retries with the compat process name; a
	 * failure there reaches the caller.
	 */
	public static int GetProcessIndex(Context context)
	{
		try
		{
			return resolveProcessIndex(context, ProcessInfo.getProcessName());
		}
		catch (IllegalStateException e)
		{
			return resolveProcessIndex(context, ProcessInfo.getProcessNameCompat());
		}
	}

	public static String getLastLaunch(Context context, Class<? extends Activity> cls) {
		SharedPreferences prefs =
				context.getSharedPreferences("game_last_launch", Context.MODE_PRIVATE);
		// Keys are "last_" plus the activity's simple name, matching saveLastLaunch; a class never
		// saved yields the empty string.
		return prefs.getString("last_"+cls.getSimpleName(), "");
	}

	private static int resolveProcessIndex(Context context, String process) {
		// Known launcher activities map directly to slot 0 or 1, so the process name is consulted
		// only for other contexts.
		String simpleClassName = context.getClass().getSimpleName();
		if (GameActivity.GameLauncher0.class.getSimpleName().equals(simpleClassName)) {
			return 0;
		} else if (GameActivity.GameLauncher1.class.getSimpleName().equals(simpleClassName)) {
			return 1;
		} else if (LandscapeGameActivity.LandscapeGameLauncher0.class.getSimpleName().equals(simpleClassName)) {
			return 0;
		} else if (LandscapeGameActivity.LandscapeGameLauncher1.class.getSimpleName().equals(simpleClassName)) {
			return 1;
		} else if (GameBattleActivity.class.getSimpleName().equals(simpleClassName)) {
			return 0;
		}
		// For package com.example, process com.example:game1 matches prefix com.example:game and
		// gives index 1.
		String prefix = context.getPackageName() + ":game";
		if (process.startsWith(prefix)) {
			return Integer.parseInt(process.substring(prefix.length()));
		}
		throw new IllegalStateException("Illegal process name: " + process);
	}

	public static String getRawHapUri(Intent intent) {
		return intent != null ? intent.getStringExtra("raw_hap_uri") : "";
	}

	public static void inactiveGame(final Context context, final String pkg) {
		ThreadUtils.runInBackground(new Runnable() {
			public void run() {
				boolean ret = false;
				Uri requestUri = GameContentUris.getInactiveGameUri(context).buildUpon()
						.appendQueryParameter("appType", String.valueOf(2))
						.build();
				ContentValues values = new ContentValues();
				values.put("_id", GameLauncherUtil.GetProcessIndex(context));
				values.put("appId", pkg);
				try {
					ContentResolver resolver = context.getContentResolver();
					int update = resolver.update(requestUri, values, null, null);
					if (update > 0) {
						ret = true;
					}
				} catch (Exception e) {
					QGLog.error(TAG, "game inactive error");
				}
				QGLog.debug(TAG, "inactiveGame pkg=" + pkg + ", ret=" + ret);
			}
		});
	}

	public static boolean isGameProcess(Context context, String process) {
		return process.startsWith(context.getPackageName() + ":game");
	}

	public static boolean isOneTaskLaunch(String url, Intent intent) {
		if (url != null && url.startsWith("xgame://game")) {
			try {
				Uri uri = Uri.parse(url);
				if ("1".equals(uri.getQueryParameter("in_one_task"))) {
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (intent == null || intent.getExtras() == null || intent.getExtras().getBundle("extend_params") == null) {
				return false;
			}

			return "1".equals(intent.getExtras().getBundle("extend_params").getString("in_one_task", ""));
		}
		return false;
	}

	/**
	 * Same rule as isOneTaskLaunch, but this prefix needs the trailing slash and the fallback flag
	 * comes from the params map.
	 */
	public static boolean isOneTaskParams(String url, Map<String, String> params) {
		if (url != null && url.startsWith("xgame://game/")) {
			try {
				Uri uri = Uri.parse(url);
				if ("1".equals(uri.getQueryParameter("in_one_task"))) {
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "1".equals(params.get("in_one_task"));
		}
		return false;
	}

	public static boolean isTsfLaunch(String url, Map<String, String> params) {
		if (params == null) {
			return false;
		}
		return "1".equals(params.get("in_tsf"));
	}

	public static void onGameProcessInit(Application app, String process) {
		QGLog.debug(TAG, "onGameProcessInit " + app + ", process=" + process);
		// Calls getInstance for its side effect, then loads native libraries and starts method
		// stats, in that order.
		GameStatisticsManager.getInstance();
		NativeLibLoader.load(app);
		MethodStatsHelper.getInstance().init();
	}

	public static void onMainProcessInit(Application app) {
		QGLog.debug(TAG, "onMainProcessInit " + app);
		mainApplication = app;
	}

	public static void onOtherProcessInit(Application app, String process) {
		QGLog.debug(TAG, "onOtherProcessInit " + app + ", process=" + process);
	}

	public static void reportLaunch(Context context)
	{
		StatManager.getInstance().init(context, BuildFlags.isDebug(), 30073, AppVersionHelper.getVersionCode(context));
	}

	public static void saveLastLaunch(Context context, Class<? extends Activity> cls, String url) {
		SharedPreferences prefs =
				context.getSharedPreferences("game_last_launch", Context.MODE_PRIVATE);
		// Stores the URL read back by getLastLaunch; apply writes asynchronously, so this returns
		// before the value reaches disk.
		prefs.edit().putString("last_"+cls.getSimpleName(), url).apply();
	}

	/**
	 * Launch data held between cacheIntent and takeCachedIntent; callers set its fields directly.
	 */
	public static class CachedLaunchIntent {
		public String url;
		public String mode;
		public Intent intent;
		public String referrer;
	}
}
