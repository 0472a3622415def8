package com.heytap.quickgame.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.nearme.play.module.others.web.H5WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Arrays;

import app.core.FansFragment;
import app.core.FansTagInfo;
import app.core.FollowFragment;
import app.core.FriendEventBus;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/**
 * Friends: the Mine tab's "following" count opens the friendship screen, whose follow list (empty
 * for a new account) carries the server's recommended players; the "fans" count opens it on the
 * fans page, which lists the server's followers of the account.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MineFriendShipTest {
    /**
     * Set by each test from StartFlow.useStandIn; it stays null if a test fails before that call.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "h900dp") // a tall phone: the players show under the empty list's tip, not a screen further down
    public void followingOpensFriendshipWithRecommendedPlayers() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        // signIn uses a fresh account, so the following count reads 0 and the follow list is
        // empty.
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        View following = mine.getView().findViewById(R.id.profileFollowingRelativeLayout);
        assertTrue("the Mine tab shows its following entry", StartFlow.visibleTexts(following).contains(main.getString(R.string.user_following)));
        // a new player's count and its words read on the Mine page
        for (String words : Arrays.asList("0", main.getString(R.string.user_following))) {
            // The text must reach a contrast of at least 4.5 against the fill behind it.
            assertTrue(words + " reads on the page", EditProfileTest.contrastOnFill((TextView) StartFlow.findByText(following, words)) >= 4.5);
        }
        StartFlow.tapShown(following);
        // open takes the intent that the tap started, asserts it targets this class, and builds
        // the activity from it.
        MineFriendShipActivity friends = UsersFlow.open(main, MineFriendShipActivity.class);
        // The recommended players come from a server query, so the check polls until Alex is
        // visible.
        assertTrue("the recommended players are listed", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(friends.getWindow().getDecorView()).contains("Alex")));
        assertTrue("the empty follow list says so: " + StartFlow.visibleTexts(friends.getWindow().getDecorView()),
                StartFlow.visibleTexts(friends.getWindow().getDecorView()).contains("Not following anyone yet"));
        View alex = StartFlow.findByText(friends.getWindow().getDecorView(), "Alex");
        // Climbs from Alex's name to his row container, so later lookups stay inside his row and
        // cannot match another player's button.
        while (alex.getId() != R.id.rl_people_container) {
            alex = (View) alex.getParent();
        }
        assertTrue("his button, which opens a chat to play with him, says so", StartFlow.visibleTexts(alex).contains("Play together"));
        TextView play = (TextView) StartFlow.findByText(alex, "Play together");
        // The text area is the height minus the top and bottom padding. For example, with a height
        // of 40 and padding of 8 and 8, a one-line layout of 20 fits in the 24 left, but two lines
        // of 40 would not.
        assertTrue("the button shows its label whole", play.getHeight() - play.getTotalPaddingTop() - play.getTotalPaddingBottom() >= play.getLayout().getHeight());
        // Log entries read "METHOD path -> code N"; this checks that the recommendation query was
        // answered with code 2000.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /instant-recommend/user-recommend/query/list -> code 2000")));
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void userFollowedFromAnotherTabReplacesTheEmptyFollowTip() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.profileFollowingRelativeLayout));
        MineFriendShipActivity friends = UsersFlow.open(main, MineFriendShipActivity.class);
        View page = friends.getWindow().getDecorView();
        // Waits until the list has loaded, with both the recommended player and the empty-list tip
        // on screen together.
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(page).containsAll(Arrays.asList("Alex", "Not following anyone yet"))));
        // followed from the fans tab: the list's tip, above the recommended players, goes
        FansTagInfo erin = new FansTagInfo("10009", null, "F", "Erin", 2);
        erin.setFollowStatus("3");
        // The relation change goes through the shared FriendEventBus, the way another tab would
        // announce it, with no server call; the open friendship screen has to react to it.
        FriendEventBus.getInstance().notifyRelationChanged(erin);
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("Erin")));
        // Checked only after Erin shows, so the tip's absence is not just the list still loading.
        assertFalse(StartFlow.visibleTexts(page).toString(), StartFlow.visibleTexts(page).contains("Not following anyone yet"));
    }

    @Test
    public void fansOpensFriendshipOnServersFollowers() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        // Alex signs in by his stand-in token; Bea and Dana follow him (stand-in data), he follows
        // Bea back but not Dana.
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        // Gives the Mine tab time to refresh after the sign-in before its follower row is tapped.
        StartFlow.settle(Duration.ofMillis(500));
        Fragment mine = UsersFlow.tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.profileFollowerRelativeLayout));
        MineFriendShipActivity friends = UsersFlow.open(main, MineFriendShipActivity.class);
        // Page index 2 of the pager is the fans page.
        assertEquals("it opens on the fans page", 2, ((ViewPager) friends.findViewById(R.id.view_pagers)).getCurrentItem());
        // get() throws if no fans fragment exists, which fails the test.
        Fragment fans = friends.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FansFragment).findFirst().get();
        View page = fans.getView();
        assertTrue("the server's fans are listed", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(page).containsAll(Arrays.asList("Bea", "Dana"))));
        View dana = StartFlow.findByText(page, "Dana");
        while (dana.getId() != R.id.rl_people_container) {
            dana = (View) dana.getParent();
        }
        assertTrue("Dana's row offers to follow her back", StartFlow.visibleTexts(dana).containsAll(Arrays.asList("Dana", "Follow back")));
        // the buttons' labels read on them, and Follow back looks apart from Bea's Following
        TextView followBack = (TextView) StartFlow.findByText(dana, "Follow back");
        // A lookup over the whole page: Bea is the fan he follows back, so her button carries the
        // page's Following label.
        TextView beaFollowing = (TextView) StartFlow.findByText(page, "Following");
        for (TextView button : Arrays.asList(followBack, beaFollowing)) {
            assertTrue(button.getText() + " reads on its button", EditProfileTest.contrastOnFill(button) >= 4.5);
        }
        // The two follow states must use different button fills as well as different words.
        assertNotEquals(EditProfileTest.fill(followBack), EditProfileTest.fill(beaFollowing));
        // the Following tab: Chen, whom he follows and who does not follow back, reads Following (a tap offers to unfollow)
        StartFlow.tapShown((View) StartFlow.findByText(friends.findViewById(R.id.tab_title), "Following").getParent());
        View following = friends.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragment).findFirst().get().getView();
        assertTrue(StartFlow.waitFor(() -> StartFlow.findByText(following, "Chen") != null));
        View chen = StartFlow.findByText(following, "Chen");
        while (chen.getId() != R.id.rl_people_container) {
            chen = (View) chen.getParent();
        }
        assertTrue(StartFlow.visibleTexts(chen).toString(), StartFlow.visibleTexts(chen).containsAll(Arrays.asList("Following", "Chen")));
        TextView chenFollowing = (TextView) StartFlow.findByText(chen, "Following");
        assertTrue("Following reads on its button", EditProfileTest.contrastOnFill(chenFollowing) >= 4.5);
        // Confirms that the fans came from the server's follower list, answered with code 2000.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /im/apk/follow/follower -> code 2000")));
    }

    /** Whether the dot shows over (or on the edge of) the view, as laid out on the screen. */
    private static boolean on(View dot, View view) {
        // One array serves both position lookups; the dot's rectangle is built before the second
        // call overwrites it.
        int[] at = new int[2];
        dot.getLocationOnScreen(at);
        Rect dotRect = new Rect(at[0], at[1], at[0] + dot.getWidth(), at[1] + dot.getHeight());
        view.getLocationOnScreen(at);
        // A hidden or zero-width dot fails even when its rectangle overlaps. For example, a 10x10
        // dot at (300,100) meets a 320x60 view at (0,80).
        return dot.isShown() && dot.getWidth() > 0 && Rect.intersects(dotRect, new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
    }

    private String invitePage(MainActivity main) {
        H5WebActivity web = UsersFlow.open(main, H5WebActivity.class);
        // Returns null when the web screen finishes itself at once, so the caller's URL comparison
        // fails.
        return web.isFinishing() ? null : web.getIntent().getStringExtra("url"); // a page of an unlisted host closes its screen
    }

    @Test
    public void inviteFriendsOpensTheInvitePage() {
        server = StartFlow.useStandIn();
        // The region is stored before the main screen starts, because the program reads it from
        // this setting.
        UsersFlow.playIn("ID"); // Alex's
        MainActivity main = UsersFlow.mainScreen();
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));
        View invite = UsersFlow.tab(main, 3).getView().findViewById(R.id.rl_invite_friend);
        assertTrue("the Mine tab shows Invite friends", StartFlow.waitFor(() -> invite.getHeight() > 0
                && StartFlow.visibleTexts(invite).contains("Invite friends")));
        // his invite rewards grew (120 gold over none seen) and he has not yet seen Linked accounts: each red dot sits on what it tells of
        View mine = UsersFlow.tab(main, 3).getView();
        // The dot shows only after the reward data loads, so the check polls.
        assertTrue("the invite dot on its row", StartFlow.waitFor(() -> on(mine.findViewById(R.id.im_red_dot_share), invite)));
        assertTrue("the linked-accounts dot on the settings icon", on(mine.findViewById(R.id.iv_first_bind_red_dot), mine.findViewById(R.id.search_icon)));
        StartFlow.tapShown(invite);
        // An exact string match: parameter order, the repeated region and the score of 120 must
        // all be as listed.
        assertEquals(server.getBaseUrl() + "/static/webpage/invite.html?region=ID&activityId=act-1&region=ID&score=120", invitePage(main));
    }

    @Test
    public void inviteFriendsAndWalletShowInIndiaAndTheUs() {
        server = StartFlow.useStandIn();
        for (String region : Arrays.asList("IN", "US")) {
            MainActivity main = UsersFlow.signedInMainScreen(region);
            View mine = UsersFlow.tab(main, 3).getView();
            assertTrue(region + ": Mine shows Invite friends and My wallet", StartFlow.waitFor(() -> StartFlow.visibleTexts(mine)
                    .containsAll(Arrays.asList("Invite friends", main.getString(R.string.tvMyWallet)))));
            StartFlow.tapShown(mine.findViewById(R.id.rl_invite_friend));
            // Both regions expect a score of 0.
            assertEquals(server.getBaseUrl() + "/static/webpage/invite.html?region=" + region + "&activityId=act-1&region=" + region + "&score=0",
                    invitePage(main));
        }
    }

    @Test
    public void inviteFriendsSignedOutOpensTheInvitePageAfterSignIn() {
        server = StartFlow.useStandIn();
        UsersFlow.playIn("TH"); // Dana's
        MainActivity main = UsersFlow.mainScreen();
        View invite = UsersFlow.tab(main, 3).getView().findViewById(R.id.rl_invite_friend);
        assertTrue("the Mine tab shows Invite friends and My wallet", invite.getHeight() > 0 && StartFlow.visibleTexts(invite.getRootView())
                .containsAll(Arrays.asList("Invite friends", main.getString(R.string.tvMyWallet))));
        // signed out, the button that opens the login page says so (it read "Player")
        assertEquals(Arrays.asList("Sign in"), StartFlow.visibleTexts(invite.getRootView().findViewById(R.id.login_button)));
        // Signed out, the invite tap starts the login page, which the next line asserts.
        StartFlow.tapShown(invite);
        // The login screen is only checked for having started; the sign-in itself goes through the
        // user service.
        UsersFlow.open(main, LoginActivity.class);
        ServiceLocatorHolder.get(UserService.class).loginByThird("dana", null, 1, "tk-standin-10004", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));
        // After the sign-in, the invite page has started without a second tap, here with a score
        // of 300.
        assertEquals(server.getBaseUrl() + "/static/webpage/invite.html?region=TH&activityId=act-1&region=TH&score=300", invitePage(main));
    }
}
