/*
 * End-to-end Robolectric tests drive the wallet's withdrawal screens against a local game server
 * that each test starts and the @After hook stops. Each test signs in through UserService and
 * waits until PlatformAccountManager reports a platform login. It then taps the wallet entry on
 * the fourth tab, opens the withdraw page, and checks visible texts, enabled states and the
 * server's request log. Log entries are matched by prefix, method, path and, where it matters, the
 * answer code, as in "POST ... -> code 2000". The order matters: the login must finish before the
 * wallet opens, and an amount must be chosen before the confirmation window can appear.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.PhoneLoginTest;
import com.heytap.quickgame.module.user.wallet.VerifyCodeInputView;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.module.others.web.H5WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * Withdraw from the wallet for an account with a balance and a bound payout account: with no amount
 * chosen a tap starts nothing; an amount goes through the risk check and the confirmation to the server,
 * and the result screen shows the server's record. Without a bound account the withdrawal is
 * refused and binding is offered.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WithdrawTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        // Stays null when a test fails before it starts the server, and then there is nothing to
        // stop.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The landscape qualifier makes the screen short, so the result page must scroll; the first
     * test relies on this when it scrolls the page to the Paid step.
     */
    @org.robolectric.annotation.Config(qualifiers = "land") // a phone held sideways: the page scrolls to its button
    @Test
    public void chosenAmountIsWithdrawnAndResultShows() {
        // Started before any screen opens, so every request that the later screens make reaches it
        // and goes into its log.
        server = StartFlow.useStandIn();
        UsersFlow.playIn("ID"); // Dana plays in Indonesia, a region with an invite banner
        MainActivity main = UsersFlow.mainScreen();
        // Index 3 is the tab whose view holds rl_wallet, the entry tapped below.
        Fragment mine = UsersFlow.tab(main, 3);
        // Dana (stand-in data: 12.00 on her wallet, a payout account bound) signs in; the stand-in
        // knows her by the sign-in token.
        ServiceLocatorHolder.get(UserService.class).loginByThird("dana", null, 1, "tk-standin-10004", "");
        // Polls until the platform login completes; without it the wallet would open signed out
        // and show no balance.
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        // Lets work posted on the main looper after login, such as refreshing the tab, run before
        // the tap.
        StartFlow.settle(Duration.ofMillis(500));

        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_wallet));
        MyWalletActivity wallet = UsersFlow.open(main, MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The balance is filled in once the server answers, so the test waits for non-empty text
        // before it reads it.
        assertTrue("the wallet answer arrives", StartFlow.waitFor(() -> balance.getText().length() > 0));
        // A balance of 12.00 shows as symbol + "12" on this page, while the confirmation and the
        // result show two decimals, as in "5.00".
        assertEquals(WalletUtils.getCurrencySymbol() + "12", balance.getText().toString());
        View walletButton = wallet.findViewById(R.id.btn_withdraw);
        assertTrue("the balance allows a withdrawal", walletButton.isEnabled());
        StartFlow.tapShown(walletButton);
        WithdrawActivity withdraw = UsersFlow.open(wallet, WithdrawActivity.class);

        RecyclerView amounts = withdraw.findViewById(R.id.rv_list);
        View button = withdraw.findViewById(R.id.btn_withdraw);
        String symbol = WalletUtils.getCurrencySymbol();
        // List equality checks both order and count: exactly the 1 and the 5 entries, with nothing
        // else visible, and the balance line showing on the page.
        assertTrue("the balance and the server's amounts show", StartFlow.waitFor(() -> StartFlow.visibleTexts(amounts)
                .equals(Arrays.asList(symbol + "1", symbol + "5"))
                && StartFlow.visibleTexts(withdraw.getWindow().getDecorView()).contains("Balance: " + symbol + "12")));
        // No amount chosen: a tap starts nothing.
        StartFlow.tapShown(button);
        // One second gives a mistaken tap time to send its request before the log is checked for
        // none.
        StartFlow.settle(Duration.ofSeconds(1));
        assertFalse("no amount chosen: no risk check", server.getRequests().stream()
                .anyMatch(r -> r.startsWith("POST /user-task/risk-auth")));
        assertTrue("the hint holds with an account linked", StartFlow.visibleTexts(withdraw.getWindow().getDecorView())
                .contains("Withdrawals are paid to your withdrawal account"));
        // findByText returns null when no visible view holds that text, so the null check comes
        // before the tap.
        View five = StartFlow.findByText(amounts, symbol + "5");
        assertNotNull("the 5.00 amount is offered", five);
        StartFlow.tapShown(five);
        // 5 is within the balance of 12, so choosing it must enable the button.
        assertTrue("an amount within the balance can be withdrawn", button.isEnabled());

        StartFlow.tapShown(button);
        // popup() stays null until the confirmation window is attached and shown; the risk check
        // has to pass first.
        assertTrue("the risk check passes and the confirmation shows", StartFlow.waitFor(() -> popup() != null));
        // The expected account line is the resource string with each '%' replaced by a line break
        // followed by the masked account number.
        assertTrue("the confirmation names the amount and the account", StartFlow.visibleTexts(popup()).containsAll(Arrays.asList(
                symbol + "5.00", withdraw.getString(com.nearme.play.card.impl.R.string.oversea_account_to_receive_book_royalties)
                        .replace("%", "\n981****004"))));
        // tv_wallet_sure is the confirm control, and also the view that popup() uses to recognise
        // the window.
        StartFlow.tapShown(popup().findViewById(R.id.tv_wallet_sure));
        // Waits until the log holds the withdraw POST answered with code 2000, which is the point
        // where the withdraw page opens the result screen.
        assertTrue("the withdrawal reaches the server", StartFlow.waitFor(() -> server.getRequests().stream()
                .anyMatch(r -> r.startsWith("POST /user-task/v1/pay/withdraw -> code 2000"))));
        WithdrawResultActivity result = UsersFlow.open(withdraw, WithdrawResultActivity.class);
        TextView amount = result.findViewById(R.id.tv_amount_withdraw_result);
        // The result fields are filled from the server's record after the screen opens, so the
        // test waits for the amount first.
        assertTrue("the server's record shows", StartFlow.waitFor(() -> amount.getText().length() > 0));
        assertEquals(symbol + "5.00", amount.getText().toString());
        // the account and the order number each show beside their label
        List<String> texts = StartFlow.visibleTexts(result.getWindow().getDecorView());
        String order = ((TextView) result.findViewById(R.id.tv_order_withdraw_result)).getText().toString();
        // Each value must be the text right after its label in visibleTexts order. On failure, the
        // message prints every visible text.
        assertEquals(texts.toString(), texts.indexOf(result.getString(R.string.oversea_withdraw_bind_account)) + 1, texts.indexOf("981****004"));
        assertEquals(texts.toString(), texts.indexOf(result.getString(R.string.order_number)) + 1, texts.indexOf(order));
        assertTrue("its steps and the finish button show", StartFlow.visibleTexts(result.getWindow().getDecorView())
                .containsAll(Arrays.asList(symbol + "5.00", result.getString(R.string.check_left_sign), result.getString(R.string.withdraw_result_finish))));
        // The steps of a just-submitted withdrawal: submitted, under review, and Paid with no time
        // yet (not paid). The list holds all three without scrolling inside it; the page scrolls to them.
        RecyclerView steps = result.findViewById(R.id.rv_withdraw_result);
        StartFlow.settle(Duration.ofMillis(500));
        List<String> stepTexts = StartFlow.visibleTexts(steps);
        // With fewer than two step texts, the empty string stands in for the time, so the equality
        // below fails with the full list rather than throwing an index error.
        String submitted = stepTexts.size() > 1 ? stepTexts.get(1) : "";
        // Expected order: the first step's label, its time (read back from the list), the review
        // label, the waiting message with that same time filled into its placeholder, and the paid
        // label with no time after it.
        assertEquals("under review and not yet paid", Arrays.asList(result.getString(R.string.with_draw), submitted,
                result.getString(R.string.check_left_sign), WalletUtils.fillPlaceholder(result.getString(R.string.with_draw_check_wait_send_cash), submitted),
                result.getString(R.string.check_right_signed)), stepTexts);
        TextView reviewing = (TextView) StartFlow.findByText(steps, result.getString(R.string.check_left_sign));
        // 4.5:1 is the WCAG AA minimum contrast for normal text, checked here against a white
        // background.
        assertTrue("the step under way reads on the white page", ColorUtils.calculateContrast(reviewing.getCurrentTextColor(), Color.WHITE) >= 4.5);
        // Direction 1 means downward: the list must have no hidden rows left to scroll to inside
        // itself.
        assertFalse("all steps fit without scrolling inside the list (" + steps.getHeight() + " px)", steps.canScrollVertically(1));
        ((NestedScrollView) steps.getParent().getParent()).scrollBy(0, steps.getBottom());
        StartFlow.settle(Duration.ofMillis(200));
        View paid = StartFlow.findByText(steps, result.getString(R.string.check_right_signed));
        Rect seen = new Rect();
        // getGlobalVisibleRect fills in only the visible part, so a height equal to the view's own
        // means the step is not clipped at either edge.
        assertTrue("the Paid step shows whole on the screen", paid.getGlobalVisibleRect(seen) && seen.height() == paid.getHeight());
        View banner = result.findViewById(R.id.iv_banner_withdraw_result);
        // The banner's image arrives later; a shown view with zero height would not take the tap.
        assertTrue("the region's invite banner shows", StartFlow.waitFor(() -> banner.isShown() && banner.getHeight() > 0));
        StartFlow.tapShown(banner);
        // The whole URL extra handed to the web screen is compared, built on the server's base
        // address.
        assertEquals("the invite banner opens the invite page", server.getBaseUrl() + "/static/webpage/invite.html?region=ID&activityId=act-1&region=ID&score=300",
                UsersFlow.open(result, H5WebActivity.class).getIntent().getStringExtra("url"));
    }

    @org.robolectric.annotation.Config(qualifiers = "land") // a phone held sideways: the page scrolls to its button
    @Test
    public void withoutBoundAccountWithdrawalIsRefusedAndBindingOffered() {
        // Unlike the first test, no region is set before the main screen opens.
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        // Alex (stand-in data: 5.00 on his wallet, no payout account bound).
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));

        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_wallet));
        MyWalletActivity wallet = UsersFlow.open(main, MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_balance);
        assertTrue(StartFlow.waitFor(() -> balance.getText().length() > 0));
        StartFlow.tapShown(wallet.findViewById(R.id.btn_withdraw));
        // This account's wallet has no bound payout account, so the withdraw page shows the
        // binding offer in place of an account.
        WithdrawActivity withdraw = UsersFlow.open(wallet, WithdrawActivity.class);

        TextView account = withdraw.findViewById(R.id.tv_bind_account);
        String goBind = withdraw.getString(com.nearme.play.card.impl.R.string.oversea_go_to_binding);
        // contentEquals compares the String with the view's CharSequence text without converting
        // it to a String first.
        assertTrue("binding is offered", StartFlow.waitFor(() -> goBind.contentEquals(account.getText())));
        assertFalse("no withdrawal without an account", withdraw.findViewById(R.id.btn_withdraw).isEnabled());
        // Tapping the account line, which now reads the binding offer, opens the binding form.
        StartFlow.tapShown(account);
        WithdrawBindActivity bind = UsersFlow.open(withdraw, WithdrawBindActivity.class);

        // The binding form: labelled fields, the send-code button and Next, all with their words.
        assertTrue(StartFlow.visibleTexts(bind.getWindow().getDecorView()).containsAll(Arrays.asList(
                bind.getString(R.string.phone_number), bind.getString(R.string.oversea_withdraw_bind_code),
                bind.getString(R.string.oversea_login_legin_get_cod), bind.getString(R.string.login_next))));
        View next = bind.findViewById(R.id.btn_next);
        // Next stays disabled until both a phone number and a complete code are entered.
        assertFalse("no phone and code yet", next.isEnabled());
        ((EditText) bind.findViewById(R.id.tv_input_phone)).setText("9810000001");
        // Get code: after the captcha the code is sent and the button counts down its lockout
        TextView getCode = bind.findViewById(R.id.oversea_btn_get_code_forget);
        // Tapping Get code first opens a captcha dialog; the short settle lets that dialog show
        // before the captcha is looked up in it.
        StartFlow.tapShown(getCode);
        StartFlow.settle(Duration.ofMillis(500));
        // findCaptcha locates the captcha control in the dialog's window; the code request is sent
        // only once it is passed.
        StartFlow.tapShown(PhoneLoginTest.findCaptcha(StartFlow.showingDialog().getWindow().getDecorView()));
        assertTrue("the code is sent", StartFlow.waitFor(() -> server.getRequests().stream()
                .anyMatch(r -> r.startsWith("POST /user-task/v1/pay/paytm/account/bind/otp -> code 2000"))));
        // The pattern accepts any text that holds a digit, which is taken as the countdown's
        // seconds being shown.
        assertTrue("the lockout's seconds show: " + getCode.getText(),
                StartFlow.waitFor(() -> getCode.getText().toString().matches(".*\\d+.*")));
        ((VerifyCodeInputView) bind.findViewById(R.id.tv_input_code)).setVerifyCode("123456");
        StartFlow.settle(Duration.ofMillis(500));
        assertTrue("a phone and a whole code allow binding", next.isEnabled());
        StartFlow.tapShown(next);
        assertTrue("the binding reaches the server", StartFlow.waitFor(() -> server.getRequests().stream()
                .anyMatch(r -> r.startsWith("POST /user-task/v1/pay/paytm/account/bind -> code 2000"))));
        // The form finishing after a bind answered with 2000 is taken as the form closing.
        assertTrue("the form closes", StartFlow.waitFor(bind::isFinishing));
    }

    @org.robolectric.annotation.Config(qualifiers = "land") // a phone held sideways: the page scrolls to its button
    @Test
    public void confirmationNamesTheAmountChosenAfterACancel() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        ServiceLocatorHolder.get(UserService.class).loginByThird("dana", null, 1, "tk-standin-10004", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));
        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_wallet));
        MyWalletActivity wallet = UsersFlow.open(main, MyWalletActivity.class);
        View walletButton = wallet.findViewById(R.id.btn_withdraw);
        // The withdraw button is enabled only after the wallet answer arrives, so waiting on it
        // replaces waiting for the balance text.
        assertTrue("the wallet answer arrives", StartFlow.waitFor(walletButton::isEnabled));
        StartFlow.tapShown(walletButton);
        WithdrawActivity withdraw = UsersFlow.open(wallet, WithdrawActivity.class);
        RecyclerView amounts = withdraw.findViewById(R.id.rv_list);
        View button = withdraw.findViewById(R.id.btn_withdraw);
        String symbol = WalletUtils.getCurrencySymbol();
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(amounts).equals(Arrays.asList(symbol + "1", symbol + "5"))));
        // 5 is chosen and confirmed in the popup, then cancelled; 1 is chosen and the popup shows again
        StartFlow.tapShown(StartFlow.findByText(amounts, symbol + "5"));
        StartFlow.tapShown(button);
        // Both the window and the 5.00 text are awaited, since the window can attach before its
        // texts are set.
        assertTrue(StartFlow.waitFor(() -> popup() != null && StartFlow.visibleTexts(popup()).contains(symbol + "5.00")));
        StartFlow.tapShown(popup().findViewById(R.id.tv_wallet_cancel));
        // Lets the cancelled window detach before the next choice, so that popup() cannot find it
        // later.
        StartFlow.settle(Duration.ofSeconds(1));
        StartFlow.tapShown(StartFlow.findByText(amounts, symbol + "1"));
        StartFlow.settle(Duration.ofSeconds(1));
        StartFlow.tapShown(button);
        // If a previous amount were kept, the popup would show 5.00 and this wait would time out.
        assertTrue("the confirmation names the amount now chosen", StartFlow.waitFor(() -> popup() != null
                && StartFlow.visibleTexts(popup()).contains(symbol + "1.00")));
    }

    /** The withdrawal confirmation, shown in its own window. */
    private static View popup() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // isShown skips a root that is still registered but no longer visible, such as a
            // window being dismissed.
            if (root != null && root.findViewById(R.id.tv_wallet_sure) != null && root.isShown()) {
                return root;
            }
        }
        return null;
    }
}
