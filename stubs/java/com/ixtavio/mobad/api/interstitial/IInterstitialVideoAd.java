// Stands in for the ad SDK's interstitial video ad of a mediated network.
package com.ixtavio.mobad.api.interstitial;

import com.ixtavio.mobad.api.IAd;

public interface IInterstitialVideoAd extends IAd {
}
