// Stands in for the ad SDK's banner ad.
package com.ixtavio.mobad.api.display;

import com.ixtavio.mobad.api.IAd;

public interface BannerAd extends IAd {
}
