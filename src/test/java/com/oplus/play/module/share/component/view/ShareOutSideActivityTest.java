package com.oplus.play.module.share.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * Invite friends from the Mine tab's share row: the share router fetches the share info from the
 * server and the share sheet shows the invitation with the channels; logged out, no share info is
 * asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareOutSideActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        // a fresh process: the share row's gate open, no share info kept (the tests share one JVM)
        app.core.NewMineFragment.canShare = true;
        com.oplus.play.module.share.component.ShareInfoCache.INSTANCE.setCachedRsp(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean askedShareInfo() {
        return server.getRequests().stream().anyMatch(r -> r.startsWith("GET /activity/share/info"));
    }

    /** The next screen started, past the launcher's own start of the main screen. */
    private static Intent nextScreen(Activity from) {
        Intent next = StartFlow.nextStarted(from);
        while (next != null && next.getComponent() != null
                && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartFlow.nextStarted(from);
        }
        return next;
    }

    @Test
    public void shareRowOpensInvitationWithServerText() {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        mine.getView().findViewById(R.id.rl_share).performClick();

        assertTrue(server.getRequests().toString(), UsersFlow.waitFor(this::askedShareInfo));
        Intent next = nextScreen(main);
        assertNotNull(server.getRequests().toString(), next);
        assertEquals(ShareOutSideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("shareType"));
        String content = next.getStringExtra("share_my_info_content");
        assertTrue(content, content.endsWith("invites you to play"));

        ShareOutSideActivity share = Robolectric.buildActivity(ShareOutSideActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        View root = share.getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(root).toString(), StartFlow.visibleTexts(root).contains(content));
        assertTrue(StartFlow.visibleTexts(root).toString(),
                StartFlow.visibleTexts(root).contains(share.getString(R.string.app_name_facebook)));
        // an invitation offers no in-app friend channel
        assertFalse(StartFlow.visibleTexts(root).toString(),
                StartFlow.visibleTexts(root).contains(share.getString(R.string.app_name_heyfun)));
    }

    @Test
    public void loggedOutShareAsksNothing() {
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        mine.getView().findViewById(R.id.rl_share).performClick();
        Intent next = nextScreen(main);
        assertNotNull("the login page opens", next);
        assertFalse(String.valueOf(next), ShareOutSideActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertFalse(server.getRequests().toString(), askedShareInfo());
    }
}
