package com.heytap.quickgame.module.others.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import standin.server.GameServerStandIn;

/**
 * Signed in, the settings page shows the account row; it opens the bound-accounts page, which
 * shows what the server says is bound (the Facebook sign-in is not bound as an extra account).
 */
@RunWith(RobolectricTestRunner.class)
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
            assertEquals(page.getString(R.string.not_yet_bind), facebook.getText().toString());
            StartFlow.settle(Duration.ofMillis(100));
            View arrow = page.findViewById(R.id.fb_arrow); // unbound: the row's arrow leads on to binding
            assertTrue("arrow shown", arrow.isShown() && arrow.getHeight() > 0);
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
}
