package com.heytap.quickgame.module.game.zone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/** A game zone (the router's "gameZoneList" with the zone's page id) shows the cards of that page and a battle records entry. */
@RunWith(RobolectricTestRunner.class)
public class GameZoneListActivityTest {

    @Test
    public void zoneShowsItsPageCards() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            Intent intent = new Intent(main, GameZoneListActivity.class);
            intent.putExtra("id", "112");
            intent.putExtra("name", "Battle");
            GameZoneListActivity page = Robolectric.buildActivity(GameZoneListActivity.class, intent).setup().get();
            assertTrue(CardsFlow.texts(page) + server.getRequests(), CardsFlow.waitForText(page, "Tank Duel"));
            assertTrue(CardsFlow.texts(page), CardsFlow.texts(page).contains("Pool Match"));
            // the list's rows start right under the title bar, with no blank band between
            View bar = page.findViewById(R.id.appbar_layout), games = page.findViewById(R.id.lv_game_list);
            StartFlow.assertRowsStartUnder(bar, games);
            assertFalse(CardsFlow.texts(page), CardsFlow.texts(page).contains("Fruit Slice"));
            // a row tells how many play the game now (Tank Duel: 2140), not its players per table
            assertTrue(CardsFlow.texts(page), CardsFlow.texts(page).contains("2.1K playing"));
            // the title bar's battle records entry (toolbar_title) shows
            assertTrue(CardsFlow.texts(page), StartFlow.visibleTexts(page.getWindow().getDecorView()).contains("Battle records"));
        } finally {
            server.stop();
        }
    }
}
