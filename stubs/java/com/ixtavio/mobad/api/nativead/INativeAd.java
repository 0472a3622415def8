// Stands in for the ad SDK's native ad of a mediated network (INativeAd).
package com.ixtavio.mobad.api.nativead;

import com.ixtavio.mobad.api.IAd;

public interface INativeAd extends IAd {
}
