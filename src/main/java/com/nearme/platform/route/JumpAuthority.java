/*
 * Route node for the authority part of a jump URL, mapping URI paths to jump implementors.
 * Registers added through addRegister are queued and run on the first findInChildren, unless the
 * static registerImmediately flag makes them run at once. Lookups match the exact path first, then
 * a "*" entry as a catch-all, and otherwise defer to BaseRouter's children.
 */
package com.nearme.platform.route;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跳转URL authority部分对应的路由节点.
 */
public class JumpAuthority extends BaseRouter implements IRouteModule {

    private final Map<String, IJumpImplementor> jumpImplementors;
    private List<IJumpRegister> pendingRegisters;
    private String defaultPath;
    /**
     * Static, so it applies to every instance; while false, its default, registration waits for a
     * lookup.
     */
    private static boolean registerImmediately;

    public JumpAuthority(String name, String[] aliases) {
        this(name, aliases, new HashMap<String, IJumpImplementor>(), null);
    }

    private JumpAuthority(String name, String[] aliases, Map<String, IJumpImplementor> jumpImplementors,
                          String defaultPath) {
        super(name, aliases);
        this.jumpImplementors = jumpImplementors;
        this.defaultPath = defaultPath;
    }

    @Override
    public synchronized void registerJump(IJumpImplementor jumpServer, String uriPath) {
        if (RouteLog.debugEnabled) {
            RouteLog.logDebug("JumpAuthority[" + getAbsolutePath() + "], registerJump:" + uriPath);
        }
        // A path registered twice keeps the later implementor.
        jumpImplementors.put(uriPath, jumpServer);
    }

    @Override
    public void registerMethod(IMethodImplementor implementor, String methodName) {
        RouteLog.logError("JumpAuthority[" + getAbsolutePath() + "] registerMethod called with methodName[" + methodName + "], should not be called!!");
    }

    @Override
    protected synchronized IRoute getChild(String name) {
        if (jumpImplementors != null && jumpImplementors.size() > 0) {
            IJumpImplementor implementor = jumpImplementors.get(name);
            if (implementor != null) {
                return new JumpRouter(name, implementor);
            } else {
                // A "*" key catches any name not registered explicitly, as WildcardJumpRegister
                // sets up.
                if (jumpImplementors.containsKey("*")) {
                    return new JumpRouter(name, jumpImplementors.get("*"));
                }
            }
        }
        return super.getChild(name);
    }

    protected synchronized void addRegister(IJumpRegister register) {
        if (register != null) {
            if (null == pendingRegisters)
                pendingRegisters = new ArrayList<IJumpRegister>();
            pendingRegisters.add(register);
            if (registerImmediately)
                flushPendingRegisters();
        }
    }

    /**
     * Setting the list to null after the loop makes each queued register run once; a later
     * addRegister starts a new list.
     */
    private synchronized void flushPendingRegisters() {
        if (null != pendingRegisters && pendingRegisters.size() > 0) {
            for (int i = 0; i < pendingRegisters.size(); i++) {
                pendingRegisters.get(i).registerJumpRouters(this);
            }
        }
        pendingRegisters = null;
    }

    @Override
    protected synchronized IRoute findInChildren(String path, int startIndex) {
        flushPendingRegisters();
        if (jumpImplementors != null && jumpImplementors.size() > 0) {
            Uri uri = Uri.parse(path);
            String s = uri.getPath();
            if (s.length() > 0) {
                IJumpImplementor implementor = jumpImplementors.get(s);
                if (implementor != null) {
                    JumpRouter jumpRouter = new JumpRouter(s, implementor);
                    jumpRouter.setUri(uri);
                    return jumpRouter;
                } else {
                    if (jumpImplementors.containsKey("*")) {
                        JumpRouter jumpRouter = new JumpRouter(s, jumpImplementors.get("*"));
                        jumpRouter.setUri(uri);
                        return jumpRouter;
                    }
                }
            }
        }
        return super.findInChildren(path, startIndex);
    }
}
