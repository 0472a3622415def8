/*
 * Reads one shape's path data from JSON into a ShapeData: a closed flag c, a vertex list v, and in
 * and out tangent lists i and o. Each point is scaled by the given factor. Tangents are offsets
 * from their vertex, so each cubic curve's control points are a vertex plus its tangent. The first
 * vertex becomes the start point and each following vertex ends one curve. When c is true, one
 * extra curve closes the shape back to the first vertex.
 */
package app.core;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import com.oplus.anim.model.CubicCurve;
import com.oplus.anim.model.content.ShapeData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeParser implements ValueParser<ShapeData> {
    /**
     * Holds no state, and the private constructor makes INSTANCE the only instance.
     */
    public static final ShapeParser INSTANCE = new ShapeParser();

    private ShapeParser() {
    }

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        // The object may be wrapped in an array; the matching END_ARRAY is consumed after the
        // object.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();
        boolean closed = false;
        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;

        // The outer loop body runs once, since it always ends by returning or throwing after the
        // fields are read.
        while (true) {
            while (reader.hasNext()) {
                String i;
                // Maps the name to a code through its hashCode and then an equals check: c gives
                // 0, v gives 1, i gives 2, o gives 3, and anything else gives -1. A hash match
                // with different text also gives -1.
                switch ((i = reader.nextName()).hashCode()) {
                    case 99:
                        if (i.equals("c")) {
                            i = "0";
                            break;
                        }
                    default:
                        i = "-1";
                        break;
                    case 105:
                        if (i.equals("i")) {
                            i = "2";
                            break;
                        }

                        i = "-1";
                        break;
                    case 111:
                        if (i.equals("o")) {
                            i = "3";
                            break;
                        }

                        i = "-1";
                        break;
                    case 118:
                        if (i.equals("v")) {
                            i = "1";
                            break;
                        }

                        i = "-1";
                }

                // Unknown names have their values skipped, which keeps the reader aligned on the
                // next name. A repeated name replaces the earlier value.
                switch (i) {
                    case "0":
                        closed = reader.nextBoolean();
                        break;
                    case "1":
                        pointsArray = JsonUtils.parsePoints(reader, scale);
                        break;
                    case "2":
                        inTangents = JsonUtils.parsePoints(reader, scale);
                        break;
                    case "3":
                        outTangents = JsonUtils.parsePoints(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                    }
                } // end while

                reader.endObject();
                if (reader.peek() == JsonToken.END_ARRAY) {
                    reader.endArray();
                }

                // All three lists must be present. An empty vertex list yields an open shape at
                // (0,0) with no curves, even when c was true.
                if (pointsArray == null || inTangents == null || outTangents == null) {
                    throw new IllegalArgumentException("Shape data was missing information.");
                } else if (pointsArray.isEmpty()) {
                    return new ShapeData(new PointF(), false, Collections.emptyList());
                } else {
                    // With 3 vertices v0..v2 the loop makes 2 curves. v0 to v1 uses controls v0+o0
                    // and v1+i1; v1 to v2 uses v1+o1 and v2+i2. Both tangent lists are indexed by
                    // vertex index, so each needs at least as many entries as there are vertices.
                    int length = ((List)pointsArray).size();
                    PointF vertex = (PointF)((List)pointsArray).get(0);
                    List<CubicCurve> curves = new ArrayList(length);

                    CubicCurve curve;
                    for(int i = 1; i < length; ++i) {
                        PointF vertex1 = (PointF)((List)pointsArray).get(i);
                        PointF previousVertex = (PointF)((List)pointsArray).get(i - 1);
                        PointF cp1 = (PointF)outTangents.get(i - 1);
                        PointF cp2 = (PointF)inTangents.get(i);
                        PointF shapeCp1 = ClampUtils.addPoints(previousVertex, cp1);
                        PointF shapeCp2 = ClampUtils.addPoints(vertex1, cp2);
                        curve = new CubicCurve(shapeCp1, shapeCp2, vertex1);
                        curves.add(curve);
                    }

                    // The closing curve runs from the last vertex back to the first. It uses the
                    // last out tangent and the first in tangent; for 3 vertices the controls are
                    // v2+o2 and v0+i0.
                    if (closed) {
                        PointF vertex1 = (PointF)((List)pointsArray).get(0);
                        PointF previousVertex = (PointF)((List)pointsArray).get(length - 1);
                        PointF cp1 = (PointF)outTangents.get(length - 1);
                        PointF cp2 = (PointF)inTangents.get(0);
                        PointF shapeCp1 = ClampUtils.addPoints(previousVertex, cp1);
                        PointF shapeCp2 = ClampUtils.addPoints(vertex1, cp2);
                        curve = new CubicCurve(shapeCp1, shapeCp2, vertex1);
                        curves.add(curve);
                    }

                    return new ShapeData(vertex, closed, curves);

                }
        }
    }
}
