package com.heytap.quickgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.quickgame.module.others.launcher.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.GameServerStandIn;

/**
 * Drives the start of the app the way Android does it: the launcher activity (with the
 * Application from the manifest) is created by its MAIN/LAUNCHER intent, and the screen it starts
 * next is created from the intent it started.
 */
public final class StartFlow {
    private StartFlow() {
    }

    /**
     * Starts the server stand-in on this machine and points the program at it through its own
     * setting (the "test_host_info" host, read again before each request). Stop it after the test.
     */
    public static GameServerStandIn useStandIn() {
        GameServerStandIn server = new GameServerStandIn();
        String url = server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("test_host_info", Context.MODE_PRIVATE)
                .edit().putString("host", url).commit();
        return server;
    }

    public static ActivityController<LauncherActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.heytap.quickgame", LauncherActivity.class.getName());
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        settle(Duration.ofMillis(500));
        return controller;
    }

    /**
     * Lets the looper run (and the stand-in answer, on real threads) until done holds, up to 10 s
     * of looper time and at least 20 s of real time (a loaded machine's threads lag behind).
     */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        for (int i = 0; !done.getAsBoolean() && (i < 100 || System.nanoTime() < end); i++) {
            settle(Duration.ofMillis(i < 100 ? 100 : 0));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The list's rows (its top plus its top padding) start right where the bar ends, with no blank band between. */
    public static void assertRowsStartUnder(View bar, View list) {
        int[] barAt = new int[2], listAt = new int[2];
        bar.getLocationInWindow(barAt);
        list.getLocationInWindow(listAt);
        org.junit.Assert.assertEquals("the rows' top", barAt[1] + bar.getHeight(), listAt[1] + list.getPaddingTop());
    }

    /** Runs the main looper's work, letting time pass by the given amount. */
    public static void settle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the view of the dialog whose text is the given one. */
    public static boolean tap(Dialog dialog, CharSequence text) {
        View view = findByText(dialog.getWindow().getDecorView(), text.toString());
        if (view == null) {
            return false;
        }
        view.performClick();
        return true;
    }

    /** Taps a view that a user sees: shown and of some size. */
    public static void tapShown(View view) {
        assertTrue("shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    public static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The next activity the given one started, waiting up to ten seconds of looper time and of
     * real time (the splash and network work run on background threads and post back).
     */
    public static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /**
     * The next start of an activity of the given type, passing over other starts (such as the
     * launcher's late start of the main screen); null when none comes within nextStarted's wait.
     */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> type) {
        Intent next = nextStarted(activity);
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = nextStarted(activity);
        }
        return next;
    }

    /** The texts of the text views under view that a user sees (shown, of some size), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Whether the view, scrolled to as a user scrolls its page (requestRectangleOnScreen: a page
     * that doesn't scroll stays as it is), is seen whole in the window, its full width and height,
     * and, a text view, with room for its words.
     */
    public static boolean seenWhole(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(Duration.ofMillis(100));
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight()
                && (!(view instanceof TextView) || view.getHeight() >= ((TextView) view).getLayout().getHeight()
                        + ((TextView) view).getTotalPaddingTop() + ((TextView) view).getTotalPaddingBottom());
    }

    /** Whether the view lies inside the bar, in its end half: a title bar's action. */
    public static boolean atEndOf(View view, View bar) {
        Rect in = at(view), of = at(bar);
        return of.contains(in) && in.left > of.centerX();
    }

    /** The view's place in its window. */
    public static Rect at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** One line per visible view: its class, id name and text, indented by depth. */
    public static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /**
     * Robolectric makes a new Application for every test in the same class loader, so the program's
     * once-per-process start (AppOversea installs the default EventBus) would fail from the second
     * test on: this plugin (META-INF/services in src/test/resources) forgets that bus first, the
     * per-process preference store, which would keep the last test's data, the foreground
     * flag, so each start runs its once-per-process tasks, the cached long connection, which would
     * carry the last test's listeners, and the held application context, so the new Application's
     * delegate is held.
     */
    public static final class NewProcess implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            try {
                java.lang.reflect.Field bus = Class.forName("org.greenrobot.eventbus.EventBus", true,
                        Thread.currentThread().getContextClassLoader()).getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
                java.lang.reflect.Field prefs = Class.forName("com.nearme.play.common.util.preference.IPreference$SharedPreferenceImpl",
                        true, Thread.currentThread().getContextClassLoader()).getDeclaredField("instance");
                prefs.setAccessible(true);
                prefs.set(null, null);
                // a new process is not yet in the foreground: the launcher then runs the
                // permission-pass start tasks (config, auto login...) as on a first start
                java.lang.reflect.Field foreground = Class.forName("com.nearme.play.app.BaseApp",
                        false, Thread.currentThread().getContextClassLoader()).getDeclaredField("sAppForeground");
                foreground.setAccessible(true);
                foreground.setBoolean(null, false);
                // nor has it registered its network callback (with the new Application's manager)
                java.lang.reflect.Field network = Class.forName("app.core.NetworkUtils",
                        false, Thread.currentThread().getContextClassLoader()).getDeclaredField("registered");
                network.setAccessible(true);
                network.setBoolean(null, false);
                // nor has it a long connection: the last test's cached client (with that test's
                // listeners) closes for good and is forgotten, so the new start makes its own
                java.lang.reflect.Field clients = Class.forName("com.nearme.play.net.websocket.core.ClientFactory",
                        true, Thread.currentThread().getContextClassLoader()).getDeclaredField("clientCache");
                clients.setAccessible(true);
                java.util.Map<?, ?> cache = (java.util.Map<?, ?>) clients.get(null);
                for (Object client : cache.values()) {
                    client.getClass().getMethod("setTimeout", int.class).invoke(client, 1000);
                }
                cache.clear();
                // nor its online-status singletons (the manager listens on the forgotten bus)
                for (String singleton : new String[] {"OnlineStatusManager", "OnlineStatusDispatcher"}) {
                    java.lang.reflect.Field instance = Class.forName("com.nearme.play.feature.onlinestatus." + singleton,
                            false, Thread.currentThread().getContextClassLoader()).getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
                // nor the last test's signed-in user: kept, the start signed in again with that token, which
                // the new server never issued; its late 'token invalid' answers signed the next user out; nor its game (never
                // destroyed) and the SDK managers holding it: kept, the next game was a duplicate and never counted play time;
                // nor its main screen (never destroyed) and the Home feed's card list (whose presenter keeps the screen it was
                // made for): kept, the new feed took the old screen as its cards' screen and their taps opened there
                for (String[] kept : new String[][] {{"app.core.UserCache", "instance"}, {"app.core.PlatformAccountManager", "platformLoggedIn"},
                        {"com.nearme.instant.quickgame.GameActivity", "gameActivityInstance"}, {"app.core.InstantSdkManager", "instance"}, {"app.core.InstantMobAdManager", "instance"},
                        {"app.core.ActivityStack", "mainActivity"}, {"com.nearme.play.module.base.cards.preload.CardPreloadManager", "instance"}}) {
                    java.lang.reflect.Field field = Class.forName(kept[0], false, Thread.currentThread().getContextClassLoader()).getDeclaredField(kept[1]);
                    field.setAccessible(true);
                    field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
                }
                // and holds no context yet: the new Application's delegate is the one it keeps
                Class.forName("com.nearme.common.util.AppContextHolder", false,
                        Thread.currentThread().getContextClassLoader()).getField("appContext").set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
