package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.instant.quickgame.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServerStandIn;

/**
 * Playing an instant game: a game tile calls GameStartUtil.loadAndStartGame, the game's info comes
 * from the server, and the game opens in a launcher slot of the game host.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartUtilTest {

    @Test
    public void unknownGameOpensNoGameScreen() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            GameStartUtil.loadAndStartGame(main, "com.standin.game.none");
            assertNull(GamesFlow.nextStarted(GameActivity.class.getName()));
        } finally {
            server.stop();
        }
    }
}
