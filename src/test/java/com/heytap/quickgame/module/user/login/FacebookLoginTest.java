/*
 * Two Facebook sign-in cases run against a local test server. In the first, cancelling the SDK's
 * sign-in page must show the Facebook error toast, leave nobody signed in and send no login. In
 * the second, a Facebook user written to shared preferences before the main screen is created must
 * be signed in again through the repeated-login call, not a new login.
 */
package com.heytap.quickgame.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.PlatformAccountManager;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.JsonHelper;
import standin.server.GameServerStandIn;

/**
 * Facebook sign-in through the served Facebook SDK: the login page's Facebook button opens the
 * SDK's sign-in page; backing out of it is reported as a failed Facebook login and nobody is
 * signed in.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FacebookLoginTest {
    /**
     * Assigned by each test and stopped in the teardown when set.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void facebookButtonOpensSdkSignInAndCancelIsReportedAsFailure() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.login_button));
        LoginActivity login = UsersFlow.open(main, LoginActivity.class);

        Intent facebook = UsersFlow.tapFacebook(login);

        // RESULT_CANCELED with no data intent is what the login page receives when the user backs
        // out of the SDK page.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        // Gives the cancel handling half a second to post its toast before the latest toast is
        // read.
        StartFlow.settle(Duration.ofMillis(500));
        assertEquals(login.getString(R.string.login_error_facebook), ShadowToast.getTextOfLatestToast());
        assertFalse(PlatformAccountManager.isPlatformLoggedIn());
        // Matched by prefix, so a login request counts whatever response was logged for it.
        assertFalse(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/login")));
    }

    /** A Facebook user saved days ago is signed in again on start the automatic way (repeated login). */
    @Test
    public void savedFacebookUserIsSignedInAgainOnStart() {
        server = StartFlow.useStandIn();
        User saved = new User();
        saved.setId("fb-user");
        saved.setOpenId("fb-user");
        saved.setLoginType(1);
        saved.setAuthCode("tk-standin-10001");
        saved.setPlatformToken("tk-standin-10001");
        saved.setAutoLogin(true);
        // A refresh begin time of 0 places the last refresh at the epoch, long before now.
        saved.setRefreshBeginTime(0);
        // commit writes synchronously, so the saved user is in the "userInfo" preferences under
        // key_user before the main screen is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
                .putString("key_user", JsonHelper.toJson(saved)).commit();

        UsersFlow.mainScreen();
        assertTrue("the saved user is signed in again", StartFlow.waitFor(() ->
                server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/repeatedLogin"))));
        // The repeated-login path must be the only sign-in. No plain login request may appear
        // beside it.
        assertFalse(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/login")));
    }
}
