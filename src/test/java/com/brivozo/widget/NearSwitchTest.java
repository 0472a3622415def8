/*
 * Opens the message settings screen by tapping its row on SettingActivity and locates the
 * NearSwitch and its status label. The test checks the default (checked, "allow"), taps once, and
 * checks that the switch and the label both flip to "not allow". It then opens the screen a second
 * time as a new activity instance, so the choice it sees there must come from storage rather than
 * from the first instance's views.
 */
package com.brivozo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.others.setting.SettingMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The UI kit switch as the message settings screen uses it (settings -> message row): a tap toggles
 * it and the screen's label and stored choice follow; the choice is shown again on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class NearSwitchTest {

    /**
     * Each call builds a fresh SettingActivity and follows the row tap, so every visit goes
     * through the same path a user takes.
     */
    private static SettingMessageActivity openFromSettings() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        // Taps the view with id dzp, which the assertion below expects to start the message
        // settings screen.
        StartFlow.tapShown(settings.findViewById(R.id.dzp));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Skips any other activities the settings screen started, until the queue runs out or the
        // message settings intent turns up.
        while (next != null && !SettingMessageActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(settings).getNextStartedActivity();
        }
        assertNotNull("the message row opens the message settings", next);
        // visible() attaches the activity's window, which the isShown-based taps need.
        SettingMessageActivity screen = Robolectric.buildActivity(SettingMessageActivity.class, next).setup().visible().get();
        StartFlow.settle(Duration.ofMillis(100));
        return screen;
    }

    @Test
    public void tapTogglesSwitchAndTheScreenFollows() throws InterruptedException {
        SettingMessageActivity screen = openFromSettings();
        NearSwitch messageSwitch = screen.findViewById(R.id.message_switch);
        TextView status = screen.findViewById(R.id.status_text);
        assertTrue("invites are accepted by default", messageSwitch.isChecked());
        assertEquals(screen.getString(R.string.allow), status.getText().toString());

        StartFlow.tapShown(messageSwitch);
        StartFlow.settle(Duration.ofMillis(500));
        assertFalse(messageSwitch.isChecked());
        assertEquals(screen.getString(R.string.not_allow), status.getText().toString());
        // Waits before reopening so the tapped choice has been written by the time the second
        // screen reads it.
        Thread.sleep(300);
        StartFlow.settle(Duration.ofMillis(100));

        SettingMessageActivity again = openFromSettings();
        // A different activity instance, so this state can only come from the stored choice.
        assertFalse("the choice is kept", ((NearSwitch) again.findViewById(R.id.message_switch)).isChecked());
        assertEquals(screen.getString(R.string.not_allow), ((TextView) again.findViewById(R.id.status_text)).getText().toString());
    }
}
