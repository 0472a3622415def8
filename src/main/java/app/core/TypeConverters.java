package app.core;

import com.google.gson.Gson;
import com.nearme.play.common.model.data.entity.UserTagList;

import java.util.Date;

/**
 * How the DAOs store values SQLite has no type for: a date as its milliseconds (0 for none), a
 * user's tags as JSON text (null for none).
 */
public final class TypeConverters {

    private static final Gson GSON = new Gson();

    private TypeConverters() {
    }

    public static long toTimestamp(Date date) {
        return date == null ? 0L : date.getTime();
    }

    public static Date fromTimestamp(long timestamp) {
        return new Date(timestamp);
    }

    public static String tagsToString(UserTagList tags) {
        return tags == null ? null : GSON.toJson(tags);
    }
}
