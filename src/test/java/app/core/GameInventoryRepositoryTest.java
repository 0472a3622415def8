package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.heytap.quickgame.StartFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import standin.server.GameServerStandIn;

/**
 * The local game store: once the app has started, a game the program's game cache keeps is written
 * to the app's database (TaskDao), a fresh repository reads it back from there, and removing the
 * expired package deletes the row (the removal is called on the main thread, as its callers do).
 */
@RunWith(RobolectricTestRunner.class)
public class GameInventoryRepositoryTest {

    /** Polls in real time (the database work runs on the io threads), up to 5 s. */
    private static <T> T poll(Supplier<T> read, boolean wantNull) {
        T value = read.get();
        for (long end = System.currentTimeMillis() + 5000; (value == null) != wantNull && System.currentTimeMillis() < end; value = read.get()) {
            StartFlow.settle(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return value;
    }

    @Test
    public void aKeptGameIsSavedReadAndDeleted() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            CardsFlow.openMain();
            GamePageRepository cache = GamePageRepository.getInstance(RuntimeEnvironment.getApplication());
            GameInfo game = new GameInfo();
            game.setPkgName("com.standin.game.saved");
            game.setName("Saved Game");
            game.setUrl(server.getBaseUrl() + "/static/pkg/com.standin.game.saved.rpk");
            cache.saveGameInfo(game, true);

            GameInventoryRepository database = RepositoryLocator.getService(GameInventoryRepository.class);
            GameInfo read = poll(() -> database.getGameInfo("com.standin.game.saved").blockingFirst(null), false);
            assertNotNull("read back from the database", read);
            assertEquals("Saved Game", read.getName());

            cache.removeExpiredPkg("com.standin.game.saved");
            assertNull("deleted from the database",
                    poll(() -> database.getGameInfo("com.standin.game.saved").blockingFirst(null), true));
        } finally {
            server.stop();
        }
    }
}
