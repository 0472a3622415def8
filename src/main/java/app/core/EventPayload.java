/*
 * A mutable record carrying one event: its tag, key, payload object, type byte and an optional
 * string map of extras.
 */
package app.core;

import java.util.HashMap;

/**
 * 事件报文
 *
 */
public final class EventPayload {
	public String tag;
	public String key;

	//报文内容体
	public Object payload;
	//报文类型
	public byte type;

	//附加数据
	public HashMap<String, String> extras;

	public EventPayload(String tag, Object payload, byte type, String key, HashMap<String, String> extras) {
		super();
		this.payload = payload;
		this.tag = tag;
		this.type = type;
		System.currentTimeMillis();
		this.key = key;
		// The extras map is stored as passed, not copied.
		this.extras = extras;
	}
}
