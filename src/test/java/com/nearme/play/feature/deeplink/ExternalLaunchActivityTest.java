package com.nearme.play.feature.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.heytap.quickgame.StartFlow;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.preference.PreferenceHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * A deep link from another app (a VIEW intent on an oaps:// address, as the manifest's filter
 * takes it) goes on to the launch screen carrying the link; with the caller check switched on by
 * the server's config, only callers on the whitelist (built in or added by the config) get through.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalLaunchActivityTest {
    private static final String LINK = "oaps://qg/game?pkg=com.standin.game.fruits";
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        // a returning user: the consent was given on an earlier start
        PreferenceHelper.getDefault(RuntimeEnvironment.getApplication()).put("agree_protocol", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the link as sent by the given app; returns what the activity started next, or null. */
    private static Intent openLinkFrom(String callerPackage) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
        link.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + callerPackage));
        ActivityController<ExternalLaunchActivity> controller = Robolectric.buildActivity(ExternalLaunchActivity.class, link).create();
        if (!controller.get().isFinishing()) { // a refused caller goes no further, as on a device
            controller.start().postCreate(null).resume().visible();
        }
        ExternalLaunchActivity activity = controller.get();
        StartFlow.settle(Duration.ofMillis(100));
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            try {
                Thread.sleep(100); // the launch waits 500 ms on a thread of its own
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            StartFlow.settle(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue("the link screen closes itself", activity.isFinishing());
        return next;
    }

    @Test
    public void oapsLinkGoesOnToTheLaunchScreen() {
        Intent next = openLinkFrom("com.android.browser");
        assertNotNull(next);
        assertEquals(AppConfigUtils.getLaunchClass().getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getStringExtra("oapsurl"));
        assertTrue(next.getBooleanExtra("form_oaps_deep_link", false));
        assertTrue(next.getBooleanExtra("form_external", false));
    }

    @Test
    public void callerCheckLetsOnlyWhitelistedAppsThrough() throws Exception {
        CommonConfigUtil.parseWebWhiteListConfig(new JSONObject()
                .put("need_check_deeplink_white_list", "true")
                .put("deeplink_white_list", "com.partner.app#com.other.partner"));
        assertNull("an unknown app is refused", openLinkFrom("com.unknown.app"));
        assertNotNull("a built-in trusted app", openLinkFrom("com.android.browser"));
        assertNotNull("an app the config added", openLinkFrom("com.partner.app"));
    }
}
