/*
 * Contact pair for two box fixtures that hands the manifold argument and both transforms to the
 * context's collide routine.
 */
package app.core;

import com.oplus.physicsengine.collision.e;
import com.oplus.physicsengine.common.Transform;

public class PhysicsCollisionListener extends ContactPairBase {
    public PhysicsCollisionListener(PhysicsContext physicsContext) {
        super(physicsContext);
    }

    @Override
    public void computeManifold(e manifold, Transform transform1, Transform transform2) {
        // Both fixture shapes are cast to BoxShape, so pairing any other shape type here throws
        // ClassCastException.
        physicsContext.getCollision().collide(manifold, (BoxShape) fixtureA.getShape(), transform1, (BoxShape) fixtureB.getShape(), transform2);
    }


}
