package com.heytap.quickgame.module.game.zone;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The battle records page (the router's "gameRecord") opens under its title and asks the server for
 * the signed-in user's records, which the server answers; a user with none sees the empty tip.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleRecordActivityTest {

    @Test
    public void recordsPageAsksTheServerForTheUsersRecords() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            UsersFlow.signIn();
            BattleRecordActivity page = Robolectric.buildActivity(BattleRecordActivity.class,
                    new Intent(main, BattleRecordActivity.class)).setup().get();
            assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, page.getString(R.string.battle_record_activity)));
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(
                    () -> server.getRequests().contains("GET /battle-record/getRecord -> code 2000 PageResult")));
            // a new user has played no battles: the page says so
            assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, page.getString(R.string.tip_empty_battle_record)));
            // the list's rows would start right under the title bar, with no blank band; the tip shows below the bar
            View bar = page.findViewById(R.id.appbar_layout), list = page.findViewById(R.id.top_list_incl);
            View tip = StartFlow.findByText(page.getWindow().getDecorView(), page.getString(R.string.tip_empty_battle_record));
            int[] barAt = new int[2], tipAt = new int[2];
            bar.getLocationInWindow(barAt);
            tip.getLocationInWindow(tipAt);
            StartFlow.assertRowsStartUnder(bar, list);
            assertTrue("the tip at " + tipAt[1] + " is below the bar", tipAt[1] >= barAt[1] + bar.getHeight());
        } finally {
            server.stop();
        }
    }
}
