/*
 * One red point in the key tree; RedPointTree sets its parent and children, and the store walks
 * these links to roll counts upward.
 */
package com.nearme.play.feature.redpoint;

import java.util.List;

class RedPointNode {
    private String key;
    private String parentKey;
    private boolean expandable;
    private RedPointNode parent;
    private List<RedPointNode> children;

    public RedPointNode(String key, boolean isExpand) {
        this.key = key;
        this.expandable = isExpand;
        // The parent key is everything before the last "/", so "/message/assistant" gives
        // "/message". A key without "/" makes substring throw, so every key must contain one.
        parentKey = key.substring(0, key.lastIndexOf("/"));
    }

    public List<RedPointNode> getChildren() {
        return children;
    }

    public String getKey() {
        return key;
    }

    public String getParentKey() {
        return parentKey;
    }

    public RedPointNode getParent() {
        return parent;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setChildren(List<RedPointNode> children) {
        this.children = children;
    }

    public void setParent(RedPointNode parent) {
        this.parent = parent;
    }
}
