/*
 * Singleton parser that reads one float from the JSON reader and multiplies it by the scale; for
 * example, 2.5 with scale 2 gives 5.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser<Float> {
    public static final FloatValueParser INSTANCE =
            new FloatValueParser();

    private FloatValueParser() { }

    @Override public Float parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.readFloat(reader) * scale;
    }
}
