package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;


import org.robolectric.Robolectric;

import java.time.Duration;

/** The cards tests' way in: from the launcher, through the consent sheet, to the main screen. */
public final class CardsFlow {
    private CardsFlow() {
    }

    public static MainActivity openMain() {
        LauncherActivity launcher = StartFlow.launch().get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            StartFlow.tap(sheet, launcher.getString(R.string.common_btn_agree));
        }
        Intent next = StartFlow.nextStarted(launcher);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        return main;
    }

    /** Creates the screen that the given activity started last and lets its requests answer. */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = StartFlow.nextStarted(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to start, got " + next);
        }
        T screen = Robolectric.buildActivity(type, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        return screen;
    }

    /**
     * Lets the looper run (the stand-in answers on real threads) until the window shows the text,
     * up to about 10 s; true when it does.
     */
    public static boolean waitForText(Activity screen, String text) {
        return StartFlow.waitFor(() -> StartFlow.visibleTexts(screen.getWindow().getDecorView()).contains(text));
    }

    public static String texts(Activity screen) {
        return StartFlow.visibleTexts(screen.getWindow().getDecorView()).toString();
    }

    /** The first shown list under view (the home feed in the main screen). */
    public static ListView feedList(View view) {
        if (view instanceof ListView && view.isShown()) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView child = feedList(((ViewGroup) view).getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Brings the feed to its last row and drags it there as a user does: the feed asks for its
     * next page only while a touch (or fling) scrolls it, not when a row is just selected.
     */
    public static void dragToEnd(ListView feed) {
        feed.setSelection(feed.getCount() - 1);
        StartFlow.settle(Duration.ofMillis(300));
        long now = SystemClock.uptimeMillis();
        float x = feed.getWidth() / 2f, y = feed.getHeight() / 2f, moved = y - 3 * ViewConfiguration.get(feed.getContext()).getScaledTouchSlop();
        feed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        feed.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, moved, 0));
        feed.setSelection(feed.getCount() - 1);
        StartFlow.settle(Duration.ofMillis(300));
        feed.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, moved, 0));
    }

    /**
     * Scrolls the screen's feed as a user looks for the text, to its top, then to its end (loading
     * its next pages), until it shows the text, up to about 10 s; true when it does. The top may be
     * out of sight: the host's window is not in touch mode, so the list keeps a row selected, and
     * until the cards come that row is its paging footer, which it follows to its end.
     */
    public static boolean scrollToText(Activity screen, String text) {
        ListView feed = feedList(screen.getWindow().getDecorView());
        return StartFlow.waitFor(() -> {
            for (int end = 0; end < 2 && feed != null && !texts(screen).contains(text); end++) {
                if (end == 0) {
                    feed.setSelection(0);
                } else {
                    dragToEnd(feed);
                }
                StartFlow.settle(Duration.ofMillis(300));
            }
            return texts(screen).contains(text);
        });
    }
}
