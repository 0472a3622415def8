/*
 * Sets the agree_protocol preference, opens the settings screen, taps the dzq view and skips
 * started intents until one targets PrivacyWebActivity, then builds that activity from it. With
 * consent, the test polls until the WebView reports a loaded URL, checks that URL's path and query
 * against the server's base URL, and drives the chrome client to progress 100 to see the loading
 * view hidden. Without consent, it taps the quit button of the dialog shown and expects the page
 * finishing with no URL loaded. A server is started before each test and stopped after it.
 */
package com.nearme.play.module.others.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.nearme.play.common.util.preference.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * The privacy statement page, opened from the settings row: it asks the server for the policy page
 * and loads it with the device parameters added; the loading view goes once the page is complete.
 * Without the user's network consent it asks first, and refusing closes the page unloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {
    private GameServerStandIn server;
    private Application app;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs even when an assertion fails, so the next test starts its own server.
        server.stop();
    }

    private PrivacyWebActivity openFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        StartFlow.tapShown(settings.findViewById(R.id.dzq));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Each getNextStartedActivity call removes one intent, so the loop drains any other
        // activities the settings screen started until it reaches the privacy page or runs out.
        while (next != null && !PrivacyWebActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(settings).getNextStartedActivity();
        }
        // A null here means the queue ran out without a PrivacyWebActivity intent.
        assertNotNull("the privacy row opens the page", next);
        PrivacyWebActivity page = Robolectric.buildActivity(PrivacyWebActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofMillis(200));
        return page;
    }

    /**
     * Only direct children of the root view are searched; the first WebView found is returned, or
     * null if there is none.
     */
    public static WebView webViewOf(PrivacyWebActivity page) {
        ViewGroup root = page.findViewById(R.id.root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof WebView) {
                return (WebView) root.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void privacyPageLoadsWithDeviceParameters() throws InterruptedException {
        // Written before the page opens; with true, no consent dialog is expected and the page
        // goes on to load.
        PreferenceHelper.getDefault(app).put("agree_protocol", true);
        PrivacyWebActivity page = openFromSettings();
        WebView web = webViewOf(page);
        ShadowWebView shadow = shadowOf(web);
        // At most 100 rounds, each a 100 ms settle plus a 100 ms real sleep, so roughly 20 s pass
        // before the assertNotNull below fails.
        for (int i = 0; i < 100 && shadow.getLastLoadedUrl() == null; i++) {
            StartFlow.settle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        String url = shadow.getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.startsWith(server.getBaseUrl() + "/static/webpage/privacy.html?model="));
        // contains matches the literal run, so clientPackage, id=6 and brand must follow one
        // another in exactly this order.
        assertTrue(url, url.contains("&clientPackage=" + app.getPackageName() + "&id=6&brand="));
        View loading = page.findViewById(R.id.common_loading_view);
        // The view is still visible after the URL loads; only a progress report hides it.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The shadow reports no progress of its own, so the test calls the page's chrome client
        // with 100, the value for a complete page.
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("a complete page hides the loading view", View.GONE, loading.getVisibility());
    }

    @Test
    public void refusingNetworkConsentClosesThePage() {
        PreferenceHelper.getDefault(app).put("agree_protocol", false);
        PrivacyWebActivity page = openFromSettings();
        Dialog dialog = StartFlow.showingDialog();
        assertNotNull("the network consent is asked", dialog);
        // The quit label is read from the page's resources, so the match follows whatever locale
        // the test runs in.
        assertTrue(StartFlow.tap(dialog, page.getString(R.string.permission_dialog_quit)));
        StartFlow.settle(Duration.ofMillis(100));
        assertTrue(page.isFinishing());
        // The WebView is still attached after the refusal, but no URL was ever handed to it.
        assertNull(shadowOf(webViewOf(page)).getLastLoadedUrl());
    }
}
