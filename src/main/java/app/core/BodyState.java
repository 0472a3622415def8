/*
 * Holds a mass and a position vector; the vector reference is final, so callers change it in
 * place.
 */
package app.core;

import com.oplus.physicsengine.common.Vector2D;

public class BodyState {
    public final Vector2D position = new Vector2D();
    public float mass;
}
