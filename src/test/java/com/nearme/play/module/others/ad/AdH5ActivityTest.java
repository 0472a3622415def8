package com.nearme.play.module.others.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.view.component.jsInterface.AdH5WebViewJsInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.core.CardsFlow;
import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The in-app popup: when the server offers a float ad (valid now) and the home page has loaded,
 * the main screen opens AdH5Activity: a picture (type 1) with a close button, which closes it, or
 * a web page (type 2) in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdH5ActivityTest {

    @Test
    public void floatAdFromTheServerOpensThePopup() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            String picture = server.getBaseUrl() + "/static/float-ad.png";
            server.offerFloatAd(picture);
            Activity launcher = StartFlow.launch().get();
            StartFlow.tap(StartFlow.showingDialog(), launcher.getString(R.string.common_btn_agree));
            Intent next = StartFlow.nextStarted(launcher);
            Robolectric.buildActivity(MainActivity.class, next).setup();
            StartFlow.settle(Duration.ofSeconds(1));

            Intent popup = GamesFlow.nextStarted(AdH5Activity.class.getName());
            assertNotNull("popup opened", popup);
            assertEquals(picture, popup.getStringExtra("show_url"));
            assertEquals(1, popup.getIntExtra("type", 0));

            AdH5Activity activity = Robolectric.buildActivity(AdH5Activity.class, popup).setup().get();
            assertFalse(activity.isFinishing());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_h5_icon).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.close).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.ad_h5_web).getVisibility());

            // The close button closes the popup.
            StartFlow.tapShown(activity.findViewById(R.id.close));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * A web page offered as the float ad (type 2): the app downloads it and the popup shows it in
     * its web view, whose "android" interface opens the page's link and closes the popup.
     */
    @Test
    public void webFloatAdShowsItsPage() throws Exception {
        // a new process: the popup manager an earlier test made (on its Application) doesn't exist
        java.lang.reflect.Field stale = AdH5Manager.class.getDeclaredField("instance");
        stale.setAccessible(true);
        stale.set(null, null);
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            server.offerFloatAd(server.getBaseUrl() + "/static/webpage/ad.html");
            CardsFlow.openMain();

            Intent popup = GamesFlow.nextStarted(AdH5Activity.class.getName());
            assertNotNull("popup opened", popup);
            assertEquals(server.getRequests().toString(), 2, popup.getIntExtra("type", 0));
            AdH5Activity activity = Robolectric.buildActivity(AdH5Activity.class, popup).setup().get();
            WebView web = activity.findViewById(R.id.ad_h5_web);
            View screen = activity.getWindow().getDecorView();
            // the page's frame has the screen (the host's WebView measures 0x0)
            View frame = (View) web.getParent();
            assertTrue(frame.getWidth() + "x" + frame.getHeight(), web.isShown() && frame.getHeight() > screen.getHeight() / 2);
            assertEquals(View.GONE, activity.findViewById(R.id.close).getVisibility());
            String loaded = shadowOf(web).getLastLoadedUrl();
            assertEquals("file://" + AdH5Manager.getInstance().getAdH5Url(), loaded);
            assertTrue(new String(Files.readAllBytes(Paths.get(loaded.substring(7))), StandardCharsets.UTF_8).contains("<h1>Gold week</h1>"));

            // The page's button opens Welfare and closes the popup.
            ((AdH5WebViewJsInterface) shadowOf(web).getJavascriptInterface("android")).oapsJump("oaps://qg/welfare");
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
