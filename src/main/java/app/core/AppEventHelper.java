/*
 * Builds, identifies, checks and serializes analytics event objects. buildEvent fills the caller's
 * tag map with thread, network, ROM, app version, client time and an optional account token, then
 * replaces newlines in every non-empty tag value with '#' and wraps the map in an event. isValid
 * requires a non-empty event key and a non-empty "name" tag, and generateEventId and toJson read
 * back those same fields. The shared sequence counter keeps ids built in the same millisecond
 * distinct.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.platform.sopor.transfer.domain.dto.AppEventDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.TimeFormatUtil;
import com.nearme.platform.PlatformService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class AppEventHelper {

    /**
     * Shared by all threads; getAndIncrement hands each generated id its own sequence number for
     * the life of the process.
     */
    public static AtomicLong eventSequence = new AtomicLong(0);

    /**
     * extMap is written to in place and becomes the event's tag map, so it must be non-null and
     * writable. The value argument is stored as the timestamp, while the event's own value is set
     * to an empty string.
     */
    public static AppEventDto buildEvent(String eventKey, String name, long value, Map<String, String> extMap) {
        extMap.put("key", name);//消息key
        extMap.put("name", name);
        extMap.put("th_name", Thread.currentThread().getName());//线程
        extMap.put("networkID", NetworkUtil.getNetworkState(AppContextHolder.getAppContext()).getName());//网络类型
        extMap.put("rom_name", DeviceUtil.getRomName());
        extMap.put("app_version", AppContextHolder.getVersionName(AppContextHolder.getAppContext()));
        extMap.put("client_time", TimeFormatUtil.format(System.currentTimeMillis()));

        // The token tag is added only when the token is non-empty, so a missing token leaves no
        // "gc30" entry.
        String token = PlatformService.getInstance(AppContextHolder.getAppContext()).getAccountManager().getUCToken();
        if (!TextUtils.isEmpty(token)) {
            extMap.put("gc30", token);
        }

        // Rewritten values are collected here and merged after the loop, so the key set being
        // iterated is never written to during the loop.
        Map<String, String> replaceMap = new HashMap<>();
        for (String tag : extMap.keySet()) {
            String tagValue = extMap.get(tag);
            if (!TextUtils.isEmpty(tagValue)) {
                
                // Example: "a\nb" becomes "a#b". Null or empty values are not copied and keep
                // their original entry.
                tagValue = tagValue.replace("\n", "#");
                replaceMap.put(tag, tagValue);
            }
        }
        extMap.putAll(replaceMap);

        AppEventDto event = new AppEventDto();
        event.setEvent(eventKey);
        event.setTags(extMap);
        event.setTimestamp(value);
        event.setValue("");
        return event;
    }

    /**
     * Joins the event key, the name tag, the current millis, the sequence number and a random
     * value from 0 to 999 with underscores, e.g. "click_home_<millis>_5_42". A null event gives
     * the key "null", and a missing name tag prints as "null".
     */
    public static String generateEventId(AppEventDto appEventDto) {
        String name = null;
        if (appEventDto != null && appEventDto.getTags() != null) {
            name = appEventDto.getTags().get("name");
        }
        @SuppressWarnings("null")
    String eventKey = appEventDto != null ? appEventDto.getEvent() : "null";
        StringBuilder builder = new StringBuilder(eventKey).append("_").append(name);
        builder.append("_").append(System.currentTimeMillis()).append("_").append(eventSequence.getAndIncrement());
        builder.append("_").append(new Random().nextInt(1000));
        return builder.toString();
    }

    public static boolean isValid(AppEventDto appEventDto) {
        if (appEventDto == null || TextUtils.isEmpty(appEventDto.getEvent())) {
            return false;
        }

        Map<String, String> tags = appEventDto.getTags();
        if (tags == null || TextUtils.isEmpty(tags.get("name"))) {
            return false;
        }
        return true;
    }

    /**
     * Returns null for a null event or when any JSON step throws. Tags are nested under "tags"
     * only when the map is non-empty, and entries with empty keys are dropped.
     */
    public static String toJson(AppEventDto event) {
        if (event == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("event", event.getEvent());
            json.put("timestamp", event.getTimestamp());
            json.put("value", event.getValue());

            Map<String, String> tags = event.getTags();
            if (tags != null && !tags.isEmpty()) {
                JSONObject tagObject = new JSONObject();
                Iterator<String> keysItr = tags.keySet().iterator();
                while (keysItr != null && keysItr.hasNext()) {
                    String key = keysItr.next();
                    if (!TextUtils.isEmpty(key)) {
                        tagObject.put(key, tags.get(key));
                    }
                }
                json.put("tags", tagObject);
            }
            return json.toString();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }
}
