package com.nearme.play.module.others.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import app.core.CardsFlow;
import app.core.PlatformAccountManager;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * The rank page (RankActivityV2, as TransferUtil opens it): the server's rank of the signed-in
 * player in each game they played lately; a game opens its rank tabs, and switching to the region
 * tab asks the server for that tab's list and shows its players.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityV2Test {

    @Test
    @Config(qualifiers = "land") // held sideways: the rows get the room under the title bar
    public void ranksOfPlayedGamesShowAndTheRegionTabLoadsItsList() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // a new player has played no game lately: his rank page says he has no ranking yet
            UsersFlow.signIn();
            TransferUtil.startRankActivity(main, 1, null);
            RankActivityV2 none = CardsFlow.openNext(main, RankActivityV2.class);
            assertTrue(CardsFlow.texts(none), CardsFlow.waitForText(none, "No ranking yet"));
            // a data set player (Alex, by his stand-in token) who played Block Stack lately, in region ID
            ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
            assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
            SelectionView recent = ServiceLocatorHolder.get(SelectionView.class);
            assertTrue(server.getSocketMessages().toString(), StartFlow.waitFor(() -> recent.getItems() != null && !recent.getItems().isEmpty()));

            TransferUtil.startRankActivity(main, 1, null);
            RankActivityV2 ranks = CardsFlow.openNext(main, RankActivityV2.class);
            assertTrue(CardsFlow.texts(ranks), CardsFlow.waitForText(ranks, "Block Stack"));
            // the toolbar alone shows the title (here and on the game's rank page)
            assertEquals(1, Collections.frequency(StartFlow.visibleTexts(ranks.getWindow().getDecorView()), ranks.getTitle().toString()));
            View blocks = StartFlow.findByText(ranks.getWindow().getDecorView(), "Block Stack");
            View row = (View) blocks.getParent();
            // the list's rows start right under the title bar, with no blank band between
            StartFlow.assertRowsStartUnder(ranks.findViewById(R.id.appbar_layout), ranks.findViewById(R.id.list_view));
            // the server's rank of the player in that game (a missing one shows "1000+")
            String place = ((TextView) row.findViewById(R.id.ranking_position)).getText().toString();
            assertTrue(place, place.matches("\\d+"));
            StartFlow.tapShown(row);

            RankDetailActivity detail = CardsFlow.openNext(ranks, RankDetailActivity.class);
            int asked = Collections.frequency(server.getSocketMessages(), 10119);
            assertEquals(1, Collections.frequency(StartFlow.visibleTexts(detail.getWindow().getDecorView()), "Block Stack"));
            // the tab bar shows the three tabs; tapping the region tab turns to its page
            assertTrue(StartFlow.visibleTexts(detail.findViewById(R.id.tab_layout)).containsAll(Arrays.asList("Daily", "All time", "Region")));
            View regionTab = (View) StartFlow.findByText(detail.findViewById(R.id.tab_layout), "Region").getParent();
            StartFlow.tapShown(regionTab);
            assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
            assertTrue(StartFlow.waitFor(() -> Collections.frequency(server.getSocketMessages(), 10119) > asked));
            ListView region = null;
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof RankDetailFragment && "1".equals(f.getArguments().getString("type"))) {
                    region = f.getView().findViewById(R.id.list_view);
                    assertEquals("ID", f.getArguments().getString("region"));
                }
            }
            ListView list = region;
            assertTrue(StartFlow.waitFor(() -> list != null && list.getCount() > 2));
            // the list's header: the player's own place, with their nick and avatar
            assertTrue(StartFlow.waitFor(() -> list.findViewById(R.id.update_time) != null));
            View header = (View) list.findViewById(R.id.update_time).getParent().getParent();
            assertTrue(StartFlow.visibleTexts(header).toString(), StartFlow.waitFor(() -> StartFlow.visibleTexts(header).contains("Alex")));
            assertEquals(Math.round(48 * detail.getResources().getDisplayMetrics().density), header.findViewById(R.id.head).getHeight());
            // the region tab lists the players of the player's region (ID) only, not Bea (PH); rows give age and place
            assertFalse(StartFlow.visibleTexts(list).toString(), StartFlow.visibleTexts(list).contains("Bea"));
            assertTrue(StartFlow.visibleTexts(list).toString(), StartFlow.visibleTexts(list).toString().contains("years old Jakarta"));
        } finally {
            server.stop();
        }
    }
}
