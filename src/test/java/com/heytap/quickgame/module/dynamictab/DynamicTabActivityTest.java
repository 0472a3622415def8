package com.heytap.quickgame.module.dynamictab;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
 * cards come from the server's card page for that page id.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabActivityTest {

    @Test
    public void routerActionOpensTheModulesPageWithItsCards() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceHelper.getDefault(app).put("agree_protocol", true);
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                    .putExtra("form_oaps_deep_link", true)
                    .putExtra("oapsurl", "oaps://qg/dynamictab/detail?moduleId=1&pageId=111&title=Home")).setup();
            StartFlow.settle(Duration.ofMillis(500));
            Intent next = null;
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && next == null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && DynamicTabActivity.class.getName().equals(i.getComponent().getClassName())) {
                    next = i;
                }
            }
            assertNotNull("the dynamic tab opens", next);
            DynamicTabActivity tab = Robolectric.buildActivity(DynamicTabActivity.class, next).setup().get();
            // the module's page (111, "Featured") is the title; its cards come from the card page
            // the server serves for that page id (not the app's own pages of fixed ids)
            assertTrue(CardsFlow.texts(tab), CardsFlow.waitForText(tab, "Hot now"));
            assertTrue(CardsFlow.texts(tab), CardsFlow.texts(tab).contains("Featured"));
            assertTrue(CardsFlow.texts(tab), CardsFlow.texts(tab).contains("Fruit Slice"));
        } finally {
            server.stop();
        }
    }
}
