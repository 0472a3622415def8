package com.nearme.instant.quickgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import app.core.GamesFlow;
import com.heytap.quickgame.StartFlow;
import app.core.InstantSdkManager;
import standin.server.GameServerStandIn;

/**
 * Restarting a running game from the "more" panel (its restart item is the host bridge's exit):
 * the game process asks CommandService for a restart with its launch extras and pid; the service
 * ends that process and sends the game's link (raw_hap_uri) through the dispatcher again, marked as
 * a restart, which opens the game in a launcher slot.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandServiceTest {

    @Test
    public void restartEndsGameProcessAndOpensGameAgain() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GameActivity game = GamesFlow.openGame(GamesFlow.main(), "com.standin.game.fruits");
            GamesFlow.drainStarted();
            ShadowProcess.setPid(4242); // the game process's id
            // The game runs a moment before the player restarts it (the launcher drops a second
            // start of one game within a second).
            Thread.sleep(1100);
            InstantSdkManager.getInstance(game).getBridge().onExit();

            Intent command;
            do {
                command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (command != null && (command.getComponent() == null
                    || !CommandService.class.getName().equals(command.getComponent().getClassName())));
            assertNotNull("restart asked of CommandService", command);
            Robolectric.buildService(CommandService.class, command).create().startCommand(0, 1);

            assertTrue("game process ended", ShadowProcess.wasKilled(4242));
            Intent again = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertNotNull("game link dispatched again", again);
            assertEquals("xgame://game/com.standin.game.fruits", again.getDataString());
            assertTrue(again.getBooleanExtra("key_is_restart_game", false));
            Robolectric.buildActivity(HapDispatcherActivity.class, again).setup();
            assertNotNull("game opens again", GamesFlow.nextStarted(GameActivity.class.getName()));
        } finally {
            server.stop();
        }
    }
}
