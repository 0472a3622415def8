package com.nearme.play.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.module.im.IMActivity;

import com.heytap.intl.instant.game.proto.follow.FollowReq;
import com.nearme.play.common.innernmsg.InnerMsgService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import app.core.ContactFragment;
import app.core.LoginManager2;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.runtime.RuntimeSchema;
import standin.server.GameServerStandIn;

/**
 * The Message tab: its list shows the new-fans row (only its title until someone follows Alex, then
 * the new fan too), the message assistant and the conversations (Bea's "Pool later?"
 * to Alex in the stand-in's data); a conversation opens the chat titled with the friend's name, the
 * assistant opens the assistant screen listing the server's operation messages.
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

    /** Another user of the stand-in's data set follows toUid, as that user's app would. */
    private void follow(String fromUid, String token, String toUid) throws IOException {
        FollowReq req = new FollowReq();
        req.setFromUid(fromUid);
        req.setToUid(toUid);
        req.setOperation("1");
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/im/apk/follow").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(ProtobufIOUtil.toByteArray(req, RuntimeSchema.getSchema(FollowReq.class), LinkedBuffer.allocate(256)));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void messageTabShowsAssistantAndConversationAndOpensThem() throws IOException {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        // Alex signs in by his stand-in token: Bea's message to him waits on the server
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(LoginManager2::isPlatformLoggedIn));
        Fragment tab = UsersFlow.tab(main, 2);
        assertTrue(tab instanceof ContactFragment);
        View page = tab.getView();
        assertTrue("the assistant row and the conversation are shown", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(page).containsAll(Arrays.asList(main.getString(R.string.friend_official_title), "Bea", "Pool later?"))));
        View fansRow = page.findViewById(R.id.content);
        assertEquals("the new-fans row reads its title, and no line while there is no new fan",
                Collections.singletonList(main.getString(R.string.message_header_notify_new_friend)), StartFlow.visibleTexts(fansRow));
        // Chen follows Alex; the notice comes over the long connection to the service the main screen starts
        Robolectric.buildService(InnerMsgService.class).create();
        follow("10003", "tk-standin-10003", "10001");
        assertTrue("the new-fans line reads the new fan", StartFlow.waitFor(() -> StartFlow.visibleTexts(fansRow).containsAll(
                Arrays.asList(main.getString(R.string.message_header_notify_new_friend), "Chen became your fan"))));
        View conversation = StartFlow.findByText(page, "Pool later?");
        while (conversation.getId() != R.id.message_fragment_item) {
            conversation = (View) conversation.getParent();
        }
        StartFlow.tapShown(conversation);
        IMActivity chat = UsersFlow.open(main, IMActivity.class);
        assertEquals("the chat is titled with the friend's name", Collections.singletonList("Bea"),
                StartFlow.visibleTexts(chat.findViewById(R.id.im_title_name)));
        View assistant = page.findViewById(R.id.message_fragment_item);
        StartFlow.tapShown(assistant);
        MessageAssistantActivity screen = UsersFlow.open(main, MessageAssistantActivity.class);
        assertTrue("the server's operation messages are listed", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(screen.getWindow().getDecorView())
                        .contains("Welcome to the game hub. Sign in daily for gold.")));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /im/apk/operation/message/list -> code 2000")));
    }
}
