package com.nearme.play.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.game.EndGameActivity;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.module.game.lifecycle.state.GameLifecycleStatePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.core.ConnectionHandler;
import app.core.GameDataService;
import app.core.GameDetailView;
import app.core.GameLifecycleStateMachine;
import app.core.GameStartUtil;
import app.core.GamesFlow;
import app.core.ServiceLocator;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * A multiplayer battle after the match: the game server connection reaches play, the game reports
 * this player as winner through the battle bridge, the game server answers game over, and the game
 * lifecycle (end state, GameLifecycleFirstEvent) opens the result screen with the win against the
 * opponent the server matched.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleEndGameTest {

    /** Whether the game lifecycle is in its play state. */
    private static boolean playing() {
        try {
            Object business = ServiceLocatorHolder.get(GameDetailView.class);
            Field field = business.getClass().getDeclaredField("mGameLifecycleStateMachine");
            field.setAccessible(true);
            GameLifecycleStateMachine machine = (GameLifecycleStateMachine) field.get(business);
            return machine != null && machine.getCurrentState() instanceof GameLifecycleStatePlay;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void wonBattleShowsResultScreen() {
        GameServerStandIn server = GamesFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            UsersFlow.signIn();
            assertTrue("platform connection logged in", StartFlow.waitFor(
                    () -> ServiceLocator.get(ConnectionHandler.class).getConnectionState() == ConnectionState.LOGINED));
            GameStartUtil.loadAndStartGame(main, "com.standin.game.tanks");
            Intent match = GamesFlow.nextStarted(BattleMatchActivity.class.getName());
            assertNotNull("match screen opened", match);
            Robolectric.buildActivity(BattleMatchActivity.class, match).setup();
            assertTrue("game server joined, table prepared, play started",
                    StartFlow.waitFor(BattleEndGameTest::playing) || StartFlow.waitFor(BattleEndGameTest::playing));

            // What the game engine calls when the battle is over: this player won.
            String self = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getUid();
            ServiceLocatorHolder.get(GameDataService.class)
                    .onJsCommand("game.finish", "{\"type\":1,\"winner\":\"" + self + "\"}", "");

            Intent end = GamesFlow.nextStarted(EndGameActivity.class.getName());
            assertNotNull("result screen opened by the game lifecycle", end);
            assertEquals("the server's game over: a win", 1, end.getIntExtra("gameOverResult", 0));
            EndGameActivity screen = Robolectric.buildActivity(EndGameActivity.class, end).setup().get();
            assertTrue("the matched opponent shows", StartFlow.waitFor(
                    () -> StartFlow.visibleTexts(screen.getWindow().getDecorView()).contains("Robo")));
        } finally {
            server.stop();
        }
    }
}
