package app.core;

import com.heytap.platform.sopor.transfer.domain.dto.AppEventDto;
import com.nearme.common.util.AppContextHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Offline buffer of app events that could not be sent to the stat server at key (its base url):
 * records wait in counter until flush appends them to a stat file (StatFileHelper) in the app's
 * files directory, one record a line.
 */
public class StatsBuffer {
    private final String key;
    /** Records not yet written to a file, by event id. */
    public final Map<String, LogRecord> counter = new ConcurrentHashMap<>();
    public final Store store = new Store();

    public StatsBuffer(String key) {
        this.key = key;
    }

    public void saveRecord(LogRecord record) {
        if (record != null && record.isValid()) {
            counter.put(record.getKey(), record);
        }
    }

    public void saveEvent(String eventId, AppEventDto event) {
        saveRecord(new LogRecord(eventId, AppEventHelper.toJson(event)));
    }

    public void saveRecords(Collection<LogRecord> records) {
        for (LogRecord record : records) {
            saveRecord(record);
        }
    }

    /** Writes the waiting records to a new stat file; those written leave counter. */
    public synchronized void flush() {
        if (counter.isEmpty()) {
            return;
        }
        List<LogRecord> records = new ArrayList<>(counter.values());
        File file = StatFileHelper.createStatFile(store.dir().getAbsolutePath());
        if (file != null && StatFileHelper.appendRecords(file, records)) {
            for (LogRecord record : records) {
                counter.remove(record.getKey(), record);
            }
        }
    }

    /** The stat files written by flush. */
    public class Store {
        File dir() {
            return new File(AppContextHolder.getAppContext().getFilesDir(), "stat_offline");
        }

        /** The number of records in the stat files. */
        public int count() {
            File[] files = dir().listFiles();
            int count = 0;
            if (files == null) {
                return 0;
            }
            for (File file : files) {
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    while (reader.readLine() != null) {
                        count++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return count;
        }
    }
}
