/*
 * Contract for objects whose shape can be set from a ShapeAppearanceModel.
 */
package app.core;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
