/*
 * Each test drives MainActivity with intents that carry the deep-link flag and an oaps URL, then
 * reads what the Robolectric shadow application recorded as started activities, or which fragment
 * is current. Every test first starts a GameServerStandIn server through StartFlow.useStandIn,
 * stores agree_protocol as true, and stops the server in finally. The link helper builds those
 * intents and nextOf pulls the wanted screen's intent out of the started-activity queue.
 * StartFlow.settle runs after each routing step, before any check, because the checks only read
 * the queue once settle returns.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.module.others.web.H5WebActivity;
import com.oplus.play.module.search.SearchActivity;
import com.oplus.play.module.welfare.component.assignment.GoldAssignmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * Router actions of an outside link that the launch screen hands to the main screen: the web
 * action opens the page it names, marked as coming from outside; the game action without a game
 * opens nothing, and the splash's game link starts its game once; the search action opens search
 * with the link's keyword, whose search finds its games. A link into one tab after a link into
 * another shows the tab of the last link.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpRouterTest {

    /**
     * Drains the shadow application's queue of started activities and discards every intent aimed
     * elsewhere, so the intents it consumes are gone for later checks. Null means the queue
     * emptied with no match. Example: with the queue [SearchActivity, H5WebActivity] and screen
     * H5WebActivity, the first intent is dropped and the second is returned.
     */
    private static Intent nextOf(Application app, Class<?> screen) {
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            // An intent with no explicit component is skipped instead of being dereferenced.
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /**
     * The path of the oaps URL picks the router action under test. The boolean extra marks the
     * intent as a deep link handed over by the launch screen.
     */
    private static Intent link(Application app, String oapsUrl) {
        return new Intent(app, MainActivity.class).putExtra("form_oaps_deep_link", true).putExtra("oapsurl", oapsUrl);
    }

    @Test
    public void webActionOpensThePageAndGameActionWithoutGameOpensNothing() {
        // The server is stopped in finally so that a failed assertion does not leave it running
        // into the next test.
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceHelper.getDefault(app).put("agree_protocol", true);
            String page = server.getBaseUrl() + "/static/webpage/help.html";
            // Uri.encode keeps the page URL's own ':' and '/' inside the single weburl parameter,
            // so they do not split the oaps query.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    link(app, "oaps://qg/web?weburl=" + Uri.encode(page) + "&title=Help")).setup();
            // The routing may finish after setup returns, so queued work gets up to 500 ms to run
            // before the queue is read.
            StartFlow.settle(Duration.ofMillis(500));
            Intent web = nextOf(app, H5WebActivity.class);
            assertNotNull("the web page is opened", web);
            assertEquals(page, web.getStringExtra("url"));
            assertEquals("Help", web.getStringExtra("title"));
            // The default is false, so a missing extra fails the check.
            assertTrue(web.getBooleanExtra("form_external", false));

            // Empties the queue so that the assertNull below sees only what the second link
            // starts.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // forget what the main screen started so far
            }
            // newIntent hands the second link to the same running MainActivity instead of building
            // a new one.
            main.newIntent(link(app, "oaps://qg/game"));
            StartFlow.settle(Duration.ofMillis(500));
            assertNull("no game named: nothing opens", shadowOf(app).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /** The splash's game link (jumpFromSplash adds needUpdateEngine=false) sends the game's link out once. */
    @Test
    public void splashGameLinkStartsTheGameOnce() throws InterruptedException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceHelper.getDefault(app).put("agree_protocol", true);
            Robolectric.buildActivity(MainActivity.class,
                    link(app, "oaps://qg/game?pkgName=com.standin.game.fruits&needUpdateEngine=false")).setup();
            // A one-element array lets the lambda add to a count it captures, because captured
            // locals must be effectively final.
            int[] starts = {0};
            Runnable count = () -> {
                for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                    // Only intents whose data string is exactly the game's xgame link are counted.
                    // Every other started intent is consumed and ignored.
                    starts[0] += "xgame://game/com.standin.game.fruits".equals(i.getDataString()) ? 1 : 0;
                }
            };
            // Polls until the first start shows up.
            assertTrue(StartFlow.waitFor(() -> { count.run(); return starts[0] > 0; }));
            // Ten more rounds of a 100 ms sleep plus a 200 ms settle keep draining the queue, so a
            // second, late start would push the count above 1.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                StartFlow.settle(Duration.ofMillis(200));
                count.run();
            }
            assertEquals("started once", 1, starts[0]);
        } finally {
            server.stop();
        }
    }

    @Test
    public void searchLinkOpensSearchWithItsKeyword() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceHelper.getDefault(app).put("agree_protocol", true);
            Robolectric.buildActivity(MainActivity.class, link(app, "oaps://qg/search?keyword=tank")).setup();
            StartFlow.settle(Duration.ofMillis(500));
            Intent opened = nextOf(app, SearchActivity.class);
            assertNotNull("the search screen is opened", opened);
            // The search screen is built from the intent the main screen sent, so it gets the
            // link's extras.
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            EditText field = search.findViewById(com.oplus.play.module.search.R.id.search_box_edit_text);
            // The keyword arrives as the hint, not as the field's text. String.valueOf turns a
            // null hint into "null", so the check fails with a message instead of throwing.
            assertEquals("tank", String.valueOf(field.getHint()));
            // The field's text is still empty, and the test expects the tap to search by the
            // hinted keyword.
            StartFlow.tapShown(search.findViewById(com.oplus.play.module.search.R.id.search_box_btn));
            assertTrue(CardsFlow.texts(search), CardsFlow.waitForText(search, "Tank Duel"));
            // Word Trail being absent shows that the results are filtered by the keyword rather
            // than listing every game.
            assertFalse(CardsFlow.texts(search), CardsFlow.texts(search).contains("Word Trail"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void tabLinkAfterAnotherTabLinkShowsTheLastLinksTab() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceHelper.getDefault(app).put("agree_protocol", true);
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class,
                    link(app, "oaps://qg/welfare")).setup();
            StartFlow.settle(Duration.ofMillis(500));
            assertTrue(String.valueOf(first.get().getCurrentFragment()),
                    first.get().getCurrentFragment() instanceof GoldAssignmentFragment);
            // Destroying the first instance in lifecycle order means the second link reaches a new
            // activity, not the one that showed welfare.
            first.pause().stop().destroy();

            // the main screen opens again with the welfare tab remembered, and the link asks for mine
            MainActivity main = Robolectric.buildActivity(MainActivity.class, link(app, "oaps://qg/mine")).setup().get();
            StartFlow.settle(Duration.ofMillis(500));
            assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof NewMineFragment);
            // isShown also requires every ancestor to be visible, so a fragment that is current
            // but sits in a hidden container fails here.
            assertTrue(main.getCurrentFragment().getView().isShown());
        } finally {
            server.stop();
        }
    }
}
