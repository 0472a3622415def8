/*
 * Checks the linked-accounts page that SettingActivity's dza row opens, against a local game
 * server each test starts and stops in finally. openAccounts is the shared path: tap the row, take
 * the started intent, build the page, and wait until the Facebook status text is filled so
 * assertions see server data. One test signs in through UsersFlow and links a phone number.
 * Another saves a phone user in shared preferences, links Facebook through FacebookGraph and signs
 * back in with it. The third cuts the network through the connectivity shadow and restores it in
 * finally.
 */
package com.heytap.quickgame.module.others.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.BindAccountActivityTest.FacebookGraph;
import com.heytap.quickgame.module.user.login.InputPhoneNoActivity;
import com.heytap.quickgame.module.user.login.VerifyCodeActivity;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.JsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Arrays;

import app.core.PlatformAccountManager;

import standin.server.GameServerStandIn;

/**
 * Signed in, the settings page shows the account row; it opens the bound-accounts page, which
 * shows what the server says is bound: the Facebook account signed in with, or linked from the
 * page's Facebook row (kept when the page is opened again); a phone player without one sees it unlinked.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingBindAccountActivityTest {

    @Test
    public void accountRowShowsTheServersBindState() {
        // Stopped in finally so a failed assertion still frees the server.
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            UsersFlow.mainScreen();
            UsersFlow.signIn();
            // Built after signIn so the page starts signed in and shows the account row.
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            assertEquals("shown when signed in", View.VISIBLE, settings.findViewById(R.id.dza).getVisibility());
            SettingBindAccountActivity page = openAccounts(settings);
            assertEquals("signed in with Facebook: linked", page.getString(R.string.str_already_binded),
                    ((TextView) page.findViewById(R.id.facebook_status_text)).getText().toString());
            // A linked row is asserted not clickable and without an arrow, so a tap cannot start
            // linking again.
            assertFalse("a linked row can't be tapped to link again", page.findViewById(R.id.facebook_item).isClickable());
            assertFalse("no arrow on a linked row", page.findViewById(R.id.fb_arrow).isShown());
            assertEquals(View.VISIBLE, page.findViewById(R.id.content_layout).getVisibility());
            // The status must come from the server's bind-info request.
            assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /user/v2/getUserBindInfo")));
            assertTrue("the intro icon sits at the title bar's end",
                    StartFlow.atEndOf(page.findViewById(R.id.common_white_title_right_iv), page.findViewById(R.id.toolbar)));
            StartFlow.tapShown(page.findViewById(R.id.common_white_title_right_iv)); // the title's intro icon tells about unlinking
            StartFlow.settle(Duration.ofMillis(100));
            assertNotNull("the icon opens a note", StartFlow.showingDialog());
            // Exactly three texts, the title, the note and a single Cancel, so the note offers no
            // unlink action.
            assertEquals("the note on unlinking tells, it asks nothing", Arrays.asList(page.getString(R.string.str_bind_account), "Linked accounts can't be unlinked in the app", "Cancel"),
                    StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()));
            StartFlow.showingDialog().dismiss();

            // the Phone number row: number, captcha, the stand-in's code "123456", Link
            StartFlow.tapShown(page.findViewById(R.id.phone_item));
            // linkPhone drives the number, captcha and code screens that InputPhoneNoActivity
            // leads to and returns the code screen, which finishes once linking succeeds.
            VerifyCodeActivity verify = UsersFlow.linkPhone(UsersFlow.open(page, InputPhoneNoActivity.class), "8129999999");
            assertTrue("the code screen closes once linked: " + server.getRequests(), StartFlow.waitFor(verify::isFinishing));
            // Finished before reopening so the new instance reads the bind state from the server
            // again.
            page.finish();
            SettingBindAccountActivity again = openAccounts(settings);
            assertFalse("the phone number reads linked when the page is opened again",
                    again.getString(R.string.not_yet_bind).equals(((TextView) again.findViewById(R.id.phone_status_text)).getText().toString()));
            assertFalse("a linked phone row can't be tapped to link again", again.findViewById(R.id.phone_item).isClickable());
        } finally {
            server.stop();
        }
    }

    /** A phone player (Alex, signed in before) sees Facebook unlinked, links it from the row, and sees it linked on coming back;
     * signed out, he signs in with that Facebook account and is Alex again. */
    @Test
    public void facebookLinkedFromTheRowStaysLinked() {
        // Set before anything starts so the graph answers with fb-2001, the id the later grant and
        // sign-in use.
        FacebookGraph.answerMe("{\"id\":\"fb-2001\"}");
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            // A saved phone user under key_user in the userInfo preferences lets the app sign him
            // in at start without going through the UI.
            User saved = new User();
            saved.setId("10001");
            saved.setOpenId("62-8120000001");
            saved.setLoginType(4);
            saved.setPlatformToken("tk-standin-10001");
            saved.setAutoLogin(true);
            saved.setRefreshBeginTime(0); // days ago: the start signs him in again (repeated login)
            RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
                    .putString("key_user", JsonHelper.toJson(saved)).commit();
            MainActivity main = UsersFlow.mainScreen();
            View mine = UsersFlow.tab(main, 3).getView();
            assertTrue("signed in by phone", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
            // Waits for the repeated-login call answered with code 2000 before the Mine tab is
            // checked for his name.
            assertTrue(StartFlow.waitFor(() -> server.getRequests().contains("POST /user/confirmRepeatedLogin -> code 2000 LoginSeaRsp")));
            StartFlow.settle(Duration.ofSeconds(2));
            assertTrue("Alex again", StartFlow.visibleTexts(mine).contains("Alex"));
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            SettingBindAccountActivity page = openAccounts(settings);
            assertEquals("no Facebook link: not linked", page.getString(R.string.not_yet_bind),
                    ((TextView) page.findViewById(R.id.facebook_status_text)).getText().toString());

            StartFlow.tapShown(page.findViewById(R.id.facebook_item));
            // Only the start of FacebookActivity is captured; FacebookGraph.grant then hands a
            // granted fb-2001 result back to the page.
            Intent facebook = StartFlow.nextStarted(page, FacebookActivity.class);
            assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
            FacebookGraph.grant(page, facebook, "fb-2001");
            // The link counts as made only when the log shows bindOtherAccount answered with code
            // 2000.
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream()
                    .anyMatch(r -> r.startsWith("POST /user/v2/bindOtherAccount -> code 2000"))));
            page.finish();

            SettingBindAccountActivity again = openAccounts(settings);
            assertEquals("linked when the page is opened again", again.getString(R.string.str_already_binded),
                    ((TextView) again.findViewById(R.id.facebook_status_text)).getText().toString());

            again.finish(); // signed out in Settings, he signs in again with that Facebook account
            // Signing out and back in with fb-2001 must land on the same player, shown by name and
            // ID on the Mine tab.
            UsersFlow.signOutAndInWithFacebook(main, settings, "fb-2001");
            assertTrue("the linked Facebook account is Alex's: " + StartFlow.visibleTexts(mine),
                    StartFlow.visibleTexts(mine).containsAll(Arrays.asList("Alex", "ID: 20001")));
        } finally {
            server.stop();
        }
    }

    /** Opened offline, the linked accounts page tells there is no network rather than showing nothing. */
    @Test
    public void offlinePageShowsTheNoNetworkNotice() {
        GameServerStandIn server = StartFlow.useStandIn();
        // The connectivity manager belongs to the application, so its state is saved here and put
        // back in finally for the next test.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Kept before any change so finally can restore it even when an assertion fails.
        android.net.NetworkInfo wifi = cm.getActiveNetworkInfo();
        try {
            UsersFlow.mainScreen();
            UsersFlow.signIn();
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            // Read before the info is cleared, because onLost is given the network that was
            // active.
            android.net.Network network = cm.getActiveNetwork();
            shadowOf(cm).setActiveNetworkInfo(null);
            // Every registered callback hears onLost, so listeners see the loss as well as later
            // queries.
            for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onLost(network);
            }
            StartFlow.tapShown(settings.findViewById(R.id.dza));
            SettingBindAccountActivity page = Robolectric.buildActivity(SettingBindAccountActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            assertTrue(StartFlow.visibleTexts(page.getWindow().getDecorView()).toString(),
                    StartFlow.visibleTexts(page.getWindow().getDecorView()).contains(page.getString(R.string.common_tips_no_internet)));
        } finally {
            // the network is back, for the next test of this class
            shadowOf(cm).setActiveNetworkInfo(wifi);
            // Every callback hears onAvailable with the restored network so listeners go back
            // online.
            for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(cm.getActiveNetwork());
            }
            server.stop();
        }
    }

    /** Settings' account row opens the linked accounts page, shown once the server answers. */
    private static SettingBindAccountActivity openAccounts(SettingActivity settings) {
        StartFlow.tapShown(settings.findViewById(R.id.dza));
        // Robolectric records the start without opening the page; the page is built from this
        // intent.
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingBindAccountActivity.class.getName(), open.getComponent().getClassName());
        SettingBindAccountActivity page = Robolectric.buildActivity(SettingBindAccountActivity.class, open).setup().get();
        TextView facebook = page.findViewById(R.id.facebook_status_text);
        // The status text turning non-empty marks the server's bind info as arrived; the extra
        // settle lets the rest of the page bind.
        assertTrue(StartFlow.waitFor(() -> facebook.getText().length() > 0));
        StartFlow.settle(Duration.ofMillis(100));
        return page;
    }
}
