/*
 * Checks the wallet pages reached from the Mine tab against a local test server. It covers the
 * sign-in gate, the balance and withdrawal state for a new account, the questions page, the invite
 * banner's link in two regions, and the bills page for an account that has cash. The last test
 * binds PointRecordAdapter directly, with no server, to check that a reused row is emptied.
 * Request checks read the server's log, whose entries start with method and path and carry the
 * response code, matched by prefix or as whole entries.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.heytap.quickgame.module.user.wallet.WalletUtils;
import com.nearme.play.module.others.web.H5WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Arrays;

import android.app.Activity;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.intl.instant.game.proto.asset.PointRecordRsp;
import app.core.PlatformAccountManager;
import app.core.PointRecordAdapter;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * Wallet from the Mine tab: signed out it leads to the login page; signed in it shows the server's
 * balance, with withdrawal refused below the smallest amount and the bind prompt for an account
 * with no payout account bound, and its questions entry shows the server's withdrawal questions.
 * Its bills entry lists the server's records of the wallet's cash.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyWalletTest {
    /**
     * Assigned by each test that uses the server and stopped in the teardown when set. It stays
     * null in the adapter-only test.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @org.robolectric.annotation.Config(qualifiers = "land") // a phone held sideways: the page scrolls to its button
    @Test
    public void walletNeedsAccountThenShowsServerBalance() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);

        // Signed out: the wallet entry opens the login page instead.
        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_wallet));
        // The login page is closed right away. UsersFlow.signIn does the sign-in instead of the
        // page.
        UsersFlow.open(main, LoginActivity.class).finish();

        UsersFlow.signIn();
        // The wallet's questions are configured per region: the test host's region is chosen
        // the way a tester chooses it.
        UsersFlow.playIn("IN");
        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_wallet));
        MyWalletActivity wallet = UsersFlow.open(main, MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_balance);
        // The balance text starts empty and is filled when the wallet answer arrives, so any
        // non-empty text marks the answer.
        assertTrue("the wallet answer arrives", StartFlow.waitFor(() -> balance.getText().length() > 0));
        // A new account's balance reads as the currency symbol followed by 0.
        assertEquals(WalletUtils.getCurrencySymbol() + "0", balance.getText().toString());
        // With a balance of 0 and a smallest withdrawal of 1, the withdraw button stays disabled.
        assertFalse("no withdrawal below the smallest amount", wallet.findViewById(R.id.btn_withdraw).isEnabled());
        assertEquals("no account bound yet: the bind prompt shows", View.VISIBLE,
                wallet.findViewById(R.id.three_party_layout).getVisibility());
        // The title holds two lines joined by a newline: the smallest amount, 1, and the daily
        // limit, 3.
        assertTrue("the smallest amount and the server's daily limit (the limit, not what is left today)",
                StartFlow.visibleTexts(wallet.findViewById(R.id.tv_red_packet_title)).contains(
                        "Withdraw from " + WalletUtils.getCurrencySymbol() + "1\nWithdrawals a day: 3"));

        // The questions config must have been answered before the entries and the invite banner
        // are checked. settle then lets that answer reach the views.
        assertTrue(StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r ->
                r.startsWith("GET /user-task/config/virtual-point/operation/common-question -> code 2000"))));
        StartFlow.settle(Duration.ofMillis(500));
        assertTrue("the wallet's entries show with their words", StartFlow.visibleTexts(wallet.getWindow().getDecorView())
                .containsAll(Arrays.asList(wallet.getString(R.string.tvCommonQuestion), wallet.getString(R.string.tvWithdrawCashLabel),
                        wallet.getString(R.string.my_wallet_bind), wallet.getString(R.string.my_wallet_withdraw_deatils))));
        View invite = wallet.findViewById(R.id.iv_invite);
        // isShown alone is not enough here. A height above zero shows the banner actually took
        // space.
        assertTrue("the server's invite banner shows", invite.isShown() && invite.getHeight() > 0);
        StartFlow.tapShown(wallet.findViewById(R.id.tv_common_question));
        CommonQuestionActivity questions = UsersFlow.open(wallet, CommonQuestionActivity.class);
        assertTrue("the server's withdrawal questions show", StartFlow.visibleTexts(questions.getWindow().getDecorView())
                .contains("When does a withdrawal arrive? Within three working days."));
    }

    @Test
    public void inviteBannerOpensTheInvitePageInIndiaAndTheUs() {
        server = StartFlow.useStandIn();
        // Each region gets its own signed-in main screen on the same server, so the server's
        // request log keeps growing across both passes.
        for (String region : Arrays.asList("IN", "US")) {
            MainActivity main = UsersFlow.signedInMainScreen(region);
            // Counts the invite config answers before the wallet opens. The wait below then only
            // passes on an answer this wallet triggered, not the previous region's.
            long asked = inviteConfigAnswers();
            StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.rl_wallet));
            MyWalletActivity wallet = UsersFlow.open(main, MyWalletActivity.class);
            View banner = wallet.findViewById(R.id.iv_invite);
            // the banner takes its link from the invite config's answer; taps before it do nothing
            assertTrue(StartFlow.waitFor(() -> inviteConfigAnswers() > asked));
            StartFlow.settle(Duration.ofMillis(500));
            assertTrue(region + ": the invite banner shows", StartFlow.waitFor(() -> banner.isShown() && banner.getHeight() > 0));
            StartFlow.tapShown(banner);
            H5WebActivity invite = UsersFlow.open(wallet, H5WebActivity.class);
            // Besides the base URL, only the region and the score vary. The newly signed-in
            // account here gives score=0, while the funded account in billsShowServerRecords gives
            // 120.
            assertEquals(region + ": the invite banner opens the invite page", server.getBaseUrl() + "/static/webpage/invite.html?region="
                    + region + "&activityId=act-1&region=" + region + "&score=0", invite.getIntent().getStringExtra("url"));
        }
    }

    /**
     * Counts the invite-friend config requests answered with code 2000 in the log so far.
     */
    private long inviteConfigAnswers() {
        return server.getRequests().stream().filter(r -> r.startsWith("GET /user-task/config/virtual-point/operation/invite-friend -> code 2000")).count();
    }

    @Test
    public void billsShowServerRecords() {
        server = StartFlow.useStandIn();
        // The region is set before the main screen is built, unlike
        // walletNeedsAccountThenShowsServerBalance, which sets it after the sign-in.
        UsersFlow.playIn("ID"); // Alex plays in Indonesia
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        // Alex (stand-in data: 5.00 on his wallet) signs in; the stand-in knows him by the token.
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));

        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_wallet));
        MyWalletActivity wallet = UsersFlow.open(main, MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_balance);
        assertTrue("the wallet answer arrives", StartFlow.waitFor(() -> balance.getText().length() > 0));
        StartFlow.tapShown(wallet.findViewById(R.id.tv_bill_details));
        BillingDetailsActivity bills = UsersFlow.open(wallet, BillingDetailsActivity.class);
        View page = bills.getWindow().getDecorView();
        // An income record reads "+ ", then the currency symbol, then the amount with two
        // decimals, giving "+ " followed by the symbol and 5.00.
        String income = "+ " + WalletUtils.getCurrencySymbol() + "5.00";
        assertTrue("the server's cash record shows", StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains(income)));
        assertTrue(StartFlow.visibleTexts(page).contains(bills.getString(R.string.tvActivityIncomeLabel)));
        // Climbs from the amount's text view to the first ancestor that holds record_time_tv,
        // which is the row, so the time read belongs to this record.
        View row = StartFlow.findByText(page, income);
        while (row.findViewById(R.id.record_time_tv) == null) {
            row = (View) row.getParent();
        }
        TextView time = row.findViewById(R.id.record_time_tv);
        assertTrue("the record shows its time: '" + time.getText() + "'", time.isShown() && time.getText().length() > 0);
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /user-task/point/record -> code 2000")));

        // Taps the banner on the wallet page left under the bills page. Its link carries region ID
        // and this account's score of 120.
        StartFlow.tapShown(wallet.findViewById(R.id.iv_invite));
        H5WebActivity invite = UsersFlow.open(wallet, H5WebActivity.class);
        assertEquals("the invite banner opens the invite page", server.getBaseUrl()
                + "/static/webpage/invite.html?region=ID&activityId=act-1&region=ID&score=120", invite.getIntent().getStringExtra("url"));
    }

    @Test
    public void aBillRowReusedForARecordWithoutTextsKeepsNoneOfTheLastRecord() {
        // One record with every text set and one with none. Binding both into one holder in that
        // order mimics a RecyclerView reusing a row.
        PointRecordRsp income = new PointRecordRsp();
        income.setChangeType(1);
        income.setChangeValue("5.00");
        income.setChangeDesc("activity_income");
        income.setChangeTimeStr("2024-05-01 10:00");
        PointRecordRsp bare = new PointRecordRsp();
        // A plain Activity supplies the context for the adapter and the parent view. No server is
        // involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PointRecordAdapter adapter = new PointRecordAdapter(Arrays.asList(income, bare), activity);
        // View type 0, with a fresh FrameLayout as the parent. The holder is never attached to a
        // RecyclerView.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After the second bind, the description, value and time texts must all be empty rather
        // than kept from the first record.
        for (int id : new int[]{R.id.record_desc_tv, R.id.record_value_tv, R.id.record_time_tv}) {
            assertEquals("", ((TextView) row.itemView.findViewById(id)).getText().toString());
        }
    }
}
