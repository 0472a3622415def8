/*
 * Exposes proxy metadata: the interfaces to set, interface and method names, per-class method
 * maps, parameter names by int tag, and proxy names.
 */
package app.core;

import java.util.Map;

public interface ProxyMetadata {

    void setInterfaces(Class<?>[] interfaces);

    String[] getParamNames(int tag);

    String[] getInterfaceNames();

    Map<String, ProxyMethodInfo> getMethodsMap(Class<?> clazz);

    String[] getMethodNames();

    String getProxyName(Class<?> interfaze);
}
