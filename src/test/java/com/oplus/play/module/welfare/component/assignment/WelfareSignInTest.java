package com.oplus.play.module.welfare.component.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.EditProfileTest;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.CardsFlow;
import com.oplus.play.module.share.component.view.ShareOutSideActivity;
import standin.server.GameServerStandIn;

/**
 * The Welfare tab for a signed-in user: today's sign-in is sent to the server and the button turns
 * to "signed in"; the balance opens the gold details with the server's total; a game task's Go
 * starts its game, and the share task's Go opens the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareSignInTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View welfarePage(MainActivity main) {
        Fragment page = UsersFlow.tab(main, 1);
        assertTrue(String.valueOf(page), page instanceof GoldAssignmentFragment);
        return page.getView();
    }

    private static View viewWithText(View root, int text) {
        String wanted = root.getResources().getString(text);
        StartFlow.waitFor(() -> StartFlow.findByText(root, wanted) != null);
        return StartFlow.findByText(root, wanted);
    }

    /** The colour of a plain solid placeholder (a shape). */
    private static int solid(Drawable art) {
        return ((GradientDrawable) art).getColor().getDefaultColor();
    }

    @Test
    public void signInTodayIsRecorded() throws Exception {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        View page = welfarePage(main);

        View button = viewWithText(page, R.string.sign_in);
        assertTrue(server.getRequests().toString(), button != null);
        TextView balance = page.findViewById(R.id.coin_num);
        assertTrue(StartFlow.waitFor(() -> balance.getText().length() > 0));
        long before = Long.parseLong(balance.getText().toString());
        // a new user's first sign-in: the tab marks day 1 with its award
        TextView day1 = (TextView) StartFlow.findByText(page, page.getResources().getString(R.string.assignment_day_1_new));
        String award = ((TextView) ((View) day1.getParent()).findViewById(R.id.text_top)).getText().toString();
        // each day's award reads on its cell, and today's cell stands apart from the later days'
        View day2 = (View) StartFlow.findByText(page, page.getResources().getString(R.string.assignment_day_2_new)).getParent();
        for (View day : new View[] {(View) day1.getParent(), day2}) {
            TextView text = day.findViewById(R.id.text_top);
            assertTrue(text.getText() + " reads on its cell", text.isShown() && ColorUtils.calculateContrast(
                    text.getCurrentTextColor(), solid(day.findViewById(R.id.top_layout).getBackground())) >= 4.5);
        }
        assertNotEquals("today's cell is told apart", solid(((View) day1.getParent()).findViewById(R.id.top_layout).getBackground()),
                solid(day2.findViewById(R.id.top_layout).getBackground()));
        // Check in reads on its button, and so does Checked in after it, on a fill of its own
        int checkIn = EditProfileTest.fill((TextView) button);
        assertTrue("Check in reads on its button", EditProfileTest.contrastOnFill((TextView) button) >= 4.5);
        StartFlow.tapShown(button);

        assertTrue(server.getRequests().toString(),
                StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user-task/signIn"))));
        assertTrue(StartFlow.visibleTexts(page).toString(), viewWithText(page, R.string.already_sign_in) != null);
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.visibleTexts(page).contains("Checked in"));
        TextView checkedIn = (TextView) viewWithText(page, R.string.already_sign_in);
        assertTrue("Checked in reads on its button", EditProfileTest.contrastOnFill(checkedIn) >= 4.5);
        assertNotEquals(checkIn, EditProfileTest.fill(checkedIn));
        // day 1 now shows its check mark, seen on the cell
        View signed = (View) StartFlow.findByText(page, page.getResources().getString(R.string.assignment_day_1_new)).getParent();
        ImageView check = signed.findViewById(R.id.icon_top);
        assertTrue("day 1's check mark shows on its cell", check.isShown() && ColorUtils.calculateContrast(
                solid(check.getDrawable()), solid(signed.findViewById(R.id.top_layout).getBackground())) >= 3);
        // day 7's gift shows on its cell, told apart from the signed day's check mark
        String day7Name = page.getResources().getString(R.string.assignment_day_7_new);
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.visibleTexts(page).contains(day7Name));
        View day7 = (View) StartFlow.findByText(page, day7Name).getParent();
        ImageView gift = day7.findViewById(R.id.icon_top);
        assertTrue("day 7's gift shows on its cell", gift.isShown() && gift.getWidth() > 0 && ColorUtils.calculateContrast(
                solid(gift.getDrawable()), solid(day7.findViewById(R.id.top_layout).getBackground())) >= 3);
        assertNotEquals("day 7's gift is told apart from the check mark", solid(check.getDrawable()), solid(gift.getDrawable()));
        // the server pays the day the tab showed: the gold details (opened from the balance) count it
        StartFlow.tapShown(balance);
        GoldOperationDetailedActivity details = UsersFlow.open(main, GoldOperationDetailedActivity.class);
        String after = String.valueOf(before + Long.parseLong(award.substring(1)));
        assertTrue(CardsFlow.texts(details), CardsFlow.waitForText(details, after));
    }

    @Test
    public void goldDetailsShowServerTotal() {
        MainActivity main = UsersFlow.mainScreen();
        // Alex (stand-in data: 120 gold) signs in; the stand-in knows him by the token.
        app.core.ServiceLocatorHolder.get(app.core.UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(app.core.PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(java.time.Duration.ofMillis(500));
        View page = welfarePage(main);

        TextView balance = page.findViewById(R.id.coin_num);
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> balance.getText().length() > 0));
        StartFlow.tapShown(balance);
        GoldOperationDetailedActivity details = UsersFlow.open(main, GoldOperationDetailedActivity.class);
        TextView total = details.findViewById(R.id.gold_total);
        assertTrue(server.getRequests().toString(),
                StartFlow.waitFor(() -> balance.getText().toString().equals(total.getText().toString())));
        // the list's own request may still be under way when the total has come
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("GET /user-task/v1/gold/detail"))));
        // the gold he had is listed too, not just a total over no rows
        assertTrue(CardsFlow.texts(details), CardsFlow.waitForText(details, "+" + total.getText()));
        // his one row is the whole history, so the list ends with its closing line
        assertTrue(CardsFlow.texts(details), CardsFlow.waitForText(details, details.getString(R.string.operation_detail_foot)));
        TextView gain = (TextView) StartFlow.findByText(details.getWindow().getDecorView(), "+" + total.getText());
        assertTrue("the gain reads on the white page", ColorUtils.calculateContrast(gain.getCurrentTextColor(), Color.WHITE) >= 4.5);
        assertEquals(details.getString(R.string.operation_detail),
                ((TextView) details.findViewById(R.id.common_title_center_tv)).getText().toString());
        // the rules row opens the server's rule text
        StartFlow.tapShown((View) StartFlow.findByText(details.getWindow().getDecorView(), details.getString(R.string.operation_detail_rule)).getParent());
        StartFlow.settle(java.time.Duration.ofMillis(300));
        View rules = StartFlow.showingDialog().getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(rules).toString(), StartFlow.visibleTexts(rules).stream().anyMatch(t -> t.startsWith("Gold comes from")));
        // its one button closes the rules
        assertTrue(StartFlow.visibleTexts(rules).toString(), StartFlow.visibleTexts(rules).contains("Got it"));
        StartFlow.tapShown(StartFlow.findByText(rules, "Got it"));
        StartFlow.settle(java.time.Duration.ofMillis(300));
        assertTrue(StartFlow.showingDialog() == null);
        // Orders opens the server's order page
        StartFlow.tapShown(details.findViewById(R.id.right_tv));
        android.content.Intent orders = StartFlow.nextStarted(details);
        assertEquals(server.getBaseUrl() + "/static/webpage/orders.html", orders == null ? null : orders.getStringExtra("url"));
    }

    @Test
    public void goldMarketOpensServerPage() {
        MainActivity main = UsersFlow.mainScreen();
        View page = welfarePage(main);
        StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("GET /activity/market/apk/coinmarket/info")));
        StartFlow.settle(java.time.Duration.ofMillis(300));

        StartFlow.tapShown(page.findViewById(R.id.btn_mall));
        android.content.Intent next = StartFlow.nextStarted(main);
        assertTrue(server.getRequests().toString(), next != null);
        assertEquals("com.nearme.play.module.others.web.MarketWebActivity", next.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "/static/webpage/market.html", next.getStringExtra("url"));
        // the market's banner in the list, across the page, opens it too
        View banner = page.findViewById(R.id.bg_image);
        assertTrue(banner.getWidth() + " wide", StartFlow.waitFor(() -> banner.isShown() && banner.getWidth() > page.getWidth() / 2));
        StartFlow.tapShown(banner);
        next = StartFlow.nextStarted(main);
        assertEquals(server.getBaseUrl() + "/static/webpage/market.html", next == null ? null : next.getStringExtra("url"));
    }

    /** A game task's Go starts its game. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the tasks under the sign-in days
    public void gameTaskGoStartsGame() {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        View page = welfarePage(main);
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> StartFlow.findByText(page, "Play any game") != null));
        app.core.GamesFlow.drainStarted();
        StartFlow.tapShown(taskButton(page, "Play any game"));
        android.content.Intent next = StartFlow.nextStarted(main);
        assertEquals("xgame://game/com.standin.game.fruits", next == null ? null : next.getDataString());
    }

    private static View taskButton(View page, String title) {
        return ((View) StartFlow.findByText(page, title).getParent().getParent()).findViewById(R.id.task_btn);
    }

    /** The share task's Go opens the share sheet; a share from it makes the task claimable. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // the tasks under the sign-in days
    public void shareTaskGoOpensShareSheet() throws Exception {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        View page = welfarePage(main);
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> StartFlow.findByText(page, "Share a game") != null));
        TextView go = (TextView) taskButton(page, "Share a game");
        int goFill = EditProfileTest.fill(go);
        assertTrue("Go reads on its button", EditProfileTest.contrastOnFill(go) >= 4.5);
        StartFlow.tapShown(taskButton(page, "Share a game"));
        android.content.Intent next = StartFlow.nextStarted(main);
        while (next != null && next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartFlow.nextStarted(main);
        }
        assertEquals(server.getRequests().toString(), ShareOutSideActivity.class.getName(),
                next == null || next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName());
        ShareOutSideActivity share = org.robolectric.Robolectric.buildActivity(ShareOutSideActivity.class, next).setup().get();
        StartFlow.settle(java.time.Duration.ofSeconds(1));
        View channel = StartFlow.findByText(share.getWindow().getDecorView(), share.getString(R.string.app_name_whatsapp));
        while (!(channel.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            channel = (View) channel.getParent();
        }
        StartFlow.tapShown(channel);
        StartFlow.settle(java.time.Duration.ofMillis(300));
        org.robolectric.Shadows.shadowOf(share).receiveResult(
                org.robolectric.Shadows.shadowOf(share).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user-task/v1/event/report"))));
        // back on the Welfare tab, the task offers its reward
        UsersFlow.tab(main, 0);
        UsersFlow.tab(main, 1);
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.waitFor(() -> share.getString(R.string.assignment_get)
                .contentEquals(((TextView) taskButton(page, "Share a game")).getText())));
        // the reward's Claim reads on its button, on a fill other than Go's
        TextView claim = (TextView) taskButton(page, "Share a game");
        assertTrue("Claim reads on its button", EditProfileTest.contrastOnFill(claim) >= 4.5);
        assertNotEquals(goFill, EditProfileTest.fill(claim));
    }

    /** A sign-in the server can't be reached for: the failure toast shows and the button stays. */
    @Test
    public void failedSignInKeepsButton() {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        View page = welfarePage(main);
        View button = viewWithText(page, R.string.sign_in);
        assertTrue(StartFlow.visibleTexts(page).toString(), button != null);

        server.stop();
        StartFlow.tapShown(button);
        String failed = main.getString(R.string.assignment_do_sign_failed);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()),
                StartFlow.waitFor(() -> failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.findByText(page, main.getString(R.string.sign_in)) != null);
    }
}
