/*
 * Holds the state of one contact between a child of fixtureA and a child of fixtureB: a manifold,
 * the mixed friction and restitution, list links and a flag word. init prepares the object for a
 * pair. update, called once per step, recomputes overlap, carries per-point values over from the
 * previous manifold and reports begin, end and pre-solve events to a listener. Subclasses supply
 * computeManifold for their own shape pair.
 */
package app.core;

import com.oplus.physicsengine.collision.ContactID;
import com.oplus.physicsengine.common.Transform;

/**
 * Contact between two fixture children. Flag bit 4 is what isEnabled reads and setTouching writes;
 * update sets it again. Bit 2 holds whether the last update found overlap (isTouching), and update
 * compares against it to fire begin and end events.
 */
public abstract class ContactPairBase {
    protected final PhysicsContext physicsContext;
    /**
     * Bit 8 is set by setIslandFlag and is only cleared when init resets the whole word to 4.
     */
    public int flags;
    public ContactPairBase nextEdge;
    public Node manifoldA = null;
    public Node manifoldB = null;
    public final com.oplus.physicsengine.collision.e manifold;
    public int indexA;
    public int indexB;
    public float normalImpulse;
    public float extraFactor;
    public float friction;
    public float restitution;
    public float timeOfImpact;
    /**
     * Refilled from manifold at the start of each update; the matching loop and preSolve read it
     * as the previous step's state.
     */
    private final com.oplus.physicsengine.collision.e oldManifold = new com.oplus.physicsengine.collision.e();
    public PhysicsFixture fixtureA = null;
    public PhysicsFixture fixtureB = null;
    public ContactPairBase prevEdge;

    protected ContactPairBase(PhysicsContext physicsContext) {
        manifoldA = new Node();
        manifoldB = new Node();
        manifold = new com.oplus.physicsengine.collision.e();
        this.physicsContext = physicsContext;
    }

    public static final float mixFriction(float f, float f2) {
        // Combines the two fixture frictions through their product, so the order of the arguments
        // does not matter.
        return com.oplus.physicsengine.common.a_2.q(f * f2);
    }

    public static final float mixRestitution(float f, float f2) {
        // Takes the larger value; for example, 0.2 and 0.6 give 0.6.
        return f > f2 ? f : f2;
    }

    public abstract void computeManifold(com.oplus.physicsengine.collision.e manifold, Transform transform, Transform transform2);

    public void setIslandFlag() {
        this.flags |= 8;
    }

    public int getIndexA() {
        return this.indexA;
    }

    public int getIndexB() {
        return this.indexB;
    }

    public PhysicsFixture getFixtureA() {
        return this.fixtureA;
    }

    public PhysicsFixture getFixtureB() {
        return this.fixtureB;
    }

    public com.oplus.physicsengine.collision.e getManifold() {
        return this.manifold;
    }

    public ContactPairBase getNext() {
        return this.nextEdge;
    }

    public void init(PhysicsFixture fixtureA, int indexA, PhysicsFixture fixtureB, int indexB) {
        // Setting the word to 4 leaves only the enabled bit, which clears any touching or island
        // bits left over from an earlier use of this object.
        this.flags = 4;
        this.fixtureA = fixtureA;
        this.fixtureB = fixtureB;
        this.indexA = indexA;
        this.indexB = indexB;
        this.manifold.e = 0;
        this.prevEdge = null;
        this.nextEdge = null;
        // Both nodes' links are cleared so that nothing from an earlier pair stays attached.
        this.manifoldA.contact = null;
        this.manifoldA.prev = null;
        this.manifoldA.next = null;
        this.manifoldA.other = null;
        this.manifoldB.contact = null;
        this.manifoldB.prev = null;
        this.manifoldB.next = null;
        this.manifoldB.other = null;
        this.normalImpulse = 0.0f;
        // Both fixtures must be non-null here, because their friction and restitution are read.
        this.friction = mixFriction(this.fixtureA.friction, this.fixtureB.friction);
        this.restitution = mixRestitution(this.fixtureA.restitution, this.fixtureB.restitution);
        this.timeOfImpact = 0.0f;
    }

    public boolean isTouching() {
        return (this.flags & 2) == 2;
    }

    public boolean isEnabled() {
        return (this.flags & 4) == 4;
    }

    public void setTouching(boolean z) {
        if (z) {
            this.flags |= 4;
        } else {
            this.flags &= -5;
        }
    }

    public void update(ContactEventListener listener) {
        // This step comes before computeManifold writes into manifold, so oldManifold reflects the
        // previous step.
        this.oldManifold.a(this.manifold);
        this.flags |= 4;
        // wasTouching is read before bit 2 is rewritten below, so the begin and end checks compare
        // against the last step's result.
        boolean wasTouching = (this.flags & 2) == 2;
        boolean sensorA = this.fixtureA.isSensor();
        boolean sensorB = this.fixtureB.isSensor();
        boolean isSensor = sensorA || sensorB;
        Body2 bodyA = this.fixtureA.getBody();
        Body2 bodyB = this.fixtureB.getBody();
        Transform transformA = bodyA.getTransform();
        Transform transformB = bodyB.getTransform();
        boolean touching;
        // Sensor pairs only test for overlap and have their manifold emptied, so no points are
        // matched and preSolve is skipped.
        if (isSensor) {
            PhysicsShape shapeA = this.fixtureA.getShape();
            PhysicsShape shapeB = this.fixtureB.getShape();
            touching = this.physicsContext.getCollision().testOverlap(shapeA, this.indexA, shapeB, this.indexB, transformA, transformB);
            this.manifold.e = 0;
        } else {
            computeManifold(this.manifold, transformA, transformB);
            touching = this.manifold.e > 0;
            // carry the impulses of matching points over from the previous manifold
            for (int i = 0; i < this.manifold.e; i++) {
                com.oplus.physicsengine.collision.f point = this.manifold.a[i];
                // Points that have no match in the old manifold keep these zeros.
                point.b = 0.0f;
                point.c = 0.0f;
                ContactID contactID = point.d;
                for (int j = 0; j < this.oldManifold.e; j++) {
                    com.oplus.physicsengine.collision.f oldPoint = this.oldManifold.a[j];
                    if (oldPoint.d.d(contactID)) {
                        point.b = oldPoint.b;
                        point.c = oldPoint.c;
                        break;
                    }
                }
            }
            // Both bodies are woken only when the touching state changes, and only for non-sensor
            // pairs.
            if (touching != wasTouching) {
                bodyA.setAwake(true);
                bodyB.setAwake(true);
            }
        }
        if (touching) {
            this.flags |= 2;
        } else {
            this.flags &= -3;
        }
        // With no listener, the flags are still updated but no events fire.
        if (listener == null) {
            return;
        }
        if (!wasTouching && touching) {
            listener.beginContact(this);
        }
        if (wasTouching && !touching) {
            listener.endContact(this);
        }
        if (!isSensor && touching) {
            // preSolve receives this contact together with the previous step's manifold.
            listener.preSolve(this, this.oldManifold);
        }
    }
}
