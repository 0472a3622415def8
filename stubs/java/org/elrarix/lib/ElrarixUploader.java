// Stands in for the game engine's file uploader: it runs queued uploads one after another and
// keeps the state of each upload the game started.
package org.elrarix.lib;

import android.util.Log;
import android.util.SparseArray;

import java.util.LinkedList;
import java.util.Queue;

public class ElrarixUploader {
    private static final String TAG = "ElrarixUploader";

    public static class Result {
        public int status;
        public String error;
        public byte[] body;
        public long written;
        public long total;
        public boolean started;
        public boolean finished;
    }

    private final Queue<Runnable> pending = new LinkedList<>();
    private final SparseArray<Result> results = new SparseArray<>();
    private boolean running;

    public static void LogD(String msg) {
        Log.d(TAG, msg);
    }

    private Result result(int id) {
        Result r = results.get(id);
        if (r == null) {
            r = new Result();
            results.put(id, r);
        }
        return r;
    }

    public synchronized void enqueue(Runnable task) {
        pending.add(task);
        if (!running) {
            runNextTaskIfExists();
        }
    }

    public synchronized void runNextTaskIfExists() {
        Runnable next = pending.poll();
        running = next != null;
        if (next != null) {
            next.run();
        }
    }

    public void onStart(int id) {
        result(id).started = true;
    }

    public void onProgress(int id, long delta, long written, long total) {
        Result r = result(id);
        r.written = written;
        r.total = total;
    }

    public void onFinish(int id, int status, String error, byte[] body) {
        Result r = result(id);
        r.status = status;
        r.error = error;
        r.body = body;
        r.finished = true;
    }

    public Result getResult(int id) {
        return results.get(id);
    }
}
