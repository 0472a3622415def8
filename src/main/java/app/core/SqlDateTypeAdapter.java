/*
 * Converts java.sql.Date to and from Gson JSON strings using the pattern "MMM d, yyyy". FACTORY
 * hands out an adapter only when the requested raw type is exactly java.sql.Date, and returns null
 * otherwise so Gson keeps looking. JSON null maps to a Java null in both directions.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.google.gson.reflect.TypeToken;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, which is why read and write are synchronized on the
     * adapter. Month names follow the default locale.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The time of day is kept as parsed, which is midnight because the pattern has no time
            // fields. A string that does not match the pattern surfaces as JsonSyntaxException.
            java.util.Date date = dateFormat.parse(in.nextString());
            return new Date(date.getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        out.value(value == null ? null : dateFormat.format(value));
    }
}
