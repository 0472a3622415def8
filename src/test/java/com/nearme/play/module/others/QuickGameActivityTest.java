package com.nearme.play.module.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.play.feature.deeplink.ExternalLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The one-tap game link: with the app open, a nearmeplay://gameHall link in QuickGame mode (from
 * a browser) goes through the link screen to the main screen, which opens the quick-game screen;
 * that screen gets the game from the server and opens its xgame link in the game dispatcher, then
 * closes; a battle game's package is fetched from the server first. A link that names no game
 * opens no quick-game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickGameActivityTest {

    /** Opens the link from a browser; returns the quick-game screen's intent, if the main screen it leads to starts one. */
    private static Intent openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.android.browser"));
        Robolectric.buildActivity(ExternalLaunchActivity.class, view).setup();
        Intent toMain = GamesFlow.nextStarted(MainActivity.class.getName());
        assertNotNull("the link goes on to the main screen", toMain);
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        StartFlow.settle(Duration.ofSeconds(1));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && QuickGameActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void quickGameLinkOpensTheGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GamesFlow.main();
            assertNull("no game named: no quick-game screen", openLink("nearmeplay://gameHall?Mode=QuickGame"));

            Intent quick = openLink("nearmeplay://gameHall?Mode=QuickGame&Extra=com.standin.game.fruits");
            assertNotNull("main screen opens the quick-game screen", quick);
            assertEquals("com.standin.game.fruits", quick.getStringExtra("Extra"));
            QuickGameActivity screen = Robolectric.buildActivity(QuickGameActivity.class, quick).setup().get();
            Intent game = null;
            for (int i = 0; i < 20 && game == null; i++) {
                Intent next;
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (next.getDataString() != null && next.getDataString().startsWith("xgame://")
                            && next.getDataString().contains("com.standin.game.fruits")) {
                        game = next;
                    }
                }
                StartFlow.settle(Duration.ofMillis(500));
            }
            assertNotNull("the game's link is opened", game);
            ResolveInfo target = screen.getPackageManager().resolveActivity(game, 0);
            assertNotNull("the link resolves", target);
            assertEquals(HapDispatcherActivity.class.getName(), target.activityInfo.name);
            assertTrue("the quick-game screen closes", screen.isFinishing());

            // a battle game's package is fetched first, from the server the program's host setting names
            quick = openLink("nearmeplay://gameHall?Mode=QuickGame&Extra=com.standin.game.tanks");
            QuickGameActivity tanks = Robolectric.buildActivity(QuickGameActivity.class, quick).setup().get();
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream()
                    .anyMatch(r -> r.contains("/com.standin.game.tanks.rpk"))));
            assertTrue("the quick-game screen closes", StartFlow.waitFor(tanks::isFinishing));
        } finally {
            server.stop();
        }
    }

    /** The server can't be reached when the link is opened: the screen says the game failed and closes, it doesn't load for ever. */
    @Test
    public void quickGameLinkWithTheServerOutOfReachSaysSoAndCloses() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GamesFlow.main();
            Intent quick = openLink("nearmeplay://gameHall?Mode=QuickGame&Extra=com.standin.game.letters");
            assertNotNull("main screen opens the quick-game screen", quick);
            server.stop();
            QuickGameActivity screen = Robolectric.buildActivity(QuickGameActivity.class, quick).setup().get();
            assertTrue("the quick-game screen closes", StartFlow.waitFor(screen::isFinishing));
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.showedToast("Game download failed"));
        } finally {
            server.stop();
        }
    }
}
