/*
 * Serializes work on a named lock file. Threads of this process share one ReentrantLock per
 * absolute file path, and an exclusive instance also takes an operating-system lock on the file to
 * exclude other processes. lock and unlock must be paired on the same thread.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CrossProcessLock {

    /**
     * Guarded by synchronizing on itself. Entries are never removed, so one lock per path lives
     * for the whole process.
     */
    private static final Map<String, Lock> LOCKS = new HashMap<String, Lock>();

    private final Lock threadLock;
    private final boolean exclusive;
    private final File lockFile;

    private FileChannel channel;

    public CrossProcessLock(String name, File lockFolder, boolean exclusive) {
        lockFile = new File(lockFolder, name + ".lck");
        threadLock = getThreadLock(lockFile.getAbsolutePath());
        this.exclusive = exclusive;
    }

    private static Lock getThreadLock(String path) {
        synchronized (LOCKS) {
            Lock lock = LOCKS.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(path, lock);
            }
            return lock;
        }
    }

    public void lock() {
        // The thread lock is taken first, so at most one thread of this process opens and locks
        // the file at a time.
        threadLock.lock();
        if (exclusive) {
            try {
                channel = new FileOutputStream(lockFile).getChannel();
                channel.lock();
            } catch (IOException e) {
                // On failure the partial channel is closed and the thread lock released, so
                // nothing stays held when the exception is thrown.
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException closeError) {
                        // nop
                    }
                    channel = null;
                }
                threadLock.unlock();
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }
    }

    public void unlock() {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                // nop
            }
        }
        // ReentrantLock throws IllegalMonitorStateException if this runs on a thread that does not
        // hold it.
        this.threadLock.unlock();
    }

}
