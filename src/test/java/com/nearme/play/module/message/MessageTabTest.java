package com.nearme.play.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.game.EndGameActivity;
import com.heytap.quickgame.module.game.zone.BattleRecordActivity;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.game.BattleEndGameTest;
import com.nearme.play.module.im.IMActivity;

import com.heytap.game.instant.platform.proto.request.InviteMatchReq;
import com.heytap.game.instant.platform.proto.request.ChangeInviteStatusReq;
import com.heytap.game.instant.platform.proto.request.LoginPlatReq;
import com.heytap.game.instant.platform.proto.request.SendMsgFromApkClientReq;
import com.heytap.game.instant.platform.proto.response.InviteMatchStatusRsp;
import com.heytap.game.instant.platform.proto.response.UnReadRecordRsp;
import com.nearme.play.module.im.IMActivityTest;
import com.nearme.play.common.util.PrefHelper;
import org.robolectric.shadows.ShadowDialog;
import com.heytap.intl.instant.game.proto.follow.FollowReq;
import com.nearme.play.common.innernmsg.InnerMsgService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.ContactFragment;
import app.core.GameDataService;
import app.core.GamesFlow;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.runtime.RuntimeSchema;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import standin.server.GameServerStandIn;

/**
 * The Message tab: its list shows the new-fans row (only its title until someone follows Alex, then
 * the new fan too), the message assistant and the conversations (Bea's "Pool later?"
 * to Alex in the stand-in's data; a picture she sends reads as one on her row); a conversation opens the chat titled with the friend's name, the
 * assistant opens the assistant screen listing the server's operation messages. In the chat with
 * Bea (her app connected) a game invitation goes to her app and its Cancel withdraws it; hers shows
 * with Accept and Reject, and Reject tells her app; a declined invitation's card reads so, a cancelled
 * one (his Cancel or hers) reads it ended, without buttons; back on the tab her row reads the
 * invitation, and the chat opened again reads the same. Each conversation
 * row shows its friend's online mark (Bea's app connected, Chen's not), and follows her going offline.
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

    /** Another user's app signs in on its platform connection (frame layout: MessageEncoder), so the server has that user online. */
    private WebSocketClient signInElsewhere(String token) throws Exception {
        return signInElsewhere(server, token, new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** As above; the frames that app receives go to received. */
    public static WebSocketClient signInElsewhere(GameServerStandIn server, String token, List<byte[]> received) throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        WebSocketClient c = new WebSocketClient(new URI(server.getWebsocketUrl())) {
            @Override public void onOpen(ServerHandshake h) { }
            @Override public void onMessage(String m) { }
            @Override public void onMessage(ByteBuffer m) {
                byte[] bytes = new byte[m.remaining()];
                m.get(bytes);
                received.add(bytes);
                answered.countDown();
            }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        assertTrue(c.connectBlocking(10, TimeUnit.SECONDS));
        LoginPlatReq req = new LoginPlatReq();
        req.setToken(token);
        c.send(frame(10100, req));
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        return c;
    }

    /** A frame of the platform connection (MessageEncoder): a 30-byte head, then the protostuff body. */
    @SuppressWarnings("unchecked")
    public static <T> byte[] frame(int msgId, T req) {
        byte[] body = ProtostuffIOUtil.toByteArray(req, RuntimeSchema.getSchema((Class<T>) req.getClass()), LinkedBuffer.allocate(256));
        return ByteBuffer.allocate(30 + body.length).putInt(30 + body.length).putShort((short) 22).put(new byte[2]).putInt(msgId)
                .putInt(8).putShort((short) 1).putShort((short) body.length).putShort((short) 0).putLong(System.currentTimeMillis()).put(body).array();
    }

    /** The bodies of the received frames of msgId, read as type. */
    public static <T> List<T> bodies(List<byte[]> frames, int msgId, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        for (byte[] f : frames) {
            ByteBuffer in = ByteBuffer.wrap(f);
            if (f.length >= 30 && in.getInt(8) == msgId) {
                T message = RuntimeSchema.getSchema(type).newMessage();
                ProtostuffIOUtil.mergeFrom(Arrays.copyOfRange(f, 30, f.length), message, RuntimeSchema.getSchema(type));
                out.add(message);
            }
        }
        return out;
    }

    /** The players' answers of each invite state the app received (11053), e.g. "10001 2000, 10002 2001". */
    public static List<String> answers(List<byte[]> frames) {
        List<String> out = new java.util.ArrayList<>();
        for (InviteMatchStatusRsp rsp : bodies(frames, 11053, InviteMatchStatusRsp.class)) {
            out.add(rsp.getInviteMatchRspDtos().get(0).getUserInfoList().stream().map(u -> u.getUid() + " " + u.getStatus())
                    .collect(java.util.stream.Collectors.joining(", ")));
        }
        return out;
    }

    /** A game invitation to toUid from a chat (msgType 10, content game:-:platform:-:locale), with its invite id, as the program sends it. */
    public static SendMsgFromApkClientReq invitation(String toUid) {
        SendMsgFromApkClientReq req = new SendMsgFromApkClientReq();
        req.setFriendId(toUid);
        req.setMsgType("10");
        req.setMsgContent("com.standin.game.pool:-:1:-:US");
        req.setMsgId(java.util.UUID.randomUUID().toString());
        req.setInviteId(toUid + System.currentTimeMillis());
        return req;
    }

    /** The chat's last invitation status that shows reads the invitation ended (cancelled or not answered). */
    private static boolean ended(IMActivity chat) {
        View status = IMActivityTest.lastShown(chat, R.id.im_item_play_game_status);
        return status != null && StartFlow.visibleTexts(status).equals(Collections.singletonList("Invitation ended"));
    }

    /** The online mark on the conversation row that reads name. */
    private static int onlineMark(View page, String name) {
        View row = StartFlow.findByText(page, name);
        while (row != null && row.findViewById(R.id.im_online_status) == null) {
            row = (View) row.getParent();
        }
        ImageView mark = row == null ? null : row.findViewById(R.id.im_online_status);
        return mark == null || !mark.isShown() || mark.getDrawable() == null ? 0 : Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    @Config(qualifiers = "h800dp") // room for both conversations
    public void conversationRowsShowTheFriendsOnlineMarks() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        // Chen follows Alex back, so both Bea and Chen are his friends with a message waiting;
        // Bea's app is connected (online), Chen's is not
        follow("10003", "tk-standin-10003", "10001");
        WebSocketClient bea = signInElsewhere("tk-standin-10002");
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        View page = UsersFlow.tab(main, 2).getView();
        assertTrue("Bea's row shows the online mark, Chen's the offline mark", StartFlow.waitFor(() ->
                onlineMark(page, "Bea") == R.drawable.drawable_user_onlinestate_online && onlineMark(page, "Chen") == R.drawable.drawable_user_onlinestate_offline));
        // and her picture, not the placeholder
        View beaRow = StartFlow.findByText(page, "Bea");
        while (beaRow.findViewById(R.id.message_fragment_item_friend_icon) == null) {
            beaRow = (View) beaRow.getParent();
        }
        ImageView picture = beaRow.findViewById(R.id.message_fragment_item_friend_icon);
        assertTrue("Bea's row shows her picture", StartFlow.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        // Alex reads the list a few seconds; then Bea's app closes and her row turns offline
        Thread.sleep(5000);
        bea.closeBlocking();
        assertTrue("Bea's row shows the offline mark once she leaves", StartFlow.waitFor(() ->
                onlineMark(page, "Bea") == R.drawable.drawable_user_onlinestate_offline));
    }

    @Test
    @Config(qualifiers = "h800dp") // room for both conversations
    public void messageTabShowsAssistantAndConversationAndOpensThem() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        List<byte[]> toBea = new java.util.concurrent.CopyOnWriteArrayList<>();
        WebSocketClient bea = signInElsewhere(server, "tk-standin-10002", toBea);
        // Alex signs in by his stand-in token: Bea's message to him waits on the server
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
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
        // Bea's app sends a picture (msgType 1, its address as content): her row reads it as a picture, not its address
        SendMsgFromApkClientReq picture = new SendMsgFromApkClientReq();
        picture.setFriendId("10001");
        picture.setMsgType("1");
        picture.setMsgContent(server.getBaseUrl() + "/static/img/avatar_bea.png");
        picture.setMsgId(java.util.UUID.randomUUID().toString());
        bea.send(frame(10115, picture));
        boolean pictureRow = StartFlow.waitFor(() -> StartFlow.visibleTexts(page).contains(main.getString(R.string.im_message_list_msg_img)));
        assertTrue("Bea's row reads her picture: " + StartFlow.visibleTexts(page), pictureRow);
        assertTrue(StartFlow.visibleTexts(page).stream().noneMatch(t -> t.contains("avatar_bea.png")));
        View conversation = StartFlow.findByText(page, main.getString(R.string.im_message_list_msg_img));
        while (conversation.getId() != R.id.message_fragment_item) {
            conversation = (View) conversation.getParent();
        }
        StartFlow.tapShown(conversation);
        IMActivity chat = UsersFlow.open(main, IMActivity.class);
        assertEquals("the chat is titled with the friend's name", Collections.singletonList("Bea"),
                StartFlow.visibleTexts(chat.findViewById(R.id.im_title_name)));
        // Alex invites Bea from her chat: her app gets the invitation; his Cancel withdraws it, her app is told
        IMActivityTest.pickGame(chat, "Pool Match");
        assertTrue("Bea's app gets the invitation", StartFlow.waitFor(() -> answers(toBea).contains("10001 2000, 10002 2001")
                && bodies(toBea, 11107, UnReadRecordRsp.class).stream().anyMatch(r -> r.getMsgList().get(0).getInviteId() != null)
                && IMActivityTest.lastShown(chat, R.id.im_item_cancel_btn) != null));
        StartFlow.tapShown(IMActivityTest.lastShown(chat, R.id.im_item_cancel_btn));
        assertTrue("Cancel withdraws it, her app is told", StartFlow.waitFor(() -> answers(toBea).contains("10001 2003, 10002 2001")));
        assertTrue("and his card reads it ended, with no Cancel", StartFlow.waitFor(() -> IMActivityTest.lastShown(chat, R.id.im_item_cancel_btn) == null
                && ended(chat)));
        // Bea invites Alex from her chat: her card offers Accept and Reject; Reject tells her app
        bea.send(frame(10115, invitation("10001")));
        assertTrue("Bea's invitation offers Accept and Reject", StartFlow.waitFor(() -> IMActivityTest.lastShown(chat, R.id.im_item_accept_btn) != null
                && IMActivityTest.lastShown(chat, R.id.im_item_reject_btn) != null));
        StartFlow.tapShown(IMActivityTest.lastShown(chat, R.id.im_item_reject_btn));
        assertTrue("Reject tells her app, and her card reads it declined", StartFlow.waitFor(() -> answers(toBea).contains("10002 2000, 10001 2002")
                && StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)).contains(main.getString(R.string.IMActivity_acceptable_rejected))));
        assertEquals("and offers no more answers", null, IMActivityTest.lastShown(chat, R.id.im_item_accept_btn));
        // Bea invites him again and cancels it herself (10054 2003): his card offers no answers and reads it ended
        SendMsgFromApkClientReq withdrawn = invitation("10001");
        bea.send(frame(10115, withdrawn));
        assertTrue(StartFlow.waitFor(() -> IMActivityTest.lastShown(chat, R.id.im_item_accept_btn) != null));
        ChangeInviteStatusReq cancel = new ChangeInviteStatusReq();
        cancel.setInvitationId(withdrawn.getInviteId());
        cancel.setStatus("2003");
        bea.send(frame(10054, cancel));
        assertTrue("Bea's cancel leaves his card with no Accept or Reject, reading it ended", StartFlow.waitFor(() -> ended(chat)
                && IMActivityTest.lastShown(chat, R.id.im_item_accept_btn) == null && IMActivityTest.lastShown(chat, R.id.im_item_reject_btn) == null));
        // Alex invites her again; she declines (10054 2002): his card reads so
        IMActivityTest.pickGame(chat, "Pool Match");
        assertTrue(StartFlow.waitFor(() -> Collections.frequency(answers(toBea), "10001 2000, 10002 2001") == 2));
        List<InviteMatchStatusRsp> states = bodies(toBea, 11053, InviteMatchStatusRsp.class);
        ChangeInviteStatusReq decline = new ChangeInviteStatusReq();
        decline.setInvitationId(states.get(states.size() - 1).getInviteMatchRspDtos().get(0).getBattleID());
        decline.setStatus("2002");
        bea.send(frame(10054, decline));
        assertTrue("Alex's card reads his invitation declined", StartFlow.waitFor(() -> StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview))
                .contains(main.getString(R.string.IMActivity_invitation_rejected))));
        chat.finish();
        assertTrue("back on the tab, Bea's row reads the invitation: " + StartFlow.visibleTexts(page), StartFlow.waitFor(() ->
                StartFlow.visibleTexts(page).contains("You invited your friend to play Pool Match")));
        assertTrue(StartFlow.visibleTexts(page).stream().noneMatch(t -> t.contains(":-:")));
        // opened again, the chat's cards read the same and offer no Cancel, Accept or Reject
        View row = StartFlow.findByText(page, "You invited your friend to play Pool Match");
        while (row.getId() != R.id.message_fragment_item) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        IMActivity again = UsersFlow.open(main, IMActivity.class);
        assertTrue("the chat opened again reads the same: " + StartFlow.visibleTexts(again.findViewById(R.id.im_activity_recyclerview)), StartFlow.waitFor(() ->
                StartFlow.visibleTexts(again.findViewById(R.id.im_activity_recyclerview)).containsAll(Arrays.asList("Invitation ended",
                        main.getString(R.string.IMActivity_acceptable_rejected), main.getString(R.string.IMActivity_invitation_rejected)))
                && IMActivityTest.noAnswers(again)));
        again.finish();
        View assistant = page.findViewById(R.id.message_fragment_item);
        StartFlow.tapShown(assistant);
        MessageAssistantActivity screen = UsersFlow.open(main, MessageAssistantActivity.class);
        assertTrue("the server's operation messages are listed", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(screen.getWindow().getDecorView())
                        .contains("Welcome to the game hub. Sign in daily for gold.")));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /im/apk/operation/message/list -> code 2000")));
        // its back button sits in the title row beside the title, above the messages, not under them
        View back = screen.findViewById(R.id.im_btn_back);
        View list = screen.findViewById(R.id.assistant_list);
        int[] at = new int[2];
        int[] listAt = new int[2];
        back.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        assertTrue("back above the list: " + at[1] + "+" + back.getHeight() + " > " + listAt[1], back.isShown() && back.getHeight() > 0
                && at[1] + back.getHeight() <= listAt[1] && back.getParent() == screen.findViewById(R.id.im_activity_username).getParent());
        // the empty-page note and its time (showEmptyView) hide with their rows while messages are listed: no blank lines under the list
        assertFalse("no empty-page note or time under the messages", screen.findViewById(R.id.assistant_msg_content).isShown()
                || screen.findViewById(R.id.assistant_time).isShown());
    }

    /**
     * Bea invites Alex to Tank Duel (her app's play-with-friend request): with invites switched
     * off in the settings nothing shows; switched on, the invite shows at the bottom of his screen,
     * and its Accept starts the battle, a battle with Bea: its result, the chat its Change game opens
     * and the battle records name her, not the robot. His next battle of the game, with the robot,
     * scores his games against the robot alone.
     */
    @Test
    public void friendsInviteShowsOnlyWithInvitesSwitchedOn() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        WebSocketClient bea = signInElsewhere("tk-standin-10002");
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        Robolectric.buildService(InnerMsgService.class).create();
        InviteMatchReq req = new InviteMatchReq();
        req.setGameId("com.standin.game.tanks");
        req.setFriendIds(Collections.singletonList("10001"));
        req.setIsRobots(Collections.singletonList(false));
        byte[] invite = frame(10053, req);
        PrefHelper.setAcceptInviteSwitch(main, false);
        assertTrue(StartFlow.waitFor(() -> !PrefHelper.isAcceptInviteSwitch(main)));
        bea.send(invite);
        assertFalse("invites off: none shows", StartFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StartFlow.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bea invites you to play Tank Duel")));
        PrefHelper.setAcceptInviteSwitch(main, true);
        assertTrue(StartFlow.waitFor(() -> PrefHelper.isAcceptInviteSwitch(main)));
        bea.send(invite);
        assertTrue("invites on: Bea's invite shows", StartFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StartFlow.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("Bea invites you to play Tank Duel", "Accept"))));
        // the tick box under Decline and Accept says what it does: no invite shows for a while
        assertEquals(Collections.singletonList("Don't show invitations for 5 minutes"),
                StartFlow.visibleTexts(ShadowDialog.getLatestDialog().findViewById(R.id.forbid_des)));
        // Accept fetches the game, answers Bea (10054) and the battle of the new match plays
        StartFlow.tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.bt_accept));
        assertTrue("the accept reaches the server and the battle plays", BattleEndGameTest.waitForPlay(
                () -> server.getSocketMessages().contains(10054) && BattleEndGameTest.playing()));
        // the battle is with Bea: its result screen, the chat its Change game opens and the records name her, not the robot
        ServiceLocatorHolder.get(GameDataService.class).onJsCommand("game.finish", "{\"type\":1,\"winner\":\"10001\"}", "");
        Intent end = GamesFlow.nextStarted(EndGameActivity.class.getName());
        assertNotNull("the result screen opens", end);
        EndGameActivity result = BattleEndGameTest.open(end);
        assertTrue("the result screen names Bea", StartFlow.waitFor(() -> StartFlow.visibleTexts(result.getWindow().getDecorView())
                .containsAll(Arrays.asList("Bea", "Change game"))));
        assertFalse(StartFlow.visibleTexts(result.getWindow().getDecorView()).contains("Robo"));
        StartFlow.tapShown(result.findViewById(R.id.btn_change_game));
        Intent chat = GamesFlow.nextStarted(IMActivity.class.getName());
        assertNotNull("change game opens the chat", chat);
        IMActivity im = Robolectric.buildActivity(IMActivity.class, chat).setup().get();
        assertEquals("with Bea", Collections.singletonList("Bea"), StartFlow.visibleTexts(im.findViewById(R.id.im_title_name)));
        BattleRecordActivity records = Robolectric.buildActivity(BattleRecordActivity.class, new Intent(result, BattleRecordActivity.class)).setup().get();
        assertTrue("the records count the win against Bea", StartFlow.waitFor(() -> {
            List<String> texts = StartFlow.visibleTexts(records.getWindow().getDecorView());
            return texts.contains("Bea") && texts.subList(texts.indexOf("Bea"), texts.size()).contains("Won 1") && !texts.contains("Robo");
        }));
        // then he beats the robot at Tank Duel from its Home tile: the score is of his games against the robot, not Bea's
        EndGameActivity robot = BattleEndGameTest.wonBattle(main, "Tank Duel");
        assertTrue("one win against the robot", StartFlow.waitFor(() -> StartFlow.visibleTexts(robot.getWindow().getDecorView()).contains("1 : 0")));
    }
}
