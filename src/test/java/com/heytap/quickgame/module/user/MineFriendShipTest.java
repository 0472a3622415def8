package com.heytap.quickgame.module.user;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.server.GameServerStandIn;

/**
 * Friends: the Mine tab's "following" count opens the friendship screen, whose follow list (empty
 * for a new account) carries the server's recommended players.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MineFriendShipTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void followingOpensFriendshipWithRecommendedPlayers() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        mine.getView().findViewById(R.id.profileFollowingRelativeLayout).performClick();
        MineFriendShipActivity friends = UsersFlow.open(main, MineFriendShipActivity.class);
        assertTrue("the recommended players are listed", UsersFlow.waitFor(() ->
                StartFlow.visibleTexts(friends.getWindow().getDecorView()).contains("Alex")));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /instant-recommend/user-recommend/query/list -> code 2000")));
    }
}
