/*
 * Registers itself under "*", making it the catch-all jump implementor of the route module it is
 * given.
 */
package com.nearme.platform.route;

public abstract class WildcardJumpRegister extends BaseJumpRegister {
    @Override
    public void registerJumpRouters(IRouteModule routeModule) {
        routeModule.registerJump(this, "*");
    }
}
