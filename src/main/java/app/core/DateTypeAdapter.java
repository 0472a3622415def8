/*
 * Gson adapter that reads a date by trying several DateFormat patterns in turn, then ISO 8601. It
 * writes dates with the first pattern, which is the US one. FACTORY registers the adapter with
 * Gson for the exact Date type. Parsing and writing are synchronized because DateFormat instances
 * keep mutable state and are not thread-safe.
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.bind.util.ISO8601Utils;

//自定义DateTypeAdapter对于gson
public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory  FACTORY = new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {

            // Only the exact Date class matches. Subclasses and all other types get null, so Gson
            // goes on to its other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * Order matters here: index 0 is the US pattern, it is tried first, and it is the only pattern
     * write uses.
     */
    private final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The list ends up with 1 entry for a US default locale before Java 9, 2 entries for a US
        // locale on Java 9+ or another locale before Java 9, and 3 entries for another locale on
        // Java 9+.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (com.google.gson.internal.JavaVersion.isJava9OrLater()) {
            formats.add(com.google.gson.internal.PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null becomes a null Date, and the null token is consumed so the reader stays in
        // position.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();

            return null;
        }

        return parseDate(in.nextString());
    }

    private synchronized Date parseDate(String value) {
        // The first format that parses wins, and a failure just moves on to the next one. ISO 8601
        // is tried only after every locale pattern fails. If it fails too, a JsonSyntaxException
        // carrying the raw text is thrown.
        for (DateFormat format : formats) {
            try {
                return format.parse(value);
            } catch (ParseException e) {
            }
        }
        try {
            return ISO8601Utils.parse(value, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(value, e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {

            out.nullValue();
        } else {

            // Output always uses the US pattern whatever the default locale is, so written values
            // are read back by the first parse attempt.
            out.value(formats.get(0).format(value));
        }
    }
}
