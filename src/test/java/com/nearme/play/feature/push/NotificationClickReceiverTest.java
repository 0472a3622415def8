package com.nearme.play.feature.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Tapping a push notification (the broadcast the manifest's click receiver gets) opens the app at
 * its launcher, with or without a message payload.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {

    private static Intent tap(Application app, String data) {
        Intent click = new Intent(app, NotificationClickReceiver.class);
        if (data != null) {
            click.putExtra("data", data);
        }
        // Robolectric delivers no explicit broadcast to a manifest receiver without a filter:
        // hand it over as the system does.
        new NotificationClickReceiver().onReceive(app, click);
        StartFlow.settle(Duration.ofMillis(100));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void clickOpensTheLauncherWithOrWithoutPayload() {
        Application app = RuntimeEnvironment.getApplication();
        for (String data : new String[] {"{\"type\":1,\"messageId\":\"m1\"}", "", null}) {
            Intent started = tap(app, data);
            assertNotNull("launcher opened for payload " + data, started);
            assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        }
    }
}
