/*
 * Turns a ShapeAppearanceModel and a bounding rectangle into one closed outline Path. buildPath
 * walks four positions clockwise from the top-right (0 top-right, 1 bottom-right, 2 bottom-left, 3
 * top-left). A first loop renders each corner segment and fixes two matrices per position. A
 * second loop then appends each corner, followed by the edge segment leading to the next corner.
 * Overlapping edges can go to a separate path that is unioned in at the end. Every call reuses the
 * same scratch fields, so one instance must not build two paths at once.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

public class ShapePathBuilder {
    /**
     * Index i holds the segment rendered from the model's corner for position i (via
     * getEdgeTreatment), in local coordinates.
     */
    private final PathSegment[] cornerTreatments = new PathSegment[4];
    /**
     * Per position: translate to the rectangle corner, then rotate by getAngle(i); this maps
     * cornerTreatments[i] into view coordinates.
     */
    private final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Per position: translate to the mapped end of corner i and rotate by the same angle; this
     * places the edge segment drawn after that corner.
     */
    private final Matrix[] cornerMatrices = new Matrix[4];
    private final PointF tempPoint = new PointF();
    /**
     * Collects the edges routed through the clip branch; buildPath closes this path and unions it
     * into the output.
     */
    private final Path edgePath = new Path();
    private final Path clipPath = new Path();
    private final PathSegment tempEdge = new PathSegment();
    private final float[] tempCoords = new float[2];
    private final float[] tempCoords2 = new float[2];
    private final Path cornerPath = new Path();
    private final Path edgeClipPath = new Path();
    /**
     * When false, addCornerPath always appends edges straight to the output path.
     */
    private boolean clipPathEnabled = true;

    public interface EdgeCallback {
        void onCornerDrawn(PathSegment segment, Matrix matrix, int i);

        void onEdgeDrawn(PathSegment segment, Matrix matrix, int i);
    }

    static final class CornerContext {
        public final EdgeCallback edgeCallback;
        public final float interpolation;
        public final Path path;
        public final ShapeAppearanceModel shapeAppearanceModel;
        public final RectF bounds;

        CornerContext(ShapeAppearanceModel shapeAppearanceModel2, float f, RectF rectF, EdgeCallback edgeCallback2, Path path2) {
            this.edgeCallback = edgeCallback2;
            this.shapeAppearanceModel = shapeAppearanceModel2;
            this.interpolation = f;
            this.bounds = rectF;
            this.path = path2;
        }
    }

    private static class InstanceHolder {
        static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    public static ShapePathBuilder getInstance() {
        return InstanceHolder.instance;
    }

    public ShapePathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.cornerTreatments[i] = new PathSegment();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    public void getPath(ShapeAppearanceModel shapeAppearanceModel, float f, RectF rectF, Path path) {
        buildPath(shapeAppearanceModel, f, rectF, null, path);
    }

    /**
     * Rewinds the output path first, so whatever path held before is discarded.
     */
    public void buildPath(ShapeAppearanceModel shapeAppearanceModel, float f, RectF rectF, EdgeCallback edgeCallback, Path path) {
        int i;
        path.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        this.clipPath.addRect(rectF, Path.Direction.CW);
        CornerContext cornerContext = new CornerContext(shapeAppearanceModel, f, rectF, edgeCallback, path);
        // All four positions are set up before any drawing, because addCornerPath(i) reads the
        // start of corner (i + 1) % 4, which for i = 3 is position 0.
        for (i = 0; i < 4; i++) {
            setupEdge(cornerContext, i);
            setupCorner(i);
        }
        for (i = 0; i < 4; i++) {
            addEdgePath(cornerContext, i);
            addCornerPath(cornerContext, i);
        }
        path.close();
        this.edgePath.close();
        // Path.op needs API 19. Below it, or when no edge went to edgePath, the output is just the
        // directly drawn outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    void setClipPathEnabled(boolean z) {
        this.clipPathEnabled = z;
    }

    private void setupEdge(CornerContext cornerContext, int i) {
        RectScorer cornerSize = getCornerSize(i, cornerContext.shapeAppearanceModel);
        // Hands cornerTreatments[i] as the target to the model's corner renderer, together with
        // 90f, the interpolation, the bounds and this position's corner size.
        getEdgeTreatment(i, cornerContext.shapeAppearanceModel).render(this.cornerTreatments[i], 90.0f, cornerContext.interpolation, cornerContext.bounds, cornerSize);
        float f = getAngle(i);
        this.edgeMatrices[i].reset();
        getEdgePoint(i, cornerContext.bounds, this.tempPoint);
        this.edgeMatrices[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
        // For position 0 this translates to (right, top) and rotates 90°; position 3 rotates a
        // full 360°.
        this.edgeMatrices[i].preRotate(f);
    }

    private void setupCorner(int i) {
        this.tempCoords[0] = this.cornerTreatments[i].getEndX();
        this.tempCoords[1] = this.cornerTreatments[i].getEndY();
        // Maps the corner's end point into view coordinates, so the edge frame starts where the
        // corner finishes.
        this.edgeMatrices[i].mapPoints(this.tempCoords);
        float f = getAngle(i);
        this.cornerMatrices[i].reset();
        Matrix matrix = this.cornerMatrices[i];
        float[] fArr = this.tempCoords;
        matrix.setTranslate(fArr[0], fArr[1]);
        this.cornerMatrices[i].preRotate(f);
    }

    private void addEdgePath(CornerContext cornerContext, int i) {
        this.tempCoords[0] = this.cornerTreatments[i].getStartX();
        this.tempCoords[1] = this.cornerTreatments[i].getStartY();
        this.edgeMatrices[i].mapPoints(this.tempCoords);
        // Position 0 starts the contour; each later position draws a line from the previous edge's
        // end to this corner's start.
        if (i == 0) {
            Path path = cornerContext.path;
            float[] fArr = this.tempCoords;
            path.moveTo(fArr[0], fArr[1]);
        } else {
            Path path2 = cornerContext.path;
            float[] fArr2 = this.tempCoords;
            path2.lineTo(fArr2[0], fArr2[1]);
        }
        this.cornerTreatments[i].applyToPath(this.edgeMatrices[i], cornerContext.path);
        EdgeCallback edgeCallback = cornerContext.edgeCallback;
        if (edgeCallback != null) {
            edgeCallback.onCornerDrawn(this.cornerTreatments[i], this.edgeMatrices[i], i);
        }
    }

    private void addCornerPath(CornerContext cornerContext, int i) {
        int i2 = (i + 1) % 4;
        this.tempCoords[0] = this.cornerTreatments[i].getEndX();
        this.tempCoords[1] = this.cornerTreatments[i].getEndY();
        this.edgeMatrices[i].mapPoints(this.tempCoords);
        this.tempCoords2[0] = this.cornerTreatments[i2].getStartX();
        this.tempCoords2[1] = this.cornerTreatments[i2].getStartY();
        this.edgeMatrices[i2].mapPoints(this.tempCoords2);
        // The edge length is the gap from corner i's end to the next corner's start, less 0.001
        // and never negative. For example, if corner 0 ends at (100, 10) and corner 1 starts at
        // (100, 50), the length is 40 − 0.001 = 39.999.
        float max = Math.max(((float) Math.hypot((double) (this.tempCoords[0] - this.tempCoords2[0]), (double) (this.tempCoords[1] - this.tempCoords2[1]))) - 0.001f, 0.0f);
        float edgeCenterOffset = getEdgeCenterOffset(cornerContext.bounds, i);
        this.tempEdge.reset(0.0f, 0.0f);
        EdgeShaper cornerTreatment = getCornerTreatment(i, cornerContext.shapeAppearanceModel);
        cornerTreatment.buildPath(max, edgeCenterOffset, cornerContext.interpolation, this.tempEdge);
        this.cornerPath.reset();
        this.tempEdge.applyToPath(this.cornerMatrices[i], this.cornerPath);
        // The edge goes straight into the output path unless clipping is on, the API is 19 or
        // higher, and the edge either requires a clip or overlaps corner i or corner i2. In that
        // case it is drawn into edgePath instead.
        if (!this.clipPathEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || (!cornerTreatment.requiresClip() && !edgeIntersectsClip(this.cornerPath, i) && !edgeIntersectsClip(this.cornerPath, i2))) {
            this.tempEdge.applyToPath(this.cornerMatrices[i], cornerContext.path);
        } else {
            // keep only the part outside the bounds and draw it as a separate path
            this.cornerPath.op(this.cornerPath, this.clipPath, Path.Op.DIFFERENCE);
            this.tempCoords[0] = this.tempEdge.getStartX();
            this.tempCoords[1] = this.tempEdge.getStartY();
            this.cornerMatrices[i].mapPoints(this.tempCoords);
            this.edgePath.moveTo(this.tempCoords[0], this.tempCoords[1]);
            this.tempEdge.applyToPath(this.cornerMatrices[i], this.edgePath);
        }
        EdgeCallback edgeCallback = cornerContext.edgeCallback;
        if (edgeCallback != null) {
            edgeCallback.onEdgeDrawn(this.tempEdge, this.cornerMatrices[i], i);
        }
    }

    /**
     * Maps 0 to top-right, 1 to bottom-right, 2 to bottom-left and 3 to top-left; any other index
     * also gives top-right. The next three lookups follow the same mapping.
     */
    private RectScorer getCornerSize(int i, ShapeAppearanceModel shapeAppearanceModel) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return shapeAppearanceModel.getTopRightCornerSize();
                }
                return shapeAppearanceModel.getTopLeftCornerSize();
            }
            return shapeAppearanceModel.getBottomLeftCornerSize();
        }
        return shapeAppearanceModel.getBottomRightCornerSize();
    }

    private ShapeRenderer getEdgeTreatment(int i, ShapeAppearanceModel shapeAppearanceModel) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return shapeAppearanceModel.getTopRightCorner();
                }
                return shapeAppearanceModel.getTopLeftCorner();
            }
            return shapeAppearanceModel.getBottomLeftCorner();
        }
        return shapeAppearanceModel.getBottomRightCorner();
    }

    private EdgeShaper getCornerTreatment(int i, ShapeAppearanceModel shapeAppearanceModel) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return shapeAppearanceModel.getTopRightEdge();
                }
                return shapeAppearanceModel.getTopLeftEdge();
            }
            return shapeAppearanceModel.getBottomLeftEdge();
        }
        return shapeAppearanceModel.getBottomRightEdge();
    }

    private void getEdgePoint(int i, RectF rectF, PointF pointF) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    pointF.set(rectF.right, rectF.top);
                } else {
                    pointF.set(rectF.left, rectF.top);
                }
            } else {
                pointF.set(rectF.left, rectF.bottom);
            }
        } else {
            pointF.set(rectF.right, rectF.bottom);
        }
    }

    /**
     * Maps the corner segment's anchor into view coordinates and returns its distance from the box
     * centre along the following edge: horizontal for positions 1 and 3, vertical for 0 and 2.
     */
    private float getEdgeCenterOffset(RectF rectF, int i) {
        float[] fArr = this.tempCoords;
        fArr[0] = this.cornerTreatments[i].anchorX;
        fArr[1] = this.cornerTreatments[i].anchorY;
        this.edgeMatrices[i].mapPoints(fArr);
        if (i == 1 || i == 3) {
            return Math.abs(rectF.centerX() - this.tempCoords[0]);
        }
        return Math.abs(rectF.centerY() - this.tempCoords[1]);
    }

    /**
     * Position 0 gives 90°, 1 gives 180°, 2 gives 270° and 3 gives 360°.
     */
    private float getAngle(int i) {
        return (float) ((i + 1) * 90);
    }

    /**
     * Intersects path with corner i's segment in place, so the caller's path keeps only the
     * overlap. Returns true exactly when the overlap's bounds are non-empty.
     */
    private boolean edgeIntersectsClip(Path path, int i) {
        this.edgeClipPath.reset();
        this.cornerTreatments[i].applyToPath(this.edgeMatrices[i], this.edgeClipPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.edgeClipPath.computeBounds(rectF, true);
        path.op(this.edgeClipPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (rectF.isEmpty() && (rectF.width() <= 1.0f || rectF.height() <= 1.0f)) {
            return false;
        }
        return true;
    }
}
