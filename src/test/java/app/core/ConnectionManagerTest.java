package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heytap.game.instant.platform.proto.MsgIdDef;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.model.data.enumerate.ConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.GameServerStandIn;

/**
 * The platform websocket: once signed in, the program connects to the address of the login
 * answer, asks for the security message, logs in on the socket, sends heartbeats, and after the
 * connection drops it reconnects and logs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {

    /** Runs the looper and waits in real time until done holds, up to the given seconds. */
    private static boolean waitFor(int seconds, BooleanSupplier done) {
        // The multiplication is done in long.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            // Runs queued main-thread work, then sleeps so the background threads get real time to
            // progress.
            StartFlow.settle(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and gives up.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Checks once more after the deadline, so a condition met during the last sleep still
        // counts.
        return done.getAsBoolean();
    }

    @Test
    public void connectsLogsInBeatsAndReconnectsAfterADrop() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            UsersFlow.mainScreen();
            UsersFlow.signIn();
            ConnectionHandler connection = ServiceLocatorHolder.get(ConnectionHandler.class);
            assertTrue("logged in on the socket: " + connection.getConnectionState(),
                    waitFor(20, () -> connection.getConnectionState() == ConnectionState.LOGINED));
            List<Integer> sent = server.getSocketMessages();
            // indexOf returns -1 for a missing id, so the first clause fails when no security
            // message was sent, and the second fails when the login request is missing or came
            // first.
            assertTrue(sent.toString(), sent.indexOf(MsgIdDef.Msg_C2S_Security) >= 0
                    && sent.indexOf(MsgIdDef.Msg_C2S_Security) < sent.indexOf(MsgIdDef.Msg_C2S_LoginPlatReqID));

            assertTrue("a heartbeat within 5 s of the login",
                    waitFor(8, () -> server.getSocketMessages().contains(MsgIdDef.Msg_COM_HeartBeat)));

            // Counts the messages before the drop so that the later sublist holds only what the
            // reconnect sent.
            int before = server.getSocketMessages().size();
            server.dropSockets();
            assertTrue("the drop is seen", waitFor(5, () -> connection.getConnectionState() != ConnectionState.LOGINED));
            assertTrue("logged in again: " + connection.getConnectionState(),
                    waitFor(15, () -> connection.getConnectionState() == ConnectionState.LOGINED));
            List<Integer> after = server.getSocketMessages().subList(before, server.getSocketMessages().size());
            // After a reconnect, the security message must again be the first thing sent.
            assertEquals(after.toString(), MsgIdDef.Msg_C2S_Security, (int) after.get(0));
            assertTrue(after.toString(), after.contains(MsgIdDef.Msg_C2S_ReConnectReqID));
        } finally {
            server.stop();
        }
    }
}
