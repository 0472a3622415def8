package com.nearme.play.module.recommend;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.user.EditProfileTest;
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
            // the day's picture heads the page with a size; the game bar's Play now shows at its foot
            View header = day.findViewById(R.id.recommend_component_header_view);
            assertTrue(header.getWidth() + "x" + header.getHeight(), header.isShown() && header.getWidth() > 0 && header.getHeight() > 0);
            View play = StartFlow.findByText(day.findViewById(R.id.ll_bottombar_container), day.getString(R.string.game_play_direct));
            assertTrue(String.valueOf(play), play != null && play.isShown() && play.getHeight() > 0);
            // the game's line under its name reads on the bar's fill
            TextView summary = (TextView) StartFlow.findByText(day.findViewById(R.id.ll_bottombar_container), "Link letters into words.");
            double contrast = EditProfileTest.contrastOnFill(summary);
            assertTrue("summary contrast " + contrast, summary.isShown() && contrast >= 4.5);
            int[] headerAt = new int[2], playAt = new int[2];
            header.getLocationInWindow(headerAt);
            play.getLocationInWindow(playAt);
            assertTrue(headerAt[1] + "+" + header.getHeight() + " > " + playAt[1], playAt[1] >= headerAt[1] + header.getHeight());
            // the white back over the picture closes the page
            StartFlow.tapShown(day.findViewById(R.id.white_back_btn));
            assertTrue(day.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * When the list can't be fetched (the server is down), the list shows the no-network tip
     * with its retry instead of loading forever.
     */
    @Test
    public void aFailedFetchShowsTheNoNetworkTip() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            server.stop();
            JumpRouterManager.jump(main, "oaps://qg/recommend", "");
            SingleDayRecommendListActivity list = CardsFlow.openNext(main, SingleDayRecommendListActivity.class);
            assertTrue(CardsFlow.texts(list), CardsFlow.waitForText(list, list.getString(R.string.common_tips_no_internet)));
        } finally {
            server.stop();
        }
    }
}
