/*
 * Tints surface-coloured backgrounds according to elevation, using theme values read once in the
 * constructor. compositeOverlay is the gate: only when the overlay is enabled and the colour
 * equals the surface colour, alpha ignored, does it call blendOverlay, which layers the overlay
 * colour at the strength calculateOverlayAlpha returns.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {
    private final boolean overlayEnabled;
    private final int overlayColor;
    private final float displayDensity;
    private final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    private boolean isSurfaceColor(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        float density = this.displayDensity;
        // Zero for non-positive density or elevation; otherwise it grows logarithmically with
        // elevation divided by density and is capped at 1. Density 2, elevation 8: log1p(4) ≈
        // 1.609, times 4.5 plus 2 ≈ 9.24, over 100 ≈ 0.092.
        return (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public int blendOverlay(int color, float elevation) {
        float calculateOverlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        // The overlay is layered onto an opaque copy so it mixes with the full colour, and then
        // the caller's original alpha is put back.
        return ColorUtils.setAlphaComponent(MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, calculateOverlayAlpha), alpha);
    }

    public int compositeOverlay(int color, float elevation) {
        return (this.overlayEnabled && isSurfaceColor(color)) ? blendOverlay(color, elevation) : color;
    }

    public int compositeSurfaceOverlay(float elevation) {
        return compositeOverlay(this.surfaceColor, elevation);
    }

    public boolean isEnabled() {
        return this.overlayEnabled;
    }
}
