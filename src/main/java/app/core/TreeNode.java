/*
 * A named node that receives its child list and a second list of subscribed children through
 * linkChildren.
 */
package app.core;

import java.util.List;

public interface TreeNode {
    String getName();

    void linkChildren(List<TreeNode> children, List<TreeNode> subscribedChildren);
}
