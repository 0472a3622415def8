/*
 * Drives SettingActivity and the pages it opens under Robolectric against a local game server that
 * every test starts in setUp and stops in tearDown, so no test can see another's requests. Pages
 * are built with open() or through UsersFlow. Started services are read off the application's
 * shadow queue by nextService(), which consumes them in order. Assertions run only after
 * StartFlow.settle or waitFor has let posted and background work finish, because the update check,
 * preference writes and server answers all arrive later than the tap or start that causes them.
 */
package com.heytap.quickgame.module.others.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.blacklist.BlackListActivity;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.module.others.web.H5WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import com.nearme.play.feature.selfupgrade.UpgradeFlow;

import standin.server.GameServerStandIn;

/**
 * The settings page (opened as the navigator's openAbout opens it): with auto-upgrade off no
 * update check is sent, neither on opening nor from the version row; with it on (the default) the
 * check goes to the server and, with nothing newer there, says the app is the latest version;
 * a check that gets no answer claims nothing. Reached from the Mine tab's settings icon, its rows
 * and switches show their words and open the about page (showing the version) and the message
 * page (whose blacklist entry opens the blacklist).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Tests read its request log to see what the pages sent, and one test stops it early to make
     * the update check fail.
     */
    private GameServerStandIn server;
    /**
     * The application whose started-service queue nextService reads and whose strings the
     * assertions compare against.
     */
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

    /**
     * Builds the page up to resumed, then advances the main looper 100 ms so that work it posts on
     * start, such as starting the update-check service, has run before the caller looks.
     */
    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        StartFlow.settle(Duration.ofMillis(100));
        return activity;
    }

    /** The next started service that carries a command (other services the screens start are skipped). */
    private Intent nextService() {
        // Each call takes the head of the shadow's started-service queue, so a service once read
        // is gone and a later call sees only newer starts.
        Intent intent = shadowOf(app).getNextStartedService();
        // Services without the command extra are skipped, and the loop ends with null once the
        // queue is empty, so null means no command service was started since the last read.
        while (intent != null && !intent.hasExtra("extra.cmd")) {
            intent = shadowOf(app).getNextStartedService();
        }
        return intent;
    }

    @Test
    public void autoUpgradeOffSendsNoCheck() {
        // Written before the page is built so the page reads the option as off when it starts; the
        // settle lets a background write land first.
        SettingPrefs.setAutoUpgrade(app, false);
        StartFlow.settle(Duration.ofMillis(100));
        SettingActivity activity = open();
        // Null means opening with auto-upgrade off started no command service at all.
        assertNull(nextService());
        // The e1d view is tapped as the version row; with the option off it must start nothing
        // either.
        StartFlow.tapShown(activity.findViewById(R.id.e1d));
        StartFlow.settle(Duration.ofMillis(100));
        assertNull("the version row checks only with auto-upgrade on", nextService());
    }

    @Test
    public void updateCheckOnOpenSaysLatestVersionAndAFailedCheckClaimsNothing() throws InterruptedException {
        // Nothing is set here, so this check relies on auto-upgrade being on by default.
        open();
        Intent check = nextService();
        assertNotNull("auto-upgrade is on by default: the page asks for a check", check);
        // The -1 is only the fallback for a missing extra; the command must be exactly 12.
        assertEquals(12, check.getIntExtra("extra.cmd", -1));
        // Robolectric records the service start but does not run the service, so UpgradeFlow.run
        // performs its work for the captured intent.
        UpgradeFlow.run(check);
        String latest = app.getString(R.string.is_latest_version);
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                UpgradeFlow.waitFor(() -> latest.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.getRequests().toString(),
                server.getRequests().stream().anyMatch(r -> r.startsWith("GET /upgrade/check")));

        // Counted before the second open so the final check compares only toasts shown after this
        // point.
        int shown = ShadowToast.shownToastCount();
        // Stopped here so the second check's connection is refused; tearDown still calls stop
        // afterwards.
        server.stop(); // the server cannot be reached
        open();
        UpgradeFlow.run(nextService());
        // Twenty rounds advance the looper 2 s in total and let 2 s of real time pass, so both
        // posted callbacks and the network thread can report before the count is compared.
        for (int i = 0; i < 20; i++) { // the refused connection fails within this time
            StartFlow.settle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals("no answer, no claim", shown, ShadowToast.shownToastCount());
    }

    @Test
    public void rowsOpenAboutAndMessagePages() throws Exception {
        // The player is signed in before settings is reached so the Welfare and Mine tabs hold his
        // data, which sign-out must later clear.
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        // Kept to the end of the test: the last assertion checks this same view after sign-out.
        TextView gold = UsersFlow.tab(main, 1).getView().findViewById(R.id.coin_num);
        assertTrue("the Welfare tab shows the player's gold", StartFlow.waitFor(() -> gold.getText().length() > 0));
        TextView name = UsersFlow.tab(main, 3).getView().findViewById(R.id.nickname_text);
        // Text must reach a contrast of at least 4.5 against the fill behind it; the hex colour
        // goes into the message for a failing run.
        assertTrue("the player's name reads on the Mine tab: " + Integer.toHexString(name.getCurrentTextColor()), name.isShown() && com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(name) >= 4.5);
        // The Mine tab's search_icon view is what opens settings here; UsersFlow.open then builds
        // the activity that tap started.
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.search_icon));
        SettingActivity activity = UsersFlow.open(main, SettingActivity.class);
        for (String row : new String[] {app.getString(R.string.setting_upgrade_auto_title), app.getString(R.string.about_version)}) {
            TextView label = (TextView) StartFlow.findByText(activity.getWindow().getDecorView(), row);
            assertTrue(row + " reads on the page", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(label) >= 4.5);
        }
        View aboutRow = activity.findViewById(R.id.dz5);
        // The row must be laid out with a height above zero as well as shown, and the window must
        // show both legal row titles and the version string.
        assertTrue("the rows show their words", aboutRow.isShown() && aboutRow.getHeight() > 0
                && StartFlow.visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(
                app.getString(R.string.app_private_statement), app.getString(R.string.app_user_agreement), "2.5.1_0362ae8_230823")));
        View autoUpdate = activity.findViewById(R.id.d92);
        View invites = activity.findViewById(R.id.d91);
        // Each switch's parent must show exactly its own texts and nothing more. The invites row's
        // on/off word is picked from the stored preference, so the check holds either way.
        assertTrue("each switch and the platform version show with their words", autoUpdate.isShown() && autoUpdate.getWidth() > 0 && invites.isShown() && invites.getWidth() > 0
                && StartFlow.visibleTexts((View) autoUpdate.getParent()).equals(Collections.singletonList(app.getString(R.string.setting_upgrade_auto_title)))
                && StartFlow.visibleTexts((View) invites.getParent()).equals(Arrays.asList(app.getString(R.string.setting_battle_invite_msg),
                        app.getString(PrefHelper.isAcceptInviteSwitch(app) ? R.string.on : R.string.off)))
                && StartFlow.visibleTexts((View) activity.findViewById(R.id.e16).getParent()).equals(Arrays.asList(app.getString(R.string.setting_about_platform_version_title), "1")));
        // Counts occurrences over the whole window, so a second copy of the title anywhere fails.
        assertEquals("the title shows once, in the toolbar", 1, Collections.frequency(StartFlow.visibleTexts(activity.getWindow().getDecorView()), app.getString(R.string.setting_title)));
        StartFlow.tapShown(aboutRow);
        AboutHeyFunActivity aboutPage = UsersFlow.open(activity, AboutHeyFunActivity.class);
        View versionRow = aboutPage.findViewById(R.id.e1d);
        assertTrue("the version row shows the version", versionRow.isShown() && versionRow.getHeight() > 0
                && StartFlow.visibleTexts(aboutPage.getWindow().getDecorView()).containsAll(Arrays.asList(
                app.getString(R.string.about_version), "2.5.1_0362ae8_230823", app.getString(R.string.mine_copyright) + "2.5.1")));
        assertTrue("a space parts the copyright from the version", ((TextView) aboutPage.findViewById(R.id.erd)).getText().toString().endsWith(" 2.5.1"));
        // the about page's auto-update switch is the settings page's too
        CompoundButton aboutAutoUpdate = aboutPage.findViewById(R.id.d92);
        StartFlow.tapShown(aboutAutoUpdate);
        // Polled because the preference is written in the background; once it lands, the switch
        // and the stored value must agree.
        assertTrue("the switch is kept (written in the background)", StartFlow.waitFor(() -> aboutAutoUpdate.isChecked() == SettingPrefs.isAutoUpgrade(app)));
        StartFlow.tapShown(aboutPage.findViewById(R.id.e18));
        // The web page's url extra must end in a file name that is listed among the app's asset
        // root entries.
        String statement = UsersFlow.open(aboutPage, H5WebActivity.class).getIntent().getStringExtra("url");
        assertTrue("the open source statement's page is in the app: " + statement,
                Arrays.asList(app.getAssets().list("")).contains(Uri.parse(statement).getLastPathSegment()));

        StartFlow.tapShown(activity.findViewById(R.id.dzp));
        SettingMessageActivity messagePage = UsersFlow.open(activity, SettingMessageActivity.class);
        TextView status = messagePage.findViewById(R.id.status_text);
        CompoundButton inviteSwitch = messagePage.findViewById(R.id.message_switch);
        String before = status.getText().toString();
        StartFlow.tapShown(inviteSwitch);
        assertNotEquals("the label follows the switch", before, status.getText().toString());
        assertTrue("the switch is kept (written in the background)", StartFlow.waitFor(() -> inviteSwitch.isChecked() == PrefHelper.isAcceptInviteSwitch(app)));
        // Pausing and resuming settings is what the next two assertions depend on: its rows must
        // pick up values changed on the message and about pages.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity); // back on the settings page
        assertEquals("the settings page's invites row follows the message page's switch", app.getString(inviteSwitch.isChecked() ? R.string.on : R.string.off),
                ((TextView) activity.findViewById(R.id.e14)).getText().toString());
        assertEquals("the settings page's auto-update switch follows the about page's", aboutAutoUpdate.isChecked(),
                ((CompoundButton) autoUpdate).isChecked());
        View blacklist = messagePage.findViewById(R.id.blacklist_item);
        assertTrue("the blacklist entry shows its words", StartFlow.visibleTexts(blacklist).contains(app.getString(R.string.setting_blacklist)));
        StartFlow.tapShown(blacklist);
        // Only the intent the message page started is checked; the blacklist page itself is not
        // built.
        assertEquals(BlackListActivity.class.getName(), shadowOf(messagePage).getNextStartedActivity().getComponent().getClassName());

        StartFlow.tapShown(activity.findViewById(R.id.dnh));
        StartFlow.settle(Duration.ofMillis(100));
        // The dialog must show exactly these four texts, in this order, before anything is
        // confirmed.
        assertEquals("sign out asks first", Arrays.asList("Sign out?", app.getString(R.string.ongoing_games_won_t_be_affectd), app.getString(R.string.cancel), app.getString(R.string.confirm)),
                StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()));
        for (int answer : new int[] {R.string.cancel, R.string.confirm}) { // text buttons on the dialog's white
            TextView button = (TextView) StartFlow.findByText(StartFlow.showingDialog().getWindow().getDecorView(), app.getString(answer));
            assertTrue(button.getText() + " reads on the dialog", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(button) >= 4.5);
        }
        StartFlow.tap(StartFlow.showingDialog(), app.getString(R.string.confirm));
        // Switching to tab 2 and back brings the Welfare tab up again so it reloads the gold.
        UsersFlow.tab(main, 2);
        UsersFlow.tab(main, 1);
        // Passes only once the server has logged a gold request answered with code 2001 and the
        // gold view shows no text.
        assertTrue("signed out, the Welfare tab shows no gold of the last player: " + gold.getText(), StartFlow.waitFor(() -> server.getRequests().stream()
                .anyMatch(r -> r.startsWith("GET /user-task/v1/gold/my -> code 2001"))) && StartFlow.visibleTexts(gold).isEmpty());
    }
}
