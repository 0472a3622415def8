/*
 * Maintains a balanced binary tree of enlarged axis-aligned boxes for fast overlap queries over
 * moving objects. Nodes live in a growable array indexed by proxy id, and unused slots form a free
 * list chained through parent. createProxy and moveProxy store a margin-enlarged box and insert it
 * as a leaf through a surface-area cost descent. insertLeaf and removeLeaf rebalance by rotation
 * on the way back to the root, and query walks the tree with an explicit stack. In each node,
 * nodeIndex holds the height (-1 free, 0 leaf), type holds the array slot, and firstChild and
 * sibling hold the two children.
 */
package app.core;

import com.oplus.physicsengine.collision.Aabb;
import com.oplus.physicsengine.common.MathUtils;
import com.oplus.physicsengine.common.Vector2D;

public class DynamicTree implements DynamicTreeApi {
    /**
     * Scratch box reused by insertLeaf's cost calculation, so the descent allocates nothing; its
     * contents mean nothing between calls.
     */
    private final Aabb tempAabb = new Aabb();
    /**
     * Null while the tree is empty.
     */
    private LinkedNode root = null;
    /**
     * Counts allocated nodes, internal ones included; allocateNode relies on it equalling the
     * capacity when the free list runs out.
     */
    private int nodeCount = 0;
    private int nodeCapacity = 16;
    private LinkedNode[] nodes = new LinkedNode[nodeCapacity];
    /**
     * Index of the first free node, or -1 when none remain.
     */
    private int freeList;
    /**
     * Work stack for query, grown on demand and kept between calls.
     */
    private LinkedNode[] stack = new LinkedNode[10];

    public DynamicTree() {
        // Chains every slot into the free list in ascending order: slot i points through parent to
        // slot i+1, the last to null, each marked free by height -1.
        for (int i = nodeCapacity - 1; i >= 0; i--) {
            nodes[i] = new LinkedNode(i);
            nodes[i].parent = (i == nodeCapacity - 1) ? null : nodes[i + 1];
            nodes[i].nodeIndex = -1;
        }
        freeList = 0;
    }

    private final LinkedNode allocateNode() {
        // Growth only happens with no free slot, when all nodeCount slots are in use; doubling 16
        // to 32 creates free nodes in slots 16 to 31 and starts the list at 16. Existing node
        // objects are copied by reference, so references held by callers stay valid.
        if (freeList == -1) {
            LinkedNode[] oldNodes = nodes;
            nodeCapacity *= 2;
            nodes = new LinkedNode[nodeCapacity];
            System.arraycopy(oldNodes, 0, nodes, 0, oldNodes.length);
            for (int i = nodeCapacity - 1; i >= nodeCount; i--) {
                nodes[i] = new LinkedNode(i);
                nodes[i].parent = (i == nodeCapacity - 1) ? null : nodes[i + 1];
                nodes[i].nodeIndex = -1;
            }
            freeList = nodeCount;
        }

        int nodeIndex = freeList;
        LinkedNode treeNode = nodes[nodeIndex];
        // Pops the head; the parent of a free node is the next free node.
        freeList = (treeNode.parent != null) ? treeNode.parent.type : -1;
        treeNode.parent = null;
        treeNode.firstChild = null;
        treeNode.sibling = null;
        // A new node starts as a leaf of height 0 with no links.
        treeNode.nodeIndex = 0;
        treeNode.userData = null;
        ++nodeCount;
        return treeNode;
    }

    // Rotates the taller child up when the heights of the children differ by more than one.
    private LinkedNode balance(LinkedNode node) {
        // Leaves and subtrees of height 1 cannot be out of balance.
        if (node.firstChild == null || node.nodeIndex < 2) {
            return node;
        }

        LinkedNode child1 = node.firstChild;
        LinkedNode child2 = node.sibling;
        // Positive when child2 is taller; for example heights 0 and 2 give 2, which triggers a
        // rotation.
        int balance = child2.nodeIndex - child1.nodeIndex;

        // child2 moves up into node's place and node becomes its first child; child2's taller
        // grandchild stays under child2 and the shorter goes under node, so node's box and height
        // are rebuilt before child2's.
        if (balance > 1) {
            LinkedNode grandChild1 = child2.firstChild;
            LinkedNode grandChild2 = child2.sibling;
            child2.firstChild = node;
            // node's parent is copied before the next line overwrites it.
            child2.parent = node.parent;
            node.parent = child2;
            // Redirects whichever link pointed at node, or the root, to child2.
            if (child2.parent != null) {
                if (child2.parent.firstChild == node) {
                    child2.parent.firstChild = child2;
                } else {
                    child2.parent.sibling = child2;
                }
            } else {
                root = child2;
            }
            if (grandChild1.nodeIndex > grandChild2.nodeIndex) {
                child2.sibling = grandChild1;
                node.sibling = grandChild2;
                grandChild2.parent = node;
                node.aabb.combine(child1.aabb, grandChild2.aabb);
                child2.aabb.combine(node.aabb, grandChild1.aabb);
                node.nodeIndex = 1 + MathUtils.max(child1.nodeIndex, grandChild2.nodeIndex);
                child2.nodeIndex = 1 + MathUtils.max(node.nodeIndex, grandChild1.nodeIndex);
            } else {
                child2.sibling = grandChild2;
                node.sibling = grandChild1;
                grandChild1.parent = node;
                node.aabb.combine(child1.aabb, grandChild1.aabb);
                child2.aabb.combine(node.aabb, grandChild2.aabb);
                node.nodeIndex = 1 + MathUtils.max(child1.nodeIndex, grandChild1.nodeIndex);
                child2.nodeIndex = 1 + MathUtils.max(node.nodeIndex, grandChild2.nodeIndex);
            }
            return child2;
        }

        // Mirror case: child1 is taller and moves up, and node keeps child2 while taking child1's
        // shorter grandchild as its first child.
        if (balance < -1) {
            LinkedNode grandChild1 = child1.firstChild;
            LinkedNode grandChild2 = child1.sibling;
            child1.firstChild = node;
            child1.parent = node.parent;
            node.parent = child1;
            if (child1.parent != null) {
                if (child1.parent.firstChild == node) {
                    child1.parent.firstChild = child1;
                } else {
                    child1.parent.sibling = child1;
                }
            } else {
                root = child1;
            }
            if (grandChild1.nodeIndex > grandChild2.nodeIndex) {
                child1.sibling = grandChild1;
                node.firstChild = grandChild2;
                grandChild2.parent = node;
                node.aabb.combine(child2.aabb, grandChild2.aabb);
                child1.aabb.combine(node.aabb, grandChild1.aabb);
                node.nodeIndex = 1 + MathUtils.max(child2.nodeIndex, grandChild2.nodeIndex);
                child1.nodeIndex = 1 + MathUtils.max(node.nodeIndex, grandChild1.nodeIndex);
            } else {
                child1.sibling = grandChild2;
                node.firstChild = grandChild1;
                grandChild1.parent = node;
                node.aabb.combine(child2.aabb, grandChild1.aabb);
                child1.aabb.combine(node.aabb, grandChild2.aabb);
                node.nodeIndex = 1 + MathUtils.max(child2.nodeIndex, grandChild1.nodeIndex);
                child1.nodeIndex = 1 + MathUtils.max(node.nodeIndex, grandChild2.nodeIndex);
            }
            return child1;
        }

        return node;
    }

    /**
     * Pushes the node onto the free list; callers must have unlinked it from the tree first.
     */
    private final void freeNode(LinkedNode node) {
        node.parent = (freeList != -1) ? nodes[freeList] : null;
        node.nodeIndex = -1;
        freeList = node.type;
        --nodeCount;
    }

    private final void insertLeaf(int index) {
        LinkedNode leaf = nodes[index];

        LinkedNode node = root;
        // The first leaf becomes the root on its own.
        if (node == null) {
            root = leaf;
            root.parent = null;
            return;
        }

        Aabb leafAABB = leaf.aabb;
        while (node.firstChild != null) {
            LinkedNode child1 = node.firstChild;
            LinkedNode child2 = node.sibling;

            float area = node.aabb.getArea();

            tempAabb.combine(node.aabb, leafAABB);
            float combinedArea = tempAabb.getArea();


            // Pairing the leaf with node right here costs twice the combined area; going deeper
            // adds inheritanceCost, twice the growth of node's box, since every ancestor must grow
            // too.
            float cost = 2.0F * combinedArea;
            float inheritanceCost = 2.0F * (combinedArea - area);

            // Cost of descending into child1
            float cost1;
            // A leaf child would get a new parent covering both boxes, so its full combined area
            // counts; an internal child only adds its growth.
            if (child1.firstChild == null) {
                tempAabb.combine(leafAABB, child1.aabb);
                cost1 = tempAabb.getArea() + inheritanceCost;
            } else {
                tempAabb.combine(leafAABB, child1.aabb);
                float oldArea = child1.aabb.getArea();
                float newArea = tempAabb.getArea();
                cost1 = (newArea - oldArea) + inheritanceCost;
            }
            // Cost of descending into child2
            float cost2;
            if (child2.firstChild == null) {
                tempAabb.combine(leafAABB, child2.aabb);
                cost2 = tempAabb.getArea() + inheritanceCost;
            } else {
                tempAabb.combine(leafAABB, child2.aabb);
                float oldArea = child2.aabb.getArea();
                float newArea = tempAabb.getArea();
                cost2 = (newArea - oldArea) + inheritanceCost;
            }
            // Decide which direction to go
            if (cost < cost1 && cost < cost2) {
                // Stops when pairing here is cheaper than either descent. Example: node area 10
                // and combined area 12 give cost 24 and inheritanceCost 4; a leaf child whose
                // combined box has area 5 costs 9, so the search descends.
                break;
            }

            node = (cost1 < cost2) ? child1 : child2;
        }

        LinkedNode sibling = node;

        // Same node as sibling.parent; the new parent takes sibling's place, with sibling as first
        // child and the leaf as second.
        LinkedNode oldParent = nodes[sibling.type].parent;
        LinkedNode newParent = allocateNode();
        newParent.parent = oldParent;
        newParent.userData = null;
        newParent.aabb.combine(leafAABB, sibling.aabb);
        newParent.nodeIndex = sibling.nodeIndex + 1;
        if (oldParent != null) {
            if (oldParent.firstChild == sibling) {
                oldParent.firstChild = newParent;
            } else {
                oldParent.sibling = newParent;
            }
            newParent.firstChild = sibling;
            newParent.sibling = leaf;
            sibling.parent = newParent;
            leaf.parent = newParent;
        } else {
            newParent.firstChild = sibling;
            newParent.sibling = leaf;
            sibling.parent = newParent;
            leaf.parent = newParent;
            root = newParent;
        }
        // Walks back to the root, rebalancing each ancestor and refitting its height and box;
        // after a rotation the walk continues from the subtree's new root.
        for (node = leaf.parent; node != null; node = node.parent) {
            node = balance(node);
            LinkedNode child1 = node.firstChild;
            LinkedNode child2 = node.sibling;
            node.nodeIndex = 1 + MathUtils.max(child1.nodeIndex, child2.nodeIndex);
            node.aabb.combine(child1.aabb, child2.aabb);
        }
    }

    private final void removeLeaf(LinkedNode leaf) {
        // Removing the only leaf empties the tree. The leaf node itself is not freed here:
        // moveProxy reinserts it, and destroyProxy frees it afterwards.
        if (leaf == root) {
            root = null;
            return;
        }

        LinkedNode parent = leaf.parent;
        LinkedNode grandParent = parent.parent;
        LinkedNode sibling = parent.firstChild;
        if (sibling == leaf) {
            sibling = parent.sibling;
        }

        // The sibling takes the parent's place and the parent node is freed, then the ancestors
        // are rebalanced and refitted up to the root.
        if (grandParent != null) {
            if (grandParent.firstChild == parent) {
                grandParent.firstChild = sibling;
            } else {
                grandParent.sibling = sibling;
            }
            sibling.parent = grandParent;
            freeNode(parent);
            while (grandParent != null) {
                grandParent = balance(grandParent);
                LinkedNode child1 = grandParent.firstChild;
                LinkedNode child2 = grandParent.sibling;
                grandParent.aabb.combine(child1.aabb, child2.aabb);
                grandParent.nodeIndex = 1 + MathUtils.max(child1.nodeIndex, child2.nodeIndex);
                grandParent = grandParent.parent;

            }
        } else {
            // Without a grandparent the sibling becomes the new root.
            root = sibling;
            sibling.parent = null;
            freeNode(parent);
        }
    }

    @Override
    public final void destroyProxy(int proxyId) {
        // proxyId must name a live leaf returned by createProxy.
        LinkedNode treeNode = nodes[proxyId];
        removeLeaf(treeNode);
        freeNode(treeNode);
    }

    @Override
    public final boolean moveProxy(int proxyId, Aabb aabb, Vector2D displacement) {
        LinkedNode treeNode = nodes[proxyId];

        Aabb treeNodeAabb = treeNode.aabb;
        // If the stored fat box still contains the new box, the tree is left as is and false is
        // returned.
        if (treeNodeAabb.lowerBound.x <= aabb.lowerBound.x && treeNodeAabb.lowerBound.y <= aabb.lowerBound.y && aabb.upperBound.x <= treeNodeAabb.upperBound.x && aabb.upperBound.y <= treeNodeAabb.upperBound.y) {
            return false;
        }
        removeLeaf(treeNode);

        // Fatten the box, then extend it in the direction of the displacement
        float aabbExtension = 0.1F;
        treeNodeAabb.lowerBound.x = aabb.lowerBound.x - aabbExtension;
        treeNodeAabb.lowerBound.y = aabb.lowerBound.y - aabbExtension;
        treeNodeAabb.upperBound.x = aabb.upperBound.x + aabbExtension;
        treeNodeAabb.upperBound.y = aabb.upperBound.y + aabbExtension;

        // Example: a new box with x from 1 to 2 moving by -0.5 is stored with x from 0.9 - 1.0 =
        // -0.1 to 2.1.
        float d1x = displacement.x * 2.0F;
        float d1y = displacement.y * 2.0F;
        if (d1x < 0.0F) {
            treeNodeAabb.lowerBound.x += d1x;
        } else {
            treeNodeAabb.upperBound.x += d1x;
        }
        if (d1y < 0.0F) {
            treeNodeAabb.lowerBound.y += d1y;
        } else {
            treeNodeAabb.upperBound.y += d1y;
        }
        insertLeaf(proxyId);
        return true;
    }

    @Override
    public final int createProxy(Aabb aabb, Object userData) {
        // An invalid box allocates nothing and yields -1.
        if (!aabb.isValid()) {
            return -1;
        }
        LinkedNode node = allocateNode();
        // The slot index doubles as the proxy id that the other methods take.
        int proxyId = node.type;
        float aabbExtension = 0.1F;

        // Example: box (0,0)-(1,1) is stored as (-0.1,-0.1)-(1.1,1.1), so small moves stay inside
        // it.
        node.aabb.lowerBound.x = aabb.lowerBound.x - aabbExtension;
        node.aabb.lowerBound.y = aabb.lowerBound.y - aabbExtension;
        node.aabb.upperBound.x = aabb.upperBound.x + aabbExtension;
        node.aabb.upperBound.y = aabb.upperBound.y + aabbExtension;
        node.userData = userData;
        insertLeaf(proxyId);
        return proxyId;
    }

    @Override
    public final Object getUserData(int nodeId) {
        // Internal nodes always hold null userData.
        return nodes[nodeId].userData;
    }

    @Override
    public final void query(TreeQueryCallback callback, Aabb aabb) {
        // An empty tree pushes null, which the node check skips.
        stack[0] = root;
        int count = 1;
        while (count > 0) {
            LinkedNode node = stack[--count];
            if (node != null && Aabb.testOverlap(node.aabb, aabb)) {
                if (node.firstChild == null) {

                    // Leaves are reported by id; a false return from the callback ends the whole
                    // query.
                    if (!callback.reportProxy(node.type)) {
                        return;
                    }
                } else {
                    // Grows when at most two slots remain free; for example, length 10 with count
                    // 8 doubles to 20 before the two children are pushed.
                    if (stack.length - count - 2 <= 0) {
                        // we need to resize
                        LinkedNode[] oldStack = stack;
                        int oldLength = stack.length;
                        int newLength = oldLength * 2;
                        stack = new LinkedNode[newLength];
                        System.arraycopy(oldStack, 0, stack, 0, oldLength);
                    }
                    stack[count++] = node.firstChild;
                    stack[count++] = node.sibling;
                }
            }
        }
    }

    @Override
    public final Aabb getFatAABB(int nodeId) {
        // Returns the stored box itself, so changes made by the caller alter the tree's box.
        return nodes[nodeId].aabb;
    }
}
