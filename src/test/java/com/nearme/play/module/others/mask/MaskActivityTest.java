package com.nearme.play.module.others.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.module.others.web.H5WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * The invite mask: the home screen asks the server for its mask config; once the home screen is
 * ready (at the latest 10 s after the config came) the mask screen opens over it with the
 * server's picture, and tapping the picture opens the page the config links to. A one-time mask
 * shows once: asked again with the same config, it stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent nextOf(Activity from, Class<?> screen) {
        for (Intent i = StartFlow.nextStarted(from); i != null; i = StartFlow.nextStarted(from)) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Launcher and consent, then the main screen from the launcher's intent, kept by its controller. */
    private static ActivityController<MainActivity> openMain() {
        LauncherActivity launcher = StartFlow.launch().get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            StartFlow.tap(sheet, launcher.getString(R.string.common_btn_agree));
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, StartFlow.nextStarted(launcher)).setup();
        StartFlow.settle(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void serverMaskShowsOverHomeOnceAndOpensItsPage() throws InterruptedException {
        String page = server.getBaseUrl() + "/static/webpage/help.html";
        server.offerMask(page);
        ActivityController<MainActivity> home = openMain();
        MainActivity main = home.get();
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> maskAsked() > 0));
        // the home screen's ready timer: 10 s of the main looper's clock
        StartFlow.settle(Duration.ofSeconds(10));

        Intent next = nextOf(main, MaskActivity.class);
        assertNotNull(server.getRequests().toString(), next);
        assertEquals(page, next.getStringExtra("maskLinkUrl"));
        home.pause();
        ActivityController<MaskActivity> shown = Robolectric.buildActivity(MaskActivity.class, next).setup();
        MaskActivity mask = shown.get();
        StartFlow.settle(Duration.ofSeconds(1));
        View picture = mask.findViewById(R.id.mask_pic);
        assertTrue(picture.isShown());
        assertTrue(mask.findViewById(R.id.mask_close).isShown());

        // the mask ignores taps in its first second (wall clock)
        Thread.sleep(1100);
        StartFlow.tapShown(picture);
        Intent web = nextOf(mask, H5WebActivity.class);
        assertNotNull("the mask's page opens", web);
        assertEquals(page, web.getStringExtra("url"));
        assertTrue(mask.isFinishing());
        // the mask closes and the main screen comes back
        shown.pause();
        home.resume();
        shown.stop().destroy();

        // back on the home tab the config is asked again; a one-time mask already shown stays hidden
        long asked = maskAsked();
        UsersFlow.tab(main, 1);
        UsersFlow.tab(main, 0);
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> maskAsked() > asked));
        StartFlow.settle(Duration.ofSeconds(10));
        assertNull(nextOf(main, MaskActivity.class));
    }

    private long maskAsked() {
        return server.getRequests().stream().filter(r -> r.startsWith("GET /activity/mask")).count();
    }
}
