package com.oplus.play.module.welfare.component.assignment;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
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

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * The Welfare tab of the main screen holds the gold task page; the gold details page is only for a
 * logged-in user: tapping the balance while logged out does not open it.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void welfareTabShowsGoldPageAndDetailsNeedLogin() {
        MainActivity main = welfareTab();

        main.getCurrentFragment().getView().findViewById(R.id.coin_num).performClick();
        StartFlow.settle(Duration.ofMillis(500));
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertNotEquals(GoldOperationDetailedActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }
}
