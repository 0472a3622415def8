package com.nearme.play.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.emojicon.EmojiconGridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * Emoji in chat: the panel is closed at first; the emoji button opens it, a tapped emoji goes into
 * the input (its back key takes it out), and the panel's send key sends it: it shows in the chat
 * and goes to the server over the socket. The game button switches the panel to the game list.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatEmojiTest {
    private static final String GRINNING = new String(Character.toChars(0x1F600));

    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void emojiFromPanelIsShownAndSentToServer() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        IMActivity chat = UsersFlow.openChat(main, "Alex");

        View panel = chat.findViewById(R.id.emojicons_view);
        assertFalse("the emoji panel is closed at first", panel.isShown());
        StartFlow.tapShown(chat.findViewById(R.id.btn_select_emoji));
        StartFlow.settle(Duration.ofMillis(500));
        View root = chat.getWindow().getDecorView();
        assertTrue("the emoji panel opens", panel.isShown() && panel.getHeight() > 0);
        EmojiconGridView grid = findGrid(chat.findViewById(R.id.emojicons_view));
        assertNotNull("the emoji panel shows its grid", grid);
        ListAdapter cells = grid.getAdapter();

        EditText input = chat.findViewById(R.id.send_edt);
        grid.performItemClick(cells.getView(0, null, grid), 0, cells.getItemId(0));
        assertEquals("the tapped emoji goes into the input", GRINNING, input.getText().toString());
        // The panel's back key takes the emoji out again; a second tap puts it back.
        int back = cells.getCount() - 2;
        grid.performItemClick(cells.getView(back, null, grid), back, cells.getItemId(back));
        assertEquals("", input.getText().toString());
        grid.performItemClick(cells.getView(0, null, grid), 0, cells.getItemId(0));

        int before = server.getSocketMessages().size();
        int send = cells.getCount() - 1;
        grid.performItemClick(cells.getView(send, null, grid), send, cells.getItemId(send));
        assertTrue("the emoji shows in the chat", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(root).contains(GRINNING)));
        assertTrue("the emoji goes to the server", StartFlow.waitFor(() -> server.getSocketMessages().size() > before));
        assertEquals("the input is cleared", 0, input.getText().length());

        // The game button switches the panel to the game list.
        StartFlow.tapShown(chat.findViewById(R.id.btn_select_game));
        StartFlow.settle(Duration.ofMillis(500));
        assertTrue(chat.findViewById(R.id.grid_view).isShown());
        assertFalse(panel.isShown());
    }

    private static EmojiconGridView findGrid(View view) {
        if (view instanceof EmojiconGridView) {
            return (EmojiconGridView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EmojiconGridView found = findGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
