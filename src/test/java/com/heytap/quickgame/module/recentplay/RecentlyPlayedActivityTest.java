package com.heytap.quickgame.module.recentplay;

import static org.junit.Assert.assertTrue;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.util.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/** Recent plays (the router's main page for a signed-in user): the server's list of the user's plays, empty for a new user. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyPlayedActivityTest {

    @Test
    public void newUsersRecentPlaysAreAskedForAndShowEmpty() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            UsersFlow.signIn();
            TransferUtil.openMainPage(main);
            RecentlyPlayedActivity page = CardsFlow.openNext(main, RecentlyPlayedActivity.class);
            assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, page.getString(R.string.common_tips_recent_play)));
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().contains("GET /list/game/recently -> code 2000 GameRecentlyDto")));
        } finally {
            server.stop();
        }
    }
}
