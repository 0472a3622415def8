package app.core;

import com.google.android.material.shape.ShapePath;

public class CornerShape extends ShapeRenderer {

    float cornerRadiusFraction = -1;

    public CornerShape() {
    }

    @Override
    public void addShape(ShapePath pb, float NW, float tipShape, float cr) {
        // Start at the left edge of the corner arc
        pb.reset(0, cr * tipShape, 180, 180 - NW);
        // Arc inside the square of side 2 * cr * tipShape
        pb.addArc(0, 0, cr * 2 * tipShape, cr * 2 * tipShape, 180, NW);
    }
}
