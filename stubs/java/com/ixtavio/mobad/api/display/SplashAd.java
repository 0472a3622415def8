// Stands in for the ad SDK's splash ad.
package com.ixtavio.mobad.api.display;

import com.ixtavio.mobad.api.IAd;

public interface SplashAd extends IAd {
}
