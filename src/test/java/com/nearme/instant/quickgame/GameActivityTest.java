package com.nearme.instant.quickgame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.GameCacheManager;
import app.core.GamesFlow;
import com.heytap.quickgame.StartFlow;
import standin.server.GameServerStandIn;

/**
 * Playing an instant game: its xgame://game/ link opens a launcher slot of the game host, which
 * asks the server for the package, downloads and installs it through GameDistributionService and
 * hands it to the script engine (native, so its start ends there).
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void gameLinkOpensHostThatInstallsServedPackage() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GamesFlow.openGame(GamesFlow.main(), "com.standin.game.blocks");
            List<String> requests = server.getRequests();
            assertTrue("package facts asked", requests.stream().anyMatch(r -> r.startsWith("GET /instant/v1/game/status")));
            assertTrue("package downloaded", requests.stream().anyMatch(r -> r.startsWith("GET /static/pkg/com.standin.game.blocks.rpk")));
            assertNotNull("package installed for the engine", GameCacheManager.getInstance().getGameInfo("com.standin.game.blocks"));
        } finally {
            server.stop();
        }
    }
}
