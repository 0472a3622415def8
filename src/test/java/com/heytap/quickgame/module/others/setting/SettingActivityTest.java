package com.heytap.quickgame.module.others.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * The settings page (opened as the navigator's openAbout opens it): with auto-upgrade off no
 * update check is sent, neither on opening nor from the version row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private GameServerStandIn server;
    private Application app;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        return activity;
    }

    /** The next started service that carries a command (other services the screens start are skipped). */
    private Intent nextService() {
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !intent.hasExtra("extra.cmd")) {
            intent = shadowOf(app).getNextStartedService();
        }
        return intent;
    }

    @Test
    public void autoUpgradeOffSendsNoCheck() {
        SettingPrefs.setAutoUpgrade(app, false);
        StartFlow.settle(Duration.ofMillis(100));
        SettingActivity activity = open();
        assertNull(nextService());
        activity.findViewById(R.id.e1d).performClick();
        StartFlow.settle(Duration.ofMillis(100));
        assertNull("the version row checks only with auto-upgrade on", nextService());
    }
}
