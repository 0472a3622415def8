/*
 * Validates a routing request, then picks how the call will be carried out. A request with no
 * component name fails with -2 and one with no context fails with -6; an error returns at once and
 * leaves the chain unchanged. Otherwise a locally registered component gets the local interceptor.
 * An unregistered one gets the remote interceptor when no process name is known for it, or the
 * proxy interceptor when one is. The execute interceptor is then appended and the chain proceeds.
 */
package app.core;

import android.text.TextUtils;

class ComponentInterceptor implements ChainInterceptor {

  private ComponentInterceptor() {
  }

  private static class InstanceHolder {
    private static final ComponentInterceptor INSTANCE = new ComponentInterceptor();
  }

  static ComponentInterceptor getInstance() {
    return ComponentInterceptor.InstanceHolder.INSTANCE;
  }

  @Override
  public InterceptorResult convert(InterceptorChain chain) {
    RouteRequest request = chain.getRequest();
    String componentName = request.getComponentName();
    int error = 0;
    Boolean isRemoteIfNotExists = null;

    if (TextUtils.isEmpty(componentName)) {
      // component name is empty
      error = -2;
    } else if (request.getContext() == null) {
      // context is missing
      error = -6;
    } else if (!ComponentRegistry.hasComponent(componentName)) {
      // An empty or missing process name marks the unregistered component as remote. The result is
      // kept for the routing step below so the lookup is not repeated.
      isRemoteIfNotExists = TextUtils.isEmpty(ComponentRegistry.getComponentProcessName(componentName));
      // An unknown remote component fails with -5 only while remote calls are disabled. An
      // unregistered component with a known process name passes on to the proxy.
      if (isRemoteIfNotExists && !RouteRequest.isRemoteCCEnabled()) {
        RouteRequest.log(request.getCallId(), "componentName=" + componentName + " is not exists and CC.enableRemoteCC is " + RouteRequest.isRemoteCCEnabled());
        // component not found
        error = -5;
      }
    }

    if (error != 0) {
      return InterceptorResult.error(error);
    } else {
      if (ComponentRegistry.hasComponent(componentName)) {
        chain.addInterceptor(LocalCCInterceptor.getInstance());
      } else {
        // Looks up again only if validation did not compute the value, which happens when the
        // component was registered during validation.
        isRemoteIfNotExists = isRemoteIfNotExists == null ? TextUtils.isEmpty(ComponentRegistry.getComponentProcessName(componentName)) : isRemoteIfNotExists;
        if (isRemoteIfNotExists) {
          chain.addInterceptor(RemoteInterceptor.getInstance());
        } else {
          chain.addInterceptor(app.core.ProxyInterceptor.getInstance());
        }
      }
      chain.addInterceptor(app.core.ExecuteInterceptor.getInstance());
      return chain.proceed();
    }
  }
}
