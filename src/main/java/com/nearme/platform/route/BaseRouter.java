package com.nearme.platform.route;

import java.util.HashMap;
import java.util.Map;

/**
 * A node of the route tree: a name (and aliases), a parent and named children. A path such as
 * "a/b/c" is found one segment at a time from the node it is asked of.
 */
public abstract class BaseRouter implements IRoute {
    private final String name;
    private final String[] aliases;
    private IRoute parent;
    private Map<String, IRoute> children;

    public BaseRouter(String name) {
        this(name, null);
    }

    public BaseRouter(String name, String[] aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    @Override
    public IRoute getParent() {
        return parent;
    }

    @Override
    public void setParent(IRoute parent) {
        this.parent = parent;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String[] getAlias() {
        return aliases;
    }

    @Override
    public synchronized Map<String, IRoute> getChildren() {
        return children;
    }

    /**
     * The names from the root down to this node, joined by "/"; the root's own name is left out.
     */
    @Override
    public String getAbsolutePath() {
        if (parent == null) {
            return name == null ? "" : name;
        }
        String parentPath = parent.getAbsolutePath();
        return parentPath.isEmpty() ? name : parentPath + "/" + name;
    }

    /**
     * Adds route under its name and each alias, replacing a child of the same name.
     */
    @Override
    public synchronized IRoute append(IRoute route) {
        if (children == null) {
            children = new HashMap<>();
        }
        children.put(route.getName(), route);
        if (route.getAlias() != null) {
            for (String alias : route.getAlias()) {
                children.put(alias, route);
            }
        }
        route.setParent(this);
        return route;
    }

    protected synchronized IRoute getChild(String name) {
        return children != null ? children.get(name) : null;
    }

    /**
     * The node for the rest of path from startIndex: this node when nothing is left, else the
     * child named by the next segment asked for the remainder, else whatever findInChildren finds.
     */
    @Override
    public IRoute find(String path, int startIndex) {
        if (path == null || startIndex >= path.length()) {
            return this;
        }
        int end = path.indexOf('/', startIndex);
        String segment = end < 0 ? path.substring(startIndex) : path.substring(startIndex, end);
        IRoute child = getChild(segment);
        if (child != null) {
            return end < 0 ? child : child.find(path, end + 1);
        }
        return findInChildren(path, startIndex);
    }

    protected IRoute findInChildren(String path, int startIndex) {
        return null;
    }
}
