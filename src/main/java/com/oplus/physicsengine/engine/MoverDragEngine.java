/*
 * Drives a dragged on-screen frame with a zero-gravity 2D physics world, reporting frame positions
 * in pixels to a listener. While dragging, spring joints pull the frame's body toward the finger.
 * After release, another spring pulls a companion body toward a constraint point on or inside an
 * allowed rectangle, and the frame's body follows it. Public calls post their work to the given
 * Handler, so world, body and joint state change on that handler's thread in posting order, and
 * setMover must be posted before the first drag. An endless ValueAnimator steps the world each
 * frame; each step reports onMoving, or onSteady once the body is still and on target. When the
 * system animator duration scale is zero, springs are bypassed and the body jumps straight to each
 * touch point.
 */
package com.oplus.physicsengine.engine;

import app.core.BodyDef;
import app.core.Body2;
import app.core.BoxShape;
import app.core.CircleShape;
import app.core.FixtureDef;
import app.core.MouseJointDef;
import app.core.MouseJointSolver;
import app.core.PhysicsWorld2;
import app.core.Shape;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.oplus.physicsengine.common.MathUtils;
import com.oplus.physicsengine.common.Vector2D;

import java.util.ArrayList;

/**
 * Keeps three bodies with the same shape, mass and damping: the mover body whose position is
 * reported, a collision-free touch body held almost exactly on the raw finger point, and a
 * collision-free assist body that takes the release velocity and is pulled by the position spring.
 * The ground body is the fixed side of every spring. Body positions are touch-point positions in
 * physics units, not frame corners or centres.
 */
public class MoverDragEngine
{
  // Flags of activeSideMask: the sides of the active rect the mover body lies beyond
  private static final short MASK_LEFT = 1;
  private static final short MASK_RIGHT = 4;
  private static final short MASK_TOP = 2;
  private static final short MASK_BOTTOM = 8;
  private final Context context;
  private final Handler handler;
  private boolean debugEnabled = false;
  private PhysicsWorld2 world;
  private Body2 groundBody;
  private Mover mover;
  /**
   * Base damping for the mover. It starts at -1 and buildMoverBodies replaces it with the mover's
   * own value, or a mass-based value when the mover's is -1. clampDampingToBounds applies higher
   * values past the rect edges, and destroyPositionConstraint restores this base.
   */
  private float linearDamping = -1.0F;
  private float moverWidth = 0.0F;
  private float moverHeight = 0.0F;
  /**
   * Frame size in physics units, the divisor that scales extra damping in clampDampingToBounds.
   */
  private float moverWidthMeters = 0.0F;
  private float moverHeightMeters = 0.0F;
  /**
   * Target of the position spring after release, in physics units, kept inside activeRectInPhysics
   * by clampX/clampY or by snapping to an edge.
   */
  private float constraintPointX = 0.0F;
  private float constraintPointY = 0.0F;
  /**
   * Release-speed limits, compared with the velocities passed to endDrag in the caller's own
   * units, not in physics units.
   */
  private float maxFlingX = 2500.0F;
  private float maxFlingY = 5000.0F;
  /**
   * Pixels per physics unit; initConfig replaces the default with a value based on screen density.
   */
  private float pixelToPhysicalRatio = 160.0F;
  /**
   * Seconds advanced per world step; initConfig sets it to one display refresh.
   */
  private float timeStep = 0.008333334F;
  private float steadyThreshold = 0.1F;
  private float durationScale = 1.0F;
  /**
   * Range of touch-point positions, in physics units, that keeps the whole frame inside the
   * mover's active rect.
   */
  private final RectF activeRectInPhysics = new RectF();
  /**
   * Pixel form of that range. The active rect is shrunk by the touch offset on the left and top
   * and by the rest of the frame on the right and bottom. Example: active rect 0..1080 wide, frame
   * 200 wide, touch 50 px from the frame's left gives 50..930, so the frame's left edge stays
   * within 0..880.
   */
  private final RectF moverActiveRect = new RectF();
  private final Vector2D constrainedPosition = new Vector2D(0.0F, 0.0F);
  /**
   * Latest finger point in physics units; dampedTarget rewrites it in place.
   */
  private final Vector2D dragTarget = new Vector2D(0.0F, 0.0F);
  private Vector2D savedVelocity = new Vector2D(0.0F, 0.0F);
  /**
   * Fixed release point used by constraint mode 4, built lazily by updateDragAnchor.
   */
  private Vector2D dragAnchor;
  private boolean isDragging = false;
  /**
   * Set after release once the body has gone past an edge. From then on updateDragState stops
   * moving the constraint point with the body.
   */
  private boolean hitBound = false;
  /**
   * Recomputed from a position by updateBoundaryFlags, with at most one horizontal and one
   * vertical flag.
   */
  private int activeSideMask = 0;

  /**
   * Guards against creating the drag joints, or the position joint, a second time.
   */
  private boolean dragConstraintActive = false;
  private boolean positionConstraintActive = false;
  // Sides the constraint point snaps to: 1 left, 2 right, 4 top, 8 bottom
  private int constraintSides = 1;
  /**
   * False when the system animation scale is zero. Touch moves then place the body directly and no
   * drag joints are created.
   */
  private boolean animatorEnabled = true;
  private MouseJointSolver moverDragConstraint = null;
  private MouseJointSolver touchDragConstraint = null;
  private MouseJointSolver positionConstraint = null;
  private MouseJointDef moverSpring;
  private MouseJointDef touchSpring;
  private MouseJointDef assistSpring;
  /**
   * Its values are ignored; it serves only as a frame clock, each update stepping the world.
   */
  private ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.0F);
  private MotionListener listener;
  private ContentResolver contentResolver;
  private SettingsObserver settingsObserver;
  private Body2 touchBody;
  private Body2 assistBody;
  /**
   * Runs ten seconds after endDrag unless beginDrag or stopEngine removes it first, and halts the
   * engine if the body has not settled properly.
   */
  private final Runnable steadyStateChecker = () -> {
    if (mover != null) {
      Body2 body = mover.getBody();
      // running holds whether both velocity components are below steadyThreshold. converged holds
      // whether no position spring is active or the body is within steadyThreshold of its target.
      boolean running = isNearOrigin(body.getLinearVelocity());
      boolean converged = isPositionSettled(body.getWorldCenter());
      // Slow but off target: report the constraint point as the final frame corner in pixels, then
      // halt.
      if (running && !converged) {
        if (listener != null) {
          listener.onSteady(toPixels(constraintPointX) - mover.getTouchOffset().x,
                  toPixels(constraintPointY) - mover.getTouchOffset().y);
        }
        stopEngine("wrong constraint position");
      }
      // Still moving and off target after the delay: halt without reporting.
      if (!running && !converged) {
        stopEngine("terrible state");
      }
      // Settled, but dispatchMotionState never stopped the animator, so only the animator needs
      // halting.
      if (running && converged) {
        if (animator.isRunning()) {
          stopEngine("shutdown world driver");
        } else if (debugEnabled) {
          String wham = "all state is right ==> mMover =:" + mover;
        }
      }
    }
  };

  /**
   * Sets up the world, springs and settings observer at once on the calling thread. beginDrag,
   * endDrag and stopEngine use the handler without a null check, so it must be non-null for them.
   */
  public MoverDragEngine(Context context, Handler handler) {
    new ArrayList<>(4);
    this.context = context;
    this.handler = handler;
    init();
  }

  /**
   * Pulls a target that is past the left or right edge back toward that edge by the given
   * fraction. Example: left edge 1.0, target 0.4, amount 0.5 gives delta -0.6 and result 0.7. It
   * reads activeSideMask, so the flags must already describe this target.
   */
  private float dampX(float targetX, float amount) {
    float delta;
    if (isLeftSide()) {
      delta = targetX - activeRectInPhysics.left;
    } else if (isRightSide()) {
      delta = targetX - activeRectInPhysics.right;
    } else {
      return targetX;
    }
    return targetX - delta * amount;
  }

  /**
   * Vertical counterpart of dampX, using the top and bottom flags.
   */
  private float dampY(float targetY, float amount) {
    float delta;
    if (isTopSide()) {
      delta = targetY - activeRectInPhysics.top;
    } else if (isBottomSide()) {
      delta = targetY - activeRectInPhysics.bottom;
    } else {
      return targetY;
    }
    return targetY - delta * amount;
  }

  /**
   * Heavier frames get more damping. Example: mass 0.25 gives 4 × 0.5 = 2.0.
   */
  private float calculateLinearDamping(float mass) {
    float damping = 4.0F * MathUtils.sqrt(mass);
    if (debugEnabled) {
      String wham = "calculateLinearDampingByMass linearDamping =: " + damping;
    }
    return damping;
  }

  /**
   * Builds the mover body and copies its shape, mass and damping onto the assist and touch bodies.
   * Mass is half-width × half-height × density. Example: a 200×100 px frame at 100 px per unit
   * gives halves 1.0 and 0.5, mass 0.5 at density 1, and damping about 2.83.
   */
  private void buildMoverBodies() {
    float halfWidth = toPhysics(moverWidth * 0.5F);
    float halfHeight = toPhysics(moverHeight * 0.5F);
    Shape shape;
    // A circle uses the smaller half-size as its radius, so it fits inside the frame.
    if (mover.getBaseShape() == Mover.BaseShape.CIRCLE) {
      shape = createCircleShape(MathUtils.min(halfWidth, halfHeight));
    } else {
      shape = createBoxShape(halfWidth, halfHeight);
    }
    // On first build the body is created at the current constraint point. Later builds swap the
    // fixture so that existing joints keep their body.
    if (!mover.isBodyCreated()) {
      BodyDef def = new BodyDef();
      def.setPosition(new Vector2D(constraintPointX, constraintPointY));
      def.setType(2);
      mover.setBody(world.createBody(def));
      mover.getBody().setName("MoverBody");
      FixtureDef fd = createFixtureDef(shape);
      mover.getBody().createFixture(fd);
    } else {
      mover.getBody().destroyFixture(mover.getBody().fixtureList);
      mover.getBody().fixtureDef.shape = shape;
      mover.getBody().createFixture(mover.getBody().fixtureDef);
    }
    mover.getBody().setMass(halfWidth * halfHeight * mover.getBody().fixtureDef.density);
    linearDamping = (mover.getLinearDamping() == -1.0F)
            ? calculateLinearDamping(mover.getBody().getMass())
            : mover.getLinearDamping();
    mover.getBody().setLinearDamping(linearDamping);
    mover.getBody().setLinearVelocity(new Vector2D(0.0F, 0.0F));
    // The companion rebuilds check isBodyCreated, so markBodyCreated must come after them.
    // Otherwise the first build would try to reuse bodies that do not yet exist.
    rebuildAssistBody(mover.getBody());
    rebuildTouchBody(mover.getBody());
    mover.markBodyCreated();
    if (debugEnabled) {
      String wham = "build body body.mass =: " +
              mover.getBody().getMass() + ",mMover.mBody=: " +
              mover.getBody().getPosition();
    }
  }

  /**
   * Recomputes both forms of the allowed range from the active rect, frame and touch offset. It
   * must run after the touch offset changes.
   */
  private void updateActiveRect() {
    moverActiveRect.set(
            mover.getActiveRect().left + mover.getTouchOffset().x,
            mover.getActiveRect().top + mover.getTouchOffset().y,
            mover.getActiveRect().right - (mover.getFrame().width() - mover.getTouchOffset().x),
            mover.getActiveRect().bottom - (mover.getFrame().height() - mover.getTouchOffset().y));

    activeRectInPhysics.set(
            toPhysics(moverActiveRect.left),
            toPhysics(moverActiveRect.top),
            toPhysics(moverActiveRect.right),
            toPhysics(moverActiveRect.bottom));

    if (debugEnabled) {
      String wham = "calculateMoverActiveRectInPhysics mMoverActiveRect =: " +
              moverActiveRect + ",activeRect =:" + mover.getActiveRect() + ",mMover.getFrame() =:" +
              mover.getFrame() + ",mMoverActiveRectInPhysics =:" + activeRectInPhysics;
    }
    // Mode 4's release point also depends on the touch offset.
    if (mover.getConstraintMode() == 4) {
      updateDragAnchor();
    }

  }

  /**
   * Every spring anchors its body to the static ground body.
   */
  private void bindBodyToSpring(Body2 body, MouseJointDef def) {
    def.bodyA = groundBody;
    def.bodyB = body;
  }

  /**
   * The anchor is the mover's anchor position plus the touch offset, in physics units, so it
   * matches the touch-point positions the bodies use.
   */
  private void updateDragAnchor() {
    Vector2D pos = mover.getAnchorPosition();
    Vector2D offset = mover.getTouchOffset();
    if (null == dragAnchor) {
      dragAnchor = new Vector2D();
    }
    dragAnchor.set(toPhysics(pos.x + offset.x),
            toPhysics(pos.y + offset.y));
  }

  /**
   * Runs after every world step. Reported x and y are the frame's top-left corner in pixels: the
   * body position converted to pixels, minus the touch offset.
   */
  private void dispatchMotionState() {
    boolean ready = isBodySettled(mover.getBody());
    float x = toPixels(mover.getBody().getPosition().x) - mover.getTouchOffset().x;
    float y = toPixels(mover.getBody().getPosition().y) - mover.getTouchOffset().y;
    // Settled and not dragging: halt the simulation and report the final position. When a listener
    // is set, the position spring is also removed.
    if (ready && !isDragging) {
      stopMotion();
      if (null != listener) {
        listener.onSteady(x, y);
        destroyPositionConstraint();
      }
    } else {
      if (null != listener) {
        listener.onMoving(x, y);
      }
      // Still moving: refresh the edge flags from the body, then apply the post-release rules.
      updateBoundaryFlags(mover.getBody().getPosition().x, mover.getBody().getPosition().y);
      updateDragState();
    }

  }

  /**
   * Comparisons are strict, so a point exactly on an edge counts as inside.
   */
  private void updateBoundaryFlags(float x, float y) {
    activeSideMask = 0;
    if (x < activeRectInPhysics.left) {
      activeSideMask |= MASK_LEFT;
    } else if (x > activeRectInPhysics.right) {
      activeSideMask |= MASK_RIGHT;
    }
    if (y < activeRectInPhysics.top) {
      activeSideMask |= MASK_TOP;
    } else if (y > activeRectInPhysics.bottom) {
      activeSideMask |= MASK_BOTTOM;
    }
  }

  /**
   * The order matters. The old position spring goes first so it stops pulling. The touch offset
   * and frame must be set before updateActiveRect. All three bodies are then moved to the finger
   * before the drag joints attach.
   */
  private void startDragAt(float currentRawX, float currentRawY, Rect frame) {
    destroyPositionConstraint();
    isDragging = true;
    mover.setTouchOffset(currentRawX - frame.left, currentRawY - frame.top);
    mover.setFrame(frame);
    updateActiveRect();
    Vector2D position = new Vector2D(toPhysics(currentRawX), toPhysics(currentRawY));
    dragTarget.set(position.x, position.y);
    updateBoundaryFlags(dragTarget.x, dragTarget.y);
    switch (mover.getConstraintMode()) {
      // Mode 1 starts from the finger point clamped into the range.
      case 1:
        constraintPointX = clampX(position.x);
        constraintPointY = clampY(position.y);
        break;
      // Modes 2 and 3 snap to the edges named in constraintSides. If both left and right bits are
      // set, right wins because it is checked later, and bottom wins over top in the same way.
      case 2:
      case 3:
        if ((constraintSides & 1) != 0) {
          constraintPointX = activeRectInPhysics.left;
        }
        if ((constraintSides & 2) != 0) {
          constraintPointX = activeRectInPhysics.right;
        }
        if ((constraintSides & 4) != 0) {
          constraintPointY = activeRectInPhysics.top;
        }
        if ((constraintSides & 8) != 0) {
          constraintPointY = activeRectInPhysics.bottom;
        }
        break;
      case 4:
        updateDragAnchor();
        break;
      default:
        break;
    }
    if (debugEnabled) {
      String wham = "beginDrag mover =: + " +
              mover + ",mConstraintPointX =:" +
              constraintPointX + ",mConstraintPointY =:" +
              constraintPointY + ",x =:" + currentRawX + ",y =:" + currentRawY;
    }
    resetSideFlags();
    // Teleports all three bodies to the finger, so the drag starts with no spring stretch.
    updateConstraintTargets(position);
    if (animatorEnabled) {
      createDragConstraint(mover.getBody(), position);
    }

  }

  /**
   * Lets mode 3 rebuild the side set from scratch when choosing a corner.
   */
  private void clearSideFlags() {
    constraintSides = 0;
  }

  /**
   * Does nothing before a mover has been set.
   */
  private void stopAllBodies() {
    if (null == mover) return;
    mover.getBody().getLinearVelocity().setZero();
    assistBody.getLinearVelocity().setZero();
    touchBody.getLinearVelocity().setZero();
  }

  /**
   * Removes the drag joints and moves the assist body onto the mover body. It then picks a release
   * target and hands the assist body the mover's velocity.
   */
  private void releaseDrag(float xVel, float yVel) {
    isDragging = false;
    destroyDragConstraints();
    setBodyPosition(assistBody, mover.getBody().getPosition());
    savedVelocity = mover.getBody().getLinearVelocity();
    // Direction comes from the touch body's velocity and magnitude from the caller's. Example:
    // touch vx -3.2 with xVel 1500 gives -1500. A zero touch component gives zero.
    float newXVel = (touchBody.linearVelocity.x == 0.0f) ? 0.0f : touchBody.linearVelocity.x / MathUtils.abs(touchBody.linearVelocity.x) * MathUtils.abs(xVel);
    float newYVel = (touchBody.linearVelocity.y == 0.0f) ? 0.0f : touchBody.linearVelocity.y / MathUtils.abs(touchBody.linearVelocity.y) * MathUtils.abs(yVel);
    // Without fling, the body is stopped and the target is chosen as for a slow release.
    if (!mover.isFlingEnabled()) {
      mover.getBody().setLinearVelocity(new Vector2D(0.0F, 0.0F));
      refineConstraintPosition(0.0F, 0.0F);
    } else if (animatorEnabled) {
      refineConstraintPosition(newXVel, newYVel);
    } else {
      refineConstraintPosition(0.0F, 0.0F);
      setBodyPosition(mover.getBody(),
              new Vector2D(constraintPointX, constraintPointY));
      dispatchMotionState();
    }
    assistBody.setLinearVelocity(savedVelocity);
    if (debugEnabled) {
      String wham = "endDrag xvel = " + newXVel + ",yvel =:" +
              newYVel + ",mMoverLinearVelocity =:" + savedVelocity;
    }

  }

  /**
   * On first use this creates a collision-free body from the mover body's definitions. Later it
   * swaps only the fixture shape. It then copies mass, velocity, damping and position from the
   * source.
   */
  private void rebuildAssistBody(Body2 source) {
    if (mover.isBodyCreated()) {
      assistBody.destroyFixture(assistBody.fixtureList);
      assistBody.fixtureDef.shape = source.fixtureDef.shape;
      assistBody.createFixture(assistBody.fixtureDef);
    } else {
      assistBody = world.createBody(source.bodyDef);
      assistBody.setName("AssistBody");
      assistBody.createFixture(source.fixtureDef);
      assistBody.collisionEnabled = false;
    }
    assistBody.setMass(source.getMass());
    assistBody.setLinearVelocity(source.getLinearVelocity());
    assistBody.setLinearDamping(source.getLinearDamping());
    setBodyPosition(assistBody, source.getPosition());
  }

  private void applyMover(Mover m) {
    // Switching to a different mover destroys all three old bodies, so new ones are built. Setting
    // the same mover again rebuilds its bodies in place.
    if (null != mover && mover != m) {
      destroyBody(touchBody);
      destroyBody(assistBody);
      destroyBody(mover.getBody());
    }
    mover = m;
    // Sizes and the clamped constraint point must be current before the bodies are built at that
    // point.
    updateMoverSize();
    buildMoverBodies();
    bindBodyToSpring(mover.getBody(), moverSpring);
    bindBodyToSpring(assistBody, assistSpring);
    bindBodyToSpring(touchBody, touchSpring);
    if (debugEnabled) {
      String wham = "setMover mMoverActiveRect =: " +
              moverActiveRect + ",activeRect =:" + mover.getActiveRect() + ",mMover.getFrame() =:" +
              mover.getFrame();
    }

  }

  /**
   * Same as rebuildAssistBody but leaves the position alone; startDragAt places the touch body on
   * the finger.
   */
  private void rebuildTouchBody(Body2 source) {
    if (mover.isBodyCreated()) {
      touchBody.destroyFixture(touchBody.fixtureList);
      touchBody.fixtureDef.shape = source.fixtureDef.shape;
      touchBody.createFixture(touchBody.fixtureDef);
    } else {
      touchBody = world.createBody(source.bodyDef);
      touchBody.setName("TouchBody");
      touchBody.createFixture(source.fixtureDef);
      touchBody.collisionEnabled = false;
    }
    touchBody.setMass(source.getMass());
    touchBody.setLinearVelocity(source.getLinearVelocity());
    touchBody.setLinearDamping(source.getLinearDamping());
  }

  /**
   * Posted, so it runs after the current step finishes. It puts the body to sleep and ends the
   * frame clock, and resumeSimulation reverses both.
   */
  private void stopMotion() {
    postToHandler(() -> {
      if (mover.getBody() != null) {
        mover.getBody().setLinearVelocity(new Vector2D(0.0F, 0.0F));
        mover.getBody().setAwake(false);
      }
      if (null != animator && animator.isRunning()) {
        animator.cancel();
      }
      boolean bugeEnable = debugEnabled;
    });
  }

  /**
   * Snaps the constraint point to the allowed edge nearest the last finger point.
   */
  private void constrainToTarget() {
    constrainToBounds(dragTarget.cloneVector2D());
  }

  /**
   * Example: at 110.5 px per unit, 2.0 units is 221 px; toPhysics reverses this.
   */
  private float toPixels(float sizeInPhysics) {
    return sizeInPhysics * pixelToPhysicalRatio;
  }

  private void constrainPosition(float x, float y) {
    if (debugEnabled) {
      String wham = "constraintPositionBounds_x " +
              constraintPointX + " constraintPositionBounds_y " + constraintPointY;
    }
    Vector2D position = new Vector2D();
    position.x = x;
    position.y = y;
    constrainToBounds(position);
  }

  private float toPhysics(float sizeInPixels) {
    return sizeInPixels / pixelToPhysicalRatio;
  }

  /**
   * Replaces the oldMode bits of constraintSides with the bottom bit. Example: sides 1, oldMode 1
   * gives (1 & ~1) | 8 = 8. Passing 0 as oldMode adds the bit instead, which mode 3 uses to form
   * corners. The three sibling methods do the same for their own sides.
   */
  private void convertToBottomSide(float x, float y, int oldMode) {
    constraintPointX = x;
    constraintPointY = y;
    constraintSides = constraintSides & ~oldMode | 8;
    if (debugEnabled) {
      String wham = "convertToBottomSide  mConstraintPointX=: " + constraintPointX + " mConstraintPointY=: " + constraintPointY;
    }
  }

  private void convertToLeftSide(float x, float y, int oldMode) {
    constraintPointX = x;
    constraintPointY = y;
    constraintSides = constraintSides & ~oldMode | 1;
    if (debugEnabled) {
      String wham = "convertToLeftSide  mConstraintPointX=: " + constraintPointX + " mConstraintPointY=: " + constraintPointY;
    }
  }

  private void resetSideFlags() {
    activeSideMask = 0;
  }

  private void convertToRightSide(float x, float y, int oldMode) {
    constraintPointX = x;
    constraintPointY = y;
    constraintSides = constraintSides & ~oldMode | 2;
    if (debugEnabled) {
      String wham = "convertToRightSide  mConstraintPointX=: " + constraintPointX + " mConstraintPointY=: " + constraintPointY;
    }
  }

  private void resumeSimulation() {
    postToHandler(() -> {
      if (mover.getBody() != null) {
        mover.getBody().setAwake(true);
      }
      if (null != animator && !animator.isRunning()) {
        animator.start();
      }
      boolean bugeEnable = debugEnabled;
    });
  }

  private void convertToTopSide(float x, float y, int oldMode) {
    constraintPointX = x;
    constraintPointY = y;
    constraintSides = constraintSides & ~oldMode | 4;
    if (debugEnabled) {
      String wham = "convertToTopSide  mConstraintPointX=: " + constraintPointX + " mConstraintPointY=: " + constraintPointY;
    }
  }

  /**
   * Drops the work when there is no handler.
   */
  private void postToHandler(Runnable runnable) {
    if (handler != null) {
      handler.post(runnable);
    }
  }

  private CircleShape createCircleShape(float radius) {
    CircleShape shape = new CircleShape(radius);
    return shape;
  }

  /**
   * Runs ahead of queued work, so a stop or a setting change takes effect before pending drag
   * updates.
   */
  private void postToFront(Runnable runnable) {
    if (null != handler) {
      handler.postAtFrontOfQueue(runnable);
    }
  }

  private FixtureDef createFixtureDef(Shape shape) {
    FixtureDef fd = new FixtureDef();
    fd.restitution = 0.1F;
    fd.friction = 0.5F;
    fd.density = 1.0F;
    fd.shape = shape;
    return fd;
  }

  /**
   * Attaches the mover body's spring and the touch body's stiff spring. Each starts at its body's
   * centre and is then retargeted to the finger. The active flag is set only when the mover joint
   * exists, and errors are swallowed.
   */
  private void createDragConstraint(Body2 touchBody, Vector2D anchor) {
    if (dragConstraintActive) {
      return;
    }
    try {
      moverSpring.target.set(touchBody.getWorldCenter());
      moverDragConstraint =
              (MouseJointSolver) world.createJoint(moverSpring);
      if (null == moverDragConstraint) {
        return;
      }
      moverDragConstraint.setTarget(anchor);
      createTouchDragConstraint(this.touchBody, anchor);
      dragConstraintActive = true;
      boolean bugeEnable = debugEnabled;
    } catch (Exception e) {
      String wham = "createDragConstraint error =: " + e.getMessage();
    }

  }

  /**
   * Creates the release spring on the assist body, aimed at the constraint point. startDragAt
   * removes any earlier one, so each release gets a fresh joint aimed at the new point.
   */
  private void createPositionConstraint() {
    if (this.positionConstraintActive) {
      return;
    }
    try {
      assistSpring.target.set(assistBody.getWorldCenter());
      positionConstraint =
              ((MouseJointSolver) world.createJoint(assistSpring));
      if (null == positionConstraint) {
        return;
      }
      positionConstraint.setTargetPosition(constraintPointX, constraintPointY);
      this.positionConstraintActive = true;
      if (debugEnabled) {
        String wham = "createPositionConstraint mConstraintPointX =:" +
                constraintPointX + ",mConstraintPointY =:" + constraintPointY +
                ",mMoverActiveRectInPhysics =:" + activeRectInPhysics;
      }
    } catch (Exception e) {
      String wham = "createPositionConstraint error =: " + e.getMessage();
    }

  }

  private BoxShape createBoxShape(float halfWidth, float halfHeight) {
    BoxShape shape = new BoxShape();
    shape.setAsBox(halfWidth, halfHeight);
    return shape;
  }

  private void createTouchDragConstraint(Body2 touchBody, Vector2D anchor) {
    try {
      touchSpring.target.set(touchBody.getWorldCenter());
      touchDragConstraint =
              ((MouseJointSolver) world.createJoint(touchSpring));
      if (null == touchDragConstraint) {
        return;
      }
      touchDragConstraint.setTarget(anchor);
    } catch (Exception e) {
      String wham = "createDragConstraint error =: " + e.getMessage();
    }
  }

  /**
   * Zero gravity: only springs, velocities and damping move the bodies.
   */
  private void createWorld() {
    world = new PhysicsWorld2(new Vector2D(0.0F, 0.0F));
    world.setAllowSleep(true);
  }

  /**
   * Advances one fixed step per animator frame, then reports and applies the post-release rules.
   */
  private void stepWorld() {
    world.step(timeStep, 10, 10);
    dispatchMotionState();
  }

  private void destroyBody(Body2 body) {
    if (null != body) world.destroyBody(body);
    if (debugEnabled) world.dumpDebugInfo();
  }

  /**
   * Re-aims the position spring at the constraint point and teleports all three bodies to the
   * given point.
   */
  private void updateConstraintTargets(Vector2D anchor) {
    if (null != positionConstraint) {
      positionConstraint.setTargetPosition(constraintPointX, constraintPointY);
    }
    setBodyPosition(mover.getBody(), anchor);
    setBodyPosition(assistBody, anchor);
    setBodyPosition(touchBody, anchor);
  }

  /**
   * Clears the flag only if both destroys complete without throwing.
   */
  private void destroyDragConstraints() {
    if (!dragConstraintActive) return;

    try {
      destroyConstraint(moverDragConstraint);
      destroyConstraint(touchDragConstraint);
      dragConstraintActive = false;
      boolean bugeEnable = debugEnabled;
    } catch (Exception e) {
      String wham = "destroyDragConstraint error =: " + e.getMessage();
    }
  }

  /**
   * Keeps the body's current angle.
   */
  private void setBodyPosition(Body2 body, Vector2D position) {
    body.setTransform(position, body.getAngle());
  }

  private void destroyConstraint(MouseJointSolver contraints) {
    if (null != contraints) {
      world.destroyJoint(contraints);
    }
  }

  /**
   * Applies after release only: it raises damping past an edge, then decides what the constraint
   * point and bodies follow.
   */
  private void updateDragState() {
    if (!isDragging) {
      clampDampingToBounds();
      // Mode 2 with a single side set: before an edge is crossed, the point slides along that side
      // with the mover body. Crossing a perpendicular edge sets hitBound and freezes it. Combined
      // side values match no case, so the bodies just take the assist body's position.
      if (mover.getConstraintMode() == 2) {
        constrainedPosition.set(assistBody.getPosition());
        switch (constraintSides) {
          case 1:
          case 2:
            if (!hitBound) {
              constrainedPosition.y = mover.getBody().getPosition().y;
              constraintPointY = clampY(constrainedPosition.y);
            }
            if (isVerticalSide()) {
              hitBound = true;
            }
            break;
          case 4:
          case 8:
            if (!hitBound) {
              constrainedPosition.x = mover.getBody().getPosition().x;
              constraintPointX = clampX(constrainedPosition.x);
            }
            if (isHorizontalSide()) {
              hitBound = true;
            }
            break;
        }
        updateConstraintTargets(constrainedPosition);
      } else if (!mover.getActiveRect().isEmpty() && mover.getConstraintMode() == 1) {
        constrainedPosition.set(mover.getBody().getPosition());
        if (!hitBound) {
          constraintPointX = clampX(constrainedPosition.x);
          constraintPointY = clampY(constrainedPosition.y);
        } else {
          constrainedPosition.x = assistBody.getPosition().x;
          constrainedPosition.y = assistBody.getPosition().y;
        }

        if (activeSideMask != 0) {
          hitBound = true;
        }

        updateConstraintTargets(constrainedPosition);
      } else {
        // All other cases: the mover body simply follows the assist body.
        setBodyPosition(mover.getBody(), assistBody.getPosition());
      }
    }
  }

  /**
   * Besides removing the joint, this resets edge tracking and restores base damping, undoing
   * clampDampingToBounds. Both happen even if the destroy throws.
   */
  private void destroyPositionConstraint() {
    if (!positionConstraintActive) return;
    try {
      destroyConstraint(positionConstraint);
    } catch (Exception e) {
      String wham = "destroyPositionConstraint error =: " + e.getMessage();
    }
    positionConstraintActive = false;
    hitBound = false;
    resetSideFlags();
    applyDamping(linearDamping);
    boolean bugeEnable = debugEnabled;
  }

  /**
   * With animation on, the target is the frame centre and only the assist body moves. Otherwise
   * the mover body jumps to the raw point and is reported at once, since no frames run.
   */
  private void moveTo(float x, float y) {
    if (animatorEnabled) {
      dragTarget.set(toPhysics(x + moverWidth * 0.5F),
              toPhysics(y + moverHeight * 0.5F));
      setBodyPosition(assistBody, dragTarget);
    } else {
      dragTarget.set(toPhysics(x),
              toPhysics(y));
      setBodyPosition(mover.getBody(), dragTarget);
      updateBoundaryFlags(dragTarget.x, dragTarget.y);
      dispatchMotionState();
    }
  }

  /**
   * Skips the work when the mover already holds this value. The touch body's damping is not
   * changed.
   */
  private void applyDamping(float damping) {
    if (mover != null && mover.getLinearDamping() != damping) {
      mover.setLinearDamping(damping);
      mover.getBody().linearDamping = damping;
      assistBody.linearDamping = damping;
    }
  }

  /**
   * Does nothing without drag joints, for example when animation was off at beginDrag. Flags must
   * be refreshed before dampedTarget reads them. The mover spring gets the halfway-damped point,
   * while the touch spring gets the raw finger point.
   */
  private void updateDragTarget(float x, float y) {
    if (dragConstraintActive) {
      dragTarget.set(toPhysics(x), toPhysics(y));
      updateBoundaryFlags(dragTarget.x, dragTarget.y);
      moverDragConstraint.setTarget(dampedTarget(0.5F));
      touchDragConstraint.setTargetPosition(toPhysics(x), toPhysics(y));
    }
  }

  /**
   * Past an edge and moving further out, damping grows with distance. Example: base 2, frame 2
   * units wide, body 0.1 past the left edge gives 2 + 0.1/2 × 100 = 7. A later matching side that
   * is moving inward resets the value to base, overriding an earlier increase.
   */
  private void clampDampingToBounds() {
    float clampedDamping = linearDamping;
    if (isLeftSide()) {
      if (assistBody.getLinearVelocity().x < 0.0F) {
        // Direction comes from the assist body's velocity, but distance from the mover body's
        // position.
        float distance = activeRectInPhysics.left - mover.getBody().getPosition().x;
        float resisting = linearDamping + distance / moverWidthMeters * 100.0F;
        clampedDamping = MathUtils.max(resisting, clampedDamping);
      } else {
        clampedDamping = linearDamping;
      }
    }
    if (isRightSide()) {
      if (assistBody.getLinearVelocity().x > 0.0F) {
        float distance = mover.getBody().getPosition().x - activeRectInPhysics.right;
        float resisting = linearDamping + distance / moverWidthMeters * 100.0F;
        clampedDamping = MathUtils.max(resisting, clampedDamping);
      } else {
        clampedDamping = linearDamping;
      }
    }
    if (isTopSide()) {
      if (assistBody.getLinearVelocity().y < 0.0F) {
        float distance = activeRectInPhysics.top - mover.getBody().getPosition().y;
        float resisting = linearDamping + distance / moverHeightMeters * 100.0F;
        clampedDamping = MathUtils.max(resisting, clampedDamping);
      } else {
        clampedDamping = linearDamping;
      }
    }
    if (isBottomSide()) {
      if (assistBody.getLinearVelocity().y > 0.0F) {
        float distance = mover.getBody().getPosition().y - activeRectInPhysics.bottom;
        float resisting = linearDamping + distance / moverHeightMeters * 100.0F;
        clampedDamping = MathUtils.max(resisting, clampedDamping);
      } else {
        clampedDamping = linearDamping;
      }
    }
    applyDamping(clampedDamping);
  }

  /**
   * After a size change, the constraint point is clamped into the new range so a release target
   * never lies outside it.
   */
  private void updateMoverSize() {
    moverWidth = mover.getFrame().width();
    moverHeight = mover.getFrame().height();
    moverWidthMeters = toPhysics(moverWidth);
    moverHeightMeters = toPhysics(moverHeight);
    updateActiveRect();
    updateBoundaryFlags(constraintPointX, constraintPointY);
    constraintPointX = clampX(constraintPointX);
    constraintPointY = clampY(constraintPointY);
    if (debugEnabled) {
      String wham = "updateMoverSize mMoverWidth=: " + moverWidth + " mMoverHeight=: " + moverHeight + " mMoverActiveRectInPhysics =: " + activeRectInPhysics + ",activeRect =:" + mover.getActiveRect() + mover.getActiveRect() + ",mConstraintPointX =:" + toPixels(constraintPointX) + ",mConstraintPointY =:" + toPixels(constraintPointY);
    }

  }

  /**
   * Cancels the pending check and the frame clock and zeroes body velocities. Joints and listener
   * stay in place.
   */
  private void stopEngine(String reason) {
    handler.removeCallbacks(steadyStateChecker);
    animator.cancel();
    stopAllBodies();
    if (debugEnabled) {
      String wham = "force stop engine for reason : " + reason;
    }

  }

  /**
   * If the range is inverted because the frame is larger than the area, values below left return
   * left and all others return right.
   */
  private float clampX(float x) {
    if (x < activeRectInPhysics.left) return activeRectInPhysics.left;
    if (x > activeRectInPhysics.right) return activeRectInPhysics.right;
    return x;
  }

  private float clampY(float y) {
    if (y < activeRectInPhysics.top) return activeRectInPhysics.top;
    if (y > activeRectInPhysics.bottom) return activeRectInPhysics.bottom;
    return y;
  }

  /**
   * The duration scale is read first because it sets animatorEnabled. The animator duration is
   * Integer.MAX_VALUE milliseconds, about 24.8 days, so it runs until cancelled.
   */
  private void init() {
    settingsObserver = new SettingsObserver(handler);
    animatorEnabled = settingsObserver.updateDurationScale();
    animator.setDuration(2147483647L);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public void onAnimationUpdate(ValueAnimator animation) {
        stepWorld();
      }
    });
    initConfig();
    createWorld();
    createGroundBody();
    createConstraintSprings();
  }

  /**
   * Example: screen density 3 gives 3 × 55 + 0.5 = 165.5 px per unit. Without a display, 120 Hz is
   * assumed, so each step is 1/120 s. The ratio must be set before steadyThreshold, which converts
   * 0.1 px with it.
   */
  private void initConfig() {
    this.pixelToPhysicalRatio = (this.context.getResources().getDisplayMetrics().density * 55.0F + 0.5F);

    WindowManager wm = (WindowManager) this.context.getSystemService("window");
    Display display = wm.getDefaultDisplay();
    float dpFps = display == null ? 120.0F : display.getRefreshRate();
    this.timeStep = (1.0F / dpFps);
    this.steadyThreshold = toPhysics(0.1F);
    if (this.debugEnabled) {
      String wham = "initConfig refreshRate=: " + dpFps + ",mPixelToPhysicalSizeRatio =:" + this.pixelToPhysicalRatio;
    }
  }

  /**
   * True when no position spring is active. Otherwise both axes must be within steadyThreshold of
   * the spring's target.
   */
  private boolean isPositionSettled(Vector2D position) {
    return (!this.positionConstraintActive) || (this.positionConstraint == null) ||
            ((MathUtils.abs(this.positionConstraint.getTarget().x - position.x) < this.steadyThreshold) &&
                    (MathUtils.abs(this.positionConstraint.getTarget().y - position.y) < this.steadyThreshold));
  }

  private boolean isBodySettled(Body2 body) {
    return isNearOrigin(body.getLinearVelocity()) && isPositionSettled(body.getWorldCenter());
  }

  private boolean isBottomSide() {
    return (activeSideMask & MASK_BOTTOM) != 0;
  }

  private boolean isLeftSide() {
    return (activeSideMask & MASK_LEFT) != 0;
  }

  private boolean isRightSide() {
    return (activeSideMask & MASK_RIGHT) != 0;
  }

  private boolean isTopSide() {
    return (activeSideMask & MASK_TOP) != 0;
  }

  private boolean isHorizontalSide() {
    return isLeftSide() || isRightSide();
  }

  private boolean isVerticalSide() {
    return isTopSide() || isBottomSide();
  }

  /**
   * The assist spring is critically damped at 4 Hz, the mover spring slightly underdamped at 6 Hz,
   * and the touch spring extremely stiff so its body tracks the finger. None has a force limit.
   */
  private void createConstraintSprings() {
    assistSpring = new MouseJointDef();
    assistSpring.dampingRatio = 1.0F;
    assistSpring.frequencyHz = 4.0F;
    assistSpring.maxForce = Float.MAX_VALUE;

    moverSpring = new MouseJointDef();
    moverSpring.frequencyHz = 6.0F;
    moverSpring.dampingRatio = 0.8F;
    moverSpring.maxForce = Float.MAX_VALUE;

    touchSpring = new MouseJointDef();
    touchSpring.frequencyHz = 2.0E6F;
    touchSpring.dampingRatio = 100.0F;
    touchSpring.maxForce = Float.MAX_VALUE;
  }

  private boolean isNearOrigin(Vector2D v) {
    // Components are compared by magnitude.
    return (MathUtils.abs(v.x) < this.steadyThreshold) && (MathUtils.abs(v.y) < this.steadyThreshold);
  }

  private void createGroundBody() {
    BodyDef groundBodyDef = new BodyDef();
    this.groundBody = world.createBody(groundBodyDef);
    this.groundBody.setName("GroundBody");
  }

  /**
   * Picks the allowed side nearest the point; disallowed sides get Float.MAX_VALUE distance.
   * Example: rect 0..10 by 0..20, point (3,18) gives distances 3, 7, 18 and 2, so the point
   * becomes (3,20) on the bottom. Ties resolve left, right, top, bottom. Passing the current sides
   * as oldMode leaves exactly one side bit.
   */
  private void constrainToBounds(Vector2D position) {
    int hMode = mover.getAllowedSides();
    float distLeft = (hMode & 1) != 0 ? position.x - activeRectInPhysics.left : Float.MAX_VALUE;
    float distRight = (hMode & 2) != 0 ? activeRectInPhysics.right - position.x : Float.MAX_VALUE;
    float distTop = (hMode & 4) != 0 ? position.y - activeRectInPhysics.top : Float.MAX_VALUE;
    float distBottom = (hMode & 8) != 0 ? activeRectInPhysics.bottom - position.y : Float.MAX_VALUE;
    float m = MathUtils.min(MathUtils.min(distTop, distBottom), MathUtils.min(distLeft, distRight));
    if (MathUtils.isEqual(m, distLeft)) {
      convertToLeftSide(activeRectInPhysics.left, clampY(position.y), constraintSides);
    } else if (MathUtils.isEqual(m, distRight)) {
      convertToRightSide(activeRectInPhysics.right, clampY(position.y), constraintSides);
    } else if (MathUtils.isEqual(m, distTop)) {
      convertToTopSide(clampX(position.x), activeRectInPhysics.top, constraintSides);
    } else if (MathUtils.isEqual(m, distBottom)) {
      convertToBottomSide(clampX(position.x), activeRectInPhysics.bottom, constraintSides);
    }
  }

  // Projects the fling direction from the assist body onto the edge of the active rect it reaches first
  private void applyFling(float xVel, float yVel) {
    Vector2D position = assistBody.getWorldCenter();
    // Slope dy/dx of the fling. A vertical fling uses Float.MAX_VALUE.
    float velSign = xVel == 0.0F ? Float.MAX_VALUE : yVel / xVel;
    float topLeftSign;
    float topRightSign;
    float bottomLeftSign;
    float bottomRightSign;
    if (xVel > 0.0F) {
      // Compares the fling slope with the slope to the top-right corner. Example: position (5,5),
      // rect 0..10 both ways, xVel 100, yVel -300 gives slope -3 against -1, so the top edge is
      // hit at x = (0-5)/(-3) + 5 ≈ 6.67.
      topRightSign = (position.y - activeRectInPhysics.top) / (position.x - activeRectInPhysics.right);
      if ((yVel < 0.0F) && (velSign < topRightSign)) {
        constraintPointY = activeRectInPhysics.top;
        constraintPointX = clampX((constraintPointY - position.y) / velSign + position.x);
        constraintSides = 4;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      bottomRightSign = (position.y - activeRectInPhysics.bottom) / (position.x - activeRectInPhysics.right);
      if ((yVel > 0.0F) && (velSign > bottomRightSign)) {
        constraintPointY = activeRectInPhysics.bottom;
        constraintPointX = clampX((constraintPointY - position.y) / velSign + position.x);
        constraintSides = 8;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      constraintPointX = activeRectInPhysics.right;
      constraintPointY = clampY(velSign * (constraintPointX - position.x) + position.y);
      constraintSides = 2;
      // Every branch ends in constrainPosition, which re-snaps the projected point to the nearest
      // side the mover allows, replacing the side set just chosen.
      constrainPosition(constraintPointX, constraintPointY);
    } else if (xVel < 0.0F) {
      topLeftSign = (position.y - activeRectInPhysics.top) / (position.x - activeRectInPhysics.left);
      if ((yVel < 0.0F) && (velSign > topLeftSign)) {
        constraintPointY = activeRectInPhysics.top;
        constraintPointX = clampX((constraintPointY - position.y) / velSign + position.x);
        constraintSides = 4;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      bottomLeftSign = (position.y - activeRectInPhysics.bottom) / (position.x - activeRectInPhysics.left);
      if ((yVel > 0.0F) && (velSign < bottomLeftSign)) {
        constraintPointY = activeRectInPhysics.bottom;
        constraintPointX = clampX((constraintPointY - position.y) / velSign + position.x);
        constraintSides = 8;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      constraintPointX = activeRectInPhysics.left;
      constraintPointY = clampY(velSign * (constraintPointX - position.x) + position.y);
      constraintSides = 1;
      constrainPosition(constraintPointX, constraintPointY);
    } else if (yVel > 0.0F) {
      bottomLeftSign = (position.y - activeRectInPhysics.bottom) / (position.x - activeRectInPhysics.left);
      if ((xVel < 0.0F) && (velSign < 0.0F) && (velSign > bottomLeftSign)) {
        constraintPointX = activeRectInPhysics.left;
        constraintPointY = clampY(velSign * (constraintPointX - position.x) + position.y);
        constraintSides = 1;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      bottomRightSign = (position.y - activeRectInPhysics.bottom) / (position.x - activeRectInPhysics.right);
      if ((xVel > 0.0F) && (velSign > 0.0F) && (velSign < bottomRightSign)) {
        constraintPointX = activeRectInPhysics.right;
        constraintPointY = clampY(velSign * (constraintPointX - position.x) + position.y);
        constraintSides = 2;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      // With slope Float.MAX_VALUE the x offset is about zero, so x stays at the assist body's x.
      constraintPointY = activeRectInPhysics.bottom;
      constraintPointX = clampX((constraintPointY - position.y) / velSign + position.x);
      constraintSides = 8;
      constrainPosition(constraintPointX, constraintPointY);
    } else if (yVel < 0.0F) {
      bottomLeftSign = (position.y - activeRectInPhysics.top) / (position.x - activeRectInPhysics.left);
      if ((xVel < 0.0F) && (velSign > 0.0F) && (velSign < bottomLeftSign)) {
        constraintPointX = activeRectInPhysics.left;
        constraintPointY = clampY(velSign * (constraintPointX - position.x) + position.y);
        constraintSides = 1;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      bottomRightSign = (position.y - activeRectInPhysics.top) / (position.x - activeRectInPhysics.right);
      if ((xVel > 0.0F) && (velSign < 0.0F) && (velSign > bottomRightSign)) {
        constraintPointX = activeRectInPhysics.right;
        constraintPointY = clampY(velSign * (constraintPointX - position.x) + position.y);
        constraintSides = 2;
        constrainPosition(constraintPointX, constraintPointY);
        return;
      }
      constraintPointY = activeRectInPhysics.top;
      constraintPointX = clampX((constraintPointY - position.y) / velSign + position.x);
      constraintSides = 4;
      constrainPosition(constraintPointX, constraintPointY);
    }
  }

  /**
   * Mode 3: a fast enough fling away from the current side flips the point to the opposite side.
   * Example: on the left with xVel 3000 > 2500, it moves to the right.
   */
  private void snapOnFling(float xVel, float yVel) {
    if (((constraintSides & 1) != 0) && (xVel > maxFlingX)) {
      convertToRightSide(activeRectInPhysics.right, constraintPointY, 1);
    }
    if (((constraintSides & 2) != 0) && (-xVel > maxFlingX)) {
      convertToLeftSide(activeRectInPhysics.left, constraintPointY, 2);
    }
    if (((constraintSides & 4) != 0) && (yVel > maxFlingY)) {
      convertToBottomSide(constraintPointX, activeRectInPhysics.bottom, 4);
    }
    if (((constraintSides & 8) != 0) && (-yVel > maxFlingY)) {
      convertToTopSide(constraintPointX, activeRectInPhysics.top, 8);
    }
  }

  /**
   * Returns true when the mode itself chose the point; false sends the release to fling handling.
   * Modes other than 1 to 4 return false.
   */
  private boolean applyConstraintByMode(Body2 body, float xVel, float yVel) {
    Vector2D position = body.getPosition();
    switch (mover.getConstraintMode()) {
      case 1:
        constraintPointX = clampX(mover.getBody().getPosition().x);
        constraintPointY = clampY(mover.getBody().getPosition().y);
        return true;
      case 2:
        float distance = new Vector2D(xVel, yVel).length();
        // Mode 2: a speed below 4500 in caller units, or a body already past an edge, snaps to the
        // nearest side.
        if ((distance < 4500.0F) || (activeSideMask != 0)) {
          constrainToTarget();
          return true;
        }
        return false;
      case 3:
        // Mode 3 below both fling limits picks the corner of the quadrant holding the body. The
        // second call reuses the x just set, so sides end up as one horizontal bit plus one
        // vertical bit.
        if ((MathUtils.abs(xVel) >= maxFlingX) || (MathUtils.abs(yVel) >= maxFlingY)) {
          return false;
        }
        clearSideFlags();
        if (position.x < activeRectInPhysics.centerX()) {
          convertToLeftSide(activeRectInPhysics.left, constraintPointY, 0);
        } else {
          convertToRightSide(activeRectInPhysics.right, constraintPointY, 0);
        }
        if (position.y < activeRectInPhysics.centerY()) {
          convertToTopSide(constraintPointX, activeRectInPhysics.top, 0);
        } else {
          convertToBottomSide(constraintPointX, activeRectInPhysics.bottom, 0);
        }
        return true;
      case 4:
        constraintPointX = dragAnchor.x;
        constraintPointY = dragAnchor.y;
        return true;
    }
    return false;
  }

  /**
   * Whatever point the mode or fling logic picks, the position spring is then created toward it.
   */
  private void refineConstraintPosition(float xVel, float yVel) {
    if (debugEnabled) {
      String wham = "calculateFineConstraintPosition xVel =:" + xVel + ",yVel =:" + yVel;
    }
    if (!applyConstraintByMode(assistBody, xVel, yVel)) {
      switch (mover.getConstraintMode()) {
        case 2:
          applyFling(xVel, yVel);
          break;
        case 3:
          snapOnFling(xVel, yVel);
      }
    }
    createPositionConstraint();
  }

  /**
   * Changes dragTarget in place and returns that same object.
   */
  private Vector2D dampedTarget(float ratio) {
    dragTarget.x = dampX(dragTarget.x, ratio);
    dragTarget.y = dampY(dragTarget.y, ratio);
    return dragTarget;
  }

  /**
   * Takes raw screen coordinates.
   */
  public void updateDragPosition(float currentRawX, float currentRawY) {
    postToHandler(() -> {
      if (animatorEnabled) {
        updateDragTarget(currentRawX, currentRawY);
      } else {
        moveTo(currentRawX, currentRawY);
      }
    });
  }

  public void setMotionListener(MotionListener listener) {
    this.listener = listener;
  }

  public void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  /**
   * Posted, so the change is ordered with pending drag work.
   */
  public void setMoverSpringProperties(float frequencyHz, float dampingRatio) {
    postToHandler(() -> {
      moverSpring.frequencyHz = frequencyHz;
      moverSpring.dampingRatio = dampingRatio;
    });
  }

  /**
   * Errors while building are swallowed, leaving the previous state in place.
   */
  public void setMover(Mover m) {
    postToHandler(() -> {
      try {
        applyMover(m);
        if (debugEnabled) {
          world.dumpDebugInfo();
        }
      } catch (Exception e) {
        String wham = "setMover error ==> " + e.getMessage();
      }
    });
  }

  /**
   * Runs on the calling thread, not posted. Before setMover it has no effect, because
   * buildMoverBodies overwrites the base damping.
   */
  public void setLinearDamping(float value) {
    linearDamping = value;
    applyDamping(value);
  }


  public void setAssistSpringProperties(float frequencyHz, float dampingRatio) {
    postToHandler(() -> {
      assistSpring.frequencyHz = frequencyHz;
      assistSpring.dampingRatio = dampingRatio;
      if (debugEnabled) {
        String wham = "setPositionConstraintProperty frequencyHz=: " + frequencyHz + " dampingRatio=: " + dampingRatio;
      }
    });
  }

  public void clearListener() {
    listener = null;
  }

  /**
   * For the owner discarding the engine: stops watching the animator duration scale setting, so
   * the resolver no longer holds or calls this engine.
   */
  public void release() {
    contentResolver.unregisterContentObserver(settingsObserver);
  }

  /**
   * Velocities are in the caller's units and are compared with maxFlingX/maxFlingY and 4500. The
   * safety check is scheduled for ten seconds later.
   */
  public void endDrag(float xVel, float yVel) {
    handler.postDelayed(steadyStateChecker, 10000L);
    postToHandler(() -> releaseDrag(xVel, yVel));
  }

  /**
   * Posted to the front so the stop comes before any queued drag work.
   */
  public void stopByUser() {
    postToFront(() -> stopEngine("force stop by user"));
  }

  /**
   * Cancels a pending safety check. The drag setup is posted before the restart of the frame
   * clock, so the first step sees the new joints.
   */
  public void beginDrag(float currentRawX, float currentRawY, Rect initialFrame) {
    handler.removeCallbacks(steadyStateChecker);
    postToHandler(() -> startDragAt(currentRawX, currentRawY, initialFrame));
    resumeSimulation();
  }

  /**
   * Both callbacks receive the frame's top-left corner in pixels. onMoving is called every step,
   * and onSteady once the motion ends.
   */
  public static abstract interface MotionListener {
    public abstract void onMoving(float x, float y);

    public abstract void onSteady(float x, float y);
  }

  /**
   * Registers itself on construction and stores the resolver in the outer field that release uses
   * to unregister.
   */
  final class SettingsObserver extends ContentObserver {
    private final Uri durationScaleUri = Settings.Global.getUriFor("animator_duration_scale");

    public SettingsObserver(Handler hander) {
      super(hander);
      contentResolver = context.getContentResolver();
      contentResolver.registerContentObserver(durationScaleUri, false, this);
    }

    /**
     * Keeps the previous scale when the setting is missing. It returns false only for a zero
     * scale, that is, animations turned off.
     */
    public boolean updateDurationScale() {
      durationScale = Settings.Global.getFloat(context.getContentResolver(),
              "animator_duration_scale", durationScale);
      return durationScale != 0.0F;
    }

    /**
     * The new flag is applied on the handler thread, ahead of queued work, and takes effect at the
     * next drag start or move.
     */
    public void onChange(boolean selfChange, Uri uri) {
      if (uri == null) {
        return;
      }
      if (durationScaleUri.equals(uri)) {
        durationScale = Settings.Global.getFloat(context.getContentResolver(),
                "animator_duration_scale", durationScale);
        postToFront(() -> {
          if (durationScale == 0.0F) {
            animatorEnabled = false;
          } else {
            animatorEnabled = true;
          }
        });
      }
    }
  }
}
