package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The games tests' start: the launcher, consent agreed, the main screen up. */
public final class GamesFlow {
    private GamesFlow() {
    }

    public static MainActivity main() {
        Activity launcher = StartFlow.launch().get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            StartFlow.tap(sheet, launcher.getString(R.string.common_btn_agree));
        }
        Intent next = StartFlow.nextStarted(launcher);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        drainStarted();
        return main;
    }

    /** Forgets the activities started so far (by any context). */
    public static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    /** The next activity started by any context whose class name starts with prefix, waiting up to 10 s. */
    public static Intent nextStarted(String prefix) {
        for (int i = 0; i < 20; i++) {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().startsWith(prefix)) {
                    return next;
                }
            }
            StartFlow.settle(Duration.ofMillis(500));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }
}
