package com.heytap.quickgame.module.dynamictab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.util.preference.PreferenceHelper;

import app.core.CardsFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * A server-driven extra tab: the router's dynamic tab action opens the module's page, whose
 * cards come from the server's card page for that page id; a page the server can't give shows an
 * error a user can read and tap to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabActivityTest {

    /** Opens the router's dynamic tab link from the main screen and creates the tab it starts. */
    private static DynamicTabActivity open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.getDefault(app).put("agree_protocol", true);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("form_oaps_deep_link", true)
                .putExtra("oapsurl", link)).setup();
        StartFlow.settle(Duration.ofMillis(500));
        Intent next = null;
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && next == null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && DynamicTabActivity.class.getName().equals(i.getComponent().getClassName())) {
                next = i;
            }
        }
        assertNotNull("the dynamic tab opens", next);
        return Robolectric.buildActivity(DynamicTabActivity.class, next).setup().get();
    }

    @Test
    public void routerActionOpensTheModulesPageWithItsCards() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            DynamicTabActivity tab = open("oaps://qg/dynamictab/detail?moduleId=1&pageId=111&title=Home");
            // the module's page (111, "Featured") is the title, once; its cards come from the card
            // page the server serves for that page id (not the app's own pages of fixed ids)
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, "Hot now"));
            assertEquals(CardsFlow.texts(tab), 1, StartFlow.visibleTexts(tab.getWindow().getDecorView()).stream().filter("Featured"::equals).count());
            assertTrue(CardsFlow.texts(tab), CardsFlow.texts(tab).contains("Fruit Slice"));
            // at the list's end its footer says so, and no longer "Loading…"
            assertTrue(CardsFlow.texts(tab), CardsFlow.scrollToText(tab, tab.getString(R.string.common_loading_tips_none)));
            assertFalse(CardsFlow.texts(tab), CardsFlow.texts(tab).contains(tab.getString(R.string.common_loading_tips_normal)));
        } finally {
            server.stop();
        }
    }

    /** A module the server doesn't have: the error view says so, and tapping it loads again. */
    @Test
    public void failedPageShowsItsErrorAndRetries() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            DynamicTabActivity tab = open("oaps://qg/dynamictab/detail?moduleId=999&pageId=999&title=None");
            String error = tab.getString(R.string.page_view_error);
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, error));
            StartFlow.tapShown(tab.findViewById(R.id.no_network_wrapper));
            StartFlow.settle(Duration.ZERO);
            assertTrue(CardsFlow.texts(tab), CardsFlow.texts(tab).contains(tab.getString(R.string.common_loading_tips_normal)));
            long asked = server.getRequests().stream().filter(r -> r.startsWith("GET /gamelist/module/item")).count();
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, error));
            assertEquals(asked + 1, server.getRequests().stream().filter(r -> r.startsWith("GET /gamelist/module/item")).count());
        } finally {
            server.stop();
        }
    }
}
