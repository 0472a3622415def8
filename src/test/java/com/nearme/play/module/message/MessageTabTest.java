package com.nearme.play.module.message;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import app.core.ContactFragment;
import standin.server.GameServerStandIn;

/**
 * The Message tab: its list shows the message assistant and the people listed under it; the assistant
 * opens the assistant screen listing the server's operation messages.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MessageTabTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void messageTabShowsAssistantRowAndOpensAssistant() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        Fragment tab = UsersFlow.tab(main, 2);
        assertTrue(tab instanceof ContactFragment);
        View page = tab.getView();
        assertTrue("the assistant row and the list are shown", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(page).containsAll(Arrays.asList(main.getString(R.string.friend_official_title), "Bea"))));
        View assistant = page.findViewById(R.id.message_fragment_item);
        assertTrue("the assistant row can be tapped", assistant.isShown() && assistant.getHeight() > 0);
        assistant.performClick();
        MessageAssistantActivity screen = UsersFlow.open(main, MessageAssistantActivity.class);
        assertTrue("the server's operation messages are listed", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(screen.getWindow().getDecorView())
                        .contains("Welcome to the game hub. Sign in daily for gold.")));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /im/apk/operation/message/list -> code 2000")));
    }
}
