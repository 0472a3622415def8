package com.heytap.quickgame.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.LandscapeGameActivity;
import com.nearme.instant.quickgame.distribution.GameDistributionService;
import com.nearme.instant.quickgame.h5.H5GameActivity;
import com.nearme.play.qgipc.core.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.core.CardsFlow;
import app.core.GamesFlow;
import app.core.LauncherManager;
import standin.server.GameServerStandIn;

/**
 * A game's tile on the home feed: the tap fetches the package, then the game launcher sends the
 * game's link (GameInfo.getHapUrl: xgame://game/ for an instant game, xgame://lg/ for an H5 game,
 * _ORNT_=l for a landscape one), which resolves to the dispatcher, and that opens the game in a
 * launcher slot of its own host: portrait, landscape or H5. The game's screen starts on its loading
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class GameLauncherTest {

    /** The view a user taps on the game's tile: the first listener in the item holding its name. */
    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the tile named name and returns the link the launcher sends (after the package came). */
    private static Intent tapTile(MainActivity main, String name) throws InterruptedException {
        assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, name));
        View item = StartFlow.findByText(main.getWindow().getDecorView(), name);
        View tile = null;
        while (tile == null) {
            item = (View) item.getParent();
            tile = tappable(item);
        }
        // A tap within a second of the last one is dropped (CardPresenter.isDoubleClick).
        Thread.sleep(1000);
        StartFlow.tapShown(tile);
        for (int i = 0; i < 40; i++) {
            Intent next;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getData() != null && "xgame".equals(next.getData().getScheme())) {
                    return next;
                }
            }
            StartFlow.settle(Duration.ofMillis(500));
            Thread.sleep(200);
        }
        return null;
    }

    /** The game host screen the dispatcher opens for the link. */
    private static Intent dispatch(MainActivity main, Intent link, String host) {
        ResolveInfo target = main.getPackageManager().resolveActivity(link, 0);
        assertNotNull("the link resolves in the app", target);
        assertEquals(HapDispatcherActivity.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(HapDispatcherActivity.class, link).setup();
        return GamesFlow.nextStarted(host);
    }

    @Test
    public void homeFeedTilesOpenTheirGameScreens() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            GamesFlow.serveInProcess(Channel.Service0.class, GameDistributionService.class);

            Intent link = tapTile(main, "Fruit Slice");
            assertNotNull("the game's link sent once its package came", link);
            assertEquals("xgame://game/com.standin.game.fruits", link.getDataString());
            Intent game = dispatch(main, link, GameActivity.class.getName() + "$GameLauncher");
            assertNotNull("portrait game screen opened", game);
            assertEquals("xgame://game/com.standin.game.fruits", game.getDataString());
            assertEquals("the game's screen runs in its launcher slot's game process",
                    LauncherManager.getGameProcessName(main, game.getIntExtra("launcher_id", -1), 2),
                    main.getPackageManager().getActivityInfo(game.getComponent(), 0).processName);

            link = tapTile(main, "Star Runner");
            assertNotNull("the landscape game's link sent", link);
            assertEquals("xgame://game/com.standin.game.runner?_ORNT_=l", link.getDataString());
            assertNotNull("landscape game screen opened",
                    dispatch(main, link, LandscapeGameActivity.class.getName() + "$LandscapeGameLauncher"));

            link = tapTile(main, "Word Trail");
            assertNotNull("the H5 game's link sent", link);
            assertEquals("xgame://lg/com.standin.game.words", link.getDataString());
            assertNotNull("H5 game screen opened", dispatch(main, link, H5GameActivity.class.getName() + "$H5Launcher"));

            // The portrait game's screen starts on its loading screen: back, the game's name and
            // the progress, each with a size.
            @SuppressWarnings("unchecked")
            Class<? extends GameActivity> host = (Class<? extends GameActivity>) Class.forName(game.getComponent().getClassName());
            View loading = Robolectric.buildActivity(host, game).setup().get().getWindow().getDecorView();
            ImageView icon = loading.findViewById(R.id.ivSplashGameIcon);
            assertTrue("the game's icon loads", StartFlow.waitFor(() -> icon.getDrawable() != null));
            List<String> texts = StartFlow.visibleTexts(loading);
            assertTrue(texts.toString(), texts.contains("Back") && texts.contains("Fruit Slice")
                    && texts.stream().anyMatch(t -> t.matches("Loading… \\d+%")));

            // A newer version of the game comes out; the user opens the app again and taps its tile:
            // the newer package is fetched.
            String pkgFile = "GET /static/pkg/com.standin.game.fruits.rpk";
            long fetched = server.getRequests().stream().filter(r -> r.startsWith(pkgFile)).count();
            server.publishNewVersion("com.standin.game.fruits");
            main = GamesFlow.main();
            link = tapTile(main, "Fruit Slice");
            assertNotNull("the game's link sent again", link);
            assertNotNull("game screen opened again", dispatch(main, link, GameActivity.class.getName() + "$GameLauncher"));
            assertTrue("the newer package fetched", StartFlow.waitFor(
                    () -> server.getRequests().stream().filter(r -> r.startsWith(pkgFile)).count() > fetched));
        } finally {
            server.stop();
        }
    }

    @Test
    public void oneTaskLinkLaunchedFromTheAppContextOpensTheGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            GamesFlow.serveInProcess(Channel.Service0.class, GameDistributionService.class);
            // as CheckUpdateActivity launches: through the application's context, not an Activity
            LauncherManager.launch(main.getApplicationContext(),
                    new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://game/com.standin.game.fruits?in_one_task=1")));
            assertNotNull("one-task game screen opened",
                    GamesFlow.nextStarted(GameActivity.class.getName() + "$GameOneTaskLauncher"));
        } finally {
            server.stop();
        }
    }
}
