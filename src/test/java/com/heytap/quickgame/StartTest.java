package com.heytap.quickgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;
import com.nearme.play.app.App;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.module.others.privacy.PrivacyWebActivity;
import com.nearme.play.module.others.privacy.PrivacyWebActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.GameServerStandIn;

/**
 * The app starts from its launcher: until the consent sheet is agreed to, the main screen is not
 * opened, and the sheet's agreement and privacy links load their pages once the network is
 * allowed; after agreeing, the main screen shows its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private GameServerStandIn server;
    private static final List<Throwable> UNCAUGHT = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void recordUncaught() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> UNCAUGHT.add(e));
    }

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TextView textWith(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textWith(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The colour the text's spans paint over the given words, applied in their order. */
    private static int linkColour(TextView statement, String words) {
        Spanned text = (Spanned) statement.getText();
        int at = text.toString().indexOf(words);
        android.text.TextPaint paint = new android.text.TextPaint(statement.getPaint());
        paint.setColor(statement.getCurrentTextColor());
        for (android.text.style.CharacterStyle span : text.getSpans(at, at + words.length(), android.text.style.CharacterStyle.class)) {
            span.updateDrawState(paint);
        }
        return paint.getColor();
    }

    /** Taps the sheet's link over the given words and opens the page it starts. */
    private static PrivacyWebActivity openLink(Activity launcher, Dialog sheet, String words) {
        TextView statement = textWith(sheet.getWindow().getDecorView(), words);
        assertTrue("the link is shown", statement.isShown() && statement.getWidth() > 0 && statement.getHeight() > 0);
        Spanned text = (Spanned) statement.getText();
        int at = text.toString().indexOf(words);
        text.getSpans(at, at + words.length(), ClickableSpan.class)[0].onClick(statement);
        Intent page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), page.getComponent().getClassName());
        PrivacyWebActivity web = Robolectric.buildActivity(PrivacyWebActivity.class, page).setup().get();
        StartFlow.settle(Duration.ofMillis(200));
        return web;
    }

    /** The address the page's web view loaded, waiting for the server's answer. */
    private static String loadedUrl(PrivacyWebActivity page) {
        WebView web = PrivacyWebActivityTest.webViewOf(page);
        StartFlow.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * On opening, the sheet shows its title and both buttons whole in the window (it can't be
     * dragged up) and some of its words.
     */
    private static void assertSheetSeenWhole(Activity activity, Dialog sheet) {
        View window = sheet.getWindow().getDecorView();
        for (String words : new String[] {activity.getString(R.string.common_statement_title),
                activity.getString(R.string.common_btn_agree), activity.getString(R.string.common_confirm_btn_exit_app)}) {
            assertTrue(words + " is seen whole", StartFlow.seenWhole(StartFlow.findByText(window, words)));
        }
        assertTrue("the words are seen", textWith(window, activity.getString(R.string.common_statement_text_user_protocol))
                .getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void launcherShowsMainScreenWithFourTabsOnlyAfterConsent() {
        ActivityController<LauncherActivity> launcher = StartFlow.launch();
        Activity activity = launcher.get();
        assertTrue("the Application comes from the manifest", activity.getApplication() instanceof App);

        // Before agreeing: the consent sheet is up and no main screen was started.
        Dialog sheet = StartFlow.showingDialog();
        assertNotNull("consent sheet shown", sheet);
        assertFalse(PreferenceHelper.getDefault(activity).getBoolean("agree_protocol", false));
        StartFlow.settle(Duration.ofSeconds(5));
        assertNull("no main screen before agreeing", shadowOf(activity).getNextStartedActivity());
        assertSheetSeenWhole(activity, sheet);
        assertFalse("the sheet sends to no setting (Settings has none for this)",
                StartFlow.visibleTexts(sheet.getWindow().getDecorView()).toString().contains("settings"));

        // The two links read on the sheet's white (the link colour the spans paint over their words).
        for (String words : new String[] {activity.getString(R.string.common_statement_text_user_protocol),
                activity.getString(R.string.common_statement_text_privacy_statement)}) {
            assertTrue(words + " reads on the sheet", androidx.core.graphics.ColorUtils.calculateContrast(
                    linkColour(textWith(sheet.getWindow().getDecorView(), words), words), android.graphics.Color.WHITE) >= 4.5);
        }

        // The agreement link asks for the network first; after "Allow" its page loads, and so does
        // the privacy link's page, unasked.
        String page = server.getBaseUrl() + "/static/webpage/privacy.html?";
        PrivacyWebActivity agreement = openLink(activity, sheet, activity.getString(R.string.common_statement_text_user_protocol));
        Dialog ask = StartFlow.showingDialog();
        assertNotNull("the network is asked for", ask);
        assertTrue(StartFlow.tap(ask, activity.getString(R.string.permission_dialog_agree)));
        assertTrue(String.valueOf(loadedUrl(agreement)), String.valueOf(loadedUrl(agreement)).startsWith(page));
        PrivacyWebActivity privacy = openLink(activity, sheet, activity.getString(R.string.common_statement_text_privacy_statement));
        assertNull("not asked again", StartFlow.showingDialog());
        assertTrue(String.valueOf(loadedUrl(privacy)), String.valueOf(loadedUrl(privacy)).startsWith(page));

        // Agreeing closes the sheet and, after the permission check and the splash, opens the
        // main screen.
        assertTrue(StartFlow.tap(sheet, activity.getString(R.string.common_btn_agree)));
        StartFlow.settle(Duration.ofMillis(100));
        assertFalse("sheet closed", sheet.isShowing());
        assertTrue(PreferenceHelper.getDefault(activity).getBoolean("agree_protocol", false));
        Intent next = StartFlow.nextStarted(activity);
        assertNotNull("main screen started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        CDOColorNavigationView tabs = main.findViewById(R.id.tab_host);
        Menu menu = tabs.getMenu();
        assertEquals(4, menu.size());
        assertEquals(main.getString(R.string.module_tab_home), menu.getItem(0).getTitle().toString());
        assertEquals(main.getString(R.string.module_tab_welfare), menu.getItem(1).getTitle().toString());
        assertEquals(main.getString(R.string.module_tab_message), menu.getItem(2).getTitle().toString());
        assertEquals(main.getString(R.string.module_tab_mine), menu.getItem(3).getTitle().toString());
        // The other tabs' labels and the search bar's hint read on their white.
        for (String words : new String[] {main.getString(R.string.module_tab_welfare), main.getString(R.string.module_tab_mine),
                main.getString(R.string.search)}) {
            TextView label = (TextView) StartFlow.findByText(main.getWindow().getDecorView(), words);
            assertTrue(words + " is shown", label != null && label.isShown() && label.getWidth() > 0);
            assertTrue(words + " reads on the white", androidx.core.graphics.ColorUtils.calculateContrast(
                    label.getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5);
        }
        Fragment shown = main.getCurrentFragment();
        assertNotNull("the first tab's page is shown", shown);
        assertTrue(shown.isAdded() && !shown.isHidden());
        assertEquals("uncaught on the start's threads", "[]", UNCAUGHT.toString());
    }

    /** Held sideways, the consent sheet opens as whole (its words scroll) and agreeing opens the main screen. */
    @Test
    @Config(qualifiers = "land")
    public void consentSheetShowsItsButtonsSideways() {
        Activity activity = StartFlow.launch().get();
        Dialog sheet = StartFlow.showingDialog();
        assertNotNull("consent sheet shown", sheet);
        assertSheetSeenWhole(activity, sheet);

        StartFlow.tapShown(StartFlow.findByText(sheet.getWindow().getDecorView(), activity.getString(R.string.common_btn_agree)));
        StartFlow.settle(Duration.ofMillis(100));
        assertFalse("sheet closed", sheet.isShowing());
        Intent next = StartFlow.nextStarted(activity);
        assertNotNull("main screen started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
