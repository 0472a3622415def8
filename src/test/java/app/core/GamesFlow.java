package app.core;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.net.Uri;
import android.os.IBinder;
import android.app.Dialog;
import android.content.Intent;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.distribution.GameDistributionService;
import com.nearme.play.qgipc.core.Channel;
import com.nearme.play.sdk.InstantGameSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /**
     * Binding one of the app's own services hands back that service's binder, as Android does
     * (Robolectric by default hands back none): each is created once and served from then on.
     */
    @SafeVarargs
    public static void serveInProcess(Class<? extends Service>... services) {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : services) {
            Intent intent = new Intent(app, type);
            IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        }
    }

    /**
     * Opens the game host for pkg by its xgame://game/ link (dispatcher, launcher slot) and gives it
     * focus, which starts the runtime: the package is fetched and installed, then handed to the
     * script engine, whose native libraries can't load here (the first time in a process that
     * ends the start; later the host shows its failure view).
     */
    @SuppressWarnings("unchecked")
    public static GameActivity openGame(Activity from, String pkg) throws Exception {
        serveInProcess(Channel.Service0.class, GameDistributionService.class);
        // An installed app has a native library folder (the game SDK's image library looks for it).
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new java.io.File(app.getFilesDir().getParentFile(), "lib").getPath();
        DeepLinkRouter.dispatchIntent(from, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://game/" + pkg)));
        Intent dispatch = nextStarted(HapDispatcherActivity.class.getName());
        assertNotNull("dispatcher started", dispatch);
        Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
        // the game's host: GameActivity, or LandscapeGameActivity for a landscape game
        Intent intent = nextStarted(GameActivity.class.getPackage().getName() + ".");
        assertNotNull("game host started", intent);
        ActivityController<? extends GameActivity> host = Robolectric.buildActivity(
                (Class<? extends GameActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // A game runs in a new game process: the in-game SDK's once-per-process state starts empty.
        InstantGameService.initialized = false;
        java.lang.reflect.Field sdkReady = InstantGameSdk.class.getDeclaredField("initialized");
        sdkReady.setAccessible(true);
        sdkReady.setBoolean(null, false);
        try {
            host.windowFocusChanged(true);
            for (int i = 0; i < 10; i++) {
                StartFlow.settle(Duration.ofMillis(500));
                Thread.sleep(300);
            }
        } catch (UnsatisfiedLinkError e) {
            // the native engine: as far as the program's own code goes
        }
        return host.get();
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
