package com.oplus.play.module.share.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * Invite friends from the Mine tab's share row: logged out, the login page opens and no share
 * info is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareOutSideActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean askedShareInfo() {
        return server.getRequests().stream().anyMatch(r -> r.startsWith("GET /activity/share/info"));
    }

    @Test
    public void loggedOutShareAsksNothing() {
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        mine.getView().findViewById(R.id.rl_share).performClick();
        Intent next = StartFlow.nextStarted(main);
        assertNotNull("the login page opens", next);
        assertFalse(String.valueOf(next), ShareOutSideActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertFalse(server.getRequests().toString(), askedShareInfo());
    }
}
