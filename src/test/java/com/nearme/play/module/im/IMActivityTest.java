package com.nearme.play.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * Chat: a recommended player's "play" button on the friends screen opens the chat with that
 * player; a text typed and sent shows in the chat and goes to the server over the socket, while a
 * blank text is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class IMActivityTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void textMessageIsShownAndSentToServer() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        IMActivity chat = UsersFlow.openChat(main, "Alex");

        int before = server.getSocketMessages().size();
        EditText input = chat.findViewById(R.id.send_edt);
        input.setText("Hi Alex");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("the text shows in the chat", UsersFlow.waitFor(() ->
                StartFlow.visibleTexts(chat.getWindow().getDecorView()).contains("Hi Alex")));
        assertTrue("the text goes to the server", UsersFlow.waitFor(() -> server.getSocketMessages().size() > before));
        assertTrue("the input is cleared", input.getText().length() == 0);

        // Blank text is not sent, yet the field is cleared.
        int sent = server.getSocketMessages().size();
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartFlow.settle(Duration.ofSeconds(2));
        assertEquals(sent, server.getSocketMessages().size());
        assertEquals(0, input.getText().length());
    }
}
