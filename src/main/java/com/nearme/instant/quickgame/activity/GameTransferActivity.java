/*
 * Acts as a pass-through activity that takes the launch Intent cached under the "tsf_key" extra
 * and offers it to the "update_provider" interceptor. If the interceptor does not handle it, the
 * Intent is started through LauncherManager in the cached mode. When the key is empty, nothing is
 * cached or the mode is neither "in_tsf" nor "in_one_task", it opens the "req_uri" extra as an
 * ACTION_VIEW deep link instead. The finally block calls finish() on every path, so the activity
 * never shows UI of its own.
 */
package com.nearme.instant.quickgame.activity;

import app.core.DeepLinkRouter;
import app.core.GameLauncherUtil;
import app.core.LaunchInterceptor;
import app.core.LauncherManager;
import app.core.GameRuntimeLogger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import org.brivirel.runtime.ProviderManager;

/**
 * <p>
 *      游戏中转页面：根据 tsf_key 取出缓存的 Intent，先交给 update_provider 处理，
 *      未被处理时再按启动模式启动
 *
 */
public class GameTransferActivity extends AppCompatActivity {

	private static final String TAG = "GameTransferActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		GameRuntimeLogger.info(TAG, "onCreate");

		try {
			String tsfKey = getIntent().getStringExtra("tsf_key");
			if (TextUtils.isEmpty(tsfKey)) {
				GameRuntimeLogger.warn(TAG, "cant not find tsfKey for intent:" + getIntent());
				// Without a key there is nothing to look up, so the request URI is the only route;
				// the finally block still finishes the activity after this return.
				openRequestUri();
				return;
			}

			//通过关键字找到缓存起来对应的Intent
			GameLauncherUtil.CachedLaunchIntent intent = GameLauncherUtil.takeCachedIntent(tsfKey);
			if (intent != null) {
				switch (intent.mode) {
					case "in_tsf":
						// The provider gets the first chance to handle the Intent, and the
						// launcher runs only when it returns false. Both modes make this check and
						// differ only in which LauncherManager method is called.
						if (!dispatchToProvider(this, intent.intent)) {
							LauncherManager.launch(this, intent.intent);
						}
						break;
					case "in_one_task":
						if (!dispatchToProvider(this, intent.intent)) {
							LauncherManager.launchInOneTask(this, intent.intent);
						}
						break;
					default:
						GameRuntimeLogger.warn(TAG, "invalid launchMode:" + intent.mode);
						openRequestUri();
						break;
				}
			} else {
				GameRuntimeLogger.warn(TAG, "cant not find cache for intent:" + getIntent());
				openRequestUri();
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed so that finish() in the finally block still
			// runs.
			GameRuntimeLogger.logException(TAG, "onCreate ex=" + e.getMessage(), e);
		} finally {
			finish();
		}
	}

	/**
	 * 如果没有找到缓存或启动模式无效，则通过req_uri打开
	 */
	private void openRequestUri() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Any failure to build or dispatch the view Intent is only printed and never reaches
			// onCreate.
			intent.setData(Uri.parse(getIntent().getStringExtra("req_uri")));
			DeepLinkRouter.dispatchIntent(this, intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 交给 update_provider 处理，返回是否已被处理
	 */
	private boolean dispatchToProvider(Context context, Intent intent) {

		LaunchInterceptor provider = (LaunchInterceptor) ProviderManager.getDefault().getProvider("update_provider");

		// A missing provider counts as not handled, so the caller falls back to its own launch.
		return provider != null && provider.intercept(context, intent);

	}
}
