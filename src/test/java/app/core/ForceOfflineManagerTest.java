/*
 * Backgrounds a settings screen, posts the force-offline event the platform connection would post,
 * then brings the screen back and inspects whatever dialog StartFlow finds showing. The steps
 * depend on order: the event must arrive only after the stop, and the dialog is looked for only
 * after the resume.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.heytap.game.instant.platform.proto.response.ForceOfflineRsp;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.nearme.play.common.event.ForceOffLineEvent;
import com.nearme.play.common.util.EventBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/**
 * Kicked out by a login elsewhere (the event the platform connection posts on the server's
 * force-offline push): while the app is in the background the notice waits, it shows when the app
 * comes back with its message and buttons, back does not close it, and quitting closes the app's
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceOfflineManagerTest {

    @Test
    public void noticeWaitsForForegroundAndQuitClosesScreens() {
        // Any screen of the app serves as the foreground; the short settle lets its start-up work
        // run.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        StartFlow.settle(Duration.ofMillis(100));
        // Pausing and stopping the only screen puts the app in the background; the 2 s settle runs
        // what the stop queued before the event is posted.
        screen.pause().stop();
        StartFlow.settle(Duration.ofSeconds(2));

        // A default response is enough, since only the event itself is checked for.
        EventBusUtil.post(new ForceOffLineEvent(new ForceOfflineRsp()));
        StartFlow.settle(Duration.ofMillis(100));
        assertNull("nothing shown in the background", StartFlow.showingDialog());

        // The app returns to the foreground through the full restart, start and resume sequence.
        screen.restart().start().resume();
        StartFlow.settle(Duration.ofMillis(100));
        Dialog notice = StartFlow.showingDialog();
        assertNotNull("shown when the app comes back", notice);
        // containsAll needs all four strings shown, in any order.
        assertTrue("it shows the message and its buttons", StartFlow.visibleTexts(notice.getWindow().getDecorView())
                .containsAll(Arrays.asList(screen.get().getString(R.string.MainActivity_force_offline),
                        screen.get().getString(R.string.MainActivity_force_offline_prompt),
                        screen.get().getString(R.string.MainActivity_force_offline_no),
                        screen.get().getString(R.string.MainActivity_force_offline_yes))));
        // Back is sent to the dialog itself, not to the screen.
        notice.onBackPressed();
        assertTrue("back does not close it", notice.isShowing());

        // left_btn is the quit button; tapShown taps it.
        View quit = notice.findViewById(R.id.left_btn);
        StartFlow.tapShown(quit);
        StartFlow.settle(Duration.ofMillis(100));
        assertFalse(notice.isShowing());
        // isFinishing is true once finish was called on the screen.
        assertTrue("quit closes the screens", screen.get().isFinishing());
    }
}
