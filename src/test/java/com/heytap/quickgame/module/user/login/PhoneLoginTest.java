package com.heytap.quickgame.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dx.mobile.captcha.DXCaptchaView;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import standin.server.GameServerStandIn;

/**
 * A phone number for the account: the login page offers no phone entry (its code hides that
 * button), so a signed-in user reaches it from the Mine tab's settings -> linked accounts -> phone;
 * the screen shows its title and words; an empty number can't go on; a number goes through the
 * account check and the captcha to the SMS code request and the code screen, whose check tells a failure.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PhoneLoginTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "land") // a phone held sideways: the code screen scrolls to its countdown
    public void phoneNumberGoesThroughCaptchaToSmsCodeAndEmptyNumberIsRefused() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        InputPhoneNoActivity phone = UsersFlow.openPhoneScreen(main);
        assertTrue("the screen shows its title and words", StartFlow.visibleTexts(phone.getWindow().getDecorView())
                .containsAll(Arrays.asList(phone.getString(R.string.bind_btn), phone.getString(R.string.bind_tip),
                        phone.getString(R.string.login_next))));

        QgEditText number = phone.findViewById(R.id.phone_no_input_area);
        QgButton next = phone.findViewById(R.id.next_btn);
        number.setText("13800000000");
        assertTrue("a number lets the user go on", next.isEnabled());
        number.setText("");
        assertFalse("an empty number is refused", next.isEnabled());

        number.setText("13800000000");
        StartFlow.tapShown(next);
        assertTrue("the account check is sent and the captcha shows", StartFlow.waitFor(() ->
                server.getRequests().contains("GET /user/v2/getAccountInfo -> code 2000 AccountInfoRsp")
                        && StartFlow.showingDialog() != null));
        Dialog captcha = StartFlow.showingDialog();
        DXCaptchaView check = findCaptcha(captcha.getWindow().getDecorView());
        assertNotNull("the captcha check is shown", check);
        assertTrue(StartFlow.visibleTexts(captcha.getWindow().getDecorView()).contains(phone.getString(R.string.send_code_need_captcha_text)));
        StartFlow.tapShown(check);
        assertTrue("the risk token and then the SMS code request are sent", StartFlow.waitFor(() ->
                server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user-task/risk-auth -> code 2000"))
                        && server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/v2/sendCode"))));
        StartFlow.settle(Duration.ofMillis(500));
        assertFalse("the captcha is closed", captcha.isShowing());
        assertTrue("the code is sent (the number goes encrypted: empty here)", server.getRequests().contains("POST /user/v2/sendCode -> code 2000 (no data)"));
        VerifyCodeActivity verify = UsersFlow.open(phone, VerifyCodeActivity.class);
        assertEquals("the code screen opens with its hint that the code was sent", "Code sent", ShadowToast.getTextOfLatestToast());
        assertTrue("the resend countdown shows whole", StartFlow.seenWhole(verify.findViewById(R.id.count_down)));

        server.stop(); // the server can't be reached when the code is checked
        UsersFlow.enterCode(verify, "111111");
        StartFlow.tapShown(verify.findViewById(R.id.next_btn));
        assertTrue("the failed check is told", StartFlow.waitFor(() -> ShadowToast.showedToast("Could not reach the server, please try again")));
    }

    /** The captcha check in a dialog's views (also used by WithdrawTest). */
    public static DXCaptchaView findCaptcha(View view) {
        if (view instanceof DXCaptchaView) {
            return (DXCaptchaView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DXCaptchaView found = findCaptcha(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
