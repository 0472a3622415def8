package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.EditProfileTest;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import standin.server.GameServerStandIn;

/**
 * User search, from the Message tab's search icon: a blank keyword sends nothing; a name shows the
 * users the server found, a user already followed as "Following"; cleared, the box shows the name
 * searched in its history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchUserFragmentTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean searchedUsers() {
        return server.getRequests().stream().anyMatch(r -> r.startsWith("GET /search/user"));
    }

    @Test
    public void nameShowsFoundUsersAndBlankSendsNothing() {
        MainActivity main = UsersFlow.mainScreen();
        // Alex signs in by his stand-in token; he follows Chen, who does not follow back.
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));
        Fragment contact = UsersFlow.tab(main, 2);
        StartFlow.tapShown(contact.getView().findViewById(R.id.search_user_icon));
        StartFlow.settle(Duration.ofSeconds(1));
        Fragment search = null;
        for (Fragment f : contact.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchUserFragment) {
                search = f;
            }
        }
        assertTrue(String.valueOf(contact.getChildFragmentManager().getFragments()), search != null && !search.isHidden());
        View page = search.getView();
        EditText field = page.findViewById(R.id.search_box_edit_text);

        field.setText("   ");
        StartFlow.tapShown(page.findViewById(R.id.search_box_btn));
        StartFlow.settle(Duration.ofMillis(500));
        assertFalse(server.getRequests().toString(), searchedUsers());

        field.setText("chen");
        StartFlow.tapShown(page.findViewById(R.id.search_box_btn));
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(this::searchedUsers));
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("Chen")));
        View row = StartFlow.findByText(page, "Chen");
        while (row.findViewById(R.id.tv_people_play) == null) {
            row = (View) row.getParent();
        }
        assertTrue(StartFlow.visibleTexts(row).toString(), StartFlow.visibleTexts(row).contains("Following"));
        assertTrue("Chen's sex mark shows", row.findViewById(R.id.iv_people_sex_icon).isShown());
        assertEquals("the row spans the list, its button at the end", ((View) row.getParent()).getWidth(), row.getWidth());
        assertTrue("Following reads on its button", EditProfileTest.contrastOnFill((TextView) StartFlow.findByText(row, "Following")) >= 4.5);
        // Dana, whom he does not follow, is offered Follow, which reads on its button
        field.setText("dana");
        StartFlow.tapShown(page.findViewById(R.id.search_box_btn));
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("Dana")));
        TextView follow = (TextView) StartFlow.findByText(page, main.getString(R.string.game_attention));
        assertTrue("Follow reads on its button", follow.isShown() && EditProfileTest.contrastOnFill(follow) >= 4.5);

        // a name nobody has: the no-result view says no player was found
        field.setText("zzz");
        StartFlow.tapShown(page.findViewById(R.id.search_box_btn));
        boolean noneFound = StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("No players found"));
        assertTrue(StartFlow.visibleTexts(page).toString(), noneFound);

        // clearing the box shows the search history: the searched name as a chip
        StartFlow.tapShown(page.findViewById(R.id.search_box_clear));
        StartFlow.settle(Duration.ofMillis(200));
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.visibleTexts(page).containsAll(Arrays.asList(
                "chen", main.getString(R.string.clear_history))));
    }
}
