// Stands in for the task-graph library (com.effective.android.anchors), which no registry serves:
// builds a graph of named start tasks made by a task factory and runs each task once all tasks it
// depends on have finished. Synchronous tasks run on the thread that starts the graph (or on the
// main looper once the start call has returned), asynchronous ones on the executor. The start call
// returns once every anchor task has finished. Its task and factory types are app.core.AppInitTask
// and app.core.TaskProvider. The Kotlin builder functions are in AnchorsManagerDsl.kt.
package com.effective.android.anchors;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.core.AppInitTask;
import app.core.TaskProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;

public class AnchorsManager {
    private static final String TAG = "Anchors";
    /** The graph being described by a graphics block on this thread, for String.sons. */
    private static final ThreadLocal<AnchorsManager> BUILDING = new ThreadLocal<>();
    /** Queued to wake the starting thread; names no task. */
    private static final String WAKE = "";

    private final ExecutorService executor;
    private boolean debuggable;
    private TaskProvider taskFactory;
    private final Set<String> anchors = new LinkedHashSet<>();
    /** Task name to the names that may start only after it. */
    private final Map<String, Set<String>> sons = new LinkedHashMap<>();
    private final Set<String> roots = new LinkedHashSet<>();

    private final Map<String, AppInitTask> tasks = new LinkedHashMap<>();
    private final Map<String, Integer> waitingFor = new LinkedHashMap<>();
    private final Set<String> finished = new LinkedHashSet<>();
    private final LinkedBlockingQueue<String> callerQueue = new LinkedBlockingQueue<>();
    private boolean callerWaiting;
    private Handler mainHandler;

    private AnchorsManager(ExecutorService executor) {
        this.executor = executor != null ? executor : Executors.newCachedThreadPool();
    }

    public static AnchorsManager getInstance() {
        return new AnchorsManager(null);
    }

    public static AnchorsManager getInstance(ExecutorService executor) {
        return new AnchorsManager(executor);
    }

    public AnchorsManager setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public AnchorsManager setTaskFactory(TaskProvider taskFactory) {
        this.taskFactory = taskFactory;
        return this;
    }

    public AnchorsManager addAnchors(String... names) {
        for (String name : names) {
            anchors.add(name);
        }
        return this;
    }

    /** Runs a block that names the root tasks; String.sons calls inside it add the edges. */
    public AnchorsManager buildGraph(Function0<String[]> block) {
        AnchorsManager outer = BUILDING.get();
        BUILDING.set(this);
        try {
            for (String root : block.invoke()) {
                roots.add(root);
            }
        } finally {
            if (outer == null) {
                BUILDING.remove();
            } else {
                BUILDING.set(outer);
            }
        }
        return this;
    }

    /** Records that each son starts only after parent has finished. */
    public static void addSons(String parent, String... children) {
        AnchorsManager manager = BUILDING.get();
        if (manager == null) {
            throw new IllegalStateException("sons is only allowed inside graphics");
        }
        Set<String> set = manager.sons.get(parent);
        if (set == null) {
            set = new LinkedHashSet<>();
            manager.sons.put(parent, set);
        }
        for (String child : children) {
            set.add(child);
        }
    }

    /**
     * Starts the graph. Every anchor must be a task of the graph. Returns after all anchors (and so
     * all tasks they depend on) have finished.
     */
    public AnchorsManager start() {
        if (taskFactory == null) {
            throw new IllegalStateException("no task factory");
        }
        Set<String> names = new LinkedHashSet<>(roots);
        for (Map.Entry<String, Set<String>> e : sons.entrySet()) {
            names.add(e.getKey());
            names.addAll(e.getValue());
        }
        for (String anchor : anchors) {
            if (!names.contains(anchor)) {
                throw new IllegalArgumentException("anchor " + anchor + " is not in the graph");
            }
        }
        List<String> ready = new ArrayList<>();
        synchronized (this) {
            for (String name : names) {
                tasks.put(name, taskFactory.createTask(name));
                waitingFor.put(name, 0);
            }
            for (Set<String> children : sons.values()) {
                for (String child : children) {
                    waitingFor.put(child, waitingFor.get(child) + 1);
                }
            }
            checkNoCycle(names);
            for (String name : names) {
                if (waitingFor.get(name) == 0) {
                    ready.add(name);
                }
            }
            callerWaiting = true;
        }
        for (String name : ready) {
            schedule(name);
        }
        try {
            while (!anchorsDone()) {
                String next = callerQueue.take();
                if (!WAKE.equals(next)) {
                    run(next);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            List<String> left = new ArrayList<>();
            synchronized (this) {
                callerWaiting = false;
                callerQueue.drainTo(left);
            }
            for (String name : left) {
                if (!WAKE.equals(name)) {
                    postToMain(name);
                }
            }
        }
        return this;
    }

    private void checkNoCycle(Set<String> names) {
        Map<String, Integer> count = new LinkedHashMap<>(waitingFor);
        List<String> queue = new ArrayList<>();
        for (String name : names) {
            if (count.get(name) == 0) {
                queue.add(name);
            }
        }
        int seen = 0;
        while (seen < queue.size()) {
            String name = queue.get(seen++);
            Set<String> children = sons.get(name);
            if (children == null) {
                continue;
            }
            for (String child : children) {
                int left = count.get(child) - 1;
                count.put(child, left);
                if (left == 0) {
                    queue.add(child);
                }
            }
        }
        if (seen != names.size()) {
            throw new IllegalStateException("the task graph has a cycle");
        }
    }

    private synchronized boolean anchorsDone() {
        return finished.containsAll(anchors);
    }

    private void schedule(final String name) {
        AppInitTask task = tasks.get(name);
        if (task.isAsync()) {
            executor.execute(() -> run(name));
            return;
        }
        synchronized (this) {
            if (callerWaiting) {
                callerQueue.add(name);
                return;
            }
        }
        postToMain(name);
    }

    private void postToMain(final String name) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            run(name);
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        mainHandler.post(() -> run(name));
    }

    private void run(String name) {
        AppInitTask task = tasks.get(name);
        long begin = SystemClock.uptimeMillis();
        if (debuggable) {
            Log.d(TAG, "start " + name + " on " + Thread.currentThread().getName());
        }
        try {
            task.execute(name);
        } finally {
            if (debuggable) {
                Log.d(TAG, "finish " + name + " in " + (SystemClock.uptimeMillis() - begin) + " ms");
            }
            onFinished(name);
        }
    }

    private void onFinished(String name) {
        List<String> ready = new ArrayList<>();
        synchronized (this) {
            finished.add(name);
            Set<String> children = sons.get(name);
            if (children != null) {
                for (String child : children) {
                    int left = waitingFor.get(child) - 1;
                    waitingFor.put(child, left);
                    if (left == 0) {
                        ready.add(child);
                    }
                }
            }
            if (callerWaiting && finished.containsAll(anchors)) {
                // wakes the starting thread so it sees that the anchors are done
                callerQueue.add(WAKE);
            }
        }
        for (String child : ready) {
            schedule(child);
        }
    }
}
