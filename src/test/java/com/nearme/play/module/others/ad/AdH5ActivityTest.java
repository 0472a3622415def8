package com.nearme.play.module.others.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * The in-app popup: when the server offers a float ad (type 1, valid now) and the home page has
 * loaded, the main screen opens AdH5Activity with the ad's picture and a close button, which
 * closes it.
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
            activity.findViewById(R.id.close).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
