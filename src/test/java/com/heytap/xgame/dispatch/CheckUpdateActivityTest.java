/*
 * Robolectric tests play one H5 game link twice through DeepLinkRouter, HapDispatcherActivity and
 * the H5 game activity, with GameDistributionService served in-process. They check that only the
 * second play finishes the game and starts CheckUpdateActivity flagged platform_incompatible.
 * Robolectric records started activities but does not run them, so play() builds each one from the
 * intent that GamesFlow.nextStarted hands back for the previous step. The test then drives the
 * update screen's Update and Continue buttons and checks that Continue relaunches the same game.
 */
package com.heytap.xgame.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.core.DeepLinkRouter;
import app.core.GamesFlow;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.distribution.GameDistributionService;
import com.nearme.instant.quickgame.h5.H5GameActivity;
import com.nearme.play.qgipc.core.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import standin.server.GameServerStandIn;

/**
 * Platform update: an H5 game whose installed package asks a newer game platform than the app's
 * runtime has is not run again; its screen closes and the update screen opens instead (the
 * runtime's update provider), asking to update the platform; Continue plays the game anyway. The
 * first play installs and runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateActivityTest {
    /**
     * The package name used in the game link and in the package download path that the server
     * logs.
     */
    private static final String GAME = "com.standin.game.letters";

    @SuppressWarnings("unchecked")
    private static Activity play(MainActivity main) throws Exception {
        DeepLinkRouter.dispatchIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/" + GAME)));
        Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
        assertNotNull("dispatcher started", dispatch);
        Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
        Intent intent = GamesFlow.nextStarted(H5GameActivity.class.getName());
        assertNotNull("H5 game screen started", intent);
        // The intent names a concrete class; the unchecked cast treats it as some subclass of
        // H5GameActivity so that Robolectric can build that exact class.
        Activity game = Robolectric.buildActivity(
                (Class<? extends H5GameActivity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().windowFocusChanged(true).get();
        // Eight rounds of a 500 ms main-looper settle plus a 250 ms real sleep, about 6 seconds,
        // let the background download, install and version check finish.
        for (int i = 0; i < 8; i++) {
            StartFlow.settle(Duration.ofMillis(500));
            Thread.sleep(250);
        }
        return game;
    }

    @Test
    public void gameNeedingANewerPlatformOpensTheUpdateScreen() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            // The distribution service is bound in-process on this channel, so the game activity's
            // calls to it work within the test.
            GamesFlow.serveInProcess(Channel.Service0.class, GameDistributionService.class);
            MainActivity main = GamesFlow.main();
            play(main);
            // The first play downloads the game's package from the server.
            assertTrue("package installed", server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/pkg/" + GAME + ".rpk")));
            // The first play's run raises no update screen, so no CheckUpdateActivity intent is
            // queued.
            assertNull("first play runs it", GamesFlow.nextStarted(CheckUpdateActivity.class.getName()));

            Activity game = play(main);
            Intent update = GamesFlow.nextStarted(CheckUpdateActivity.class.getName());
            assertNotNull("update screen opened", update);
            // Defaults to false, so the assertion fails if the extra is missing.
            assertTrue(update.getBooleanExtra("platform_incompatible", false));
            assertTrue("game screen closed", game.isFinishing());

            CheckUpdateActivity screen = Robolectric.buildActivity(CheckUpdateActivity.class, update).setup().get();
            View root = screen.getWindow().getDecorView();
            assertTrue(StartFlow.visibleTexts(root).containsAll(Arrays.asList(screen.getString(R.string.platform_need_update),
                    screen.getString(R.string.upgrade_btn_update), screen.getString(R.string.dialog_button_continue))));
            // the line under the title says what the two buttons do; once updating, that it goes on while one plays
            TextView desc = screen.findViewById(R.id.check_update_desc);
            // The description line is checked verbatim, because the same TextView is rewritten
            // after Update is tapped.
            assertEquals("Update it to play this game, or continue with this version", desc.getText().toString());
            StartFlow.tapShown(StartFlow.findByText(root, screen.getString(R.string.upgrade_btn_update)));
            assertTrue(StartFlow.visibleTexts(root).contains(screen.getString(R.string.upgrading_desc)));
            // After Update the same view reads the in-progress text, so the first text must be
            // gone.
            assertEquals("The update goes on while you play", desc.getText().toString());
            StartFlow.tapShown(StartFlow.findByText(root, screen.getString(R.string.dialog_button_continue)));
            assertTrue("update screen closed", screen.isFinishing());
            Intent relaunch = GamesFlow.nextStarted(H5GameActivity.class.getName());
            assertNotNull("game launched again", relaunch);
            // Equal data means that Continue relaunches the very game link whose screen was
            // closed.
            assertEquals(game.getIntent().getData(), relaunch.getData());
        } finally {
            server.stop();
        }
    }
}
