/*
 * Computes the contact manifold for two circle fixtures by casting both shapes to CircleShape and
 * passing them, with their transforms, to collideCircles. If either fixture is not a circle, the
 * cast throws ClassCastException.
 */
package app.core;

import com.oplus.physicsengine.collision.Contact;
import com.oplus.physicsengine.common.Transform;

/**
 * Contact between two circle fixtures.
 */
public class ContactResolver extends ContactPairBase {
    public ContactResolver(PhysicsContext context) {
        super(context);
    }

    @Override
    public void computeManifold(Contact manifold, Transform xfA, Transform xfB) {
        physicsContext.getCollision().collideCircles(manifold,
                (CircleShape) fixtureA.getShape(),
                xfA,
                (CircleShape) fixtureB.getShape(),
                xfB);
    }
}
