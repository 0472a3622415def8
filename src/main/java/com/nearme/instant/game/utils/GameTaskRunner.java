/*
 * Lazily created singleton that runs tasks at once while not paused and queues them while paused.
 * resume clears the pause and posts each queued task, in order, to the activity's GL thread.
 */
package com.nearme.instant.game.utils;

import java.util.ArrayList;
import java.util.List;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;

public class GameTaskRunner {
    private static GameTaskRunner instance;

    private boolean paused = false;
    private List<Runnable> pendingTasks = new ArrayList<>();

    private GameTaskRunner() {
    }

    private void flushPending() {
        ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        // Without an activity the queue is kept, so its tasks wait for a later resume.
        if (activity == null) {
            return;
        }
        for (final Runnable task: pendingTasks) {
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            });
        }
        // Clearing after posting stops a task from being posted again on the next resume.
        pendingTasks.clear();
    }

    public static GameTaskRunner getInstance() {
        if (instance == null) {
            instance = new GameTaskRunner();
        }
        return instance;
    }

    public void runOrDefer(Runnable task) {
        if (task == null) {
            return;
        }
        if (!paused) {
            // Runs on the calling thread, unlike deferred tasks, which go to the GL thread.
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        flushPending();
    }
}
