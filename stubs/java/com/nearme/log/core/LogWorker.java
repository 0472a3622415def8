// Stands in for the maker's log-core writer thread: takes queued lines, appends them to the day's
// file "<prefix><yyyyMMdd>.log" in the log directory, starts "<prefix><yyyyMMdd>.<n>.log" when a
// file passes the size limit, and deletes files older than the kept days.
package com.nearme.log.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogWorker extends Thread {
    private final LogState state;
    private final CoreConfig config;
    private final LogCore core;
    private final Object lock = new Object();
    private volatile boolean running = true;
    private Writer out;
    private String currentDay;
    private long currentSize;

    LogWorker(LogState state, CoreConfig config, LogCore core) {
        super("log-writer");
        setDaemon(true);
        this.state = state;
        this.config = config;
        this.core = core;
    }

    public void wakeUp() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public void quit() {
        running = false;
        wakeUp();
    }

    @Override
    public void run() {
        while (running) {
            drain();
            synchronized (lock) {
                if (running && state.queue.isEmpty()) {
                    try {
                        lock.wait(1000);
                    } catch (InterruptedException e) {
                        running = false;
                    }
                }
            }
        }
        drain();
        close();
    }

    private void drain() {
        LogEntry entry;
        boolean wrote = false;
        while ((entry = state.queue.poll()) != null) {
            if (entry.action == LogEntry.Action.WRITE && entry.record != null) {
                write(entry.record);
                wrote = true;
            } else if (entry.action == LogEntry.Action.FLUSH) {
                flush();
                wrote = false;
            }
        }
        if (wrote) {
            flush();
        }
    }

    private void write(LogRecord record) {
        try {
            Writer w = open(record.time);
            w.write(record.log);
            w.write('\n');
            currentSize += record.log.getBytes(StandardCharsets.UTF_8).length + 1;
        } catch (IOException e) {
            core.report("write", -1);
        }
    }

    private void flush() {
        if (out != null) {
            try {
                out.flush();
                core.report("flush", 0);
            } catch (IOException e) {
                core.report("flush", -1);
            }
        }
    }

    private void close() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
    }

    private Writer open(long time) throws IOException {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
        if (out != null && day.equals(currentDay) && currentSize < config.maxFileSize) {
            return out;
        }
        flush();
        close();
        if (!day.equals(currentDay)) {
            currentDay = day;
            deleteOld(time);
        }
        File dir = new File(state.path);
        dir.mkdirs();
        File file = new File(dir, config.namePrefix + day + ".log");
        for (int n = 1; file.exists() && file.length() >= config.maxFileSize; n++) {
            file = new File(dir, config.namePrefix + day + "." + n + ".log");
        }
        currentSize = file.length();
        out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
        core.report("open", 0);
        return out;
    }

    private void deleteOld(long now) {
        File[] files = new File(state.path).listFiles();
        if (files == null) {
            return;
        }
        long limit = now - config.keepDays * 24L * 60 * 60 * 1000;
        for (File f : files) {
            if (f.isFile() && f.getName().startsWith(config.namePrefix) && f.getName().endsWith(".log")
                    && f.lastModified() < limit) {
                if (f.delete()) {
                    core.report("rotate", 0);
                }
            }
        }
    }
}
