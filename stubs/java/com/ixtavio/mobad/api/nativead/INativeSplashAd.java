// Stands in for the ad SDK's native ad of a mediated network (INativeSplashAd).
package com.ixtavio.mobad.api.nativead;

import com.ixtavio.mobad.api.IAd;

public interface INativeSplashAd extends IAd {
}
