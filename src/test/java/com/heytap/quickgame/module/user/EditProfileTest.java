package com.heytap.quickgame.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.heytap.nearx.uikit.internal.widget.InnerButton;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.instant.quickgame.distribution.GameDistributionService;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.qgipc.core.Channel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.GamesFlow;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import standin.server.GameServerStandIn;

/**
 * Profile: the Mine tab shows the player's ID under the name and no spinner; Mine tab avatar ->
 * own profile -> edit -> nickname editor; a blank nickname is refused with its message and
 * nothing is sent; a new one is saved on the server. Region -> "Use current location" shows the
 * save's spinner ("Saving…") and takes a fix that comes after its look at the last one; a geocoder
 * that can't be reached is told as a failure too. The
 * profile's avatar opens the avatar screen with the account's picture from the server, as wide as
 * the screen, closed by a tap.
 * A player recommended on the Message tab opens his profile, which lists the games he plays (a
 * data-bound list) and whom one follows and unfollows there; a link to a player who does not
 * exist opens a page with no edit button.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EditProfileTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "land", shadows = EditProfileTest.Geocoders.class) // a phone held sideways: the page scrolls to its last row
    public void blankNicknameIsRefusedAndNewOneIsSaved() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        StartFlow.tapShown(mine.getView().findViewById(R.id.avatar_image));
        UserActivity profile = UsersFlow.open(main, UserActivity.class);
        assertEquals("the own page offers its edit button", Collections.singletonList(profile.getString(R.string.user_edit_information)),
                StartFlow.visibleTexts(profile.findViewById(R.id.user_info_edit)));
        StartFlow.tapShown(profile.findViewById(R.id.user_info_edit));
        EditUserActivity edit = UsersFlow.open(profile, EditUserActivity.class);
        assertTrue(StartFlow.visibleTexts(edit.getWindow().getDecorView()).toString(), StartFlow.visibleTexts(
                edit.getWindow().getDecorView()).containsAll(Arrays.asList(edit.getString(R.string.edit_user_nick_name),
                edit.getString(R.string.edit_user_sign), edit.getString(R.string.me))));
        // a new player has given no region or signature: the rows say so in words the page shows whole (it cuts text past 12 characters)
        assertEquals(Arrays.asList("Not set", "Not set"), Arrays.asList(((TextView) edit.findViewById(R.id.region)).getText().toString(),
                ((TextView) edit.findViewById(R.id.sign)).getText().toString()));
        // the region row (location allowed) offers to take the region from the player's location
        Shadows.shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartFlow.tapShown(edit.findViewById(R.id.my_address_parent));
        StartFlow.settle(Duration.ofMillis(100));
        assertEquals(Arrays.asList("Use current location", edit.getString(R.string.app_cancel)),
                StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()));
        // with the phone's location on (no earlier fix), the save waits while it locates; the fix comes after the
        // 3 s look at the last one and is taken (this place is unknown to the geocoder here, and the player is told)
        LocationManager location = (LocationManager) edit.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        StartFlow.tap(StartFlow.showingDialog(), "Use current location");
        long tapped = System.currentTimeMillis();
        StartFlow.settle(Duration.ofMillis(100));
        assertEquals("the save's spinner", Collections.singletonList("Saving…"), StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView()));
        long located = System.currentTimeMillis() + 4000;
        StartFlow.waitFor(() -> System.currentTimeMillis() > located);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(location).simulateLocation(fix);
        assertTrue("the fix is taken: " + ShadowToast.getTextOfLatestToast(), StartFlow.waitFor(() ->
                StartFlow.showingDialog() == null && ShadowToast.showedToast(edit.getString(R.string.read_location_failed))));
        assertTrue("taken when it came, not at the 15 s time-out", System.currentTimeMillis() - tapped < 14000);
        assertTrue("the location listener is let go", Shadows.shadowOf(location).getLocationUpdateListeners().isEmpty());
        assertFalse("the address is looked up off the main thread", Geocoders.onMainThread);
        // again, with the geocoder out of reach: the last fix is taken after 3 s, and the spinner closes with the failure told
        Geocoders.unreachable = true;
        ShadowToast.reset();
        StartFlow.tapShown(edit.findViewById(R.id.my_address_parent));
        StartFlow.settle(Duration.ofMillis(100));
        StartFlow.tap(StartFlow.showingDialog(), "Use current location");
        assertTrue("the failure is told", StartFlow.waitFor(() ->
                StartFlow.showingDialog() == null && ShadowToast.showedToast(edit.getString(R.string.read_location_failed))));
        Geocoders.unreachable = false;
        StartFlow.tapShown(edit.findViewById(R.id.my_nickname_parent));
        CommonEditActivity editor = UsersFlow.open(edit, CommonEditActivity.class);

        EditText input = editor.findViewById(R.id.edit_activity_nick_sign_et);
        View save = editor.findViewById(R.id.edit_activity_save_btn);
        TextView error = editor.findViewById(R.id.edit_activity_desc_tv);
        input.setText("   ");
        assertFalse("save is off for a blank name", save.isEnabled());
        StartFlow.tapShown(save);
        assertEquals(editor.getString(R.string.tip_nick_name_empty), error.getText().toString());
        assertFalse(editor.isFinishing());

        input.setText("Zed");
        StartFlow.tapShown(save);
        assertTrue("the new nickname is saved", StartFlow.waitFor(editor::isFinishing));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /user/updateUserInfo -> code 2000")));
        // a new signature is saved as the signature: Edit profile, opened again, shows it
        assertTrue("the signature row, the last, shows whole", StartFlow.seenWhole(StartFlow.findByText(
                edit.findViewById(R.id.sign_parent), edit.getString(R.string.edit_user_sign))));
        StartFlow.tapShown(edit.findViewById(R.id.sign_parent));
        CommonEditActivity sign = UsersFlow.open(edit, CommonEditActivity.class);
        ((EditText) sign.findViewById(R.id.edit_activity_nick_sign_et)).setText("Hi all");
        StartFlow.tapShown(sign.findViewById(R.id.edit_activity_save_btn));
        assertTrue(StartFlow.waitFor(sign::isFinishing));
        StartFlow.tapShown(profile.findViewById(R.id.user_info_edit));
        View again = UsersFlow.open(profile, EditUserActivity.class).getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(again).toString(), StartFlow.visibleTexts(again).containsAll(Arrays.asList("Zed", "Hi all")));
    }

    @Test
    public void beaIsShownFemaleOnHerPageAndInEditProfile() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        ServiceLocatorHolder.get(UserService.class).loginByThird("bea", null, 1, "tk-standin-10002", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.avatar_image));
        UserActivity profile = UsersFlow.open(main, UserActivity.class);
        ImageView icon = profile.findViewById(R.id.gender_icon);
        assertTrue(StartFlow.waitFor(() -> icon.getDrawable() != null
                && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.single_game_card_2));
        assertEquals("her sign by her birthday (September 30), then her city", Arrays.asList("Libra", "Manila"),
                StartFlow.visibleTexts(profile.findViewById(R.id.constellation_and_location_layout)));
        assertNotEquals("her mark's colour is not a man's", ((GradientDrawable) profile.getDrawable(R.drawable.single_game_card_3)).getColor().getDefaultColor(),
                ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor());
        StartFlow.tapShown(profile.findViewById(R.id.user_info_edit));
        EditUserActivity edit = UsersFlow.open(profile, EditUserActivity.class);
        TextView gender = edit.findViewById(R.id.gender);
        assertEquals("", gender.getText().toString());
        assertEquals(R.drawable.female_ic, Shadows.shadowOf(gender.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("her birthday in the data set", "1998/9/30", ((TextView) edit.findViewById(R.id.birthday)).getText().toString());
        // with the server gone, a new gender's save gets no answer: after the save's 40 s time-out she is told it failed
        server.stop();
        StartFlow.tapShown(edit.findViewById(R.id.my_sex_parent));
        StartFlow.settle(Duration.ofMillis(100));
        View male = StartFlow.findByText(StartFlow.showingDialog().getWindow().getDecorView(), "Male");
        assertTrue("the gender list offers Male", male != null && male.isShown());
        View list = male;
        while (!(list.getParent() instanceof android.widget.AbsListView)) {
            list = (View) list.getParent();
        }
        android.widget.AbsListView genders = (android.widget.AbsListView) list.getParent();
        genders.performItemClick(list, genders.getPositionForView(list), 0);
        long timedOut = System.currentTimeMillis() + 41000;
        while (System.currentTimeMillis() < timedOut) {
            StartFlow.waitFor(() -> System.currentTimeMillis() > timedOut);
        }
        assertTrue("the time-out tells of the failed save: " + ShadowToast.getTextOfLatestToast(), StartFlow.waitFor(() ->
                StartFlow.showingDialog() == null && ShadowToast.showedToast("Saving failed")));
    }

    @Test
    @Config(qualifiers = "h280dp") // a page taller than the screen by more than the title bar's 147 dp
    public void scrolledPageShowsItsTitle() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.avatar_image));
        UserActivity profile = UsersFlow.open(main, UserActivity.class);
        assertTrue("his recent games make the page long", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(profile.getWindow().getDecorView()).contains("Tank Duel")));
        View title = profile.findViewById(R.id.title);
        assertFalse("no title over the header", title.isShown());
        // the back button shows on the header (it was white on its pale colour, 1.1:1)
        ImageView back = profile.findViewById(R.id.user_activity_back_button);
        assertTrue("the back button shows on the header", ColorUtils.calculateContrast(((GradientDrawable) back.getDrawable()).getColor().getDefaultColor(),
                ((ColorDrawable) profile.findViewById(R.id.user_header_bg_view).getBackground()).getColor()) >= 3);
        View page = profile.findViewById(R.id.user_activity_scrollview);
        page.scrollTo(0, 10000);
        StartFlow.settle(Duration.ofMillis(100));
        assertEquals("scrolled " + page.getScrollY(), Collections.singletonList("Profile"),
                StartFlow.visibleTexts(title));
    }

    @Test
    public void avatarOpensAccountPicture() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        Fragment mine = UsersFlow.tab(main, 3);
        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
        List<String> texts = StartFlow.visibleTexts(mine.getView());
        assertEquals("the ID line under the name: " + texts, Arrays.asList(user.getNonEmptyNickName(),
                main.getString(R.string.user_id_text, "" + user.getOid())), texts.subList(0, 2));
        assertFalse("no spinner before a share", mine.getView().findViewById(R.id.refresh_progress).isShown());
        StartFlow.tapShown(mine.getView().findViewById(R.id.avatar_image));
        UserActivity profile = UsersFlow.open(main, UserActivity.class);
        StartFlow.tapShown(profile.findViewById(R.id.avatar));
        Intent shown = StartFlow.nextStarted(profile);
        assertEquals(AvatarActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("the account's picture on the server", server.getBaseUrl() + "/static/img/avatar_robot.png",
                shown.getStringExtra("key_avatar_url"));
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, shown).setup().get();
        ImageView picture = avatar.findViewById(R.id.img_avatar);
        assertTrue("the server's picture replaces the placeholder", StartFlow.waitFor(() ->
                picture.getDrawable() instanceof BitmapDrawable));
        assertEquals("the picture takes the screen's width", avatar.findViewById(R.id.rl_main).getWidth(), picture.getWidth());
        StartFlow.tapShown(avatar.findViewById(R.id.rl_main));
        assertTrue(avatar.isFinishing());
    }

    @Test
    public void recommendedPlayerOpensProfileWithRecentGames() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        View page = UsersFlow.tab(main, 2).getView();
        assertTrue(StartFlow.visibleTexts(page).toString(), StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("Alex")));
        // the recommended players come under their title
        assertTrue(StartFlow.visibleTexts(page).contains(main.getString(R.string.message_recommend_people_title)));
        View row = StartFlow.findByText(page, "Alex");
        while (row.getId() != R.id.rl_people_container) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        UserActivity profile = UsersFlow.open(main, UserActivity.class);
        // Alex's often-played games (stand-in data), each a row of the data-bound list
        assertTrue(StartFlow.visibleTexts(profile.getWindow().getDecorView()).toString(), StartFlow.waitFor(() ->
                StartFlow.visibleTexts(profile.getWindow().getDecorView()).containsAll(Arrays.asList("Alex", "Block Stack", "Tank Duel"))));
        View tile = (View) StartFlow.findByText(profile.getWindow().getDecorView(), "Block Stack").getParent().getParent();
        assertTrue("the game's tile has its background", tile.findViewById(R.id.bg).getHeight() > 0);
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /list/game/often") && r.contains("code 2000")));
        assertEquals("his sign by his birthday (April 12), then his city", Arrays.asList("Aries", "Jakarta"),
                StartFlow.visibleTexts(profile.findViewById(R.id.constellation_and_location_layout)));
        ImageView gender = profile.findViewById(R.id.gender_icon);
        assertEquals("Alex is male", R.drawable.single_game_card_3,
                gender.getDrawable() == null ? 0 : Shadows.shadowOf(gender.getDrawable()).getCreatedFromResId());
        // Follow, then Unfollow (confirmed): the button reads Follow again
        TextView follow = profile.findViewById(R.id.follow_button);
        TextView message = profile.findViewById(R.id.message_button);
        for (TextView button : Arrays.asList(follow, message)) {
            int room = button.getHeight() - button.getTotalPaddingTop() - button.getTotalPaddingBottom();
            assertTrue("the button shows its label whole: " + button.getHeight() + "px, room " + room + "px for " + button.getLayout().getHeight() + "px",
                    room >= button.getLayout().getHeight());
        }
        // each label reads on its button, and Follow and Unfollow look apart
        int followFill = fill(follow);
        assertTrue("Follow reads on its button", contrastOnFill(follow) >= 4.5);
        assertTrue("Message reads on its button", contrastOnFill(message) >= 4.5);
        StartFlow.tapShown(follow);
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(follow).contains(profile.getString(R.string.user_cancel_follow))));
        assertTrue("Unfollow reads on its button", contrastOnFill(follow) >= 4.5);
        assertNotEquals(followFill, fill(follow));
        StartFlow.settle(Duration.ofSeconds(1));
        StartFlow.tapShown(follow);
        StartFlow.settle(Duration.ofMillis(100));
        List<String> asked = StartFlow.visibleTexts(StartFlow.showingDialog().getWindow().getDecorView());
        assertTrue("the unfollow is asked, as on the friends screen: " + asked, asked.contains("Unfollow this player?"));
        assertTrue(StartFlow.tap(StartFlow.showingDialog(), profile.getString(R.string.common_ok)));
        assertTrue(StartFlow.visibleTexts(follow).toString(), StartFlow.waitFor(() ->
                StartFlow.visibleTexts(follow).contains(profile.getString(R.string.user_follow))));
        assertEquals(followFill, fill(follow));
        // his page's menu offers Block; once tapped, the hint says it is done (it read "Block", the menu's word)
        StartFlow.tapShown(profile.findViewById(R.id.more_button));
        StartFlow.settle(Duration.ofMillis(100));
        android.widget.ListView menu = (android.widget.ListView) Shadows.shadowOf(profile.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(StartFlow.findByText(menu, profile.getString(R.string.user_center_block_user)), 0, 0);
        assertEquals("Blocked", ShadowToast.getTextOfLatestToast());

        // A link to a player who does not exist: his page fails to load and offers no edit button
        Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)
                .putExtra("form_oaps_deep_link", true).putExtra("oapsurl", "oaps://qg/ucenter?uid=99999")).setup();
        UserActivity missing = UsersFlow.open(main, UserActivity.class);
        assertTrue(StartFlow.waitFor(() -> server.getRequests().contains("GET /user/getOthersInfo -> code 5514")));
        StartFlow.settle(Duration.ofSeconds(1));
        assertFalse(StartFlow.visibleTexts(missing.getWindow().getDecorView()).toString(),
                StartFlow.visibleTexts(missing.getWindow().getDecorView()).contains(missing.getString(R.string.user_edit_information)));
    }

    @Test
    public void aGameOnAPlayersProfileStarts() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        View page = UsersFlow.tab(main, 2).getView();
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains("Alex")));
        View row = StartFlow.findByText(page, "Alex");
        while (row.getId() != R.id.rl_people_container) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        UserActivity profile = UsersFlow.open(main, UserActivity.class);
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(profile.getWindow().getDecorView()).contains("Block Stack")));
        // an instant game is no installed app: its tile starts it, asking the server for the game's state
        GamesFlow.serveInProcess(Channel.Service0.class, GameDistributionService.class);
        int asked = server.getRequests().size();
        StartFlow.tapShown((View) StartFlow.findByText(profile.getWindow().getDecorView(), "Block Stack").getParent().getParent());
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> server.getRequests().subList(asked, server.getRequests().size())
                .stream().anyMatch(r -> r.startsWith("GET /instant/v1/game/status"))));
    }

    /**
     * The colour a button's label sits on: the fill the kit button draws (its drawableColor, which
     * QgButton takes from its text style's qg_drawableColor), else the theme's ordinary button colour;
     * a material button's fill is its background tint.
     */
    public static int fill(TextView button) throws ReflectiveOperationException {
        if (button instanceof MaterialButton) {
            return ((MaterialButton) button).getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
        }
        Field color = InnerButton.class.getDeclaredField("drawableColor");
        color.setAccessible(true);
        TypedValue normal = new TypedValue();
        button.getContext().getTheme().resolveAttribute(android.R.attr.colorButtonNormal, normal, true);
        return color.getInt(button) != 0 ? color.getInt(button) : normal.data;
    }

    /**
     * How a label reads on what it is drawn on: its text colour against the fills under it (its own
     * as fill gives it, else each background's plain colour, a shape's tint or colour), from the
     * first opaque one behind it outward in, over white where none is.
     */
    public static double contrastOnFill(TextView label) {
        List<Integer> fills = new ArrayList<>(); // the outermost first
        try {
            for (View v = label; v != null && (fills.isEmpty() || Color.alpha(fills.get(0)) < 255);
                    v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                Drawable d = v.getBackground();
                Integer c = v instanceof InnerButton || v instanceof MaterialButton ? Integer.valueOf(fill((TextView) v))
                        : d instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) d).getColor()) : null;
                if (d instanceof GradientDrawable && c == null) {
                    Field tint = d.getConstantState().getClass().getDeclaredField("mTint");
                    tint.setAccessible(true);
                    ColorStateList t = (ColorStateList) tint.get(d.getConstantState());
                    t = t != null ? t : ((GradientDrawable) d).getColor();
                    c = t == null ? null : t.getColorForState(v.getDrawableState(), t.getDefaultColor());
                }
                if (c != null) {
                    fills.add(0, c);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        int under = Color.WHITE;
        for (int c : fills) {
            under = ColorUtils.compositeColors(c, under);
        }
        return ColorUtils.calculateContrast(label.getCurrentTextColor(), under);
    }

    /** The geocoder knows no place here (as Robolectric's), and fails as a phone's does when its service can't be reached; it notes a call that blocks the main thread. */
    @Implements(Geocoder.class)
    public static class Geocoders {
        static boolean unreachable, onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            onMainThread |= Looper.getMainLooper().isCurrentThread();
            if (unreachable) {
                throw new IOException("Service not Available");
            }
            return new ArrayList<>();
        }
    }
}
