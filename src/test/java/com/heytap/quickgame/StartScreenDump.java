package com.heytap.quickgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.others.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the program in Robolectric as Android would (launcher intent, Application from the
 * manifest), agrees in the consent sheet when it is asked for, and prints what the consent sheet
 * and then the main screen show: their visible texts and their view trees. Not part of the test
 * run; started by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenDump {

    @Test
    public void printStartScreens() {
        ActivityController<LauncherActivity> launcher = StartFlow.launch();
        Activity activity = launcher.get();
        Dialog sheet = StartFlow.showingDialog();
        if (sheet != null) {
            print("Consent sheet", sheet.getWindow().getDecorView());
            StartFlow.tap(sheet, activity.getString(R.string.common_btn_agree));
            System.out.println("-> tapped \"" + activity.getString(R.string.common_btn_agree) + "\"");
        } else {
            System.out.println("No consent sheet (already agreed).");
        }
        Intent next = StartFlow.nextStarted(activity);
        if (next == null) {
            System.out.println("The launcher started no screen.");
            return;
        }
        System.out.println("-> started " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(2));
        print("Main screen", main.getWindow().getDecorView());
    }

    private static void print(String title, android.view.View root) {
        StringBuilder out = new StringBuilder();
        out.append("=== ").append(title).append(" ===\n");
        out.append("Visible texts: ").append(StartFlow.visibleTexts(root)).append('\n');
        out.append("Views:\n");
        StartFlow.describe(root, "  ", out);
        System.out.println(out);
    }
}
