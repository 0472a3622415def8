/*
 * Starts the main screen and picks InnerMsgService's intent out of the services it recorded as
 * started. It signs a user in, then runs the service by hand from that intent and opens tab 2.
 * followedByBea then posts a protobuf follow request to the server over plain HTTP as another
 * account. The test polls FriendsManager, taken from ServiceLocatorHolder, until the notice
 * arrives.
 */
package com.nearme.play.common.innernmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.heytap.intl.instant.game.proto.follow.FollowReq;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core.FriendManager;
import app.core.FriendsManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import io.protostuff.runtime.RuntimeSchema;
import standin.server.GameServerStandIn;

/**
 * Inner messages: the main screen starts InnerMsgService; when another user follows the signed-in
 * user, the server's inner message comes over the long connection, the service hands it on, and
 * the Message tab's fan notice reads the new fan, with one unread item for its red point.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerMsgServiceTest {

    /** Another user (Bea of the stand-in's data set, with her own token) follows uid. */
    private static void followedByBea(GameServerStandIn server, String uid) throws IOException {
        // fromUid is the follower and toUid the signed-in user; the request is sent with the "1"
        // operation.
        FollowReq req = new FollowReq();
        req.setFromUid("10002");
        req.setToUid(uid);
        req.setOperation("1");
        // protostuff encodes the request with a schema built by reflection; 256 bytes is only the
        // first buffer chunk, which LinkedBuffer extends as needed.
        byte[] body = ProtobufIOUtil.toByteArray(req, RuntimeSchema.getSchema(FollowReq.class), LinkedBuffer.allocate(256));
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/im/apk/follow").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The token header makes the server treat the request as coming from user 10002, not from
        // the signed-in user.
        c.setRequestProperty("token", "tk-standin-10002");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        // getResponseCode sends the body and reads the status, so a failed follow stops the test
        // here rather than as a timeout later.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void aNewFanNoticeReachesTheMessageTab() throws IOException {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = UsersFlow.mainScreen();
            // Robolectric records started services in order without running them. Entries with no
            // component, or another class, are skipped until InnerMsgService turns up; if none
            // does, started ends null.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (started != null && (started.getComponent() == null
                    || !InnerMsgService.class.getName().equals(started.getComponent().getClassName()))) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertNotNull("the main screen starts the inner message service", started);
            // Signing in comes before the service's startCommand, so the service starts with a
            // signed-in user.
            UsersFlow.signIn();
            // The service is created and started by hand from the recorded intent, since
            // Robolectric does not run it on its own.
            Robolectric.buildService(InnerMsgService.class, started).create().startCommand(0, 1);
            UsersFlow.tab(main, 2);
            FriendsManager fans = (FriendsManager) ServiceLocatorHolder.get(FriendManager.class);
            assertEquals("nothing unread yet", 0, fans.getUnreadCount());

            followedByBea(server, ServiceLocatorHolder.get(UserService.class).getCurrentUser().getUid());
            // The notice arrives asynchronously over the connection, so waitFor polls until
            // FriendsManager keeps it.
            assertTrue("the new fan notice is kept for the Message tab", StartFlow.waitFor(() -> fans.getSysMessage() != null));
            assertEquals("Bea became your fan", fans.getSysMessage().getLabel());
            assertEquals(1, fans.getUnreadCount());
        } finally {
            server.stop();
        }
    }
}
