package com.nearme.play.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.model.data.enumerate.ConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.ConnectionHandler;
import app.core.GameStartUtil;
import app.core.GamesFlow;
import app.core.ServiceLocator;
import standin.server.GameServerStandIn;

/**
 * A multiplayer battle: starting a battle game signed in sends a match request over the websocket,
 * the game lifecycle opens the match screen, and the opponent the server matched shows on it.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleMatchActivityTest {

    @Test
    public void battleGameMatchesOpponentOverWebsocket() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            UsersFlow.signIn();
            assertTrue("platform connection logged in", StartFlow.waitFor(
                    () -> ServiceLocator.get(ConnectionHandler.class).getConnectionState() == ConnectionState.LOGINED));
            GameStartUtil.loadAndStartGame(main, "com.standin.game.tanks");
            Intent intent = GamesFlow.nextStarted(BattleMatchActivity.class.getName());
            assertNotNull("match screen opened by the game lifecycle", intent);
            BattleMatchActivity screen = Robolectric.buildActivity(BattleMatchActivity.class, intent).setup().get();
            assertTrue("the matched opponent shows", StartFlow.waitFor(
                    () -> StartFlow.visibleTexts(screen.getWindow().getDecorView()).contains("Robo")));
        } finally {
            server.stop();
        }
    }
}
