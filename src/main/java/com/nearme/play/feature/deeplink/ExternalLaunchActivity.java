/*
 * Entry activity for external launches. onCreate seeds the whitelist and, when checks are on,
 * finishes at once for an untrusted caller. It also decides whether the game-result page is the
 * target, records a start time, and hands control to LauncherPermissionHelper. The helper's
 * callback runs launchWithDelay, which may wait on a background thread. launchTargetActivity then
 * rewrites the incoming intent into the extras that DeepLinkIntents' handlers read. Finally it
 * redirects the intent to the home or launch class and finishes.
 */
package com.nearme.play.feature.deeplink;

import app.core.ActivityStyler;
import app.core.BuildFlavor;
import app.core.NetworkChecker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.heytap.quickgame.module.others.launcher.LauncherActivity;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.framework.parent.activity.QgActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.view.helper.LauncherPermissionHelper;

public class ExternalLaunchActivity extends QgActivity {

    /**
     * Its callback runs launchWithDelay, and onActivityResult forwards results for request 1002 to
     * it.
     */
    private LauncherPermissionHelper deepLinkHelper;


    /**
     * Set in onCreate; when true, launchWithDelay skips the wait.
     */
    private boolean toGameResultPage;

    private long startTimeMillis;

    private void launchTargetActivity() {
        // A null intent is replaced with an empty one so extras and the component can be set
        // without null checks.
        Intent curIntent = getIntent();
        if (curIntent == null) {
            curIntent = new Intent();
        }
        if (DeepLinkIntents.isOapsIntent(curIntent)) {
            QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, LauncherActivity.class.getCanonicalName());
            Uri param = DeepLinkIntents.convertOapsToUri(curIntent);
            QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "convertOapsUriIfNeed uri: " + param);
            // The converted Uri replaces the data only if conversion succeeded; otherwise any
            // original data is kept.
            if (param != null) {
                curIntent.setData(param);
            }
        }
        Uri deeplinkUri = curIntent.getData();
        QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "getData uri: " + deeplinkUri);
        boolean isNativePlay = false;
        if (deeplinkUri != null) {
            QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "url: " + deeplinkUri.toString());
            String host = deeplinkUri.getHost();
            String scheme = deeplinkUri.getScheme();
            QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "scheme: " + scheme);
            QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "host: " + host);
            // For an oaps URI (any case), the whole URI becomes "oapsurl" for the router.
            // Otherwise the Mode and Extra query parameters are copied, and either may be null.
            if ("oaps".equalsIgnoreCase(scheme)) {
                QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "scheme IS OAPS");
                curIntent.putExtra("oapsurl", deeplinkUri.toString());
                curIntent.putExtra("form_oaps_deep_link", true);
            } else {
                QGLog.debug(DeepLinkIntents.DEEPLINK_TAG, "scheme IS NOT OAPS");
                String mode = deeplinkUri.getQueryParameter("Mode");
                String extra = deeplinkUri.getQueryParameter("Extra");
                curIntent.putExtra("Mode", mode);
                curIntent.putExtra("Extra", extra);
                curIntent.putExtra("form_oaps_deep_link", false);
            }
            // Every launch that carries a data Uri is marked as external.
            curIntent.putExtra("form_external", true);
            String uri = deeplinkUri.toString();
            if (!TextUtils.isEmpty(uri) && uri
                    .contains(DeepLinkIntents.DEEPLINK_NATIVE_ACTION_GAME_RESULT)) {
                isNativePlay = true;
            }
        }

        // Native game-result URIs go to the home class. Everything else, including intents without
        // data, goes to the launch class.
        if (isNativePlay) {
            QGLog.debug(DeepLinkIntents.DEEPLINK_TAG,
                    "I'm playgame,the next is EndgameActivity");
            curIntent.setClass(this, AppConfigUtils.getHomeClass());
        } else {
            curIntent.setClass(this, AppConfigUtils.getLaunchClass());
        }
        QGLog.debug(DeepLinkIntents.DEEPLINK_TAG,
                "intent : " + curIntent.getComponent().getClassName());
        // The incoming intent is forwarded with its action, data and extras, and this activity
        // finishes after the slide animation starts.
        startActivity(curIntent);
        overridePendingTransition(R.anim.slide_right_enter,
                R.anim.slide_left_exit);
        finish();
    }

    /**
     * Launches the target activity, waiting until at least 500 ms have passed since
     * creation unless the game result page is the target.
     */
    private void launchWithDelay() {
        // Milliseconds elapsed since the end of onCreate, despite the variable's name.
        long remindTime = System.currentTimeMillis() - startTimeMillis;
        QGLog.info("ExternalLaunchActivity",
                "remindTime:" + remindTime + "  isToGameResultPage:" + toGameResultPage);
        // The sleep is a fixed 500 ms, not the remainder. With 120 ms elapsed, the target starts
        // about 620 ms after onCreate. With 600 ms elapsed, or for the game-result page, it starts
        // at once.
        if (remindTime < 500 && !toGameResultPage) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Starting activities and finishing must happen on the main thread, so the
                    // launch is posted back to it.
                    ExternalLaunchActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            launchTargetActivity();
                        }
                    });
                }
            };
            thread.start();
        } else {
            launchTargetActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1002) {
            deepLinkHelper.onWindowChanged(resultCode);
        }
    }

    @Override
    protected boolean finishWhenSystemNotSetup() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Seeded before the caller check below so the trusted set is populated when it is
        // consulted.
        DeepLinkWhitelist.getInstance().initTrustedPackages();

        ActivityStyler.applyStyle(this);
        QGLog.debug("launchStat", "hasPermission:" + NetworkChecker.hasPermission());
        // Nothing is launched directly here; launchWithDelay runs only when the helper invokes
        // this callback.
        deepLinkHelper = new LauncherPermissionHelper(this, () -> launchWithDelay());

        if (NetworkChecker.hasPermission()) {
            deepLinkHelper.reportLaunch("deeplink_to_splash");
        }

        setContentView(R.layout.launcher_activity_main);
        // 1.检查deep link是否开启
        // 2.检查来源是否是可信调用方
        String callingPkg = ActivityStyler.getCallingPackageName(this);
        QGLog.info("ExternalLaunchActivity", "callingPkg:" + callingPkg);
        // The check is skipped when the build flavor disables it or the config flag is off. A null
        // calling package also passes, so only a known package outside the trusted set is
        // rejected.
        if (!BuildFlavor.isCallerCheckDisabled()) {
            if (DeepLinkWhitelist.getInstance().isDeepLinkEnabled()) {
                if ((callingPkg != null) && !DeepLinkWhitelist.getInstance()
                        .isTrustedCaller(callingPkg)) {
                    QGLog.info("ExternalLaunchActivity", "非法来源，启动失败:" + callingPkg);
                    finish();
                    return;
                }
            }
        }
        // Uses the original intent's data, before any oaps conversion. The game-result page is
        // chosen only for a gameHall/GameResult URI sent by one of two specific caller packages,
        // and then the background image is swapped.
        toGameResultPage = DeepLinkIntents.isGameResultIntent(this, getIntent()) && (
                "com.nearme.instant.platform".equals(callingPkg)
                        || "com.heytap.quickgame".equals(callingPkg));
        if (toGameResultPage) {
            ((ImageView) findViewById(R.id.iv_bg)).setBackgroundResource(
                    R.drawable.drawable_endgame_activity_background_bitmap);
        }
        // Taken after the checks and layout, so the delay is measured from this point.
        startTimeMillis = System.currentTimeMillis();
        deepLinkHelper.onCreate(savedInstanceState);
    }
}
