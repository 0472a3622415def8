/*
 * Keeps event records keyed by string, first in a concurrent memory map and then in an
 * OnlineStatDb table, and moves them across through handler messages. put stores an entry in
 * memory and schedules a save of that key two seconds later. scheduleFlush queues one batch move
 * of all memory entries. An entry leaves memory only after the database reports it saved. remove
 * reads both stores and takeAll drains the table. Every method that touches the stores is
 * synchronized on the instance.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.heytap.platform.sopor.transfer.domain.dto.AppEventDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.util.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatCache {

	private Map<String, AppEventDto> memoryEntries = new ConcurrentHashMap();

	/**
	 * Message -10001 carries a key in obj and saves that one entry; message -10002 flushes every
	 * memory entry.
	 */
	private SingleHandler dbHandler = new SingleHandler("stat_cache_db", new int[]{-10001, -10002}) {
		@Override
		public void onMessage(Message message) {
			switch (message.what) {
				case -10002:
					flushMemoryToDb();
					break;
				case -10001:
					saveToDb((String) message.obj);
			}
		}
	};

	private OnlineStatDb dbStore = new OnlineStatDb(new StatDbHelper(AppContextHolder.getContext()), "stat_online");

	private void scheduleSave(String key) {
		Handler handler = this.dbHandler.getHandler();
		// Without a handler, no save is scheduled and the entry stays in memory until a flush or a
		// remove.
		if (handler != null) {
			Message message = handler.obtainMessage(-10001);
			message.obj = key;
			// Each put queues its own delayed message, even for a repeated key. saveToDb does
			// nothing for a key that has already left memory.
			handler.sendMessageDelayed(message, 2000L);
		}
	}

	private synchronized void flushMemoryToDb() {
		if (this.memoryEntries.isEmpty()) {
			return;
		}
		List<LogRecord> list = new ArrayList();

		for (Iterator<Map.Entry<String, AppEventDto>> iterator = this.memoryEntries.entrySet().iterator();
			 iterator != null && iterator.hasNext(); ) {
			Map.Entry<String, AppEventDto> entry = iterator.next();
			LogRecord logRecord = new LogRecord(entry.getKey(), AppEventHelper.toJson(entry.getValue()));
			// Invalid records are left out of saveAll, and a key leaves memory only if it appears
			// in the map that saveAll returns, so their entries remain in memory.
			if (logRecord.isValid()) {
				list.add(logRecord);
			}
		}
		Map<String, LogRecord> map = this.dbStore.saveAll(list);

		for (Iterator<String> iterator2 = this.memoryEntries.keySet().iterator();
			 iterator2 != null && iterator2.hasNext(); ) {
			String mapKey = iterator2.next();
			if (map.containsKey(mapKey)) {
				this.memoryEntries.remove(mapKey);
				if (StatisticsComponent.debugEnabled) {
					LogHelper.logDebug(AppEventStatUploader.TAG, mapKey + " : saveToDB: true");
				}
			} else if (StatisticsComponent.debugEnabled) {
				LogHelper.logDebug(AppEventStatUploader.TAG, mapKey + " : saveToDB: false");
			}
		}
	}

	private synchronized void saveToDb(String key) {
		AppEventDto dto = this.memoryEntries.get(key);
		if (dto != null) {
			// The memory entry is removed only when saveRecord returns true; on failure it stays
			// for a later save or flush.
			boolean saveRecord = this.dbStore.saveRecord(new LogRecord(key, AppEventHelper.toJson(dto)));
			if (saveRecord) {
				this.memoryEntries.remove(key);
			}
			if (StatisticsComponent.debugEnabled) {
				LogHelper.logDebug(AppEventStatUploader.TAG, key + " : saveToDB: " + saveRecord);
			}
		}
	}

	public synchronized Map<String, LogRecord> takeAll() {
		// Returns the database rows and then clears the table; entries still in memory are not
		// included.
		Map<String, LogRecord> all = dbStore.getAll();
		this.dbStore.clear();
		return all;
	}

	public synchronized String describe() {
		// Formats as memoryCount_dbCount, so 3 in memory and 12 in the database give 3_12.
		return "" + this.memoryEntries.size() + "_" + this.dbStore.size();
	}

	public synchronized void put(String key, AppEventDto dto) {
		if (StatisticsComponent.exitLogEnabled) {
			Context context = AppContextHolder.getContext();
			// When exitLogEnabled is set, each put adds one to a persisted event counter,
			// including a put that replaces an existing key.
			StatsPrefs.setEventCount(context, StatsPrefs.getEventCount(AppContextHolder.getContext()) + 1L);
		}
		this.memoryEntries.put(key, dto);
		scheduleSave(key);
	}

	public synchronized Object remove(String key) {
		// The key is taken from both stores, and when both held it the memory copy is returned. A
		// forwarded event marks the case where both stores held the key and the case where neither
		// did.
		Object dto = this.memoryEntries.remove(key);
		if (dto != null && StatisticsComponent.debugEnabled) {
			LogHelper.logDebug(AppEventStatUploader.TAG, key + " : remove true , from: memory");
		}
		LogRecord dtoFromDb = null;
		if (this.dbStore.contains(key)) {
			dtoFromDb = this.dbStore.getRecord(key);
			boolean removeRecord = this.dbStore.removeRecord(key);
			if (StatisticsComponent.debugEnabled) {
				LogHelper.logDebug(AppEventStatUploader.TAG,
						key + " : remove " + removeRecord + " , from: db , db size: " + this.dbStore.size());
			}
		} else if (StatisticsComponent.debugEnabled) {
			LogHelper.logDebug(AppEventStatUploader.TAG, key + " : remove failed , db no exist ");
		}
		if (dto != null && dtoFromDb != null) {
			StatisticsComponent.getInstance().forwardEvent("cache remove mult: ", "", key);
		} else if (dto == null && dtoFromDb == null) {
			StatisticsComponent.getInstance().forwardEvent("cache remove null: ", "", key);
		}
		if (dto == null) {
			dto = dtoFromDb;
		}
		return dto;
	}

	public synchronized Object removeCounted(String aKey, boolean shouldAdd) {
		// The upload-success counter grows by one only when something was removed, shouldAdd is
		// true and exitLogEnabled is set.
		Object dto = remove(aKey);
		if (dto != null) {
			if (shouldAdd) {
				if (StatisticsComponent.exitLogEnabled) {
					Context context = AppContextHolder.getContext();
					StatsPrefs.setUploadSuccessCount(context,
							StatsPrefs.getUploadSuccessCount(AppContextHolder.getContext()) + 1L);
				}
			}
		}
		return dto;
	}

	public void scheduleFlush() {
		Handler handler = this.dbHandler.getHandler();
		// hasMessages keeps at most one flush pending from this method; a request made while one
		// is queued is dropped.
		if (handler != null && !handler.hasMessages(-10002)) {
			handler.sendMessage(handler.obtainMessage(-10002));
		}
	}
}
