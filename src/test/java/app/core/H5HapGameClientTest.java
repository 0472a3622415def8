package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.xgame.dispatch.activity.HapDispatcherActivity;
import com.nearme.instant.quickgame.h5.H5GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServerStandIn;

/**
 * Playing an H5 game: an xgame://lg/ link goes through DeepLinkRouter to the dispatcher activity,
 * whose H5 client opens the game in an H5 launcher slot; the same game asked again within a
 * second is not started twice.
 */
@RunWith(RobolectricTestRunner.class)
public class H5HapGameClientTest {

    @Test
    public void xgameLinkOpensH5GameOnceWithinOneSecond() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = GamesFlow.main();
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xgame://lg/com.standin.game.words?_ORNT_=p"));
            DeepLinkRouter.dispatchIntent(main, link);
            Intent dispatch = GamesFlow.nextStarted(HapDispatcherActivity.class.getName());
            assertNotNull("dispatcher started", dispatch);
            Robolectric.buildActivity(HapDispatcherActivity.class, dispatch).setup();
            Intent game = GamesFlow.nextStarted(H5GameActivity.class.getName());
            assertNotNull("H5 game screen started", game);
            assertEquals("xgame://lg/com.standin.game.words?_ORNT_=p", game.getDataString());

            // Asked again at once: dropped.
            Robolectric.buildActivity(HapDispatcherActivity.class, new Intent(dispatch)).setup();
            assertNull(GamesFlow.nextStarted(H5GameActivity.class.getName()));
        } finally {
            server.stop();
        }
    }
}
