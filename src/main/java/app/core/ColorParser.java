/*
 * Reads a color given as four numbers, either inside an array or as bare consecutive values, and
 * packs them into an ARGB int; the float argument is unused.
 */
package app.core;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {
    }

    @Override
    public Integer parse(JsonReader jsonReader, float f) throws IOException {
        boolean isArray = jsonReader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        double nextDouble = jsonReader.nextDouble();
        double nextDouble2 = jsonReader.nextDouble();
        double nextDouble3 = jsonReader.nextDouble();
        double nextDouble4 = jsonReader.nextDouble();
        if (isArray) {
            jsonReader.endArray();
        }
        // If all four values are at most 1, they are treated as fractions and scaled to 0–255. For
        // example, [1, 0.5, 0, 1] becomes 255, 127.5, 0, 255, and the int cast later truncates
        // 127.5 to 127.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d && nextDouble4 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            nextDouble4 *= 255.0d;
        }
        // The JSON order is red, green, blue, alpha, so the fourth value is passed first, as
        // alpha.
        return Integer.valueOf(Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3));
    }
}
