/*
 * Reads one gradient stroke object from Lottie JSON and builds a GradientStroke. parseStroke walks
 * the object's keys with selectName, fills local values as each key appears, and skips unknown
 * keys with their values. After the object ends, it substitutes a full-opacity default if no
 * opacity was given. Nested loops read the gradient-colour object and the dash array, and the
 * reader must already be positioned inside the stroke object.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

class GradientStrokeParser {
  /**
   * Keys of the gradient object: the colour-stop count and the colour data.
   */
  private static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("p", "k");
  /**
   * Indexes 0 to 11 match the case labels below in order, so adding or reordering a key means
   * renumbering those cases.
   */
  private static JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
  /**
   * Keys of each dash entry: its kind and its value.
   */
  private static final JsonReader.Options VALUE_KEYS = JsonReader.Options.of("n", "v");

  private GradientStrokeParser() {
  }

  static GradientStroke parseStroke(JsonReader jsonReader, LottieComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue color = null;
    AnimatableFloatValue2 startPoint = null;
    AnimatableFloatValue2 endPoint = null;
    FloatAnimatableValue width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0.0f;
    FloatAnimatableValue dashOffset = null;
    ArrayList lineDashPattern = new ArrayList();
    boolean hidden = false;
    AnimatableIntegerValue opacity = null;

    while(jsonReader.hasNext()) {
        switch(jsonReader.selectName(GradientStrokeParser.SHAPE_KEYS)) {
            case 0: {
                name = jsonReader.nextString();
                break;
            }
            case 1: {
                // The count starts at -1 and takes effect only if its key is read before the
                // colour data, because parseGradientColor receives it at that moment.
                int offset = -1;
                jsonReader.beginObject();
                while(jsonReader.hasNext()) {
                    switch(jsonReader.selectName(GradientStrokeParser.POINT_KEYS)) {
                        case 0: {
                            offset = jsonReader.nextInt();
                            break;
                        }
                        case 1: {
                            color = AnimatableFloatValueParser.parseGradientColor(jsonReader, composition, offset);
                            break;
                        }
                        default: {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
                break;
            }
            case 2: {
                opacity = AnimatableFloatValueParser.parseInteger(jsonReader, composition);
                break;
            }
            case 3: {
                // A value of 1 means linear; every other number yields radial.
                gradientType = ((jsonReader.nextInt() == 1) ? GradientType.LINEAR : GradientType.RADIAL);
                break;
            }
            case 4: {
                startPoint = AnimatableFloatValueParser.parsePoint(jsonReader, composition);
                break;
            }
            case 5: {
                endPoint = AnimatableFloatValueParser.parsePoint(jsonReader, composition);
                break;
            }
            case 6: {
                width = AnimatableFloatValueParser.parseFloat(jsonReader, composition);
                break;
            }
            case 7: {
                // A value n selects the enum constant at index n minus 1, so 1 gives the first; 0
                // or a value past the last constant throws ArrayIndexOutOfBoundsException.
                capType = ShapeStroke.LineCapType.values()[jsonReader.nextInt() - 1];
                break;
            }
            case 8: {
                // Same 1-based mapping as the cap type.
                joinType = ShapeStroke.LineJoinType.values()[jsonReader.nextInt() - 1];
                break;
            }
            case 9: {
                miterLimit = (float)jsonReader.nextDouble();
                break;
            }
            case 10: {
                hidden = jsonReader.nextBoolean();
                break;
            }
            case 11: {
                jsonReader.beginArray();
                while(jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    String dashName = null;
                    FloatAnimatableValue dashValue = null;
                    while(jsonReader.hasNext()) {
                        switch(jsonReader.selectName(GradientStrokeParser.VALUE_KEYS)) {
                            case 0: {
                                dashName = jsonReader.nextString();
                                break;
                            }
                            case 1: {
                                dashValue = AnimatableFloatValueParser.parseFloat(jsonReader, composition);
                                break;
                            }
                            default: {
                                jsonReader.skipName();
                                jsonReader.skipValue();
                                break;
                            }
                        }
                    }
                    jsonReader.endObject();
                    // An entry named o sets the dash offset. Entries named d or g are added to the
                    // pattern and mark the composition as having dashes. Entries with any other
                    // name are dropped.
                    if (dashName.equals("o")) {
                        dashOffset = dashValue;
                    }
                    else {
                        if (dashName.equals("d") || dashName.equals("g")) {
                            composition.setHasDashPattern(true);
                            lineDashPattern.add(dashValue);
                        }
                    }
                }
                jsonReader.endArray();
                // A single dash value is repeated so the pattern holds two entries; one entry of 4
                // becomes 4, 4.
                if (lineDashPattern.size() == 1) {
                    lineDashPattern.add((lineDashPattern.get(0)));
                }
                break;
            }
            default: {
                jsonReader.skipName();
                jsonReader.skipValue();
                break;
            }
        }
    }
    AnimatableIntegerValue resolvedOpacity;
    // Without an o key, the stroke gets a single static keyframe of 100.
    if (opacity == null) {
      resolvedOpacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe2<Integer>(100)));
    }
    else {
      resolvedOpacity = opacity;
    }

    // Values whose keys never appeared stay null or at their initial defaults: a zero miter limit,
    // not hidden, and an empty dash pattern.
    return new GradientStroke(name, gradientType, color, resolvedOpacity, startPoint, endPoint, width, capType, joinType, miterLimit, lineDashPattern, dashOffset, hidden);
  }
}
