/*
 * Holds a body's mass and its center point as a mutable vector.
 */
package app.core;

import com.oplus.physicsengine.common.Vector2D;

public class BodyMassInfo {
    public final Vector2D center = new Vector2D();
    public float mass;
}
