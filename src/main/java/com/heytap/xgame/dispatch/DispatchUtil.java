/*
 * Shared start-up helpers for dispatch: the two handle methods run the same bookkeeping when a
 * package starts, differing only in the PackageStartHelper call, and attachSession tags an
 * outgoing intent with a fresh session id and a source type.
 */
package com.heytap.xgame.dispatch;

import com.nearme.play.common.util.ChannelUtils;
import app.core.CtaManager;
import app.core.DailyStatReporter;
import app.core.GameRuntimeLogger;
import app.core.PackageStartHelper;
import app.core.PrefsConfig;
import app.core.StartupTasks;
import app.core.UpdateManager;
import app.core.ValueAccessor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.instant.base.statis.StatisticsReporter;

import java.util.UUID;

import org.brivirel.runtime.ProviderManager;

public class DispatchUtil {
    private static void cleanupIfDue() {
        long now = System.currentTimeMillis();
        long lastFetch = PrefsConfig.getLastBulkFetchTime();
        // Runs at most once per two minutes (120000 ms): with lastFetch 1000000, now 1100000 is
        // skipped and now 1130000 runs; a clock earlier than the stored time also runs, so a
        // backwards clock cannot block it.
        if (now < lastFetch || now - lastFetch >= 2 * 60 * 1000) {
            // The time is saved before the tasks run, so a slow or throwing task still counts as
            // the run.
            PrefsConfig.setLastBulkFetchTime(now);
            StartupTasks.runTasks();
            StatisticsReporter.noop();
            DailyStatReporter.launchDailyReport();
        }
    }

    public static void handleRpkStart(Context context, String pkg) {
        GameRuntimeLogger.debug("DispatchUtil", "whenStartPackageRpk: " + pkg);
        CtaManager.checkAndPass();
        PrefsConfig.markAppGameUsed();
        PackageStartHelper.handleRpk(pkg, ChannelUtils.getChannel());
        UpdateManager.getInstance().resetTask(pkg);
        cleanupIfDue();
    }

    public static void handleH5Start(Context context, String pkg) {
        GameRuntimeLogger.debug("DispatchUtil", "whenStartPackageH5: " + pkg);
        CtaManager.checkAndPass();
        PrefsConfig.markAppGameUsed();
        PackageStartHelper.handleH5(pkg, ChannelUtils.getChannel());
        UpdateManager.getInstance().resetTask(pkg);
        cleanupIfDue();
    }

    public static void attachSession(Intent intent, long startTime, String sourceType) {
        if (intent != null) {
            // Each call makes a new random id, replacing any session_id extra already present.
            String sessionId = UUID.randomUUID().toString();
            intent.putExtra("session_id", sessionId);
            GameRuntimeLogger.debug("DispatchUtil", "handleStartParams; create new session id = " + sessionId);

            ValueAccessor sessionProvider = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
            if (sessionProvider != null) {
                GameRuntimeLogger.debug("DispatchUtil", "handleStartParams; set session to provider ");
                sessionProvider.setValue(sessionId);
            } else {
                GameRuntimeLogger.error("DispatchUtil", "handleStartParams; session provider is null on main process");
            }

            String existSourceType = intent.getStringExtra("EXTRA_SOURCE_TYPE");
            // A source type already on the intent wins; the argument only fills a missing or empty
            // one.
            if (TextUtils.isEmpty(existSourceType)) {
                intent.putExtra("EXTRA_SOURCE_TYPE", sourceType);
            }
        }
    }
}
