package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServerStandIn;

/**
 * The splash on launch: after the consent the launcher asks the server for the day's splash (the
 * stand-in has none); no splash view is put up and the launcher goes on to the main screen, with
 * no deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdHelperTest {

    @Test
    public void noSplashToShowLeadsStraightToTheMainScreen() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            Activity launcher = StartFlow.launch().get();
            assertTrue(StartFlow.tap(StartFlow.showingDialog(), launcher.getString(R.string.common_btn_agree)));
            Intent next = StartFlow.nextStarted(launcher);
            assertNotNull("main screen started", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(next.getBooleanExtra("form_oaps_deep_link", true));

            ViewGroup content = launcher.findViewById(android.R.id.content);
            assertEquals("no splash view shown", 0, content.getChildCount());
        } finally {
            server.stop();
        }
    }
}
