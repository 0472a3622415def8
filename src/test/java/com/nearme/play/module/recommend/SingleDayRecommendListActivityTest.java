package com.nearme.play.module.recommend;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.heytap.quickgame.StartFlow;
import com.nearme.play.app_common.R;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.router.JumpRouterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The daily recommendation list, opened by the router's recommend link, shows the server's
 * recommended days.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleDayRecommendListActivityTest {

    @Test
    public void listShowsTheRecommendedDays() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            JumpRouterManager.jump(main, "oaps://qg/recommend", "");
            SingleDayRecommendListActivity page = CardsFlow.openNext(main, SingleDayRecommendListActivity.class);
            assertTrue(CardsFlow.texts(page) + server.getRequests(), CardsFlow.waitForText(page, "Ten minutes of word hunting."));
        } finally {
            server.stop();
        }
    }

    @Test
    public void tappingADayOpensItsPageWithTheDaysComponentsAndGame() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            SingleDayRecommendListActivity list = Robolectric.buildActivity(SingleDayRecommendListActivity.class,
                    new Intent(main, SingleDayRecommendListActivity.class)).setup().get();
            assertTrue(CardsFlow.texts(list), CardsFlow.waitForText(list, "Ten minutes of word hunting."));
            // the first day's picture opens that day's page (DailyRecommendAdapter)
            list.findViewById(R.id.item_recommend_bg).performClick();
            SingleDayRecommendComponentActivity day = CardsFlow.openNext(list, SingleDayRecommendComponentActivity.class);
            // the text component of the day's page and the game its bottom bar offers
            assertTrue(CardsFlow.texts(day) + server.getRequests(), CardsFlow.waitForText(day, "Ten minutes of word hunting."));
            assertTrue(CardsFlow.texts(day), CardsFlow.waitForText(day, "Word Trail"));
        } finally {
            server.stop();
        }
    }
}
