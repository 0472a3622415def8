/*
 * Reads one Lottie rectangle shape object from a JSON stream and builds a RectangleShape from it.
 * Keys are matched by their position in NAMES, so reordering that list changes which case handles
 * each key, and unknown keys are skipped. Fields absent from the object stay null, and hidden
 * defaults to false. The reader must already be inside the object, because the caller handles
 * beginObject and endObject.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RectangleParser {
  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  private RectangleParser() {}

  static com.airbnb.lottie.model.content.RectangleShape parse(
      JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {

    String name = null;
    AnimatedValue<PointF, PointF> position = null;
    AnimatableFloatValue2 size = null;
    FloatAnimatableValue roundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = AnimatedPathValueParser.parseSplitDimensionPath(reader, composition);
          break;
        case 2:
          size = AnimatedValueParser.parseSizeValue(reader, composition);
          break;
        case 3:
          roundedness = AnimatedValueParser.parseFloatValue(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new com.airbnb.lottie.model.content.RectangleShape(name, position, size, roundedness, hidden);
  }
}
