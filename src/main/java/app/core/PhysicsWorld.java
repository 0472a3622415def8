/*
 * Runs one constraint-solving step over bodies, contacts and joints that callers load with
 * allocate, clearCounts and the add methods. solve copies each body's pose and velocity into the
 * shared positions and velocities arrays and integrates forces. It then iterates velocity
 * constraints and position constraints through Solver and the joints, writes the results back to
 * the bodies, reports contact impulses to the listener, and may put bodies to sleep. solveToi
 * reuses the same arrays with a second Solver to resolve one pair of bodies in a sub-step. Index i
 * of bodies, positions and velocities always refers to the same body.
 */
package app.core;

import com.oplus.physicsengine.common.Sweep;
import com.oplus.physicsengine.common.Vector2D;

public class PhysicsWorld {
    /**
     * addBody fills this array from index 0. Slot i pairs with positions[i] and velocities[i].
     */
    public Body2[] bodies;
    public ContactPairBase[] contacts; // size: maxContacts
    public Joint[] joints;//joint的存储规则和contact的一样的
    /**
     * Each count marks the filled prefix of its array. A capacity can be smaller than its array's
     * length, because allocate only ever grows arrays.
     */
    public int contactCount;
    public int bodyCapacity;
    public int contactCapacity;
    public int jointCapacity;
    public int jointCount;
    /**
     * Per-body scratch objects that survive allocate calls. solve and solveToi overwrite their
     * fields rather than replacing the objects.
     */
    public BodyMassInfo[] velocities;
    public BodyState[] positions;

    private final Solver solver = new Solver();//约束求解器,迭代的解出接触对应的冲量脉冲的大小

    public int bodyCount;
    private final com.oplus.physicsengine.common.Timer timer = new com.oplus.physicsengine.common.Timer();

    public ContactListener listener;
    private final SolverContext solverContext = new SolverContext();
    private final Solver.SolverParams solverParams = new Solver.SolverParams();
    /**
     * Kept separate from solver and solverParams, so a sub-step in solveToi never touches the main
     * solver's state.
     */
    private final Solver toiSolver = new Solver();
    private final Solver.SolverParams toiSolverParams = new Solver.SolverParams();
    /**
     * One buffer object serves every contact in reportContacts, so a listener must copy any values
     * it wants to keep.
     */
    private final SolverBuffers solverBuffers = new SolverBuffers();

    /**
     * There is no capacity check here. Adding past the end of joints throws
     * ArrayIndexOutOfBoundsException, and jointCapacity is not consulted.
     */
    public void addJoint(Joint  joint){
        joints[jointCount++] = joint;
    }

    /**
     * Contacts beyond contactCapacity are dropped without notice.
     */
    public void addContact(ContactPairBase contact){
        int contactIndex = contactCount;
        if(contactIndex<contactCapacity){
            contacts[contactCount++] = contact;
        }
    }

    /**
     * islandIndex records the body's slot, which is the same index used for positions and
     * velocities. Bodies beyond bodyCapacity are dropped without notice and keep their old
     * islandIndex.
     */
    public void addBody(Body2 body){

        int bodyIndex = bodyCount;
        if(bodyCount < bodyCapacity){
            body.islandIndex = bodyIndex;
            bodies[bodyCount++] = body;
        }

    }



    public PhysicsWorld(){
    }

    /**
     * Only the counters are reset. Array slots keep their old references until later add calls
     * overwrite them.
     */
    public void clearCounts(){
        bodyCount = contactCount = jointCount = 0;
    }

    /**
     * Call this before adding anything or solving. An array is replaced only when the new capacity
     * exceeds its length. bodies, joints and contacts then start empty. velocities and positions
     * keep their existing objects and create new ones only for the added tail: growing from 4 to 6
     * reuses slots 0 to 3 and creates slots 4 and 5. A smaller capacity keeps the larger arrays.
     */
    public void allocate(
            int maxBodies,
            int maxContacts,
            int maxJoints,
            ContactListener listener){
        bodyCapacity = maxBodies;
        contactCapacity = maxContacts;
        jointCapacity = maxJoints;

        bodyCount = contactCount = jointCount = 0;

        this.listener = listener;

        if(bodies == null || bodyCapacity > bodies.length) {

            bodies = new Body2[bodyCapacity];

        }
        if(joints == null || jointCapacity > joints.length) {

            joints = new Joint[jointCapacity];

        }
        if(contacts == null || contactCapacity > contacts.length) {

            contacts = new ContactPairBase[contactCapacity];

        }

        if(velocities == null || bodyCapacity > velocities.length){
            BodyMassInfo[] origin = velocities == null ? new BodyMassInfo[0] : velocities;
            velocities = new BodyMassInfo[bodyCapacity];
            System.arraycopy(origin,0,velocities,0,origin.length);
            for(int i = origin.length; i < velocities.length;i++){
                velocities[i] = new BodyMassInfo();
            }
        }

        if(positions == null || bodyCapacity > positions.length){
            BodyState[] origin = positions == null ? new BodyState[0] : positions;
            positions = new BodyState[bodyCapacity];
            System.arraycopy(origin,0,positions,0,origin.length);
            for(int i = origin.length; i < positions.length;i++){
                positions[i] = new BodyState();
            }
        }


    }

    /**
     * manifolds[i] must belong to contacts[i], and manifolds must hold at least contactCount
     * entries. With no listener, nothing is read.
     */
    public void reportContacts(Manifold2[] manifolds){
        if(listener == null){
            return;
        }
        for (int i = 0; i < contactCount; i++) {
            ContactPairBase contact = contacts[i];
            Manifold2 manifold = manifolds[i];//这里面有着接触点impulse的信息的
            // count tells the listener how many impulse entries are valid, since the arrays may
            // hold stale values beyond it.
            solverBuffers.count = manifold.pointCount;
            for (int j = 0; j < manifold.pointCount; j++) {
                solverBuffers.normalImpulses[j] = manifold.points[j].normalImpulse;
                solverBuffers.tangentImpulses[j] = manifold.points[j].tangentImpulse;
            }
            listener.postSolve(contact,solverBuffers);
        }

    }

    public void solve(StepProfile profile,StepConfig stepConfig, Vector2D gravity,
                      boolean allowSleep){
        float dt = stepConfig.dt;
        for (int i = 0; i < bodyCount; i++) {
            Body2 b = bodies[i];
            Sweep s = b.sweep;

            Vector2D c = s.worldCenter;
            float a = s.worldAngles;
            Vector2D v = b.linearVelocity;
            float w = b.angularVelocity;

            // Saves the step-start pose before this step moves the body. solveToi later overwrites
            // these fields for its two bodies.
            s.worldCenter0.set(s.worldCenter);
            s.worldAngles0 = s.worldAngles;
            // 2: dynamic body, integrate gravity and force, then apply damping
            if(b.type == 2){
                // v aliases b.linearVelocity, so gravity and damping change the body's velocity
                // directly. w is a local copy and reaches the body only in the final copy-back.
                v.x += (b.gravityScale * gravity.x + b.inverseMass * b.force.x) * dt;
                v.y += (b.gravityScale * gravity.y + b.inverseMass * b.force.y) * dt;
                w = w + b.inverseInertia * dt * b.torque;
                // Damping divides by 1 + dt·damping, so for non-negative inputs the factor lies in
                // (0, 1]. For example, dt 0.1 and damping 1 scale the velocity by 1/1.1 ≈ 0.909.
                v.x *= (1.f)/(1.f + dt * b.linearDamping);
                v.y *= (1.f)/(1.f + dt * b.linearDamping);
                w *= (1.f)/(1.f + dt * b.angularDamping);
            }

            // Values are copied field by field because positions and velocities hold their own
            // reused objects.
            positions[i].center.x = c.x;
            positions[i].center.y = c.y;
            positions[i].angle = a;
            velocities[i].linearVelocity.x = v.x;
            velocities[i].linearVelocity.y = v.y;
            velocities[i].angularVelocity = w;
        }
        timer.reset();
        // Through this context the joints work on the same positions and velocities arrays as the
        // contact solver, so each sees the other's writes.
        SolverContext context = solverContext;
        context.step = stepConfig;
        context.positions = this.positions;
        context.velocities = this.velocities;

        Solver.SolverParams params = solverParams;
        params.step = stepConfig;
        params.contacts = contacts;
        params.contactCount = contactCount;
        params.positions = positions;
        params.velocities = velocities;

        // init must run before initializeVelocityConstraints. warmStart runs only when stepConfig
        // enables it, and joints are prepared after the contacts.
        solver.init(params);

        solver.initializeVelocityConstraints();
        if(stepConfig.warmStarting){
            solver.warmStart();
        }

        for(int i= 0; i< jointCount;i++){
            Joint joint = joints[i];
            joint.initVelocityConstraints(solverContext);
        }
    profile.solveInit.record(timer.getMilliseconds());
        timer.reset();

        //迭代实际的速度约束
        for(int i=0; i<stepConfig.velocityIterations;i++){
            // In each iteration, every joint is solved before the contacts.
            for(int ii = 0; ii < jointCount; ii++){
                Joint joint = joints[ii];
                joint.solveVelocityConstraints(solverContext);

            }

            solver.solveVelocityConstraints();

        }

        // Called once, after all velocity iterations and before position integration.
        solver.storeImpulses();
        profile.solveVelocity.record(timer.getMilliseconds());

        // Integrate positions, clamping large translations and rotations
        for(int i = 0; i< bodyCount; i++){
            Vector2D c = positions[i].center;
            float a = positions[i].angle;
            Vector2D v = velocities[i].linearVelocity;
            float w = velocities[i].angularVelocity;
            float dispX = dt*v.x;
            float dispY = dt*v.y;
            float dispLenSqr = dispX*dispX + dispY*dispY;
            float dispAngle  = dt*w;
            // translation per step is limited to 2
            if(dispLenSqr>4.0f){
                float ratio = 2.f/com.oplus.physicsengine.common.MathUtils.sqrt(dispLenSqr);
                v.x *= ratio;
                v.y *= ratio;
            }
            // rotation per step is limited to pi/2
            if(dispAngle*dispAngle>2.4674013f){
                float ratio = 1.5707964f/com.oplus.physicsengine.common.MathUtils.abs(dispAngle);
                w = w * ratio;
            }
            // c aliases positions[i].center and v aliases the stored velocity, so both update in
            // place. The angle and w are primitives, so they are written back explicitly.
            c.x = c.x+ dt * v.x;
            c.y = c.y+ dt * v.y;
            a = a + dt * w;

            positions[i].angle = a;
            velocities[i].angularVelocity = w;


        }
        timer.reset();
        // Stays false if every position iteration ends unsolved. In that case the sleep check
        // below never puts bodies to sleep.
        boolean positionSolved = false;
        for(int i =0;i<stepConfig.positionIterations;i++){
            boolean contactSolved = solver.solvePositionConstraints();

            boolean jointSolved = true;
            for(int ii = 0; ii < jointCount; ii++){
                Joint joint = joints[ii];
                // Every joint is called in every iteration, even after an earlier joint reports
                // failure, because the call comes before the && and is always evaluated.
                boolean r = joint.solvePositionConstraints(solverContext);
                jointSolved = r && jointSolved;
            }

            // Stops early once the contacts and all joints report success in the same iteration.
            if (contactSolved && jointSolved) {

                positionSolved = true;
                break;
            }
        }
        // Copy the buffers back to the bodies
        for(int i = 0; i< bodyCount; i++){
            Body2 b = bodies[i];
            b.sweep.worldCenter.x = positions[i].center.x;
            b.sweep.worldCenter.y = positions[i].center.y;
            b.sweep.worldAngles = positions[i].angle;

            b.linearVelocity.x = velocities[i].linearVelocity.x;
            b.linearVelocity.y = velocities[i].linearVelocity.y;
            b.angularVelocity = velocities[i].angularVelocity;

            // Called after the sweep fields are written, so it uses the solved pose.
            b.synchronizeTransform();
        }

        profile.solvePosition.record(timer.getMilliseconds());
// The reported impulses come from the main solver's manifolds, after position solving.
reportContacts(solver.manifolds);

        if (allowSleep) {
            float minSleepTime = Float.MAX_VALUE;

            // squared linear and angular sleep tolerances
            float linTolSqr = 0.0001f;
            // 0.0001 is a squared speed, so linear velocities up to 0.01 count as at rest.
            float angTolSqr = 0.0012184699f;

            for (int i = 0; i < bodyCount; ++i) {
                Body2 b = bodies[i];

                // Bodies whose type is 0 are skipped: they neither reset their sleep time nor
                // lower minSleepTime.
                if (b.getType() == 0) {

                    continue;
                }

                // 4: auto-sleep flag
                if ((b.flags & 4) == 0 || b.angularVelocity * b.angularVelocity > angTolSqr || Vector2D.dot(b.linearVelocity, b.linearVelocity) > linTolSqr) {
                    b.sleepTime = 0.0f;
                    minSleepTime = 0.0f;
                } else {
                    b.sleepTime += dt;
                    minSleepTime = com.oplus.physicsengine.common.MathUtils.min(minSleepTime,b.sleepTime);
                }
            }

            // All bodies sleep together, including the skipped type-0 ones, once the least-rested
            // counted body reaches 0.5. For example, with dt 0.125 that takes 4 quiet steps. If no
            // body is counted, minSleepTime stays Float.MAX_VALUE and the test passes whenever
            // positions were solved.
            if (minSleepTime >= 0.5f && positionSolved) {
                for (int i = 0; i < bodyCount; ++i) {
                    Body2 b = bodies[i];
                    b.setAwake(false);

                }
            }
        }
    }

    /**
     * Both indices must be below bodyCount, or the call returns without changing anything. Every
     * body is reloaded from its current state. Position iterations run for the pair alone, and the
     * pair's corrected poses become its sweep start. Velocities are then solved, and every body is
     * integrated over stepConfig.dt and written back.
     */
    public void solveToi(StepConfig stepConfig,int bodyAIndex,int bodyBIndex){

        if(bodyAIndex>=bodyCount || bodyBIndex>=bodyCount){
            return;
        }

        for(int i = 0; i< bodyCount; i++){
            positions[i].center.x = bodies[i].sweep.worldCenter.x;
            positions[i].center.y = bodies[i].sweep.worldCenter.y;
            positions[i].angle = bodies[i].sweep.worldAngles;
            velocities[i].linearVelocity.x = bodies[i].linearVelocity.x;
            velocities[i].linearVelocity.y = bodies[i].linearVelocity.y;
            velocities[i].angularVelocity = bodies[i].angularVelocity;
        }

        Solver.SolverParams params = toiSolverParams;
        params.contacts = contacts;
        params.contactCount = contactCount;
        params.step = stepConfig;
        params.positions = positions;
        params.velocities = velocities;

        toiSolver.init(params);
        // Stops at the first iteration that reports the pair solved; otherwise it runs
        // positionIterations times.
        for (int i = 0; i < stepConfig.positionIterations; i++) {
            boolean r = toiSolver.solveTOIPositionConstraints(bodyAIndex,bodyBIndex);
            if(r){
                break;
            }
        }

        // Only the pair's worldCenter0 and worldAngles0 take the corrected pose. worldCenter and
        // worldAngles are set by the integration loop below.
        bodies[bodyAIndex].sweep.worldCenter0.x = positions[bodyAIndex].center.x;
        bodies[bodyAIndex].sweep.worldCenter0.y = positions[bodyAIndex].center.y;
        bodies[bodyAIndex].sweep.worldAngles0 = positions[bodyAIndex].angle;


        bodies[bodyBIndex].sweep.worldCenter0.set(
                positions[bodyBIndex].center);
        bodies[bodyBIndex].sweep.worldAngles0 = positions[bodyBIndex].angle;

        // Velocity constraints are rebuilt from the corrected positions. No warm start and no
        // joints take part in this sub-step.
        toiSolver.initializeVelocityConstraints();
        for(int i =0; i< stepConfig.velocityIterations; i++){
            toiSolver.solveVelocityConstraints();
        }
        float dt = stepConfig.dt;
        // The same clamps as in solve apply: at most a displacement of 2 and a rotation of pi/2
        // per dt.
        for (int i = 0; i< bodyCount; i++){
            Vector2D c = positions[i].center;
            float a = positions[i].angle;
            Vector2D v = velocities[i].linearVelocity;
            float w = velocities[i].angularVelocity;
            // Check for large velocities
            float dispX = dt*v.x;
            float dispY = dt*v.y;
            float dispLenSqr = dispX*dispX + dispY*dispY;
            if(dispLenSqr>4.0f){
                float ratio = 2.f/com.oplus.physicsengine.common.MathUtils.sqrt(dispLenSqr);
                v.mulLocal(ratio);
            }
            float dispAngle  = dt*w;
            if(dispAngle*dispAngle>2.4674013f){
                float ratio = 1.5707964f/com.oplus.physicsengine.common.MathUtils.abs(dispAngle);
                w = w * ratio;
            }
            // Integrate
            c.x += dt*v.x;
            c.y += dt*v.y;
            a += dt*w;
            positions[i].angle = a;
            velocities[i].linearVelocity.x = v.x;
            velocities[i].linearVelocity.y = v.y;
            velocities[i].angularVelocity = w;

            // Sync bodies
            Body2 body = bodies[i];
            // Each body is synced inside this loop, rather than in a separate copy-back pass as in
            // solve.
            body.sweep.worldCenter.x = c.x;
            body.sweep.worldCenter.y = c.y;
            body.sweep.worldAngles = a;

            Vector2D vel = body.linearVelocity;
            vel.x = v.x;
            vel.y = v.y;
            body.angularVelocity = w;
            body.synchronizeTransform();
        }

        // Reports impulses from toiSolver's manifolds, not from the main solver's.
        reportContacts(toiSolver.manifolds);
    }
}
