/*
 * Marker type combining ModelElement and TreeNode, adding no members of its own.
 */
package app.core;

import com.oplus.anim.model.ModelElement;

public interface AnimatedTreeNode extends ModelElement, TreeNode {
}
