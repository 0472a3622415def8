/*
 * Interpolates a keyframe's start and end ShapeData at a given progress and converts the result to
 * a Path, reusing one ShapeData and one Path for every frame.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;
import com.airbnb.lottie.utils.MiscUtils;

public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, Path> {
    private final Path path;
    private final ShapeData shapeData;

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> list) {
        super(list);
        this.shapeData = new ShapeData();
        this.path = new Path();
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float f) {
        ShapeData startValue = keyframe.startValue;
        ShapeData endValue = keyframe.endValue;
        shapeData.interpolateBetween(startValue, endValue, f);
        MiscUtils.getPathFromData(shapeData, path);
        // The same Path object is returned on every call, so a caller that keeps the path must
        // copy it before the next getValue.
        return path;
    }
}
