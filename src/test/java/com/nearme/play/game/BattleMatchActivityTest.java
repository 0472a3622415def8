package com.nearme.play.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.event.SafeBusEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.feature.deeplink.ExternalLaunchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.ConnectionHandler;
import app.core.GamesFlow;
import app.core.InstantAppLauncher;
import app.core.ServiceLocator;
import standin.server.GameServerStandIn;

/**
 * A multiplayer battle from a game link opened from another app: the link screen hands the link to
 * the main screen, whose router starts the game not yet fetched; signed in, a match request goes
 * over the websocket, the game lifecycle opens the match screen, the opponent the server matched
 * shows on it, and the game, fetched during preparation, reaches the game server's play state,
 * whose setup event goes to the game until the game acknowledges it.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleMatchActivityTest {

    @Test
    public void battleGameMatchesOpponentOverWebsocket() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GamesFlow.main();
            UsersFlow.signIn();
            assertTrue("platform connection logged in", StartFlow.waitFor(
                    () -> ServiceLocator.get(ConnectionHandler.class).getConnectionState() == ConnectionState.LOGINED));
            assertEquals("the game not yet fetched", InstantAppLauncher.STATE_ABSENT,
                    InstantAppLauncher.getInstance().getPkgState(BattleEndGameTest.TANKS));
            Robolectric.buildActivity(ExternalLaunchActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("oaps://qg/game?pkgName=" + BattleEndGameTest.TANKS))).setup();
            Intent link = GamesFlow.nextStarted(MainActivity.class.getName());
            assertNotNull("the link goes on to the main screen", link);
            Robolectric.buildActivity(MainActivity.class, link).setup();
            Intent intent = GamesFlow.nextStarted(BattleMatchActivity.class.getName());
            assertNotNull("match screen opened by the game lifecycle", intent);
            BattleMatchActivity screen = Robolectric.buildActivity(BattleMatchActivity.class, intent).setup().get();
            assertTrue("the matched opponent shows", StartFlow.waitFor(
                    () -> StartFlow.visibleTexts(screen.getWindow().getDecorView()).contains("Robo")));
            // the names read on the page
            assertTrue("Robo reads on the page", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(
                    screen.findViewById(R.id.opponent_name)) >= 4.5);
            // the new player gave no gender: no mark by his name (the robot's shows)
            assertTrue("the opponent's gender mark shows", screen.findViewById(R.id.opponent_gender).isShown());
            assertFalse("no gender mark for the new player", screen.findViewById(R.id.self_gender).isShown());
            assertTrue("game server joined, play started", BattleEndGameTest.waitForPlay(BattleEndGameTest::playing));
            assertEquals("the game fetched in preparation, before play", InstantAppLauncher.STATE_READY,
                    InstantAppLauncher.getInstance().getPkgState(BattleEndGameTest.TANKS));
            // the game side takes the play state's setup event and acknowledges it: it is sent no more
            SafeBusEvent setup = EventBus.getDefault().removeStickyEvent(SafeBusEvent.class);
            assertNotNull("the setup event is sent to the game", setup);
            screen.sendBroadcast(new Intent("ACTION_EVENT_RECEIVE_ACK").putExtra("KEY_EVENT_ID", setup.getEventId()));
            StartFlow.settle(Duration.ofSeconds(3));
            assertNull("no resend after the ack", EventBus.getDefault().getStickyEvent(SafeBusEvent.class));
        } finally {
            server.stop();
        }
    }
}
