/*
 * Runs the Facebook sign-in path with no network. FacebookGraph takes over every https connection
 * so that the SDK's Graph requests get fixed bodies. grant hands the login page the result the
 * SDK's sign-in page would return. The first test follows an account the server does not know to
 * the binding page, skips it, checks the login request, and checks that signing out and in again
 * yields the same player. The second test links a phone number from the binding page instead. Each
 * test calls answerMe before anything else, with the same id it later passes to grant.
 */
package com.heytap.quickgame.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.uiwidget.QgTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.core.PlatformAccountManager;
import standin.server.GameServerStandIn;

/**
 * Account binding: a Facebook sign-in that the sign-in page grants (set here by the test), whose
 * account the server doesn't know yet, opens the binding page the way FacebookLoginHandler does;
 * skipping the binding logs in with the Facebook account.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BindAccountActivityTest {
    /**
     * Assigned by the test body and stopped in the teardown. It stays null if starting the server
     * throws.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void newFacebookAccountOpensBindingAndSkipLogsIn() throws Exception {
        // Sets the profile the Graph "me" request returns. Its id matches the user id granted
        // below.
        FacebookGraph.answerMe("{\"id\":\"fb-1001\"}");
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.login_button));
        LoginActivity login = UsersFlow.open(main, LoginActivity.class);
        assertTrue("the login page shows its title and the Facebook button", StartFlow.visibleTexts(login.getWindow().getDecorView())
                .containsAll(Arrays.asList(login.getString(R.string.login_title),
                        login.getString(R.string.com_facebook_loginview_log_in_button_continue))));
        // Both login buttons must be on screen, and contrastOnFill must report at least 4.5
        // between each button's text and its fill.
        for (int id : new int[] {R.id.login_facebook_btn, R.id.bt_defl_login}) {
            TextView button = login.findViewById(id);
            assertTrue(button.getText() + " reads on its button", button.isShown() && com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(button) >= 4.5);
        }
        // tapFacebook returns the intent the login page started for the SDK's sign-in page. grant
        // answers that same intent, so the login page's pending result is matched.
        Intent facebook = UsersFlow.tapFacebook(login);

        FacebookGraph.grant(login, facebook, "fb-1001");

        // The server logs each request as a string starting with method and path. The account
        // check must have gone out before the binding page is expected.
        assertTrue("the account check is sent", StartFlow.waitFor(() -> server.getRequests().stream()
                .anyMatch(r -> r.startsWith("GET /user/v2/getAccountInfo"))));
        BindAccountActivity bind = UsersFlow.open(login, BindAccountActivity.class);
        assertEquals(bind.getString(R.string.bind_facebook_tip), ((QgTextView) bind.findViewById(R.id.bind_title)).getText().toString());
        // While the binding is undecided, no platform login exists yet.
        assertFalse(PlatformAccountManager.isPlatformLoggedIn());
        // its Link button goes on to the phone number, as the title says (it read 'Link your Facebook account')
        assertTrue(StartFlow.visibleTexts(bind.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Link a phone number to keep your account safe", bind.getString(R.string.bind_btn))));

        // Skip finishes the binding page immediately. The login that follows is asynchronous, so
        // it is polled for, then looked up in the server log as a POST /user/login answered with
        // code 2000.
        StartFlow.tapShown(bind.findViewById(R.id.skip));
        assertTrue(bind.isFinishing());
        assertTrue("skipping logs in with the Facebook account", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/login -> code 2000")));

        // signed out in Settings, the same Facebook account signs in as the same player
        View mine = UsersFlow.tab(main, 3).getView();
        // The name and id the server gives this Facebook account. The Mine tab must show the same
        // pair before and after the sign-out and sign-in.
        List<String> player = Arrays.asList("Player10105", "ID: 20105");
        assertTrue(StartFlow.visibleTexts(mine).toString(), StartFlow.visibleTexts(mine).containsAll(player));
        StartFlow.tapShown(mine.findViewById(R.id.search_icon));
        UsersFlow.signOutAndInWithFacebook(main, UsersFlow.open(main, SettingActivity.class), "fb-1001");
        assertTrue(StartFlow.visibleTexts(mine).toString(), StartFlow.visibleTexts(mine).containsAll(player));
    }

    /** Linking a phone number instead: its code screen's Link signs in with the new Facebook account. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h560dp")
    public void newFacebookAccountLinksAPhoneNumberAndSignsIn() {
        // Uses its own Facebook id, distinct from the first test's, and grants the same id below.
        FacebookGraph.answerMe("{\"id\":\"fb-1002\"}");
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.login_button));
        LoginActivity login = UsersFlow.open(main, LoginActivity.class);
        FacebookGraph.grant(login, UsersFlow.tapFacebook(login), "fb-1002");
        BindAccountActivity bind = UsersFlow.open(login, BindAccountActivity.class);
        // The binding page's next button leads to the phone number screen opened on the following
        // line.
        StartFlow.tapShown(bind.findViewById(R.id.next_btn));
        VerifyCodeActivity verify = UsersFlow.linkPhone(UsersFlow.open(bind, InputPhoneNoActivity.class), "8129999999");
        assertTrue("linked and signed in: " + server.getRequests(), StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        // The logged entry includes the response code and the response type, so this whole-string
        // match checks that bind-and-login succeeded with a login answer.
        assertTrue(server.getRequests().contains("POST /user/v2/bindAndLogin -> code 2000 LoginSeaRsp"));
        // Lets the code screen finish after the login before its finishing state is read.
        StartFlow.settle(java.time.Duration.ofSeconds(1));
        assertTrue("the code screen closes", verify.isFinishing());
        TextView phone = UsersFlow.openLinkedAccounts(main).findViewById(R.id.phone_status_text);
        // The linked accounts page must no longer show the "not yet bound" text for the phone.
        assertNotEquals("Settings shows the number linked", main.getString(R.string.not_yet_bind), phone.getText().toString());
    }

    /**
     * Facebook's Graph server, which can't be reached here: the SDK's "me" request gets the given
     * profile, its other requests an empty object; other https hosts are refused.
     */
    public static final class FacebookGraph extends URLStreamHandler {
        /**
         * Profile body served for the "me" request. It is static because the handler factory is
         * process-wide and a new FacebookGraph is created for each connection. It is null until
         * answerMe is first called.
         */
        private static String me;

        /** The SDK's sign-in page, opened from page, grants the requested permissions to the user (test data, not the SDK's answer). */
        public static void grant(Activity page, Intent facebook, String userId) {
            // The login page's intent carries the SDK request inside a bundle extra. The token
            // below reuses that request's application id and permissions.
            LoginClient.Request request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            // The token expiry and the data-access expiry are both one hour (3,600,000 ms) from
            // now, and the refresh time is now. The two empty lists mean no declined and no
            // expired permissions.
            AccessToken token = new AccessToken("fb-token", request.getApplicationId(), userId, request.getPermissions(),
                    Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                    new Date(System.currentTimeMillis() + 3_600_000L), new Date(), new Date(System.currentTimeMillis() + 3_600_000L));
            Bundle result = new Bundle();
            result.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
            // Delivers the result to the login page through Robolectric's shadow, as though the
            // SDK page had returned RESULT_OK with this bundle.
            shadowOf(page).receiveResult(facebook, Activity.RESULT_OK, new Intent().putExtras(result));
        }

        /**
         * synchronized so that two callers cannot both see me as null and both try to install the
         * factory.
         */
        public static synchronized void answerMe(String profile) {
            // The JDK allows URL.setURLStreamHandlerFactory only once per JVM and throws an Error
            // on a second call. me being null is what marks the first call.
            if (me == null) {
                // Only https gets this handler. Returning null leaves every other protocol to the
                // default handlers.
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new FacebookGraph() : null);
            }
            me = profile;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            // Any host not starting with "graph." fails with IOException, so the code calling it
            // sees no network for that host.
            if (!url.getHost().startsWith("graph.")) {
                throw new IOException("no network here: " + url.getHost());
            }
            // Only paths ending in /me get the profile. A path ending /me gets it, while
            // /me/permissions gets "{}".
            String body = url.getPath().endsWith("/me") ? me : "{}";
            // The connection never opens a socket. connect only sets the flag, the response code
            // is always 200, and each getInputStream call reads the body from its start.
            return new HttpURLConnection(url) {
                // Collects whatever the caller writes as a request body. Nothing reads it back.
                private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

                @Override
                public void connect() {
                    // connected is the protected field inherited from URLConnection.
                    connected = true;
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return false;
                }

                @Override
                public int getResponseCode() {
                    return 200;
                }

                @Override
                public OutputStream getOutputStream() {
                    return sent;
                }

                @Override
                public InputStream getInputStream() {
                    return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                }
            };
        }
    }
}
