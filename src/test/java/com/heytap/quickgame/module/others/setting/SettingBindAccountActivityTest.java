package com.heytap.quickgame.module.others.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.BindAccountActivityTest.FacebookGraph;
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
import java.util.Collections;
import java.util.Date;

import app.core.LoginManager2;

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
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            UsersFlow.mainScreen();
            UsersFlow.signIn();
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            View accountRow = settings.findViewById(R.id.dza);
            assertEquals("shown when signed in", View.VISIBLE, accountRow.getVisibility());
            StartFlow.tapShown(accountRow);
            Intent open = shadowOf(settings).getNextStartedActivity();
            assertEquals(SettingBindAccountActivity.class.getName(), open.getComponent().getClassName());
            SettingBindAccountActivity page = Robolectric.buildActivity(SettingBindAccountActivity.class, open).setup().get();
            TextView facebook = page.findViewById(R.id.facebook_status_text);
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> facebook.getText().length() > 0));
            assertEquals("signed in with Facebook: linked", page.getString(R.string.str_already_binded), facebook.getText().toString());
            StartFlow.settle(Duration.ofMillis(100));
            assertFalse("a linked row can't be tapped to link again", page.findViewById(R.id.facebook_item).isClickable());
            assertFalse("no arrow on a linked row", page.findViewById(R.id.fb_arrow).isShown());
            assertEquals(View.VISIBLE, page.findViewById(R.id.content_layout).getVisibility());
            assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /user/v2/getUserBindInfo")));
            StartFlow.tapShown(page.findViewById(R.id.common_white_title_right_iv)); // the title's intro icon tells about unlinking
            StartFlow.settle(Duration.ofMillis(100));
            assertNotNull("the icon opens a note", StartFlow.showingDialog());
            assertEquals("the note on unlinking", Arrays.asList(page.getString(R.string.str_bind_account), page.getString(R.string.unbind_confirm), "Cancel"),
                    StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()));
        } finally {
            server.stop();
        }
    }

    /** A phone player (Alex, signed in before) sees Facebook unlinked, links it from the row, and sees it linked on coming back. */
    @Test
    public void facebookLinkedFromTheRowStaysLinked() {
        FacebookGraph.answerMe("{\"id\":\"fb-2001\"}");
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            User saved = new User();
            saved.setId("10001");
            saved.setOpenId("62-8120000001");
            saved.setLoginType(4);
            saved.setPlatformToken("tk-standin-10001");
            saved.setAutoLogin(true);
            saved.setRefreshBeginTime(0); // days ago: the start signs him in again (repeated login)
            RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
                    .putString("key_user", JsonHelper.toJson(saved)).commit();
            View mine = UsersFlow.tab(UsersFlow.mainScreen(), 3).getView();
            assertTrue("signed in by phone", StartFlow.waitFor(LoginManager2::isPlatformLoggedIn));
            assertTrue(StartFlow.waitFor(() -> server.getRequests().contains("POST /user/confirmRepeatedLogin -> code 2000 LoginSeaRsp")));
            StartFlow.settle(Duration.ofSeconds(2));
            assertTrue("Alex again", StartFlow.visibleTexts(mine).contains("Alex"));
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            StartFlow.settle(Duration.ofMillis(100));
            SettingBindAccountActivity page = openAccounts(settings);
            assertEquals("no Facebook link: not linked", page.getString(R.string.not_yet_bind),
                    ((TextView) page.findViewById(R.id.facebook_status_text)).getText().toString());

            StartFlow.tapShown(page.findViewById(R.id.facebook_item));
            Intent facebook = StartFlow.nextStarted(page);
            assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
            // The sign-in page grants the requested permissions (test data, not the SDK's answer).
            LoginClient.Request request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            AccessToken token = new AccessToken("fb-token", request.getApplicationId(), "fb-2001", request.getPermissions(),
                    Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                    new Date(System.currentTimeMillis() + 3_600_000L), new Date(), new Date(System.currentTimeMillis() + 3_600_000L));
            Bundle result = new Bundle();
            result.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
            shadowOf(page).receiveResult(facebook, Activity.RESULT_OK, new Intent().putExtras(result));
            assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream()
                    .anyMatch(r -> r.startsWith("POST /user/v2/bindOtherAccount -> code 2000"))));
            page.finish();

            SettingBindAccountActivity again = openAccounts(settings);
            assertEquals("linked when the page is opened again", again.getString(R.string.str_already_binded),
                    ((TextView) again.findViewById(R.id.facebook_status_text)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Settings' account row opens the linked accounts page, shown once the server answers. */
    private static SettingBindAccountActivity openAccounts(SettingActivity settings) {
        StartFlow.tapShown(settings.findViewById(R.id.dza));
        Intent open = shadowOf(settings).getNextStartedActivity();
        SettingBindAccountActivity page = Robolectric.buildActivity(SettingBindAccountActivity.class, open).setup().get();
        TextView facebook = page.findViewById(R.id.facebook_status_text);
        assertTrue(StartFlow.waitFor(() -> facebook.getText().length() > 0));
        StartFlow.settle(Duration.ofMillis(100));
        return page;
    }
}
