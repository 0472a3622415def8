package com.nearme.play.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nearme.play.module.gamelist.RankGameListActivity;
import com.nearme.play.module.others.rank.RankActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.core.CardsFlow;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import standin.server.GameServerStandIn;

/** The game-list router: the list's kind ("datasrc") picks the screen; a missing one opens none. */
@RunWith(RobolectricTestRunner.class)
public class TransferUtilTest {

    @Test
    public void datasrcPicksTheListScreenAndEmptyOrUnknownOpensNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", "501");
        data.put("name", "Top charts");
        data.put("showRankNum", "3");

        data.put("datasrc", "");
        TransferUtil.startGameList(from, data);
        assertNull(shadowOf(from).getNextStartedActivity());
        data.put("datasrc", "nosuchlist");
        TransferUtil.startGameList(from, data);
        assertNull(shadowOf(from).getNextStartedActivity());

        data.put("datasrc", "rank");
        TransferUtil.startGameList(from, data);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(RankGameListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        assertEquals(3, next.getIntExtra("showRankNum", 0));
    }

    @Test
    public void rankScreenOpensOnlyWhenSignedIn() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            TransferUtil.startRankActivity(main, 1, null);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertTrue(next == null || !RankActivityV2.class.getName().equals(next.getComponent().getClassName()));

            UsersFlow.signIn();
            TransferUtil.startRankActivity(main, 1, null);
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(RankActivityV2.class.getName(), next.getComponent().getClassName());
            assertEquals("", next.getStringExtra("pkgName"));
        } finally {
            server.stop();
        }
    }
}
