package com.nearme.play.feature.selfupgrade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.heytap.quickgame.StartFlow;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the upgrade service commands the program starts (Robolectric only records service starts). */
public final class UpgradeFlow {
    private UpgradeFlow() {
    }

    /** The next started upgrade command (services the screens start without a command are skipped). */
    public static Intent nextCommand(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !intent.hasExtra("extra.cmd")) {
            intent = shadowOf(app).getNextStartedService();
        }
        return intent;
    }

    /** Creates the service the intent names and hands it the command, as the system would. */
    public static void run(Intent command) {
        Robolectric.buildService(UpgradeMonitorServiceForO.class, command).create().startCommand(0, 1);
    }

    /** Waits up to ten seconds (looper time and real time) for the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            StartFlow.settle(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
