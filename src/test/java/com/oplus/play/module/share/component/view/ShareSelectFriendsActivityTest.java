package com.oplus.play.module.share.component.view;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.app.GameExternalHelperImpl;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.sdk.HostBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.LoginManager2;
import app.core.ServiceLocatorHolder;
import app.core.UserService;

import standin.server.GameServerStandIn;

/**
 * A game asks the hall to share it in the app (the engine's call_oversea_hall_share, share_to_app
 * heyfun): the router opens the friend picker, which lists the signed-in user's mutual follow;
 * picking her and sending hands the message to the IM server.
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
        ServiceLocatorHolder.get(UserService.class).loginByAuthCode("fb-user", null, 1, "tk-standin-10001", "");
        assertTrue("signed in", StartFlow.waitFor(LoginManager2::isPlatformLoggedIn));
        HostBridge.GameInfo game = new HostBridge.GameInfo("1", "com.standin.game.pool", "Pool", "",
                "icon.png", 1, 0, 7L, "", "");
        new GameExternalHelperImpl(main).invokeAsync(main, "call_oversea_hall_share",
                "{\"share_to_app\":\"heyfun\"}", game);

        ShareSelectFriendsActivity friends = UsersFlow.open(main, ShareSelectFriendsActivity.class);
        View decor = friends.getWindow().getDecorView();
        assertTrue(StartFlow.visibleTexts(decor).toString(),
                StartFlow.waitFor(() -> StartFlow.findByText(decor, "Bea") != null));

        // picking her opens the send dialog; send hands the game card to the IM socket
        View row = StartFlow.findByText(decor, "Bea");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        StartFlow.settle(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("send dialog shows", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btn_send).performClick();
        assertTrue(server.getSocketMessages().toString(),
                StartFlow.waitFor(() -> server.getSocketMessages().contains(10115)));
    }
}
