package com.heytap.quickgame.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.others.setting.SettingBindAccountActivity;
import com.heytap.quickgame.module.user.login.BindAccountActivity;
import com.heytap.quickgame.module.user.login.BindAccountActivityTest.FacebookGraph;
import com.heytap.quickgame.module.user.login.InputPhoneNoActivity;
import com.heytap.quickgame.module.user.login.LoginActivity;
import com.heytap.quickgame.module.user.login.PhoneLoginTest;
import com.heytap.quickgame.module.user.login.VerifyCodeActivity;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.module.im.IMActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

/** The users part's routes from the program's start: main screen, its tabs, the screens they open. */
public final class UsersFlow {
    private UsersFlow() {
    }

    /**
     * Launcher and consent, then the main screen built the way the launcher's intent starts it
     * (the launcher doesn't yet reach it within a test's wait).
     */
    public static MainActivity mainScreen() {
        startFacebookSdk();
        Activity launcher = StartFlow.launch().get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            StartFlow.tap(sheet, launcher.getString(R.string.common_btn_agree));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Android creates the manifest's providers as the app starts; Robolectric doesn't, so the
     * Facebook SDK's own start-up provider (declared in the manifest) is created here.
     */
    public static void startFacebookSdk() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.heytap.quickgame.FacebookInitProvider");
    }

    /** Selects tab index (0 Home, 1 Welfare, 2 Message, 3 Mine) and returns its page. */
    public static Fragment tab(MainActivity main, int index) {
        CDOColorNavigationView tabs = main.findViewById(R.id.tab_host);
        Menu menu = tabs.getMenu();
        tabs.setSelectedItemId(menu.getItem(index).getItemId());
        StartFlow.settle(Duration.ofSeconds(1));
        Fragment page = main.getCurrentFragment();
        assertNotNull("tab " + index + " shows a page", page);
        return page;
    }

    /** The screen the given one started next, created from its intent the way Android does. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = StartFlow.nextStarted(from);
        // the launcher's start of the main screen may still wait in the queue of started screens
        while (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())
                && type != MainActivity.class) {
            next = StartFlow.nextStarted(from);
        }
        assertNotNull(type.getSimpleName() + " started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        StartFlow.settle(Duration.ofMillis(500));
        return screen;
    }

    /** The player's region, chosen the way a tester chooses it (the "test_host_info" setting the program reads). */
    public static void playIn(String region) {
        RuntimeEnvironment.getApplication().getSharedPreferences("test_host_info", Context.MODE_PRIVATE)
                .edit().putString("region", region).commit();
    }

    /** The main screen of a player in the region, signed in (once: the sign-in outlives the screen). */
    public static MainActivity signedInMainScreen(String region) {
        playIn(region);
        MainActivity main = mainScreen();
        if (!PlatformAccountManager.isPlatformLoggedIn()) {
            signIn();
        }
        return main;
    }

    /**
     * Signs in the way FacebookLoginHandler does once the Facebook SDK hands back a token (the
     * SDK's own sign-in page can't run here): the program's user service logs in to the server.
     */
    public static void signIn() {
        ServiceLocatorHolder.get(UserService.class).loginByThird("fb-user", null, 1, "fb-auth-code", "");
        assertTrue("signed in on the stand-in", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));
    }

    /**
     * Signs out with Settings' sign-out row (confirmed), then signs in again from Mine's login
     * button with Facebook (its page grants facebookId), skipping the binding page.
     */
    public static void signOutAndInWithFacebook(MainActivity main, SettingActivity settings, String facebookId) {
        StartFlow.tapShown(settings.findViewById(R.id.dnh));
        StartFlow.settle(Duration.ofMillis(100));
        StartFlow.tap(StartFlow.showingDialog(), settings.getString(R.string.confirm));
        assertTrue(StartFlow.waitFor(() -> !PlatformAccountManager.isPlatformLoggedIn()));
        StartFlow.tapShown(tab(main, 3).getView().findViewById(R.id.login_button));
        LoginActivity login = open(main, LoginActivity.class);
        FacebookGraph.grant(login, tapFacebook(login), facebookId);
        StartFlow.tapShown(open(login, BindAccountActivity.class).findViewById(R.id.skip));
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofSeconds(1));
    }

    /**
     * Taps the login page's Facebook button and returns the start of the Facebook sign-in page. The
     * page takes no tap within 2 s (real time) of the last one, a previous test's too, so it waits that
     * first; other starts (the launcher's late start of the main screen) are passed over.
     */
    public static Intent tapFacebook(LoginActivity login) {
        long tapTaken = System.currentTimeMillis() + 2000;
        StartFlow.waitFor(() -> System.currentTimeMillis() > tapTaken);
        StartFlow.tapShown(login.findViewById(R.id.login_facebook_btn));
        Intent facebook = StartFlow.nextStarted(login, FacebookActivity.class);
        assertNotNull("the Facebook sign-in page is started", facebook);
        return facebook;
    }

    /**
     * Mine tab -> following -> friends screen, where the named recommended player's "play" button
     * opens the chat with that player.
     */
    public static IMActivity openChat(MainActivity main, String name) {
        Fragment mine = tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.profileFollowingRelativeLayout));
        MineFriendShipActivity friends = open(main, MineFriendShipActivity.class);
        View decor = friends.getWindow().getDecorView();
        assertTrue(name + " is listed", StartFlow.waitFor(() -> StartFlow.findByText(decor, name) != null));
        RecyclerView list = friends.findViewById(R.id.rv_friend_list);
        View row = StartFlow.findByText(decor, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row.findViewById(R.id.tv_people_play));
        return open(friends, IMActivity.class);
    }

    /**
     * The phone number screen as a signed-in user reaches it (the login page's code hides its
     * phone entry): Mine tab's settings icon -> linked accounts -> phone. Needs a phone of 560 dp.
     */
    public static InputPhoneNoActivity openPhoneScreen(MainActivity main) {
        SettingBindAccountActivity accounts = openLinkedAccounts(main);
        StartFlow.tapShown(accounts.findViewById(R.id.phone_item));
        return open(accounts, InputPhoneNoActivity.class);
    }

    /** Mine tab's settings icon -> linked accounts, once they load. */
    public static SettingBindAccountActivity openLinkedAccounts(MainActivity main) {
        Fragment mine = tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.search_icon));
        SettingActivity settings = open(main, SettingActivity.class);
        StartFlow.tapShown(settings.findViewById(R.id.dza));
        SettingBindAccountActivity accounts = open(settings, SettingBindAccountActivity.class);
        assertTrue("the linked accounts load", StartFlow.waitFor(accounts.findViewById(R.id.phone_item)::isShown));
        return accounts;
    }

    /** On the phone number screen: the number, the captcha, then on the code screen the stand-in's code "123456" and Link. */
    public static VerifyCodeActivity linkPhone(InputPhoneNoActivity phone, String number) {
        ((EditText) phone.findViewById(R.id.phone_no_input_area)).setText(number);
        StartFlow.tapShown(phone.findViewById(R.id.next_btn));
        assertTrue("the captcha shows", StartFlow.waitFor(() -> StartFlow.showingDialog() != null
                && PhoneLoginTest.findCaptcha(StartFlow.showingDialog().getWindow().getDecorView()) != null));
        StartFlow.tapShown(PhoneLoginTest.findCaptcha(StartFlow.showingDialog().getWindow().getDecorView()));
        assertTrue(StartFlow.waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null));
        VerifyCodeActivity verify = open(phone, VerifyCodeActivity.class);
        enterCode(verify, "123456");
        StartFlow.tapShown(verify.findViewById(R.id.next_btn));
        return verify;
    }

    /** Fills the code screen's six boxes with the code's digits and lets them settle. */
    public static void enterCode(VerifyCodeActivity verify, String code) {
        int[] boxes = {R.id.code_1, R.id.code_2, R.id.code_3, R.id.code_4, R.id.code_5, R.id.code_6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) verify.findViewById(boxes[i]).findViewById(R.id.code_content)).append(String.valueOf(code.charAt(i)));
        }
        StartFlow.settle(Duration.ofMillis(200));
    }
}
