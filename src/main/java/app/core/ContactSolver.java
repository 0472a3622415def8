/*
 * Computes, for one point of a collision manifold, a world-space normal, contact point and
 * separation between two bodies placed by their transforms. computeContact writes its results into
 * the three public fields. Those fields are overwritten on each call, so a caller reads them
 * before asking for the next point. The manifold type picks the geometry: 0 measures point to
 * point, while 1 and 2 measure a point against a plane fixed to the first or second body. Both
 * radii are subtracted, so separation is a gap between surfaces, and a negative value means
 * overlap.
 */
package app.core;

import com.oplus.physicsengine.common.Rotation;
import com.oplus.physicsengine.common.Transform;
import com.oplus.physicsengine.common.Vector2D;

class ContactSolver {
    public final Vector2D normal = new Vector2D();
    public final Vector2D contactPoint = new Vector2D();
    public float separation;

    /**
     * index must be a valid position in manifold.points, because points[index] is read before the
     * type is checked, even though type 0 uses only points[0]. With pointCount 0 or an unmatched
     * type, the previous values of all three fields stay as they were.
     */
    public void computeContact(Manifold manifold, final Transform transformA, final Transform transformB, int index) {
        if (manifold.pointCount > 0) {
            final Rotation rotationA = transformA.rotation;
            final Rotation rotationB = transformB.rotation;
            Vector2D[] points = manifold.points;
            Vector2D point = points[index];
            // type 0 compares two points directly; types 1 and 2 measure the point against a plane
            // given by the first or the second transform
            switch (manifold.type) {
                case 2: {
                    Vector2D localNormal = manifold.localNormal;
                    Vector2D localPoint = manifold.localPoint;
                    float cos = rotationB.cos;
                    float sin = rotationB.sin;
                    // Rotates the local normal by the second body's rotation: x' = x·cos − y·sin,
                    // y' = x·sin + y·cos. For example, (1, 0) rotated by 90° (cos 0, sin 1)
                    // becomes (0, 1).
                    float normalX = this.normal.x = localNormal.x * cos - sin * localNormal.y;
                    float normalY = this.normal.y = localNormal.x * sin + localNormal.y * cos;
                    Vector2D positionB = transformB.position;
                    // The plane's anchor is placed in world space by rotating it and then adding
                    // the second body's position.
                    float planeX = cos * localPoint.x - sin * localPoint.y + positionB.x;
                    float planeY = sin * localPoint.x + cos * localPoint.y + positionB.y;
                    Vector2D positionA = transformA.position;
                    // In this case the manifold point belongs to the first body, so it is placed
                    // with the first body's rotation and position.
                    float clipX = rotationA.cos * point.x - rotationA.sin * point.y + positionA.x;
                    float clipY = rotationA.sin * point.x + rotationA.cos * point.y + positionA.y;
                    // The offset from the plane is projected onto the normal, and then both radii
                    // are removed. For example, a point 3 units along the normal with radii 0.5
                    // and 0.5 gives a separation of 2.
                    this.separation = (clipX - planeX) * normalX + (clipY - planeY) * normalY - manifold.radiusA - manifold.radiusB;
                    this.contactPoint.x = clipX;
                    this.contactPoint.y = clipY;
                    // The flip comes after separation is measured, so separation uses the plane's
                    // own normal while the stored normal is its reverse.
                    this.normal.x *= -1.0F;
                    this.normal.y *= -1.0F;
                    break;
                }
                case 1: {
                    Vector2D localNormal = manifold.localNormal;
                    Vector2D localPoint = manifold.localPoint;
                    float cos = rotationA.cos;
                    float sin = rotationA.sin;
                    float normalX = this.normal.x = localNormal.x * cos - sin * localNormal.y;
                    float normalY = this.normal.y = localNormal.x * sin + localNormal.y * cos;
                    Vector2D positionA = transformA.position;
                    float planeX = cos * localPoint.x - sin * localPoint.y + positionA.x;
                    float planeY = sin * localPoint.x + cos * localPoint.y + positionA.y;
                    Vector2D positionB = transformB.position;
                    float clipX = rotationB.cos * point.x - rotationB.sin * point.y + positionB.x;
                    float clipY = rotationB.sin * point.x + rotationB.cos * point.y + positionB.y;
                    this.separation = (clipX - planeX) * normalX + (clipY - planeY) * normalY - manifold.radiusA - manifold.radiusB;
                    this.contactPoint.x = clipX;
                    this.contactPoint.y = clipY;
                    break;
                }
                case 0: {
                    Vector2D localPoint = manifold.localPoint;
                    Vector2D firstPoint = points[0];
                    Vector2D positionA = transformA.position;
                    float pointAX = rotationA.cos * localPoint.x - rotationA.sin * localPoint.y + positionA.x;
                    float pointAY = rotationA.sin * localPoint.x + rotationA.cos * localPoint.y + positionA.y;
                    Vector2D positionB = transformB.position;
                    float pointBX = rotationB.cos * firstPoint.x - rotationB.sin * firstPoint.y + positionB.x;
                    float pointBY = rotationB.sin * firstPoint.x + rotationB.cos * firstPoint.y + positionB.y;
                    // The unnormalized offset is kept in deltaX/deltaY. Projecting it onto the
                    // normalized direction gives its length, from which the radii are then
                    // subtracted. For example, A at (0,0), B at (3,4) and radii 1 and 1 give
                    // normal (0.6, 0.8), contact point (1.5, 2) and separation 5 − 2 = 3.
                    float deltaX = this.normal.x = pointBX - pointAX;
                    float deltaY = this.normal.y = pointBY - pointAY;
                    this.normal.normalize();
                    this.contactPoint.x = (pointAX + pointBX) * 0.5F;
                    this.contactPoint.y = (pointAY + pointBY) * 0.5F;
                    this.separation = deltaX * this.normal.x + deltaY * this.normal.y - manifold.radiusA - manifold.radiusB;
                    break;
                }
            }

        }
    }
}
