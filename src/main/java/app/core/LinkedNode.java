/*
 * Tree node with a bounding box and user data. Children are reached through firstChild and then
 * each child's sibling link, and each node's type is fixed when it is constructed.
 */
package app.core;

import com.oplus.physicsengine.collision.AABB;

public class LinkedNode {

    protected LinkedNode parent;

    public Object userData;

    protected LinkedNode firstChild;

    protected LinkedNode sibling;

    protected int nodeIndex;

    public final AABB aabb=new AABB();

    protected final int type;

    protected LinkedNode(int type){
        this.type=type;
    }
}
