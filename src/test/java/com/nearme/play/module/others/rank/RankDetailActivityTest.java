package com.nearme.play.module.others.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.heytap.quickgame.StartFlow;
import com.nearme.play.game.BattleEndGameTest;
import com.nearme.play.app_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.core.CardsFlow;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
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
            // the signed-in user (last of the stand-in's players) wins a Tank Duel battle first
            Activity main = BattleEndGameTest.wonBattle();
            RankDetailActivity.start(main, "com.standin.game.tanks");
            RankDetailActivity rank = CardsFlow.openNext(main, RankDetailActivity.class);
            // the header (the user's own rank) shows first
            assertTrue(CardsFlow.texts(rank), CardsFlow.waitForText(rank, "points"));
            ListView list = rank.findViewById(R.id.list_view);
            // the list (its header first) starts right under the tab bar, with no blank band between
            int[] tabsAt = new int[2], listAt = new int[2];
            rank.findViewById(R.id.tab_layout).getLocationInWindow(tabsAt);
            list.getChildAt(0).getLocationInWindow(listAt);
            assertEquals("the list's top", tabsAt[1] + rank.findViewById(R.id.tab_layout).getHeight(), listAt[1]);
            assertTrue(server.getSocketMessages().toString(), StartFlow.waitFor(() -> list.getCount() > 2));
            // scroll to the first player below the header: the best first, the winner's 10 points at place 1
            list.setSelection(list.getHeaderViewsCount());
            assertTrue(StartFlow.waitFor(() -> list.getChildCount() > 1));
            assertEquals(Arrays.asList("1", "10 points"), StartFlow.visibleTexts(list.getChildAt(list.getFirstVisiblePosition() == 0 ? 1 : 0))
                    .stream().filter(t -> t.equals("1") || t.endsWith("points")).collect(Collectors.toList()));
            assertTrue(CardsFlow.texts(rank), CardsFlow.waitForText(rank, "Alex"));
            // the winner, a new player who gave no age or place, is first: his row says he has no description
            assertTrue(StartFlow.visibleTexts(list).toString(), StartFlow.visibleTexts(list).contains("No description"));
            // a player's row describes them by age and place (Alex: born 1995, Jakarta)
            assertTrue(CardsFlow.texts(rank), CardsFlow.texts(rank).matches("(?s).*\\d years old Jakarta.*"));
            // and marks each player's sex: Alex male, Bea female
            assertEquals(R.drawable.friends_gender_male, genderOf(list, "Alex"));
            assertEquals(R.drawable.friends_gender_female, genderOf(list, "Bea"));
            // Chen (by his stand-in token) ties at 0 points with Alex, Bea and Dana below the winner: his row's place is his header's
            ServiceLocatorHolder.get(UserService.class).loginByThird("chen", null, 1, "tk-standin-10003", "");
            assertTrue(StartFlow.waitFor(() -> "10003".equals(PlatformAccountManager.getPlatformUserId())));
            RankDetailActivity.start(main, "com.standin.game.tanks");
            ListView tied = CardsFlow.openNext(main, RankDetailActivity.class).findViewById(R.id.list_view);
            StartFlow.waitFor(() -> placesOf(tied, "Chen").size() == 2);
            assertEquals(StartFlow.visibleTexts(tied).toString(), Arrays.asList("2", "2"), placesOf(tied, "Chen"));
        } finally {
            server.stop();
        }
    }

    /** The places shown on the list's views (header and rows) that name the player. */
    private static List<String> placesOf(ListView list, String name) {
        List<String> places = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartFlow.visibleTexts(list.getChildAt(i)).contains(name)) {
                places.add(((TextView) list.getChildAt(i).findViewById(R.id.order)).getText().toString());
            }
        }
        return places;
    }

    /** The mark shown on the named player's row (0 if hidden). */
    private static int genderOf(ListView list, String name) {
        View row = StartFlow.findByText(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        ImageView mark = row.findViewById(R.id.gender);
        return mark.isShown() ? Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId() : 0;
    }
}
