// Stands in for the ad SDK's service registry: a service is one of the SDK's ad networks that
// creators build ads for.
package com.ixtavio.mobad.service.core;

public final class ServiceManager {
    private ServiceManager() {
    }

    public interface Service {
        String getName();
    }
}
