package com.heytap.quickgame.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.distribution.GameDistributionService;
import com.nearme.play.qgipc.core.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.CardsFlow;
import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * An instant game's tile on the home feed: the tap fetches the package, then the game launcher
 * sends the game's link (GameInfo.getHapUrl), which resolves to the dispatcher, and that opens the
 * game in a launcher slot of the game host.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncherTest {

    @Test
    public void homeFeedTileOpensGameScreen() throws InterruptedException {
        GameServerStandIn server = GamesFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            assertTrue(CardsFlow.texts(main), CardsFlow.waitForText(main, "Fruit Slice"));
            View tile = StartFlow.findByText(main.getWindow().getDecorView(), "Fruit Slice");
            while (!tile.isClickable()) {
                tile = (View) tile.getParent();
            }
            tile.performClick();

            Intent link = null;
            for (int i = 0; i < 40 && link == null; i++) {
                Intent next;
                while (link == null && (next = shadowOf(main).getNextStartedActivity()) != null) {
                    if (next.getData() != null && "xgame".equals(next.getData().getScheme())) {
                        link = next;
                    }
                }
                StartFlow.settle(Duration.ofMillis(500));
                Thread.sleep(200);
            }
            assertNotNull("the game's link sent once its package came", link);
            assertEquals("xgame://game/com.standin.game.fruits", link.getDataString());
            ResolveInfo target = main.getPackageManager().resolveActivity(link, 0);
            assertNotNull("the link resolves in the app", target);
            assertEquals(HapDispatcherActivity.class.getName(), target.activityInfo.name);

            GamesFlow.serveInProcess(Channel.Service0.class, GameDistributionService.class);
            Robolectric.buildActivity(HapDispatcherActivity.class, link).setup();
            Intent game = GamesFlow.nextStarted(GameActivity.class.getName());
            assertNotNull("game screen opened", game);
            assertEquals("xgame://game/com.standin.game.fruits", game.getDataString());
        } finally {
            server.stop();
        }
    }
}
