package com.nearme.instant.game.sdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.instant.quickgame.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.GameInstantService;
import app.core.GamesFlow;
import app.core.InstantGameService;
import app.core.NewMineFragment;
import app.core.ServiceHandler;
import standin.server.GameServerStandIn;

/**
 * The in-game SDK: a running game's script asks the engine for the SDK modules by name
 * (InstantSdk.createService, which the game host's InstantSdkManager answers) and calls their
 * functions. The engine is native and can't run here, so this test makes the engine's calls.
 * Once the SDK has started, the main screen's pages still open.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantSdkTest {

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            StartFlow.settle(Duration.ofMillis(200));
            Thread.sleep(200);
        }
    }

    @Test
    public void gameScriptReachesSdkModules() throws Exception {
        GameServerStandIn server = GamesFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            GameActivity game = GamesFlow.openGame(main, "com.standin.game.fruits");
            String host = game.getClass().getName();
            InstantService quickGame = InstantSdk.createService("quickGame", host);
            assertTrue(quickGame instanceof InstantGameService);
            assertTrue(InstantSdk.createService("battle", host) instanceof GameInstantService);
            assertTrue(InstantSdk.createService("CommonService", host) instanceof ServiceHandler);
            assertNull("an unknown module", InstantSdk.createService("NoSuchService", host));

            await(() -> InstantGameService.initialized);
            quickGame.__callVoidFuncOnThread("base.toast", "{\"title\":\"Well played\"}", null);
            await(() -> ShadowToast.showedToast("Well played"));
            assertTrue("the game's toast shows", ShadowToast.showedToast("Well played"));

            // A toast without a title is refused; the refusal reaches the screen.
            quickGame.__callVoidFuncOnThread("base.toast", "{}", null);
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("toast title is empty"));
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("toast title is empty"));

            // The SDK's start handed its activity to the app context holder, which keeps the
            // application delegate that the program's pages cast it to (LazyFragment, LogHelper).
            Fragment mine = UsersFlow.tab(main, 3);
            assertTrue(String.valueOf(mine), mine instanceof NewMineFragment && mine.getView().isShown());
        } finally {
            server.stop();
        }
    }
}
