/*
 * Entry activity that forwards its own start intent to the launcher after checking who started it.
 * onCreate notes the start time, calls dispatch, then finishes unless the intent asks to stay.
 * dispatch resolves the caller, runs checkPermission, which subclasses replace, and then stamps
 * the intent with caller, session and statistics data before launchTarget hands it on. Any
 * exception, including a denied permission, is caught in dispatch, so the activity simply does not
 * launch.
 */
package com.heytap.xgame.dispatch.activity;

import app.core.ActivityStyler;
import app.core.ConfigManager;
import app.core.LaunchFromManager;
import app.core.LauncherManager;
import app.core.ReferrerUtil;
import app.core.StatisticInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.heytap.xgame.dispatch.DispatchUtil;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.dispatcher.exception.DispatchException;
import com.nearme.play.log.QGLog;

import org.brivirel.runtime.ProviderManager;

public class HapDispatcherActivity extends Activity {

    protected String callingPackage;

    private boolean isLaunchedFromHistory(Intent intent) {
        return intent != null && ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) ==
                Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
    }

    protected void launchTarget(Intent intent) {
        QGLog.debug("XGame_HapDispatcherActivity", "launch;");
        // Clears only the exclude-from-recents bit before launch, keeping every other flag.
        intent.setFlags(intent.getFlags() & (~Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
        LauncherManager.launch(HapDispatcherActivity.this, intent);
    }

    protected void dispatch(long startTs) {
        try {
            Intent intent = getIntent();

            String sourceType = intent.getStringExtra("EXTRA_SOURCE_TYPE");

            // the referrer must come from the platform, not from extras supplied by the launching app
            intent.removeExtra(Intent.EXTRA_REFERRER);
            intent.removeExtra(Intent.EXTRA_REFERRER_NAME);
            callingPackage = ActivityStyler.getCallingPackage(this);
            // When the platform reports no caller, or this app itself, the referrer becomes the
            // fallback source.
            if (TextUtils.isEmpty(callingPackage) || callingPackage.equals(AppContextHolder.getContext().getPackageName())) {
                callingPackage = ReferrerUtil.getReferrerPackage(this);
            }
            QGLog.debug("XGame_HapDispatcherActivity", "onActivityCreate; " + this.getClass().getSimpleName() + " is called by " + callingPackage);
            // An intent replayed from recents is not dispatched again, so the permission check and
            // session creation run only for fresh launches.
            if (!isLaunchedFromHistory(intent)) {
                checkPermission(callingPackage);
                intent.putExtra("EXTRA_CALLING_PKG", callingPackage);
                if (TextUtils.isEmpty(sourceType)) {
                    // No source type marks the launch as a deep link, both by this flag and by the
                    // "deeplink" source passed below.
                    intent.putExtra(LaunchFromManager.deepLinkExtraKey, true);
                }
                DispatchUtil.attachSession(intent, startTs, TextUtils.isEmpty(sourceType) ? "deeplink" : sourceType);

                StatisticInfo provider = (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
                if (provider != null) {
                    provider.attachIntent(intent);
                }
                launchTarget(intent);
            } else {
                QGLog.error("XGame_HapDispatcherActivity", "onActivityCreate; error! launch from history");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void checkPermission(String candicatePkg) throws DispatchException {
        // packages listed in this config are not allowed to dispatch
        String regionLimit = ConfigManager.getInstance().getRegion();
        // The match is a substring test on the whole config string, e.g. config "a.b,c.d" denies
        // "c.d".
        if (!TextUtils.isEmpty(regionLimit) && regionLimit.contains(candicatePkg)) {
            throw new DispatchException("permission denied");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long startTs = SystemClock.elapsedRealtime();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        dispatch(startTs);
        try {
            // An absent extra reads as false, so the activity finishes by default after
            // dispatching.
            boolean finishActivity = !intent.getBooleanExtra("key_not_auto_finished", false);
            if (finishActivity) {
                QGLog.debug("XGame_HapDispatcherActivity", "onCreate; finish by auto");
                finish();
            } else {
                QGLog.debug("XGame_HapDispatcherActivity", "onCreate; finish by hand");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
