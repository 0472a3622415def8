// Stands in for the ad SDK's banner listener of a mediated network.
package com.ixtavio.mobad.api.banner;

import com.ixtavio.mobad.api.nativead.NativeAdListener;

public interface IBannerAdListener extends NativeAdListener {
}
