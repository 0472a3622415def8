package com.nearme.play.module.others.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.feature.selfupgrade.UpgradeFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import standin.server.GameServerStandIn;

/**
 * Self-upgrade: an install older than the server's version, checking from the settings page, is
 * offered the upgrade; "Update" downloads the package from the server and the install prompt
 * opens with it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    private GameServerStandIn server;
    private Application app;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        app = RuntimeEnvironment.getApplication();
        PreferenceHelper.getDefault(app).put("agree_protocol", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next started activity of the given class (others the screens start are skipped). */
    private Intent nextActivity(String className) {
        Intent[] found = new Intent[1];
        UpgradeFlow.waitFor(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if ((i.getComponent() != null && className.equals(i.getComponent().getClassName()))
                        || className.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The dialog the activity makes for a showDialog(id) and shows: Android asks the activity's
     * onCreateDialog(int, Bundle), which Robolectric's showDialog does not call (it calls only the
     * one-argument form), so it is called here the way Android does.
     */
    private static Dialog managedDialog(UpgradeActivity activity, int id) {
        try {
            Method create = UpgradeActivity.class.getDeclaredMethod("onCreateDialog", int.class, Bundle.class);
            create.setAccessible(true);
            Dialog dialog = (Dialog) create.invoke(activity, id, null);
            dialog.show();
            StartFlow.settle(Duration.ofMillis(100));
            return dialog;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An install older than the server's version (1) opens the settings page, which checks; the
     * upgrade service shows the offer on the upgrade screen. Returns the screen and its offer.
     */
    private Object[] openOffer() {
        // the installed app is older than the version the server offers (1)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        // the settings page checks on opening (auto-upgrade is on by default); the main screen's
        // check runs only on the release channel, which this build's config turns off
        Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        StartFlow.settle(Duration.ofMillis(100));
        Intent check = UpgradeFlow.nextCommand(app);
        assertNotNull("the settings page asks for an update check", check);
        assertEquals(12, check.getIntExtra("extra.cmd", -1));
        UpgradeFlow.run(check);
        Intent[] showUi = new Intent[1];
        assertTrue("the service asks to show the offer", UpgradeFlow.waitFor(() -> (showUi[0] = UpgradeFlow.nextCommand(app)) != null));
        assertEquals(10, showUi[0].getIntExtra("extra.cmd", -1));
        UpgradeFlow.run(showUi[0]);

        Intent offer = nextActivity(UpgradeActivity.class.getName());
        assertNotNull("the upgrade screen is opened", offer);
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, offer).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        assertEquals("the screen asks for the offer dialog", 1001, (int) shadowOf(upgrade).getLastShownDialogId());
        Dialog dialog = managedDialog(upgrade, 1001);
        assertTrue("the offer is shown", dialog.isShowing());
        List<String> texts = StartFlow.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.upgrade_tips_app_version, "1.0.0")));
        assertTrue(texts.toString(), texts.contains("Faster game start"));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.upgrade_tips_advice_upgrade)));

        return new Object[]{upgrade, dialog};
    }

    @Test
    public void olderInstallIsOfferedTheUpgradeAndGetsTheInstallPrompt() {
        Dialog dialog = (Dialog) openOffer()[1];
        android.widget.TextView update = (android.widget.TextView) StartFlow.findByText(dialog.getWindow().getDecorView(), app.getString(R.string.upgrade_btn_update));
        assertTrue("Update reads on the dialog", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(update) >= 4.5);
        StartFlow.tapShown(update);
        Intent install = nextActivity(Intent.ACTION_VIEW);
        assertNotNull("the install prompt opens", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(server.getRequests().toString(),
                server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/pkg/app-1.0.0.apk")));
    }

    @Test
    public void decliningTheOfferDownloadsNothing() {
        Object[] offer = openOffer();
        UpgradeActivity upgrade = (UpgradeActivity) offer[0];
        StartFlow.tapShown(StartFlow.findByText(((Dialog) offer[1]).getWindow().getDecorView(), app.getString(R.string.upgrade_btn_cancel)));
        StartFlow.settle(Duration.ofMillis(500));
        assertTrue("the upgrade screen closes", upgrade.isFinishing());
        assertFalse(server.getRequests().toString(),
                server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/pkg/")));

        // offered once today: the settings page's next check only tells of the new version in a
        // notification, whose tap opens the offer
        Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        StartFlow.settle(Duration.ofMillis(100));
        UpgradeFlow.run(UpgradeFlow.nextCommand(app));
        Intent[] notify = new Intent[1];
        assertTrue(UpgradeFlow.waitFor(() -> (notify[0] = UpgradeFlow.nextCommand(app)) != null));
        assertEquals(11, notify[0].getIntExtra("extra.cmd", -1));
        UpgradeFlow.run(notify[0]);
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertTrue(UpgradeFlow.waitFor(() -> shadowOf(notifications).getNotification(10101) != null
                && shadowOf(notifications).getNotification(10101).contentIntent != null));
        android.app.Notification shown = shadowOf(notifications).getNotification(10101);
        assertEquals(app.getString(R.string.app_name) + " update", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        assertEquals("New version 1.0.0", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
    }
}
