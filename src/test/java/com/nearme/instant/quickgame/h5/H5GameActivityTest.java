package com.nearme.instant.quickgame.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.heytap.quickgame.R;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.distribution.GameDistributionService;
import com.nearme.play.qgipc.core.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.core.DeepLinkRouter;
import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * Playing an H5 game: its xgame://lg/ link opens an H5 launcher slot, which asks the server for the
 * game's package, downloads and installs it and runs it without an error view (opened again, it
 * runs from the installed package); a package the server doesn't know ends on the error view, with
 * nothing downloaded, whose back arrow leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class H5GameActivityTest {

    /**
     * Needed for the cast of Class.forName to an H5GameActivity subclass below.
     */
    @SuppressWarnings("unchecked")
    private static H5GameActivity open(MainActivity main, String pkg) throws Exception {
        // GameDistributionService is made to serve Channel.Service0 in this process before the
        // link is sent, so the package install the launcher slot asks for can be answered.
        GamesFlow.serveInProcess(Channel.Service0.class, GameDistributionService.class);
        DeepLinkRouter.dispatchIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/" + pkg)));
        // The dispatcher is only recorded as a started Intent; building it by hand with that
        // Intent runs its setup, which is what starts the H5 screen.
        Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
        assertNotNull("dispatcher started", dispatch);
        Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
        Intent intent = GamesFlow.nextStarted(H5GameActivity.class.getName());
        assertNotNull("H5 game screen started", intent);
        // The class is loaded from the started component's name rather than fixed as
        // H5GameActivity, because the dispatcher picks which launcher slot, a subclass, to start.
        ActivityController<? extends H5GameActivity> c = Robolectric.buildActivity(
                (Class<? extends H5GameActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        c.windowFocusChanged(true);
        // Eight rounds of a 500 ms settle plus a 250 ms sleep give about 6 s for download, install
        // and loading. No condition is polled, so a slower start shows up only in the asserts that
        // follow.
        for (int i = 0; i < 8; i++) {
            StartFlow.settle(Duration.ofMillis(500));
            Thread.sleep(250);
        }
        return c.get();
    }

    @Test
    public void h5GameLoadsFromServer() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            H5GameActivity game = open(main, "com.standin.game.words");
            assertTrue("package info asked", server.getRequests().stream().anyMatch(r -> r.startsWith("GET /instant/v1/game/status")));
            assertTrue("package downloaded", server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/pkg/com.standin.game.words.rpk")));
            assertNull("no error view", game.findViewById(R.id.tvErrorInfo));
            // left and opened again: the installed package runs, nothing is downloaded
            long downloads = server.getRequests().stream().filter(r -> r.startsWith("GET /static/pkg/")).count();
            game.onBackPressed();
            // The same main screen sends the link again, so this reaches a new H5 screen for the
            // already installed package.
            H5GameActivity again = open(main, "com.standin.game.words");
            assertEquals("not downloaded again", downloads, server.getRequests().stream().filter(r -> r.startsWith("GET /static/pkg/")).count());
            assertNull("no error view", again.findViewById(R.id.tvErrorInfo));
        } finally {
            server.stop();
        }
    }

    @Test
    public void unknownGameShowsErrorView() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            // The server does not know this package, so the launcher slot never gets a package to
            // download.
            H5GameActivity game = open(main, "com.standin.game.none");
            TextView error = game.findViewById(R.id.tvErrorInfo);
            assertNotNull("error view shown", error);
            assertTrue("the error shows", StartFlow.visibleTexts(game.getWindow().getDecorView()).contains("This game is unavailable"));
            // The back arrow is tapped only once it is shown; finishing the activity is what the
            // next assert reads.
            StartFlow.tapShown(game.findViewById(R.id.ivArrow));
            assertTrue("its back arrow leaves the game", game.isFinishing());
            // No package download was requested at all for the unknown game.
            assertFalse(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/pkg/")));
        } finally {
            server.stop();
        }
    }
}
