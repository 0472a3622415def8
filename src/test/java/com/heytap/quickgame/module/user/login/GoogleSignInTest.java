package com.heytap.quickgame.module.user.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * Google sign-in, which the program starts only for a saved Google account: when the server no
 * longer knows the session, the offline notice's button signs in again through the served Google
 * sign-in library; with no Google account on this device that sign-in fails, and nothing is sent
 * to the server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GoogleSignInTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void refusedSessionSignsInToGoogleAgainAndFailureSendsNothing() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        // A Google account signed in earlier (its sign-in result is test data): the program logs in
        // with it the way GoogleSignInHelper does, keeping the account name.
        ServiceLocatorHolder.get(UserService.class).loginWithParams("g-1001", null, 2, "g-auth-code", "player@example.com");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));

        // The server restarts and no longer knows the session.
        server.stop();
        server = StartFlow.useStandIn();
        UsersFlow.tab(main, 3);
        assertTrue("the offline notice shows", StartFlow.waitFor(() -> StartFlow.showingDialog() != null));
        Dialog notice = StartFlow.showingDialog();
        assertTrue("its second button signs out: " + StartFlow.visibleTexts(notice.getWindow().getDecorView()), StartFlow
                .visibleTexts(notice.getWindow().getDecorView()).containsAll(Arrays.asList(main.getString(R.string.MainActivity_force_offline_yes), "Sign out")));
        StartFlow.tap(notice, main.getString(R.string.MainActivity_force_offline_yes));
        StartFlow.settle(Duration.ofSeconds(3));
        assertFalse(notice.isShowing());
        assertTrue("the Google sign-in library is asked, and answers it is unavailable here", StartFlow.waitFor(() -> ShadowLog
                .getLogsForTag("GoogleApiManager").stream().anyMatch(log -> log.msg.contains("auth.api.signin"))));
        assertFalse("nobody is signed in", PlatformAccountManager.isPlatformLoggedIn());
        assertFalse("no login is sent", server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/login")));
    }
}
