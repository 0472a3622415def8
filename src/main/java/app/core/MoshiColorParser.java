/*
 * Parses a Lottie color, given as three or four numbers optionally wrapped in an array, into an
 * ARGB int through the single INSTANCE.
 */
package app.core;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MoshiColorParser implements MoshiValueParser<Integer> {
    public static final MoshiColorParser INSTANCE = new MoshiColorParser();

    private MoshiColorParser() {
    }

    @Override
    public Integer parse(JsonReader jsonReader, float scale) throws IOException {
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        // Alpha is optional. When no number follows blue, it defaults to 1.0 and the color is opaque.
        boolean hasAlpha = jsonReader.peek() == JsonReader.Token.NUMBER;
        double alpha = hasAlpha ? jsonReader.nextDouble() : 1.0d;
        if (isArray) {
            jsonReader.endArray();
        }
        // Components all at most 1 are read as fractions and scaled by 255. For example, [1, 0.5,
        // 0] gives red 255, green 127 after the int cast, blue 0 and alpha 255. An alpha above 1
        // is left unscaled.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        } else if (!hasAlpha) {
            // With components above 1 and no alpha, full opacity must be 255 rather than the 1.0
            // default.
            alpha = 255.0d;
        }
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
