package app.core;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * JSON of the battle and instant-game messages. A field annotated with JsonField is written and
 * read under the annotation's name, any other field under its own name. Parse errors give null.
 */
public final class BattleJsonUtils {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field field) {
                    JsonField name = field.getAnnotation(JsonField.class);
                    return name != null ? name.value() : field.getName();
                }
            })
            .create();

    private BattleJsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
