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
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;
import com.nearme.play.app.App;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app starts from its launcher: until the consent sheet is agreed to, the main screen is not
 * opened; after agreeing, the main screen shows its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
        Fragment shown = main.getCurrentFragment();
        assertNotNull("the first tab's page is shown", shown);
        assertTrue(shown.isAdded() && !shown.isHidden());
    }
}
