package com.oplus.play.module.share.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserInfoHolder;
import app.core.UserService;
import com.heytap.game.instant.platform.proto.common.ConversationTypeEnum;

import standin.server.GameServerStandIn;

/**
 * Invite friends from the Mine tab's share row: the share router fetches the share info from the
 * server and the share sheet shows the invitation with the channels, and a shared invitation makes
 * the Welfare tab's share task claimable (its reward counts in the gold details' month gain);
 * logged out, no share info is asked for, and after another sign-in it is the new player's. A match share link opens the sheet with the in-app channel, which hands the match to
 * the friend picker (a link card, or the result's uploaded picture).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareOutSideActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        // a fresh process: the share row's gate open, no share info kept, no tap waiting for a sign-in
        // (the tests share one JVM)
        app.core.NewMineFragment.canShare = true;
        com.oplus.play.module.share.component.ShareInfoCache.INSTANCE.setCachedRsp(null);
        app.core.LoginBusinessState.handleClickType = -1;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean askedShareInfo() {
        return server.getRequests().stream().anyMatch(r -> r.startsWith("GET /activity/share/info"));
    }

    /** The next screen started, past the launcher's own start of the main screen. */
    private static Intent nextScreen(Activity from) {
        Intent next = StartFlow.nextStarted(from);
        while (next != null && next.getComponent() != null
                && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartFlow.nextStarted(from);
        }
        return next;
    }

    @Test
    @Config(qualifiers = "h800dp") // the Welfare tab's tasks under the sign-in days
    public void shareRowOpensInvitationWithServerText() {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_share));
        assertTrue("the spinner shows on the tap", mine.getView().findViewById(R.id.refresh_progress).isShown());

        assertTrue(server.getRequests().toString(), StartFlow.waitFor(this::askedShareInfo));
        Intent next = nextScreen(main);
        assertNotNull(server.getRequests().toString(), next);
        assertEquals(ShareOutSideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("shareType"));
        String content = next.getStringExtra("share_my_info_content");
        assertTrue(content, content.endsWith("invites you to play"));

        ShareOutSideActivity share = Robolectric.buildActivity(ShareOutSideActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        View root = share.getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(root).toString(), StartFlow.visibleTexts(root).contains(content));
        SharePreviewActivityTest.assertPictureShown(share.findViewById(R.id.share_ly_info), R.id.img_bg);
        SharePreviewActivityTest.assertPictureShown(share.findViewById(R.id.share_ly_info), R.id.user_icon);
        assertTrue(StartFlow.visibleTexts(root).toString(),
                StartFlow.visibleTexts(root).contains(share.getString(R.string.app_name_facebook)));
        // an invitation offers no in-app friend channel
        assertFalse(StartFlow.visibleTexts(root).toString(),
                StartFlow.visibleTexts(root).contains(share.getString(R.string.app_name_heyfun)));

        // a shared invitation counts toward the Welfare tab's share task, which then offers its reward
        SharePreviewActivityTest.tapChannel(root, share.getString(R.string.app_name_whatsapp));
        StartFlow.settle(Duration.ofMillis(300));
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user-task/v1/event/report"))));
        View welfare = UsersFlow.tab(main, 1).getView();
        assertTrue(StartFlow.visibleTexts(welfare).toString(), StartFlow.waitFor(() -> {
            View title = StartFlow.findByText(welfare, "Share a game");
            return title != null && share.getString(R.string.assignment_get).contentEquals(
                    ((android.widget.Button) ((View) title.getParent().getParent()).findViewById(R.id.task_btn)).getText());
        }));
        // the reward and today's check-in make the month's gain in the gold details' header
        StartFlow.tapShown(((View) StartFlow.findByText(welfare, "Share a game").getParent().getParent()).findViewById(R.id.task_btn));
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user-task/v1/task/reward -> code 2000"))));
        StartFlow.tapShown(StartFlow.findByText(welfare, share.getString(R.string.sign_in)));
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user-task/signIn -> code 2000"))));
        StartFlow.tapShown(welfare.findViewById(R.id.coin_num));
        com.oplus.play.module.welfare.component.assignment.GoldOperationDetailedActivity details =
                UsersFlow.open(main, com.oplus.play.module.welfare.component.assignment.GoldOperationDetailedActivity.class);
        android.widget.TextView total = details.findViewById(R.id.gold_total);
        assertTrue(StartFlow.visibleTexts(details.getWindow().getDecorView()).toString(), StartFlow.waitFor(() -> total.getText().length() > 0
                && details.findViewById(R.id.item_gold_obtain_total) != null
                && total.getText().toString().equals(((android.widget.TextView) details.findViewById(R.id.item_gold_obtain_total)).getText().toString())));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone: the small layout
    public void invitationCardKeepsItsSizeUprightAndSideways() {
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.rl_share));
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(this::askedShareInfo));
        Intent next = nextScreen(main);
        ShareOutSideActivity share = Robolectric.buildActivity(ShareOutSideActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        SharePreviewActivityTest.assertInvitationCardWhole(share.findViewById(R.id.share_ly_info));

        // held sideways it keeps its size and scrolls to its words
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        share = Robolectric.buildActivity(ShareOutSideActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        SharePreviewActivityTest.assertInvitationCardWhole(share.findViewById(R.id.share_ly_info));
        assertTrue("the words in sight", StartFlow.seenWhole(share.findViewById(R.id.share_ly_info).findViewById(R.id.tv_desc)));
    }

    /** The next start of the given screen, past others started before it. */
    private static Intent nextOf(Activity from, Class<?> screen) {
        for (Intent i = StartFlow.nextStarted(from); i != null; i = StartFlow.nextStarted(from)) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** The main screen as the launcher starts it, kept by its controller so links can reach it. */
    private static ActivityController<MainActivity> mainController() {
        UsersFlow.startFacebookSdk();
        Activity launcher = StartFlow.launch().get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            StartFlow.tap(sheet, launcher.getString(R.string.common_btn_agree));
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartFlow.settle(Duration.ofSeconds(1));
        return main;
    }

    /** Follows a match share link (the router's share_match action) to the share sheet. */
    private static ShareOutSideActivity openMatchShare(ActivityController<MainActivity> main, String shareType) {
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("form_oaps_deep_link", true)
                .putExtra("oapsurl", "oaps://qg/share_match?shareType=" + shareType + "&gameName=Pool"
                        + "&matchDate=Dec%2016&shareDesc=Gold%20league&shareDesc1=Top%2010&matchLevel=Gold"
                        + "&gameIcon=&shareBg=&contestId=c" + shareType + "&innerShareWay=1"
                        + "&linkUrl=" + Uri.encode("https://standin.example/match?c=" + shareType)));
        Intent next = nextScreen(main.get());
        assertNotNull(next);
        assertEquals(ShareOutSideActivity.class.getName(), next.getComponent().getClassName());
        ShareOutSideActivity share = Robolectric.buildActivity(ShareOutSideActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        return share;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone: the small layout, with room for the result card's lines
    public void matchShareInAppChannelOpensFriendPicker() {
        ActivityController<MainActivity> main = mainController();
        // Alex (by his token) has a mutual follow; the Mine tab loads his profile with its count
        ServiceLocatorHolder.get(UserService.class).loginByThird("fb-user", null, 1, "tk-standin-10001", "");
        assertTrue("signed in", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        UsersFlow.tab(main.get(), 3);
        assertTrue(StartFlow.waitFor(() -> UserInfoHolder.INSTANCE.getUserInfo() != null));

        // a qualifying match (type 1) goes to friends as a link card of the match link
        ShareOutSideActivity share = openMatchShare(main, "1");
        View root = share.getWindow().getDecorView();
        String heyfun = share.getString(R.string.app_name_heyfun);
        assertTrue(StartFlow.visibleTexts(root).toString(), StartFlow.visibleTexts(root).containsAll(
                Arrays.asList("Pool", "Gold league", "Dec 16", share.getString(R.string.common_text_cancel))));
        SharePreviewActivityTest.assertPictureShown(share.findViewById(R.id.share_ly_match), R.id.game_icon);
        SharePreviewActivityTest.tapChannel(root, heyfun);
        Intent picker = nextOf(share, ShareSelectFriendsActivity.class);
        assertNotNull(picker);
        assertEquals(ConversationTypeEnum.LINK_SHARE.getType(), picker.getStringExtra("share_type"));
        assertTrue(picker.getStringExtra("share_info"), picker.getStringExtra("share_info").contains("standin.example"));
        assertEquals("c1", picker.getStringExtra("contestId"));

        // a battle result (type 2) goes as its picture, uploaded first
        share = openMatchShare(main, "2");
        SharePreviewActivityTest.assertPictureShown(share.findViewById(R.id.share_ly_match_result), R.id.game_bg);
        List<String> texts = StartFlow.visibleTexts(share.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Pool", "Gold", "Top 10", "Dec 16")));
        // the device's media store takes the captured picture (there is no media provider here)
        shadowOf(share.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        SharePreviewActivityTest.tapChannel(share.getWindow().getDecorView(), heyfun);
        picker = nextOf(share, ShareSelectFriendsActivity.class);
        assertNotNull(server.getRequests().toString(), picker);
        assertTrue(server.getRequests().toString(),
                server.getRequests().stream().anyMatch(r -> r.startsWith("POST /upload/image")));
        assertEquals(ConversationTypeEnum.MSG_IMG.getType(), picker.getStringExtra("share_type"));
        assertTrue(picker.getStringExtra("share_info"), picker.getStringExtra("share_info").contains("/static/upload/"));

        // held sideways, the result card is taller than its room: it scrolls, and each line reads
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        share = openMatchShare(main, "2");
        View card = share.findViewById(R.id.share_ly_match_result);
        assertTrue("held sideways", share.getWindow().getDecorView().getWidth() > share.getWindow().getDecorView().getHeight());
        texts = StartFlow.visibleTexts(card);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Pool", "Gold", "Top 10", "Dec 16")));
        assertTrue("the date in sight", StartFlow.seenWhole(card.findViewById(R.id.tv_match_date)));
    }

    /** Mine's share row, once the server answered this tap's share info (or waited for): the screen it starts. */
    private Intent shareRow(MainActivity main) {
        long asked = server.getRequests().stream().filter(r -> r.startsWith("GET /activity/share/info")).count();
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.rl_share));
        StartFlow.waitFor(() -> server.getRequests().stream().filter(r -> r.startsWith("GET /activity/share/info")).count() > asked);
        return nextScreen(main);
    }

    @Test
    public void invitationAfterAnotherSignInIsTheNewPlayers() {
        MainActivity main = UsersFlow.mainScreen();
        ServiceLocatorHolder.get(UserService.class).loginByThird("bea", null, 1, "tk-standin-10002", "");
        assertTrue("signed in", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        assertEquals("Bea invites you to play", shareRow(main).getStringExtra("share_my_info_content"));

        // Bea signs out in Settings, Dana signs in: her share carries her words and her link
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.search_icon));
        com.heytap.quickgame.module.others.setting.SettingActivity settings =
                UsersFlow.open(main, com.heytap.quickgame.module.others.setting.SettingActivity.class);
        StartFlow.tapShown(settings.findViewById(R.id.dnh));
        StartFlow.settle(Duration.ofMillis(100));
        StartFlow.tap(StartFlow.showingDialog(), settings.getString(R.string.confirm));
        assertTrue("signed out", StartFlow.waitFor(() -> !PlatformAccountManager.isPlatformLoggedIn()));
        ServiceLocatorHolder.get(UserService.class).loginByThird("dana", null, 1, "tk-standin-10004", "");
        assertTrue("signed in", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        ShareOutSideActivity share = Robolectric.buildActivity(ShareOutSideActivity.class, shareRow(main)).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        View root = share.getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(root).toString(), StartFlow.visibleTexts(root).contains("Dana invites you to play"));
        SharePreviewActivityTest.tapChannel(root, share.getString(R.string.app_name_whatsapp));
        StartFlow.settle(Duration.ofMillis(300));
        String sent = shadowOf(share).getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("from=10004"));
    }

    @Test
    public void loggedOutShareAsksNothing() {
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.rl_share));
        Intent next = nextScreen(main);
        assertNotNull("the login page opens", next);
        assertFalse(String.valueOf(next), ShareOutSideActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertFalse(server.getRequests().toString(), askedShareInfo());
    }
}
