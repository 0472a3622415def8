/*
 * Stateless singleton parser that turns a JSON point into a PointF by delegating to
 * JsonUtils2.jsonToPoint with the given scale.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements MoshiValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils2.jsonToPoint(reader, scale);
    }
}
