package com.nearme.play.module.recommend;

import static org.junit.Assert.assertTrue;

import com.heytap.quickgame.StartFlow;
import com.nearme.play.app_common.R;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.router.JumpRouterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The daily recommendation list, opened by the router's recommend link, shows the server's
 * recommended days; a day's picture opens that day's page with its game.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleDayRecommendListActivityTest {

    @Test
    public void listShowsTheDaysAndADayOpensItsPageWithItsGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            JumpRouterManager.jump(main, "oaps://qg/recommend", "");
            SingleDayRecommendListActivity list = CardsFlow.openNext(main, SingleDayRecommendListActivity.class);
            assertTrue(CardsFlow.texts(list) + server.getRequests(), CardsFlow.waitForText(list, "Ten minutes of word hunting."));
            // a day's row shows its game under the day's picture
            assertTrue(CardsFlow.texts(list), CardsFlow.texts(list).contains("Word Trail"));
            // the first day's picture opens that day's page (DailyRecommendAdapter)
            StartFlow.tapShown(list.findViewById(R.id.item_recommend_bg));
            SingleDayRecommendComponentActivity day = CardsFlow.openNext(list, SingleDayRecommendComponentActivity.class);
            // the text component of the day's page and the game its bottom bar offers
            assertTrue(CardsFlow.texts(day) + server.getRequests(), CardsFlow.waitForText(day, "Ten minutes of word hunting."));
            assertTrue(CardsFlow.texts(day), CardsFlow.waitForText(day, "Word Trail"));
            assertTrue(CardsFlow.texts(day), CardsFlow.texts(day).contains(day.getString(R.string.game_play_direct)));
        } finally {
            server.stop();
        }
    }
}
