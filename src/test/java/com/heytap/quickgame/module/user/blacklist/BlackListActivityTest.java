/*
 * Drives the app from the main screen through settings and message settings to the blacklist page,
 * against a local test server. The first visit checks the listed rows, that the loading view has
 * gone, and that the title bar sits directly above the list. The server is then stopped and the
 * page is opened again from the same message settings screen to check that the error view replaces
 * the list. The server handle lives in a field so the @After method can stop it even when an
 * assertion fails midway.
 */
package com.heytap.quickgame.module.user.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.others.setting.SettingMessageActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import java.util.Arrays;

import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.server.GameServerStandIn;

/**
 * Blacklist: Mine tab -> settings -> message settings -> blacklist asks the server for the
 * blacklist and shows a row for each blocked player, under the title bar; when the request fails
 * the error view shows instead.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BlackListActivityTest {
    /**
     * Assigned by the test body. It stays null if StartFlow.useStandIn throws first, which is why
     * the teardown checks it.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void blacklistFromMessageSettingsShowsListOrErrorView() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        // Dana signs in by her stand-in token; she has blocked Bea and Chen (stand-in data)
        ServiceLocatorHolder.get(UserService.class).loginByThird("dana", null, 1, "tk-standin-10004", "");
        // The login call returns before the sign-in completes, so this polls until the platform
        // reports a signed-in account. The taps that follow rely on it.
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        // Index 3 picks the fourth tab, the Mine tab that the class comment starts from.
        Fragment mine = UsersFlow.tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.search_icon));
        SettingActivity settings = UsersFlow.open(main, SettingActivity.class);
        // The view with id dzp on the settings page is the one tapped to reach message settings,
        // which the next line waits for.
        StartFlow.tapShown(settings.findViewById(R.id.dzp));
        SettingMessageActivity messageSettings = UsersFlow.open(settings, SettingMessageActivity.class);

        StartFlow.tapShown(messageSettings.findViewById(R.id.blacklist_item));
        BlackListActivity blacklist = UsersFlow.open(messageSettings, BlackListActivity.class);
        View list = blacklist.findViewById(R.id.list);
        // The expected list is exact and ordered. Each row contributes the player's name followed
        // by its button text, so two blocked players give four strings.
        assertTrue("a row for each blocked player", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(list).equals(Arrays.asList("Bea", "Unblock", "Chen", "Unblock"))));
        assertEquals("the loading view has ended", View.GONE, blacklist.findViewById(R.id.common_loading_view).getVisibility());
        View toolbar = blacklist.findViewById(R.id.toolbar);
        int[] barAt = new int[2];
        int[] listAt = new int[2];
        toolbar.getLocationInWindow(barAt);
        list.getLocationInWindow(listAt);
        // getLocationInWindow writes x into index 0 and y into index 1. The list must start
        // exactly at the bar's bottom edge. For example, a bar at y=24 with height 56 puts the
        // list at y=80, with nothing between them and no overlap.
        assertTrue("the title bar on top, the list under it: " + barAt[1] + ", " + listAt[1],
                StartFlow.visibleTexts(toolbar).contains(blacklist.getString(R.string.setting_blacklist))
                        && barAt[1] + toolbar.getHeight() == listAt[1]);

        // The server is gone: the request fails and the error view replaces the list.
        server.stop();
        // A fresh blacklist page is opened from the earlier message settings screen, so its
        // request goes to the server that was just stopped.
        StartFlow.tapShown(messageSettings.findViewById(R.id.blacklist_item));
        BlackListActivity failed = UsersFlow.open(messageSettings, BlackListActivity.class);
        assertTrue("the error view shows", StartFlow.waitFor(() ->
                failed.findViewById(R.id.common_error_view).getVisibility() == View.VISIBLE));
        // The list must be hidden, not merely left empty, once the error view is visible.
        assertEquals(View.GONE, failed.findViewById(R.id.list).getVisibility());
    }
}
