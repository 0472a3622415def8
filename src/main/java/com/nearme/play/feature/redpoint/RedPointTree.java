/*
 * Builds the fixed red point key tree. buildTree creates every node by key, linkParents sets each
 * node's parent from its key and groups nodes by parent key, and linkChildren turns those groups
 * into child lists. Lookup is by exact key, and getNode finds nothing until the tree is built.
 */
package com.nearme.play.feature.redpoint;

import java.util.ArrayList;
import java.util.HashMap;

class RedPointTree {

    private HashMap<String, RedPointNode> nodes;
    /**
     * Maps parent key to child key to node. linkParents fills it and linkChildren reads it, so
     * they must run in that order.
     */
    private HashMap<String, HashMap<String, RedPointNode>> childrenByParent;

    public RedPointTree() {
        nodes = new HashMap<>();
        childrenByParent = new HashMap<>();
    }

    /**
     * Nodes added this way are expandable, so the store rolls child changes into them.
     */
    private void addVisibleNode(String key) {
        addNode(key, true);
    }

    /**
     * Adding an existing key replaces its node.
     */
    private void addNode(String key, boolean isExpand) {
        RedPointNode node = new RedPointNode(key, isExpand);
        nodes.put(key, node);
    }

    /**
     * Child list order follows HashMap iteration, not insertion. Nodes with no children keep a
     * null list, which the store checks for.
     */
    private void linkChildren() {
        for (String key : nodes.keySet()) {
            RedPointNode curr = nodes.get(key);
            HashMap<String, RedPointNode> children = childrenByParent.get(curr.getKey());
            if (children != null) {
                ArrayList<RedPointNode> childrenList;
                childrenList = new ArrayList<>();
                for (String childKey : children.keySet()) {
                    childrenList.add(children.get(childKey));
                }
                curr.setChildren(childrenList);
            }
        }
    }

    /**
     * A parent link is set only when the parent key names a node; top-level nodes get none but are
     * still grouped under their parent key.
     */
    private void linkParents() {
        for (String key : nodes.keySet()) {
            RedPointNode curr = nodes.get(key);
            RedPointNode parent = getNode(curr.getParentKey());
            if (parent != null) {
                curr.setParent(parent);
            }
            HashMap<String, RedPointNode> children;
            if (childrenByParent.containsKey(curr.getParentKey())) {
                children = childrenByParent.get(curr.getParentKey());
            } else {
                children = new HashMap<>();
            }
            children.put(curr.getKey(), curr);
            childrenByParent.put(curr.getParentKey(), children);
        }
    }

    public RedPointNode getNode(String key) {
        return nodes.get(key);
    }


    public void buildTree() {
        addVisibleNode("/mine");
        addVisibleNode("/mine/setting");
        addVisibleNode("/mine/setting/about");
        addVisibleNode("/mine/setting/about/app_verrsion");
        addVisibleNode("/mine/setting/about/old_engine_verrsion");
        addVisibleNode("/mine/setting/about/new_engine_verrsion");
        addNode("/mine/login", false);

        // Not expandable: the store does not roll the field points below into this node.
        addNode("/mine/edit_info", false);
        addVisibleNode("/mine/edit_info/icon");
        addVisibleNode("/mine/edit_info/nickname");
        addVisibleNode("/mine/edit_info/sex");
        addVisibleNode("/mine/edit_info/birthday");
        addVisibleNode("/mine/edit_info/location");
        addVisibleNode("/mine/edit_info/sign");

        addVisibleNode("/welfare");
        addVisibleNode("/welfare/gloden_market");

        addVisibleNode("/message");
        addVisibleNode("/message/assistant");
        addVisibleNode("/message/friends_message");
        addVisibleNode("/message/friends_apply");

        linkParents();
        linkChildren();
    }

}
