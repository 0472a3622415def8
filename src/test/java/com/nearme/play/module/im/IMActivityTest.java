package com.nearme.play.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.MineFriendShipActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.imagepicker.activity.ImagePickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.GameDataService;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import com.heytap.game.instant.platform.proto.request.ChangeInviteStatusReq;
import com.heytap.game.instant.platform.proto.request.SendMsgFromApkClientReq;
import com.heytap.game.instant.platform.proto.response.InviteMatchStatusRsp;
import com.heytap.game.instant.platform.proto.response.MatchResultRsp;
import com.nearme.play.game.BattleEndGameTest;
import com.nearme.play.module.message.MessageTabTest;
import org.java_websocket.client.WebSocketClient;
import standin.server.GameServerStandIn;

/**
 * Chat: a recommended player's "play" button on the friends screen opens the chat with that
 * player; a text typed and sent shows in the chat and goes to the server over the socket, while a
 * blank text is not sent; a text deleted from its long-press menu leaves the chat for good and sends
 * nothing. The game button's panel lists the battle games with their icons, and one picked there is
 * invited in the chat: the card names the game. A
 * photo picked through the picture button is uploaded and sent as an image message. Coming back
 * to the chat reports this user's voice room state to the server (the voice SDK itself can't run
 * here).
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
    @Config(qualifiers = "h640dp") // room for the chat over the game panel
    public void textMessageIsShownAndSentToServer() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        IMActivity chat = UsersFlow.openChat(main, "Alex");
        assertTrue("the title shows the friend's name", StartFlow.visibleTexts(chat.getWindow().getDecorView()).contains("Alex"));
        // the bar's Add friend follows him; until he follows back, a message to him brings a reminder
        long followed = server.getRequests().stream().filter(r -> r.startsWith("GET /im/apk/follow/followingUid")).count();
        StartFlow.tapShown(chat.findViewById(R.id.btn_add_friend));
        assertTrue("the follow is taken", StartFlow.waitFor(() ->
                server.getRequests().stream().filter(r -> r.startsWith("GET /im/apk/follow/followingUid")).count() > followed));
        StartFlow.settle(Duration.ofSeconds(1));

        int before = server.getSocketMessages().size();
        EditText input = chat.findViewById(R.id.send_edt);
        input.setText("Hi Alex");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("the text shows in the chat", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(chat.getWindow().getDecorView()).contains("Hi Alex")));
        assertTrue("the text goes to the server", StartFlow.waitFor(() -> server.getSocketMessages().size() > before));
        assertTrue("the chat reminds that they are not friends yet", StartFlow.waitFor(() -> StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview))
                .contains("You are not friends yet. You become friends once they follow you back.")));
        assertTrue("the input is cleared", input.getText().length() == 0);

        // Blank text is not sent, yet the field is cleared.
        int sent = server.getSocketMessages().size();
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartFlow.settle(Duration.ofSeconds(2));
        assertEquals(sent, server.getSocketMessages().size());
        assertEquals(0, input.getText().length());
        // One's own message shows one's own picture, not the default one
        assertTrue("one's own message shows one's picture: " + pictures(chat, false), StartFlow.waitFor(() ->
                pictures(chat, false).equals(Collections.singletonList(true))));
        // and its text reads on its bubble
        assertTrue("one's own message reads on its bubble", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(
                (TextView) StartFlow.findByText(chat.getWindow().getDecorView(), "Hi Alex")) >= 4.5);

        // Long-pressing the text offers Delete; deleting it removes it and sends nothing to the friend
        View text = StartFlow.findByText(chat.getWindow().getDecorView(), "Hi Alex");
        while (text.getTag(R.id.key_message) == null) {
            text = (View) text.getParent();
        }
        assertTrue("the message row is shown", text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
        text.performLongClick();
        StartFlow.settle(Duration.ofMillis(500));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView items = menu.getContentView().findViewById(R.id.list);
        assertEquals(Collections.singletonList("Delete"), StartFlow.visibleTexts(items));
        long chatsBefore = server.getSocketMessages().stream().filter(id -> id == SEND_MESSAGE).count();
        items.performItemClick(items.getChildAt(0), 0, items.getItemIdAtPosition(0));
        StartFlow.settle(Duration.ofSeconds(2));
        assertTrue(!StartFlow.visibleTexts(chat.getWindow().getDecorView()).contains("Hi Alex"));
        assertEquals("nothing goes to the friend", chatsBefore,
                server.getSocketMessages().stream().filter(id -> id == SEND_MESSAGE).count());

        // The Message tab lists the new conversation by the friend's name and keeps the avatar's address
        View messages = UsersFlow.tab(main, 2).getView();
        assertTrue("the new conversation is listed by the friend's name", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(messages).contains("Alex")));
        View row = StartFlow.findByText(messages, "Alex");
        while (row.getId() != R.id.message_fragment_item) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        IMActivity again = UsersFlow.open(main, IMActivity.class);
        assertEquals("the conversation opens titled with the friend's name", Collections.singletonList("Alex"),
                StartFlow.visibleTexts(again.findViewById(R.id.im_title_name)));
        assertEquals("the conversation keeps the avatar's address", server.getBaseUrl() + "/static/img/avatar_alex.png",
                again.getIntent().getStringExtra("friendIconUrl"));
        assertTrue("the friend's reply shows", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(again.getWindow().getDecorView()).contains("Got it: Hi Alex")));
        // the friend's reply shows his picture (the avatar's address the conversation keeps), not the default one
        View reply = StartFlow.findByText(again.getWindow().getDecorView(), "Got it: Hi Alex");
        while (reply.findViewById(R.id.iv_avatar) == null) {
            reply = (View) reply.getParent();
        }
        ImageView replyAvatar = reply.findViewById(R.id.iv_avatar);
        assertTrue("the reply shows the friend's picture", StartFlow.waitFor(() -> replyAvatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) replyAvatar.getDrawable()).getBitmap().getWidth() > 0));
        List<String> shown = StartFlow.visibleTexts(again.getWindow().getDecorView());
        assertTrue("the deleted message stays deleted: " + shown,
                !shown.contains("Hi Alex") && shown.stream().noneMatch(t -> t.contains("not supported")));

        // The game button's panel lists the battle games; a game picked there is invited in the chat
        StartFlow.tapShown(again.findViewById(R.id.btn_select_game));
        View panel = again.findViewById(R.id.sub_pannel_battle);
        assertTrue("the panel lists games", StartFlow.waitFor(() -> !StartFlow.visibleTexts(panel).isEmpty()));
        assertEquals(Arrays.asList("Tank Duel", "Pool Match"), StartFlow.visibleTexts(panel));
        GridView tiles = panel.findViewById(R.id.grid_view);
        assertTrue("each tile shows its game's icon", StartFlow.waitFor(() -> {
            for (int i = 0; i < tiles.getChildCount(); i++) {
                ImageView icon = tiles.getChildAt(i).findViewById(R.id.im_activity_grid_item_imageview);
                if (!icon.isShown() || !(icon.getDrawable() instanceof BitmapDrawable)
                        || ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 0) {
                    return false;
                }
            }
            return tiles.getChildCount() == 2;
        }));
        long invites = server.getSocketMessages().stream().filter(id -> id == SEND_MESSAGE).count();
        pickGame(again, "Pool Match");
        assertTrue("the invitation shows in the chat and goes to the friend", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(again.findViewById(R.id.im_activity_recyclerview)).contains("Cancel")
                        && server.getSocketMessages().stream().filter(id -> id == SEND_MESSAGE).count() > invites));
        List<String> card = StartFlow.visibleTexts(again.findViewById(R.id.im_activity_recyclerview));
        assertTrue("one's own invitation offers only Cancel: " + card,
                Collections.disjoint(card, Arrays.asList("Accept", "Reject", "Play again")));
        assertTrue("the card names its game: " + card, card.contains("Pool Match"));
        // Alex is offline: the card's Cancel is refused, saying so
        StartFlow.tapShown(StartFlow.findByText(again.findViewById(R.id.im_activity_recyclerview), "Cancel"));
        assertEquals("Your friend is offline", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With Bea's app connected: her invitation from a chat shows in Alex's chat with Accept, which
     * answers her (10054) and the battle plays for both; once it ends, Alex's invitation from her chat
     * reaches her app, her accept (10054) starts the next battle for both. Accepted, neither card
     * offers Cancel, Accept or Reject any more, and they take no room: her message stays in view.
     */
    @Test
    @Config(qualifiers = "h640dp") // room for the chat over the game panel
    public void chatInvitationsWithAFriendPlay() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        List<byte[]> toBea = new CopyOnWriteArrayList<>();
        WebSocketClient bea = MessageTabTest.signInElsewhere(server, "tk-standin-10002", toBea);
        ServiceLocatorHolder.get(UserService.class).loginByThird("alex", null, 1, "tk-standin-10001", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        // Bea's conversation on the Message tab opens her chat
        View messages = UsersFlow.tab(main, 2).getView();
        assertTrue(StartFlow.waitFor(() -> StartFlow.findByText(messages, "Pool later?") != null && StartFlow.findByText(messages, "Bea") != null));
        View row = StartFlow.findByText(messages, "Pool later?");
        while (row.getId() != R.id.message_fragment_item) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        IMActivity chat = UsersFlow.open(main, IMActivity.class);
        bea.send(MessageTabTest.frame(10115, MessageTabTest.invitation("10001")));
        assertTrue("Bea's invitation offers Accept", StartFlow.waitFor(() -> lastShown(chat, R.id.im_item_accept_btn) != null));
        // her message delivered at sign-in (before her profile came) shows her picture, as her later invitation does
        assertTrue("each of her messages shows her picture: " + pictures(chat, true), StartFlow.waitFor(() ->
                StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)).contains("Pool later?")
                        && pictures(chat, true).equals(Arrays.asList(true, true))));
        StartFlow.tapShown(lastShown(chat, R.id.im_item_accept_btn));
        assertTrue("Accept answers her and the battle plays for both", BattleEndGameTest.waitForPlay(() ->
                MessageTabTest.answers(toBea).contains("10002 2000, 10001 2000") && MessageTabTest.bodies(toBea, 11054, MatchResultRsp.class).size() == 1
                        && BattleEndGameTest.playing()));
        ServiceLocatorHolder.get(GameDataService.class).onJsCommand("game.finish", "{\"type\":1,\"winner\":\"10001\"}", "");
        assertTrue("the battle ends", BattleEndGameTest.waitForPlay(() -> !BattleEndGameTest.playing()));
        assertTrue("her accepted card offers no more answers", StartFlow.waitFor(() -> noAnswers(chat)));

        String first = BattleEndGameTest.machine().getStateStore().getBattleId();
        pickGame(chat, "Pool Match");
        assertTrue("Bea's app gets Alex's invitation", StartFlow.waitFor(() -> MessageTabTest.answers(toBea).contains("10001 2000, 10002 2001")));
        List<InviteMatchStatusRsp> states = MessageTabTest.bodies(toBea, 11053, InviteMatchStatusRsp.class);
        ChangeInviteStatusReq accept = new ChangeInviteStatusReq();
        accept.setInvitationId(states.get(states.size() - 1).getInviteMatchRspDtos().get(0).getBattleID());
        accept.setStatus("2000");
        bea.send(MessageTabTest.frame(10054, accept));
        assertTrue("her accept starts the battle for both", BattleEndGameTest.waitForPlay(() ->
                MessageTabTest.bodies(toBea, 11054, MatchResultRsp.class).size() == 2 && BattleEndGameTest.playing()
                        && !first.equals(BattleEndGameTest.machine().getStateStore().getBattleId())));
        assertTrue("his accepted card offers no more Cancel", StartFlow.waitFor(() -> noAnswers(chat)));
        // the accepted cards (summary 20, a blank item) take no room: her message before them stays in view
        assertTrue("the accepted cards leave the chat's messages in view: " + StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)),
                StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)).contains("Pool later?"));
        // his text, once the chat is opened again, shows his picture
        EditText input = chat.findViewById(R.id.send_edt);
        input.setText("See you");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(StartFlow.waitFor(() -> StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)).contains("See you")));
        chat.finish();
        View again = StartFlow.findByText(messages, "Bea");
        while (again.getId() != R.id.message_fragment_item) {
            again = (View) again.getParent();
        }
        StartFlow.tapShown(again);
        IMActivity reopened = UsersFlow.open(main, IMActivity.class);
        assertTrue("his text shows his picture: " + pictures(reopened, false), StartFlow.waitFor(() ->
                StartFlow.visibleTexts(reopened.getWindow().getDecorView()).contains("See you") && pictures(reopened, false).equals(Collections.singletonList(true))));
    }

    /**
     * A friend who writes first while his chat is open: his message shows his picture, also when his
     * profile (10134 -> 11126, asked for as his message came) arrives after the message is shown.
     */
    @Test
    public void friendsFirstMessageInOpenChatShowsHisPicture() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        WebSocketClient alex = MessageTabTest.signInElsewhere(server, "tk-standin-10001", new CopyOnWriteArrayList<>());
        ServiceLocatorHolder.get(UserService.class).loginByThird("bea", null, 1, "tk-standin-10002", "");
        assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        StartFlow.settle(Duration.ofMillis(500));
        // Bea opens the chat from Alex's page (Mine -> Following -> Alex -> Message)
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.profileFollowingRelativeLayout));
        MineFriendShipActivity friends = UsersFlow.open(main, MineFriendShipActivity.class);
        View decor = friends.getWindow().getDecorView();
        assertTrue(StartFlow.waitFor(() -> StartFlow.findByText(decor, "Alex") != null));
        View alexRow = StartFlow.findByText(decor, "Alex");
        while (!alexRow.hasOnClickListeners()) {
            alexRow = (View) alexRow.getParent();
        }
        StartFlow.tapShown(alexRow);
        UserActivity page = UsersFlow.open(friends, UserActivity.class);
        assertTrue(StartFlow.waitFor(() -> page.findViewById(R.id.message_button).isShown()));
        StartFlow.tapShown(page.findViewById(R.id.message_button));
        IMActivity chat = UsersFlow.open(page, IMActivity.class);
        StartFlow.settle(Duration.ofSeconds(1));
        SendMsgFromApkClientReq hello = new SendMsgFromApkClientReq();
        hello.setFriendId("10002");
        hello.setMsgType("0");
        hello.setMsgContent("Pool tonight?");
        hello.setMsgId(UUID.randomUUID().toString());
        alex.send(MessageTabTest.frame(10115, hello));
        assertTrue("his message shows", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)).contains("Pool tonight?")));
        assertTrue("his message shows his picture: " + pictures(chat, true), StartFlow.waitFor(() ->
                pictures(chat, true).equals(Collections.singletonList(true))));
    }

    @Config(qualifiers = "land") // a phone held sideways: with the panel closed the messages have room
    @Test
    public void pickedImageIsUploadedAndSent() {
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "dot.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        photo.put(MediaStore.Images.Media.WIDTH, 1);
        photo.put(MediaStore.Images.Media.HEIGHT, 1);
        photo.put(MediaStore.Images.Media.SIZE, PNG.length);
        Uri row = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStreamSupplier(row, () -> new ByteArrayInputStream(PNG));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        IMActivity chat = UsersFlow.openChat(main, "Alex");
        StartFlow.tapShown(chat.findViewById(R.id.btn_select_pic));
        ImagePickerActivity picker = UsersFlow.open(chat, ImagePickerActivity.class);
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        assertTrue("the photo is listed", StartFlow.waitFor(() -> grid.getChildCount() == 1));
        StartFlow.tapShown(grid.getChildAt(0).findViewById(R.id.checkbox_mask));
        StartFlow.tapShown(picker.findViewById(R.id.text_send));
        assertTrue(picker.isFinishing());

        int before = server.getSocketMessages().size();
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue("the image is uploaded and the message goes to the server", StartFlow.waitFor(() ->
                server.getRequests().stream().anyMatch(r -> r.startsWith("POST /upload/image"))
                        && server.getSocketMessages().size() > before));
        View list = chat.findViewById(R.id.im_activity_recyclerview);
        assertTrue("held sideways, with the panel closed the messages have room: " + list.getHeight() + " px",
                !chat.findViewById(R.id.panel_root).isShown() && list.isShown() && list.getHeight() >= 48);
        assertTrue("the chat shows the image from its uploaded url", StartFlow.waitFor(() ->
                server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/upload/"))));
    }

    @Test
    public void voiceRoomStateIsSentWhenChatComesBack() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        StartFlow.tapShown(UsersFlow.tab(main, 3).getView().findViewById(R.id.profileFollowingRelativeLayout));
        MineFriendShipActivity friends = UsersFlow.open(main, MineFriendShipActivity.class);
        View decor = friends.getWindow().getDecorView();
        assertTrue(StartFlow.waitFor(() -> StartFlow.findByText(decor, "Alex") != null));
        View row = StartFlow.findByText(decor, "Alex");
        while (row.getParent() != friends.findViewById(R.id.rv_friend_list)) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row.findViewById(R.id.tv_people_play));
        Intent toChat = StartFlow.nextStarted(friends);
        ActivityController<IMActivity> chat = Robolectric.buildActivity(IMActivity.class, toChat).setup();
        StartFlow.settle(Duration.ofSeconds(1));

        chat.pause().stop();
        StartFlow.settle(Duration.ofSeconds(1));
        chat.restart().start().resume();
        assertTrue("the voice room state goes to the server", StartFlow.waitFor(() ->
                server.getSocketMessages().contains(VOICE_ROOM_STATE)));
    }

    /** Picks the game in the chat's game panel (opened by the game button when closed). */
    public static void pickGame(IMActivity chat, String name) {
        View panel = chat.findViewById(R.id.sub_pannel_battle);
        if (!panel.isShown()) {
            StartFlow.tapShown(chat.findViewById(R.id.btn_select_game));
        }
        assertTrue("the panel lists " + name, StartFlow.waitFor(() -> StartFlow.findByText(panel, name) != null));
        View game = StartFlow.findByText(panel, name);
        while (!(game.getParent() instanceof GridView)) {
            game = (View) game.getParent();
        }
        StartFlow.tapShown(game);
    }

    /** No card of the chat offers Cancel, Accept or Reject. */
    public static boolean noAnswers(IMActivity chat) {
        return Collections.disjoint(StartFlow.visibleTexts(chat.findViewById(R.id.im_activity_recyclerview)), Arrays.asList("Cancel", "Accept", "Reject"));
    }

    /**
     * For each shown message of the friend (its row's avatar on the left) or, not the friend's, of
     * this user (on the right), in order: whether it shows a loaded picture.
     */
    public static List<Boolean> pictures(IMActivity chat, boolean friends) {
        RecyclerView list = chat.findViewById(R.id.im_activity_recyclerview);
        List<Boolean> pictures = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView avatar = list.getChildAt(i).findViewById(R.id.iv_avatar);
            if (avatar != null && avatar.isShown() && (((ViewGroup) avatar.getParent()).getChildAt(0) == avatar) == friends) {
                pictures.add(avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() > 0);
            }
        }
        return pictures;
    }

    /** The last message of the chat whose view of that id is shown: that view, else null. */
    public static View lastShown(IMActivity chat, int id) {
        RecyclerView list = chat.findViewById(R.id.im_activity_recyclerview);
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown() && view.getWidth() > 0) {
                return view;
            }
        }
        return null;
    }

    /** The chat message request's id on the platform connection. */
    private static final int SEND_MESSAGE = com.heytap.game.instant.platform.proto.MsgIdDef.Msg_C2S_SendMsgFromApkReqID;

    /** The voice room state request's id on the platform connection. */
    private static final int VOICE_ROOM_STATE = com.heytap.game.instant.platform.proto.MsgIdDef.Msg_C2S_ChatRoomReqID;

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
}
