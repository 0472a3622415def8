package com.nearme.play.module.others.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.heytap.quickgame.StartFlow;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.WebViewUtil;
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

import standin.server.GameServerStandIn;

/**
 * The web page screen, opened the way the program opens it (TransferUtil.startH5WebSimple): a page
 * of a whitelisted host (the stand-in's, listed by the server config) loads with the entry
 * parameters added and the page's "android" JavaScript interface answers; a page of any other
 * host is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class H5WebActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = StartFlow.useStandIn();
        // the web whitelist the server's config gives: the platform host
        WebViewUtil.updateWhiteLists(new JSONObject().put("web_whitelist",
                new org.json.JSONArray().put(Uri.parse(server.getBaseUrl()).getHost())));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String pageUrl;

    /** Opens the page; a screen that finishes in onCreate goes no further, as on a device. */
    private static H5WebActivity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        TransferUtil.startH5WebSimple(app, url, "Help");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<H5WebActivity> controller = Robolectric.buildActivity(H5WebActivity.class, intent).create();
        // the page url, before onResume has the page's onShow() called
        pageUrl = controller.get().getWebView() == null ? null : shadowOf(controller.get().getWebView()).getLastLoadedUrl();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        H5WebActivity activity = controller.get();
        StartFlow.settle(Duration.ofMillis(200));
        return activity;
    }

    @Test
    public void standInPageLoadsAndItsJsInterfaceAnswers() {
        String page = server.getBaseUrl() + "/static/webpage/help.html";
        H5WebActivity activity = open(page);
        assertFalse(activity.isFinishing());
        WebView web = activity.getWebView();
        ShadowWebView shadow = shadowOf(web);
        assertTrue(pageUrl, pageUrl.startsWith(page + "?enter_id="));

        Object js = shadow.getJavascriptInterface("android");
        assertTrue("the market bridge takes the page's \"android\" name", js instanceof MarketWebInterface);
        MarketWebInterface bridge = (MarketWebInterface) js;
        bridge.clipboardText("code-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.closePage();
        assertTrue("the page closes its screen", activity.isFinishing());
    }

    @Test
    public void pageOfUnlistedHostIsRefused() {
        assertTrue(open("http://unlisted.example/page.html").isFinishing());
        assertTrue("not http(s)", open("file:///sdcard/page.html").isFinishing());
    }
}
