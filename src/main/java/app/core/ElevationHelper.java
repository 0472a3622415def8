package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Creates shape delegates and passes a view's elevation to its shape background.
 */
public class ElevationHelper {

    private ElevationHelper() {
    }

    /**
     * Does nothing unless the background is an ElevatedShapeDrawable.
     */
    public static void refreshOverlay(View view) {
        if (view.getBackground() instanceof ElevatedShapeDrawable) {
            ElevatedShapeDrawable background =
                    (ElevatedShapeDrawable) view.getBackground();

			applyElevationOverlay(view, background);

        }
    }

    public static void applyElevationOverlay(View view, ElevatedShapeDrawable background) {
        // Only updates the parent elevation when the overlay is enabled.
        if (background.isElevationOverlayEnabled()) {
            background.setParentAbsoluteElevation(com.google.android.material.internal.ViewUtils.getParentAbsoluteElevation(view));
        }
    }

    /**
     * Sets the elevation of the view's shape background, if it has one.
     *
     * @param view  The view whose background gets the elevation
     * @param value The elevation value to set
     */
    public static void setElevation(View view, float value) {
        Drawable background = view.getBackground();
        // Other background types are left unchanged.
        if (background instanceof ElevatedShapeDrawable) {
            ((ElevatedShapeDrawable) background).setElevation(value);
        }
    }

    /**
     * Types 0 and 1 pick a shape. Any other value falls back to the default CornerShape.
     */
    static ShapeRenderer createDelegate(int shadowDrawableType) {
        switch (shadowDrawableType) {
            case 0:
                return new CornerShape();
            case 1:
                return new CutCornerShape();
            default:
                return createDefaultDelegate();
        }
    }

    static ShapeRenderer createDefaultDelegate() {
        return new CornerShape();
    }

    static EdgeShape createLollipopDelegate() {
        return new EdgeShape();
    }

}
