// Stands in for the ad SDK's listener of a native ad of a mediated network (INativeAdListener).
package com.ixtavio.mobad.api.nativead;

public interface INativeAdListener extends INativeListener {
}
