/*
 * Reads one shape object from a Lottie JSON stream into a CircleShape. The keys nm, p, s, hd and d
 * map to name, position, size, hidden and direction, and any other key is skipped along with its
 * value.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RectangleShapeParser {

  private RectangleShapeParser() {
  }

  private static JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "p", "s", "hd", "d");

  static CircleShape parse(
      JsonReader reader, LottieComposition composition, int d) throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue2 size = null;
    boolean hidden = false;
    // The caller's d sets the starting direction, with 3 meaning reversed. A "d" key in the JSON
    // overrides it: d of 3 gives reversed true, and d of 1 gives false.
    boolean reversed = d == 3;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = AnimatablePathValueParser.parseSplitDimensionPath(reader, composition);
          break;
        case 2:
          size = AnimatableFloatValueParser.parseFloat(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
           reversed = reader.nextInt() == 3;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Keys missing from the object leave name, position and size null, and they are passed to the
    // constructor as they are.
    return new CircleShape(name, position, size, reversed, hidden);
  }
}
