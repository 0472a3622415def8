package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.instant.game.web.proto.card.classify.TagCategory;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.quickgame.StartFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServerStandIn;

/**
 * Once the app has started (consent agreed, main screen up), a request through the program's HTTP
 * client (NetClient on the okhttp engine the start registers) comes back parsed into the
 * program's DTOs; a bad status and a server that is down reach the caller's error callback, and a
 * changed host setting applies to the next request.
 */
@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    /** Collects the one outcome of a request. */
    static final class Outcome extends RequestCallback<Response> {
        volatile Response data;
        volatile ResponseError error;

        @Override
        public void onSuccess(Response response) {
            data = response;
        }

        @Override
        public void onError(ResponseError e) {
            error = e;
        }

        Outcome await() {
            for (int i = 0; i < 100 && data == null && error == null; i++) {
                StartFlow.settle(Duration.ofMillis(100));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return this;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answersAreParsedAndFailuresReachTheErrorCallback() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            CardsFlow.openMain();

            Outcome ok = new Outcome();
            HttpRequestUtil.httpGetSimple(GameApiUrls.getCategoriesUrl(), Response.class, ok);
            ok.await();
            assertNull("no error", ok.error);
            assertNotNull("answered", ok.data);
            assertEquals("2000", ok.data.getCode());
            List<String> names = new ArrayList<>();
            for (TagCategory category : (List<TagCategory>) ok.data.getData()) {
                names.add(category.getName());
            }
            assertEquals(List.of("Puzzle", "Action", "Battle", "Casual"), names);
            assertTrue(server.getRequests().toString(),
                    server.getRequests().stream().anyMatch(r -> r.startsWith("GET /classify/categories")));

            Outcome badStatus = new Outcome();
            HttpRequestUtil.httpGetSimple(GameApiUrls.getBaseUrl() + "no/such/path", Response.class, badStatus);
            badStatus.await();
            assertNull(badStatus.data);
            assertNotNull("a bad status fails", badStatus.error);

            // The host setting is read again for each request: the next one goes to the new host.
            GameServerStandIn moved = StartFlow.useStandIn();
            Outcome there = new Outcome();
            HttpRequestUtil.httpGetSimple(GameApiUrls.getCategoriesUrl(), Response.class, there);
            there.await();
            assertNotNull("answered by the new host", there.data);
            assertTrue(moved.getRequests().toString(),
                    moved.getRequests().stream().anyMatch(r -> r.startsWith("GET /classify/categories")));

            moved.stop();
            Outcome down = new Outcome();
            HttpRequestUtil.httpGetSimple(GameApiUrls.getCategoriesUrl(), Response.class, down);
            down.await();
            assertNull(down.data);
            assertNotNull("a refused connection fails", down.error);
        } finally {
            server.stop();
        }
    }
}
