/*
 * Reads one fill object from a Lottie JSON stream into a ShapeFill. It collects name, color,
 * opacity, the enabled flag, the fill rule id and the hidden flag from their keys and skips
 * unknown ones. A missing opacity becomes a constant 100, and the rule id selects the Path fill
 * type.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

class ShapeFillParser {
  private ShapeFillParser() {
  }

  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  static ShapeFill parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    int fillTypeId = 1; // Nonzero default value.
    AnimatableColorValue color = null;
    AnimatableIntegerValue opacity = null;
    // Stays false unless a "fillEnabled" key is present.
    boolean fillEnabled = false;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableFloatValueParser.parseColor(reader, composition);
          break;
        case 2:
          opacity = AnimatableFloatValueParser.parseInteger(reader, composition);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillTypeId = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Without an "o" key, opacity becomes a single keyframe fixed at 100 rather than null.
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe2<Integer>(100)));
    }

    // Only id 1 gives WINDING, and any other value, such as 2 or 0, gives EVEN_ODD; with no "r"
    // key the default of 1 yields WINDING.
    Path.FillType fillType = fillTypeId == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
  }
}
