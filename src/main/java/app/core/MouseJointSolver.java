/*
 * Drives one body's anchor point toward a target point with a soft, spring-like constraint whose
 * stiffness and damping come from a frequency and a damping ratio, and whose impulse is capped by
 * a maximum force. The constructor stores the target and tuning values. initVelocityConstraints
 * must run first in each step: it computes the anchor offset, the softening terms gamma and beta,
 * the inverted effective mass and the scaled position error, and it warm-starts the accumulated
 * impulse. solveVelocityConstraints then reuses those cached values on each iteration. Position
 * correction is left to the velocity solve.
 */
package app.core;

import com.oplus.physicsengine.common.Mat22;
import com.oplus.physicsengine.common.Rotation;
import com.oplus.physicsengine.common.Transform;
import com.oplus.physicsengine.common.Vector2D;

public class MouseJointSolver extends Joint {

    // Solver shared
    private final Vector2D localTarget = new Vector2D();
    private final Vector2D worldTarget = new Vector2D();
    private float maxForce;
    private float frequencyHz;
    private float dampingRatio;
    private float beta;
    private float gamma;
    private final Vector2D impulse = new Vector2D();

    // Solver temp
    private int index;
    private final Vector2D local = new Vector2D();
    private float inverseMass;
    private float inverseInertia;
    private final Vector2D anchorOffset = new Vector2D();
    private final Mat22 linearMass = new Mat22();
    private final Vector2D constraintError = new Vector2D();

    /**
     * If the target is invalid, or any of frequency, max force or damping ratio is negative, the
     * fields keep their defaults. That leaves maxForce at zero, which clamps every later impulse
     * to zero. NaN values pass the negativity test.
     */
    protected MouseJointSolver(PhysicsContext physicsContext, MouseJointDef def) {
        super(physicsContext, def);
        if (!def.target.isValid()) {
            return;
        }
        if (!(def.frequencyHz < 0.0f) && !(def.maxForce < 0.0f) && !(def.dampingRatio < 0.0f)) {
            localTarget.set(def.target);
            // worldTarget is derived once here from the body's transform and is not refreshed when
            // the target setters change localTarget.
            Transform.mulTransToOutUnsafe(body.getTransform(), localTarget, worldTarget);

            maxForce = def.maxForce;
            impulse.setZero();
            frequencyHz = def.frequencyHz;
            dampingRatio = def.dampingRatio;
            beta = 0;
            gamma = 0;
        }
    }

    /**
     * Returns the joint's own vector, so changes made by the caller move the target directly.
     */
    public Vector2D getLocalTarget() {
        return localTarget;
    }

    /**
     * Unlike the vector overload, this one does not wake the body.
     */
    public void setLocalTarget(float x, float y) {
        localTarget.x = x;
        localTarget.y = y;
    }

    public void setLocalTarget(Vector2D newTarget) {
        body.setAwake(true);
        localTarget.set(newTarget);
    }

    @Override
    public void initVelocityConstraints(SolverContext data) {
        index = body.islandIndex;
        local.set(body.centerData.localCenter);
        inverseMass = body.invMass;
        inverseInertia = body.invI;

        Vector2D center = data.positions[index].position;
        // Index slots are used as the solver context lays them out: the positions entry's mass
        // field supplies the angle, and the velocities entry's mass field holds angular velocity.
        float angle = data.positions[index].mass;
        Vector2D massCenter = data.velocities[index].center;
        float mass = data.velocities[index].mass;

        // Frequency
        Rotation rotation = pool.getRotation();
        rotation.set(angle);
        float mass1 = body.getMass();
        // omega is 2π times frequency. With f=5, ratio 0.7, mass 1 and h=1/60: omega≈31.42,
        // d≈43.98, k≈16.45, gamma=1/(h·60.43)≈0.993 and beta≈16.33.
        float omega = frequencyHz * 6.2831855f;
        float d = 2.0f * mass1 * dampingRatio * omega;
        float h = data.step.dt;
        float k = mass1 * (omega * omega) * h;
        // gamma has units of inverse mass.
        // beta has units of inverse time.
        float damping = d + k;

        // Avoid divide by zero (0/0)
        float epsilon = 1.1920928955078125e-7f;
        // When damping is at or below epsilon, gamma keeps whatever value it had from the previous
        // step before the inversion below.
        if (damping > epsilon) {
            gamma = h * damping;
        }
        if (gamma != 0f) {
            gamma = 1f / gamma;
        }
        beta = k * gamma;

        // The anchor offset is (worldTarget − local center) rotated by the body's current angle,
        // which gives the lever arm used in K and in the cross products.
        Rotation.mulToOutUnsafe(rotation, pool.getVector().set(worldTarget).subLocal(local), anchorOffset);

        // K = invMass * I + invI * skew(r)^T * skew(r) + gamma * I
        Mat22 k1 = pool.getMatrix();
        k1.ex.x = inverseMass + inverseInertia * anchorOffset.y * anchorOffset.y;
        k1.ex.y = -inverseInertia * anchorOffset.x * anchorOffset.y;
        k1.ey.x = -inverseInertia * anchorOffset.x * anchorOffset.y;
        k1.ey.y = inverseMass + inverseInertia * anchorOffset.x * anchorOffset.x;
        k1.ex.x += gamma;
        k1.ey.y += gamma;
        // gamma on the diagonal softens the constraint, and linearMass holds the inverse used to
        // turn velocity error into impulse.
        k1.invertToOut(linearMass);

        // Position error is center + offset − localTarget, scaled by beta so the velocity solve
        // also removes drift.
        constraintError.set(center).addLocal(anchorOffset).subLocal(localTarget);
        constraintError.mulLocal(beta);

        // Angular velocity damping
        float newAngularVelocity = mass * 0.98f;

        StepConfig step = data.step;

        if (step.warmStarting) {
            // Scale impulses to support a variable time step.
            impulse.mulLocal(step.dtRatio);

            // massCenter is the shared velocity vector in the context, so these additions update
            // it in place.
            massCenter.x += inverseMass * impulse.x;
            massCenter.y += inverseMass * impulse.y;
            newAngularVelocity += inverseInertia * Vector2D.cross(anchorOffset, impulse);
        } else {
            impulse.setZero();
        }

        data.velocities[index].mass = newAngularVelocity;
        // Release counts must match the one vector, rotation and matrix taken from the pool above.
        pool.releaseVectors(1);
        pool.releaseRotations(1);
        pool.releaseMatrices(1);
    }

    /**
     * Solve velocity constraint
     */
    @Override
    public void solveVelocityConstraints(SolverContext data) {
        Vector2D massCenter = data.velocities[index].center;
        float newAngularVelocity = data.velocities[index].mass;

        // Cdot = v + cross(w, r)
        Vector2D cdot = pool.getVector();
        // Cdot is the anchor point's velocity: ω×r plus linear velocity.
        Vector2D.crossToOutUnsafe(newAngularVelocity, anchorOffset, cdot);
        cdot.addLocal(massCenter);

        Vector2D deltaImpulse = pool.getVector();
        // Holds -(gamma * impulse + C + Cdot) first, then the previous impulse
        Vector2D oldImpulse = pool.getVector();
        oldImpulse.set(impulse).mulLocal(gamma).addLocal(constraintError).addLocal(cdot).negateLocal();
        Mat22.mulToOutUnsafe(linearMass, oldImpulse, deltaImpulse);

        oldImpulse.set(impulse);
        impulse.addLocal(deltaImpulse);

        // Clamp example: maxForce 600 and dt 1/60 give a maxImpulse of 10. An accumulated impulse
        // of (8,8) has length 11.31 and is scaled to about (7.07,7.07).
        float maxImpulse = data.step.dt * maxForce;
        if (impulse.lengthSquared() > maxImpulse * maxImpulse) {
            impulse.mulLocal(maxImpulse / impulse.length());
        }

        // Only the change between the clamped total and the previous total is applied, so
        // velocities always match the clamped accumulated impulse.
        deltaImpulse.set(impulse).subLocal(oldImpulse);

        massCenter.x += inverseMass * deltaImpulse.x;
        massCenter.y += inverseMass * deltaImpulse.y;
        newAngularVelocity += inverseInertia * Vector2D.cross(anchorOffset, deltaImpulse);

        data.velocities[index].mass = newAngularVelocity;
        // Three vectors were taken: cdot, deltaImpulse and oldImpulse.
        pool.releaseVectors(3);
    }

    /**
     * Always reports the position constraint as satisfied, so this joint never keeps the position
     * iterations running.
     */
    @Override
    public boolean solvePositionConstraints(SolverContext data) {
        return true;
    }
}
