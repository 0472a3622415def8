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
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.view.component.jsInterface.MarketWebInterface;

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
 * The web page screen, opened the way the program opens it (TransferUtil.startH5WebSimple): a page
 * of a whitelisted host (the stand-in's, listed by the server config) loads with the entry
 * parameters added and the page's "android" JavaScript interface answers; opened offline, it loads
 * once the network is back; a page of any other host is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class H5WebActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = StartFlow.useStandIn();
        // the start fetches the server's config, whose web white list names the server's host
        CardsFlow.openMain();
        StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("GET /gamelist/common/config -> ")));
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
        // the page's frame has the room under the title bar (the host's WebView measures 0x0), and
        // the title shows once
        View screen = activity.getWindow().getDecorView();
        View frame = (View) web.getParent();
        assertTrue(frame.getWidth() + "x" + frame.getHeight(), web.isShown() && frame.getHeight() > screen.getHeight() / 2);
        assertEquals(StartFlow.visibleTexts(screen).toString(), 1, StartFlow.visibleTexts(screen).stream().filter("Help"::equals).count());

        Object js = shadow.getJavascriptInterface("android");
        assertTrue("the market bridge takes the page's \"android\" name", js instanceof MarketWebInterface);
        MarketWebInterface bridge = (MarketWebInterface) js;
        bridge.clipboardText("code-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // with the instant platform installed, the page's quick game starts by the game's own package
        PackageInfo platform = new PackageInfo();
        platform.packageName = "com.nearme.instant.platform";
        platform.applicationInfo = new ApplicationInfo();
        platform.applicationInfo.packageName = platform.packageName;
        shadowOf(activity.getPackageManager()).installPackage(platform);
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        bridge.openQuickApp("{\"pkg\":\"com.standin.game.fruits\"}");
        Intent game = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("xgame://game/com.standin.game.fruits", game == null ? null : game.getDataString());
        bridge.closePage();
        assertTrue("the page closes its screen", activity.isFinishing());
    }

    /** Opened offline, the page shows the no-network notice; when the network comes back the page loads. */
    @Test
    public void pageLoadsWhenTheNetworkComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        String page = server.getBaseUrl() + "/static/webpage/help.html";
        H5WebActivity activity = open(page);
        String offline = app.getString(R.string.common_tips_no_internet);
        assertTrue(StartFlow.visibleTexts(activity.getWindow().getDecorView()).contains(offline));
        assertEquals("no page is loaded", null, pageUrl);

        // the network is back: the app's network callback posts its event to the screen
        shadowOf(cm).setActiveNetworkInfo(wifi);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        StartFlow.settle(Duration.ofMillis(200));
        assertFalse(StartFlow.visibleTexts(activity.getWindow().getDecorView()).contains(offline));
        assertTrue(shadowOf(activity.getWebView()).getLastLoadedUrl().startsWith(page + "?enter_id="));
    }

    @Test
    public void pageOfUnlistedHostIsRefused() {
        assertTrue(open("http://unlisted.example/page.html").isFinishing());
        assertTrue("not http(s)", open("file:///sdcard/page.html").isFinishing());
    }
}
