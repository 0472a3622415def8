/*
 * Describes a circle by a local center and a radius, with exactly one child shape. computeAabb
 * rotates and translates the local center by a transform, then pads it by the radius on each axis.
 * computeMass fills a MassData with the area times the density, the local center, and the
 * rotational inertia about the shape's local origin.
 */
package app.core;

import com.oplus.physicsengine.common.Rotation;
import com.oplus.physicsengine.common.Transform;
import com.oplus.physicsengine.common.Vector2D;

public class CircleShape extends Shape {
    public final Vector2D center = new Vector2D();

    public CircleShape() {
        super(0);
        this.radius = 0;
    }

    public CircleShape(float radius) {
        super(0);
        this.radius = radius;
    }

    @Override
    public Shape copy() {
        // The center values are copied into the new shape's own vector, so later changes to this
        // shape do not reach the copy.
        CircleShape shape = new CircleShape();
        shape.center.x = center.x;
        shape.center.y = center.y;
        shape.radius = radius;
        return shape;
    }

    @Override
    public final int getChildCount() {
        return 1; // 子形状数量是1
    }

    @Override
    public final void computeAabb(com.oplus.physicsengine.collision.a_2 aabb, Transform transform, int childIndex) {
        Rotation r = transform.rotation;
        Vector2D p = transform.position;

        // 计算中心点在世界坐标系的位置
        float centerX = r.cos * center.x - r.sin * center.y + p.x;
        float centerY = r.sin * center.x + r.cos * center.y + p.y;

        // 计算包围盒的边界
        aabb.a.x = centerX - radius;
        aabb.a.y = centerY - radius;
        aabb.b.x = centerX + radius;
        aabb.b.y = centerY + radius;
    }

    @Override
    public final void computeMass(MassData massData, float density) {
        // 计算质量
        massData.mass = density * 3.1415927F * radius * radius;

        // 计算质心位置
        massData.center.x = center.x;
        massData.center.y = center.y;

        // 计算惯性矩 (1/2 * r^2 * m + m * (|r|^2))
        float inertia = (0.5f * radius * radius);
        inertia += (center.x * center.x + center.y * center.y);
        // Example: radius 1, center (0,0) and density 1 give a mass of π and an inertia of π·0.5,
        // about 1.571.
        massData.inertia = massData.mass * inertia;
    }
}
