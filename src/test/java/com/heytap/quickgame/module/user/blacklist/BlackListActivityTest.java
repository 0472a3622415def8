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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.server.GameServerStandIn;

/**
 * Blacklist: Mine tab -> settings -> message settings -> blacklist asks the server for the
 * blacklist and shows the list; when the request fails the error view shows instead.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BlackListActivityTest {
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
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        mine.getView().findViewById(R.id.search_icon).performClick();
        SettingActivity settings = UsersFlow.open(main, SettingActivity.class);
        settings.findViewById(R.id.dzp).performClick();
        SettingMessageActivity messageSettings = UsersFlow.open(settings, SettingMessageActivity.class);

        messageSettings.findViewById(R.id.blacklist_item).performClick();
        BlackListActivity blacklist = UsersFlow.open(messageSettings, BlackListActivity.class);
        assertTrue("the list shows once the server answers", StartFlow.waitFor(() ->
                blacklist.findViewById(R.id.list).getVisibility() == View.VISIBLE));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /im/apk/blacklist -> code 2000")));

        // The server is gone: the request fails and the error view replaces the list.
        server.stop();
        messageSettings.findViewById(R.id.blacklist_item).performClick();
        BlackListActivity failed = UsersFlow.open(messageSettings, BlackListActivity.class);
        assertTrue("the error view shows", StartFlow.waitFor(() ->
                failed.findViewById(R.id.common_error_view).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, failed.findViewById(R.id.list).getVisibility());
    }
}
