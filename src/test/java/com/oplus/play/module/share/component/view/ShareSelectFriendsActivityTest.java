package com.oplus.play.module.share.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.app.GameExternalHelperImpl;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.module.im.IMActivity;
import com.nearme.play.sdk.HostBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserInfoHolder;
import app.core.UserService;

import standin.server.GameServerStandIn;

/**
 * A game asks the hall to share it in the app (the engine's call_oversea_hall_share, share_to_app
 * heyfun): the router opens the friend picker, which lists the signed-in user's mutual follow;
 * picking her and sending hands the message to the IM server. A shared link whose card has no
 * picture opens the picker too.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSelectFriendsActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gameShareToFriendListsMutualFollowAndSends() {
        MainActivity main = UsersFlow.mainScreen();
        // signs in as the stand-in's Alex (by his token), who follows Bea and whom Bea follows
        ServiceLocatorHolder.get(UserService.class).loginByThird("fb-user", null, 1, "tk-standin-10001", "");
        assertTrue("signed in", StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
        HostBridge.GameInfo game = new HostBridge.GameInfo("1", "com.standin.game.pool", "Pool", "",
                "icon.png", 1, 0, 7L, "", "");
        new GameExternalHelperImpl(main).invokeAsync(main, "call_oversea_hall_share",
                "{\"share_to_app\":\"heyfun\"}", game);

        ShareSelectFriendsActivity friends = UsersFlow.open(main, ShareSelectFriendsActivity.class);
        View decor = friends.getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(decor).toString(),
                StartFlow.waitFor(() -> StartFlow.findByText(decor, "Bea") != null));
        RecyclerView list = friends.findViewById(R.id.friends_list);
        assertEquals("her row spans the list", list.getWidth(), list.getChildAt(0).getWidth());

        // picking her opens the send dialog; send hands the game card to the IM socket
        Dialog dialog = pick(decor, "Bea");
        assertTrue("send dialog shows", dialog != null && dialog.isShowing());
        View avatar = dialog.findViewById(R.id.user1), name = dialog.findViewById(R.id.user1_name);
        assertTrue("her name shows beside her avatar, not past the empty avatar places: " + name.getLeft(),
                name.isShown() && name.getLeft() - avatar.getRight() < avatar.getWidth());
        StartFlow.tapShown(dialog.findViewById(R.id.btn_send));
        assertTrue(server.getSocketMessages().toString(),
                StartFlow.waitFor(() -> server.getSocketMessages().contains(10115)));
        // her chat shows the game as its share card (not its JSON); the card opens the game
        View messages = UsersFlow.tab(main, 2).getView();
        assertTrue(StartFlow.visibleTexts(messages).toString(), StartFlow.waitFor(() -> StartFlow.findByText(messages, "Bea") != null));
        View conversation = StartFlow.findByText(messages, "Bea");
        while (conversation.getId() != R.id.message_fragment_item) {
            conversation = (View) conversation.getParent();
        }
        StartFlow.tapShown(conversation);
        IMActivity chat = UsersFlow.open(main, IMActivity.class);
        View card = chat.findViewById(R.id.share_game_name);
        assertTrue(StartFlow.visibleTexts(chat.getWindow().getDecorView()).toString(),
                card != null && StartFlow.visibleTexts(card).equals(Collections.singletonList("Pool")));
        // Bea's replies came (to the hint sent with the card): none shows the card's JSON
        View chatView = chat.getWindow().getDecorView();
        assertTrue(StartFlow.waitFor(() -> StartFlow.findByText(chatView, "Got it: Share the game") != null));
        java.util.concurrent.locks.LockSupport.parkNanos(500_000_000L); // a reply to the card comes as soon
        StartFlow.settle(Duration.ofMillis(300));
        assertFalse(StartFlow.visibleTexts(chatView).toString(), StartFlow.visibleTexts(chatView).toString().contains("{\""));

        // (one test: the program's state stays in statics, as in one process)
        UsersFlow.tab(main, 3); // the Mine tab loads his profile, with his mutual follow
        assertTrue(StartFlow.waitFor(() -> UserInfoHolder.INSTANCE.getUserInfo() != null));
        // an outside share link whose card names no picture (no iconImg)
        String method = "{\"title\":\"Pool\",\"subtitle\":\"Gold\",\"shareLink\":\"https://standin.example/s\",\"shareLinkDes\":\"Join\"}";
        Intent link = new Intent(main, MainActivity.class).putExtra("form_oaps_deep_link", true)
                .putExtra("oapsurl", "oaps://qg/share?share_preview_type=3&share_method_type=1&share_activity_id=act7"
                        + "&share_preview_info=" + Uri.encode("{\"bg\":\"\",\"des\":\"Beat me\",\"pureImg\":0}")
                        + "&share_method_info=" + Uri.encode(method));
        MainActivity linked = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        SharePreviewActivity preview = UsersFlow.open(linked, SharePreviewActivity.class);
        View channel = StartFlow.findByText(preview.getWindow().getDecorView(), preview.getString(R.string.app_name_heyfun));
        while (!(channel.getParent() instanceof RecyclerView)) {
            channel = (View) channel.getParent();
        }
        StartFlow.tapShown(channel);

        ShareSelectFriendsActivity picker = UsersFlow.open(preview, ShareSelectFriendsActivity.class);
        View pickerDecor = picker.getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(pickerDecor).toString(),
                StartFlow.waitFor(() -> StartFlow.visibleTexts(pickerDecor).contains("Bea")));
        // the send dialog titles the link card with the link's title, its subtitle under it
        Dialog linkDialog = pick(pickerDecor, "Bea");
        assertEquals(Collections.singletonList("Pool"), StartFlow.visibleTexts(linkDialog.findViewById(R.id.content_title)));
        assertEquals(Collections.singletonList("Gold"), StartFlow.visibleTexts(linkDialog.findViewById(R.id.content_subtitle)));

        // the server is gone: the send gets no answer, and after five seconds the share ends as timed out
        server.stop();
        StartFlow.tapShown(linkDialog.findViewById(R.id.btn_send));
        StartFlow.settle(Duration.ofSeconds(6));
        assertEquals("Sharing timed out, please try again", ShadowToast.getTextOfLatestToast());
        assertTrue("the picker closes", picker.isFinishing());
    }

    /** Taps the friend's row in the picker and returns the send dialog it opens. */
    private static Dialog pick(View decor, String name) {
        View row = StartFlow.findByText(decor, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        StartFlow.settle(Duration.ofMillis(300));
        return ShadowDialog.getLatestDialog();
    }
}
