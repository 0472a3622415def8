/*
 * Immutable holder for two shape values (inX, inY) and two color values (outX, outY), set once in
 * the constructor.
 */
package app.core;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;

public class KeyframePair {

    public final AnimatableShapeValue inX;
    public final AnimatableShapeValue inY;
    public final AnimatableColorValue outX;
    public final AnimatableColorValue outY;

    public KeyframePair(AnimatableShapeValue inX, AnimatableShapeValue inY, AnimatableColorValue outX, AnimatableColorValue outY) {
        this.inX = inX;
        this.inY = inY;
        this.outX = outX;
        this.outY = outY;
    }
}
