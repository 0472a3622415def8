package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list of strings stored as JSON text (a JSON array) in the preferences. Empty or
 * unreadable text gives an empty list, never null.
 */
public final class StringListParser {

    private static final Gson GSON = new Gson();

    private StringListParser() {
    }

    public static List<String> parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<String> list = GSON.fromJson(text, new TypeToken<List<String>>() {}.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }
}
