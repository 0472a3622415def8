package com.nearme.play.module.others.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.view.component.jsInterface.MarketWebInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The gold market page, opened from the Welfare tab's mall button (the market banner the stand-in
 * gives links its market page): the page loads, and the page's "android" interface carries its
 * requests to the server and answers through the page's callbacks; without a network the error
 * view shows instead of the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketWebActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * From the launcher (whose start fetches the config with the server's web white list), Welfare
     * tab -> mall button (bound once the market banner arrived) -> the market screen.
     */
    private static Intent marketIntent() throws InterruptedException {
        MainActivity main = CardsFlow.openMain();
        CDOColorNavigationView tabs = main.findViewById(R.id.tab_host);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        StartFlow.settle(Duration.ofSeconds(1));
        View mall = main.getCurrentFragment().getView().findViewById(R.id.btn_mall);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            StartFlow.tapShown(mall);
            next = shadowOf(main).getNextStartedActivity();
            while (next != null && !MarketWebActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            if (next == null) {
                StartFlow.settle(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        }
        assertNotNull("the mall button opens the market page", next);
        return next;
    }

    private static String pageUrl;

    /** Opens the screen; the page url is read before onResume has the page's onShow() called. */
    private static MarketWebActivity open(Intent intent) {
        ActivityController<MarketWebActivity> controller = Robolectric.buildActivity(MarketWebActivity.class, intent).create();
        pageUrl = shadowOf(controller.get().getWebView()).getLastLoadedUrl();
        controller.start().postCreate(null).resume().visible();
        StartFlow.settle(Duration.ofMillis(300));
        return controller.get();
    }

    private static String waitForLoad(ShadowWebView web, String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith(prefix)) {
                return url;
            }
            StartFlow.settle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return web.getLastLoadedUrl();
    }

    @Test
    public void marketPageLoadsAndItsRequestsAreAnswered() throws Exception {
        MarketWebActivity market = open(marketIntent());
        ShadowWebView web = shadowOf(market.getWebView());
        String page = server.getBaseUrl() + "/static/webpage/market.html";
        assertEquals(page, pageUrl);
        View screen = market.getWindow().getDecorView();
        // the page's frame has the screen (the host's WebView measures 0x0)
        View frame = (View) market.getWebView().getParent();
        assertTrue(frame.getWidth() + "x" + frame.getHeight(), market.getWebView().isShown() && frame.getHeight() > screen.getHeight() / 2);

        MarketWebInterface bridge = (MarketWebInterface) web.getJavascriptInterface("android");
        assertEquals("the mall button gives no coin count", 0L, bridge.getGoldCoins());
        // the page's categories call: the bridge asks for JSON and gets the server's categories
        bridge.request(new JSONObject().put("url", "classify/categories").put("method", "get")
                .put("data", new JSONObject()).put("timestamp", "7").put("success", "onOk").put("fail", "onFail").toString());
        String answer = waitForLoad(web, "javascript:onOk(");
        assertTrue(answer, answer.startsWith("javascript:onOk({") && answer.contains("\"error\":\"0\"")
                && answer.contains("\"timestamp\":\"7\"") && answer.contains("\"name\":\"Puzzle\""));

        // a method the page may not use is refused through the fail callback
        bridge.request(new JSONObject().put("url", "gamelist/common/config/region").put("method", "put")
                .put("data", new JSONObject()).put("timestamp", "8").put("success", "onOk").put("fail", "onFail").toString());
        assertEquals("javascript:onFail({\"timestamp\":\"8\",\"error\":\"2\"})", web.getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkTheErrorViewShows() throws Exception {
        Intent intent = marketIntent();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MarketWebActivity market = open(intent);
        StartFlow.settle(Duration.ofSeconds(1));
        View error = market.findViewById(R.id.common_error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(market.getString(R.string.common_tips_no_internet), ((TextView) error.findViewById(R.id.error_tv)).getText().toString());
        assertEquals("no page is loaded", null, pageUrl);
    }
}
