package app.core;

import com.oplus.physicsengine.collision.Manifold;
import com.oplus.physicsengine.common.Transform;

/**
 * Contact that computes the manifold between a box shape and a circle shape.
 */
public class PhysicsCollisionHandler extends ContactPairBase {

    public PhysicsCollisionHandler(PhysicsContext context) {
        super(context);
    }

    /**
     * The casts require fixture A to hold a BoxShape and fixture B a CircleShape. Any other
     * pairing throws ClassCastException.
     */
    @Override
    public void computeManifold(Manifold contact, Transform xfA, Transform xfB) {
        // compute collision infomation via narrow phase
        physicsContext.getCollision().collideBoxAndCircle(contact, (BoxShape) fixtureA.getShape(), xfA, (CircleShape) fixtureB.getShape(), xfB);
    }
}
