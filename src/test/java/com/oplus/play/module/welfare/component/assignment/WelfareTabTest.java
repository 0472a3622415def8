package com.oplus.play.module.welfare.component.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.user.EditProfileTest;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * The Welfare tab of the main screen holds the gold task page; logged out it shows the sign-in days
 * and the tasks, the gold details page is only for a logged-in user (tapping the balance does not
 * open it) and Check in opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the tasks under the sign-in days
public class WelfareTabTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        PreferenceHelper.getDefault(RuntimeEnvironment.getApplication()).put("agree_protocol", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MainActivity welfareTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        CDOColorNavigationView tabs = main.findViewById(R.id.tab_host);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        StartFlow.settle(Duration.ofSeconds(1));
        assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof GoldAssignmentFragment);
        return main;
    }

    @Test
    public void signedOutShowsDaysAndTasksAndLoginGates() {
        MainActivity main = welfareTab();

        View page = main.getCurrentFragment().getView();
        // signed out, the server still gives the days and the tasks
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("Play any game")));
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.visibleTexts(page).contains(main.getString(R.string.assignment_day_1_new)));
        // the task's reward line has the room of a whole line under its title
        TextView reward = (TextView) StartFlow.findByText(page, "20 " + main.getString(R.string.gold));
        assertTrue(reward.getHeight() + " high", reward.isShown() && reward.getHeight() >= reward.getLineHeight());
        // the header's market link and the tasks' words read on the page's grey
        for (String words : new String[] {main.getString(R.string.welfare_gold_market), "Daily tasks", "Play any game"}) {
            TextView label = (TextView) StartFlow.findByText(page, words);
            assertTrue(words + " reads on the page", label.isShown() && EditProfileTest.contrastOnFill(label) >= 4.5);
        }

        StartFlow.tapShown(page.findViewById(R.id.coin_num));
        StartFlow.settle(Duration.ofMillis(500));
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertNotEquals(GoldOperationDetailedActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        // Check in opens the login page
        StartFlow.tapShown(StartFlow.findByText(page, main.getString(R.string.sign_in)));
        next = StartFlow.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
