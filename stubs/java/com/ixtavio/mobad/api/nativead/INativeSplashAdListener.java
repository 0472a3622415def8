// Stands in for the ad SDK's listener of a native ad of a mediated network (INativeSplashAdListener).
package com.ixtavio.mobad.api.nativead;

public interface INativeSplashAdListener extends INativeListener {
}
