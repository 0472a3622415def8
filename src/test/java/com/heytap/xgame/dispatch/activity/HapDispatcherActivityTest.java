/*
 * A Robolectric test sends a game link through DeepLinkRouter and marks the dispatcher's intent as
 * launched from history. It then builds HapDispatcherActivity from that intent and checks that no
 * H5 game activity is started and that the dispatcher finishes itself.
 */
package com.heytap.xgame.dispatch.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.core.DeepLinkRouter;
import app.core.GamesFlow;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.instant.quickgame.h5.H5GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServerStandIn;

/** A game link the system replays from the recent screens is not dispatched again. */
@RunWith(RobolectricTestRunner.class)
public class HapDispatcherActivityTest {

    @Test
    public void linkReplayedFromRecentsStartsNoGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            DeepLinkRouter.dispatchIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/com.standin.game.words?_ORNT_=p")));
            Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertNotNull("dispatcher started", dispatch);
            // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is the flag the system sets when an activity is
            // relaunched from the recents screen; it is added before the dispatcher is built, so
            // it sees the flag on creation.
            dispatch.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            HapDispatcherActivity activity = Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup().get();
            // A null result means no H5 game intent was queued after the dispatcher ran.
            assertNull("no game started", GamesFlow.nextStarted(H5GameActivity.class.getName()));
            assertTrue("the dispatcher closes itself", activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
