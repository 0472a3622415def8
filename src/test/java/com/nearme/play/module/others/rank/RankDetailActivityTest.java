package com.nearme.play.module.others.rank;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.app_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * A game's rank page, opened the way the game's rank card opens it (RankDetailActivity.start): the
 * daily tab shows the signed-in user's own rank in its header and the server's leaderboard players
 * below it.
 */
@RunWith(RobolectricTestRunner.class)
public class RankDetailActivityTest {

    @Test
    public void gameRankShowsTheLeaderboardPlayers() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            UsersFlow.signIn();
            RankDetailActivity.start(main, "com.standin.game.tanks");
            RankDetailActivity rank = CardsFlow.openNext(main, RankDetailActivity.class);
            // the header (the user's own rank) shows first
            assertTrue(CardsFlow.texts(rank), CardsFlow.waitForText(rank, "points"));
            ListView list = rank.findViewById(R.id.list_view);
            assertTrue(server.getSocketMessages().toString(), StartFlow.waitFor(() -> list.getCount() > 2));
            // scroll to the first player below the header
            list.setSelection(list.getHeaderViewsCount());
            assertTrue(CardsFlow.texts(rank), CardsFlow.waitForText(rank, "Alex"));
        } finally {
            server.stop();
        }
    }
}
