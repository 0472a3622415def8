/*
 * Checks the recently played page that TransferUtil.openMainPage opens. It first signs in the
 * default user, expects the empty-list tip and a logged request for the recent-games list. It then
 * signs in a second account, waits for its user id and opens a new page. On that page it expects
 * two games, rows as wide as the list, aligned Play buttons and a loaded icon.
 */
package com.heytap.quickgame.module.recentplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.util.TransferUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/** Recent plays (the router's main page for a signed-in user): the server's list of the user's plays, empty for a new user. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyPlayedActivityTest {

    @Test
    public void newUsersRecentPlaysAreAskedForAndShowEmpty() {
        // A fresh server for this test; the finally block stops it even when an assertion fails.
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            UsersFlow.signIn();
            TransferUtil.openMainPage(main);
            RecentlyPlayedActivity page = CardsFlow.openNext(main, RecentlyPlayedActivity.class);
            assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, page.getString(R.string.common_tips_recent_play)));
            // Each log entry records the path, the result code and the DTO type, so this matches a
            // completed request, not just one that was sent.
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().contains("GET /list/game/recently -> code 2000 GameRecentlyDto")));
            // Chen has recent games but no favourites (stand-in data): his games show.
            ServiceLocatorHolder.get(UserService.class).loginByThird("chen", null, 1, "tk-standin-10003", "");
            // Waits until the platform user id switches, so the next page is opened for the new
            // account and not the previous one.
            assertTrue(StartFlow.waitFor(() -> "10003".equals(PlatformAccountManager.getPlatformUserId())));
            TransferUtil.openMainPage(main);
            RecentlyPlayedActivity chens = CardsFlow.openNext(main, RecentlyPlayedActivity.class);
            assertTrue(CardsFlow.texts(chens), StartFlow.waitFor(() -> StartFlow.visibleTexts(chens.getWindow().getDecorView())
                    .containsAll(Arrays.asList("Star Runner", "Fruit Slice"))));
            // each row shows its game's icon, not the grey placeholder
            View row = StartFlow.findByText(chens.getWindow().getDecorView(), "Star Runner");
            // Climbs from the game's title text to the first ancestor that holds an icon view;
            // that ancestor is the game's row.
            while (row.findViewById(R.id.card_game_list_item_icon) == null) {
                row = (View) row.getParent();
            }
            ImageView icon = row.findViewById(R.id.card_game_list_item_icon);
            // each row spans the list, so the rows' Play buttons line up at its end
            View list = (View) row.getParent();
            // A row as wide as its list puts each row's button at the same end.
            assertEquals(list.getWidth(), row.getWidth());
            View fruits = StartFlow.findByText(chens.getWindow().getDecorView(), "Fruit Slice");
            while (fruits.findViewById(R.id.card_game_list_item_btn) == null) {
                fruits = (View) fruits.getParent();
            }
            // The two rows' Play buttons have equal left edges, so they line up.
            assertEquals(row.findViewById(R.id.card_game_list_item_btn).getLeft(), fruits.findViewById(R.id.card_game_list_item_btn).getLeft());
            // A ColorDrawable is the grey placeholder; any other non-null drawable means the icon
            // has loaded.
            assertTrue(StartFlow.waitFor(() -> icon.getDrawable() != null && !(icon.getDrawable() instanceof ColorDrawable)));
        } finally {
            server.stop();
        }
    }
}
