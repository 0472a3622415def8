/*
 * Gson adapter that reads and writes java.sql.Time as a 12-hour clock string, e.g. "02:30:00 PM".
 * FACTORY hands this adapter to Gson only for that exact type.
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
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.gson.reflect.TypeToken;

public final class TimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null for every other type lets Gson move on to its other factories.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
        }
    };
    /**
     * The pattern uses the default locale and time zone. Parsed values fall on 1 January 1970, so
     * "02:30:00 PM" becomes 14:30 local time on that day.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    /**
     * SimpleDateFormat keeps mutable state, so read and write are synchronized on the shared
     * instance.
     */
    @Override
    public synchronized Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                Date date = this.format.parse(in.nextString());
                return new Time(date.getTime());
            } catch (ParseException e) {
                // Unparseable text is rethrown as Gson's JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Time value) throws IOException {
        // A null Time is written as JSON null, matching how read returns null for a null token.
        out.value(value == null ? null : this.format.format(value));
    }
}
