package com.heytap.quickgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * Starts the server stand-in, then the program in Robolectric as Android would (launcher intent,
 * Application from the manifest), agrees in the consent sheet when it is asked for, and prints
 * what the consent sheet and then the main screen show: their visible texts and their view trees,
 * the home feed's cards once they came, and the page of each tab as a tap on the bottom tab bar
 * opens it. Not part of the test run; started by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenDump {

    @Test
    public void printStartScreens() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            printScreens();
        } finally {
            server.stop();
        }
    }

    private void printScreens() {
        ActivityController<LauncherActivity> launcher = StartFlow.launch();
        Activity activity = launcher.get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            print("Consent sheet", sheet.getWindow().getDecorView());
            StartFlow.tap(sheet, activity.getString(R.string.common_btn_agree));
            System.out.println("-> tapped \"" + activity.getString(R.string.common_btn_agree) + "\"");
        } else {
            System.out.println("No consent sheet (already agreed).");
        }
        Intent next = StartFlow.nextStarted(activity);
        if (next == null) {
            System.out.println("The launcher started no screen.");
            return;
        }
        System.out.println("-> started " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(2));

        // the home feed's cards, once the server's card page has come
        ListView feed = main.findViewById(R.id.recycler_view);
        StartFlow.waitFor(() -> feed != null && feed.isShown() && feed.getChildCount() > 0);
        print("Main screen", main.getWindow().getDecorView());
        System.out.println("=== Home feed cards ===");
        for (int i = 0; feed != null && i < feed.getChildCount(); i++) {
            System.out.println("Card " + (feed.getFirstVisiblePosition() + i) + ": "
                    + StartFlow.visibleTexts(feed.getChildAt(i)));
        }

        // each tab as a tap on the bottom tab bar opens it
        CDOColorNavigationView tabs = main.findViewById(R.id.tab_host);
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            String title = String.valueOf(menu.getItem(i).getTitle());
            View item = tabs.findViewById(menu.getItem(i).getItemId());
            if (item == null || !item.isShown() || item.getWidth() == 0 || item.getHeight() == 0) {
                System.out.println("=== Tab " + title + ": its tab bar item is not shown ===");
                continue;
            }
            item.performClick();
            StartFlow.settle(Duration.ofSeconds(1));
            Fragment page = main.getCurrentFragment();
            View view = page == null ? null : page.getView();
            if (view == null) {
                System.out.println("=== Tab " + title + ": no page ===");
                continue;
            }
            // the page's own requests answer on real threads
            StartFlow.waitFor(() -> !StartFlow.visibleTexts(view).isEmpty());
            StartFlow.settle(Duration.ofSeconds(1));
            System.out.println("=== Tab " + title + " (" + page.getClass().getSimpleName() + ") ===");
            System.out.println("Visible texts: " + StartFlow.visibleTexts(view));
        }
    }

    private static void print(String title, android.view.View root) {
        StringBuilder out = new StringBuilder();
        out.append("=== ").append(title).append(" ===\n");
        out.append("Visible texts: ").append(StartFlow.visibleTexts(root)).append('\n');
        out.append("Views:\n");
        StartFlow.describe(root, "  ", out);
        System.out.println(out);
    }
}
