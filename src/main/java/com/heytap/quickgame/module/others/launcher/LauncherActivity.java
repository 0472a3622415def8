package com.heytap.quickgame.module.others.launcher;

import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.module.others.launcher.BaseLauncherActivity;

/**
 * The app's launcher screen: runs the base launch flow (consent, permissions, splash) and then
 * opens the main screen.
 */
public class LauncherActivity extends BaseLauncherActivity {
    @Override
    protected Class getMainActivityClass() {
        return MainActivity.class;
    }
}
