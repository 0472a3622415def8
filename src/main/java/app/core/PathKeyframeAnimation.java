/*
 * Interpolates Lottie shape keyframes into an android Path for the given progress.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframeAnimation extends ProviderKeyframeAnimation<ShapeData, Path> {
    private final Path path;
    private final ShapeData shapeTemp = new ShapeData();

    public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
        this.path = new Path();
    }

    /**
     * The same shapeTemp and path are reused on every call, so the returned Path is overwritten by
     * the next computeValue and must be copied if kept.
     */
    @Override
    public Path computeValue(Keyframe<ShapeData> keyframe, float f) {
        ShapeData startShape = keyframe.startValue;
        ShapeData endShape = keyframe.endValue;
        this.shapeTemp.interpolateBetween(startShape, endShape, f);
        LottieMiscUtils.shapeToPath(this.shapeTemp, this.path);
        return this.path;
    }
}
