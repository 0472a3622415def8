/*
 * Keeps values in a concurrent map under keys scoped to the current user, so each signed-in user
 * sees only entries stored under their own id. Every public method passes the caller's key through
 * buildKey before touching the map.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.log.QGLog;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageCache<T> {
	
	private ConcurrentHashMap<String, T> entries = new ConcurrentHashMap<>();

	public boolean containsKey(String itemKey) {
		return entries.containsKey(buildKey(itemKey));
	}
	
	public boolean isEmpty() {
		return entries == null || entries.size() == 0;
	}

	public T get(String itemKey) {
		return entries.get(buildKey(itemKey));
	}
	
	/**
	 * Prefixes the key with the current user's id and a dash, e.g. user 42 and key "chat" give
	 * "42-chat"; with no user the key is used bare, and a null or empty key becomes "".
	 */
	protected String buildKey(String itemKey) {
		User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
		if (user != null) {
			return user.getId() + "-" + itemKey;
		}
		return !TextUtils.isEmpty(itemKey) ? itemKey : "";
	}

	public synchronized void put(String itemKey, T value) {
		String realKey = buildKey(itemKey);
		// Null values are logged and dropped, since ConcurrentHashMap rejects null values.
		if (realKey == null || value == null) {
			QGLog.error("BaseMessageCache", "put value is null ,key=" + realKey + " value=" + value);
			return;
		}
		entries.put(buildKey(itemKey), value);
	}

	public synchronized void remove(String itemKey) {
		entries.remove(buildKey(itemKey));
	}
	
	public synchronized void clear() {
		entries.clear();
	}

	/**
	 * Returns the map's live values view, which reflects later puts and removes.
	 */
	public synchronized Collection<T> values() {
		return entries.values();
	}
}
