package com.nearme.play.module.category.change;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.router.JumpRouterManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The categories page, opened by the router's category link, lists the server's categories and,
 * under the first one, its games.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NewCategoryActivityTest {
    private GameServerStandIn server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void showsCategoriesAndTheFirstCategorysGames() {
        server = StartFlow.useStandIn();
        MainActivity main = CardsFlow.openMain();
        JumpRouterManager.jump(main, "oaps://qg/category", "");
        NewCategoryActivity page = CardsFlow.openNext(main, NewCategoryActivity.class);
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Action"));
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Block Stack"));
        // each game's row says how many play it now, in the app's words (Block Stack: 1280)
        assertTrue(CardsFlow.texts(page), CardsFlow.texts(page).contains("1.2K playing"));
        assertFalse(CardsFlow.texts(page), CardsFlow.texts(page).contains("Star Runner"));
    }
}
