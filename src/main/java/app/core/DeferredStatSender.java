package app.core;

import com.nearme.play.common.stat.StatAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends stat events off the caller's thread, one after another in the order they were queued, so a
 * click handler that is about to leave its page does not wait for the send.
 */
public class DeferredStatSender {
    private static final DeferredStatSender INSTANCE = new DeferredStatSender();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DeferredStatSender getInstance() {
        return INSTANCE;
    }

    public void enqueue(final StatAgent statAgent) {
        if (statAgent == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                statAgent.send();
            }
        });
    }
}
